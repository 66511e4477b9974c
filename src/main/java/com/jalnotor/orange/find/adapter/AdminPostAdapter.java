/*
 * Binds a post into a card row, showing its title, view count, first image with rounded corners
 * and a video marker when the post has a cover.
 */
package com.jalnotor.orange.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnotor.orange.R;
import com.jalnotor.orange.find.bean.PostBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class AdminPostAdapter extends CommonAdapter<PostBean> {


    public AdminPostAdapter(Context mContext, List<PostBean> data) {
        // Every row inflates item_huodong_main, which must contain the views looked up in convert.
        super(mContext, R.layout.item_huodong_main, data);
    }

    @Override
    public void convert(ViewHolder holder, PostBean bud) throws Exception {
        holder.setText(R.id.tv_img_content, bud.getTitle());
        holder.setText(R.id.tv_views, bud.getCount() + "");
        // The marker is visible only when a cover string is set, so an empty or null cover hides
        // it.
        View videoView = holder.getView(R.id.img_video);//显示视频小icon
        if (TextUtils.isEmpty(bud.getCover())) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
        }
        ImageView img = holder.getView(R.id.img);
        // CenterCrop runs before RoundedCorners, so the 16-pixel corners are cut from the already
        // cropped image.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)));
        // The first image is read without a check, so a bound post needs at least one image.
        Glide.with(mContext).load(bud.getImages().get(0))
                .apply(options)
                .error(R.mipmap.ic_failed)
                .placeholder(R.mipmap.ic_loading_pic)
                .into(img);
    }
}
