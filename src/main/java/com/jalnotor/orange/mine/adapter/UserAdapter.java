/*
 * Binds each UserBean in a list to a row of the item_user_list layout, showing avatar, nickname,
 * an optional real-name badge and an optional birthday line. The constructor fixes two switches
 * for every row: type, where 1 shows the badge, and the boolean that shows the birthday. convert
 * applies them to each item. Tapping a row opens UserHomePageActivity for that user, unless
 * ToolUtils reports a fast repeat click.
 */
package com.jalnotor.orange.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;

import java.util.List;

public class UserAdapter extends CommonAdapter<UserBean> {
    boolean isShowTime;
    int type;
    OnChangeStateListener listener;

    public interface OnChangeStateListener {
        void onClickState(int type, int position);
    }

    /**
     * The last argument becomes isShowTime. type is later compared against 1 to decide whether the
     * badge is shown at all.
     */
    public UserAdapter(Context context, List<UserBean> datas, int type, OnChangeStateListener listener, boolean is) {
        super(context, R.layout.item_user_list, datas);
        isShowTime = is;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final UserBean userBean) throws Exception {
        ImageView imgReal = holder.getView(R.id.img_real);

        if (type == 1) {
            imgReal.setVisibility(View.VISIBLE);

            // Only a value of exactly 1 gets ic_youxiao; any other value, including 0, gets
            // ic_wuxiao. Both branches set an image, so a reused row view never keeps another
            // user's badge.
            if (userBean.getRealNameAuthentication() == 1) {
                imgReal.setImageResource(R.mipmap.ic_youxiao);
            } else {
                imgReal.setImageResource(R.mipmap.ic_wuxiao);
            }
        } else {
            imgReal.setVisibility(View.GONE);
        }

        ImageView img_ava = holder.getView(R.id.img_avatar);
        ModelTools.loadAvatar(mContext, userBean.getHeadPath(), img_ava);

        holder.setText(R.id.tv_nickname, userBean.getNickName());

        TextView tv_time = holder.getView(R.id.tv_time);
        // The birthday text is written only when shown, and the view is hidden otherwise, so the
        // same row layout serves lists with and without it.
        if (isShowTime) {
            tv_time.setText(userBean.getBirthday());
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }

        TextView tv_state = holder.getView(R.id.tv_state);
        UserBean loginUser = UserManager.sharedInstance(mContext).getCurrentLoginUser();
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick second tap returns here, so the same home page is not started twice.
                if (ToolUtils.isFastClick()) {
                    return;
                }
                // The user id is passed under the key param_user_id.
                mContext.startActivity(new Intent(mContext, UserHomePageActivity.class).putExtra("param_user_id", userBean.getId()));
            }
        });
    }
}
