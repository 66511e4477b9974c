/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project, with only the
 * members the app calls. open() shows the share board as a list dialog and reports the tapped
 * entry; share() fails with "not installed" (the SDK's error 2008), since no platform app is
 * reachable.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private final List<SnsPlatform> mBoard = new ArrayList<>();
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    /**
     * The page is dropped in this stub, unlike the Umeng SDK, which sends it as the shared
     * content.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public void share() {
        if (mCallback == null) return;
        mCallback.onStart(mPlatform);
        mCallback.onError(mPlatform, new Throwable("2008: " + mPlatform + " is not installed"));
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA platform : platforms) {
            addEntry(showWord(platform), platform.name(), platform);
        }
        return this;
    }

    private static String showWord(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN: return "微信";
            case WEIXIN_CIRCLE: return "微信朋友圈";
            case QQ: return "QQ";
            default: return "QQ空间";
        }
    }

    /**
     * The icon names are ignored in this stub, unlike the Umeng SDK, which draws them on the share
     * board; here only the label shows in the list dialog.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        addEntry(showWord, keyword, null);
        return this;
    }

    private void addEntry(String showWord, String keyword, SHARE_MEDIA platform) {
        SnsPlatform entry = new SnsPlatform();
        entry.mShowWord = showWord;
        entry.mKeyword = keyword;
        entry.mPlatform = platform;
        mBoard.add(entry);
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] words = new String[mBoard.size()];
        for (int i = 0; i < words.length; i++) words[i] = mBoard.get(i).mShowWord;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setItems(words, (dialog, which) -> {
            SnsPlatform entry = mBoard.get(which);
            if (mBoardListener != null) mBoardListener.onclick(entry, entry.mPlatform);
        });
        if (config != null && config.mCancelButtonVisibility) builder.setNegativeButton("取消", null);
        builder.show();
    }
}
