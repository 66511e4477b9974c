/*
 * Binds each PostBean to an item_post_main row in a post list: avatar and nickname, a review-state
 * label, an image grid or cover overlay, the vote name, tag chips on the title,
 * keyword-highlighted content, time, and like and view counts. The isAvatarClick mode comes from
 * the constructor or setIsAvatarClick. It decides whether the state label shows, and what tapping
 * the avatar or nickname does: open UserHomePageActivity in mode 0, or show a toast in mode 1 or
 * 2. Taps on the cover overlay or the image grid open PostDetailActivity2 with the post id parsed
 * to an int. Like taps are handed to the ZanListener, and keyWords is passed to the title and
 * content for highlighting.
 */
package com.jalnotor.orange.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.find.bean.PostBean;
import com.jalnotor.orange.find.listener.ZanListener;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.util.ModelTools;
import com.jalnotor.orange.util.MultiImageView;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.KeyUtils;
import com.obridor.baselib.widget.TagTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PostHomeAdapter extends CommonAdapter<PostBean> {
    ZanListener listener;
    /**
     * Read on every bind and again on every avatar or nickname tap; any value other than 0, 1 or 2
     * hides the state label and makes those taps do nothing.
     */
    int isAvatarClick = 0;//0:默认状态,1,是自己主页;2;是别人主页
    /**
     * Stays null unless the keyword constructor is used; it is handed to TagTextView and KeyUtils
     * on each bind.
     */
    String keyWords;

    public PostHomeAdapter(Context context, List<PostBean> datas, ZanListener listener) {
        super(context, R.layout.item_post_main, datas);
        this.listener = listener;
        this.isAvatarClick = 0;
    }

    public PostHomeAdapter(Context context, List<PostBean> datas, ZanListener listener, int isAvatarClick) {
        super(context, R.layout.item_post_main, datas);
        this.listener = listener;
        this.isAvatarClick = isAvatarClick;
    }

    /**
     * Rows already bound pick up the new mode on their next tap, because the click listeners read
     * the field when they fire, but their state labels change only when they are bound again.
     */
    public void setIsAvatarClick(int isAvatarClick) {
        this.isAvatarClick = isAvatarClick;
    }

    /** Appends a further page of posts below the shown ones. */
    public void addDatas(List<PostBean> datas) {
        // notifyDataSetChanged makes the list rebind, so the appended posts appear.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public PostHomeAdapter(Context context, List<PostBean> datas, ZanListener listener, String keyWords) {
        super(context, R.layout.item_post_main, datas);
        this.listener = listener;
        this.isAvatarClick = 0;
        this.keyWords = keyWords;
    }

    @Override
    public void convert(ViewHolder holder, final PostBean postBean) throws Exception {

        ImageView imgV = holder.getView(R.id.img_avatar);
        ModelTools.loadAvatar(mContext, postBean.getHeadPath(), imgV);
        TextView tvState = holder.getView(R.id.tv_state);

        TextView tvNickname = holder.getView(R.id.tv_nickname);
        tvNickname.setText(postBean.getNickName());

        // Only mode 1 can show the state label. Status 1 hides it, while statuses 0 and 2 show
        // different text and set selected to false and true so the layout can style them
        // differently. Any other status leaves the label as it was.
        if (isAvatarClick == 1) {
            if (postBean.getStatus() == 1) {
                tvState.setVisibility(View.GONE);
            } else if (postBean.getStatus() == 0) {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("审核中");
                tvState.setSelected(false);
            } else if (postBean.getStatus() == 2) {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("未通过");
                tvState.setSelected(true);
            }
        } else {
            tvState.setVisibility(View.GONE);
        }
        imgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ToolUtils.isFastClick reports a rapid repeat tap, so one
                // double tap does not open the home page twice.
                if (ToolUtils.isFastClick()) {
                    return;
                }
                if (postBean == null) {
                    return;
                }
                if (isAvatarClick == 0)
                    mContext.startActivity(new Intent(mContext, UserHomePageActivity.class)
                            .putExtra("param_user_id", postBean.getUserId()));
                else if (isAvatarClick == 1)
                    CToast.showShort(mContext, "你已经在主页了");
                else if (isAvatarClick == 2)
                    CToast.showShort(mContext, "你已经在" + postBean.getUserId() + "的主页了");

            }
        });
        tvNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolUtils.isFastClick()) {
                    return;
                }
                if (postBean == null) {
                    return;
                }
                if (isAvatarClick == 0)
                    mContext.startActivity(new Intent(mContext, UserHomePageActivity.class)
                            .putExtra("param_user_id", postBean.getUserId()));
                else if (isAvatarClick == 1)
                    CToast.showShort(mContext, "你已经在主页了");
                else if (isAvatarClick == 2)
                    CToast.showShort(mContext, "你已经在" + postBean.getUserId() + "的主页了");
            }
        });

        MultiImageView multImg = holder.getView(R.id.mult_img);
        View imgVideo = holder.getView(R.id.img_video);

        TextView tvVote = holder.getView(R.id.tv_vote);

        // A non-empty cover shows the img_video overlay, and tapping it opens the detail screen
        // for this post.
        if (TextUtils.isEmpty(postBean.getCover())) {
            imgVideo.setVisibility(View.GONE);
        } else {
            imgVideo.setVisibility(View.VISIBLE);
            imgVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ToolUtils.isFastClick()) {
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, PostDetailActivity2.class).putExtra("param_post_id", Integer.parseInt(postBean.getId())));
                }
            });
        }
        // Looks for at least one non-empty entry, so a list holding only null or empty strings
        // hides the grid just as an empty list does.
        boolean isHasImg = false;
        for (String img : postBean.getResourceList()) {
            if (!TextUtils.isEmpty(img)) {
                isHasImg = true;
                break;
            }
        }
        if (CollectionUtil.isEmpty(postBean.getResourceList()) || !isHasImg) {
            multImg.setVisibility(View.GONE);
        } else {
            multImg.setVisibility(View.VISIBLE);
            // Drops null and empty entries so the size and index checks below count only real
            // image paths.
            postBean.getResourceList().removeAll(Collections.singleton(null));//移除为null的项
            postBean.getResourceList().removeAll(Collections.singleton(""));//同上,去除空字符串
            List<String> imgs = new ArrayList<>();
            // More than three images puts only the first three in the grid; for example, five
            // entries show indices 0 to 2. One to three images are all shown when there is no
            // cover; otherwise the grid shows the cover alone.
            if (postBean.getResourceList().size() > 3) {
                if (!TextUtils.isEmpty(postBean.getResourceList().get(0)))
                    imgs.add(postBean.getResourceList().get(0));
                if (!TextUtils.isEmpty(postBean.getResourceList().get(1)))
                    imgs.add(postBean.getResourceList().get(1));
                if (!TextUtils.isEmpty(postBean.getResourceList().get(2)))
                    imgs.add(postBean.getResourceList().get(2));
            } else if (TextUtils.isEmpty(postBean.getCover())) {
                for (String img : postBean.getResourceList()) {
                    if (!TextUtils.isEmpty(img))
                        imgs.add(img);
                }
            } else {
                imgs.add(postBean.getCover());
            }
            multImg.setList(imgs, true);
            // Every cell opens the same detail screen, whatever position was tapped.
            multImg.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mContext.startActivity(new Intent(mContext, PostDetailActivity2.class)
                            .putExtra("param_post_id", Integer.parseInt(postBean.getId())));
                }
            });
        }
        if (postBean.getVote() == null) {
            tvVote.setVisibility(View.GONE);
        } else {
            tvVote.setVisibility(View.VISIBLE);
            tvVote.setText(postBean.getVote().getName());
        }

        List<String> tags = new ArrayList<>();
        List<Drawable> bgColors = new ArrayList<>();
        // Tags and backgrounds are added in pairs, so index i of tags matches index i of bgColors,
        // in the order top, best, admin.
        if (postBean.getIsTop() == 1) {
            tags.add("置顶");
            bgColors.add(mContext.getResources().getDrawable(R.drawable.bg_top_tag_shape));
        }
        if (postBean.getIsBest() == 1) {
            tags.add("精华");
            bgColors.add(mContext.getResources().getDrawable(R.drawable.bg_best_tag_shape));
        }
        if (postBean.getIsAdmin() == 1) {
            tags.add("官方");
            bgColors.add(mContext.getResources().getDrawable(R.drawable.bg_admin_tag_shape));
        }
        TagTextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setContentAndTag(postBean.getTitle(), tags, bgColors, keyWords);

        TextView tvContent = holder.getView(R.id.tv_content);
        if (TextUtils.isEmpty(postBean.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            // matcherSearchTitle builds the span from the content, the theme colour and keyWords;
            // empty content hides the view instead.
            SpannableString spContent = KeyUtils.matcherSearchTitle(mContext.getResources().getColor(R.color.txt_theme), postBean.getContent(), keyWords);
            tvContent.setText(spContent);
            tvContent.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_time, postBean.getShow_time());

        TextView tvZan = holder.getView(R.id.tv_zan);
        tvZan.setText("" + postBean.getLikeCountStr());
        // The like icon is selected only when getFavout_status returns 1.
        tvZan.setSelected(postBean.getFavout_status() == 1);
        tvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the post, leaving the like change and any refresh to the listener;
                // with a null listener the tap does nothing.
                if (listener != null)
                    listener.toZan(postBean);
            }
        });

        // Concatenating with an empty string turns the view count into text for setText.
        holder.setText(R.id.tv_views, "" + postBean.getCount());
    }
}
