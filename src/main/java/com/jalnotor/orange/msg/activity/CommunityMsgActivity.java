/*
 * Shows the community message hub with three rows, for new followers, likes and comments, each
 * previewing one latest event with an unread badge. Badge counts arrive once as intent extras and
 * are applied in init. On every resume getData asks the presenter for one record of each kind, and
 * onSuc routes each reply by request code to its handler. The handler either shows an empty text
 * or hands the bean to showItem, which builds a line from the shortened nickname, colours that
 * name through getMsgContent and shows the creation time. Tapping a row hides its badge and opens
 * the matching list screen.
 */
package com.jalnotor.orange.msg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActCommunityMsgBinding;
import com.jalnotor.orange.mine.activity.UsersListActivity;
import com.jalnotor.orange.mine.bean.AttentionBean;
import com.jalnotor.orange.msg.bean.CommentBean;
import com.jalnotor.orange.msg.bean.ZanBean;
import com.jalnotor.orange.widget.CommonItem1;
import com.obridor.baselib.bean.BaseModel;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;

import java.util.List;

//社区消息
public class CommunityMsgActivity extends BaseActivity<IBaseLoadView, AppImpl, ActCommunityMsgBinding> implements View.OnClickListener {

    private AttentionBean mAttentionBean;
    private ZanBean mZanBean;
    private CommentBean mCommentBean;
    private int mNewFans;
    private int mNewZan;
    private int mNewComment;
    private static final int CODE_NEW_FANS = 101;//最新粉丝（关注我）
    private static final int CODE_NEW_ZAN = 102;//最新点赞
    private static final int CODE_NEW_COMMENT = 103;//最新评论
    /**
     * Request codes for the three queries in getData; onSuc matches replies against these values.
     */
    private static final int CODE_FANS = 104;//粉丝
    private static final int CODE_ZAN = 105;//点赞
    private static final int CODE_COMMENT = 106;//评论

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        initGoBack1();
        settitle1("社区消息");
        // Each count falls back to 0 when the starter passed no such extra, which leaves that
        // badge hidden.
        mNewFans = getIntent().getIntExtra("new_msg_fans", 0);
        mNewZan = getIntent().getIntExtra("new_msg_zan", 0);
        mNewComment = getIntent().getIntExtra("new_msg_comment", 0);
        init();
    }

    private void init() {
        binding.itemNewFan.setOnClickListener(this);
        binding.itemNewZan.setOnClickListener(this);
        binding.itemNewComment.setOnClickListener(this);
        binding.itemNewFan.mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        binding.itemNewFan.mTvRight.setTextColor(getResources().getColor(R.color.gray));

        binding.itemNewZan.mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        binding.itemNewZan.mTvRight.setTextColor(getResources().getColor(R.color.gray));

        binding.itemNewComment.mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        binding.itemNewComment.mTvRight.setTextColor(getResources().getColor(R.color.gray));

        // All badges start hidden and only a count above zero shows one, so zero and negative
        // counts both show nothing.
        binding.itemNewFan.mTvUnread.setVisibility(View.GONE);
        binding.itemNewZan.mTvUnread.setVisibility(View.GONE);
        binding.itemNewComment.mTvUnread.setVisibility(View.GONE);
        if (mNewFans > 0) {
            binding.itemNewFan.mTvUnread.setVisibility(View.VISIBLE);
            binding.itemNewFan.mTvUnread.setText(mNewFans + "");
        }
        if (mNewZan > 0) {
            binding.itemNewZan.mTvUnread.setVisibility(View.VISIBLE);
            binding.itemNewZan.mTvUnread.setText(mNewZan + "");
        }
        if (mNewComment > 0) {
            binding.itemNewComment.mTvUnread.setVisibility(View.VISIBLE);
            binding.itemNewComment.mTvUnread.setText(mNewComment + "");
        }

    }

    //按GBK字节数截断昵称，达到10个字节时加省略号
    private String substringName(String nickName) {
        // Counts GBK bytes one character at a time; as soon as the running total reaches 10 it
        // keeps the text up to and including that character and appends "...". For example, five
        // two-byte Chinese characters reach 10 on the fifth and come back as all five plus "...",
        // and a ten-letter ASCII name also gets "..." though nothing is cut; a name under 10 bytes
        // is returned unchanged.
        int num = 0;
        for(int i=0;i<nickName.length();i++){
            String s = nickName.substring(i, i + 1);
            try {
                byte[] bytes = s.getBytes("GBK");
                num +=bytes.length;
                if(num>=10){
                    String name = nickName.substring(0, i + 1);
                    name+="...";
                    return name;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return nickName;
    }


    /**
     * Colours the first occurrence of targetText in title2. targetText must occur in title2, since
     * indexOf gives -1 otherwise and setSpan rejects that range; showItem keeps this rule by
     * passing a name that starts title2.
     */
    private SpannableString getMsgContent(String title2, String targetText) {
        SpannableString mySpannableString = new SpannableString(title2);
        int start = title2.indexOf(targetText);
        int end = start + targetText.length();
        mySpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ToolUtils.isFastClick()) return;

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // A failure while reading the colour is only logged, and the paint keeps its
                // current settings.
                try {
                    int color = getResources().getColor(R.color.colorPrimary);
                    ds.setColor(color);
                    ds.setUnderlineText(false); //去除下划线
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mySpannableString;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume refreshes the previews each time the user comes back, e.g. after
        // reading likes in CommentAndZanActivity.
        getData();
    }

    private void getData() {
        // Each query asks for page 1 with size 1, so at most one record of each kind is fetched;
        // each reply updates only its own row, so their order does not matter.
        presenter.getFans(CODE_FANS, 1, 1, "");
        presenter.getZan(CODE_ZAN, 1, 1);
        presenter.getComment(CODE_COMMENT, 1, 1);
    }

    @Override
    public void onFail(int code, String status, String message) {
        super.onFail(code, status, message);
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        // Codes other than the three queries get no handling beyond the base class.
        switch (code) {
            case CODE_FANS:
                handleFans(bean);
                break;

            case CODE_ZAN:
                handleZan(bean);
                break;

            case CODE_COMMENT:
                handleComment(bean);
                break;

        }
    }

    private void handleFans(Object bean) {
        mAttentionBean = (AttentionBean) ToolUtils.returnObj(bean, AttentionBean.class);
        // Empty or unparsable results show the placeholder text, make the time INVISIBLE so the
        // row keeps its layout, and hide the badge; the likes and comments handlers below do the
        // same for their rows.
        if (mAttentionBean == null || CollectionUtil.isEmpty(mAttentionBean.getRecords())) {
            //显示暂无关注
            binding.itemNewFan.mTvTitle2.setText("暂无关注");
            binding.itemNewFan.mTvTitle2.setVisibility(View.VISIBLE);
            binding.itemNewFan.mTvRight.setVisibility(View.INVISIBLE);
            binding.itemNewFan.mTvUnread.setVisibility(View.GONE);
        } else {
            // Reached only with at least one record, which showItem relies on when it reads index
            // 0.
            showItem(binding.itemNewFan, mAttentionBean);

        }
    }

    private void handleZan(Object bean) {
        mZanBean = (ZanBean) ToolUtils.returnObj(bean, ZanBean.class);
        if (mZanBean == null || CollectionUtil.isEmpty(mZanBean.getRecords())) {
            //显示暂无点赞
            binding.itemNewZan.mTvTitle2.setText("暂无点赞");
            binding.itemNewZan.mTvTitle2.setVisibility(View.VISIBLE);
            binding.itemNewZan.mTvRight.setVisibility(View.INVISIBLE);
            binding.itemNewZan.mTvUnread.setVisibility(View.GONE);
        } else {
            showItem(binding.itemNewZan, mZanBean);
        }
    }

    private void handleComment(Object bean) {
        mCommentBean = (CommentBean) ToolUtils.returnObj(bean, CommentBean.class);
        if (mCommentBean == null || CollectionUtil.isEmpty(mCommentBean.getRecords())) {
            //显示暂无评论
            binding.itemNewComment.mTvTitle2.setText("暂无评论");
            binding.itemNewComment.mTvTitle2.setVisibility(View.VISIBLE);
            binding.itemNewComment.mTvRight.setVisibility(View.INVISIBLE);
            binding.itemNewComment.mTvUnread.setVisibility(View.GONE);
        } else {
            showItem(binding.itemNewComment, mCommentBean);
        }

    }

    /**
     * Reads record 0 from whichever of the three bean types it gets and builds the shortened name
     * followed by the action text; any other BaseModel type leaves the title, time and name empty.
     */
    private void showItem(CommonItem1 itemView, BaseModel modelBean) {
        String title2 = "";
        String time = "";
        String targetUserName = "";
        if (modelBean instanceof AttentionBean) {
            List<AttentionBean.RecordsBean> attentionList = ((AttentionBean) modelBean).getRecords();
            AttentionBean.RecordsBean recordsBean = attentionList.get(0);
            targetUserName = recordsBean.getNickName();
            targetUserName = substringName(targetUserName);
            // Shortening an already shortened name gives the same string, because the byte total
            // reaches 10 at the same character again, so title2 begins with targetUserName and
            // getMsgContent finds it at index 0.
            title2 = substringName(targetUserName) + "关注了你";
            time = recordsBean.getCreateDateStr();
        } else if (modelBean instanceof ZanBean) {
            List<ZanBean.RecordsBean> zanList = ((ZanBean) modelBean).getRecords();
            ZanBean.RecordsBean recordsBean = zanList.get(0);
            targetUserName = recordsBean.getNickName();
            targetUserName = substringName(targetUserName);
            title2 = substringName(targetUserName) + "点赞了你的橙说";
            time = recordsBean.getCreateDateStr();
        } else if (modelBean instanceof CommentBean) {
            List<CommentBean.RecordsBean> commentList = ((CommentBean) modelBean).getRecords();
            CommentBean.RecordsBean recordsBean = commentList.get(0);
            targetUserName = recordsBean.getNickName();
            targetUserName = substringName(targetUserName);
            title2 = substringName(targetUserName)+ "评论了你的橙说";
            time = recordsBean.getCreateDateStr();
        }
        Log.d("showItem", "title2 = " + title2);
        Log.d("showItem", "createDateStr = " + time);
        SpannableString content = getMsgContent(title2, targetUserName);
        Log.d("showItem", "content = " + content);
        // Setting the text and making both views visible undoes any empty state left by an earlier
        // reply.
        itemView.mTvTitle2.setText(content);
        itemView.mTvRight.setText(time);
        itemView.mTvRight.setVisibility(View.VISIBLE);
        itemView.mTvTitle2.setVisibility(View.VISIBLE);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActCommunityMsgBinding attachLayoutView() {
        return ActCommunityMsgBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any badge is hidden or any screen is opened.
        if (ToolUtils.isFastClick()) return;
        Intent intent;
        switch (v.getId()) {
            //新关注
            case R.id.item_new_fan:
                // Hiding the badge is only local; the count fields keep their values, and init,
                // which applies them, does not run again on resume.
                binding.itemNewFan.mTvUnread.setVisibility(View.GONE);
                intent = new Intent(this, UsersListActivity.class);
                // Unlike the two rows below, this screen gets an int type extra.
                intent.putExtra("type", 5);
                startActivity(intent);
                break;

            //新点赞
            case R.id.item_new_zan:
                binding.itemNewZan.mTvUnread.setVisibility(View.GONE);
                intent = new Intent(this, CommentAndZanActivity.class);
                // These strings must equal the ones CommentAndZanActivity.getData compares
                // against, or that screen sends no request.
                intent.putExtra("type", "点赞");
                startActivity(intent);
                break;

            //新评论
            case R.id.item_new_comment:
                binding.itemNewComment.mTvUnread.setVisibility(View.GONE);
                intent = new Intent(this, CommentAndZanActivity.class);
                intent.putExtra("type", "评论");
                startActivity(intent);
                break;

        }
    }


}
