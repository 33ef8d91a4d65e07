/*
 * Loads images into views through Glide with optional dp-based rounded corners, rotates bitmaps
 * according to their EXIF orientation, and reads image data from the MediaStore and from content
 * URIs. The rounding path builds a Glide request sized either to the original image or to the
 * target view, then adds crop and corner transforms before loading. The folder lookup caches its
 * result in state shared by every caller of the object, so the first id resolved to a nonzero
 * bucket id is returned for all later ids, whatever they are.
 */
package com.lib.multiimagechooser.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.TypedValue
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import java.io.IOException
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
object ImageUtils {

    /*-------------------------------------------------------------------
    | Image Util
    -------------------------------------------------------------------*/
    private fun getRequestDrawableBuilder(
        context: Context,
        imageView: ImageView,
        uri: Uri,
        radius: Int? = null,
        diskCacheFlag: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
        originSize: Boolean = false
    ): RequestBuilder<Drawable> {
        Glide.with(context).load(uri).let { drawableBuilder ->
            if (originSize) {
                drawableBuilder.override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            } else {
                // Sizes the request to the view's current width and height.
                drawableBuilder.override(imageView.width, imageView.height)
            }
            drawableBuilder.apply(RequestOptions())
                .diskCacheStrategy(diskCacheFlag).let { builder ->
                    radius?.takeIf { it > 0 }?.let {
                        // Converts dp to px: at density 2.0 a radius of 8 becomes 16 px.
                        val radiusValue = doDpToPx(context, radius.toFloat())
                        if (originSize) {
                            builder.transform(RoundedCorners(radiusValue))
                        } else {
                            // CenterCrop runs before the corners, so the image first fills the
                            // view's box and the rounded corners land on the visible edges.
                            builder.transform(CenterCrop(), RoundedCorners(radiusValue))
                        }
                        return builder
                    }
                    return builder
                }
        }
    }

    /**
     * Scales dp by the display density and rounds to the nearest pixel: 8 dp at density 2.75 is
     * 22.0, giving 22 px.
     */
    fun doDpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).roundToInt()
    }

    /**
     *  이미지 라운드 처리
     *
     *  uri 경로의 이미지를 radius 크기만큼의 라운드 반경으로 처리
     *  radius 가 null 인경우 라는드 처리하지 않는다.
     */
    fun setImageRound(
        context: Context,
        imageView: ImageView,
        uri: Uri,
        radius: Int?
    ) {
        // Uses the default RESOURCE disk cache and view-sized loading.
        getRequestDrawableBuilder(
            context = context,
            imageView = imageView,
            uri = uri,
            radius = radius
        ).into(imageView)
    }

    @Throws(IOException::class)
    fun getRotatedImage(photoUri: Uri, source: Bitmap): Bitmap {
        // Reads EXIF from the URI's path as a file path; a URI with no path throws at the non-null
        // assertion.
        val ei =
            ExifInterface(photoUri.path!!)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        // Only the three pure rotations are applied; normal, undefined, flipped and transposed
        // orientations return the source bitmap unchanged.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                source,
                90f
            )

            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                source,
                180f
            )

            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                source,
                270f
            )

            else -> source
        }
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Draws the source through the rotation matrix with filtering on; for 90 or 270 degrees a
        // 4000x3000 bitmap comes back as 3000x4000.
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height, matrix,
            true
        )
    }

    /*-------------------------------------------------------------------
    | image data 추출
    -------------------------------------------------------------------*/
    private var FolderId: Long = 0L

    fun getFolderId(context: Context, id: Long): Long {
        // Zero marks "not yet resolved", so a lookup that returns 0 is repeated on the next call,
        // while any nonzero result is kept for every later id.
        if (FolderId == 0L) {
            FolderId = queryFolderIdById(context, id)
        }

        return FolderId
    }

    private fun queryFolderIdById(context: Context, id: Long): Long {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID)
        // The id is concatenated straight into the selection rather than passed as a selection
        // argument.
        val selection = MediaStore.Images.Media._ID + "=" + id
        val cursor = context.contentResolver.query(uri, projection, selection, null, null)

        return cursor?.use {
            var folderId: Long
            val columnIndex: Int = it.getColumnIndexOrThrow(projection[0])
            // Takes BUCKET_ID from the first matching row, or 0 when no image has that id.
            folderId = if (it.moveToFirst()) it.getLong(columnIndex) else 0L
            folderId
        } ?: run {
            // A null cursor gives 0, the same value as "not found".
            0
        }
    }

    fun getUriSize(context: Context, uri: Uri): Long {
        val cursor = context.contentResolver.query(uri, null, null, null)
        return cursor?.use {
            // Reads the provider's OpenableColumns.SIZE column, which holds the content size in
            // bytes.
            val columnIndex = it.getColumnIndex(OpenableColumns.SIZE)
            val size = if (it.moveToFirst()) it.getLong(columnIndex) else 0L

            // Returning from inside use still closes the cursor. A null or empty cursor gives 0.
            return size
        } ?: run {
            return 0
        }
    }
}
