/*
 * Binds message-list rows whose content depends on the type string given at construction.
 * "balance" rows show only a remark and creation time and get no click handlers. "fans" rows show
 * a follow-state button whose taps go to an OnStateChangeListener set through setListener. Every
 * other type shows a comment or like notice with the post's first image and opens the post when
 * the row is tapped. Outside balance mode, the avatar and nickname open the sender's home page,
 * and the reply icon opens the reply screen for that comment.
 */
package com.jalnotor.orange.msg.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.jalnotor.orange.find.activity.PostDetailActivity2;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.msg.activity.ReplyCommentActivity;
import com.jalnotor.orange.msg.bean.MsgBean;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.List;

public class MsgOtherAdapter extends CommonAdapter<MsgBean> {

    /**
     * layoutId must contain every view id that convert looks up, and type must be non-null because
     * convert calls equals on it.
     */
    public MsgOtherAdapter(Context context, int layoutId, List<MsgBean> datas, String type) {
        super(context, layoutId, datas);
        this.type = type;

    }
    /**
     * Optional and read only at tap time, so it can be set after the adapter is created; taps are
     * ignored while it is null.
     */
    OnStateChangeListener listener;
    String type;
    public void setListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final MsgBean msgBean) throws Exception {
        final ImageView imgAvatar=holder.getView(R.id.img_avatar);
        TextView tvTip=holder.getView(R.id.tv_tip);
        TextView tvTime=holder.getView(R.id.tv_time);
        ImageView imgReplay=holder.getView(R.id.img_replay);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        // The early return means balance rows get no avatar, nickname or reply listeners in this
        // call.
        if (type.equals("balance")) {
             holder.getView(R.id.fl).setVisibility(View.GONE);
            imgAvatar.setVisibility(View.GONE);
            tvTip.setText(msgBean.getRemark());
            tvTime.setText(msgBean.getCreateTime());
            tvNickname.setVisibility(View.GONE);
            return;
        }
        tvNickname.setVisibility(View.VISIBLE);
        if (type.equals("fans")) {
            imgReplay.setVisibility(View.GONE);
            TextView tvState=holder.getView(R.id.tv_state);
            tvState.setVisibility(View.VISIBLE);

            // Status 0 and 3 leave the button unselected (关注 / 回关), while 1 and 2 select it (已关注 /
            // 互相关注). Any other value keeps the text from an earlier bind.
            if (msgBean.getFollow_status() == 0) {
                tvState.setText("关注");
                tvState.setSelected(false);
            } else if (msgBean.getFollow_status() == 1) {
                tvState.setText("已关注");
                tvState.setSelected(true);
            } else if (msgBean.getFollow_status() == 2) {
                tvState.setText("互相关注");
                tvState.setSelected(true);

            } else if (msgBean.getFollow_status() == 3) {
                tvState.setText("回关");
                tvState.setSelected(false);
            }
            //是自己不能关注
            UserBean currentUser = UserManager.sharedInstance(mContext).getCurrentLoginUser();
            // The user id is turned into a String by concatenation before it is compared with the
            // login user's id, so a numeric id 42 matches "42". With no logged-in user the button
            // stays visible.
            if (currentUser != null && ("" + msgBean.getUserId()).equals(currentUser.getId())) {
                tvState.setVisibility(View.GONE);
            } else {
                tvState.setVisibility(View.VISIBLE);
            }
            tvTip.setText("关注了你");
            tvTime.setText(msgBean.getShow_time());
            // The click only forwards the tapped MsgBean. The button changes only if that bean
            // changes and the row is bound again.
            tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStateChange(msgBean);
                    }
                }
            });
        } else {
            TextView tvState=holder.getView(R.id.tv_state);
            tvState.setVisibility(View.GONE);
            tvNickname.setVisibility(View.VISIBLE);
            if (type.equals("comment")) {
                StringBuffer stringBuffer = new StringBuffer();
                // pid 0 selects the commented-on-post label and any other pid selects the
                // replied-to-comment label. The label and show_time share the time line.
                if (msgBean.getPid() == 0) {
                    stringBuffer.append("评论了你的帖子  ");
                } else {
                    stringBuffer.append("回复了你的评论  ");

                }
                stringBuffer.append(msgBean.getShow_time());
                tvTime.setText(stringBuffer.toString());
                tvTip.setText(msgBean.getContent());
                imgReplay.setVisibility(View.VISIBLE);
            } else {
                imgReplay.setVisibility(View.GONE);
                tvTime.setText(msgBean.getShow_time());
                if (msgBean.getPosting_comment_id() == 0) {
                    tvTip.setText("赞了你的帖子");
                } else {
                    tvTip.setText("赞了你的评论");
                }
            }
            //图片
            ImageView imgvideo=holder.getView(R.id.img_video);
            ImageView img=holder.getView(R.id.img);
            // The video marker depends only on cover, whether or not the record has images.
            imgvideo.setVisibility(TextUtils.isEmpty(msgBean.getCover())?View.GONE:View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image slot's space in the row.
            if (CollectionUtil.isEmpty(msgBean.getImages())) {
                img.setVisibility(View.INVISIBLE);

            } else {
                img.setVisibility(View.VISIBLE);
                // Only the first image is shown, center-cropped first and then rounded with a
                // 10-pixel corner radius; a failed load shows ic_failed.
                Glide.with(mContext).load(msgBean.getImages().get(0)).error(R.mipmap.ic_failed)
                        .apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(10)))).into(img);

            }

            // Only non-fans notice rows open the post, passing posting_id as the param_post_id
            // extra.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolUtils.isFastClick()) return;
                    mContext.startActivity(
                            new Intent(mContext, PostDetailActivity2.class)
                                    .putExtra("param_post_id",msgBean.getPosting_id())
                    );

                }
            });


        }
        // The avatar and nickname lead to the same screen, the sender's home page, with the user
        // id in the userId extra.
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtils.isFastClick()) return;
                mContext.startActivity(
                        new Intent(mContext,
                                UserHomePageActivity.class)
                                .putExtra("userId", msgBean.getUserId())
                );
            }
        });
        ModelTools.loadAvatar(mContext, msgBean.getHeadImg(), imgAvatar);
        tvNickname.setText(msgBean.getNickname());
        tvNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ToolUtils.isFastClick()) return;
                mContext.startActivity(
                        new Intent(mContext,
                                UserHomePageActivity.class)
                                .putExtra("userId", msgBean.getUserId())
                );
            }
        });
        // This listener is attached in every non-balance row, but the icon is visible only in
        // comment rows. commentId is this message's own id and commentRootId is its thread root.
        imgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ToolUtils.isFastClick()) return;
                mContext.startActivity(
                        new Intent(mContext, ReplyCommentActivity.class)
                                .putExtra("postId", msgBean.getPosting_id())
                                .putExtra("commentId", msgBean.getId())
                                .putExtra("commentRootId", msgBean.getComment_root_id())
                );
            }
        });

    }


    public interface OnStateChangeListener {
        void onStateChange(MsgBean msgBean);
    }
}
