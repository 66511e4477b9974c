/*
 * Hosts four bottom-tab fragments in one container and switches between them by showing one and
 * hiding the rest. Once the permission check passes, initView builds the fragment array, adds all
 * four to R.id.vp with only index 0 visible, and marks the first tab text selected. Tab taps, and
 * onChange from other code, go through showFragment, which keeps currentIndex, the visible
 * fragment and the selected tab text in step. Each resume asks the presenter for user info, and
 * pressing back twice within two seconds reports the session length and closes all activities.
 */
package com.jalnotor.orange.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.AiCarFragment;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActMainBinding;
import com.jalnotor.orange.find.fragment.FindFragment1;
import com.jalnotor.orange.main.OnChangeIndexListener;
import com.jalnotor.orange.main.PublishDialog;
import com.jalnotor.orange.mine.fragment.MineFragment;
import com.jalnotor.orange.msg.fragment.MessageFragment;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.AppManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;

public class MainActivity extends BaseActivity<IBaseLoadView, AppImpl, ActMainBinding>
        implements OnChangeIndexListener, View.OnClickListener {
    private static final int CODE_GET_USER = 100;
    UserBean loginUser;
    FindFragment1 findFragment;
    Fragment aiCarFragment;
    MessageFragment enterFragment;
    Fragment mineFragment;


    /**
     * Fragments by tab index: 0 FindFragment1, 1 AiCarFragment, 2 MessageFragment, 3 MineFragment,
     * the same order as tvs and as the ids in onClick.
     */
    Fragment fragments[];

    /**
     * Index of the visible fragment; starts at 0 to match initFragmentAdd, which shows only
     * fragment 0.
     */
    int currentIndex = 0;
    FragmentManager supportFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        // Without the grant a permission request is sent instead, and onRequestPermissionsResult
        // calls initView if it is granted.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermission(this, 100);
        } else {
            initView();
            AppManager.getAppManager().addActivity(this);
            initClickEventListener();
        }
    }

    private void initClickEventListener() {
        binding.tvFaxian.setOnClickListener(this);
        binding.tvAiche.setOnClickListener(this);
        binding.tvYule.setOnClickListener(this);
        binding.tvWode.setOnClickListener(this);
        binding.imgPublish.setOnClickListener(this);
    }

    private void initView() {
        setStatusBar();
        // Tab texts in the same order as fragments, so one index selects both; this must be set
        // before setSelectTab reads it.
        tvs = new TextView[]{binding.tvFaxian, binding.tvAiche, binding.tvYule, binding.tvWode};
        initFragment();
        // Must follow initFragment, which fills the array these transactions read.
        initFragmentAdd();
        setSelectTab(0);
        // With currentIndex already 0 this call changes nothing; fragment 0 is visible from
        // initFragmentAdd and its tab text from setSelectTab(0).
        showFragment(0);
    }

    private void requestPermission(Context context, int requestCode) {
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onSuc(int code, Object bean) {

    }

    @Override
    public void onFail(int code, String status, String message) {

    }

    @Override
    public void onSysErr(int httpCode, String msg) {

    }

    @Override
    public void onNetErr(int code, Throwable e) {

    }

    @Override
    protected void onResume() {
        isOnResume = true;
        super.onResume();
        presenter.getUserInfo(CODE_GET_USER);

    }

    @Override
    public void onClick(View v) {
        if (isClickFast(v)) return;
        // Ids map to indexes in tvs order: tv_faxian 0, tv_aiche 1, tv_yule 2, tv_wode 3.
        switch (v.getId()) {
            case R.id.img_publish:
                PublishDialog dialog = new PublishDialog(this);
                dialog.show();
                break;
            case R.id.tv_aiche:
                showFragment(1);
                break;
            case R.id.tv_faxian:
                showFragment(0);
                break;
            case R.id.tv_wode:
                showFragment(3);
                break;
            case R.id.tv_yule:
                showFragment(2);
                break;

        }
    }

    @Override
    protected ActMainBinding attachLayoutView() {
        return ActMainBinding.inflate(getLayoutInflater());
    }


    private void initFragment() {
        findFragment = new FindFragment1();
        aiCarFragment = new AiCarFragment();
        enterFragment = new MessageFragment();
        mineFragment = new MineFragment();
        fragments = new Fragment[4];
        fragments[0] = findFragment;
        fragments[1] = aiCarFragment;
        fragments[2] = enterFragment;
        fragments[3] = mineFragment;
    }


    private void initFragmentAdd() {
        supportFragmentManager = getSupportFragmentManager();
        // Each fragment is added in its own transaction and only fragments[0] starts shown;
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        supportFragmentManager.beginTransaction().add(R.id.vp, fragments[0]).show(fragments[0]).commitAllowingStateLoss();
        supportFragmentManager.beginTransaction().add(R.id.vp, fragments[1]).hide(fragments[1]).commitAllowingStateLoss();
        supportFragmentManager.beginTransaction().add(R.id.vp, fragments[2]).hide(fragments[2]).commitAllowingStateLoss();
        supportFragmentManager.beginTransaction().add(R.id.vp, fragments[3]).hide(fragments[3]).commitAllowingStateLoss();
    }

    TextView[] tvs;

    /**
     * Builds one transaction that shows the chosen fragment and hides the other three. A call with
     * the current index commits nothing, so tapping the visible tab again has no effect.
     */
    private void showFragment(int index) {
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if (index != currentIndex) {
            for (int i = 0; i < fragments.length; i++) {
                if (index == i) {
                    fragmentTransaction.show(fragments[i]);
                } else {
                    fragmentTransaction.hide(fragments[i]);
                }
            }
            fragmentTransaction.commit();
            setSelectTab(index);
            currentIndex = index;
        }
    }

    /**
     * Marks only the text at index as selected and clears the rest; an index outside 0 to 3 leaves
     * all four unselected.
     */
    private void setSelectTab(int index) {
        for (int i = 0; i < tvs.length; i++) {
            if (i == index) {
                tvs[i].setSelected(true);
            } else {
                tvs[i].setSelected(false);
            }
        }
    }

    public long firstClickTime = 0;   //保存第一次点击按键的时刻的毫秒值
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                long currentTime = System.currentTimeMillis();  //获得当前时间的毫秒值
                // firstClickTime starts at 0, so the first press is far more than 2000 ms later
                // and only shows the hint. Example: presses at 10,000 and 11,500 ms differ by
                // 1,500, so the second one exits.
                if ((currentTime - firstClickTime) > 2000) {   //比较当前点击的时间与上一次点击的时间
                    firstClickTime = currentTime;
                    toast("再按一次退出程序");
                    return true;
                } else {
                    // The run time is measured from the START_APP_TIME value in SpUtil and sent in
                    // whole seconds, e.g. 95,400 ms becomes 95.
                    long startTime = SpUtil.getLong("START_APP_TIME");
                    long endTime = System.currentTimeMillis();
                    long ee = endTime - startTime;
                    presenter.appEnd(0, ee / 1000);
                    AppManager.getAppManager().finishAllActivity();
                    return true;
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
                showError(e.toString());
            }
        }
        return super.onKeyDown(keyCode, event); // 继续执行父类其他点击事件
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) {

    }

    @Override
    public void onChange(int index) {
        // Lets other code switch tabs through the same path as a tab tap, including the skip when
        // the index is already current.
        showFragment(index);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides whether initView runs.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initView();
        }

    }
}
