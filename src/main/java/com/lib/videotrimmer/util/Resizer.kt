/*
 * Resizes an image from a content URI and saves it as a JPEG or PNG file in an output directory.
 * Setters configure the source URI, quality, longest side, format and directory, and each returns
 * the instance so calls can be chained. getResizedFile passes that state to getScaledImage, which
 * builds the destination path, gets a bitmap from getScaledBitmap and hands it to
 * writeBitmapToFile. getScaledBitmap first reads only the image bounds to pick a sample size, then
 * decodes the image, applies the EXIF orientation through rotateBitmap and scales the result.
 * setSourceImage must be called first, because imageUri is dereferenced with !! on every path.
 */
package com.lib.videotrimmer.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlin.math.roundToInt

class Resizer(context: Context) {

  private var _context: Context? = context
  private var quality = 80
  private var targetLength = 1080
  private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
  private var imageUri: Uri? = null
  /**
   * If external storage is unavailable, getExternalFilesDir returns null and construction throws.
   */
  private var outputDirPath =
    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath

  /** Set only jpeg or png */
  fun setOutputFormat(outputFormat: String): Resizer {
    // The match is exact and case-sensitive, so "jpeg" or "WEBP" leaves the current format
    // unchanged.
    if (outputFormat == "JPEG") {
      compressFormat = Bitmap.CompressFormat.JPEG
    } else if (outputFormat == "PNG") {
      compressFormat = Bitmap.CompressFormat.PNG
    }
    return this
  }

  fun getScaledImage(
    targetLength: Int,
    quality: Int,
    compressFormat: Bitmap.CompressFormat?,
    outputDirPath: String?,
    imageUri: Uri?,
  ): File? {
    // Missing parent directories are created, because FileOutputStream cannot create them.
    val outDir = File(outputDirPath!!)
    if (!outDir.exists()) {
      outDir.mkdirs()
    }

    val destinationFilePath = getDestinationFilePath(compressFormat, outputDirPath, imageUri)
    // A null bitmap ends the call before any file is opened, so no file is created at the
    // destination.
    val bitmap = getScaledBitmap(targetLength, imageUri) ?: return null
    writeBitmapToFile(bitmap, compressFormat, quality, destinationFilePath)
    return File(destinationFilePath)
  }

  fun getScaledBitmap(targetLength: Int, imageUri: Uri?): Bitmap? {
    var height: Int
    var width: Int
    var widthRatio: Float
    var heightRatio: Float

    val options = BitmapFactory.Options().apply {
      inJustDecodeBounds = true
    }
    // With inJustDecodeBounds set, this pass fills only outWidth and outHeight and allocates no
    // pixels.
    _context?.contentResolver?.openInputStream(imageUri!!)?.use { BitmapFactory.decodeStream(it, null, options) }
    height = options.outHeight
    width = options.outWidth

    var sampleSize: Int
    // Worked example: 4000x3000 with target 1080 gives 3000/1080 ≈ 2.78, rounded to 3, and
    // 4000/1080 ≈ 3.70, rounded to 4. The smaller value, 3, becomes the sample size. If only one
    // side barely exceeds the target, the other ratio can round to 0, and the decoder treats any
    // inSampleSize below 1 as 1.
    when {
      (height > targetLength || width > targetLength) -> {
        widthRatio = (height / targetLength.toFloat())
        heightRatio = (width / targetLength.toFloat())
        sampleSize = widthRatio.roundToInt()
        // use the smaller of the two ratios
        if (sampleSize > heightRatio.roundToInt()) {
          sampleSize = heightRatio.roundToInt()
        }
      }
      else -> {
        sampleSize = 1
      }
    }

    options.apply {
      inSampleSize = sampleSize
      // After this decode, outWidth and outHeight describe the sampled bitmap, not the source
      // image.
      inJustDecodeBounds = false
    }
    var scaledBitmap: Bitmap? =
      BitmapFactory.decodeStream(_context?.contentResolver?.openInputStream(imageUri!!), null, options)
    // EXIF is read through a second stream because decodeStream has already consumed the first.
    val orientation = _context?.contentResolver?.openInputStream(imageUri!!)!!.use { getOrientation(it) }
    // getOrientation returns 1 (normal) when the EXIF data cannot be read, so those images skip
    // rotation. An undefined orientation of 0 still goes through rotateBitmap, which returns the
    // bitmap unchanged.
    if (orientation != 1) {
      val rotatedBitmap: Bitmap = rotateBitmap(scaledBitmap, orientation) ?: return null
      // The bounds are updated because a 90 or 270 degree rotation swaps width and height, and the
      // scaling step below reads them.
      options.outWidth = rotatedBitmap.width
      options.outHeight = rotatedBitmap.height
      scaledBitmap = rotatedBitmap
    }

    scaledBitmap ?: return null

    // scale
    width = options.outWidth
    height = options.outHeight
    // scale
    val ratio = width.toFloat() / height
    // The longer side is set to targetLength even when the decoded image is smaller, so images can
    // be enlarged. A square image takes the else branch. Continuing the example, 1333x1000 has a
    // ratio of 1.333, so width becomes 1080 and height becomes round(810.0), which is 810.
    when {
      width > height -> {
        width = targetLength
        height = (width / ratio).roundToInt()
      }
      else -> {
        height = targetLength
        width = (height / (1 / ratio)).roundToInt()
      }
    }

    val validBitmap: Bitmap = Bitmap.createScaledBitmap(scaledBitmap, width, height, true)
    // createScaledBitmap can return the same instance when the size does not change, and recycling
    // it would invalidate the returned bitmap.
    if (validBitmap != scaledBitmap) {
      scaledBitmap.recycle()
    }

    return validBitmap
  }

