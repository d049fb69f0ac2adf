/*
 * Single-wheel picker popup over a caller-supplied adapter, with a search bar that narrows the
 * list by name. The caller passes an adapter and listener, calls bindData with the list that
 * adapter shows, and then calls show. Confirm reports the item at the wheel's index: from the
 * filtered list while the search bar is visible, and from the full list otherwise. The search
 * button rebuilds the wheel over the filtered list, and hideSearchView puts the original adapter
 * back.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.AdditiveUserBean;
import com.example.innovation.widgets.IconCenterEditText;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelChangedListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Both search paths cast each element to AdditiveUserBean, so T must be that type if search is
 * used; any other type throws ClassCastException.
 */
public class MyChoseView<T> implements MyOnWheelChangedListener {
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.wheel)
    MyWheelView wheel;
    @BindView(R.id.icet_search)
    IconCenterEditText searchEt;
    @BindView(R.id.tv_search)
    TextView searchTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLL;

    private Activity context = null;
    private View parentView = null;
    private OnChangeListener onChangeListener = null;
    private PopupWindow popupWindow = null;
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    private BaseWheelAdapter wheelAdapter;
    /**
     * Keeps the constructor's adapter so hideSearchView can restore it after wheelAdapter has been
     * replaced.
     */
    private BaseWheelAdapter fullAdapter;

    private List<T> listData = null; //当前数据
    /**
     * The same list instance is cleared and refilled by every search, and the search adapter reads
     * it by reference.
     */
    List<T> siftList = new ArrayList<>(); //筛选器数据

    public MyChoseView(Activity context, BaseWheelAdapter wheelAdapter, OnChangeListener onChangeListener) {
        this.context = context;
        this.wheelAdapter = wheelAdapter;
        this.fullAdapter = wheelAdapter;
        this.onChangeListener = onChangeListener;
        init();
    }

    /**
     * After a search, and until the search bar is hidden, this returns the adapter built over the
     * filtered list, not the one passed to the constructor.
     */
    public BaseWheelAdapter getWheelAdapter() {
        return wheelAdapter;
    }

    private void init() {
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }


    //显示搜索栏
    public void showSearchView() {
        searchLL.setVisibility(View.VISIBLE);
        // Uses the text present at call time; empty text matches every name, because contains("")
        // is true.
        String search = searchEt.getText().toString();
        siftList.clear();
        // bindData must have run first, or listData is null and the loop throws.
        for (T t : listData) {
            if (((AdditiveUserBean) t).getName().contains(search)) {
                siftList.add(t);
            }
        }
    }
    //隐藏搜索栏
    public void hideSearchView() {
        // While the bar is hidden, confirm reads from the full list again, so the wheel shows it too.
        searchLL.setVisibility(View.GONE);
        // A reference comparison, true only after a search click has installed a filtered adapter.
        if (wheelAdapter != fullAdapter) {
            wheelAdapter = fullAdapter;
            wheel.setViewAdapter(wheelAdapter);
        }

    }

    private void initView() {
        parentView = layoutInflater.inflate(R.layout.view_my_chose, null);
        ButterKnife.bind(this, parentView);
        wheel.setVisibleItems(7);
        wheel.addChangingListener(this);
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.getScreenHeight(context) * 0.4));

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    public void show(View view) {
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The list must be in the same order as the adapter's items, because confirm indexes it with
     * the wheel's position.
     */
    public void bindData(List<T> data) {
        listData = data;
        wheel.setViewAdapter(wheelAdapter);
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
    }


    @OnClick({R.id.cancel_button, R.id.confirm_button, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                popupWindow.dismiss();
                break;
            case R.id.confirm_button:
                if (onChangeListener != null) {
                    // The index refers to whichever adapter the wheel currently shows.
                    int current = wheel.getCurrentItem();
                    if (searchLL.getVisibility() == View.VISIBLE) {
                        // Out-of-range positions are skipped. For example, with 2 matches and
                        // position 2, 1 >= 2 fails, no callback fires, and the popup still closes.
                        if (siftList != null && siftList.size() - 1 >= current) {
                            onChangeListener.onChange(siftList.get(current));
                        }
                    } else {
                        if (listData != null && listData.size() - 1 >= current) {
                            onChangeListener.onChange(listData.get(current));
                        }
                    }

                }
                popupWindow.dismiss();
                break;
            case R.id.tv_search:
                // Filtering is a case-sensitive substring match; for example, names "salt" and
                // "sugar" with text "s" keep both, while "sa" keeps only "salt".
                String search = searchEt.getText().toString();
                siftList.clear();
                for (T t : listData) {
                    if (((AdditiveUserBean) t).getName().contains(search)) {
                        siftList.add(t);
                    }
                }
                // The adapter reads siftList at display time, so a later search's clear and refill
                // changes what it shows.
                wheelAdapter = new BaseWheelAdapter(context, siftList) {
                    @Override
                    protected CharSequence getItemText(int index) {
                        AdditiveUserBean t =(AdditiveUserBean)siftList.get(index);
                        if (t != null) {

                            return t.getName();
                        }
                        return null;
                    }
                };
                // Only wheelAdapter changes here; fullAdapter is left for hideSearchView.
                wheel.setViewAdapter(wheelAdapter);
                break;
        }
    }


    /**
     * 中间回调
     *
     * @param <T>
     */
    public interface OnSearchListener<T> {

        void onSearch(T t);
    }

}
