/*
 * Drives a one-tap phone-number login through the RichAuth SDK, then sends the user on to a chosen
 * screen. preLogin asks the SDK to pre-fetch the number. On success, getToken builds the
 * authorization page from a custom layout (getContentView) and a UIConfigBuild setup, then calls
 * login, whose token goes to the server through AppCallManager.oneKeyLogin. A successful reply
 * stores the returned string as the login token, posts a login event and calls jumpToDesActivity,
 * which picks a screen from nextActivity. A failure or the "other way" button leads to
 * jumpToOtherWay, which opens LoginActivity1; nextActivity and mActivity are singleton state
 * shared by all these steps.
 */
package com.jalnotor.orange.richauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppCallManager
import com.jalnotor.orange.common.ShareDialog
import com.jalnotor.orange.login.LoginActivity1
import com.jalnotor.orange.mine.activity.AccountSecurityActivity
import com.jalnotor.orange.mine.activity.AddressManagerActivity
import com.jalnotor.orange.mine.activity.FragmentContainerActivity
import com.jalnotor.orange.mine.activity.MyOrderActivity
import com.jalnotor.orange.mine.activity.SettingActivity
import com.jalnotor.orange.mine.activity.UserHomePageActivity
import com.jalnotor.orange.mine.activity.UsersListActivity
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.obridor.baselib.BaseApplication
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.net.netlisenter.NetBeanListener
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.LogUtils
import com.obridor.baselib.utils.SpUtil
import com.obridor.baselib.utils.StringUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor and the eager companion instance give one shared manager, and building
 * it also starts the SDK init below.
 */
class RichAuthManager private constructor()  {
    companion object{
        /**
         * App id passed to RichAuth init in the init block.
         */
        const val TENCENT_SDK_APP_ID = "YOUR_TENCENT_SDK_APP_ID"

        /**
         * Gates the server exchange in onTokenSuccessResult, which runs only when this equals 1.
         */
        private const val CHANNEL_INDEX = 1

        /**
         * Built when the companion is first touched, so the SDK init in the init block runs at
         * that moment and only once per process.
         */
        private val instance = RichAuthManager()
        fun getInstance() = instance
    }

    /**
     * Written only by the init callbacks: false until onInitSuccess runs, and set back to false on
     * failure.
     */
    var isAuthInitSuccess = false
    /**
     * Destination code read by jumpToDesActivity and passed to LoginActivity1 as
     * param_next_activity; 0 matches no branch, so nothing extra opens.
     */
    var nextActivity = 0
    /**
     * Host activity for the share dialog in case 8; set by the three-argument preLogin and nulled
     * on back, close, other-way and after routing.
     */
    var mActivity: Activity? = null
    /**
     * Optional background player; every use is a safe call, so while this is null, start and
     * stopPlayback do nothing.
     */
    var videoView: VideoView? = null

    /**
     * The getter returns the SDK singleton on each read instead of caching it.
     */
    val richAuth: RichAuth
        get() = RichAuth.getInstance()

    /**
     * Runs once, while the singleton is being built; the result arrives only through the callback,
     * so isAuthInitSuccess may still be false right after getInstance returns.
     */
    init {
        RichAuth.getInstance().init(BaseApplication.getInstance(),
            TENCENT_SDK_APP_ID,object :InitCallback{
                override fun onInitSuccess() {
                    isAuthInitSuccess=true
                    Log.d("RichAuthManager","onInitSuccess")
                }

                override fun onInitFailure(s: String) {
                    isAuthInitSuccess=false
                    Log.d("RichAuthManager","onInitFailure")
                }
            })
    }

    /**
     * Accepts null and then does nothing; otherwise it starts a plain login, and preLogin resets
     * nextActivity to 0.
     */
    fun toLogin(context: Context?){
        if(context!=null){
            preLogin(context)
        }

    }

