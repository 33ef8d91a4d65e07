/*
 * Starts local audio through the fragment's view model when invoked.
 */
package com.quariria.ui.chat

class StartLocalAudioAction(
    private val fragment: MultiChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.startLocalAudio()
    }
}
