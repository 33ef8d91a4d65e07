package com.lib.multiimagechooser.activity.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType

/**
 * Marks a grid item whose image cannot be decoded as damaged (MediaType.ERROR), so picking it
 * shows the damaged-file toast; Glide then shows the error drawable.
 */
class PhotoImageListener(
    private val mediaInfo: MediaInfo,
    private val adapter: PhotoListAdapter,
    private val position: Int
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (mediaInfo.isDamaged != true) {
            mediaInfo.isDamaged = true
            mediaInfo.mediaType = MediaType.ERROR
            adapter.notifyItemChanged(position)
        }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
