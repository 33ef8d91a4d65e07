// Stand-in for mobile-ffmpeg's com.arthenica.mobileffmpeg.Config (mobile-ffmpeg is native code and
// not served by the registry): the return codes that FFmpeg (the stand-in) reports.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;
}
