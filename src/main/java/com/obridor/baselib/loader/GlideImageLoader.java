/*
 * Loads images into ImageViews through Glide, using one shared loader obtained with getInstance().
 * The constructor builds shared request options (high priority, automatic disk caching, memory
 * cache skipped) and a cross-fade factory. Each loadImage overload supplies the
 * shape_placeholder_bg placeholder and forwards to one of three loadImageWithDefaultBg variants,
 * which differ in binding the request to a Context, an Activity or a Fragment. displayView fulfils
 * the banner library's ImageLoader contract, and loadRoundImage is a static path for rounded
 * thumbnails that uses none of the shared state.
 */
package com.obridor.baselib.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.obridor.baselib.R;
import com.obridor.baselib.utils.DisplayUtil;
import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {


    private GlideImageLoader() {
        // mCommonRequestOptions is static but is assigned here, so it stays null until
        // getInstance() first initializes Holder. The instance methods that read it can only be
        // reached through that instance.
        mCommonRequestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .dontAnimate();
        mDrawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
    }

    /**
     * Holder is initialized on the first getInstance() call, and JVM class initialization creates
     * INSTANCE only once, even when several threads call at the same time.
     */
    private static class Holder {
        static GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void displayView(Context context, Object path, ImageView imageView, OnVideoStateListener listener) {
        // Banner images are stretched to fill the view, and the load bypasses both the memory
        // cache and the disk cache.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    private final DrawableCrossFadeFactory mDrawableCrossFadeFactory;

    private static RequestOptions mCommonRequestOptions;

    /**
     * round goes through DisplayUtil.dip2px with the view's context before it becomes the corner
     * radius, and the corners are applied after the center crop. This path uses neither the shared
     * options nor the cross-fade.
     */
    public static void loadRoundImage(String url, ImageView img, int round) {
        Glide.with(img).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(img.getContext(), round))))
                .into(img);
    }

    /**
     * Width and height of 0 mean no size override, and the corners are rounded.
     */
    public void loadImage(String url, ImageView imageView) {
        loadImageWithDefaultBg(imageView.getContext(), url, imageView,
                imageView.getContext().getResources().getDrawable(R.drawable.shape_placeholder_bg,null),
                0, 0, true);
    }

    public void loadImage(String url, ImageView imageView, int width, int height) {
        loadImageWithDefaultBg(imageView.getContext(), url, imageView,
                imageView.getContext().getResources().getDrawable(R.drawable.shape_placeholder_bg,null),
                width, height, true);
    }

    public void loadImage(String url, ImageView imageView, boolean isShowCorner) {
        loadImageWithDefaultBg(imageView.getContext(), url, imageView,
                imageView.getContext().getResources().getDrawable(R.drawable.shape_placeholder_bg,null),
                0, 0, isShowCorner);
    }

    /**
     * The Activity and Fragment overloads tie the request to that component's lifecycle instead of
     * the view's context. They take no size, so no override is applied.
     */
    public void loadImage(Activity activity, String url, ImageView imageView, boolean isShowCorner) {
        loadImageWithDefaultBg(activity, url, imageView,
                imageView.getContext().getResources().getDrawable(R.drawable.shape_placeholder_bg,null),
                isShowCorner);
    }

    public void loadImage(Fragment fragment, String url, ImageView imageView, boolean isShowCorner) {
        loadImageWithDefaultBg(fragment, url, imageView,
                imageView.getContext().getResources().getDrawable(R.drawable.shape_placeholder_bg,null),
                isShowCorner);
    }

    /**
     * 加载网络图片使用默认占位图
     *
     * @param context           当前context
     * @param url               图片url
     * @param imageView         需要设置的view
     * @param placeholderResId  默认占位显示资源
     */
    public void loadImageWithDefaultBg(Context context, String url, ImageView imageView, Drawable placeholderResId,
                                       int width, int height, boolean showRound) {
        // The shared options receive the placeholder and an optional center crop. The builder is
        // then changed in place, because the results of override and transform are not reassigned.
        RequestBuilder builder = Glide.with(context).load(url)
                .apply(mCommonRequestOptions
                        .placeholder(placeholderResId)
                        .optionalTransform(new CenterCrop()));
        // Both sizes must be positive: width 200 with height 0 skips the override entirely.
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }
        // The rounded path sets a center crop plus 4 dp corners, in place of the optional crop.
        if (showRound) {
            builder.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(context, 4)));
        }
        // The cross-fade uses the factory built with crossfade enabled, so the placeholder fades
        // out while the image fades in.
        builder.transition(DrawableTransitionOptions.withCrossFade(mDrawableCrossFadeFactory))
                .into(imageView);
    }

    public void loadImageWithDefaultBg(Activity activity, String url, ImageView imageView,
                                       Drawable placeholderResId, boolean showRound) {
        RequestBuilder builder = Glide.with(activity).load(url)
                .apply(mCommonRequestOptions
                        .placeholder(placeholderResId)
                        .optionalTransform(new CenterCrop()));
        if (showRound) {
            builder.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(activity, 4)));
        }
        builder.transition(DrawableTransitionOptions.withCrossFade(mDrawableCrossFadeFactory))
                .into(imageView);
    }

    public void loadImageWithDefaultBg(Fragment fragment, String url, ImageView imageView,
                                       Drawable placeholderResId, boolean showRound) {
        RequestBuilder builder = Glide.with(fragment).load(url)
                .apply(mCommonRequestOptions
                        .placeholder(placeholderResId)
                        .optionalTransform(new CenterCrop()));
        if (showRound) {
            // The corner radius is converted with the fragment's context as it is at the time of
            // the call.
            builder.transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(fragment.getContext(), 4)));
        }
        builder.transition(DrawableTransitionOptions.withCrossFade(mDrawableCrossFadeFactory))
                .into(imageView);
    }

}
