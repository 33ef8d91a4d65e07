package com.library.inforex.video.videoEdit;

/** The message-video variant of FinishActivity (videoType "msg"). */
public class msgFinishActivity extends FinishActivity {
}
