/*
 * Binds each like or comment notification record into an item_comment_zan row: the sender's avatar
 * and nickname, an action line built from the type string, the post's text, date, counts and first
 * image, and a follow button. displayStatus reads the record's follow state when the row is bound,
 * and taps are handed to an OnChangeStateListener. The adapter never changes the record itself.
 * Tapping the sender area opens that user's home page.
 */
package com.jalnotor.orange.msg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.msg.bean.ZanBean;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.List;

public class CommentAdapter extends CommonAdapter<ZanBean.RecordsBean> {
    /**
     * Receives follow, unfollow and container taps; when it is null those taps are ignored.
     */
    OnChangeStateListener mListener;
    /**
     * Text placed before the fixed suffix of the action line, so a type X produces "X了你的橙说"
     * followed by two spaces and the record's other date.
     */
    String mType ;

    public CommentAdapter(Context context, List<ZanBean.RecordsBean> datas,String type, OnChangeStateListener listener) {
        super(context, R.layout.item_comment_zan, datas);
        mListener = listener;
        mType = type;

        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, final ZanBean.RecordsBean bean) throws Exception {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_avatar);
        TextView tvName = (TextView) holder.getView(R.id.tv_title1);
        TextView tvTime = (TextView) holder.getView(R.id.tv_title2);
        TextView tvAtention = (TextView) holder.getView(R.id.tv_right);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvPublishTime = holder.getView(R.id.tv_publish_time);
        TextView tvZan = holder.getView(R.id.tv_zan);
        TextView tvComment = holder.getView(R.id.tv_comment);
        ImageView ivPic = holder.getView(R.id.iv_pic);
        final View container = holder.getView(R.id.container);
        final View itemMsg = holder.getView(R.id.item_msg);
        ModelTools.loadAvatar(mContext, bean.getHeadPath(), ivIcon);
        tvName.setText(bean.getNickName());
        tvTime.setText(mType + "了你的橙说  "+bean.getOtherCreateDateStr());

        tvAtention.setBackground(mContext.getResources().getDrawable(R.drawable.common_selector_btn_bg));
        // The 70 x 30 dp size is converted to pixels for the current screen density before it is
        // applied to the button.
        int w = (int) DisplayUtil.dp2px(mContext, 70);
        int h = (int) DisplayUtil.dp2px(mContext, 30);
        tvAtention.setWidth(w);
        tvAtention.setHeight(h);
        // The status is captured when the row binds, so a tap acts on the state shown at that
        // moment. The button shows a changed record only when the row is bound again.
        final int status = displayStatus(bean, tvAtention);
        tvAtention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Taps that come too soon after a previous one are dropped by
                // ToolUtils.isFastClick.
                if (ToolUtils.isFastClick()) return;

                // Status 0 (not followed) asks the listener to follow; status 1 or 2 asks it to
                // unfollow.
                if (status == 0) {
                    if (mListener != null) mListener.attention(bean);
                }
                if (status == 1 || status == 2) {
                    if (mListener != null) mListener.cancelAttention(bean);
                }
            }
        });

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (ToolUtils.isFastClick()) return;
                if (mListener != null) mListener.onContainerClick(bean);
            }
        });
        tvContent.setText(bean.getContent());
        tvPublishTime.setText(bean.getCreateDateStr());
        tvComment.setText(bean.getCommentCountStr());
        tvZan.setText(bean.getLikeCountStr());
        // Both branches set visibility because a row's views can be bound to a different record
        // each time convert runs.
        if (!TextUtils.isEmpty(bean.getFirstResource())) {
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getFirstResource()).into(ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
        }

        // The header area opens the sender's home page directly, without the fast-click check used
        // by the other two handlers.
        itemMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                String userId = bean.getUserId();
                UserHomePageActivity.start(mContext, userId);
            }
        });
    }

    /**
     * 0 未关注 1已关注  2 互相关注
     *
     * @param userBean  用户bean
     * @param tvAttention 关注的 tv
     */
    private int displayStatus(ZanBean.RecordsBean userBean, TextView tvAttention) {
        // Only isAttention 1 selects the button, and isFan decides between status 2 and status 1
        // only in that case.
        int isAttention = userBean.getIsAttention();
        int isFan = userBean.getIsFan();

        if (isAttention == 0) {
            tvAttention.setText("关注");
            tvAttention.setSelected(false);
            return 0;
        }
        if (isAttention == 1) {
            tvAttention.setSelected(true);
            if (isFan == 1) {
                tvAttention.setText("互相关注");
                return 2;
            } else {
                tvAttention.setText("已关注");
                return 1;
            }
        }
        // Any isAttention other than 0 or 1 returns 0 and leaves the button's text and selection
        // as they were from an earlier bind.
        return 0;
    }


    /**
     * Implemented by the owner of the list; each method receives the record of the row that was
     * tapped.
     */
    public interface OnChangeStateListener {
        void attention(ZanBean.RecordsBean bean);

        void cancelAttention(ZanBean.RecordsBean bean);

        void onContainerClick(ZanBean.RecordsBean bean);

    }
}