  private fun getDestinationFilePath(
    compressFormat: Bitmap.CompressFormat?,
    outputDirPath: String,
    imageUri: Uri?,
  ): String {
    // Only the last path segment of the URI is used. With JPEG, a path ending in IMG_01.heic gives
    // <outputDirPath>/IMG_01.jpg, and an existing file with that name is overwritten.
    val fileName: String = File(imageUri?.path!!).name
    val fileExtension: String = "." + compressFormat!!.name.lowercase(Locale.ROOT)
      .replace("jpeg", "jpg")
    val index = fileName.lastIndexOf('.')
    val baseName = if (index != -1) fileName.substring(0, index) else fileName
    return outputDirPath + File.separator + baseName + fileExtension
  }

  fun writeBitmapToFile(
    bitmap: Bitmap,
    compressFormat: Bitmap.CompressFormat?,
    quality: Int,
    filePath: String,
  ) {
    val fos: FileOutputStream
    try {
      fos = FileOutputStream(filePath)
    } catch (e: Exception) {
      e.printStackTrace()
      return
    }

    // A null format still creates the file, or truncates an existing one, but leaves it empty.
    if (compressFormat == null) {
      fos.flush()
      fos.close()
      return
    }

    // Compression errors are only printed, so getScaledImage still returns the File even when it
    // is partly written.
    try {
      bitmap.compress(compressFormat, quality, fos)
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      fos.flush()
      fos.close()
    }
  }

  private fun rotateBitmap(scaledBitmap: Bitmap?, orientation: Int): Bitmap? {
    var newBitmap: Bitmap? = null
    try {
      val matrix = Matrix()
      when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> return scaledBitmap
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
          matrix.setRotate(180f)
          matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
          matrix.setRotate(90f)
          matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
          matrix.setRotate(-90f)
          matrix.postScale(-1f, 1f)
        }
        else -> return scaledBitmap
      }
      // The new bitmap is created before the source is recycled, because createBitmap reads the
      // source pixels. If it throws, the method returns null and the source is not recycled.
      newBitmap = scaledBitmap?.let {
        Bitmap.createBitmap(it, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
      }
      scaledBitmap?.recycle()
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return newBitmap
  }

  fun getResizedFile(): File? {
    return getScaledImage(targetLength, quality, compressFormat, outputDirPath, imageUri)
  }

  private fun getOrientation(input: InputStream): Int {
    val exif: ExifInterface
    try {
      exif = ExifInterface(input)
    } catch (e: IOException) {
      e.printStackTrace()
      return ExifInterface.ORIENTATION_NORMAL
    }
    // When the tag is missing, the result is ORIENTATION_UNDEFINED (0).
    return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
  }

  // **** Setters **** //

  /** Set the output directory where the files are saved.*/
  fun setOutputDirPath(outputDirPath: String): Resizer {
    this.outputDirPath = outputDirPath
    return this
  }

  /** [quality] accepts values from 0 - 100. 0 means the compressing the image to the smallest size and 100 means compressing the image with no loss of quality.*/
  fun setQuality(quality: Int): Resizer {
    this.quality = quality
    return this
  }

  /** The image uri which needs to be compressed. */
  fun setSourceImage(imageUri: Uri): Resizer {
    this.imageUri = imageUri
    return this
  }

  /** target length is the length which is the longer side of the  bitmap */
  fun setTargetLength(targetLength: Int): Resizer {
    this.targetLength = targetLength
    return this
  }
}
