/*
 * Shows a title and a block of text taken from the "title" and "tip" intent extras, as
 * WithDrawActivity sends them, with the text scrollable inside its TextView; no presenter is
 * created and toRefresh does nothing.
 */
package com.jalnotor.orange.surprise.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.jalnotor.orange.databinding.ActWithdrawTipBinding;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseView;

public class WithDrawTipActivity extends BaseActivity<IBaseView, BasePresenter<IBaseView>, ActWithdrawTipBinding> {
    String title;
    String tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra( "title" );
        settitle( title );
        initGoBack();

        tip = getIntent().getStringExtra( "tip" );
        binding.tvContent.setText( tip );
        // Lets the TextView scroll its own content when the tip is longer than the view.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    protected ActWithdrawTipBinding attachLayoutView() {
        return ActWithdrawTipBinding.inflate( getLayoutInflater() );
    }
}
