/*
 * Collects startup steps as static functions for the application to call: a Glide image setter for
 * Tangram, MMKV storage, restoring the session from preferences, AutoSize screen adaptation and
 * the X5 web core. The Tangram, MMKV, user and X5 steps take the application from
 * BaseApplication.getInstance(), so they need that instance to exist first. No call order between
 * the steps is enforced here.
 */
package com.jalnotor.orange.base

import android.app.Activity
import android.content.res.Configuration
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalnotor.orange.richauth.RichAuthManager
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tmall.wireless.tangram.TangramBuilder
import com.tmall.wireless.tangram.util.IInnerImageSetter
import com.umeng.socialize.utils.DeviceConfigInternal
import com.obridor.baselib.BaseApplication
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.utils.LogUtils
import com.obridor.baselib.utils.SpUtil
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import java.util.HashMap

class StarterTaskFactory {
    companion object {
        fun initToast() {
        }

        fun initTencentAuth() {
            RichAuthManager.getInstance()
        }

        fun initUmShare() {
        }

        fun initTanGram() {
            TangramBuilder.init(BaseApplication.getInstance(), object : IInnerImageSetter {
                @Suppress("UNCHECKED_CAST")
                override fun <IMAGE : ImageView> doLoadImageUrl(view: IMAGE, url: String?) {
                    // Glide gets its context from DeviceConfigInternal, not from the view. The
                    // cast to ImageView matches IMAGE's upper bound.
                    Glide.with(DeviceConfigInternal.context)
                            .load(url)
                            .into(view as ImageView)
                }
            }, ImageView::class.java)

        }

        fun initMMKV(){
            MMKV.initialize(BaseApplication.getInstance())
        }

        fun initAppUser(){
            // Copies the stored token, login flag and tourist flag into UserManager.
            // AppUserManager is not updated here.
            UserManager.sharedInstance(BaseApplication.getInstance()).token = SpUtil.getString("authorization")
            UserManager.sharedInstance(BaseApplication.getInstance()).setLogin(SpUtil.getBoolean("IS_LOGIN"))
            UserManager.sharedInstance(BaseApplication.getInstance()).setTourist(SpUtil.getBoolean("IS_TOURIST"))
        }

        fun initAutoSize() {
            AutoSizeConfig.getInstance().onAdaptListener = object : onAdaptListener {
                override fun onAdaptAfter(target: Any?, activity: Activity?) {

                }

                // Before each adaptation, the design size is chosen by orientation: landscape uses
                // 812 by 375 dp and portrait the swap, 375 by 812. A null activity keeps whatever
                // size was set before.
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    if (activity != null) {
                        if (activity.resources.configuration.orientation
                                == Configuration.ORIENTATION_LANDSCAPE) {
                            AutoSizeConfig.getInstance().setDesignWidthInDp(812)
                            AutoSizeConfig.getInstance().setDesignHeightInDp(375)
                        } else {
                            //竖屏下适配逻辑
                            AutoSizeConfig.getInstance().setDesignWidthInDp(375)
                            AutoSizeConfig.getInstance().setDesignHeightInDp(812)
                        }
                    }
                }

            }
        }

        fun initTBS() {
            val map = HashMap<String, Any?>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            // The settings are applied before initX5Environment so they are in effect when the
            // core initializes.
            QbSdk.initTbsSettings(map)
            QbSdk.initX5Environment(BaseApplication.getInstance(), object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {}
                override fun onViewInitFinished(isX5: Boolean) {
                    // isX5 is true when the X5 core loaded and false when the system WebView is
                    // used.
                    LogUtils.d("user X5:$isX5")
                }
            })
        }

    }
}
