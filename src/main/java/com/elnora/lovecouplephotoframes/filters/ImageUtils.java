/*
 * Loads an image from a content Uri at reduced size and turns it upright using its EXIF
 * orientation tag. loadBitmap opens the Uri three times. A bounds-only decode gives the size that
 * calculateInSampleSize turns into a sample size, and a second decode uses it. Finally
 * fixOrientation reads the tag and passes rotations to rotateBitmap.
 */
package com.elnora.lovecouplephotoframes.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    /**
     * Only when a side exceeds 1024, divides the shorter side by 1024 and rounds: 4000x3000 gives
     * round(2.93) = 3, while 1024x768 gives 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options) {
        int height = options.outHeight;
        int width = options.outWidth;
        int maxSize = 1024;

        if (height > maxSize || width > maxSize) {
            int sample;
            if (width > height) {
                sample = Math.round((float) height / (float) maxSize);
            } else {
                sample = Math.round((float) width / (float) maxSize);
            }
            return sample;
        }
        return 1;
    }

    private static Bitmap fixOrientation(Context context, Bitmap bitmap, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        ExifInterface exif;
        // Above API 23 the tag is read from the opened stream; otherwise it is read from
        // uri.getPath() as a file path.
        if (Build.VERSION.SDK_INT > 23) {
            exif = new ExifInterface(inputStream);
        } else {
            exif = new ExifInterface(uri.getPath());
        }
        inputStream.close();
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        // Only the three rotation tags change the bitmap; normal, flipped, transposed and unknown
        // values return it unchanged.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(bitmap, 270);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_TRANSVERSE:
            default:
                return bitmap;
        }
    }

    public static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        InputStream input;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(input, null, options);
        input.close();
        // Needs outWidth and outHeight from the bounds-only pass, so it must follow that decode.
        options.inSampleSize = calculateInSampleSize(options);
        options.inJustDecodeBounds = false;
        // Opens a fresh stream, since the first one has been read and closed.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return fixOrientation(context, bitmap, uri);
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // A 90 degree turn makes an 800x600 bitmap 600x800.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                true);
        // The input is recycled, so callers must use only the returned bitmap.
        bitmap.recycle();
        return rotated;
    }
}
