/*
 * Collects a title, content and picked images, then submits them. With no images it calls feedback
 * at once; otherwise it uploads the images first, and when onSuc gets the upload reply it joins
 * the returned paths and sends feedback with them. The pics list is shared by the grid adapter,
 * the picker and the upload call.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.main.bean.MediaBean;
import com.jalnotor.orange.surprise.dialog.ReportSucDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.adapter.GridAdapter;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.image.GlideEngine;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: title, content and up to 3 pictures. Pictures are uploaded first (code 1), then the
 * feedback goes out with their paths (code 0) and a thank-you dialog closes the screen.
 */
public class FeedbackActivity extends BaseActivity<IBaseLoadView, AppImpl, ViewBinding> {
    /**
     * FEEDBACK and UPLOAD tag presenter replies in onSuc; CHOOSE is the request code under which
     * the picker result comes back to onActivityResult.
     */
    private static final int FEEDBACK = 0, UPLOAD = 1, CHOOSE = 188;
    private EditText edTitle, edContent;
    /**
     * Final because the adapter is built around this instance; it is refilled in place rather than
     * replaced.
     */
    private final List<LocalMedia> pics = new ArrayList<>();
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        settitle("意见反馈");
        settitleBg(Color.WHITE);
        edTitle = findViewById(R.id.ed_title);
        edContent = findViewById(R.id.ed_content);
        TextView tvNum = findViewById(R.id.tv_num);
        // The callback opens the image gallery capped at three picks and preloaded with the
        // current list, so the result is the full new selection.
        adapter = new GridAdapter(pics, this, true, () -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(3)
                .setSelectedData(pics)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(CHOOSE), 3);
        ((GridView) findViewById(R.id.gv_pic)).setAdapter(adapter);
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows characters against 200; the toast warns at 200 or more, but
                // this listener does not stop further typing.
                tvNum.setText(s.length() + "/200");
                if (s.length() >= 200) toast("最多输入200个字符");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            if (isClickFast(view)) return;
            if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
                toast("请输入反馈内容");
                return;
            }
            canShowProgress = true;
            // With no images, the feedback goes out at once with an empty path string; otherwise
            // send waits for the upload reply.
            if (CollectionUtil.isEmpty(pics)) {
                send("");
            } else {
                presenter.uploadFile(UPLOAD, pics);
            }
        });
    }

    /**
     * Reads both fields at call time and untrimmed, so after an upload it sends whatever the
     * fields hold when the upload reply arrives.
     */
    private void send(String imgs) {
        presenter.feedback(FEEDBACK, edTitle.getText().toString(), edContent.getText().toString(), imgs);
    }

    @Override
    public void onSuc(int code, Object obj) {
        super.onSuc(code, obj);
        if (code == FEEDBACK) {
            new ReportSucDialog(this, "感谢您的反馈", this::finish).show();
        } else if (code == UPLOAD) {
            List<MediaBean> data = (List<MediaBean>) ToolUtils.returnObj(obj, new TypeToken<List<MediaBean>>() {
            }.getType());
            StringBuilder paths = new StringBuilder();
            for (MediaBean media : data) {
                // Paths are joined by commas with none leading, so "a.jpg" and "b.jpg" give
                // "a.jpg,b.jpg".
                if (paths.length() > 0) paths.append(",");
                paths.append(media.getPath());
            }
            send(paths.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == CHOOSE) {
            // The picker returns the whole selection, so the list is cleared and refilled rather
            // than appended to, and then the grid is redrawn.
            pics.clear();
            pics.addAll(PictureSelector.obtainSelectorList(data));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ViewBinding attachLayoutView() {
        View root = getLayoutInflater().inflate(R.layout.act_feedback, null);
        // ViewBinding declares only getRoot, so a lambda returning the inflated layout serves as
        // the binding.
        return () -> root;
    }
}
