/*
 * Moves images between bitmaps and storage. Camera bitmaps go into MediaStore through
 * saveImageFile. Edited bitmaps are written to a uri through saveOutput, and getCacheRootFile with
 * getFromFile can build a file uri for that. getBitmapFromUri decodes them back. getOrientation
 * reads the EXIF tag that rotateBitmap applies, so a caller reads the orientation from the same
 * source before rotating. Every write is a JPEG at quality 95.
 */
package com.lib.multiimagechooser.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileDescriptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** File helpers of the chooser: camera shots into the gallery, edited images into the cache. */
object FileUtils {

    /**
     * The millisecond part keeps names made within one second apart, and Locale.US keeps the
     * digits ASCII on any device locale: IMG_ + year month day _ hour minute second _ millis +
     * .jpg.
     */
    fun newFileName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"

    /** Saves the bitmap as a JPEG into the shared Pictures collection; returns its content uri. */
    fun saveImageFile(context: Context, fileName: String, mimeType: String, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // A failed insert returns null before any compression, so nothing is written.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // use closes the stream after compress; if openOutputStream gives null, nothing is written
        // but the inserted uri is still returned.
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return uri
    }

    /**
     * A missing tag falls back to ORIENTATION_NORMAL, which rotateBitmap hands back unchanged.
     */
    fun getOrientation(fileDescriptor: FileDescriptor): Int =
        ExifInterface(fileDescriptor).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    /** Turns the bitmap upright by its EXIF orientation. */
    fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        // Only these five values transform; every other value returns the same bitmap instance
        // without making a new one.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            else -> return bitmap
        }
        // The filter flag smooths resampled pixels; a 90 or 270 turn swaps the sides, so 4000x3000
        // becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Only builds the path inside the app cache directory; nothing is created on disk.
     */
    fun getCacheRootFile(context: Context, fileName: String): File = File(context.cacheDir, fileName)

    fun getFromFile(context: Context, file: File): Uri = Uri.fromFile(file)

    /**
     * Replaces what the uri points to; a null stream writes nothing and raises no error.
     */
    fun saveOutput(context: Context, bitmap: Bitmap, uri: Uri) {
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /**
     * Any exception while opening or decoding gives null, as does a stream BitmapFactory cannot
     * decode.
     */
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? =
        try { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }
}
