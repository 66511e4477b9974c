/*
 * Binds a comment row with avatar, nickname, text, time and like state, and routes taps outward.
 * Avatar and nickname open the author's home page, while the like icon and both reply targets call
 * the ZanCommentListener given at construction.
 */
package com.jalnotor.orange.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.find.bean.CommentBean;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

/**
 * 评论列表Adapter
 */

public class CommentAdapter extends CommonAdapter<CommentBean> {

    /**
     * Nullable; taps that need it are ignored when it is null.
     */
    ZanCommentListener listener;

    public CommentAdapter(Context mContext, List<CommentBean> data, ZanCommentListener listener) {
        super(mContext, R.layout.item_comment, data);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, CommentBean commentBean) throws Exception {
        ImageView img = holder.getView(R.id.img_avatar);
        // Avatar loading is delegated to ModelTools with the comment's head path.
        ModelTools.loadAvatar(mContext, commentBean.getHeadPath(), img);
        // Avatar and nickname both open the home page of the comment's user id.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserHomePageActivity.start(mContext, commentBean.getUserId());
            }
        });
        TextView tvNickName = holder.getView(R.id.tv_nickname);
        tvNickName.setText(commentBean.getNickName());
        tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserHomePageActivity.start(mContext, commentBean.getUserId());
            }
        });
        holder.setText(R.id.tv_content, commentBean.getContent());
        holder.setText(R.id.tv_time, commentBean.getCreateDateStr());
        View imgZan = holder.getView(R.id.img_zan);
        // Only an isLike value of exactly 1 shows the icon as liked.
        imgZan.setSelected(commentBean.getIsLike() == 1);
        LinearLayout llComment = holder.getView(R.id.ll_comment);

        // The bean is captured per bind, so the callback gets the comment this row shows.
        imgZan.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toZan(commentBean);
                }
            }
        });
        // The reply icon and the comment text both lead to toComment with the same bean.
        View imgReplay = holder.getView(R.id.img_comment);//回复评论
        imgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toComment(commentBean);
                }
            }
        });
        View tvContent = holder.getView(R.id.tv_content);//回复评论
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toComment(commentBean);
                }
            }
        });

    }

    private void initComment(CommentBean commentBean, LinearLayout llComment) {
    }


    /**
     * Implemented by the screen that owns the list; each method receives the tapped comment.
     */
    public interface ZanCommentListener {
        void toZan(CommentBean bud);

        void toComment(CommentBean bud);
    }
}
