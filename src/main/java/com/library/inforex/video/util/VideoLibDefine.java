/*
 * Estimates whether storage holds a recording, lists the device's videos from MediaStore, and runs
 * ffmpeg asynchronously to build a cover image and the result Intent. setCameraPreset sets one
 * static bytes-per-second rate. getDeviceMemSizeCheck and getTransMaxTime divide free bytes by
 * that rate, so the last preset set applies to every caller. The gallery variants instead derive a
 * rate from the chosen file's size and duration. makeResult chains an ffmpeg run, a
 * MediaMetadataRetriever read and the Intent, and calls back on ffmpeg's thread; that is why the
 * activities hop to the UI thread before using it.
 */
package com.library.inforex.video.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.library.inforex.video.gallery.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers of the video library: free storage against the length asked for, the gallery's
 * video list, the media scanner, and the result extras (rt_msg_*) its screens hand back.
 */
public class VideoLibDefine {
    private static final String TAG = "VideoLib";
    /** Bytes a second of video takes at the camera preset ("WIDTHxHEIGHT"); 1080p by default. */
    private static long bytesPerSecond = 2_000_000L;

    public static void setCameraPreset(String preset) {
        // The rate is reset first, so a missing or unparsable preset falls back to the default
        // instead of keeping an earlier preset's rate.
        bytesPerSecond = 2_000_000L;
        if (isEmpty(preset) || !preset.contains("x")) return;
        try {
            String[] wh = preset.split("x");
            long pixels = Long.parseLong(wh[0].trim()) * Long.parseLong(wh[1].trim());
            // The pixel count itself becomes the byte rate, with a floor. For example, "1920x1080"
            // gives 2,073,600 bytes a second, while "320x240" gives 76,800 and is raised to
            // 250,000.
            bytesPerSecond = Math.max(250_000L, pixels);
        } catch (NumberFormatException e) {
            logE("camera preset " + preset);
        }
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static void logE(String msg) {
        Log.e(TAG, msg);
    }

    /** Free bytes where the videos are kept. */
    public static long getBlockSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }

    /** Whether a recording of maxSec seconds fits into the free storage. */
    public static boolean getDeviceMemSizeCheck(int maxSec) {
        // The int seconds are widened to long before multiplying. For example, 600 s at the
        // default rate needs 1,200,000,000 free bytes.
        return getBlockSize() >= maxSec * bytesPerSecond;
    }

    /** The seconds of recording that fit into the free storage. */
    public static int getTransMaxTime(Activity activity) {
        // Integer division truncates. For example, 500,000,000 free bytes at 2,000,000 a second
        // gives 250 seconds.
        return (int) (getBlockSize() / bytesPerSecond);
    }

    /** Whether sec seconds of a video of fileSize bytes and durs ms fit into the free storage. */
    public static boolean getDeviceGalleryMemSizeCheck(long sec, long fileSize, long durs) {
        // A duration of zero or less gives no rate, so the check passes. Otherwise the file's own
        // rate is used: 30,000,000 bytes over 60,000 ms is 500,000 bytes a second, so 120 s needs
        // 60,000,000 bytes.
        return durs <= 0 || getBlockSize() >= sec * (fileSize * 1000 / durs);
    }

    /** The seconds of that video that fit into the free storage, at most maxDu. */
    public static int getTransMaxTimeGallery(Activity activity, int maxDu, long fileSize, long durs) {
        // The floor of 1 keeps the division below from dividing by zero when a tiny file rounds to
        // 0, such as 500 bytes over 2,000,000 ms. Without a duration, the camera rate is used.
        long perSecond = durs <= 0 ? bytesPerSecond : Math.max(1, fileSize * 1000 / durs);
        return (int) Math.min(maxDu, getBlockSize() / perSecond);
    }

    public static void mediaScanner(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** The device's videos of at least minSec seconds, newest first. */
    public static List<VideoItem> getVideoList(Context context, int minSec) {
        List<VideoItem> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.ARTIST, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE};
        // The duration filter is compared in milliseconds, so minSec 5 selects rows with DURATION
        // >= 5000. Newest rows come first, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Video.Media.DURATION + ">=?", new String[]{String.valueOf(minSec * 1000L)},
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection's order; the size at index 6 is set
                // separately.
                VideoItem item = new VideoItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5));
                item.setVideoFileSize(cursor.getString(6));
                list.add(item);
            }
        }
        return list;
    }

    /** Runs ffmpeg with args and tells done whether it succeeded (on ffmpeg's thread). */
    public static void ffmpeg(String[] args, final java.util.function.Consumer<Boolean> done) {
        // Any return code other than success reports false.
        FFmpeg.executeAsync(args, (id, rc) -> done.accept(rc == Config.RETURN_CODE_SUCCESS));
    }

    /**
     * Makes the cover image of video with ffmpeg, then the result extras: rt_msg_video_path,
     * rt_msg_thumbnail_path, rt_msg_video_time (seconds), rt_msg_video_size (bytes),
     * rt_msg_video_rec_path and rt_msg_file_delete_mode. done gets null when ffmpeg failed.
     */
    public static void makeResult(final File video, final boolean deleteMode, final java.util.function.Consumer<Intent> done) {
        // The cover sits next to the video with its last extension replaced. For example,
        // "record_1.mp4" becomes "record_1.jpg", and a name without a dot just gains ".jpg".
        final File thumbnail = new File(video.getParentFile(), video.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        // "-y" overwrites an existing cover, and "-frames:v 1" writes a single frame.
        ffmpeg(new String[]{"-y", "-i", video.getAbsolutePath(), "-frames:v", "1", thumbnail.getAbsolutePath()}, ok -> {
            if (!ok) {
                done.accept(null);
                return;
            }
            // If the metadata read fails or has no duration, the time stays 0 and the result is
            // still delivered.
            long durationMs = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(video.getAbsolutePath());
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) durationMs = Long.parseLong(d);
            } catch (RuntimeException e) {
                logE("duration " + e);
            } finally {
                // The retriever is released in every case, and errors from release are swallowed
                // so they cannot stop the callback.
                try { retriever.release(); } catch (Exception ignored) { }
            }
            // Time is whole seconds truncated, so 65,900 ms becomes "65". Time and size are
            // strings, and delete mode is a boolean.
            done.accept(new Intent()
                    .putExtra("rt_msg_video_path", video.getAbsolutePath())
                    .putExtra("rt_msg_thumbnail_path", thumbnail.getAbsolutePath())
                    .putExtra("rt_msg_video_time", String.valueOf(durationMs / 1000))
                    .putExtra("rt_msg_video_size", String.valueOf(video.length()))
                    .putExtra("rt_msg_video_rec_path", video.getParent())
                    .putExtra("rt_msg_file_delete_mode", deleteMode));
        });
    }
}
