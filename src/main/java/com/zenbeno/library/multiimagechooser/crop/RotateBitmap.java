/*
 * Holds one bitmap through load, turn, save and release. setImageFile decodes a file and reads its
 * orientation code, setRotateBitmap replaces the bitmap with a turned copy, getBitmap and
 * saveOutput read the current one, and recycle frees it. After a failed decode or a recycle the
 * field is null, and setRotateBitmap then does nothing.
 */
package com.zenbeno.library.multiimagechooser.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The image being edited: loaded from a file, turned by EXIF orientation codes (6 = 90, 3 = 180,
 * 8 = 270 degrees) and saved as JPEG.
 */
public class RotateBitmap {
    private Bitmap bitmap;

    public RotateBitmap(Context context) {
    }

    /** Loads the file; returns its EXIF orientation code when it is turned, else 0. */
    public int setImageFile(Context context, String path) {
        // BitmapFactory returns null for a file it cannot decode; the orientation is still read
        // below.
        bitmap = BitmapFactory.decodeFile(path);
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Both "normal" and "undefined" map to 0, so a 0 result means no turn is needed.
            return orientation == ExifInterface.ORIENTATION_NORMAL || orientation == ExifInterface.ORIENTATION_UNDEFINED ? 0 : orientation;
        } catch (IOException e) {
            // Unreadable EXIF data counts as unturned.
            return 0;
        }
    }

    public void setRotateBitmap(int orientation) {
        if (bitmap == null) return;
        // Any code other than 6, 3 or 8 gives 0 degrees, which still builds a new bitmap.
        float degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree turn swaps the sides: a 400×300 image with code 6 becomes 300×400.
        // The filter flag smooths the resampled pixels.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void saveOutput(Context context, Uri uri) throws IOException {
        // try-with-resources closes the stream even when compress throws.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    public void recycle() {
        // Setting null afterwards makes a later setRotateBitmap return early instead of touching
        // freed pixels.
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
    }
}
