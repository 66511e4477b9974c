/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), written for this project,
 * with only the members the app calls: it keeps the design size and the adapt listener. The
 * library's density adaptation, which it starts from a manifest provider of its own, is not rebuilt.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private onAdaptListener mOnAdaptListener;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public onAdaptListener getOnAdaptListener() {
        return mOnAdaptListener;
    }

    public void setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
    }

    public void setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
    }

    public void setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
    }
}
