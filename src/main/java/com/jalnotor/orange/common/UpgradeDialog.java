/*
 * Shows a centered download-progress dialog that an outside touch does not close, with text and a
 * bar updated through setProgress. The views are looked up in onCreate, so call setProgress only
 * after the dialog is shown.
 */
package com.jalnotor.orange.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnotor.orange.R;

/**
 * @Description: 升级dialog
 */
public class UpgradeDialog extends Dialog {
    /**
     * Percentage label and downloaded/total label, both filled by setProgress.
     */
    private TextView TvBarNum, TvJinDu;
    private Context mContext;
    private ProgressBar progressBar;
    public UpgradeDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_upgrade);
        // 设置window位置
        this.getWindow().setGravity(Gravity.CENTER);
        TvBarNum = (TextView) findViewById(R.id.tv_bar_num);
        TvJinDu = (TextView) findViewById(R.id.tv_jin_du_num);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

    }

    /**
     * 设置进度条百分比的方法
     */
    public void setProgress(float num1, float num2) {
        // Byte counts become whole megabytes by truncation. For example, 5,242,880 of 20,971,520
        // bytes shows 5/20 and 25%, while 1,500,000 bytes shows as 1.
        int mun3 = (int) (num1 / 1024 / 1024);
        int mun4 = (int) (num2 / 1024 / 1024);
        Log.d("UpgradeDialog", "num1 = " + mun3+ "...num2 = " + mun4);
        TvJinDu.setText(mun3 + "/" + mun4);
        // 总大小不足1MB时避免除以0
        int percent = mun4 == 0 ? 0 : mun3 * 100 / mun4;
        TvBarNum.setText(percent + "%");
        progressBar.setProgress(percent);
    }

}
