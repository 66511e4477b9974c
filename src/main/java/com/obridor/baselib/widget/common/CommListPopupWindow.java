/*
 * A full-width popup list of CommListPopBean rows that runs in one of two modes, chosen by which
 * listener setter is called. The constructor inflates the layout, sets the height, aligns the row
 * container and makes the popup focusable and closable by an outside touch. In single mode the
 * bottom bar is hidden and taps go to the caller's listener. In multiple mode each tap toggles the
 * bean's selected flag in the shared items list, and confirm reports the selected titles and their
 * indices. setSelected and setMutiSelected preselect rows by matching titles.
 */
package com.obridor.baselib.widget.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obridor.baselib.R;
import com.obridor.baselib.adapter.CommListPopAdapter;
import com.obridor.baselib.bean.BaseSiftTxt;
import com.obridor.baselib.bean.CommListPopBean;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.CollectionUtil;
import com.obridor.baselib.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommListPopupWindow extends PopupWindow {
	private Context mcontext;
	private LayoutInflater mInflater;
	private View popupView;//弹出的View
	private ListView contentLv;
	private List<CommListPopBean> items;
	private LinearLayout bottomLl;
	private Button confirmBtn;
	private Button cancelBtn;
	AdapterView.OnItemClickListener itemClickListener;
	CommListPopAdapter adapter;
	private CommListPopMultipleSelectListener multipleSelectListener;
	private LinearLayout ll_fangxiang;

	/**
	 *
	 * @param items 列表数据
	 * @param type 5：右对齐，其他：居中
     */
	public CommListPopupWindow(Context context, List<CommListPopBean> items,int type) {
		super();
		this.mcontext = context;
		this.mInflater = LayoutInflater.from(context);
		this.items = items;

		popupView = mInflater.inflate(R.layout.common_popup_list_dialog, null);
		// While the popup is showing, only the back key's ACTION_DOWN is consumed, and it
		// dismisses. Every other key returns false and passes through.
		popupView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// 如果popwindow是点击返回键回收的话
				if (isShowing() && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {

						dismiss();

						return true;
					}
				}
				return false;
			}

		});
		// 设置view
		setContentView(popupView);

		// 设置宽、高
		this.setWidth(LayoutParams.MATCH_PARENT);
		// Lists with more than five items are capped at half the screen, using integer math. For
		// example, with heightPixels 1920 and six items, the height is 1920*5/10 = 960 px. Five or
		// fewer items wrap their content.
		if(items != null && items.size() > 5) {
			this.setHeight(context.getResources().getDisplayMetrics().heightPixels*5/10);
		} else {
			this.setHeight(LayoutParams.WRAP_CONTENT);
		}
		contentLv = (ListView) popupView.findViewById(R.id.listView);
		bottomLl = (LinearLayout) popupView.findViewById(R.id.ll_listpop_bottom);
		ll_fangxiang = (LinearLayout) popupView.findViewById(R.id.ll_fangxiang);
		// A type of 5 aligns ll_fangxiang to the right. Any other value centres it.
		if (type == 5){
			ll_fangxiang.setGravity(Gravity.RIGHT);
		} else {
			ll_fangxiang.setGravity(Gravity.CENTER);
		}
		confirmBtn = (Button) popupView.findViewById(R.id.confirm_button);
		cancelBtn = (Button) popupView.findViewById(R.id.cancel_button);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		this.setFocusable(true);
		this.setTouchable(true);
		this.setOutsideTouchable(true);

		this.setBackgroundDrawable(new BitmapDrawable());

		this.update();
	}


	/**
	 * The adapter is created only here or in setOnMutipleSelectedListener. setMutiSelected calls
	 * notifyDataSetChanged on it, so one of these setters must run first. A null listener leaves
	 * the popup without an adapter.
	 */
	public void setOnItemSelectedListener(AdapterView.OnItemClickListener clickListener) {
		if(clickListener != null && contentLv != null) {
			bottomLl.setVisibility(View.GONE);
			// The third argument is false here and true in the multiple mode setter.
			adapter = new CommListPopAdapter(mcontext,items,false);
			contentLv.setAdapter(adapter);
			contentLv.setOnItemClickListener(clickListener);
		}
	}

	public void setOnMutipleSelectedListener(final CommListPopMultipleSelectListener multiListener) {
		if(multiListener != null) {
			adapter = new CommListPopAdapter(mcontext,items,true);
			contentLv.setAdapter(adapter);
			contentLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Toggling changes the beans in the caller's own list, so selections stay set
					// after the popup is dismissed.
					items.get(position).setSelected(!items.get(position).isSelected());
					adapter.notifyDataSetChanged();
				}
			});
			bottomLl.setVisibility(View.VISIBLE);
			confirmBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The list is scanned in order. For example, with items A, B and C where A and
					// C are selected, selects is [A, C] and idsList is [0, 2]. If nothing is
					// selected, a toast is shown and the listener is not called. Confirm does not
					// dismiss the popup in either case.
					List<String> selects = new ArrayList<>();
					ArrayList<Integer> idsList = new ArrayList<Integer>();
					for(int i=0; i < items.size(); i++) {
						CommListPopBean bean = items.get(i);
						if(bean.isSelected()){
							selects.add(bean.getTitle());
							idsList.add(i);
						}
					}
					if(selects.isEmpty()) {
						CToast.showShort(mcontext, mcontext.getString(R.string.common_select));
					} else {
						multiListener.onMultipleSelected(selects,idsList);
					}
				}
			});
			confirmBtn.setVisibility(View.VISIBLE);
		}


	}

	public void isShowCancel(boolean is) {
		if(is) {
			cancelBtn.setVisibility(View.VISIBLE);
		} else {
			cancelBtn.setVisibility(View.GONE);
		}
	}

	private void reSize() {
		// The check is posted so it runs after layout, when the content view has a measured
		// height. Content taller than half the screen is clamped to that height.
		popupView.post(new Runnable() {
			@Override
			public void run() {
				int he = getContentView().getHeight();
				if(he > mcontext.getResources().getDisplayMetrics().heightPixels*5/10) {
					setHeight(mcontext.getResources().getDisplayMetrics().heightPixels*5/10);
				}
			}
		});
	}

	public void setSelected(BaseSiftTxt selected) {
		// A null selection or an empty sift string is ignored.
		if(selected != null && !StringUtil.isEmpty(selected.getSift())) {
			setMutiSelected(Collections.singletonList(selected));
		}
	}

	public void setMutiSelected(List<BaseSiftTxt> selected) {
		if(CollectionUtil.isEmpty(selected) || CollectionUtil.isEmpty(items)) {
			return ;
		}
		boolean fresh = false;
		// Each selected entry marks only the first item whose title equals its sift. Matching only
		// adds selections and never clears existing ones. The adapter is refreshed only when at
		// least one entry matched.
		for(int j=0; j< selected.size(); j++) {
			for (int i = 0; i < items.size(); i++) {
				if(items.get(i).getTitle().equals(selected.get(j).getSift())) {
					items.get(i).setSelected(true);
					fresh = true;
					break;
				}
			}
		}
		if(fresh) {
			adapter.notifyDataSetChanged();
		}
	}

	public interface CommListPopMultipleSelectListener {
		//如果需要获取筛选结果，可以通过这里返回
		void onMultipleSelected(List<String> selects, List<Integer> ids);
	}

}
