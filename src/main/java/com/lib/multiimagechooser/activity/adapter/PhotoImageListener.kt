/*
 * Created for one grid item with its position fixed at creation. On a failed load it flags the
 * item and asks the adapter to redraw that position once. In both outcomes it lets Glide continue
 * its normal handling.
 */
package com.lib.multiimagechooser.activity.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lib.videotrimmer.model.MediaInfo

/**
 * Marks a grid item whose thumbnail cannot be loaded as damaged (MediaInfo.isDamaged); Glide then
 * shows the error drawable. Picking it is still checked on the file itself.
 */
class PhotoImageListener(
    private val mediaInfo: MediaInfo,
    private val adapter: PhotoListAdapter,
    private val position: Int
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Only the first failure notifies; the redraw reloads the image, and without this guard
        // each failure would trigger another redraw.
        if (mediaInfo.isDamaged != true) {
            mediaInfo.isDamaged = true
            adapter.notifyItemChanged(position)
        }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
