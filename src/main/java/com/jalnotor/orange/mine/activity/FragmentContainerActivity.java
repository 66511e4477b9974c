/*
 * A full-screen host that shows one CommunityPersonalFragment for the page type passed to start().
 * Type 0 sets the personal dynamics title, and type 1 sets the personal collection title. The
 * fragment is added under a tag that includes the page type, and the back area of the header
 * closes the screen.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActFragmentContainerBinding;
import com.jalnotor.orange.mine.fragment.CommunityPersonalFragment;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class FragmentContainerActivity extends BaseActivity<IBaseLoadView, AppImpl, ActFragmentContainerBinding> implements View.OnClickListener {

    private static final String PARAM_PAGE_TYPE = "param_page_type";
    private final int PAGE_SIZE = 10;

    private final int CODE_GET_COLLECT = 101;

    /**
     * The entry point for this screen. pageType is read in loadFragment, where a missing extra
     * counts as 0.
     */
    public static void start(Context context, int pageType){
        Intent intent = new Intent(context,FragmentContainerActivity.class);
        intent.putExtra(PARAM_PAGE_TYPE,pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base class's onCreate
        // runs.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        loadFragment();
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.headView.setOnClickListener(this);
    }

    private void loadFragment(){
        int pageType = getIntent().getIntExtra(PARAM_PAGE_TYPE,0);
        // Only types 0 and 1 set a title. Any other type keeps the header's default title but
        // still gets a fragment.
        if(pageType == 0){
            binding.headView.setTitle(getString(R.string.persnoal_dynmic));
        }
        if(pageType == 1){
            binding.headView.setTitle(getString(R.string.personal_collection));
        }
        // The fragment is added only if the fragment manager has none with this tag. After
        // recreation the restored fragment is found, so no second copy is stacked. For example,
        // page type 1 uses the tag "CommunityPersonalFragment1".
        if (getSupportFragmentManager().findFragmentByTag("CommunityPersonalFragment"+pageType) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.flContainer.getId(), CommunityPersonalFragment.newInstance(pageType,"",0,true),"CommunityPersonalFragment"+pageType)
                    .commit();
        }
    }

    @Override
    protected ActFragmentContainerBinding attachLayoutView() {
        return ActFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(final int code) throws Exception {
    }

    @Override
    public void onSuc(final int code, final Object bean) {
        super.onSuc(code, bean);
    }

    @Override
    public void onClick(final View view) {
        // Only fl_back is handled, and it closes the screen. Other ids are ignored.
        switch(view.getId()){
            case R.id.fl_back:
                finish();
                break;
            default:
        }
    }
}
