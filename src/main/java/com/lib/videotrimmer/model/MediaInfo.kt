/*
 * Describes one media item from a folder as a Parcelable data class, so it can be passed through
 * Android bundles and intents, with getFormatTime turning its duration into mm:ss text.
 */
package com.lib.videotrimmer.model

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MediaInfo @Keep constructor(val folderId: Long,
                                       val folderName: String,
                                       var mediaId: Long,
                                       var mediaUri: Uri,
                                       val mediaDate: Long,
                                       var index: Int,
                                       var mediaType: MediaType? = MediaType.ERROR,
                                       val displayName: String? = null,
                                       val width: Long? = null,
                                       val height: Long? = null,
                                       val duration: Long? = null,
                                       var position: Long? = null,
                                       var isDamaged: Boolean? = false): Parcelable {

  /**
   * Returns "00:00" when duration is null; otherwise it turns milliseconds into whole seconds and
   * keeps only minutes and seconds.
   */
  fun getFormatTime(): String {
    var formatTime = "00:00"
    duration?.let {
      val seconds = (it / 1000) % 60
      // Example: 3,725,000 ms gives 3725 s, so seconds 5 and minutes 62 % 60 = 2, shown as
      // "02:05"; hours are dropped.
      val minutes = (it / 1000) / 60 % 60
      formatTime = String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
    }
    return formatTime
  }
}