    /**
     * 一键登录预取号，成功后拉起授权页，失败则跳转其他登录方式
     */
    fun preLogin(context: Context){
        // Resetting here stops a plain preLogin from reusing an earlier caller's target; the
        // three-argument overload writes its own value after this.
        nextActivity=0;
        if (context !is Activity) {
            CToast.showShort(context,"上下文非activity")
            return
        }
        // The SDK needs an Activity, so a non-Activity context stops after the toast above.
        RichAuth.getInstance().preLogin(context as Activity?, object : PreLoginCallback{
            // getToken builds the page and starts the SDK login; the video start does nothing
            // while the videoView field is null.
            override fun onPreLoginSuccess() {
                getToken(context);
                videoView?.start()
            }

            // A pre-fetch failure falls back to the ordinary login screen and keeps the current
            // nextActivity.
            override fun onPreLoginFailure(errMsg: String) {
                Log.d("RichAuthManager","一键登录异常"+errMsg)
                LogUtils.d("一键登录异常"+errMsg)
                jumpToOtherWay(context)
            }

        })
    }
    /**
     * 登录成功后根据 nextActivity 跳转
     * next 0 登录或者启动页继续以游客
     * next 1 跳到个人主页
     * next 2 关注列表
     * next 3 粉丝列表
     * next 4 购物车
     * next 5 收藏
     * next 6 订单
     * next 7 设置
     * next 8 分享
     * next 9 账号安全
     * next 10 收货地址
     */
    fun preLogin(context: Context,activity: Activity,nextActivity:Int){
        // This call resets nextActivity to 0, so the destination and host activity are assigned
        // afterwards to override that reset.
        preLogin(context);
        this.nextActivity= nextActivity;
        mActivity=activity;
    }
    /**
     * Rebuilds the full page configuration on every call, then starts the SDK login with the
     * callbacks below.
     */
    private fun getToken(context: Context){
        //授权页面UI配置 动画版
        val configBuild: UIConfigBuild.Builder = UIConfigBuild.Builder()
        //设置自定义授权页面
        configBuild.setAuthContentView(getContentView(context,R.layout.root_view_oauth))
        //是否沉浸式
        configBuild.setStatusBar(0, true)
          .setFitsSystemWindows(false)
          //设置手机号码字体颜色
          .setNumberColor(Color.WHITE)
          //设置手机号码大小
          .setNumberSize(24, false)
          //设置手机号码偏移量x
          .setNumberOffsetX(0)
          //设置手机号码偏移量y
          .setNumFieldOffsetY(490)
          //设置登录按钮背景selector
          .setLoginBtnBg(R.drawable.common_selector_btn_bg)
          //设置登录按钮显示内容--登录按钮
          .setLoginBtnText("本机号码一键注册/登录")
          //设置登录按钮字体大小
          .setLoginBtnTextSize(15)
          //设置登录按钮字体是否加粗
          .setLoginBtnTextBold(false)
          //设置登录按钮宽
          .setLoginBtnWidth(295)
          //设置登录按钮高
          .setLoginBtnHight(50)
          //设置登录按钮字体颜色
          .setLoginBtnTextColor(context.resources.getColor(R.color.white))
          //设置登录按钮偏移量y
          .setLogBtnOffsetY(578)
          //设置登录按钮左边距
          .setLogBtnMarginLeft(40)
          //设置登录按钮右边距
          .setLogBtnMarginRight(40)
          //隐私协议默认不勾选
          .setProtocolSelected(false)
          //未勾选时的提示
          .setCheckTipText("请勾选同意服务条款")
          //第一个协议
          .setProtocol("轻橙用户协议", "https://gateway-app-test.openapi.sample-vendor.example/dist/blog/index.html#/agreement?type=1")
          //第二个协议
          .setSecondProtocol("轻橙隐私政策", "https://gateway-app-test.openapi.sample-vendor.example/dist/blog/index.html#/agreement?type=2")
          //隐私协议文本
          .setPrivacyContentText(
            "登录即同意\$\$运营商条款\$\$和轻橙用户协议、轻橙隐私政策并使用本机号码登录")
          //书名号是否显示：true显示
          .setPrivacyBookSymbol(true)
          //隐私协议动画
          .setPrivacyAnimationBoolean(true)
          //隐私条款颜色
          .setPrivacyColor(
            context.resources.getColor(R.color.common_text_color_important_highlight),
            Color.WHITE
          )
          //隐私条款距离下方的偏移量
          .setPrivacyOffsetY_B(45)
          //设置隐私条款距离左边的距离
          .setPrivacyMarginLeft(40)
          //设置隐私条款距离右边的距离
          .setPrivacyMarginRight(40)
          //设置隐私条款字体大小
          .setPrivacyTextSize(12)
          //设置协议基础颜色
          .setClauseBaseColor(Color.WHITE)
          //设置协议自定义文字颜色
          .setClauseColor(context.resources.getColor(R.color.common_text_color_important_highlight))
          //设置隐私条款是否居中对齐
          .setIsGravityCenter(false)
          //复选框位置
          .setCheckBoxLocation(0)
          //复选框大小
          .setCheckBoxImageWidth(15)
          .setCheckBoxImageheight(15)
        //隐私页设置
        val configBuild1: UIConfigBuild.Builder = configBuild
            .setPrivacyNavBgColor(Color.WHITE)
            .setPrivacyNavTextColor(context.resources.getColor(R.color.common_text_color_important_title))
            .setPrivacyNavTextSize(13)
            .setPrivacyNavReturnBackClauseLayoutResID(
                R.layout.title_rich_auth_layout)
            .setAutoClosAuthPage(false)
            .setAppLanguageType(0)
        val uiConfig = configBuild1.build()
        // preLogin has already rejected non-Activity contexts; this guard makes the Activity cast
        // on the next line hold.
        if (context !is Activity) {
            return
        }
        RichAuth.getInstance().login(context as Activity, object : TokenCallback {
            override fun onTokenSuccessResult(token: String, carrier: String) {
               RichLogUtil.e("onTokenSuccessResult")
                Log.d("RichAuthManager","token received")
                // CHANNEL_INDEX is the constant 1, so the server exchange below runs on every
                // token success.
                if (CHANNEL_INDEX == 1) {

                    //登录接口
                    BeanNetUnit<String>()
                        .setCall(AppCallManager.oneKeyLogin(token,carrier))
                        .request(object : NetBeanListener<String> {
                                     override fun onLoadStart() {
                                     }

                                     override fun onLoadFinished() {
                                    }

                                     override fun onNetErr(code: Int, throwable: Throwable) {

                                    }

                                     override fun onHeader(header: String?) {

                                    }

                                     override fun onNetTimeout(code: Int, e: Throwable?) {


                                    }

                                     override fun onSysErr(httpCode: Int, msg: String?) {
                                    }

                                     // The page closes before the null check, so a null body
                                     // closes it but stores nothing and routes nowhere.
                                     override fun onSuc(bean: String?) {
                                         richAuth.closeOauthPage()
                                         if(bean!=null){
                                             // The token is written both to SpUtil and to
                                             // UserManager, with isTourist cleared, so code
                                             // reading either source sees the logged-in state.
                                             SpUtil.setString("authorization", bean)
                                             SpUtil.setBoolean("IS_LOGIN", true)
                                             UserManager.sharedInstance(context).token=bean
                                             UserManager.sharedInstance(context).isLogin=true
                                             UserManager.sharedInstance(context).isTourist=false

                                             //发送登录成功的通知
                                             EventBusUtil.post(12295)
                                             // Routing comes after the stores and the event post,
                                             // so the destination screen opens with the new token
                                             // already in place.
                                             jumpToDesActivity(context)
                                         }

                                    }

                                    override fun onSuc(code: Int, bean: String?) {

                                    }

                                     override fun onFail(status: String?, message: String?) {
                                     }

                                    override fun onFail(code: Int, status: String?, message: String?) {
                                     }

                                     override fun onFail(code: Int, status: String?, message: String?, isShow: Boolean) {

                                    }
                                })
                }
            }

            // The error text is parsed as JSON. One specific code shows the network-error toast,
            // and so does non-JSON text or a missing "code" key (both throw JSONException); any
            // other code shows nothing.
            override fun onTokenFailureResult(errMsg: String) {
                RichLogUtil.e("onTokenFailureResult"+errMsg)
                Log.d("RichAuthManager","token fail= "+errMsg)
                videoView?.stopPlayback()
                try {
                    val jsonObject = JSONObject(errMsg)
                    if (102102 == jsonObject.getInt("code")) {
                        CToast.showShort(
                            context,
                             context.getString(R.string.net_exception)
                        )
                    }
                } catch (e: JSONException) {
                    CToast.showShort(
                        context,
                         context.getString(R.string.net_exception)
                    )
                }
            }

            // The user picked another login method on the SDK page; this uses the same fallback as
            // a pre-fetch failure.
            override fun onOtherLoginWayResult() {
                RichLogUtil.e("使用其他方式登录回调")
                jumpToOtherWay(context);

            }

            // Back leaves nextActivity as it is; the next preLogin resets it.
            override fun onBackPressedListener() {
                RichLogUtil.e("返回键回调")
                videoView?.stopPlayback()
                mActivity=null
            }

            // Shows the agree-to-terms toast on the outer context rather than ctx.
            override fun onCheckboxChecked(ctx: Context?, protocolId: JSONObject?) {
                RichLogUtil.e("设置授权页勾选框和登录按钮的监听事件")
                CToast.showShort(context, context.getString(R.string.please_aggree_clause ))
            }

            override fun onLoginClickStart(ctx: Context?, protocolId: JSONObject?) {

            }

            override fun onLoginClickComplete(ctx: Context?, protocolId: JSONObject?) {

            }
        }, uiConfig)
    }

