/*
 * Lists the device's videos in a grid and hands a chosen one to an editing screen. onCreate picks
 * the layout by videoType. Then init reads the limits, checkMemSize closes the screen when space
 * is low, and recyclerViewSetting loads the list, sets up a three-column grid and wires clicks
 * through initVideo. A click checks that the file opens, that its resolution fits maxPreset and
 * that its name has no "#", then starts FinishActivity or msgFinishActivity for a result. A
 * returned video path is scanned and copied into this activity's result, and "back" restores maxDu
 * for the next pick.
 */
package com.library.inforex.video.gallery;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.inforex.video.R;
import com.library.inforex.video.util.VideoLibDefine;
import com.library.inforex.video.videoEdit.FinishActivity;
import com.library.inforex.video.videoEdit.msgFinishActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoGallery extends AppCompatActivity {
    /**
     * REQUEST_CODE starts at 0 and is replaced by the "requestcode" extra, which defaults to 1010.
     * It serves both as the child request code and as this activity's result code.
     */
    private int REQUEST_CODE = 0000;
    private String uploadPath = "";
    private String memNo = "";
    private String videoType = "";
    private String maxPreset = "";

    /**
     * minDu is in seconds. It filters the list in getVideoList and is multiplied by 1000 for the
     * editing screen.
     */
    private int minDu = 10;
    /**
     * maxDu can be lowered by a click's memory check. maxData keeps the caller's value so
     * onActivityResult can restore it after "back".
     */
    private int maxDu = 1200;

    /**
     * Filled from maxPreset split on "x", so "1920x1080" gives {"1920", "1080"}. getPreset reads
     * both entries.
     */
    private String[] max_preset = new String[]{};

    private List<VideoItem> videoItemList = null;
    private VideoAdapter videoAdapter = null;
    private RelativeLayout cancelLayout = null;
    private LinearLayout lay_none = null;
    private RecyclerView recyclerView = null;
    private VideoLibDefine videoLibDefine = new VideoLibDefine();
    /**
     * Set by fileNameSp to either the renamed path or the original one, and sent to the editing
     * screen as "fileUri".
     */
    private String rtFileName = "";
    private int maxData = 1200;
    private boolean isTypeAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The videoType extra must be present here, because equals is called on it before init
        // runs.
        if(getIntent().getStringExtra("videoType").equals("msg")){
            setContentView(R.layout.inforex_videolib_msgvideogallerymain);
            isTypeAll = false;
        }else{
            setContentView(R.layout.inforex_videolib_videogallerymain);
            isTypeAll = true;
        }

        init();
        checkMemSize();
        recyclerViewSetting();

    }

    private void init() {
        this.lay_none = findViewById(R.id.lay_none);
        this.cancelLayout = findViewById(R.id.cancleLay);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.videoItemList = new ArrayList<>();

        Intent intent = getIntent();
        if(intent != null){
            minDu = intent.getIntExtra("minSec", 10);
            maxDu = intent.getIntExtra("maxSec", 1200);
            maxData = intent.getIntExtra("maxSec", 1200);
            uploadPath = intent.getStringExtra("uploadPath");
            memNo = intent.getStringExtra("memNo");
            videoType = intent.getStringExtra("videoType");
            maxPreset = intent.getStringExtra("maxPreset");
            REQUEST_CODE = intent.getIntExtra("requestcode", 1010);

        }

        // maxPreset must be non-null and hold two numbers separated by "x", or getPreset fails
        // when it parses them.
        max_preset = maxPreset.split("x");


    }

    private void checkMemSize() {
        // If getBlockSize() divided by 1,000,000 is below 500, a toast is shown and the activity
        // finishes. A value of 400,000,000 gives 400 and closes the screen. finish() does not stop
        // onCreate, so recyclerViewSetting still runs afterwards.
        if(VideoLibDefine.getBlockSize()/1000000 < 500){
            Toast.makeText(VideoGallery.this, "디바이스 용량이 부족합니다.", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    private void recyclerViewSetting() {
        try {
            // If loading fails, finish() is requested but execution continues, and the adapter is
            // built on the empty list created in init.
            this.videoItemList = VideoLibDefine.getVideoList(VideoGallery.this, minDu);
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), "일시적 오류 발생, 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.videoAdapter = new VideoAdapter(this.videoItemList, VideoGallery.this, max_preset);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // In the three-column grid, view types 0 and 2 span two columns, type 3 spans the full
        // row, and every other type takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch (videoAdapter.getItemViewType(i)) {
                    case 0:
                    case 2:
                        return 2;


                    case 3:
                        return 3;


                    default:
                        return 1;

                }
            }
        });

        videoAdapter.notifyDataSetChanged();

        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(videoAdapter);

        initVideo();
    }

    private void initVideo() {

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // This retriever only tests that the file can be opened. An
                // IllegalArgumentException shows an unsupported-format toast and ends the click.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

                try{
                    mediaMetadataRetriever.setDataSource(videoItemList.get(position).getDATA());
                }catch (IllegalArgumentException e){
                    Toast.makeText(getApplicationContext(), "지원하지 않는 파일 형식입니다.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // getPreset returns "false" when the video's longer side exceeds the preset's
                // longer side; only then is the resolution warning shown.
                if(getPreset(videoItemList.get(position).getDATA()).equals("false")){
                    Toast toast = Toast.makeText(getApplicationContext(), "선택하신 동영상은 FHD(1920*1080) 이상의 영상(QHD, UHD) 입니다.\n\n등록가능한 동영상의 해상도는 FHD까지 입니다.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }else{
                    // A display name with "#" is renamed and the gallery closes, so the user has
                    // to pick again. Otherwise, or if the rename fails, rtFileName gets the item's path.
                    if(!fileNameSp(position, true)){
                        onBackPressed();
                    }else{
                        // DURATION and VideoFileSize must both hold numeric text, or parseLong
                        // throws.
                        long durs = Math.round(Long.parseLong(videoItemList.get(position).getDURATION()));
                        long fileSize = Long.parseLong(videoItemList.get(position).getVideoFileSize());

                        // 디바이스 용량 계산
                        if(!VideoLibDefine.getDeviceGalleryMemSizeCheck((durs/1000 > maxDu ? maxDu * 1000L : durs)/1000, fileSize, durs)){
                            maxDu = VideoLibDefine.getTransMaxTimeGallery(VideoGallery.this, maxDu, fileSize, durs);
                        }

                        Intent intent;

                        if(isTypeAll){
                             intent = new Intent(VideoGallery.this, FinishActivity.class);
                        }else{
                             intent = new Intent(VideoGallery.this, msgFinishActivity.class);
                        }

                        // minSec is sent in milliseconds and maxSec in seconds. fileDelete is
                        // false because the source file belongs to the gallery.
                        intent.putExtra("minSec", (minDu*1000));
                        intent.putExtra("maxSec", maxDu);
                        intent.putExtra("uploadPath", uploadPath);
                        intent.putExtra("memNo", memNo);
                        intent.putExtra("videoType", videoType);
                        intent.putExtra("fileUri", rtFileName);
                        intent.putExtra("requestcode", REQUEST_CODE);
                        intent.putExtra("fileDelete", false);

                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }
            }

            @Override
            public void onLongItemClick(View v, int position) {

            }
        }));

        noneVideoData();
    }

    /**
     * With b true, a display name containing "#" is renamed. On a successful rename the method
     * returns false after closing the screen. With b false, it only rejects a TITLE containing "#"
     * and shows the file name in a toast.
     */
    private boolean fileNameSp(int position, boolean b) {
        if(b){

            // 파일명 바꾸기.
            // 특수문자 찾기
            if(videoItemList.get(position).getDISPLAY_NAME().contains("#")) {

                // a is the directory part of the item's path, everything before the last "/".
                String a = videoItemList.get(position).getDATA().substring(0, videoItemList.get(position).getDATA().lastIndexOf("/"));

                String temp1 = videoItemList.get(position).getDISPLAY_NAME();
                // Strips "#", spaces, "*", "?", "|", "<" and ">". For example, "clip #1.mp4"
                // becomes "clip1.mp4".
                String temp2 = temp1.replace("#","")
                        .replace(" ","")
                        .replace("*","")
                        .replace("?","")
                        .replace("|","")
                        .replace("<","")
                        .replace(">","");

                File file_before = new File(a, "/"+ temp1);
                File file_after = new File(a, "/"+ temp2);
                // When the rename fails, the original path, "#" included, is used and the pick
                // goes ahead.
                if(!file_before.renameTo(file_after)){
                    rtFileName = videoItemList.get(position).getDATA();
                    return true;
                }

                // Both the old and the new path are scanned so the media index can reflect the
                // rename.
                VideoLibDefine.mediaScanner(VideoGallery.this, file_before.getPath());
                VideoLibDefine.mediaScanner(VideoGallery.this, file_after.getPath());

                rtFileName = file_after.getPath();

                recyclerView.invalidate();
                recyclerView.refreshDrawableState();

                Toast.makeText(getApplicationContext(), "다시 한번 시도해주세요.", Toast.LENGTH_SHORT).show();

                onBackPressed();
                return false;
            }

            rtFileName = videoItemList.get(position).getDATA();

        }else{

            String[] sp = {"#"};
            for(int i=0; i<sp.length; i++){
                if(videoItemList.get(position).getTITLE().contains(sp[i])){
                    Toast.makeText(getApplicationContext(), "파일명에 특수문자가 포함되어있어 작업에 실패했습니다.\n파일명 : " + videoItemList.get(position).getDISPLAY_NAME(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }

    private void noneVideoData() {
        // An empty list hides the grid and shows lay_none instead.
        if(this.videoItemList.size() == 0){
            this.lay_none.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
        else{
            this.lay_none.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /*
    * 영상 해상도에 따른 업로드 가능 여부 리턴 메서드
    * */
    private String getPreset(String path){
        // Taking the longer side of both the video and the preset makes the check independent of
        // orientation. With preset 1920x1080, a 1080x1920 video passes (1920 vs 1920), but
        // 2560x1440 returns "false".
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);

        String rotation_w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String rotation_h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        int max_w_h = Math.max(Integer.parseInt(rotation_w), Integer.parseInt(rotation_h));
        int max_dbS_h = Math.max(Integer.parseInt(max_preset[0]), Integer.parseInt(max_preset[1]));

        if(max_w_h > max_dbS_h){
            return "false";
        }

        return "ok";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // requestCode and resultCode are not checked. A null data leaves the gallery open, and a
        // non-null data must carry rt_msg_video_path, because equals is called on it.
        if(data != null){
            VideoLibDefine.logE("갤러리뷰에서->메인=" + data.getStringExtra("rt_msg_video_path"));
            if(data.getStringExtra("rt_msg_video_path").equals("back")){
                // "back" puts back the caller's maxSec, which a previous click may have lowered,
                // and keeps the gallery open.
                maxDu = maxData;
            }else {

                VideoLibDefine.mediaScanner(VideoGallery.this, data.getStringExtra("rt_msg_video_path"));

                Intent intent = new Intent();
                intent.putExtra("rt_msg_video_path", data.getStringExtra("rt_msg_video_path"));
                intent.putExtra("rt_msg_thumbnail_path", data.getStringExtra("rt_msg_thumbnail_path"));
                intent.putExtra("rt_msg_video_time", data.getStringExtra("rt_msg_video_time"));
                intent.putExtra("rt_msg_video_size", data.getStringExtra("rt_msg_video_size"));
                intent.putExtra("rt_msg_video_rec_path", data.getStringExtra("rt_msg_video_rec_path"));
                intent.putExtra("rt_msg_file_delete_mode", data.getBooleanExtra("rt_msg_file_delete_mode", false));

                // As in RecordBridgeActivity, the result code is REQUEST_CODE rather than
                // RESULT_OK.
                setResult(REQUEST_CODE, intent);

                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Internal calls to onBackPressed therefore just close the activity.
        finish();
    }
}
