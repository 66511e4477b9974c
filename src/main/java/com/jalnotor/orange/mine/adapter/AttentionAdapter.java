/*
 * Binds follow-list rows showing an avatar, a nickname and a state button whose text comes from
 * the record's follow and fan flags. Before display, chang may mark the record as a fan, unless
 * forceChang named that record beforehand, which skips the change for one bind only. Taps on the
 * state button go to a single listener.
 */
package com.jalnotor.orange.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.bean.AttentionBean;
import com.jalnotor.orange.mine.bean.AttentionBean.RecordsBean;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;

import java.util.List;

/**
 * 我的关注/粉丝列表适配器
 */
public class AttentionAdapter extends CommonAdapter<AttentionBean.RecordsBean> {
    int type;
    /**
     * Compared against type in chang; only the value 2 is used there.
     */
    private int TYPE_OTHER_FAN = 2;
    private int TYPE_OTHER_ATTENTION = 4;
    OnChangeStateListener listener;

    public AttentionAdapter(Context context, List<AttentionBean.RecordsBean> datas, int type, OnChangeStateListener listener) {
        super(context, R.layout.item_user, datas);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, AttentionBean.RecordsBean userBean) throws Exception {
        ImageView imgAvatar = holder.getView(R.id.img_avatar);
        ModelTools.loadAvatar(mContext, userBean.getHeadPath(), imgAvatar);
        holder.setText(R.id.tv_nickname, userBean.getNickName());
        TextView tvState = holder.getView(R.id.tv_state);
        // Must run before displayStatus, because it can set isFan, and isFan decides between the
        // two followed texts.
        chang(userBean);
        displayStatus(userBean, tvState);

        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBtnClick(userBean);
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolUtils.isFastClick()) return;
            }
        });
    }

    private RecordsBean mForceChangBean;

    /**
     * Arms a one-time skip: the next bind of this exact object, compared by reference, leaves its
     * flags as they are and clears the mark.
     */
    public void forceChang(RecordsBean userBean) {
        mForceChangBean = userBean;
    }

    private void chang(RecordsBean userBean) {
        if (userBean == mForceChangBean) {
            // 不改变
            mForceChangBean = null;
        } else {
            userBean.getIsAttention();
            // With type 2, every bind sets isFan to 1, so a followed row reads as a mutual follow.
            if (type == TYPE_OTHER_FAN) {
                userBean.setIsFan(1);
            }
        }

    }

    private void displayStatus(RecordsBean userBean, TextView tvState) {
        String txt;
        if (userBean == null) {
            return;
        }
        int isAttention = userBean.getIsAttention();
        int isFan = userBean.getIsFan();
        // A value of 0 shows 关注, unselected; 1 shows 互相关注 when isFan is 1 and otherwise 已关注, both
        // selected. Any other value leaves the text and selection from the row's previous item.
        if (isAttention == 0) {
            txt = "关注";
            tvState.setText(txt);
            tvState.setSelected(false);
        } else if (isAttention == 1) {
            if (isFan == 1) {
                txt = "互相关注";
            } else {
                txt = "已关注";
            }
            tvState.setText(txt);
            tvState.setSelected(true);
        }


    }


    public interface OnChangeStateListener {
        void onBtnClick(RecordsBean userBean);

    }
}