    /**
     * Launches LoginActivity1 before closing the SDK page and passes nextActivity on as
     * param_next_activity.
     */
    private fun jumpToOtherWay(context: Context) {
        val intent = Intent(context, LoginActivity1::class.java)
        intent.putExtra("param_next_activity",nextActivity)
        context.startActivity(intent)
        videoView?.stopPlayback()
        richAuth.closeOauthPage()
        mActivity=null}

     /**
      * Example: nextActivity 3 opens UsersListActivity with type 2 and an empty userId; 0 or any
      * value above 10 opens nothing and only clears mActivity.
      */
     fun jumpToDesActivity(context: Context){
        when (nextActivity) {
            1 -> {
                //个人主页
            Intent(context, UserHomePageActivity::class.java)
                .putExtra(
                        "userId",
                        UserManager.sharedInstance(context).currentLoginUser.id
                )
                .let(context::startActivity)
        }
            2 -> {
            //关注列表
            Intent(context, UsersListActivity::class.java)
                .putExtra("type", 1)
                .putExtra("userId", "")
                .let(context::startActivity)
        } 3 -> {
            //粉丝列表
            Intent(context, UsersListActivity::class.java)
                .putExtra("type", 2)
                .putExtra("userId", "")
                .let(context::startActivity)
        } 4 -> {
            //购物车
            FragmentContainerActivity.start(context, 0)
        }
            5 -> {
            //文章收藏
            FragmentContainerActivity.start(context, 1)
        } 6 -> {
            //订单
                Intent(context, MyOrderActivity::class.java)
                    .let(context::startActivity)
        } 7 -> {
            //设置
            Intent(context, SettingActivity::class.java)
                .let(context::startActivity)

        } 8 -> {
            //分享
            if(mActivity!=null){
                // Case 8 builds the dialog on mActivity, not on context, so without it the branch
                // does nothing. The link is the fixed page URL with shareid set to the current
                // user's id.
                val params: MutableMap<String, String> =
                    HashMap()
                params["shareid"] =
                    UserManager.getInstance().currentLoginUser.id

                ShareDialog(
                    mActivity!!,
                    context.getString(R.string.app_share_title),
                    context.getString(R.string.app_share_content),
                    StringUtil.urlJoinParams(
                        "https://app-prod.api.sample-vendor.example/blog/index.html#/login",
                        params
                    ),
                    "https://app.sample-vendor.example/index/img/logo.png",
                    R.mipmap.ic_logo_share
                ).show()
            }

        }

            // Cases 9 and 10 start their activity with no extras, like 6 and 7.
            9 -> {
                //账号安全
                Intent(context, AccountSecurityActivity::class.java)
                    .let(context::startActivity)
        } 10 -> {
            //收货地址
            Intent(context, AddressManagerActivity::class.java)
                .let(context::startActivity)
        }

        }
        // Cleared after every branch, so a later login that skips the three-argument preLogin
        // cannot reuse the old activity.
        mActivity=null
    }


