// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.FFmpeg (mobile-ffmpeg bundles ffmpeg as
// native libraries and is not served by the registry). It runs the same arguments through the
// machine's ffmpeg program (Debian's /usr/bin/ffmpeg, found on the PATH) and reports that
// program's return code, or Config.RETURN_CODE_CANCEL for a cancelled run.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final int RETURN_CODE_FAILED = 1;

    private static final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> cancelled = new ConcurrentHashMap<>();

    /**
     * Starts ffmpeg with the arguments on a worker thread; the callback gets the return code on the
     * main thread once the program has ended.
     */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = nextExecutionId.incrementAndGet();
        executor.execute(() -> {
            int returnCode = run(executionId, arguments);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, returnCode));
        });
        return executionId;
    }

    /** Stops every running execution. */
    public static void cancel() {
        for (Map.Entry<Long, Process> entry : running.entrySet()) {
            cancelled.put(entry.getKey(), true);
            entry.getValue().destroy();
        }
    }

    private static int run(long executionId, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        // The library never reads a terminal; the program must not wait on one either.
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (IOException e) {
            Log.e(TAG, "ffmpeg could not start", e);
            return RETURN_CODE_FAILED;
        }
        running.put(executionId, process);
        // Output goes only to Logcat at debug level; this stub's Config has no log or statistics
        // callbacks, whereas mobile-ffmpeg's Config offers them to receive each line.
        try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = output.readLine()) != null) {
                Log.d(TAG, line);
            }
            int exitCode = process.waitFor();
            return cancelled.containsKey(executionId) ? Config.RETURN_CODE_CANCEL : exitCode;
        } catch (IOException | InterruptedException e) {
            process.destroy();
            return cancelled.containsKey(executionId) ? Config.RETURN_CODE_CANCEL : RETURN_CODE_FAILED;
        } finally {
            running.remove(executionId);
            cancelled.remove(executionId);
        }
    }
}
