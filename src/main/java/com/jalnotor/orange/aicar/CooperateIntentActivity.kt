/*
 * Collects a cooperation application (type, name, phone, city and a description) and sends it to
 * the presenter. On creation it asks for location permission and, on Android N and later, fetches
 * one device location on a private single-thread executor, reverse-geocodes it there and posts the
 * city name back to the UI thread to prefill the city field. Pickers for type and city fill the
 * same fields that checkValidAndSubmit reads. A successful submit comes back through onSuc and
 * ends in a confirmation dialog that closes the screen. The executor is shut down in onDestroy.
 */
package com.jalnotor.orange.aicar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import com.jalnotor.orange.R
import com.jalnotor.orange.aicar.bean.CooperateIntentBean
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActCooperateIntentBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.StringUtil
import com.obridor.baselib.widget.common.BottomListDialog
import com.obridor.baselib.widget.common.CommonDialog
import com.obridor.baselib.widget.common.addresspicker.AddressPickerDialog
import com.obridor.baselib.widget.wheelView.SimpleWheelAdapter
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CooperateIntentActivity : BaseActivity<IBaseLoadView, AppImpl, ActCooperateIntentBinding>(), View.OnClickListener {
    /**
     * Created in location() and used only to run the location callback, so parseLocation runs off
     * the main thread; onDestroy shuts it down and clears it.
     */
    private var newSingleThreadExecutor: ExecutorService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        // init and the listener setup run before the permission request, so the phone field and
        // word counter are ready before any location result arrives.
        init()
        initClickEventListener()

        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        // RxPermissions emits a single true only when both permissions are granted, so a partial
        // grant never reaches location().
        RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { isGranted ->
                if (isGranted) {
                    location()
                }
            }
    }

    /**
     * Shows the progress indicator first; every path below that does not reach parseLocation hides
     * it again directly.
     */
    private fun location() {
        showProgress("定位中...")
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the fine permission is checked; without it the permission request is repeated and
        // this call ends, leaving location() to be re-entered from the grant callback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission()
            return
        }
        // Asks for a cheap, low-power coarse provider, because only the city is needed and
        // altitude and bearing are not.
        val criteria = Criteria()
        criteria.apply {
            isAltitudeRequired = false
            isBearingRequired = false
            isCostAllowed = false
            powerRequirement = Criteria.POWER_LOW
            accuracy = Criteria.ACCURACY_COARSE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newSingleThreadExecutor = Executors.newSingleThreadExecutor()
            // enabledOnly is true, so a null result means no matching provider is currently
            // enabled, and the elvis branch just hides the progress.
            val provider = locationManager.getBestProvider(criteria, true)
            provider?.let {
                val signal = CancellationSignal()
                // Delivers one fix, or null, on the executor thread, not on the main thread.
                LocationManagerCompat
                    .getCurrentLocation(
                        locationManager,
                        it,
                        signal,
                        newSingleThreadExecutor!!
                    ) { location ->
                        parseLocation(location)
                    }
            } ?: hideProgress()
        } else {
            // Below API N no location is fetched and the city must be picked by hand.
            hideProgress()
        }
    }

    /**
     * Runs on the executor thread, so every UI change is sent back through binding.root.post.
     */
    private fun parseLocation(location: Location?) {
        if (location == null) {
            binding.root.post { hideProgress() }
            return
        }
        location.let {
            val geocoder = Geocoder(this@CooperateIntentActivity, Locale.getDefault())
            val fromLocation = try {
                // A blocking reverse-geocode call, which is acceptable here because this runs off
                // the main thread; only the first match is asked for.
                geocoder.getFromLocation(it.latitude, it.longitude, 1)
            } catch (e: IOException) {
                binding.root.post { hideProgress() }
                return
            }
            // An empty result means the coordinates gave no address, so the city field is left
            // unchanged.
            if (fromLocation.size > 0) {
                binding.root.post {
                    hideProgress()
                    // Only the locality (the city) of the first address is shown; the user can
                    // still change it with the city picker.
                    binding.itemCity.rightText.setText(fromLocation[0].locality)
                }
            } else {
                toast("定位失败")
                binding.root.post {
                    hideProgress()
                }
            }
        }
    }

    private fun initClickEventListener() {
        binding.viewHead.setOnClickListener(this)
    }

    private fun init() {
        // Prefills the phone with the logged-in user's number, which the user can still edit
        // before submitting.
        binding.itemPhone.setText(UserManager.getInstance().currentLoginUser.phone)
        binding.etIntentDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter after every edit, for example 37 characters give "37/200".
                binding.tvWordNum.setText("${s?.length}/200")
            }

        })
    }

    override fun attachLayoutView(): ActCooperateIntentBinding {
        return ActCooperateIntentBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        // Drops clicks that ToolUtils counts as too fast, so one tap cannot open a dialog or
        // submit twice.
        if (ToolUtils.isFastClick())
            return
        when (v?.id) {
            R.id.fl_back -> finish()
            R.id.item_cooperate_type -> {
                hideSoftKeyboard()
                with(BottomListDialog(this)) {
                    show()
                    val typeLists = ArrayList<String>()
                    typeLists.add(getString(R.string.oauth_cooperate))
                    typeLists.add(getString(R.string.recharge_site_cooperate))
                    typeLists.add(getString(R.string.exchange_site_cooperate))
                    // Wheel items use the list_item_wheel layout, and the three type strings are
                    // set as data.
                    val simpleWheelAdapter = SimpleWheelAdapter(this@CooperateIntentActivity).apply {
                        setItemResource(R.layout.list_item_wheel)
                        setItemTextResource(R.id.tv_item)
                        setTextSize(18)
                        setTextColor(resources.getColor(R.color.common_text_color_important_title))
                        setData(typeLists)
                    }
                    setAdapter(simpleWheelAdapter)
                    setTitle(getString(R.string.choose_cooperate_type))
                    // Preselects the wheel entry whose text matches the current choice, so
                    // reopening the dialog starts where the user left off.
                    val currentType = binding.itemCooperateType.rightText.text
                    if (!TextUtils.isEmpty(currentType)) {
                        val index = typeLists.indexOf(currentType)
                        setCurrentItem(index)
                    }
                    setOnSelectedListener {
                        binding.itemCooperateType.rightText.text = typeLists[it]
                    }
                }
            }
            R.id.btn_submit -> checkValidAndSubmit()
            R.id.item_city -> {
                hideSoftKeyboard()
                // The picker opens on the city currently shown; of the selected levels, the last
                // (most specific) one's name becomes the city.
                AddressPickerDialog.newInstance(2, "请选择用车城市", binding.itemCity.rightText.text.toString()).apply {
                    show(supportFragmentManager, "AddressPickerDialog")
                    setOnSelectedListener {
                        binding.itemCity.rightText.text = it[it.size - 1].name
                    }
                }
            }
        }
    }

    /**
     * The checks run in form order and the first failure shows its message and stops, so only one
     * problem is reported per tap.
     */
    private fun checkValidAndSubmit() {
        if (TextUtils.isEmpty(binding.itemCooperateType.rightText.text)) {
            CToast.showShort(this@CooperateIntentActivity, getString(R.string.please_choose_cooperation_type))
            return
        }
        val name = binding.itemName.text
        // The name is trimmed before both checks, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name.trim())) {
            CToast.showShort(this@CooperateIntentActivity, getString(R.string.please_input_name))
            return
        }
        if (!StringUtil.checkNickName(name.trim())) {
            toast(R.string.name_invalid)
            return
        }
        val phone = binding.itemPhone.text
        if (TextUtils.isEmpty(phone.trim())) {
            CToast.showShort(this@CooperateIntentActivity, getString(R.string.please_input_phone))
            return
        }
        // The phone's emptiness check uses trimmed text, but the format check gets the raw field
        // text.
        if (!StringUtil.isPhoneNumber(binding.itemPhone.text)) {
            CToast.showShort(this@CooperateIntentActivity, getString(R.string.please_input_valid_phone))
            return
        }
        if (TextUtils.isEmpty(binding.itemCity.rightText.text)) {
            CToast.showShort(this@CooperateIntentActivity, getString(R.string.please_choose_city))
            return
        }
        // The description only has to be non-empty; there is no check on its content.
        if (TextUtils.isEmpty(binding.etIntentDesc.text)) {
            CToast.showShort(this@CooperateIntentActivity, getString(R.string.please_desc_cooperation_simply))
            return
        }
        submitIntent()
    }

    /**
     * Copies the validated field values into the request bean; the result comes back through onSuc
     * under CODE_SUBMIT.
     */
    private fun submitIntent() {
        val bean = CooperateIntentBean().apply {
            type = binding.itemCooperateType.rightText.text.toString()
            name = binding.itemName.text
            phone = binding.itemPhone.text
            city = binding.itemCity.rightText.text.toString()
            remark = binding.etIntentDesc.text.toString()
        }
        with(presenter) {
            addCooperation(CODE_SUBMIT, bean)
        }
    }

    override fun onSuc(code: Int, bean: Any?) {
        // Only the submit request code shows the success dialog; any other code is ignored here.
        if (CODE_SUBMIT == code) {
            showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        // The dialog has no cancel button, so OK is the only way out and it closes the whole
        // screen.
        CommonDialog(this).apply {
            show()
            setHideCancel()
            setTitle(getString(R.string.submit_success))
            setMsg(getString(R.string.worker_will_contact_with_you))
            setSureListener(getString(R.string.ok)) {
                dismiss()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // shutdownNow stops the executor so no further location callbacks run after the activity
        // is destroyed.
        newSingleThreadExecutor?.shutdownNow()
        newSingleThreadExecutor = null
        super.onDestroy()
    }
}