    /**
     * 自定义授权页
     *
     * @param resid 授权页布局
     */
    private fun getContentView(context: Context,resid: Int): View {
        // rootView only serves as the parent during inflation so the layout params resolve; the
        // inflated ConstraintLayout is returned, not rootView.
        val rootView = RelativeLayout(context)
        val rootParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootView.layoutParams = rootParams
        val inflate =
                LayoutInflater.from(context).inflate(resid, rootView, false) as ConstraintLayout
        // The custom back arrow closes the SDK page and clears mActivity, but unlike
        // onBackPressedListener it does not stop the video.
        val cmcc_ouath_navi_return = inflate.findViewById<ImageView>(R.id.cmcc_ouath_navi_return)
        cmcc_ouath_navi_return.setOnClickListener {
            RichLogUtil.e("退出页面")
            richAuth.closeOauthPage()
            mActivity=null
        }
        val cmcc_ouath_state_text = inflate.findViewById<TextView>(R.id.cmcc_ouath_state_text)
        // Operator codes "1" to "3" each set a fixed label; null or any other value leaves the
        // layout's own text.
        val operatorType = richAuth.getOperatorType(BaseApplication.getInstance())
        if (operatorType != null) {
            when (operatorType) {
                "1" -> cmcc_ouath_state_text.text = "中国移动提供认证服务"
                "2" -> cmcc_ouath_state_text.text = "中国联通提供认证服务"
                "3" -> cmcc_ouath_state_text.text = "中国电信提供认证服务"
            }
        }
        val cmcc_ouath_other_way = inflate.findViewById<View>(R.id.cmcc_ouath_other_way)
        // This local player is separate from the videoView field; it plays a raw resource through
        // an android.resource URI.
        val videoView: VideoView = inflate.findViewById(R.id.video_view)
        val uri: Uri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.oauth_page)
        videoView.setVideoURI(uri)

        // Starts playback on each layout pass while it is not playing, so the video begins once
        // the view is laid out and restarts after a layout change if it had stopped.
        videoView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
            ) {
                if (!videoView.isPlaying) {
                    videoView.start()
                }
            }
        })
        // The other-way link reuses jumpToOtherWay, which also closes the SDK page and clears
        // mActivity.
        cmcc_ouath_other_way.setOnClickListener {
            RichLogUtil.e("退出页面")
            jumpToOtherWay(context)
        }
        return inflate
    }
}
