/*
 * Fills item_article_detail rows from ArticleBean items, showing the text block, the image and its
 * caption only when each has content. Taps on the image pass the item's image URL to an optional
 * listener.
 */
package com.jalnotor.orange.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.main.bean.ArticleBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class PostArticleDetailAdapter extends CommonAdapter<ArticleBean> {


    OnImgClickListener listener;

    public PostArticleDetailAdapter(Context context, List<ArticleBean> datas, OnImgClickListener listener) {
        super(context, R.layout.item_article_detail, datas);
        this.listener = listener;
    }


    @Override
    public void convert(ViewHolder holder, ArticleBean articleBean) throws Exception {
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView imgPic = holder.getView(R.id.img_pic);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        String content = articleBean.getText();
        // Rows are reused, so visibility is set in both branches. Otherwise a row could keep the
        // state of the item it showed before.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        String url = articleBean.getImage();
        if (TextUtils.isEmpty(url)) {
            imgPic.setVisibility(View.GONE);
            // Without an image the caption is hidden as well, even when the item has caption text.
            tvDesc.setVisibility(View.GONE);
        } else {
            imgPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.ic_loading_pic)
                    .into(imgPic);
            String text = articleBean.getImage_desc();
            if (TextUtils.isEmpty(text)) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(text);
            }
        }
        // A new listener is set on every bind, replacing the one left by the row's previous item.
        // A null listener makes taps do nothing.
        imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(articleBean.getImage());
                }
            }
        });
    }


    public interface OnImgClickListener {
        void onClick(String url);
    }

}
