package com.quariria.ui.call.video.ui.base

/**
 * 無料通話券ダイアログの結果を受け取るコールバック（何もしない）
 */
val FreeTicketCallback: (String) -> Unit = {
}
