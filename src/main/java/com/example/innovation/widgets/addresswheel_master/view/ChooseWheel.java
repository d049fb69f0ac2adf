/*
 * Shows a bottom popup with two linked wheels: the left wheel lists FruitsAndVegetables groups and
 * the right wheel lists the Fav items of the selected group, led by an id "-1" entry named 新增. The
 * constructor inflates choose_layout, binds it through ChooseWheel_ViewBinding and builds the
 * popup. setProvince must supply the groups before show, defaultValue or confirm. Moving the left
 * wheel refills the right wheel via onChanged. Confirm reports the chosen group and item to an
 * OnFVChangeListener and then dismisses the popup, which restores the dimmed activity window.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.FruitsAndVegetables;
import com.example.innovation.widgets.addresswheel_master.adapter.FVWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.adapter.FVWheelChildAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnFVChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelChangedListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to both wheels but only reacts when the left wheel moves.
 */
public class ChooseWheel implements MyOnWheelChangedListener {
    private PopupWindow popupWindow = null;
    private Activity context;  //上下文环境
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Null until setProvince; updateCitiy and defaultValue index into it without checking.
     */
    private List<FruitsAndVegetables> province = null;  //省
    /**
     * Gets the chosen pair in confirm; with none set, confirm just closes the popup.
     */
    private OnFVChangeListener onAddressChangeListener = null;
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.province_wheel)
    MyWheelView provinceWheel;
    @BindView(R.id.city_wheel)
    MyWheelView cityWheel;

    private View parentView;

    /**
     * Fallback items for the right wheel when a group has no Fav entries. Each bindData call
     * appends an id "-1" 新增 item, and confirm returns element 0 when no item can be picked.
     */
    private List<FruitsAndVegetables.Fav> noData = new ArrayList<>();  //没有市数据的时候


    public ChooseWheel(Activity context) {
        this.context = context;
        init();
    }

    /**
     * 步骤1：初始化窗口参数、view等
     */
    private void init() {
        // This attribute object is changed in place by show and the dismiss listener, then
        // reapplied to the window.
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();//popupWin设置
    }

    /**
     * 步骤2：初始化view中的控件
     */
    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_layout, null); //加载视图
        // Populates the @BindView fields and click handlers that the following lines and all later
        // methods rely on.
        ButterKnife.bind(this, parentView);
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        // Both wheels report here; onChanged filters out the right wheel.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
    }

    /**
     * 步骤3：初始化popupWindow
     */
    private void initPopupWindow() {
        // 40% of the screen height, cast to int: for example, a 2400-pixel screen yields 960.
        int height = (int) (Utils.getScreenHeight(context) * 0.4);
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);  //设置动画
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //响应返回键必须的语句。
        popupWindow.setOutsideTouchable(false);  //其它地方不可点击
        popupWindow.setFocusable(true);
        // Called on every close path, including cancel, confirm and the back key, to undo the 0.6
        // alpha set in show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // The left wheel's current position is what updateCitiy uses to choose the Fav list.
        provinceWheel.setViewAdapter(new FVWheelAdapter(context, province));
        // Fav is an inner class, so a FruitsAndVegetables instance is needed to construct it.
        FruitsAndVegetables.Fav fav = new FruitsAndVegetables().new Fav();
        fav.setId("-1");
        fav.setName("新增");
        noData.add(fav);
        // Loads the right wheel for the left wheel's current selection.
        updateCitiy();

    }

    /**
     * 根据省份更新市
     */
    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCitiy();
        }

    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCitiy() {
        // Used without a range check, so the wheel position must be a valid index into province.
        int pCurrent = provinceWheel.getCurrentItem();  //省份选中的位置
        //获取选择的省份的市的数据
        List<FruitsAndVegetables.Fav> goods = province.get(pCurrent).getVs();
        if (goods != null && goods.size() > 0) {
            // Only index 0 is checked for the "-1" marker, so the 新增 item is added once. For
            // example, [X, Y] becomes [新增, X, Y] on the first call and is left alone afterwards.
            if (!goods.get(0).getId().equals("-1")) {
                FruitsAndVegetables.Fav good = new FruitsAndVegetables().new Fav();
                good.setId("-1");
                good.setName("新增");
                // Adds to the list object getVs returned, so positions read later from it, as in
                // confirm, are shifted by the 新增 item at 0.
                goods.add(0, good);
            }
            cityWheel.setViewAdapter(new FVWheelChildAdapter(context, goods));
            // Every group change moves the right wheel back to its first row.
            cityWheel.setCurrentItem(0);
        } else {
            // This path does not reset the right wheel's current item.
            cityWheel.setViewAdapter(new FVWheelChildAdapter(context, noData));
        }

    }

    /**
     * 显示窗口
     */
    public void show(View v) {
        // Dims the activity to 60% opacity while the popup is up.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        // Anchored to the bottom edge with zero offsets; v only identifies the window to show in.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 省份数据
     */
    public void setProvince(List<FruitsAndVegetables> province) {
        // Call this before show, defaultValue or confirm. The list is kept as passed, and
        // updateCitiy inserts into the Fav lists it contains.
        this.province = province;
        bindData();
    }

    /**
     * 默认选中的省、市
     */
    public void defaultValue(String shen, String shi) {
        // A null or empty group name changes neither wheel.
        if (TextUtils.isEmpty(shen)) {
            return;
        }
        //便利选中省级区域
        for (int i = 0; i < province.size(); i++) {
            FruitsAndVegetables areaBean = province.get(i);
            // Group names compare case-insensitively. If shi is empty, the first match stops the
            // loop; otherwise later matching groups override earlier ones.
            if (areaBean != null && areaBean.getName().equalsIgnoreCase(shen)) {
                provinceWheel.setCurrentItem(i);
                if (TextUtils.isEmpty(shi)) {
                    break;
                }
                List<FruitsAndVegetables.Fav> citys = areaBean.getVs();
                for (int j = 0; citys != null && j < citys.size(); j++) {
                    FruitsAndVegetables.Fav cityBean = citys.get(j);
                    if (cityBean != null && cityBean.getName().equalsIgnoreCase(shi)) {
                        // The right wheel gets this group's list directly, so wheel position j
                        // equals list index j.
                        cityWheel.setViewAdapter(new FVWheelChildAdapter(context, citys));
                        cityWheel.setCurrentItem(j);
                    }
                }
            }
        }
    }


    /**
     * For example, with 4 groups and the left wheel at 1, areaBean is the second group; if the
     * right wheel index is not below that group's list size, noData.get(0) is returned instead.
     */
    @OnClick(R.id.confirm_button)
    public void confirm() {
        if (null != onAddressChangeListener) {
            int pCurrent = provinceWheel.getCurrentItem();
            int cCurrent = cityWheel.getCurrentItem();
            FruitsAndVegetables areaBean = null;
            List<FruitsAndVegetables.Fav> cities = null;
            if (province != null && province.size() > pCurrent) {
                areaBean = province.get(pCurrent);
                cities = areaBean.getVs();
            }

            FruitsAndVegetables.Fav cityBean = null;
            if (cities != null && cities.size() > cCurrent) {
                cityBean = cities.get(cCurrent);
            } else {
                // noData is filled only by bindData, so this fallback depends on setProvince
                // having been called.
                cityBean = noData.get(0);
            }

            // areaBean is null when the left index is not within province.
            onAddressChangeListener.onAddressChange(areaBean, cityBean);
        }

        // Dismisses whether or not a listener was notified.
        cancel();
    }

    @OnClick(R.id.cancel_button)
    public void cancel() {
        popupWindow.dismiss();
    }


    /**
     * Overwrites any previous listener; null makes confirm only close the popup.
     */
    public void setOnAddressChangeListener(OnFVChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }
}
