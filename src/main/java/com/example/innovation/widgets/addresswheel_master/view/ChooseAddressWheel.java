/*
 * Bottom popup with cascading province, city, district and street wheels over a tree of
 * AddressBean lists, where each bean's getList holds the level below it. The constructor inflates
 * and binds the layout, builds the PopupWindow and calls bindData; show then dims the host window
 * and opens the popup. When a wheel stops scrolling, the wheel below it is refilled from the
 * chosen bean's children, and this repeats down to streets. A level with no children goes to
 * getDictionary with its type and parent id. confirm reads the four current indices back through
 * the same tree and reports them to the listener.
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
import com.example.innovation.bean.AddressBean;
import com.example.innovation.widgets.addresswheel_master.adapter.AreaWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.adapter.CityWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnAddressChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelScrollListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressWheel implements MyOnWheelScrollListener {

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

    /**
     * Host activity: it supplies the inflater, and its window is dimmed on show and restored on
     * dismiss.
     */
    private Activity context;

    private View parentView;

    private PopupWindow popupWindow = null;

    /**
     * The activity window's attribute object, kept so that show and the dismiss listener can
     * switch its alpha between 0.6 and 1.
     */
    private WindowManager.LayoutParams layoutParams = null;

    private LayoutInflater layoutInflater = null;

    /**
     * Root of the address tree: each province's getList holds its cities, each city's holds its
     * districts, and each district's holds its streets. setProvince replaces it wholesale.
     */
    private List<AddressBean> province = new ArrayList<>();

    private OnAddressChangeListener onAddressChangeListener = null;

    /**
     * Empty list shared by the adapters that blank the district and street wheels.
     */
    private List<AddressBean> noData = new ArrayList<>();

    public ChooseAddressWheel(final Activity context) {
        this.context = context;
        init();
        bindData();
    }

    /**
     * initView needs the inflater, and initPopupWindow needs the parentView that initView creates,
     * so this order is required.
     */
    private void init() {
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }

    private void initView() {
        // Inflated with a null parent; the PopupWindow is what hosts it.
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        // Must run before the wheel calls below, because the @BindView fields stay null until
        // binding.
        ButterKnife.bind(this, parentView);
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        // Only the province, city and district wheels are registered, so a street-wheel scroll
        // starts no cascade.
        provinceWheel.addScrollingListener(this);
        cityWheel.addScrollingListener(this);
        districtWheel.addScrollingListener(this);
    }

    private void initPopupWindow() {
        // The popup height is 40% of the screen height, truncated to int; for example, a
        // 2000-pixel screen gives 800.
        int height = (int) (Utils.getScreenHeight(context) * 0.4);
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // Focusable, so the popup takes key events ahead of the activity.
        popupWindow.setFocusable(true);
        // Every dismissal, whether from cancel, confirm or the system, passes here and restores
        // the full opacity that show lowered.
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
     * Passes type "province" with an empty parent id to getDictionary; this runs at construction
     * and again after setProvince.
     */
    private void bindData() {
        getDictionary("province", "");
    }

    /**
     * Runs after the province wheel settles. If the chosen province has cities, it shows them,
     * resets the city wheel to 0 and moves on to the first city's districts. A null or empty city
     * list instead goes to getDictionary with type "city" and the province id. Example: province
     * index 2 with five cities shows those five, then calls updateDistrict if city 0 already has a
     * list.
     */
    private void updateCitiy() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressBean> cityList = province.get(pCurrent).getList();
        if (cityList != null && cityList.size() > 0) {
            CityWheelAdapter cityAdapter = new CityWheelAdapter(context, cityList);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
            // load districts of the first city if not fetched yet
            if (cityList.get(0).getList() == null) {
                getDictionary("district", cityList.get(0).getId());
            } else {
                // Only a null list is sent to getDictionary above; an empty but non-null district
                // list reaches updateDistrict, which then requests it itself.
                updateDistrict();
            }
        } else {
            getDictionary("city", province.get(pCurrent).getId());
        }
    }

    /**
     * Mirrors updateCitiy one level down, and relies on the city wheel already showing the current
     * province's cities, as updateCitiy leaves it. It shows the city's districts and moves on to
     * the first district's streets, or passes type "district" with the city id.
     */
    private void updateDistrict() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressBean> cityList = province.get(pCurrent).getList();
        int cpCurrent = cityWheel.getCurrentItem();

        List<AddressBean> districtList = cityList.get(cpCurrent).getList();
        if (districtList != null && districtList.size() > 0) {
            AreaWheelAdapter districeAdapter = new AreaWheelAdapter(context, districtList);
            districtWheel.setViewAdapter(districeAdapter);
            districtWheel.setCurrentItem(0);
            // load streets of the first district if not fetched yet
            if (districtList.get(0).getList() == null) {
                getDictionary("street", districtList.get(0).getId());
            } else {
                // An empty but non-null street list also comes here, and upDateStreets then passes
                // it to getDictionary.
                upDateStreets();
            }
        } else {
            getDictionary("district", cityList.get(cpCurrent).getId());
        }
    }

    /**
     * The last level: it fills the street wheel from the current district's streets and selects
     * the first, with nothing further below. If the city has no districts, both the district and
     * street wheels are blanked with noData. If a district has no streets, type "street" and that
     * district's id go to getDictionary.
     */
    private void upDateStreets() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AddressBean> cityList = province.get(pCurrent).getList();
        int cpCurrent = cityWheel.getCurrentItem();
        List<AddressBean> districtList = cityList.get(cpCurrent).getList();
        if (districtList != null && districtList.size() > 0) {
            int dpCurrent = districtWheel.getCurrentItem();
            List<AddressBean> streetList = districtList.get(dpCurrent).getList();
            if (streetList != null && streetList.size() > 0) {
                AreaWheelAdapter districeAdapter = new AreaWheelAdapter(context, streetList);
                streetWheel.setViewAdapter(districeAdapter);
                streetWheel.setCurrentItem(0);
            } else {
                getDictionary("street", districtList.get(dpCurrent).getId());
            }
        } else {
            districtWheel.setViewAdapter(new AreaWheelAdapter(context, noData));
            streetWheel.setViewAdapter(new AreaWheelAdapter(context, noData));
        }
    }

    /**
     * Dims the host window to 60% opacity, then opens the popup at the bottom; rootView supplies
     * the window to attach to.
     */
    public void show(View rootView) {
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
     * in this tree.
     */
    public void setProvince(List<AddressBean> province) {
        this.province = province;
        bindData();
    }

    /**
     * Preselects the wheels by case-insensitive name match, walking the tree level by level. A
     * blank name at a level stops there; a name that is not found leaves that wheel and the ones
     * below unchanged. A matched city or district also installs its list's adapter, because the
     * wheel may not be showing that list yet. Example: ("A", "B", "", "") selects province A and
     * city B, then returns.
     */
    public void defaultValue(String pName, String cName, String aName, String sName) {
        if (TextUtils.isEmpty(pName)) {
            return;
        }
        for (int i = 0; i < province.size(); i++) {
            // Shadows the field: this.province is the list, and province is the current bean.
            AddressBean province = this.province.get(i);
            // Each bean's getName must be non-null here, or equalsIgnoreCase throws.
            if (province != null && province.getName().equalsIgnoreCase(pName)) {
                this.provinceWheel.setCurrentItem(i);
                if (TextUtils.isEmpty(cName)) {
                    return;
                }
                List<AddressBean> cityList = province.getList();
                for (int j = 0; cityList != null && j < cityList.size(); j++) {
                    AddressBean city = cityList.get(j);
                    if (city != null && city.getName().equalsIgnoreCase(cName)) {
                        this.cityWheel.setViewAdapter(new CityWheelAdapter(context, cityList));
                        this.cityWheel.setCurrentItem(j);
                        if (TextUtils.isEmpty(aName)) {
                            return;
                        }
                        List<AddressBean> districtList = city.getList();
                        for (int k = 0; districtList != null && k < districtList.size(); k++) {
                            AddressBean district = districtList.get(k);
                            if (district != null && district.getName().equalsIgnoreCase(aName)) {
                                this.districtWheel.setViewAdapter(new AreaWheelAdapter(context, districtList));
                                this.districtWheel.setCurrentItem(k);
                                List<AddressBean> streetList = null;
                                streetList = district.getList();
                                // Blanks the street wheel only when sName is blank and the
                                // district has no street list. A blank name with a street list
                                // runs the loop below, which changes nothing unless some street
                                // name equals it.
                                if (TextUtils.isEmpty(sName) && streetList == null) {
                                    this.streetWheel.setViewAdapter(new AreaWheelAdapter(context, noData));
                                    return;
                                }
                                // The loop does not stop at a match, so with duplicate names the
                                // last match ends up selected.
                                for (int l = 0; streetList != null && l < streetList.size(); l++) {
                                    AddressBean street = streetList.get(l);
                                    if (street != null && street.getName().equalsIgnoreCase(sName)) {
                                        this.streetWheel.setViewAdapter(new AreaWheelAdapter(context, streetList));
                                        this.streetWheel.setCurrentItem(l);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when a listener is set. It walks province, city, district and street using each
     * wheel's current index, bounds-checking every list, so a null or short list leaves that level
     * and all levels below as "" and null. Example: with 3 provinces and province index 3, all
     * four names are "" and all beans null. The popup closes either way.
     */
    @OnClick(R.id.confirm_button)
    public void confirm() {
        if (onAddressChangeListener != null) {
            int pCurrent = provinceWheel.getCurrentItem();
            int cpCurrent = cityWheel.getCurrentItem();
            int dpCurrent = districtWheel.getCurrentItem();
            int spCurrent = streetWheel.getCurrentItem();

            List<AddressBean> cityList = null;
            List<AddressBean> districtList = null;

            AddressBean pBean = null;
            AddressBean cBean = null;
            AddressBean dBean = null;
            AddressBean sDate = null;

            String province = "";
            String city = "";
            String distric = "";
            String street = "";

            if (this.province != null && this.province.size() > pCurrent) {
                pBean = this.province.get(pCurrent);
                cityList = pBean.getList();
                province = pBean.getName();
            }

            if (cityList != null && cityList.size() > cpCurrent) {
                cBean = cityList.get(cpCurrent);
                districtList = cBean.getList();
                city = cBean.getName();
            }
            List<AddressBean> streetList = null;
            if (districtList != null && districtList.size() > dpCurrent) {
                dBean = districtList.get(dpCurrent);
                streetList = dBean.getList();
                distric = dBean.getName();
            }

            if (streetList != null && streetList.size() > spCurrent) {
                sDate = streetList.get(spCurrent);
                street = sDate.getName();
            }
            // Both listener overloads are called, names first and then the beans matching them.
            onAddressChangeListener.onAddressChange(province, city, distric, street);
            onAddressChangeListener.onAddressChange(pBean, cBean, dBean, sDate);
        }
        cancel();
    }

    /**
     * Dismissing runs the OnDismissListener, which restores the window's opacity.
     */
    @OnClick(R.id.cancel_button)
    public void cancel() {
        popupWindow.dismiss();
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    /**
     * Nothing is done when a scroll begins; all updates wait until it finishes.
     */
    @Override
    public void onScrollingStarted(MyWheelView wheel) {

    }

    /**
     * Entry point for the cascade: each wheel refreshes only the level below it, and that refresh
     * then continues downwards on its own.
     */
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

    private void getDictionary(final String type, String pid) {

    }
}
