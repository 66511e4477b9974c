/*
 * Shows a centered, 270dp-wide draw result dialog for an AwardOwnerBean passed in the arguments
 * under PARAM_AWARD_OPEN_DATA. onCreate reads the bean, and initDialog sizes the window and picks
 * the background, button image and texts by win. The dialog handles clicks on the check-detail
 * view itself: a winner's click starts a phone call to R.string.phone_num, and any other bean's
 * click closes the dialog.
 */
package com.jalnotor.orange.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jalnotor.orange.R
import com.jalnotor.orange.databinding.DialogOpenBigAwardBinding
import com.jalnotor.orange.gift.bean.AwardOwnerBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.widget.common.BaseDialog

/**
 * @description 开奖提示
 */
class OpenBigAwardDialog : BaseDialog<DialogOpenBigAwardBinding>(), View.OnClickListener {

    /**
     * Null until onCreate; win is nullable, so a null win is handled like false in both initDialog
     * and onClick.
     */
    private var mAwardBean: AwardOwnerBean? = null

    companion object {
        @JvmStatic
        fun newInstance(awardBean: AwardOwnerBean) = OpenBigAwardDialog().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_AWARD_OPEN_DATA, awardBean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getParam()
    }

    private fun getParam() {
        mAwardBean = arguments?.get(PARAM_AWARD_OPEN_DATA) as AwardOwnerBean?
    }

    override fun setLayoutViewBinding(): DialogOpenBigAwardBinding {
        return DialogOpenBigAwardBinding.inflate(layoutInflater)
    }

    override fun setDialogStyle(): Int {
        return R.style.DialogStyle
    }

    override fun initDialog() {
        dialog?.window?.setGravity(Gravity.CENTER)
        val lp = dialog?.window?.attributes
        lp?.width = DisplayUtil.dip2px(context, 270f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp

        //确定按钮
        binding.vCheckDetail.setOnClickListener(this)

        // Only win == true shows the prize. The consolation branch never touches tvAwardName, so
        // its visibility stays as the layout defines it.
        when (mAwardBean?.win) {
            true -> {
                //奖励文案
                binding.root.setBackgroundResource(R.mipmap.bg_big_award_dialog)
                val loader = GlideImageLoader.getInstance()
                loader.loadImage(mAwardBean?.giftPath, binding.ivAward)

                binding.vCheckDetail.background = resources.getDrawable(R.mipmap.bg_btn_contact_customer_service)
                binding.tvAwardDesc.text = "太幸运啦，你抽中了"
                binding.tvAwardName.text = mAwardBean?.name
                binding.tvAwardName.visibility = View.VISIBLE
            }
            else -> {
                //谢谢参与
                binding.root.setBackgroundResource(R.mipmap.bg_open_award_dialog)
                binding.vCheckDetail.background = resources.getDrawable(R.mipmap.bg_btn_check_notice)
                binding.tvAwardDesc.text = "很遗憾，\n差一点就中了"
            }
        }

        //确定按钮
        binding.vCheckDetail.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Comparing ids limits the action to the check-detail view; with no bean the click does
        // nothing, not even dismiss.
        if (v?.id == binding.vCheckDetail.id) {
            mAwardBean?.let {
                if (it.win == true) {
                    //联系客服
                    ToolUtils.callPhone(activity, getString(R.string.phone_num))
                } else {
                    dismiss()
                }
            }
        }
    }
}
