/*
 * Shows a bottom popup with two wheels of 60 entries each, labelled 分钟 and 秒, and reports the
 * chosen pair to a NewOnAddressChangeListener. The constructor stores the title, then init
 * inflates the layout, binds views through ButterKnife and builds the popup, and bindData fills
 * both wheels. show dims the host window and opens the popup; confirm and cancel dismiss it, and
 * the dismiss listener restores full opacity. Both wheels report scroll events back to this class,
 * which resets the second wheel whenever the first one stops.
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
import com.example.innovation.widgets.addresswheel_master.view.listener.NewOnAddressChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelScrollListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectWheel implements MyOnWheelScrollListener{
	// 取消button
	@BindView(R.id.cancel_button)
	TextView cancelButton;
	// 确定button
	@BindView(R.id.confirm_button)
	TextView confirmButton;
	// 标题
	@BindView(R.id.tv_title)
	TextView mTitle ;
	// 分钟
	@BindView(R.id.hour_wheel)
	MyWheelView mHourWheel;
	// 秒
	@BindView(R.id.minute_wheel)
	MyWheelView mMinuteWheel;
	
	private PopupWindow popupWindow = null;// 页面进入的动画页面
	private View parentView;// 时间选择的整个页面
	/**
	 * The host activity's window attributes; show and the dismiss listener change alpha on this
	 * same object and write it back to the window.
	 */
	private WindowManager.LayoutParams layoutParams = null;// 背景透明度
	private LayoutInflater layoutInflater = null;// 获取layout
	/**
	 * Entry i holds value i, so a wheel position doubles as the index into its list.
	 */
	private List<ChoseCityBean> mHours = new ArrayList<ChoseCityBean>();// 分钟
	private List<ChoseCityBean> mMinutes = new ArrayList<ChoseCityBean>();// 秒
	private Activity context;

	private String mTitleStr;// 标题

	private NewOnAddressChangeListener onAddressChangeListener = null;// 选择时间后变化数据试图更新

	/** 时间选择的构造方法 */
	public TimeSelectWheel(Activity context,String mTitleStr) {
		this.context = context;
		// Must be set before init runs, because initView writes it into the title view.
		this.mTitleStr = mTitleStr;
		init();
		bindData(mTitleStr);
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
		parentView = layoutInflater.inflate(R.layout.choose_time_layout, null);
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
		// Full width and 40% of the screen height, e.g. a 1920 px tall screen gives a 768 px
		// popup.
		popupWindow = new PopupWindow(parentView,WindowManager.LayoutParams.MATCH_PARENT,(int)(Utils.getScreenHeight(context)*0.4));
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// 底部划入动画
		popupWindow.setAnimationStyle(R.style.anim_push_bottom);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 点击外面不消失
		popupWindow.setOutsideTouchable(false);
		// A focusable popup takes key input, so the back key can close it as well as the buttons.
		popupWindow.setFocusable(true);

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Undoes the 0.6 dimming from show, whether the popup closed through confirm,
				// cancel or the back key.
				layoutParams.alpha = 1.0f;
				context.getWindow().setAttributes(layoutParams);
				popupWindow.dismiss();
			}
		});
	}

	/** 为时间选择数据设置数据，设置试图的绑定 */
	private void bindData(String titleStr) {
		for (int i = 0; i < 60; i++) {
			// 分
			ChoseCityBean model = new ChoseCityBean();
			// Labels run from 0分钟 to 59分钟, while the id carries only the bare number.
			model.setRegionName(i+"分钟");
			model.setRegionId(String.valueOf(i));
			mHours.add(model);
		}

		NewWheelAdapter adapterHour = new NewWheelAdapter(context,mHours);
		mHourWheel.setViewAdapter(adapterHour);

		for (int i = 0; i < 60; i++) {
			// 秒
			ChoseCityBean model = new ChoseCityBean();
			model.setRegionName(i+"秒");
			model.setRegionId(String.valueOf(i));
			mMinutes.add(model);
		}
		NewWheelAdapter adapterMin = new NewWheelAdapter(context,mMinutes);
		mMinuteWheel.setViewAdapter(adapterMin);
	}

	/** 点击按钮展示时间选择页面 */
	public void show(View v) {
		// Dims the activity behind the popup; the dismiss listener sets it back to 1.0.
		layoutParams.alpha = 0.6f;
		context.getWindow().setAttributes(layoutParams);
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	/** 时间选择确定被点击 */
	@OnClick(R.id.confirm_button)
	public void confirm(){
		if (onAddressChangeListener != null) {
			// Wheel positions are used directly as list indexes, because both lists start at 0 and
			// hold 60 entries.
			int hour = mHourWheel.getCurrentItem();
			int min = mMinuteWheel.getCurrentItem();

			ChoseCityBean hourModel = null;
			if (mHours != null && mHours.size() > hour) {
				hourModel = mHours.get(hour);
			}

			ChoseCityBean minuteModel = null;
			if (mMinutes != null && mMinutes.size() > hour) {
				minuteModel = mMinutes.get(min);
			}

			// The listener's last two slots have no counterpart here and are passed as null.
			onAddressChangeListener.onAddressChange(hourModel, minuteModel, null, null);
		}
		// The popup closes even when no listener has been set.
		cancel();
	}

	/** 时间选择取消被点击 */
	@OnClick(R.id.cancel_button)
	public void cancel(){
		popupWindow.dismiss();
	}

	/** 选择时间变化更新试图 */
	public void setOnAddressChangeListener(NewOnAddressChangeListener onAddressChangeListener) {
		this.onAddressChangeListener = onAddressChangeListener;
	}
	
	
	@Override
	public void onScrollingStarted(MyWheelView wheel) {
		
	}

	@Override
	public void onScrollingFinished(MyWheelView wheel) {
		if (wheel == mHourWheel) {
			// When the first wheel stops, the second one returns to its first entry, 0秒.
			mMinuteWheel.setCurrentItem(0);
		}
	}
}
