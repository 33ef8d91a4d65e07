package com.library.inforex.video.videoRecord.RecordMsg;

import com.library.inforex.video.videoRecord.RecordDefault.RecordMainActivity;

/** The recorder of message videos (videoType "msg"): records as the default one does. */
public class msgRecordMainActivity extends RecordMainActivity {
}
