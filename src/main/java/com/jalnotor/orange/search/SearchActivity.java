/*
 * Shows search results in two tabs, built from ValueBean entries with ids 0 and 1 that each carry
 * the keyword from the Intent extra keyword. A TabAdapter turns those entries into ViewPager
 * pages, and the tab bar is linked to the pager and given dividers and zero padding. Submitting a
 * new query from the keyboard writes the text into every entry and tells the adapter to refresh.
 * The back icon returns to MainActivity2, while cancel only closes the screen.
 */
package com.jalnotor.orange.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.adapter.TabAdapter;
import com.jalnotor.orange.base.bean.ValueBean;
import com.jalnotor.orange.databinding.ActSearchBinding;
import com.jalnotor.orange.main.activity.MainActivity2;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择了联想词点击搜索后的搜索结果
 * */
public class SearchActivity extends BaseActivity<IBaseLoadView, AppImpl, ActSearchBinding> implements View.OnClickListener {

    /**
     * Backing list for the tab adapter; changing the keyword on these entries is how a new query
     * reaches the pages.
     */
    List<ValueBean> data;

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    TabAdapter adapter;

    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        binding.search.imgBack.setVisibility(View.VISIBLE);
        data = new ArrayList<>();
        keyword = getIntent().getStringExtra("keyword");
        binding.search.edSearch.setText(keyword);
        // The extra can be missing, so the cursor is moved to the end only when there is text; for
        // the keyword abc it lands at index 3.
        if(!TextUtils.isEmpty(keyword))
            binding.search.edSearch.setSelection(keyword.length());
        // The keyword may be null here; each tab entry carries whatever value was passed in.
        data.add(new ValueBean(0, "帖子", keyword));
        data.add(new ValueBean(1, "用户", keyword));
        adapter = new TabAdapter(getSupportFragmentManager(), data);
        binding.vp.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.vp);
        // The tab bar's first child is cast to LinearLayout so that dividers can be drawn between
        // the tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tab.getChildAt(0);
        //设置分割线
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.common_shape_divider_tab, null));
        //Tab背景padding全部设置为0
        int tabCount = binding.tab.getTabCount();
        // Runs after setupWithViewPager has created one tab per page, so with two entries it
        // clears the padding on both tabs.
        for (int i = 0; i < tabCount; i++) {
            binding.tab.getTabAt(i).view.setPadding(0, 0, 0, 0);
        }

        // With a limit of 1 and only two pages, the page that is not shown stays alive instead of
        // being rebuilt on every swipe.
        binding.vp.setOffscreenPageLimit(1);
        binding.vp.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        binding.search.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for any other
                // action leaves it to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String value = binding.search.edSearch.getText().toString();
                    if (TextUtils.isEmpty(value)) {
                        toast("请输入要搜索的内容");
                    } else {
                        hideSoftKeyboard();
                        // Every tab receives the same new text, so both pages search for one
                        // query; notifyDataSetChanged then asks the pager adapter to update.
                        for (ValueBean vv : data) {
                            vv.setKeyword(value);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });

        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.search.tvCancel.setOnClickListener(this);
        binding.search.imgBack.setOnClickListener(this);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    public void onClick(View v) {
        // Cancel only closes this screen, while the back icon also starts MainActivity2 before
        // closing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.img_back:
                startActivity(new Intent(this, MainActivity2.class));
                finish();
                break;
        }
    }

    @Override
    protected ActSearchBinding attachLayoutView() {
        return ActSearchBinding.inflate(getLayoutInflater());
    }
}
