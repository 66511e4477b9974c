/*
 * Shows one poster image loaded with Glide from a path, and on long press saves it through
 * FileUtil.downloadImage, first asking for storage write permission if it is missing. The path
 * goes from the constructor into the arguments Bundle, is read in init into mIvPath, and is used
 * by both the long-press handler and the permission result.
 */
package com.jalnotor.orange.wxapi;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragPosterBinding;
import com.obridor.baselib.utils.FileUtil;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class PosterFragment extends BaseFragment<IBaseLoadView, AppImpl, FragPosterBinding> implements View.OnLongClickListener {
    private  String mIvPath;
    /**
     * The framework recreates the fragment with this empty constructor, and the path survives only
     * because it is kept in the arguments Bundle.
     */
    public PosterFragment() {
    }

    public PosterFragment(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        setArguments(args);
    }

    @Override
    protected FragPosterBinding attachLayoutView() {
        return FragPosterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void init() {
        // requireArguments throws when no Bundle was set, for example on an instance made with the
        // empty constructor and no setArguments call.
        mIvPath = requireArguments().getString("path");
        Glide.with(mActivity).load(mIvPath).into(binding.ivPoster);
        binding.ivPoster.setOnLongClickListener(this);
    }

    @Override
    public void toRefresh(int code) {

    }

    @Override
    public boolean onLongClick(View view) {
        // Without permission it asks for it with code 100 and returns; the download then runs from
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission(100);
            // Both branches return false, so the long click is never consumed.
            return false;
        }
        FileUtil.downloadImage(mActivity,mIvPath);
        return false;
    }

    private void requestPermission(int requestCode){
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fragment.requestPermissions sends its result here, and code 100 matches the request made
        // above.
        if (requestCode == 100){
            FileUtil.downloadImage(mActivity,mIvPath);
        }
    }
}
