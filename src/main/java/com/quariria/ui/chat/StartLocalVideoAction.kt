/*
 * Starts local video through the fragment's view model when invoked.
 */
package com.quariria.ui.chat

class StartLocalVideoAction(
    private val fragment: MultiChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.startLocalVideo()
    }
}
