/*
 * Shows a centered, 270dp-wide result dialog for an opened gift. newInstance puts the GiftBean
 * into the arguments, onCreate reads it back into mGiftBean, and initDialog sizes the window,
 * loads giftPath, and fills the texts and the button background by type. Clicks on the
 * check-detail view and the share view both go to one listener supplied from outside.
 */
package com.jalnotor.orange.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.jalnotor.orange.R
import com.jalnotor.orange.databinding.DialogOpenAwardBinding
import com.jalnotor.orange.gift.bean.GiftBean
import com.obridor.baselib.loader.GlideImageLoader
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.widget.common.BaseDialog

/**
 * @description 开奖提示
 */
class OpenAwardDialog : BaseDialog<DialogOpenAwardBinding>() {

    /**
     * Null until onCreate reads the arguments; it stays null if the dialog was built without
     * newInstance, and then the type-specific texts are skipped.
     */
    private var mGiftBean: GiftBean? = null
    private var mListener: View.OnClickListener? = null

    /**
     * This must be called before initDialog runs, because a listener set later is never attached
     * to the views.
     */
    fun setClickListener(listener: View.OnClickListener) {
        mListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(giftBean: GiftBean) = OpenAwardDialog().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_GIFT_OPEN_DATA, giftBean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getParam()
    }

    private fun getParam() {
        // Reads the key that newInstance wrote; a missing key yields null rather than an
        // exception.
        mGiftBean = arguments?.get(PARAM_GIFT_OPEN_DATA) as GiftBean?
    }

    override fun setLayoutViewBinding(): DialogOpenAwardBinding {
        return DialogOpenAwardBinding.inflate(layoutInflater)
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

        val loader = GlideImageLoader.getInstance()
        loader.loadImage(mGiftBean?.giftPath, binding.ivAward)

        mGiftBean?.let {
            // Type 3 is treated as a miss: no prize name and a try-again text. Every other type
            // shows the prize name and the claim button image.
            when(it.type) {
                3 -> {
                    binding.tvAwardDesc.text = "就差那么一点点！\n趁火候十足，快再来一次"
                    binding.tvAwardName.visibility = View.GONE
                    binding.vCheckDetail.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.bg_btn_check_bill_detail, null)
                }
                else -> {
                    binding.tvAwardDesc.text = "恭喜你，抽中了"
                    binding.tvAwardName.visibility = View.VISIBLE
                    binding.tvAwardName.text = it.name
                    binding.vCheckDetail.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.bg_btn_get_award, null)
                }
            }
        }

        //确定按钮
        if (mListener != null) {
            binding.vCheckDetail.setOnClickListener(mListener)
            binding.vShare.setOnClickListener(mListener)
        }
    }
}
