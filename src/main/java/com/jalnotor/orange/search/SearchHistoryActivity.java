/*
 * Search entry screen that shows hot search words from the presenter and up to ten stored history
 * entries, and passes a chosen query on to SearchActivity. Hot words are requested with code 0 in
 * onCreate and toRefresh, and onSuc draws them as tappable tags when that code comes back. History
 * is kept in SpUtil under SEARCH_HISTORY as a Gson JSON array, newest first; onResume reloads it
 * and trims it to ten entries. A typed search and a hot-tag tap both prepend new text before
 * saving, and the delete icon wipes the stored value and the in-memory list.
 */
package com.jalnotor.orange.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.ValueBean;
import com.jalnotor.orange.databinding.ActSearchHistoryBinding;
import com.jalnotor.orange.search.adapter.TagRvAdapter;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.DisplayUtil;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity<IBaseLoadView, AppImpl, ActSearchHistoryBinding> implements View.OnClickListener {

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showSoft = true;
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        // Code 0 is the request id that onSuc and toRefresh check for.
        presenter.getHotSearchWords(0);
        binding.search.edSearch.setFocusable(true);
        binding.search.edSearch.requestFocus();
        binding.search.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = binding.search.edSearch.getText().toString();
                    if (TextUtils.isEmpty(str)) {
                        toast("请输入要搜索的内容");
                    } else {
                        hideSoftKeyboard();
                        //保存搜索历史记录去重

                        boolean isAdd = true;
                        // A query already in the history is neither moved to the front nor saved
                        // again; with [b, a], searching a leaves [b, a], while searching c gives
                        // [c, b, a].
                        if (!CollectionUtil.isEmpty(list)) {
                            for (String st : list) {
                                if (st.equals(str)) {//已经有了
                                    isAdd = false;
                                }
                            }
                        } else {
                            // Reached when isEmpty reports no entries, so a new list is created to
                            // receive the first entry.
                            list = new ArrayList<>();
                        }

                        if (isAdd) {
                            list.add(0, str);
                            // The whole list is saved as JSON without trimming here, so the
                            // ten-entry cap is only applied on the next onResume.
                            SpUtil.setString("SEARCH_HISTORY", new Gson().toJson(list));
                        }

                        startActivity(new Intent(SearchHistoryActivity.this, SearchActivity.class).putExtra("keyword", str));
                        hideSoftKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });

        initRv();

        initClickEventListener();
    }

    /**
     * History in newest-first order; null until onResume finds stored text or a first search
     * creates it.
     */
    List<String> list;
    private TagRvAdapter mTagHistoryAdapter;

    private void initRv() {
        // Chip layout that places at most six tags per row, centred horizontally.
        ChipsLayoutManager mChipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(1)
                .setRowStrategy(6)
                .setChildGravity(Gravity.CENTER_HORIZONTAL)
                .setMaxViewsInRow(6)
                .build();
        binding.rvHistory.setLayoutManager(mChipsLayoutManager);
        binding.rvHistory.addItemDecoration(new SpacingItemDecoration(0, DisplayUtil.dip2px(this, 16)));
        mTagHistoryAdapter = new TagRvAdapter();
        binding.rvHistory.setAdapter(mTagHistoryAdapter);
    }


    private void initClickEventListener() {
        binding.search.tvCancel.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are ignored, so delete or cancel runs only once.
        if (isClickFast(v))
            return;
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.img_delete:
                binding.tv2.setVisibility(View.GONE);
                binding.imgDelete.setVisibility(View.GONE);
                // Storing an empty string makes onResume take its no-history branch next time.
                SpUtil.setString("SEARCH_HISTORY", "");
                // The list is still null if no history was ever loaded or added.
                if (list != null)
                    list.clear();
                mTagHistoryAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Clears the search box each time the screen comes back to the front, for example after
        // returning from SearchActivity.
        binding.search.edSearch.setText("");
        try {
            String strHistory = SpUtil.getString("SEARCH_HISTORY", "");

            if (!TextUtils.isEmpty(strHistory)) {
                // Parsed as a raw List, so the entries are the strings that toJson wrote;
                // malformed text throws and is handled by the catch below.
                list = new Gson().fromJson(strHistory, List.class);

                binding.tv2.setVisibility(View.VISIBLE);
                binding.imgDelete.setVisibility(View.VISIBLE);
                // Removes entries from the end down to index 10; with 13 entries it drops indexes
                // 12, 11 and 10, leaving the first ten, which are the newest.
                if (list.size() > 10) {
                    // keep only the 10 newest entries
                    for (int i = list.size() - 1; i >= 10; i--) {
                        list.remove(i);
                    }
                }
                mTagHistoryAdapter.setNewInstance(list);
            } else {
                binding.tv2.setVisibility(View.GONE);
                binding.imgDelete.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A parse or view error is logged and shown to the user, and super.onResume still runs
            // afterwards.
            LogUtils.e(e.toString());
            showError(e.toString());
        }
        super.onResume();
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        // Only the hot-word request (code 0) is handled here.
        if (code == 0) {
            try {
                // The response is converted to a list of ValueBean using the TypeToken's generic
                // type; a failed conversion lands in the catch below, which only logs it.
                List<ValueBean> hotWords = (List<ValueBean>) ToolUtils.returnObj(bean, new TypeToken<List<ValueBean>>() {
                }.getType());
                // An empty list hides both the hot-word container and its title.
                if (CollectionUtil.isEmpty(hotWords)) {
                    binding.rvHot.setVisibility(View.GONE);
                    binding.tv1.setVisibility(View.GONE);
                } else {
                    // Earlier tags are cleared first, so a repeated response from toRefresh does
                    // not add duplicates.
                    binding.rvHot.removeAllViews();
                    for (ValueBean v : hotWords) {
                        View inflate = LayoutInflater.from(this).inflate(R.layout.item_fl, null);
                        TextView tvTag = inflate.findViewById(R.id.tv_tag);
                        tvTag.setText(v.getName());
                        tvTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                // Applies the same rule as a typed search to the tapped word's
                                // name: skip it if already stored, otherwise prepend it and save.
                                boolean isAdd = true;
                                if (!CollectionUtil.isEmpty(list)) {
                                    for (String st : list) {
                                        if (st.equals(v.getName())) {//已经有了
                                            isAdd = false;
                                        }
                                    }
                                } else {
                                    list = new ArrayList<>();
                                }

                                if (isAdd) {
                                    list.add(0, v.getName());
                                    SpUtil.setString("SEARCH_HISTORY", new Gson().toJson(list));
                                }

                                startActivity(new Intent(SearchHistoryActivity.this, SearchActivity.class).putExtra("keyword", v.getName()));
                                hideSoftKeyboard();
                            }
                        });
                        binding.rvHot.addView(inflate);
                    }
                    binding.rvHot.setVisibility(View.VISIBLE);
                    binding.tv1.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }

        }
    }

    @Override
    public void toRefresh(int code) throws Exception {
        // A refresh only re-requests the hot words; the history is reloaded in onResume instead.
        if (code == 0) {
            presenter.getHotSearchWords(0);
        }
    }

    @Override
    protected ActSearchHistoryBinding attachLayoutView() {
        return ActSearchHistoryBinding.inflate(getLayoutInflater());
    }
}
