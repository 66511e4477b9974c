/*
 * Builds and submits a user post from a text box and a grid of picked media. Extra "type" chooses
 * pictures (up to 9) or a single video. Picked media sit in pics, and showPics rebuilds the grid
 * from that list after every pick or delete. Tapping publish validates the input and then moves
 * through presenter calls, each answered in onSuc by request code. A video first passes a size
 * check, then media are uploaded, then the returned paths are joined and sent with the text as the
 * post. A text-only picture post skips straight to publishing.
 */
package com.jalnotor.orange.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.PostPublishBean;
import com.jalnotor.orange.databinding.ActPublishBinding;
import com.jalnotor.orange.main.bean.MediaBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obridor.baselib.common.adapter.ImageSelectRvAdapter;
import com.obridor.baselib.common.bean.LocalMediaWrapper;
import com.obridor.baselib.common.utils.EventBusUtil;
import com.obridor.baselib.common.utils.EventData;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.image.GlideEngine;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a post: extra "type" 1 is text with up to 9 pictures, 2 is text with one video.
 * Publishing is a chain started from onSuc: (video: isCanUpload) → uploadImageOrVideo → publishPost.
 */
public class PublishActivity extends BaseActivity<IBaseLoadView, AppImpl, ActPublishBinding> implements View.OnClickListener {
    /**
     * CHECK_SIZE, UPLOAD and PUBLISH are the request codes that onSuc switches on to continue the
     * chain. CHOOSE is the picker's request code.
     */
    private static final int CHECK_SIZE = 1, UPLOAD = 2, PUBLISH = 3, CHOOSE = 188;
    // Views of the older layout, set only by PublishActivity_ViewBinding.
    EditText edTitle;
    TextView tvNumTitle;
    EditText edContent;
    TextView tvNumContent;
    GridView gvPic;
    View rlVote;
    TextView tvVote;
    TextView tvPicTip;

    /**
     * 2 means video. Any other value is treated as the picture mode.
     */
    private int type;
    /**
     * The current selection. It is the single source for the grid, the picker's preselection and
     * the upload.
     */
    private final List<LocalMedia> pics = new ArrayList<>();
    private ImageSelectRvAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // Defaults to 1, picture mode, when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        binding.headView.setTitle(type == 2 ? "发布视频" : "发布图文");
        binding.headView.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);
        adapter = new ImageSelectRvAdapter();
        // Registers the delete icon so its taps reach the child-click listener instead of the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.img_delete);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only the add tile (item type 1) opens the picker. Tapping a picked picture does
            // nothing.
            if (adapter.getData().get(position).getItemType() == 1) pick();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Removes the wrapped media object from pics by equality, then rebuilds the grid so
            // the add tile can reappear.
            pics.remove(adapter.getData().get(position).getLocalMedia());
            showPics();
        });
        binding.gvPic.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gvPic.setAdapter(adapter);
        showPics();
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live count against 200. The toast fires each time a change leaves the
                // text at 200 or more characters.
                binding.tvNumContent.setText(s.length() + "/200");
                if (s.length() >= 200) toast("最多输入200个字符");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The selection limit: 1 in video mode, 9 otherwise. showPics and the picker both use it.
     */
    private int max() {
        return type == 2 ? 1 : 9;
    }

    /**
     * Passes the current pics as preselected, so the picker returns the whole new selection and
     * not just additions.
     */
    private void pick() {
        PictureSelector.create(this)
                .openGallery(type == 2 ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .setMaxSelectNum(max())
                .setSelectedData(pics)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(CHOOSE);
    }

    /** The picked files, then the add tile while fewer than the maximum are picked. */
    private void showPics() {
        List<LocalMediaWrapper> items = new ArrayList<>();
        // Builds one item per pick plus one add tile, capped at max(). For example, 2 pictures
        // with a max of 9 give items 0 and 1 as pictures and item 2 as the add tile. With 9
        // pictures, or 1 video, the loop stops at max() and no add tile appears.
        for (int i = 0; i <= pics.size() && i < max(); i++) {
            LocalMediaWrapper item = new LocalMediaWrapper();
            item.setItemType(i < pics.size() ? 0 : 1);
            if (i < pics.size()) item.setLocalMedia(pics.get(i));
            items.add(item);
        }
        adapter.setList(items);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.btn_publish) {
            // Ignores rapid repeat taps, so one press cannot start the chain twice.
            if (isClickFast(v)) return;
            // Rejects content that is empty after trimming. Video mode also requires a picked
            // video, while picture mode may publish text alone.
            if (TextUtils.isEmpty(binding.edContent.getText().toString().trim())) {
                toast("请输入内容");
            } else if (type == 2 && pics.isEmpty()) {
                toast("请选择视频");
            } else {
                // Inherited flag set just before the chain starts its first request.
                canShowProgress = true;
                // With no media there is nothing to upload, so the post goes out with an empty
                // resources string.
                if (pics.isEmpty()) {
                    publish("");
                } else if (type == 2) {
                    // Only the first pick's size is checked, since video mode allows just one.
                    presenter.isCanUpload(CHECK_SIZE, pics.get(0).getSize());
                } else {
                    presenter.uploadImageOrVideo(UPLOAD, pics);
                }
            }
        }
    }

    private void publish(String resources) {
        PostPublishBean bean = new PostPublishBean();
        bean.setContent(binding.edContent.getText().toString().trim());
        bean.setResources(resources);
        presenter.publishPost(PUBLISH, bean);
    }

    @Override
    public void onSuc(int code, Object obj) {
        // The base class handles success first, then the request code decides the next step of the
        // chain.
        super.onSuc(code, obj);
        if (code == CHECK_SIZE) {
            // A passed size check continues to the upload of the same pics list.
            presenter.uploadImageOrVideo(UPLOAD, pics);
        } else if (code == UPLOAD) {
            // The upload reply is converted to a list of MediaBean, one per uploaded file.
            List<MediaBean> data = (List<MediaBean>) ToolUtils.returnObj(obj, new TypeToken<List<MediaBean>>() {
            }.getType());
            StringBuilder paths = new StringBuilder();
            for (MediaBean media : data) {
                // Joins the paths with commas and no trailing separator. For example, paths a and
                // b become "a,b".
                if (paths.length() > 0) paths.append(",");
                paths.append(media.getPath());
            }
            publish(paths.toString());
        } else if (code == PUBLISH) {
            toast("发帖成功，请等待审核...");
            // Announces the new post on the event bus under "event_past_publish" before the screen
            // closes.
            EventBusUtil.post(new EventData("event_past_publish", null));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with data are handled. The returned list replaces the whole
        // selection, because the picker was given the current one as preselected.
        if (data != null && requestCode == CHOOSE) {
            pics.clear();
            pics.addAll(PictureSelector.obtainSelectorList(data));
            showPics();
        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
    }

    @Override
    protected void createPresenter() {
        // The same AppImpl handles the size check, the upload and the publish call. Its replies
        // come back through onSuc.
        presenter = new AppImpl(this);
    }

    @Override
    protected ActPublishBinding attachLayoutView() {
        return ActPublishBinding.inflate(getLayoutInflater());
    }
}
