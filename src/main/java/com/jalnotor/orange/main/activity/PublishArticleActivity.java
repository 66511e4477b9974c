/*
 * Lets the user compose an article as a title plus a list of ArticleBean blocks, some holding
 * images, shown in a RecyclerView, optionally with a vote attached, and posts it through the
 * presenter. Picked images and an edited vote come back in onActivityResult, which grows the block
 * list or shows the vote as a footer row. Publishing runs as a chain keyed by action codes: a vote
 * not yet saved is saved first (VOTE), then local images are uploaded (UPLOAD_FILE) and swapped
 * for the returned paths, then the post is sent (PUBLISH), with onSuc moving each step to the
 * next. mMap carries the request fields across these steps.
 */
package com.jalnotor.orange.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.pic.GlideEngine;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.main.adapter.ArticlePublishAdapter;
import com.jalnotor.orange.main.bean.ArticleBean;
import com.jalnotor.orange.main.bean.MediaBean;
import com.jalnotor.orange.main.bean.VoteBean;
import com.jalnotor.orange.main.bean.VoteDTO;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PublishArticleActivity extends BaseActivity<IBaseLoadView, AppImpl> {

    /**
     * The article body, starting with one empty block; the adapter, the picker result and the
     * upload step all work on this same list, and it is sent in mMap as "desc".
     */
    List<ArticleBean> articles;
    ArticlePublishAdapter adapter;
    HeaderRecyclerAndFooterWrapperAdapter hAdapter;

    @BindView(R.id.rl) RelativeLayout rl;
    @BindView(R.id.rv_content) RecyclerView rvContent;
    /**
     * Raw TreeMap of request fields, kept across publish attempts, so values such as vote_id
     * survive a failed attempt.
     */
    Map mMap;
    /**
     * Local images waiting to be uploaded, in block order.
     */
    List<LocalMedia> pics;
    /**
     * The vote returned by VoteActivity, or null when none is attached or it was deleted from the
     * footer.
     */
    VoteBean voteBean;
    /**
     * Latest title text from the header's watcher, with newlines removed; publishing stops while
     * it is empty.
     */
    String strTitle;

    /**
     * VOTE is both the request code for VoteActivity and the presenter action for saving the vote;
     * onActivityResult and onSuc keep them apart by being separate callbacks.
     */
    private static final int VOTE = 1001, UPLOAD_FILE = 1002, PUBLISH = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        showSoft = true;
        super.onCreate(savedInstanceState);
        settitle("文章");
        initGoBack();
        mMap = new TreeMap();
        articles = new ArrayList<>();
        articles.add(new ArticleBean());
        adapter = new ArticlePublishAdapter(this, articles);
        // Wraps the block adapter so the title layout set below appears as a header row above the
        // blocks.
        hAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                EditText edTitle=holder.getView(R.id.ed_title);
                edTitle.clearFocus();
                TextView tvNum=holder.getView(R.id.tv_num_title);
                edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence c, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                        try {
                            String str=c.toString();
                            // 标题不允许换行
                            if (str.contains("\n")){
                                str=str.replace("\n","");
                                // setText fires this watcher again with the cleaned text, which
                                // has no newline, so the nested call only updates the counter and
                                // strTitle; the outer call then does the same. Example: pasting
                                // "ab\ncd" becomes "abcd", the caret moves to the end and the
                                // counter reads 4/40.
                                edTitle.setText(str);
                                edTitle.setSelection(str.length());
                            }
                            if(!TextUtils.isEmpty(str))
                            tvNum.setText(str.length()+"/40");
                            // The toast appears each time the watcher fires while the title is 40
                            // or more characters long.
                            if(str.length()>=40)
                                toast("标题最多40个字符");
                            strTitle=str;
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                edTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        // Enter key events are consumed so the keyboard cannot put a newline into
                        // the title; other editor actions get the default handling.
                        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            return true;
                        return false;
                    }
                });
            }
        };
        hAdapter.setHeaderView(R.layout.layout_article_title, "");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(hAdapter);
        // Defaults sent with every publish; type is fixed to 3 here.
        mMap.put("images", "");
        mMap.put("cover", "");
        mMap.put("type", 3);
        enableBgRightButton("发布", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ToolUtils.isFastClick reports a repeated tap.
                if (ToolUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(strTitle)) {
                    toast("请输入标题");
                    return;
                }
                // content is always sent empty; the body travels as the articles list under
                // "desc".
                mMap.put("title",strTitle);
                mMap.put("content", "");
                boolean hasText=false;
                for (ArticleBean bean:articles){
                    // A block counts as body text when its toString() is non-empty; one such block
                    // is enough to go on.
                    if (!TextUtils.isEmpty(bean.toString())) {
                        hasText=true;
                        break;
                    }
                }
                if (!hasText) {
                    toast("请输入正文");
                    return;
                }
                // pics is rebuilt on every tap from the blocks holding a local image, in list order.
                // The UPLOAD_FILE step relies on that same order.
                pics = new ArrayList<>();
                for (ArticleBean bean : articles) {
                    // Only local files are uploaded; an image that an earlier attempt uploaded
                    // already holds the server's path.
                    if (!TextUtils.isEmpty(bean.getImage()) && new File(bean.getImage()).exists()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(bean.getImage());
                        pics.add(localMedia);
                    }
                }
                canShowProgress=true;
                // With a vote not saved yet, publishing waits for saveVote. vote_id, the upload and
                // the publish call then continue in onSuc under VOTE.
                if (voteBean != null && TextUtils.isEmpty((String) mMap.get("vote_id")))
                    presenter.saveVote(VOTE, voteBean);
                else {
                    // An empty vote_id is sent when there is no vote, overwriting any id left from
                    // an earlier attempt. A vote saved by an earlier attempt keeps its id.
                    if (voteBean == null)
                        mMap.put("vote_id", "");
                    // With no local images the upload is skipped and the post goes out at once.
                    if (CollectionUtil.isEmpty(pics)) {
                        mMap.put("desc", articles);
                        presenter.publishPost(PUBLISH, mMap);
                    } else
                        presenter.uploadFile(UPLOAD_FILE, pics);
                }
            }
        }, getResources().getDrawable(R.drawable.btn_round_20_theme_able_selector));
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 拖动列表时收起软键盘
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Each drag start spawns a short-lived thread that waits 300 ms off the UI
                    // thread, then hides the keyboard back on the UI thread through runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(300);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideSoftKeyboard();
                                }
                            });
                        }
                    }).start();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        hideSoftKeyboard();
    }

    /**
     * Handles taps on tv_pic and tv_tp; the picker result returns under request code 188 and the
     * vote editor under VOTE.
     */
    @OnClick({R.id.tv_pic, R.id.tv_tp})
    public void onClick(View v) {
        if (isClickFast(v))
            return;
        switch (v.getId()) {
            case R.id.tv_pic:
                // Opens the gallery for up to nine images; the selection arrives in
                // onActivityResult under 188.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCameraAroundState(false)
                        .maxSelectNum(9)
                        .compressQuality(80)
                        .minimumCompressSize(1024)
                        .forResult(188);
                break;
            case R.id.tv_tp:
                // Passes the current vote, or null when none, so VoteActivity can edit it.
                startActivityForResult(new Intent(this, VoteActivity.class).putExtra("vote", voteBean), VOTE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker or editor that returns no Intent changes nothing.
        if (data != null) {
            if (requestCode == 188) {
                List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
                List<ArticleBean> articles=this.articles;
                // start stays 1 when the first picked image fills the empty last block, so the
                // loop appends from the second image; it becomes 0 when the last block already has
                // an image.
                int start=1;
                // 最后一项为空时先用第一张图片填充
                ArticleBean bean1= articles.get(articles.size()-1);
                if (TextUtils.isEmpty(bean1.getImage())){
                    bean1.setImage(ToolUtils.getMediaPath(selectMedia.get(0)));
                } else {
                    start=0;
                }
                // Example: articles [empty] and three picks give [img0, img1, img2, empty]; the
                // empty block added after the loop makes the list end with an empty block again.
                for (int i=start;i<selectMedia.size();i++){
                    ArticleBean bean=new ArticleBean();
                    bean.setImage(ToolUtils.getMediaPath(selectMedia.get(i)));
                    articles.add(bean);
                }
                articles.add(new ArticleBean());
                hAdapter.notifyDataSetChanged();
            } else if (requestCode == VOTE) {
                // A result without a vote leaves the current vote and footer as they are.
                if (data.getSerializableExtra("vote") == null)
                    return;
                voteBean = (VoteBean) data.getSerializableExtra("vote");
                // The new or edited vote is saved again on the next publish.
                mMap.remove("vote_id");
                // The vote is shown as a footer row: tapping it reopens VoteActivity with the
                // current vote, and its delete icon drops the vote and the footer.
                View v = LayoutInflater.from(this).inflate(R.layout.item_vote_publish, null);
                TextView tvName = v.findViewById(R.id.tv_toupiao);
                tvName.setText(voteBean.getVote().getName());
                v.findViewById(R.id.img_delete_vote).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With voteBean null, the next publish sends an empty vote_id.
                        voteBean = null;
                        hAdapter.clearFooterView();
                        hAdapter.notifyDataSetChanged();
                    }
                });
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityForResult(new Intent(PublishArticleActivity.this, VoteActivity.class).
                                putExtra("vote", voteBean), VOTE);
                    }
                });
                hAdapter.setFooterView(v);
                hAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuc(int action, Object obj) {
        super.onSuc(action, obj);
        try {
            // Each case picks up where the publish tap left off; a failed cast or parse in any
            // step lands in the catch below and is shown through showError.
            switch (action) {
                case PUBLISH:
                    toast("发帖成功，请等待审核...");
                    finish();
                    break;
                case VOTE:
                    canShowProgress = true;
                    VoteDTO dto = (VoteDTO) ToolUtils.returnObj(obj, VoteDTO.class);
                    // Storing the id lets a retry skip saveVote while the same vote stays
                    // attached.
                    mMap.put("vote_id", dto.getId());
                    if (CollectionUtil.isEmpty(pics)) {
                        mMap.put("desc", articles);
                        presenter.publishPost(PUBLISH, mMap);
                    } else
                        presenter.uploadFile(UPLOAD_FILE, pics);
                    break;
                case UPLOAD_FILE:
                    // datas holds the uploaded paths in the same order as pics.
                    List<MediaBean> datas = (List<MediaBean>) ToolUtils.returnObj(obj, new TypeToken<List<MediaBean>>() {
                    }.getType());
                    // 按顺序把本地图片路径替换为上传后的路径
                    int picIndex=0;
                    // Only blocks whose image is still an existing local file are rewritten, the
                    // same filter that built pics. Example: blocks [A local, B server path, C
                    // local] gave pics [A, C]; datas [pA, pC] turn A into pA and C into pC, while
                    // B is left alone. The picIndex < datas.size() check stops the rewrite if
                    // fewer paths come back.
                    for (ArticleBean bean:articles){
                        if (!TextUtils.isEmpty(bean.getImage())&&new File(bean.getImage()).exists()&&picIndex<datas.size()){
                            bean.setImage(datas.get(picIndex).getPath());
                            picIndex++;
                        }
                    }
                    canShowProgress = true;
                    // "desc" now carries the blocks with server paths, and the post goes out as in
                    // the case without images.
                    mMap.put("desc", articles);
                    presenter.publishPost(PUBLISH, mMap);
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            showError(e.toString());
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void toRefresh(int action) throws Exception {

    }

    @Override
    protected void createPresenter() {
        // The presenter is built with this activity, and its results come back through onSuc
        // above.
        presenter = new AppImpl(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.act_public_article;
    }
}
