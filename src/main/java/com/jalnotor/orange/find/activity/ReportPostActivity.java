/*
 * Collects a written reason and up to three optional images to report the post whose id comes from
 * the launching intent, then submits them through the presenter. onCreate binds the views and
 * builds a grid adapter over the shared pics list; the grid's add action opens the image picker,
 * and onActivityResult puts the chosen images back into that same list. Tapping OK calls
 * reportPost with request code 0 when no images are chosen. Otherwise it first uploads the images
 * under request code 1, and onSuc then joins the returned paths and calls reportPost. Success of
 * request code 0 shows a dialog whose return action closes the screen.
 */
package com.jalnotor.orange.find.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.main.bean.MediaBean;
import com.jalnotor.orange.surprise.dialog.ReportSucDialog;
import com.obridor.baselib.common.adapter.GridAdapter;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.image.GlideEngine;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */

public class ReportPostActivity extends BaseActivity<IBaseLoadView, AppImpl, ViewBinding> {


    @BindView(R.id.gv_pic)
    GridView gvPic;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_num)
    TextView tvNum;

    List<LocalMedia> pics;
    GridAdapter adapter;
    int postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("举报");
        settitleBg(Color.WHITE);
        // Nothing runs ButterKnife here: the views and the click are bound by hand.
        gvPic = findViewById(R.id.gv_pic);
        edTitle = findViewById(R.id.ed_title);
        edContent = findViewById(R.id.ed_content);
        tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.tv_ok).setOnClickListener(this::onClick);
        // A missing extra gives postId 0, and that 0 is sent to reportPost as is.
        postId = getIntent().getIntExtra("postId", 0);
        edTitle.setVisibility(View.GONE);
        edContent.setHint("说说你的举报理由");
        pics = new ArrayList<>();
        // The adapter is given the same pics instance that onActivityResult clears and refills, so
        // notifyDataSetChanged is enough to redraw the grid.
        adapter = new GridAdapter(pics, this, true, new GridAdapter.UpdateListener() {
            @Override
            public void onUpload() {
                // setSelectedData(pics) opens the picker with the current picks already selected.
                // Because onActivityResult replaces the list, the new result is the whole
                // selection, not an addition to it.
                PictureSelector.create(ReportPostActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .isCameraAroundState(false)
                        .setMaxSelectNum(3)
                        .setSelectedData(pics)
                        .setImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }, 3);
        gvPic.setAdapter(adapter);
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter reads e.g. "57/200". At 200 or more this listener only shows a toast
                // and does not trim the text.
                tvNum.setText(s.length() + "/200");
                if (s.length() >= 200) {
                    toast("最多输入200个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        if (isClickFast(view)) return;
        String content = edContent.getText().toString();
        // Only null or zero-length text is rejected, so a reason made only of spaces still goes
        // through.
        if (TextUtils.isEmpty(content)) {
            toast("请输入举报理由");
            return;
        }
        canShowProgress = true;
        // Request code 0 means the report itself and 1 means the image upload; onSuc branches on
        // these codes.
        if (CollectionUtil.isEmpty(pics)) {
            presenter.reportPost(0, postId, content, "");
        } else {
            presenter.uploadFile(1, pics);
        }
    }

    @Override
    public void onSuc(int requestCode, Object obj) {
        super.onSuc(requestCode, obj);
        // Only reportPost uses code 0. Any other success code is taken to be the upload result.
        if (requestCode == 0) {
            new ReportSucDialog(this, new ReportSucDialog.OnReturnListener() {
                @Override
                public void onReturn() {
                    finish();
                }
            }).show();
        } else {
            List<MediaBean> data = (List<MediaBean>) ToolUtils.returnObj(obj, new TypeToken<List<MediaBean>>() {
            }.getType());
            // Joins the returned paths with commas and then removes the trailing comma, so paths a
            // and b give "a,b".
            StringBuffer ids = new StringBuffer();
            for (MediaBean mediaBean : data) {
                ids.append(mediaBean.getPath()).append(",");
            }
            // An empty upload result leaves the buffer empty, and the delete is skipped. Deleting
            // from -1 on an empty buffer would throw.
            if (!TextUtils.isEmpty(ids.toString())) {
                ids.delete(ids.length() - 1, ids.length());
            }
            canShowProgress = true;
            // The reason is read again here, so edits made while the upload ran are included in
            // the report.
            String content = edContent.getText().toString();
            Log.e("obridor","edcontent --- " + content.length());
            presenter.reportPost(0, postId, content, ids.toString());
        }
    }

    @Override
    public void toRefresh(int requestCode) throws Exception {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are handled; a null Intent leaves the current selection
        // unchanged.
        if (data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            pics.clear();
            pics.addAll(medias);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ViewBinding attachLayoutView() {
        // Inflates act_feedback without a parent. The lambda serves as the ViewBinding, whose
        // single method getRoot returns this view.
        View root = getLayoutInflater().inflate(R.layout.act_feedback, null);
        return () -> root;
    }
}
