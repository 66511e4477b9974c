/*
 * Shows the about screen. Each tappable row either dials the number shown on the phone row, opens
 * MangDingActivity with a row-specific integer type, or opens CooperateIntentActivity. Click
 * listeners are wired once in onCreate, while the back button and the version label are set again
 * on every resume.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.CooperateIntentActivity;
import com.jalnotor.orange.aicar.MangDingActivity;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActAboutMeBinding;
import com.jalnotor.orange.util.PhoneUtil;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseActivity<IBaseLoadView, AppImpl, ActAboutMeBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        initEvent();
        setStatusBar();
    }

    private void initEvent() {
        binding.itemPhone.setOnClickListener(this);
        binding.itemPrivacyClause.setOnClickListener(this);
        binding.itemUserAgreement.setOnClickListener(this);
        binding.itemOfficialWebsite.setOnClickListener(this);
        binding.itemCooperate.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();

    }

    private void initView() {
        initGoBack1();
        // Fixed literal, not read from the package; it is rewritten on each resume.
        binding.tvAppVersion.setText("1.2.0");

    }

    @Override
    protected ActAboutMeBinding attachLayoutView() {
        return ActAboutMeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_phone:
                // Dials whatever text the phone row currently displays, so changing that label
                // changes the number called.
                PhoneUtil.callPhone1(this, binding.itemPhone.rightText.getText().toString());
                break;
            case R.id.item_privacy_clause:
                startWebRuleActivity(2);
                break;
            case R.id.item_user_agreement:
                startWebRuleActivity(1);
                break;
            case R.id.item_official_website:
                startWebRuleActivity(4);
                break;
            case R.id.item_cooperate:
                startActivity(new Intent(this, CooperateIntentActivity.class));
                break;
        }

    }

    /**
     * All three web rows share this activity and differ only in the type extra: privacy passes 2,
     * the agreement passes 1 and the website passes 4.
     */
    private void startWebRuleActivity(int type) {
        Intent intent = new Intent();
        intent.setClass(this, MangDingActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
