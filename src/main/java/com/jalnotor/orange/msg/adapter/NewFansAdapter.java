/*
 * Binds follower or followee records into item_message rows with an avatar, a nickname, an
 * optional date and a follow button. The int type decides which id identifies the row's user,
 * whether the date and divider show, and whether the record is first marked as a fan. Each bind
 * runs chang before displayStatus, because chang may set the isFan value that displayStatus reads.
 * The resulting status decides whether a button tap asks the listener to follow or to unfollow.
 */
package com.jalnotor.orange.msg.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.bean.AttentionBean;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.List;

public class NewFansAdapter extends CommonAdapter<AttentionBean.RecordsBean> {
    OnChangeStateListener mListener;
    /**
     * Mode code: 1 and 3 compare the record's userId, while 2, 4 and 5 compare its masterId. Types
     * 2 and 5 also mark the record as a fan, and only 5 shows the date.
     */
    int type;

    public NewFansAdapter(Context context, List<AttentionBean.RecordsBean> datas, int type, OnChangeStateListener listener) {
        super(context, R.layout.item_message, datas);
        mListener = listener;
        this.type = type;
    }


    @Override
    public void convert(ViewHolder holder, final AttentionBean.RecordsBean bean) throws Exception {
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_avatar);
        TextView name = (TextView) holder.getView(R.id.tv_title1);
        TextView time = holder.getView(R.id.tv_title2);
        TextView tvAtention = (TextView) holder.getView(R.id.tv_right);
        final View divider = holder.getView(R.id.item_divider);
        ModelTools.loadAvatar(mContext, bean.getHeadPath(), ivIcon);
        name.setText(bean.getNickName());
        // In rows other than type 5, the divider is made INVISIBLE rather than GONE so it keeps
        // its space.
        if (type == 5) {
            time.setText(bean.getCreateDateStr());

            divider.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);

            divider.setVisibility(View.INVISIBLE);
        }
        tvAtention.setBackground(mContext.getResources().getDrawable(R.drawable.common_selector_btn_attention));
        tvAtention.setTextColor(mContext.getResources().getColorStateList(R.color.common_selector_btn_attention));
        int w = (int) DisplayUtil.dp2px(mContext, 70);
        int h = (int) DisplayUtil.dp2px(mContext, 30);
        tvAtention.setWidth(w);
        tvAtention.setHeight(h);
        // This must stay before displayStatus. Example: type 2 with isAttention 1 and isFan 0
        // becomes isFan 1, so the button shows 互相关注 and the status is 2.
        chang(bean);
        final int status = displayStatus(bean, tvAtention);
        tvAtention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Status -1 (the logged-in user's own row, or a null record) matches neither
                // branch, so the tap does nothing.
                if (status == 0) {
                    if (mListener != null) mListener.attention(bean);
                }
                if (status == 1 || status == 2) {
                    if (mListener != null) mListener.cancelAttention(bean);
                }
            }
        });
    }

    /**
     * Writes into the record itself, so the change stays for later binds. Records flagged
     * isUserClickChange are left as they are.
     */
    private void chang(AttentionBean.RecordsBean bean) {
        if (bean.isUserClickChange()) {
            return;
        }
        bean.getIsAttention();
        if (type == 2 || type == 5) {
            bean.setIsFan(1);// 标记对方为粉丝
        }

    }

    /**
     * 0 未关注 1已关注  2 互相关注
     *
     * @param userBean  用户bean
     * @param tvAttention 关注的 tv
     */
    private int displayStatus(AttentionBean.RecordsBean userBean, TextView tvAttention) {
        if (userBean == null) return -1;
        int isAtttion = userBean.getIsAttention();
        int isFans = userBean.getIsFan();

        String id = "";
        // The login id is read from UserManager on every bind and compared with the id picked by
        // type.
        String loginId = UserManager.getInstance().getCurrentLoginUser().getId();
        if (type == 1 || type == 3) {
            id = userBean.getUserId();
        } else if (type == 2 || type == 4 || type == 5) {
            id = userBean.getMasterId();
        }
        // The logged-in user's own row hides the button with INVISIBLE, which keeps its space, and
        // returns -1.
        if (id.equals(loginId)) {
            tvAttention.setVisibility(View.INVISIBLE);
            return -1;

        } else {
            tvAttention.setVisibility(View.VISIBLE);

        }
        if (isAtttion == 0) {
            tvAttention.setText("关注");
            tvAttention.setSelected(false);
            return 0;
        }
        if (isAtttion == 1) {
            tvAttention.setSelected(true);
            if (isFans == 1) {
                tvAttention.setText("互相关注");
                return 2;
            } else {
                tvAttention.setText("已关注");
                return 1;
            }
        }
        // isAttention values other than 0 and 1 return 0 without changing the button's text or
        // selection.
        return 0;
    }


    public interface OnChangeStateListener {
        void attention(AttentionBean.RecordsBean bean);

        void cancelAttention(AttentionBean.RecordsBean bean);

    }
}
