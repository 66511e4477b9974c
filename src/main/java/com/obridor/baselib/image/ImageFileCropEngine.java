/*
 * Stands in for a crop screen by cutting the largest centred square from the source image. The
 * square is written as JPEG to the destination URI and reported to the fragment as a crop result.
 * Success and any failure both end in one onActivityResult call with the same request code.
 */
package com.obridor.baselib.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Avatar crop: no crop screen (its library is not available), the centre square of the source is
 * written to the destination as JPEG and handed back to the picker as its crop result.
 */
public class ImageFileCropEngine implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            ContentResolver resolver = fragment.requireContext().getContentResolver();
            Bitmap src;
            // try-with-resources closes the input stream even when decoding throws.
            try (InputStream in = resolver.openInputStream(srcUri)) {
                src = BitmapFactory.decodeStream(in);
            }
            // Example: a 1200×800 source gives side 800 and offsets (200, 0), keeping the middle
            // 800×800.
            int side = Math.min(src.getWidth(), src.getHeight());
            Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
            try (OutputStream out = resolver.openOutputStream(destinationUri)) {
                // JPEG at quality 90; the output stream is closed before the result is sent.
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The extras give the saved URI, the output width and height (both the square side)
            // and an aspect ratio of 1.
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                    .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                    .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            // Any exception lands here, including a source that decodes to null and so fails at
            // getWidth. The exception itself travels in the result.
            result.putExtra(Crop.EXTRA_ERROR, e);
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        final int code = resultCode;
        // The result is posted to the main looper, so it arrives after onStartCrop returns and on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }
}
