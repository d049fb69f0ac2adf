/*
 * Shows a bottom popup for picking an hour and minute no earlier than a given start, and reports
 * the choice to an OnWarningTimeChangeListener. The hour wheel lists hours from hh to 23. initMin
 * builds each hour's minute options on demand, as fixed steps of timelot minutes, and caches them
 * on that hour's bean with setList. updateCitiy shows the cached list for the current hour, or
 * builds it first, and runs again whenever the hour wheel stops scrolling. confirm takes the
 * minute from the selected hour's cached list and then dismisses the popup.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.widgets.addresswheel_master.adapter.NewWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnWarningTimeChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelScrollListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.List;

public class WarningTimeSelectWheel implements MyOnWheelScrollListener{
	// 取消button
	@BindView(R.id.cancel_button)
	TextView cancelButton;
	// 确定button
	@BindView(R.id.confirm_button)
	TextView confirmButton;
	// 标题
	@BindView(R.id.tv_title)
	TextView mTitle ;
	// 小时
	@BindView(R.id.hour_wheel)
	MyWheelView mHourWheel;
	// 分钟
	@BindView(R.id.minute_wheel)
	MyWheelView mMinuteWheel;
	
	private PopupWindow popupWindow = null;// 页面进入的动画页面
	private View parentView;// 时间选择的整个页面
	private WindowManager.LayoutParams layoutParams = null;// 背景透明度
	private LayoutInflater layoutInflater = null;// 获取layout
	private List<ChoseCityBean> mHours = new ArrayList<ChoseCityBean>();// 小时
	/**
	 * Start hour and start step as numeric strings; hh is matched against hour ids, and mm against
	 * step indexes, not minute values.
	 */
	private String hh;
	private String mm;
	/**
	 * Step length in minutes; a value of 30 gives three steps and any other value gives five.
	 */
	private int timelot;// 间隔分钟
	private Activity context;

	private String mTitleStr;// 标题

	private OnWarningTimeChangeListener onWarningTimeChangeListener = null;// 选择时间后变化数据试图更新

	/** 预警时间选择的构造方法 */
	public WarningTimeSelectWheel(Activity context, String hh, String mm, int timelot) {
		this.context = context;
		this.hh = hh;
		this.mm = mm;
		this.timelot = timelot;
		init();
		// Needs hh, mm and timelot already set, because initMin reads those fields.
		bindData(hh,mm);
	}

	/** 初始化 */
	private void init() {
		layoutParams = context.getWindow().getAttributes();
		layoutInflater = context.getLayoutInflater();
		initView();
		initPopupWindow();
	}

	/** 初始化试图 */
	private void initView() {
		// 通过layoutinflater获取到当前要弹出的pop试图
		parentView = layoutInflater.inflate(R.layout.choose_warning_time_layout, null);
		// 通过viewbingbutterknife初始化试图空间点击事件
		ButterKnife.bind(this,parentView);
		mTitle.setText(mTitleStr);

		/* 设置可见条目数量 */
		mHourWheel.setVisibleItems(7);
		mMinuteWheel.setVisibleItems(7);

		mHourWheel.addScrollingListener(this);
		mMinuteWheel.addScrollingListener(this);
	}


	/** 初始化popupwindow */
	private void initPopupWindow() {
		// Full width and 40% of the screen height.
		popupWindow = new PopupWindow(parentView,WindowManager.LayoutParams.MATCH_PARENT,(int)(Utils.getScreenHeight(context)*0.4));
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// 底部划入动画
		popupWindow.setAnimationStyle(R.style.anim_push_bottom);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 点击外面不消失
		popupWindow.setOutsideTouchable(false);
		popupWindow.setFocusable(true);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores the opacity that show lowered to 0.6.
				layoutParams.alpha = 1.0f;
				context.getWindow().setAttributes(layoutParams);
				popupWindow.dismiss();
			}
		});
	}

	/** 为时间选择数据设置数据，设置试图的绑定 */
	private void bindData(String hhId,String mmId) {
		for (int i = 0; i < 24; i++) {
			// Integer.valueOf throws NumberFormatException for a non-numeric hh. Hours below hh
			// are left out, and an hh above 23 leaves the list empty, so the later get in initMin
			// fails.
			if (i >= Integer.valueOf(hhId)) {
				// 时
				ChoseCityBean hourmodel = new ChoseCityBean();
				// Pads single digits, e.g. 7 gives name 07时, code 07 and id 7.
				if (i < 10) {
					hourmodel.setRegionName("0"+String.valueOf(i) + "时");
					hourmodel.setRegionCode("0"+String.valueOf(i));
				} else {
					hourmodel.setRegionName(String.valueOf(i) + "时");
					hourmodel.setRegionCode(String.valueOf(i));
				}
				hourmodel.setRegionId(String.valueOf(i));
				mHours.add(hourmodel);
			}
		}
		NewWheelAdapter adapter = new NewWheelAdapter(context,mHours);
		mHourWheel.setViewAdapter(adapter);

		// Builds and shows the minutes for whichever hour the wheel currently shows.
		initMin(hhId,mmId);
	}

	/** 刷新分钟 */
	private void initMin(String hhId,String mmId) {
		List<ChoseCityBean> list = new ArrayList<ChoseCityBean>();// 分钟
		int hourItem = mHourWheel.getCurrentItem();
		// The hour's id is its plain number, compared with hh to find the start hour.
		String hourId = mHours.get(hourItem).getRegionId();
		// 30 yields steps 0, 30 and 60; any other value yields five steps, e.g. 15 gives 0, 15,
		// 30, 45 and 60.
		if(timelot==30){
			for (int j = 0; j < 3; j++) {
				// Only the start hour is trimmed, and not at all when hh and mm are both 0. Steps
				// whose index is below mmId are dropped, e.g. mm 1 with timelot 30 leaves 30分 and
				// 59分.
				if(hourId.equals(hh)&&(!"0".equals(hh)||!"0".equals(mm))){
					if (j >= Integer.valueOf(mmId)) {
						// 分钟
						ChoseCityBean minutemodel = new ChoseCityBean();
						String timeLong = String.valueOf(timelot*j);//间隔的分钟
						// A step landing on 60 is shown as 59, and 0 is padded to 00.
						if ("60".equals(timeLong)) {
							minutemodel.setRegionName("59" + "分");
							minutemodel.setRegionCode("59");
						} else {
							if("0".equals(timeLong)){
								timeLong = "00";
							}
							minutemodel.setRegionName(timeLong + "分");
							minutemodel.setRegionCode(timeLong);
						}
						// The id is the step index, which is what mm is compared against.
						minutemodel.setRegionId(String.valueOf(j));
						list.add(minutemodel);
					}
				}else{
					// 分钟
					ChoseCityBean minutemodel = new ChoseCityBean();
					String timeLong = String.valueOf(timelot*j);//间隔的分钟
					if ("60".equals(timeLong)) {
						minutemodel.setRegionName("59" + "分");
						minutemodel.setRegionCode("59");
					} else {
						if("0".equals(timeLong)){
							timeLong = "00";
						}
						minutemodel.setRegionName(timeLong + "分");
						minutemodel.setRegionCode(timeLong);
					}
					minutemodel.setRegionId(String.valueOf(j));
					list.add(minutemodel);
				}
			}

		} else {
			// Same rules as the 30-minute branch over five steps; e.g. timelot 10 gives 00, 10,
			// 20, 30 and 40, with no 59 entry.
			for (int j = 0; j < 5; j++) {
				if(hourId.equals(hh)&&(!"0".equals(hh)||!"0".equals(mm))){
					if (j >= Integer.valueOf(mmId)) {
						// 分钟
						ChoseCityBean minutemodel = new ChoseCityBean();
						String timeLong = String.valueOf(timelot*j);//间隔的分钟
						if ("60".equals(timeLong)) {
							minutemodel.setRegionName("59" + "分");
							minutemodel.setRegionCode("59");
						} else {
							if("0".equals(timeLong)){
								timeLong = "00";
							}
							minutemodel.setRegionName(timeLong + "分");
							minutemodel.setRegionCode(timeLong);
						}
						minutemodel.setRegionId(String.valueOf(j));
						list.add(minutemodel);
					}
				}else{
					// 分钟
					ChoseCityBean minutemodel = new ChoseCityBean();
					String timeLong = String.valueOf(timelot*j);//间隔的分钟
					if ("60".equals(timeLong)) {
						minutemodel.setRegionName("59" + "分");
						minutemodel.setRegionCode("59");
					} else {
						if("0".equals(timeLong)){
							timeLong = "00";
						}
						minutemodel.setRegionName(timeLong + "分");
						minutemodel.setRegionCode(timeLong);
					}
					minutemodel.setRegionId(String.valueOf(j));
					list.add(minutemodel);
				}
			}
		}

		// Caches the list on the hour bean so that later visits to this hour reuse it.
		mHours.get(hourItem).setList(list);
		// updateCitiy now finds this list and shows it. The two methods stop calling each other
		// only when the list is non-empty, so for the start hour mm must stay below the step count
		// of 3 or 5.
		updateCitiy();
	}

	/** 时间变化页面数据刷新 */
	private void updateCitiy() {
		int pCurrent = mHourWheel.getCurrentItem();
		// A null list means this hour has not been built yet; an empty list is rebuilt as well.
		List<ChoseCityBean> listmin = mHours.get(pCurrent).getList();
		if (listmin != null && listmin.size() > 0) {
			NewWheelAdapter adapterMin = new NewWheelAdapter(context,listmin);
			mMinuteWheel.setViewAdapter(adapterMin);
			// Each hour change puts the minute wheel back on its first remaining step.
			mMinuteWheel.setCurrentItem(0);
		} else {
			// Only the start hour passes mm as its lower bound; other hours pass 0, which keeps
			// every step.
			if(hh.equals(mHours.get(pCurrent).getRegionId())){
				initMin(mHours.get(pCurrent).getRegionId(),mm);
			}else{
				initMin(mHours.get(pCurrent).getRegionId(),"0");
			}
		}
	}

	/** 点击按钮展示时间选择页面 */
	public void show(View v) {
		// Dims the activity behind the popup until the dismiss listener restores it.
		layoutParams.alpha = 0.6f;
		context.getWindow().setAttributes(layoutParams);
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	/** 时间选择确定被点击 */
	@OnClick(R.id.confirm_button)
	public void confirm(){
		if (onWarningTimeChangeListener != null) {
			int hour = mHourWheel.getCurrentItem();
			// mHour holds the minute wheel's position, used as an index into the selected hour's
			// cached list.
			int mHour = mMinuteWheel.getCurrentItem();

			ChoseCityBean hourModel = null;
			List<ChoseCityBean> hourList = null;
			ChoseCityBean minuteModel = null;// 默认没有分钟
			if (mHours != null && mHours.size() > hour) {
				hourModel = mHours.get(hour);
				hourList = hourModel.getList();
			}
			// minuteModel stays null when the hour has no cached list or the position is past its
			// end.
			if (hourList != null && hourList.size() > mHour) {
				minuteModel = hourList.get(mHour);
			}

			onWarningTimeChangeListener.onTimeChange(hourModel,minuteModel);
		}
		// The popup closes even when no listener has been set.
		cancel();
	}

	/** 时间选择取消被点击 */
	@OnClick(R.id.cancel_button)
	public void cancel(){
		popupWindow.dismiss();
	}

	/** 预警时间选择数据改变接口 */
	public void setOnWarningTimeChangeListener(OnWarningTimeChangeListener onWarningTimeChangeListener) {
		this.onWarningTimeChangeListener = onWarningTimeChangeListener;
	}
	
	
	@Override
	public void onScrollingStarted(MyWheelView wheel) {

	}

	@Override
	public void onScrollingFinished(MyWheelView wheel) {
		if (wheel == mHourWheel) {
			// Each time the hour wheel stops, the minute wheel is reloaded or rebuilt for the
			// newly selected hour.
			updateCitiy();
		}
	}
}
