/*
 * setList rebuilds the row on every call. It removes old children, adds one weighted ImageView per
 * URL with a 4 dp gap before each but the first, and loads each image through GlideImageLoader.
 * Blank weighted views fill the remaining slots, and the click listener is read at tap time, so it
 * can be set after setList.
 */
package com.jalnotor.orange.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obridor.baselib.loader.GlideImageLoader;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.List;

/**
 * A row of up to three square images, each a third of the width; a tap reports its position.
 */
public class MultiImageView extends LinearLayout {
    private static final int MAX = 3;
    private OnItemClickListener listener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** showCorner rounds the images' corners. */
    public void setList(List<String> urls, boolean showCorner) {
        removeAllViews();
        int gap = DisplayUtil.dip2px(getContext(), 4);
        // A null list adds nothing, and more than three URLs are cut to the first three.
        for (int i = 0; i < MAX && urls != null && i < urls.size(); i++) {
            ImageView image = new ImageView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the width spec as the height spec makes each image as tall as it is
                    // wide; for example, a 100 px cell is 100 px tall.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            if (i > 0) params.leftMargin = gap;
            final int position = i;
            image.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position);
            });
            addView(image, params);
            GlideImageLoader.getInstance().loadImage(urls.get(i), image, showCorner);
        }
        // Empty cells keep the images at a third of the width.
        for (int i = getChildCount(); i < MAX && i > 0; i++) {
            // Spacers are weighted views with no size. Two images add one spacer; with no images
            // the loop never runs because i starts at 0, so the row stays empty.
            LayoutParams params = new LayoutParams(0, 0, 1);
            params.leftMargin = gap;
            addView(new android.view.View(getContext()), params);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position);
    }
}
