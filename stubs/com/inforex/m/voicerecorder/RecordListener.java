// Stand-in for the voice recorder module's com.inforex.m.voicerecorder.RecordListener (an in-house
// module that is not in this repository): told how a recording ended.
package com.inforex.m.voicerecorder;

public interface RecordListener {
    /** The recording is in filePath (AAC audio in an MPEG-4 file), recordSec seconds long. */
    void onRecordComplete(String filePath, int recordSec);

    /** Nothing was recorded: the user cancelled, the microphone permission is missing, or recording failed. */
    void onRecordCancel();
}
