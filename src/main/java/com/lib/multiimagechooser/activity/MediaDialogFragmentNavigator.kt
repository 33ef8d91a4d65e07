/*
 * MediaDialogFragment implements this interface, and screens find it through getInterface, which
 * walks up their parents. A screen added with addToBackStack false cannot be popped alone, so back
 * from it closes the chooser. requestCamera reports through its callback once the camera app
 * returns; requestCamcorder reports nothing.
 */
package com.lib.multiimagechooser.activity

import android.net.Uri
import android.os.Bundle
import com.lib.videotrimmer.model.MediaInfo

/**
 * What the chooser's screens ask of the dialog that hosts them: move between screens, take a
 * picture or a video, and hand the result back.
 */
interface MediaDialogFragmentNavigator {
    /** Back one screen; with isFinish (or on the first screen) the whole chooser closes. */
    fun popBackStack(isFinish: Boolean = false)
    fun addImageEditFragment(bundle: Bundle, addToBackStack: Boolean)
    fun addVideoTrimFragment(bundle: Bundle, addToBackStack: Boolean)
    /** The chosen (edited) images, sent back without upload. */
    fun callSendPhotos(list: List<MediaInfo>, type: Int)
    fun requestCamera(callback: (CameraResult) -> Unit)
    /** Records a video of min..max ms; selected is the current selection, kept while recording. */
    fun requestCamcorder(min: Long, max: Long, selected: MutableList<MediaInfo>)

    /** resultCode of the camera; mediaUri where the picture was written (mediaUriFromFile: its file). */
    data class CameraResult(val resultCode: Int?, val mediaUri: Uri?, val mediaUriFromFile: Uri?)
}
