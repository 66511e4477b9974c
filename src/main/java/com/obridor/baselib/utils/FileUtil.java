/*
 * File helpers. compress2Byte shrinks an image on disk into JPEG bytes within a side limit and a
 * byte limit. downloadImage lets Glide fetch a bitmap and inserts it into MediaStore under a name
 * from getRandomFileName, then reports the outcome with a toast.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.util.Random;

/**
 * 文件工具
 */
public class FileUtil {
    /** A unique file name: prefix + time stamp + random number. */
    public static String getRandomFileName(String prefix) {
        // The random part is 1000 to 9999, so it always has four digits.
        return prefix + "_" + System.currentTimeMillis() + "_" + (new Random().nextInt(9000) + 1000);
    }

    /**
     * The image at imagePath as JPEG bytes: scaled down so neither side exceeds maxSidePx, then
     * the quality lowered step by step until it fits in maxBytes (or reaches the lowest step).
     */
    public static byte[] compress2Byte(String imagePath, int maxSidePx, int maxBytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the size is read into outWidth/outHeight; no pixels are
        // loaded.
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving again would still reach maxSidePx. Example:
        // 4000×3000 with maxSidePx 1080 stops at 2, since 4000/4 = 1000 < 1080.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSidePx) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) throw new IllegalArgumentException("not an image: " + imagePath);
        // The sampled image is still at least maxSidePx wide. Example: a 2000-pixel width at 1080
        // gives a scale of 0.54 and a 1080×810 result. Math.max(1, …) keeps each side at least one
        // pixel.
        float scale = Math.min(1f, (float) maxSidePx / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            // reset discards the previous attempt so only the last encoding is returned.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxBytes && quality > 0);
        return out.toByteArray();
    }

    /** Saves the image at url to the gallery and says so. */
    public static void downloadImage(Context context, String url) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns null when it fails to save, which picks the failure toast.
                String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource, getRandomFileName("IMG"), null);
                CToast.showShort(context, saved != null ? "图片已保存到相册" : "图片保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                CToast.showShort(context, "图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
