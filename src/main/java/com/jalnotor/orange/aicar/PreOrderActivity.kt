/*
 * Pre-order screen that collects a buyer's name, phone and city, fills the city from the device
 * location, and sends the order through the presenter. On creation the phone field is filled from
 * the logged-in user, click handling is set up and location permission is requested. Once
 * permission is granted, one location fix is fetched on a single-thread executor and
 * reverse-geocoded there, and the city text and progress are then updated on the UI thread via
 * binding.root.post. Submitting runs the field checks in order and calls addPreOrder tagged with
 * CODE_SUBMIT, and onSuc matches that code to show a confirmation dialog that closes the screen.
 */
package com.jalnotor.orange.aicar

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActPreOrderBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView
import com.obridor.baselib.utils.CToast
import com.obridor.baselib.utils.StringUtil
import com.obridor.baselib.widget.common.CommonDialog
import com.obridor.baselib.widget.common.addresspicker.AddressPickerDialog
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PreOrderActivity : BaseActivity<IBaseLoadView, AppImpl, ActPreOrderBinding>(), View.OnClickListener {

    /**
     * Executor that receives the location callback; each location() call on API 24+ replaces it,
     * and onDestroy shuts it down.
     */
    private var newSingleThreadExecutor: ExecutorService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place while the base class runs its
        // creation step.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        setStatusBar()
        init()
        initClickEventListener()
        // The permission request comes last because a granted result goes straight into
        // location(), which writes to the already initialised binding.
        requestLocationPermission()
    }

    @SuppressLint("CheckResult")
    private fun requestLocationPermission() {
        val rxPermissions = RxPermissions(this)
        // Coarse and fine location are requested together; RxPermissions emits true only when
        // every requested permission is granted, and a denial leaves the city empty for manual
        // choice.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    location()
                }
            }
    }

    private fun location() {
        // The no-provider and old-API branches below, and every branch of parseLocation, hide this
        // progress again.
        showProgress("定位中...")
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only fine location is checked here; if it is missing, the permission request is made
        // again instead of continuing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission()
            return
        }
        // Asks for a cheap, coarse fix: no altitude, no bearing, no paid provider, low power.
        val criteria = Criteria().apply {
            isAltitudeRequired = false
            isBearingRequired = false
            isCostAllowed = false
            powerRequirement = Criteria.POWER_LOW // 低功耗
            accuracy = Criteria.ACCURACY_COARSE
        }
        // Below API 24 no lookup is attempted and the progress is just hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newSingleThreadExecutor = Executors.newSingleThreadExecutor()
            // With enabledOnly set to true, null means no enabled provider matches the criteria;
            // the progress is then hidden and the city is left as it is.
            val provider = locationManager.getBestProvider(criteria, true)
            if (provider != null) {
                // Requests one current fix rather than ongoing updates; the callback runs on the
                // executor thread and may receive null when no fix is obtained.
                LocationManagerCompat.getCurrentLocation(locationManager, provider, CancellationSignal(), newSingleThreadExecutor!!) { location ->
                    parseLocation(location)
                }
            } else {
                hideProgress()
            }
        } else {
            hideProgress()
        }
    }

    /**
     * Runs on the executor thread, so the blocking Geocoder lookup stays off the UI thread, and
     * every view change is posted to binding.root. A null location, an IOException or an empty
     * result all end with the progress hidden; only a found address sets the city, taken from the
     * locality of the single requested result.
     */
    private fun parseLocation(location: Location?) {
        if (location != null) {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses = try {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                null
            }
            if (addresses != null && addresses.size > 0) {
                //获取城市名称
                val city = addresses[0].locality
                binding.root.post {
                    hideProgress()
                    binding.itemCity.rightText.text = city
                }
            } else {
                toast("定位失败")
                binding.root.post { hideProgress() }
            }
        } else {
            binding.root.post { hideProgress() }
        }
    }

    private fun initClickEventListener() {
        binding.viewHead.setOnClickListener(this)
    }

    private fun init() {
        // Pre-fills the phone field with the logged-in user's phone.
        binding.itemPhone.setText(UserManager.getInstance().currentLoginUser.phone)
    }

    override fun attachLayoutView(): ActPreOrderBinding {
        return ActPreOrderBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        presenter = AppImpl(this)
    }

    /**
     * No refresh behaviour on this screen; the override is empty.
     */
    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        // 防止重复点击
        if (ToolUtils.isFastClick())
            return;
        // Dispatch by view id: back finishes, the name item does nothing, the city item opens the
        // picker, submit validates.
        when (v?.id) {
            R.id.fl_back -> finish()
            R.id.item_name -> {}
            R.id.item_city -> {
                hideSoftKeyboard()
                // The picker starts from the current city text, and its listener writes back the
                // name of the last region in the returned list, replacing any located city.
                val dialog: AddressPickerDialog = AddressPickerDialog.newInstance(2, "请选择用车城市", binding.itemCity.rightText.text.toString())
                dialog.show(supportFragmentManager, "AddressPickerDialog")
                dialog.setOnSelectedListener { regions ->
                    binding.itemCity.rightText.text = regions[regions.size - 1].name
                }
            }
            R.id.btn_submit -> checkValidAndSubmit()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own message: empty name,
     * invalid name, empty phone, invalid phone, no city. Name checks use the trimmed text, so a
     * name of "  " fails the first check.
     */
    private fun checkValidAndSubmit() {
        if (TextUtils.isEmpty(binding.itemName.text.trim())) {
            CToast.showShort(this, getString(R.string.please_input_buyer_name))
            return
        }
        if (!StringUtil.checkNickName(binding.itemName.text.trim())) {
            toast(R.string.name_invalid)
            return
        }
        if (TextUtils.isEmpty(binding.itemPhone.text)) {
            CToast.showShort(this, getString(R.string.please_input_buyer_phone))
            return
        }
        if (!StringUtil.isPhoneNumber(binding.itemPhone.text)) {
            CToast.showShort(this, getString(R.string.please_input_valid_phone))
            return
        }
        if (TextUtils.isEmpty(binding.itemCity.rightText.text)) {
            CToast.showShort(this, getString(R.string.please_choose_city))
            return
        }
        submitIntent()
    }

    private fun submitIntent() {
        // Tagged with CODE_SUBMIT so onSuc can tell this result apart from other presenter calls.
        presenter.addPreOrder(CODE_SUBMIT, binding.itemName.text, binding.itemPhone.text, binding.itemCity.rightText.text.toString())

    }

    override fun onSuc(code: Int, bean: Any?) {
        // Only a CODE_SUBMIT success opens the dialog; other codes are ignored.
        if (CODE_SUBMIT == code) {
            showSuccessDialog()
        }
    }

    private fun showSuccessDialog() {
        // The dialog is shown first and then configured; the cancel button is hidden, and its only
        // button dismisses it and finishes the activity.
        val dialog = CommonDialog(this)
        dialog.show()
        dialog.setHideCancel()
        dialog.setTitle(getString(R.string.pre_order_success))
        dialog.setMsg(getString(R.string.we_will_contact_with_you_quickly))
        dialog.setSureListener(getString(R.string.ok)) {
            dialog.dismiss()
            finish()
        }
    }

    override fun onDestroy() {
        // shutdownNow drops any pending work on the executor, and the field is cleared before the
        // base class is destroyed.
        newSingleThreadExecutor?.shutdownNow()
        newSingleThreadExecutor = null
        super.onDestroy()
    }

}
