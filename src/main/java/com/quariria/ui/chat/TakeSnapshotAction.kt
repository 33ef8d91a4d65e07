/*
 * Asks the service for a snapshot of one member. It passes an empty path when that member's video
 * is muted, and it does nothing when the service is null.
 */
package com.quariria.ui.chat

internal class TakeSnapshotAction(private val fragment: MultiChatFragment,
                                  private val memNo: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(callback: (String) -> Unit) {
        val service = fragment.mService

        val data = service?.getMultiConUserItemByMemNo(memNo)

        //視訊關閉時不傳截圖路徑
        val path = if (data != null && data.isVideoMuted) "" else fragment.snapshotFilePath

        fragment.mService?.takeSnapshot(memNo, path, callback)
    }
}
