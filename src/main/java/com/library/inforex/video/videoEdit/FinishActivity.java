/*
 * Cuts the picked video with one ffmpeg stream copy, then builds the result with makeResult in
 * delete mode. Both steps call back off the UI thread, so each outcome returns through
 * runOnUiThread before it shows a toast or finishes.
 */
package com.library.inforex.video.videoEdit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.library.inforex.video.util.VideoLibDefine;

import java.io.File;

/**
 * Prepares the video the gallery picked ("fileUri", a path): its first "maxSec" seconds are copied
 * by ffmpeg into the app's Movies folder and their rt_msg_* extras handed back; rt_msg_video_path
 * "back" when that fails.
 */
public class FinishActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips the work, so a rotation does not start a second ffmpeg run.
        if (savedInstanceState != null) return;
        String input = getIntent().getStringExtra("fileUri");
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // When the external files dir is null, internal storage is used instead. The timestamp
        // keeps successive outputs apart.
        final File output = new File(dir == null ? getFilesDir() : dir, "edit_" + System.currentTimeMillis() + ".mp4");
        String maxSec = String.valueOf(getIntent().getIntExtra("maxSec", 1200));
        VideoLibDefine.ffmpeg(new String[]{"-y", "-i", input, "-t", maxSec, "-c", "copy", output.getAbsolutePath()}, ok -> {
            if (!ok) {
                runOnUiThread(this::back);
                return;
            }
            VideoLibDefine.makeResult(output, true, data -> runOnUiThread(() -> {
                if (data == null) {
                    back();
                    return;
                }
                // The caller's "requestcode" extra becomes the result code; without it, RESULT_OK
                // is used.
                setResult(getIntent().getIntExtra("requestcode", RESULT_OK), data);
                finish();
            }));
        });
    }

    private void back() {
        Toast.makeText(this, com.library.inforex.video.R.string.video_lib_failed, Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED, new Intent().putExtra("rt_msg_video_path", "back"));
        finish();
    }
}
