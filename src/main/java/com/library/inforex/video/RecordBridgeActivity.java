/*
 * Sits between a caller and one of two recording screens. It reads time limits and upload settings
 * from the launching Intent and makes sure the app may write system settings. It then turns
 * accelerometer auto-rotation on and starts msgRecordMainActivity or RecordMainActivity for a
 * result. onCreate calls DesirePermissionCode, which either launches at once or sends the user to
 * the write-settings screen; onActivityResult resumes the launch when the user comes back with the
 * permission. A usable returned video path is scanned and copied into this activity's result, and
 * every other outcome just finishes.
 */
package com.library.inforex.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.library.inforex.video.util.VideoLibDefine;
import com.library.inforex.video.videoRecord.RecordDefault.RecordMainActivity;
import com.library.inforex.video.videoRecord.RecordMsg.msgRecordMainActivity;

public class RecordBridgeActivity extends AppCompatActivity {
    /**
     * Request code for the write-settings screen, kept apart from REQUEST_CODE in
     * onActivityResult. If a caller passes 1234 as requestcode, the first branch there handles the
     * result.
     */
    private int CODE_WRITE_SETTINGS_PERMISSION = 1234;
    private int REQUEST_CODE = 0000;
    /**
     * MIN_SEC is forwarded in milliseconds. MAX_SEC may be lowered by translateActivity, while
     * OG_MAX_SEC keeps the caller's value and is forwarded as "ogmaxSec".
     */
    private int MIN_SEC = 10;
    private int MAX_SEC = 1200;
    private int OG_MAX_SEC = 1200;
    private String UPLOAD_PATH = "";
    private String MEM_NO = "";
    private String VIDEO_TYPE = "";
    private String CAMERA_PRESET = "";
    private String MAX_PRESET = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // String extras that are absent stay null. videoType must be supplied, because
        // translateActivity calls equals on it.
        if(getIntent() != null){
            MIN_SEC = getIntent().getIntExtra("minSec", 10);
            MAX_SEC = getIntent().getIntExtra("maxSec", 1200);
            OG_MAX_SEC = getIntent().getIntExtra("maxSec", 1200);
            MEM_NO = getIntent().getStringExtra("memNo");
            UPLOAD_PATH = getIntent().getStringExtra("uploadPath");
            VIDEO_TYPE = getIntent().getStringExtra("videoType");
            CAMERA_PRESET = getIntent().getStringExtra("cameraPreset");
            MAX_PRESET = getIntent().getStringExtra("maxPreset");
            REQUEST_CODE = getIntent().getIntExtra("requestcode", 1111);
            // The camera preset is stored statically in VideoLibDefine before any recording screen
            // starts.
            VideoLibDefine.setCameraPreset(CAMERA_PRESET);
        }

        DesirePermissionCode(RecordBridgeActivity.this);

    }

    /**
     * The dialog cannot be cancelled and offers only a positive button, so the user can only go on
     * to the settings screen. That screen's result comes back to onActivityResult under
     * CODE_WRITE_SETTINGS_PERMISSION.
     */
    public void DesirePermissionCode(final Activity context) {
        if (Settings.System.canWrite(context)) {
            translateActivity();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("권한 설정").setCancelable(false);

            builder.setMessage("카메라를 이용하기 위해서는 권한허용이 필요합니다." + "\n\n" + "디바이스 설정 : 카메라 가로모드 촬영");

            builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Posting to the main looper delays starting the settings screen until the
                    // click callback has returned.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Intent settingIntent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            settingIntent.setData(Uri.parse("package:" + context.getPackageName()));
                            context.startActivityForResult(settingIntent, CODE_WRITE_SETTINGS_PERMISSION);
                        }
                    });
                }
            });

            AlertDialog alertDialog = builder.create();

            alertDialog.show();
        }
    }

    private void translateActivity() {

        // When the memory check fails for the requested MAX_SEC, the limit is replaced with the
        // value from getTransMaxTime. OG_MAX_SEC still carries the original value.
        if(!VideoLibDefine.getDeviceMemSizeCheck(MAX_SEC)){
            MAX_SEC = VideoLibDefine.getTransMaxTime(RecordBridgeActivity.this);
        }

        // Writing ACCELEROMETER_ROTATION needs the write-settings permission, which is why this
        // method runs only after canWrite passes.
        Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);

        Intent intent;

        if(VIDEO_TYPE.equals("msg")){
            intent = new Intent(this, msgRecordMainActivity.class);
        }else{
            intent = new Intent(this, RecordMainActivity.class);
        }

        // minSec goes out in milliseconds, so 10 becomes 10000, while maxSec and ogmaxSec are
        // forwarded as they are. fileDelete is true on this path; the gallery path sends false.
        intent.putExtra("minSec", (MIN_SEC*1000));
        intent.putExtra("maxSec", MAX_SEC);
        intent.putExtra("ogmaxSec", OG_MAX_SEC);
        intent.putExtra("uploadPath", UPLOAD_PATH);
        intent.putExtra("memNo", MEM_NO);
        intent.putExtra("videoType", VIDEO_TYPE);
        intent.putExtra("cameraPreset", CAMERA_PRESET);
        intent.putExtra("maxPreset", MAX_PRESET);
        intent.putExtra("requestcode", REQUEST_CODE);
        intent.putExtra("fileDelete", true);

        startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE) {
            if(data != null){
                // An empty path, or the markers "back", "exit" or "finish", means no video. The
                // activity finishes without setResult, so the caller gets a cancelled result.
                if (VideoLibDefine.isEmpty(data.getStringExtra("rt_msg_video_path")) || data.getStringExtra("rt_msg_video_path").equals("back") || data.getStringExtra("rt_msg_video_path").equals("exit") || data.getStringExtra("rt_msg_video_path").equals("finish")) {
                    finish();
                }else{
                    VideoLibDefine.mediaScanner(RecordBridgeActivity.this, data.getStringExtra("rt_msg_video_path"));
                    Intent intent = new Intent();
                    intent.putExtra("rt_msg_video_path", data.getStringExtra("rt_msg_video_path"));
                    intent.putExtra("rt_msg_thumbnail_path", data.getStringExtra("rt_msg_thumbnail_path"));
                    intent.putExtra("rt_msg_video_time", data.getStringExtra("rt_msg_video_time"));
                    intent.putExtra("rt_msg_video_size", data.getStringExtra("rt_msg_video_size"));
                    intent.putExtra("rt_msg_video_rec_path", data.getStringExtra("rt_msg_video_rec_path"));
                    intent.putExtra("rt_msg_file_delete_mode", data.getBooleanExtra("rt_msg_file_delete_mode", false));

                    // The result code is REQUEST_CODE itself rather than RESULT_OK, so the caller
                    // has to compare against the code it passed in.
                    setResult(REQUEST_CODE, intent);

                    finish();
                }
            }else{
                finish();
            }
        } else if(requestCode == CODE_WRITE_SETTINGS_PERMISSION) {
            // The permission is checked again after returning from the settings screen. If it is
            // still missing, the bridge closes without launching anything.
            if (Settings.System.canWrite(this)) {
                Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                translateActivity();
            } else {
                finish();
            }
        }else{
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant in the first slot of a request made with CODE_WRITE_SETTINGS_PERMISSION
        // starts the recording screen; a denial is ignored here.
        if(requestCode == CODE_WRITE_SETTINGS_PERMISSION){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                translateActivity();
            }
        }
    }
}
