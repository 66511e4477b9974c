package com.jalnotor.orange.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnotor.orange.R;

/**
 * Avatar loading: source is a URL/path String, a Drawable or null; shown circle-cropped, with a
 * placeholder while loading and when it is missing or fails.
 */
public class ModelTools {

    public static void loadAvatar(Context context, Object source, ImageView imageView) {
        if (context == null || imageView == null) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        Glide.with(context)
                .load(source)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.shape_placeholder_bg)
                        .error(R.drawable.shape_placeholder_bg))
                .into(imageView);
    }
}
