/*
 * Hosts the trim screen. It reads the chooser's arguments into the view model and owns the
 * ExoPlayer, which the view model drives through the Navigator calls. While the player is playing,
 * it sends the player's position back every 100 ms. The back key reaches close() through the
 * parent's shared listener stack: this screen joins the stack when its view is made and leaves it
 * when the view is destroyed. The player lives only as long as the view, being built in
 * initBinding and released in onDestroyView, and every Navigator call accepts that it may be null.
 */
package com.lib.videotrimmer.fragment

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.lib.videotrimmer.R
import com.lib.videotrimmer.base.BaseFragment
import com.lib.videotrimmer.databinding.FragmentVideoTrimBinding
import com.lib.videotrimmer.util.MediaFileUploader
import com.lib.videotrimmer.viewmodel.SharedViewModel
import com.lib.videotrimmer.viewmodel.VideoTrimViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Trims the video the chooser picked ("videoUri", "videoDuration" ms, "minSeconds"/"maxSeconds"
 * ms, and the upload settings of the chooser's arguments) and uploads the cut; the answer goes to
 * the host under "fragmentRequestKey" as cmd "resultJson".
 */
class VideoTrimFragment : BaseFragment<VideoTrimViewModel, FragmentVideoTrimBinding>(),
    VideoTrimViewModel.Navigator, SharedViewModel.BackPressedListener {

    override val viewModel: VideoTrimViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every screen under the same parent shares one listener
     * stack; requireParentFragment throws when there is no parent.
     */
    private val sharedViewModel: SharedViewModel by viewModels({ requireParentFragment() })
    override val resId: Int = R.layout.fragment_video_trim
    private var player: ExoPlayer? = null

    override fun initArguments() {
        val args = requireArguments()
        // A missing long argument reads as 0, and a maxSeconds of 0 becomes no upper limit in the
        // view model. The upload settings stay in a builder that the view model finishes only when
        // it uploads.
        viewModel.init(
            this, Uri.parse(args.getString("videoUri")), args.getLong("videoDuration"),
            args.getLong("minSeconds"), args.getLong("maxSeconds"),
            MediaFileUploader.Builder()
                .setMemberNo(args.getInt("memNo"))
                .setUploadType(args.getString("type", ""))
                .setBaseUrl(args.getString("baseUrl", ""))
                .setPhotoBaseUrl(args.getString("photoBaseUrl", ""))
                .setVideoBaseUrl(args.getString("videoBaseUrl", ""))
                .setSubUrl(args.getString("subUrl", ""))
        )
    }

    override fun initBinding() {
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A new player for each view, prepared at once so the first play has no load step of its
        // own.
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItem(MediaItem.fromUri(requireArguments().getString("videoUri").orEmpty()))
            prepare()
        }
        binding.playerView.player = player
        // Pushed here and popped in onDestroyView, so the top of the stack is always the screen
        // whose view is showing.
        sharedViewModel.addBackPressedListener(this)
    }

    override fun observeState() {}

    /** While the view lives, the player's position drives the seek mark. */
    override fun observeData() {
        // Runs on the view lifecycle's scope, so the loop ends with the view. It reports only
        // while playing, so a seek while paused moves the mark through the view model itself.
        job = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                player?.let { if (it.isPlaying) viewModel.onPlayerPosition(it.currentPosition) }
                delay(100)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is popped first. The player is set to null after release, so a later
        // Navigator call or poll finds null rather than a released player.
        sharedViewModel.popStackBackPressedListener()
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    override fun play() {
        player?.play()
    }

    override fun pause() {
        player?.pause()
    }

    /** Back to the chooser, or, when the trim screen is the first one, the host closes. */
    override fun close() {
        // With an entry on the back stack the chooser comes back. Otherwise the host gets cmd
        // "finishDialog" under the same request key that carries results.
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
        else parentFragmentManager.setFragmentResult("fragmentRequestKey", Bundle().apply { putString("cmd", "finishDialog") })
    }

    override fun onBackPressed() = close()

    /**
     * Called once the cut is uploaded; the host reads the cmd to tell this from a close.
     */
    override fun onUploaded(resultJson: String) {
        parentFragmentManager.setFragmentResult("fragmentRequestKey", Bundle().apply {
            putString("cmd", "resultJson")
            putString("resultJson", resultJson)
        })
    }
}
