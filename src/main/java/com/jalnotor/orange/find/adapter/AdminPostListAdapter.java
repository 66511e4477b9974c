/*
 * Binds a post into a ranked list row and reports taps on its like count back through ZanListener.
 * Each row shows either a text-only layout or an image layout, depending on whether the post has
 * images. The first three positions get rank icons, and the like view is selected when the post is
 * already liked.
 */
package com.jalnotor.orange.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalnotor.orange.R;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.listener.ZanListener;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.List;

public class AdminPostListAdapter extends CommonAdapter<PostBean> {
    /**
     * May be null; in that case like taps do nothing.
     */
    ZanListener listener;

    public AdminPostListAdapter(Context mContext, List<PostBean> data, ZanListener listener) {
        super(mContext, R.layout.item_huodong_list, data);
        this.listener = listener;
    }


    @Override
    public void convert(ViewHolder holder, PostBean post) throws Exception {
        View llImg = holder.getView(R.id.rl_img);
        View llContent = holder.getView(R.id.ll_content_only);
        ImageView imgTvIndex = holder.getView(R.id.img_tv_index);
        ImageView imgIndex = holder.getView(R.id.img_index);
        TextView tvContentImg = holder.getView(R.id.tv_img_content);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Rank icons depend only on adapter position: 0, 1 and 2 get the first three icons.
        int pos = getPosition(holder);
        //区分前三
        if (pos == 0) {
            imgTvIndex.setImageResource(R.mipmap.icon_huo_1);
            imgIndex.setImageResource(R.mipmap.icon_huo_1);
        } else if (pos == 1) {
            imgTvIndex.setImageResource(R.mipmap.icon_huo_2);
            imgIndex.setImageResource(R.mipmap.icon_huo_2);
        } else if (pos == 2) {
            imgTvIndex.setImageResource(R.mipmap.icon_huo_3);
            imgIndex.setImageResource(R.mipmap.icon_huo_3);
        } else {
            // Resource 0 clears the icon so a recycled row from a top-three position loses its
            // badge.
            imgTvIndex.setImageResource(0);
            imgIndex.setImageResource(0);
        }
        // With no images the image block is hidden and the title goes into the text-only view;
        // otherwise the reverse.
        if (CollectionUtil.isEmpty(post.getImages())) {//纯文本动态帖子-没有图片
            llImg.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            tvContent.setText(post.getTitle());
        } else {//图文帖子
            llImg.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            ImageView img = holder.getView(R.id.img);
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16)));
            // Only the first image is shown, cropped and given 16-pixel rounded corners, with
            // loading and failure placeholders.
            Glide.with(mContext).load(post.getImages().get(0))
                    .apply(options)
                    .error(R.mipmap.ic_failed)
                    .placeholder(R.mipmap.ic_loading_pic)
                    .into(img);
            tvContentImg.setText(post.getTitle());
            View videoView = holder.getView(R.id.img_video);//显示视频小icon
            // The video marker follows the cover field, shown only for a non-empty cover.
            if (TextUtils.isEmpty(post.getCover())) {
                videoView.setVisibility(View.GONE);
            } else {
                videoView.setVisibility(View.VISIBLE);
            }
        }
        holder.setText(R.id.tv_time, post.getShow_time());
        TextView tvZan = holder.getView(R.id.tv_zan);
        tvZan.setText(post.getFavour() + "");
        // Selected state drives the liked look; only a status of exactly 1 counts as liked.
        tvZan.setSelected(post.getFavout_status() == 1 ? true : false);
        holder.setText(R.id.tv_views, post.getCount() + "");
        // A new listener is set on each bind, so a recycled view always reports the post it now
        // shows.
        tvZan.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toZan(post);
                }
            }
        });
    }


}
