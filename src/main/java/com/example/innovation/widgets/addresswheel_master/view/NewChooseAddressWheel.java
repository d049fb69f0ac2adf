/*
 * Shows a bottom popup of linked address wheels (province, city, district, street) that fill
 * lazily from a region service. Each loaded list is cached in a tree rooted at province. The
 * constructor inflates and binds the layout, then requests the top level. Each response stores its
 * list as the children of the parent selected at that moment, puts the shared "请选择" entry at index
 * 0, and calls the matching update method, which shows cached children or requests them. Finished
 * scrolls cascade downward, defaultValue preselects cached names, and confirm turns the selected
 * indices into up to four beans for the listener, shaped by regionId.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.addresswheel_master.adapter.NewWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.NewOnAddressChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelScrollListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own scroll listener, so the finished scrolls of the three upper wheels arrive in
 * onScrollingFinished, which drives the downward cascade.
 */
public class NewChooseAddressWheel implements MyOnWheelScrollListener {
    private PopupWindow popupWindow = null;// 弹出框
    private WindowManager.LayoutParams layoutParams = null;// 窗口属性
    private LayoutInflater layoutInflater = null;// 布局管理器
    private Activity context;// 上下文
    private View parentView;// 整体布局

    /**
     * Sets both layout and result shape: "1" keeps four wheels and reports province through
     * street, while other values hide the street wheel and shift results in confirm. It is also
     * the parent id sent in the first request.
     */
    private String regionId = "";//最小地址区域ID
    /**
     * Root of the cached tree, with the placeholder at index 0. Child lists are attached in place
     * through setList as replies arrive, so revisiting a parent reads them without a new request.
     */
    private List<ChoseCityBean> province = new ArrayList<>();
    /**
     * Single placeholder bean with id "-2", inserted at index 0 of each loaded list. It is created
     * in the province reply, so lower levels depend on that reply arriving first.
     */
    ChoseCityBean addressBean1;
    private NewOnAddressChangeListener onAddressChangeListener = null;// 监听
    /**
     * One-entry list holding the "-1" no-data bean. It stays empty until the province reply fills
     * it, and is then shared by every empty wheel and stored as the children of districts without
     * streets.
     */
    private List<ChoseCityBean> noData = new ArrayList<>();

    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.province_wheel)
    MyWheelView provinceWheel;
    @BindView(R.id.city_wheel)
    MyWheelView cityWheel;
    @BindView(R.id.district_wheel)
    MyWheelView districtWheel;
    @BindView(R.id.street_wheel)
    MyWheelView streetWheel;

    public NewChooseAddressWheel(Activity context, String regionId) {
        this.context = context;
        this.regionId = regionId;
        init();
        // A plain string comparison, so only exactly "1" keeps the street wheel; null, empty or
        // any other id hides it.
        if (!"1".equals(regionId)) {//行政区域显示三个  街道显示四个
            streetWheel.setVisibility(View.GONE);
        }
        bindData(regionId);//获取省内容 并更新视图
    }

    /**
     * The window attributes are kept in a field so that show and the dismiss listener adjust the
     * same alpha.
     */
    private void init() {
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }

    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        ButterKnife.bind(this, parentView);
        // Only the three upper wheels get seven visible rows and the scroll listener. Scrolling
        // the street wheel therefore never triggers loading.
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        provinceWheel.addScrollingListener(this);
        cityWheel.addScrollingListener(this);
        districtWheel.addScrollingListener(this);
    }

    private void initPopupWindow() {
        // Height is 40% of the screen height, e.g. 1920 px gives 768 px; width matches the parent.
        popupWindow = new PopupWindow(parentView, WindowManager.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Restores full opacity on every dismissal, undoing the 0.6 dimming applied in show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The root list is requested with the constructor's regionId itself as the parent id.
     */
    private void bindData(String regionId) {
        getDictionary(0, "province", regionId);//获取省内容 并更新视图
    }

    /**
     * Shows the cached cities of the selected province and moves to the first one. If that city
     * has no cached child list, its districts are requested; otherwise updateDistrict shows them.
     * With no cached cities it requests them, and the "city" reply calls back here.
     */
    private void updateCitiy() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<ChoseCityBean> cityList = province.get(pCurrent).getList();
        if (cityList != null && cityList.size() > 0) {
            NewWheelAdapter cityAdapter = new NewWheelAdapter(context, cityList);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
            if (cityList.get(0).getList() == null) {
                getDictionary(cityWheel.getCurrentItem(), "district", cityList.get(0).getRegionId());
            } else {
                updateDistrict();
            }
        } else {
            getDictionary(pCurrent, "city", province.get(pCurrent).getRegionId());
        }
    }

    /**
     * Same step one level down. The selected province's city list is dereferenced without a null
     * check, so it must already be cached when this runs.
     */
    private void updateDistrict() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<ChoseCityBean> cityList = province.get(pCurrent).getList();
        int currentCity = cityWheel.getCurrentItem();
        List<ChoseCityBean> districts = cityList.get(currentCity).getList();
        if (districts != null && districts.size() > 0) {//下个Wheel有值
            NewWheelAdapter districtAdapter = new NewWheelAdapter(context, districts);
            districtWheel.setViewAdapter(districtAdapter);
            districtWheel.setCurrentItem(0);
            if (districts.get(0).getList() == null) {
                getDictionary(districtWheel.getCurrentItem(), "street", districts.get(0).getRegionId());
            } else {
                upDateStreets();
            }
        } else {
            // The city index is passed as idx so the reply can be matched against the city wheel
            // when it returns.
            getDictionary(currentCity, "district", cityList.get(currentCity).getRegionId());
        }
    }


    /**
     * 根据当前的区县，更新街道值
     */
    private void upDateStreets() {
        // Unlike the levels above, this does not jump to the first district. It fills streets for
        // whichever district is selected and requests them when none are cached. It also expects
        // the current province's city list to be loaded.
        int pCurrent = provinceWheel.getCurrentItem();
        // With no districts for the current city, both lower wheels fall back to the no-data row.
        List<ChoseCityBean> districts = province.get(pCurrent).getList().get(cityWheel.getCurrentItem())
                .getList();
        if (districts != null && districts.size() > 0) {//下个Wheel有值
            int currentDistrict = districtWheel.getCurrentItem();
            List<ChoseCityBean> township = districts.get(currentDistrict).getList();
            if (township != null && township.size() > 0) {//下个Wheel有值
                NewWheelAdapter streetAdapter = new NewWheelAdapter(context, township);
                streetWheel.setViewAdapter(streetAdapter);
                streetWheel.setCurrentItem(0);
            } else {
                // idx is the district index, later compared with the district wheel before the
                // reply is applied.
                getDictionary(currentDistrict, "street", districts.get(currentDistrict).getRegionId());
            }
        } else {//没有街道选项
            NewWheelAdapter districtAdapter = new NewWheelAdapter(context,noData);
            districtWheel.setViewAdapter(districtAdapter);
            NewWheelAdapter streetAdapter = new NewWheelAdapter(context,noData);
            streetWheel.setViewAdapter(streetAdapter);
        }
    }

    public void show(View view) {
        // Dims the host window to 60% opacity before showing the popup at the bottom of the anchor
        // view's window.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //查询省市区默认值。region为空则显示为省市区
    public void defaultValue(String region, String city, String area, String street) {
        // Matches names case-insensitively level by level, using only children already cached;
        // nothing is requested here. An empty or null name stops at that level and leaves lower
        // wheels untouched. The loops do not stop at a match, so when two entries share a name,
        // the last one stays selected.
        if (TextUtils.isEmpty(region)) {
             return;
        }
        for (int i = 0; i < province.size(); i++) {
            ChoseCityBean provinceInfo = province.get(i);
            if (provinceInfo != null && provinceInfo.getRegionName().equalsIgnoreCase(region)) {
                // The province wheel keeps its adapter; only lower wheels get a new adapter built
                // from the matched parent's list.
                this.provinceWheel.setCurrentItem(i);
                if (TextUtils.isEmpty(city)) {
                    return;
                }
                List<ChoseCityBean> cities = provinceInfo.getList();
                if (cities != null && cities.size() > 0) {
                    for (int j = 0; j < cities.size(); j++) {
                        ChoseCityBean cityInfo = cities.get(j);
                        if (cityInfo != null && cityInfo.getRegionName().equalsIgnoreCase(city)) {
                            NewWheelAdapter streetAdapter = new NewWheelAdapter(context, cities);
                            cityWheel.setViewAdapter(streetAdapter);
                            this.cityWheel.setCurrentItem(j);
                            if (TextUtils.isEmpty(area)) {
                                return;
                            }
                            List<ChoseCityBean> counties = cityInfo.getList();
                            if (counties != null && counties.size() > 0) {
                                for (int count = 0; count < counties.size(); count++) {
                                    ChoseCityBean countyInfo = counties.get(count);
                                    if (countyInfo != null && countyInfo.getRegionName().equalsIgnoreCase(area)) {
                                        NewWheelAdapter streetAdapter1 = new NewWheelAdapter(context, counties);
                                        districtWheel.setViewAdapter(streetAdapter1);
                                        this.districtWheel.setCurrentItem(count);
                                        List<ChoseCityBean> streets = countyInfo.getList();
                                        // Enters when a street name is given or the district has
                                        // cached streets. Only an empty name together with no
                                        // cached streets shows the no-data row and returns.
                                        if (!TextUtils.isEmpty(street) || streets != null) {//需要匹配街道
                                            if (streets != null) {
                                                for (int street1 = 0; street1 < streets.size(); street1++) {
                                                    ChoseCityBean streetInfo = streets.get(street1);
                                                    if (streetInfo != null && streetInfo.getRegionName().equalsIgnoreCase(street)) {
                                                        NewWheelAdapter streetAdapter2 = new NewWheelAdapter(context, streets);
                                                        streetWheel.setViewAdapter(streetAdapter2);
                                                        this.streetWheel.setCurrentItem(street1);
                                                    }
                                                }
                                            }
                                        } else {
                                            NewWheelAdapter streetAdapter3 = new NewWheelAdapter(context, noData);
                                            streetWheel.setViewAdapter(streetAdapter3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    @OnClick(R.id.confirm_button)
    public void confirm() {
        if (onAddressChangeListener != null) {
            ChoseCityBean provinceA1 = null;
            ChoseCityBean cityB1 = null;
            ChoseCityBean countyC1 = null;
            ChoseCityBean streetD1 = null;
            List<ChoseCityBean> cityList = null;
            List<ChoseCityBean> countyList = null;
            List<ChoseCityBean> streetList = null;

            int provinceIndex = provinceWheel.getCurrentItem();
            int cityIndex = cityWheel.getCurrentItem();
            int countyIndex = districtWheel.getCurrentItem();
            int streetIndex = streetWheel.getCurrentItem();

            if (province != null && province.size() > provinceIndex) {//省
                provinceA1 = province.get(provinceIndex);
                // The child list is read before the placeholder check, so lower levels are still
                // walked when the province itself becomes null.
                cityList = provinceA1.getList();
                if ("-1".equals(provinceA1.getRegionId()) || "-2".equals(provinceA1.getRegionId())) {//适配无数据或请选择情况
                    provinceA1 = null;
                } else {
                    // A regionId for which Util.isEmpty holds is treated like "1" here and in the
                    // checks below.
                    if (!Util.isEmpty(regionId) && !"1".equals(regionId)) {//非1时省作为第二级返回
                        cityB1 = provinceA1;
                        provinceA1 = null;
                    }
                }
            }
            if (cityList != null && cityList.size() > cityIndex) {//市
                // The city item is held in countyC1 first and moved to cityB1 only in four-wheel
                // mode.
                countyC1 = cityList.get(cityIndex);
                countyList = countyC1.getList();
                if ("-1".equals(countyC1.getRegionId()) || "-2".equals(countyC1.getRegionId())) {//适配无数据或请选择情况
                    countyC1 = null;
                } else {
                    if (Util.isEmpty(regionId) || "1".equals(regionId)) {//1返回四级
                        cityB1 = countyC1;
                        countyC1 = null;
                    }
                }
            }
            if (countyList != null && countyList.size() > countyIndex) {//县区
                ChoseCityBean county = countyList.get(countyIndex);
                if (!"-1".equals(county.getRegionId()) && !"-2".equals(county.getRegionId())) {//适配无数据或请选择情况
                    if (!Util.isEmpty(regionId) && !"1".equals(regionId)) {//非1时县区作为第四级返回
                        streetD1 = county;
                    } else {
                        countyC1 = county;
                    }
                }
                // Read in both modes. Whenever the chosen district has a cached child list
                // covering the street index, the street wheel's item replaces streetD1, even
                // though that wheel is hidden unless regionId is "1".
                streetList = county.getList();
            }

            if (streetList != null && streetList.size() > streetIndex) {//街道
                ChoseCityBean streetInfo = streetList.get(streetIndex);
                if (!"-1".equals(streetInfo.getRegionId()) && !"-2".equals(streetInfo.getRegionId())) {//适配无数据或请选择情况
                    streetD1 = streetInfo;
                }
            }

            // Arguments are in the fixed order province, city, county, street, and any of them may
            // be null.
            onAddressChangeListener.onAddressChange(provinceA1, cityB1, countyC1, streetD1);
        }
        cancel();
    }

    //退出键
    @OnClick(R.id.cancel_button)
    public void cancel() {
        // Dismissal runs the listener set in initPopupWindow, which restores the window's opacity.
        popupWindow.dismiss();
    }

    /**
     * 地址变化监听
     *
     */
    public void setOnAddressChangeListener(
                                           NewOnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    /**
     * Posts regionId as the parent id and parses the reply as a list of beans. type selects the
     * level where the list is stored, and idx is the parent's row when the request was made. A
     * reply whose parent is no longer selected is dropped: "city" checks the province index, while
     * "district" and "street" also compare the parent's regionId with parentId.
     */
    private void getDictionary(final int idx, final String type, String regionId) {
        String url = "https://region-api.example/zsacom/app/region/selectRegionById";
        Map<String, String> map = new HashMap<>();
        map.put("regionId", regionId);
        final String parentId = regionId;
        NetWorkUtil.loadDataPost(context, url, map, new MyStringCallback(context, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int code, String msg, int callMax) {
                List<ChoseCityBean> regionList = new Gson().fromJson(response, new TypeToken<List<ChoseCityBean>>() {
                }.getType());
                switch (type) {
                    case "province":
                        addressBean1 = new ChoseCityBean();
                        addressBean1.setRegionId("-2");
                        addressBean1.setRegionName("请选择");

                        int pIndex = provinceWheel.getCurrentItem();
                        province.addAll(regionList);
                        // The placeholder is inserted after addAll, so server item i appears at
                        // wheel row i+1.
                        province.add(0, addressBean1);
                        NewWheelAdapter cityAdapter = new NewWheelAdapter(context, province);
                        provinceWheel.setViewAdapter(cityAdapter);

                        ChoseCityBean addressBean3 = new ChoseCityBean();
                        addressBean3.setRegionId("-1");
                        addressBean3.setRegionName("暂无数据");
                        noData.add(addressBean3);
                        getDictionary(pIndex, "city", province.get(pIndex).getRegionId());
                        break;
                    case "city":
                        int pCurrent = provinceWheel.getCurrentItem();
                        if (idx == pCurrent) {
                            province.get(pCurrent).setList(regionList);
                            // The same shared placeholder instance is inserted, so one bean object
                            // sits at index 0 of every loaded list.
                            province.get(pCurrent).getList().add(0,addressBean1);
                            updateCitiy();
                        }
                        break;
                    case "district":
                        List<ChoseCityBean> dCities = province.get(provinceWheel.getCurrentItem()).getList();
                        if (idx == cityWheel.getCurrentItem() && dCities != null && idx < dCities.size()
                                && TextUtils.equals(parentId, dCities.get(idx).getRegionId())) {
                            // An empty district reply is not cached, so returning to this city
                            // requests it again.
                            if (regionList.size() == 0) {
                                NewWheelAdapter districtAdapter = new NewWheelAdapter(context, noData);
                                districtWheel.setViewAdapter(districtAdapter);
                                NewWheelAdapter streetAdapter = new NewWheelAdapter(context, noData);
                                streetWheel.setViewAdapter(streetAdapter);
                                districtWheel.setCurrentItem(0);
                                streetWheel.setCurrentItem(0);
                            } else {
                                int pCurrent1 = provinceWheel.getCurrentItem();
                                int cCurrent = cityWheel.getCurrentItem();
                                province.get(pCurrent1).getList().get(cCurrent).setList(regionList);
                                province.get(pCurrent1).getList().get(cCurrent).getList().add(0, addressBean1);
                                updateDistrict();
                            }
                        }
                        break;
                    case "street":
                        List<ChoseCityBean> sCities = province.get(provinceWheel.getCurrentItem()).getList();
                        // Each index is range-checked because the wheels may have moved since the
                        // request; an out-of-range city index yields null and the reply is
                        // ignored.
                        List<ChoseCityBean> sDistricts = (sCities == null || cityWheel.getCurrentItem() >= sCities.size())
                                ? null : sCities.get(cityWheel.getCurrentItem()).getList();
                        if (idx == districtWheel.getCurrentItem() && sDistricts != null && idx < sDistricts.size()
                                && TextUtils.equals(parentId, sDistricts.get(idx).getRegionId())) {
                            int pCurrent1 = provinceWheel.getCurrentItem();
                            int cCurrent = cityWheel.getCurrentItem();
                            int dCurrent = districtWheel.getCurrentItem();
                            // An empty street reply stores the shared noData list as the children,
                            // so upDateStreets then shows the no-data row without another request.
                            if (regionList.size() == 0) {
                                province.get(pCurrent1).getList().get(cCurrent).getList().get(dCurrent).setList(noData);
                                streetWheel.setCurrentItem(0);
                            } else {
                                province.get(pCurrent1).getList().get(cCurrent).getList().get(dCurrent).setList(regionList);
                                province.get(pCurrent1).getList().get(cCurrent).getList().get(dCurrent).getList().add(0, addressBean1);
                            }
                            upDateStreets();
                        }
                        break;

                }

            }

            @Override
            public void onFailure(String response, int code, String msg, int callMax) {
                // Only a toast is shown; nothing is cached for that parent and the wheels keep
                // their current adapters.
                ToastUtil.showToast(context, "获取地址失败！");
            }
        }));


    }


    @Override
    public void onScrollingStarted(MyWheelView wheel) {
    }

    @Override
    public void onScrollingFinished(MyWheelView wheel) {
        if (wheel == provinceWheel) {
            updateCitiy();
        } else if (wheel == cityWheel) {
            updateDistrict();
        } else if (wheel == districtWheel) {
            upDateStreets();
        }
    }
}
