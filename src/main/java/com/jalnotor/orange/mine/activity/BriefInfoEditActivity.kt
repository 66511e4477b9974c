/*
 * Lets the user edit either a nickname or a personal signature, chosen by the edit-type extra the
 * launching Intent carries. onCreate reads that extra and shows the editor for that mode, then
 * hooks both text fields so the character counter and Save button track every change. On a click
 * of Save, the activity builds a UserBean holding only the edited field and sends it through the
 * presenter's updateUserInfo with a request code. onSuc matches that code, shows a toast, posts an
 * event, returns the new text with RESULT_OK and closes; onFail shows the server message for two
 * statuses.
 */
package com.jalnotor.orange.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintSet
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActBriefInfoEditBinding
import com.obridor.baselib.common.bean.UserBean
import com.obridor.baselib.common.utils.EventBusUtil
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.DisplayUtil
import com.obridor.baselib.utils.StringUtil

/**
 * 编辑昵称、编辑签名、编辑自我介绍
 */
class BriefInfoEditActivity :
    BaseActivity<IBaseLoadView, AppImpl, ActBriefInfoEditBinding?>(), View.OnClickListener {
    /**
     * Limit shown after the slash in the counter; showEditNameUI lowers it to 16.
     */
    private var mMaxEditSize = 30
    /**
     * Request codes passed to updateUserInfo; onSuc tells the two updates apart by these values.
     */
    private val CODE_UPDATE_PERSONAL_SIGNATURE = 1
    private val CODE_UPDATE_NAME = 2
    /**
     * Both getters read the Intent on every access, so each value stays as it was at launch.
     */
    private val mCurrentInfo: CharSequence?
        private get() = intent.getCharSequenceExtra(PARAM_CURRENT_BRIEF)
    private val mEditType: Int
        private get() = intent.getIntExtra(PARAM_EDIT_TYPE, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        getParam()
        val etPersonalBriefInfo = binding!!.etPersonalBriefInfo
        initEditListener(etPersonalBriefInfo)
        binding!!.etName.setTextChangeListener { sequence, _, _, _ ->
            setWordNumChangeUI(
                sequence
            )
        }

        //点击事件
        binding!!.headView.setOnClickListener(this)
    }

    /**
     * Only the signature field is hooked here; the name field gets its listener through
     * setTextChangeListener in onCreate.
     */
    private fun initEditListener(editText: AppCompatEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setWordNumChangeUI(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Builds the counter as length "/" limit, so typing "abc" in signature mode shows "3/30". Save
     * is enabled only for non-empty text in the two known modes; any other edit type leaves the
     * button as it is.
     */
    private fun setWordNumChangeUI(s: CharSequence?) {
        binding!!.tvWordNum.text = s?.length.toString() + "/" + mMaxEditSize
        if (mEditType == EDIT_TYPE_SIGNATURE) {
            binding!!.btnSave.isEnabled = !TextUtils.isEmpty(s)
        }
        if (mEditType == EDIT_TYPE_NAME) {
            binding!!.btnSave.isEnabled = !TextUtils.isEmpty(s)
        }
    }

    /**
     * Runs before the listeners are attached, so the prefilled text does not go through
     * setWordNumChangeUI. The Save state is therefore set here from the incoming text instead.
     */
    private fun getParam() {
        when (mEditType) {
            EDIT_TYPE_NAME -> showEditNameUI()
            EDIT_TYPE_SIGNATURE -> showEditSignatureUI()
            else -> {}
        }
        binding!!.btnSave.isEnabled = !TextUtils.isEmpty(mCurrentInfo)
    }

    private fun showEditSignatureUI() {
        binding!!.headView.setTitle(getString(R.string.brief_intro))
        binding!!.tvEditTip.text = getString(R.string.edit_your_personal_signature)
        binding!!.tvIntroTip.text = getString(R.string.intro_yourself_diligently)
        binding!!.etPersonalBriefInfo.setText(mCurrentInfo)
        mMaxEditSize = 30
        binding!!.tvWordNum.text = mCurrentInfo?.length.toString() + "/" + mMaxEditSize
        // Cloning the root's current constraints and then applying the edited copy changes only
        // the visibility and the Save button's top anchor. All other layout rules stay the same.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.root)
        constraintSet.setVisibility(binding!!.etName.id, View.GONE)
        constraintSet.setVisibility(binding!!.tvNameLimitDesc.id, View.GONE)
        constraintSet.setVisibility(binding!!.etPersonalBriefInfo.id, View.VISIBLE)
        constraintSet.setVisibility(binding!!.tvWordNum.id, View.VISIBLE)
        // Anchors Save below the signature field, with a 60dp gap that dip2px turns into pixels.
        constraintSet.connect(
            binding!!.btnSave.id,
            ConstraintSet.TOP,
            binding!!.etPersonalBriefInfo.id,
            ConstraintSet.BOTTOM,
            DisplayUtil.dip2px(this, 60f)
        )
        constraintSet.applyTo(binding!!.root)
    }

    private fun showEditNameUI() {
        binding!!.tvEditTip.text = getString(R.string.edit_your_nickname)
        binding!!.tvIntroTip.text = getString(R.string.got_a_good_name)
        binding!!.headView.setTitle(getString(R.string.user_name))
        binding!!.etName.setText(mCurrentInfo)
        // In name mode tvWordNum is set to GONE below, so this counter text is kept but not shown.
        mMaxEditSize = 16
        binding!!.tvWordNum.text = mCurrentInfo?.length.toString() + "/" + mMaxEditSize
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.root)
        constraintSet.setVisibility(binding!!.etName.id, View.VISIBLE)
        constraintSet.setVisibility(binding!!.tvNameLimitDesc.id, View.VISIBLE)
        constraintSet.setVisibility(binding!!.etPersonalBriefInfo.id, View.GONE)
        constraintSet.setVisibility(binding!!.tvWordNum.id, View.GONE)
        // Anchors Save 50dp below the name field, because the signature field is hidden.
        constraintSet.connect(
            binding!!.btnSave.id,
            ConstraintSet.TOP,
            binding!!.etName.id,
            ConstraintSet.BOTTOM,
            DisplayUtil.dip2px(this, 50f)
        )
        constraintSet.applyTo(binding!!.root)
    }

    override fun attachLayoutView(): ActBriefInfoEditBinding {
        return ActBriefInfoEditBinding.inflate(
            layoutInflater
        )
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {}
    /**
     * Both outcomes of Save, a server call or a local error toast, arrive later through onSuc or
     * onFail.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                when (mEditType) {
                    EDIT_TYPE_NAME -> submitNickname()
                    EDIT_TYPE_SIGNATURE -> {
                        val bean = UserBean()
                        // Empty input is not rejected here; the Save button is disabled while the
                        // field is empty.
                        bean.introduction = binding!!.etPersonalBriefInfo.text.toString()
                        presenter.updateUserInfo(CODE_UPDATE_PERSONAL_SIGNATURE, bean)
                    }
                    else -> {}
                }
            }
            R.id.fl_back ->                 //返回键
                finish()
        }
    }

    private fun submitNickname() {
        // The name is sent only if StringUtil.checkNickName accepts it; otherwise the user only
        // sees a toast and stays in the editor.
        if (StringUtil.checkNickName(binding!!.etName.text)) {
            val bean = UserBean()
            bean.nickName = binding!!.etName.text.toString()
            presenter.updateUserInfo(CODE_UPDATE_NAME, bean)
        } else {
            CToast.showShort(this, getString(R.string.user_name_invalid))
        }
    }

    /**
     * Results for other codes are ignored, so the activity stays open.
     */
    override fun onSuc(code: Int, bean: Any?) {
        // event code broadcast after the nickname or signature has been updated
        val eventCode = 12295
        if (code == CODE_UPDATE_PERSONAL_SIGNATURE) {
            CToast.showShort(this, getString(R.string.signature_set_success))
            EventBusUtil.post(eventCode)
            val intent = Intent()
            // The result Intent holds the edited text and the edit type, so a caller launched for
            // a result can refresh its own view.
            intent.putExtra(PARAM_CURRENT_BRIEF, binding!!.etPersonalBriefInfo.text)
            intent.putExtra(PARAM_EDIT_TYPE, mEditType)
            setResult(RESULT_OK, intent)
            finish()
        } else if (code == CODE_UPDATE_NAME) {
            CToast.showShort(this, getString(R.string.username_set_success))
            EventBusUtil.post(eventCode)
            val intent = Intent()
            intent.putExtra(PARAM_CURRENT_BRIEF, binding!!.etName.text)
            intent.putExtra(PARAM_EDIT_TYPE, mEditType)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onFail(code: Int, status: String?, message: String?) {
        super.onFail(code, status, message)
        // The server message is shown only for these two status values; other failures get just
        // the handling in super.onFail.
        if (status == "10002" || status == "10004") {
            CToast.showShort(this, message)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, currentBrief: CharSequence) {
            val intent = Intent(context, BriefInfoEditActivity::class.java)
            // The current brief opens in the signature editor; startActivity returns no result.
            intent.putExtra(PARAM_CURRENT_BRIEF, currentBrief)
            // Always opens in signature mode; the name editor needs a caller that sets
            // EDIT_TYPE_NAME.
            intent.putExtra(PARAM_EDIT_TYPE, EDIT_TYPE_SIGNATURE)
            context.startActivity(intent)
        }
    }
}
