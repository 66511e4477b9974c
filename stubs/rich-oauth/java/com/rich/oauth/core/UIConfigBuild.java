/*
 * Stand-in for the one-key login SDK (com.rich.oauth), written for this project, with only the
 * members the app calls. The look of the authorization page; no such page is shown here (see
 * RichAuth), so the settings are not kept.
 */
package com.rich.oauth.core;

import android.view.View;

/**
 * Every Builder setter ignores its arguments and returns that same Builder, so calls can be
 * chained; build() returns a new UIConfigBuild with no fields, which RichAuth.login takes and
 * never reads.
 */
public class UIConfigBuild {

    public static class Builder {
        public Builder setAuthContentView(View view) { return this; }
        public Builder setStatusBar(int color, boolean lightColor) { return this; }
        public Builder setFitsSystemWindows(boolean fitsSystemWindows) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumberOffsetX(int offsetX) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setLoginBtnBg(int drawableRes) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextSize(int size) { return this; }
        public Builder setLoginBtnTextBold(boolean bold) { return this; }
        public Builder setLoginBtnWidth(int width) { return this; }
        public Builder setLoginBtnHight(int height) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnMarginLeft(int margin) { return this; }
        public Builder setLogBtnMarginRight(int margin) { return this; }
        public Builder setProtocolSelected(boolean selected) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setProtocol(String name, String url) { return this; }
        public Builder setSecondProtocol(String name, String url) { return this; }
        public Builder setPrivacyContentText(String text) { return this; }
        public Builder setPrivacyBookSymbol(boolean show) { return this; }
        public Builder setPrivacyAnimationBoolean(boolean animate) { return this; }
        public Builder setPrivacyColor(int baseColor, int clauseColor) { return this; }
        public Builder setPrivacyOffsetY_B(int offsetY) { return this; }
        public Builder setPrivacyMarginLeft(int margin) { return this; }
        public Builder setPrivacyMarginRight(int margin) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setClauseBaseColor(int color) { return this; }
        public Builder setClauseColor(int color) { return this; }
        public Builder setIsGravityCenter(boolean center) { return this; }
        public Builder setCheckBoxLocation(int location) { return this; }
        public Builder setCheckBoxImageWidth(int width) { return this; }
        public Builder setCheckBoxImageheight(int height) { return this; }
        public Builder setPrivacyNavBgColor(int color) { return this; }
        public Builder setPrivacyNavTextColor(int color) { return this; }
        public Builder setPrivacyNavTextSize(int size) { return this; }
        public Builder setPrivacyNavReturnBackClauseLayoutResID(int layoutRes) { return this; }
        public Builder setAutoClosAuthPage(boolean autoClose) { return this; }
        public Builder setAppLanguageType(int type) { return this; }

        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
