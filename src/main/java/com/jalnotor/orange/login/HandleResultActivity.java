/*
 * Generic result page. A caller fills four intent extras through start, and initParam copies them
 * into the result text, image, button label and header title when the screen is created. Both the
 * confirm button and the header are wired to onClick, which closes the page for the two ids it
 * recognises. A presenter is created, but no request is ever sent from here.
 */
package com.jalnotor.orange.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActHandleResultBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * @content 改变结果界面
 */
public class HandleResultActivity extends BaseActivity<IBaseLoadView, AppImpl, ActHandleResultBinding> implements View.OnClickListener {
    /**
     * Extra keys shared by start and initParam; changing one side alone leaves that value unread.
     */
    public static final String PARAM_RESULT = "param_result";
    public static final String PARAM_IMG_RES = "param_img_res";
    public static final String PARAM_BTN_TEXT = "param_btn_res";
    public static final String PARAM_ACT_TITLE = "param_title";

    /**
     * @param context
     * @param title            标题
     * @param result           结果反馈文字
     * @param btn_text         按钮文字
     * @param imgRes           结果反馈图片
     */
    public static void start(Context context, String title, String result, String btn_text, Integer imgRes) {
        Intent intent = new Intent(context, HandleResultActivity.class);
        intent.putExtra(PARAM_RESULT, result);
        intent.putExtra(PARAM_BTN_TEXT, btn_text);
        // Passed as a boxed Integer, so a null imgRes is stored as a null extra, which getIntExtra
        // in initParam treats as absent.
        intent.putExtra(PARAM_IMG_RES, imgRes);
        intent.putExtra(PARAM_ACT_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        initData();
    }

    private void initData() {
        initParam();
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.btnSure.setOnClickListener(this);
        binding.headView.setOnClickListener(this);
    }

    private void initParam() {
        String result = getIntent().getStringExtra(PARAM_RESULT);
        // An absent or null image extra falls back to the success drawable, so callers reporting
        // success may pass null.
        int imgRes = getIntent().getIntExtra(PARAM_IMG_RES, R.drawable.common_vector_success);
        String btn_text = getIntent().getStringExtra(PARAM_BTN_TEXT);
        String title = getIntent().getStringExtra(PARAM_ACT_TITLE);
        if(TextUtils.isEmpty(title)) {

        }
        // Missing text extras come back as null, which TextView.setText shows as empty text.
        binding.tvResult.setText(result);
        binding.ivResult.setImageResource(imgRes);
        binding.btnSure.setText(btn_text);
        binding.headView.setTitle(title);
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected ActHandleResultBinding attachLayoutView() {
        return ActHandleResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Closes only for these two ids; a click from a view with any other id is ignored.
        if(v.getId() == R.id.btn_sure || v.getId() == R.id.fl_back) {
            this.finish();
        }
    }
}
