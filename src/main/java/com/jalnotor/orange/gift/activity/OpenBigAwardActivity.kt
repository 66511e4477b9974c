/*
 * Shows the final prize screen for one AwardBean passed in the intent. It switches between a "not
 * opened" group and a "result" group based on ultimateStatus. After drawing the screen, onCreate
 * asks the presenter for the winner; onSuc stores the reply in mWinOwner and redraws. Tapping the
 * open button starts a two-step chain: the CODE_OPEN_BIG_AWARD reply stores mOwner and then
 * requests a status update. The CODE_OPEN_STATUS reply shows the dialog, sets the status to 1
 * locally and redraws. Each presenter call carries a request code that onSuc matches to pick the
 * step.
 */
package com.jalnotor.orange.gift.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActivityOpenAwardBigFinalBinding
import com.jalnotor.orange.gift.bean.AwardBean
import com.jalnotor.orange.gift.bean.AwardOwnerBean
import com.jalnotor.orange.gift.dialog.OpenBigAwardDialog
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.StringUtil

class OpenBigAwardActivity : BaseActivity<IBaseLoadView, AppImpl, ActivityOpenAwardBigFinalBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, data: Parcelable) {
            val intent = Intent(context, OpenBigAwardActivity::class.java)
            intent.putExtra(PARAM_AWARD_BEAN, data)
            context.startActivity(intent)
        }
    }

    /**
     * Request codes are passed with each presenter call and compared in onSuc to tell the replies
     * apart.
     */
    private val CODE_OPEN_BIG_AWARD = 1
    private val CODE_OPEN_STATUS = 2
    private val CODE_WIN_MAN = 3

    private var mDataBean: AwardBean? = null
    /**
     * Owner returned by the open request; it is shown in the dialog once the status update
     * succeeds.
     */
    private var mOwner: AwardOwnerBean? = null
    /**
     * Winner returned by the CODE_WIN_MAN request; null until that reply arrives.
     */
    private var mWinOwner: AwardOwnerBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        getParam()
        // The first draw runs before the winner reply, so with status 1 mWinOwner is still null
        // here: the not-won text shows and no winner line is set until onSuc redraws.
        showView()
        getData()
    }

    private fun getData() {
        // Sends the id even when mDataBean or its id is null.
        presenter.getUltimateGiftUser(CODE_WIN_MAN, mDataBean?.id)
    }

    private fun showView() {
        // A null bean or status compares unequal to 1, so the not-opened group is shown.
        if (mDataBean?.ultimateStatus == 1) {
            binding.groupResult.visibility = View.VISIBLE
            binding.groupNotOpen.visibility = View.GONE

            GlideImageLoader.getInstance().loadImage(mDataBean?.giftPath, binding.vOpenResult)
            // The current user's id is compared with the winner's uid; while mWinOwner is null
            // this compares against null.
            if (UserManager.getInstance().currentLoginUser.id == mWinOwner?.uid) {//中奖
                binding.tvOpenResult.text = StringUtil.changeStyle(StringUtil.changeSize(this, "已中奖", 18), Typeface.DEFAULT_BOLD)
                binding.tvOpenResult.setTextColor(Color.parseColor("#FF6B00"))
                binding.vBgTopResult.background = ResourcesCompat.getDrawable(resources, R.mipmap.bg_open_award_top_result, null)
            } else {
                binding.tvOpenResult.text = "未中奖"
                binding.tvOpenResult.setTextSize(18f)
                binding.vBgTopResult.background = ResourcesCompat.getDrawable(resources, R.mipmap.bg_open_award_top_result_not_win, null)
            }

            //设置中奖人信息
            mWinOwner?.let {
                val winManDesc = "恭喜用户" + it.nickname + ",手机尾号" + it.phone
                // The nickname and then the phone are each passed to setSpan in the same orange,
                // and the second call takes the first call's result.
                val span = StringUtil.setSpan(it.nickname, winManDesc, Color.parseColor("#FF6B00"))
                val spanTwo = StringUtil.setSpan(it.phone, span, Color.parseColor("#FF6B00"))
                binding.tvWinManDesc.text = spanTwo
            }
        } else {
            binding.groupResult.visibility = View.GONE
            binding.groupNotOpen.visibility = View.VISIBLE
        }
    }

    private fun getParam() {
        // If the extra is missing, mDataBean stays null, and both showView and openAward fall to
        // their null paths.
        mDataBean = intent.getParcelableExtra(PARAM_AWARD_BEAN)
    }

    override fun attachLayoutView(): ActivityOpenAwardBigFinalBinding {
        return ActivityOpenAwardBigFinalBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    /**
     * Nothing is reloaded on refresh here.
     */
    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_open -> {//开奖
                openAward()
            }

            R.id.v_btn_bottom_contact -> {//拨打电话
                // The number dialled comes from the phone_num string resource.
                ToolUtils.callPhone(activity, getString(R.string.phone_num));
            }
        }
    }

    override fun onSuc(code: Int, bean: Any?) {
        super.onSuc(code, bean)
        if (code == CODE_OPEN_BIG_AWARD) {
            mOwner = ToolUtils.returnObj(bean, AwardOwnerBean::class.java) as AwardOwnerBean
            //更新开奖状态
            presenter.updateUltimateStatus(CODE_OPEN_STATUS, mDataBean?.id)

        } else if (code == CODE_OPEN_STATUS) {
            // If mOwner is null, neither the dialog nor the local status change happens.
            mOwner?.let {
                OpenBigAwardDialog.newInstance(it).show(supportFragmentManager, "OpenBigAwardDialog")
                // The status is changed locally so that showView switches to the result group
                // without fetching the bean again.
                mDataBean?.ultimateStatus = 1
                showView()
            }
        } else if (code == CODE_WIN_MAN) {
            mWinOwner = ToolUtils.returnObj(bean, AwardOwnerBean::class.java) as AwardOwnerBean
            showView()
        }
    }

    private fun openAward() {
        // Does nothing without a bean id, so no request is sent.
        mDataBean?.id?.let {
            presenter.getUltimateBigGiftDetail(CODE_OPEN_BIG_AWARD, it)
        }
    }
}
