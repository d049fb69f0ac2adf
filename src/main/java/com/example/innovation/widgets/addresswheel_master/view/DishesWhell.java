/*
 * Shows a bottom popup with two linked wheels: the left lists categories fetched from a dictionary
 * endpoint, and the right lists items fetched for the chosen category. Construction inflates the
 * layout, binds the views through ButterKnife, builds the popup and starts the first request. When
 * that request returns, the first category's items are loaded at once. Stopping the left wheel
 * reloads the right list, and confirm hands both selected beans to the registered listener before
 * closing. The two lists are shared between network callbacks and click handlers, so the wheels
 * stay empty until responses arrive.
 */
package com.example.innovation.widgets.addresswheel_master.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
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
import com.example.innovation.bean.DishesListBean.DishesBean;
import com.example.innovation.bean.NewDishesListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.widgets.addresswheel_master.adapter.DDishesAdapter;
import com.example.innovation.widgets.addresswheel_master.adapter.DishesAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnDishesChangeListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyOnWheelScrollListener;
import com.example.innovation.widgets.addresswheel_master.view.wheelview.MyWheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DishesWhell implements MyOnWheelScrollListener {
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.province_wheel)
    MyWheelView provinceWheel;
    @BindView(R.id.city_wheel)
    MyWheelView cityWheel;

    private Activity context = null;
    private View parentView = null;
    private PopupWindow popupWindow = null;
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;

    /**
     * Left-wheel categories; getDictionary only appends to this list and never clears it.
     */
    private List<DishesBean> province = new ArrayList<>();
    /**
     * Right-wheel items, rebuilt on each getDishes success; after a rebuild, index 0 is always the
     * fixed entry with id "-1".
     */
    private List<NewDishesListBean> right = new ArrayList<>();
    private List<NewDishesListBean> noData = new ArrayList<>();
    private OnDishesChangeListener onAddressChangeListener = null;

    DishesBean addressBean1;
    /**
     * Holds the fixed entry most recently inserted by getDishes.
     */
    NewDishesListBean addressBean;

    /**
     * init must run before bindData, because the response callbacks set adapters on wheels that
     * only exist after binding.
     */
    public DishesWhell(Activity context,String stallId) {
        this.context = context;
        init();
        bindData(stallId);
    }

    private void bindData(String stallId) {
        getDictionary("cplx",stallId);
    }

    private void init() {
        // Window attributes object shared by show and the dismiss listener, which dim and restore
        // the activity through its alpha.
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }


    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_layout, null);
        // Fills the @BindView fields and wires the button clicks; the wheel calls below would hit
        // null fields before this.
        ButterKnife.bind(this, parentView);
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        // The same listener serves both wheels; onScrollingFinished tells them apart by identity.
        provinceWheel.addScrollingListener(this);
        cityWheel.addScrollingListener(this);
    }

    private void initPopupWindow() {
        // Popup height is 40% of the screen; for example, a 2000 px screen gives 800 px.
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the opacity dimmed in show; runs on every dismissal, whether from
                // cancel, confirm or back.
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    public void show(View view) {
        // Dims the activity to 0.6 while the popup is open.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    @OnClick(R.id.confirm_button)
    public void confirm() {
        if (null != onAddressChangeListener) {
            int provinceIndex = provinceWheel.getCurrentItem();
            int cityIndex = cityWheel.getCurrentItem();
            // Index guards turn a missing row into null instead of an exception. For example,
            // before the items arrive right is empty, so 0 > 0 fails and cityBean is null.
            DishesBean provinceBean = province != null && province.size() > provinceIndex ? province.get(provinceIndex) : null;
            NewDishesListBean cityBean = right != null && right.size() > cityIndex ? right.get(cityIndex) : null;

            // The listener must accept null for either argument.
            onAddressChangeListener.OnDishesChange(provinceBean, cityBean);
        }
        // The popup closes whether or not a listener is set.
        cancel();
    }

    @OnClick(R.id.cancel_button)
    public void cancel() {
        popupWindow.dismiss();
    }


    public void setOnDishesChangeListener(OnDishesChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    private void getDictionary(String type,String stallid) {

        Map<String, String> params = new HashMap<>();
        params.put("type","sclx");
        // The request is asynchronous; both wheels are filled only inside the callback.
        NetWorkUtil.loadDataPost(context, "https://food-safety.example/zsacom/app/dictionary/getDictionaryByType", params,
                new MyStringCallback(context, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int totalPage, String msg, int flag) {

                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            // Expects a JSON object whose "items" field holds the array. A missing
                            // field throws, the catch below logs it, and the left wheel stays
                            // empty.
                            String stalls = jsonObject1.getString("items");
                            Gson gson = new Gson();
                            List<DishesBean> stallList = gson.fromJson(stalls, new TypeToken<List<DishesBean>>() {
                            }.getType());
                            province.addAll(stallList);
                            provinceWheel.setViewAdapter(new DDishesAdapter(context, province));
                            if (province != null && province.size() > 0) {
                                // Loads the first category's items straight away so the right
                                // wheel is filled without any scroll.
                                getDishes(province.get(0).getId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String response, int totalPage, String msg, int flag) {

                    }
                }));
    }

    private void getDishes(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("type", id);
        NetWorkUtil.loadDataPost(context, "https://food-safety.example/zsacom/app/vegetable/getVegetableList", params,
                new MyStringCallback(context, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int totalPage, String msg, int flag) {
                        // Here the response body itself is the array, unlike the dictionary call.
                        // Gson yields null for an empty body, which the check below handles.
                        List<NewDishesListBean> roomList = new Gson().fromJson(response, new TypeToken<List<NewDishesListBean>>() {
                        }.getType());
                        // Clears the previous category's items so they do not mix with the new
                        // ones.
                        right.clear();
                        if (roomList != null) {
                            right.addAll(roomList);
                        }
                        addressBean=new NewDishesListBean();
                        addressBean.setId("-1");
                        addressBean.setName("新增");
                        // The fixed entry goes in front of the fetched ones; for example, three
                        // fetched items become four, with the fixed one at index 0.
                        right.add(0,addressBean);
                        // Resets the position so an index left from a longer list does not point
                        // past the new one.
                        cityWheel.setCurrentItem(0);
                        cityWheel.setViewAdapter(new DishesAdapter(context, right));
                    }

                    @Override
                    public void onFailure(String response, int totalPage, String msg, int flag) {

                    }
                }));
    }


    private void updateCitiy() {
        int pCurrent = provinceWheel.getCurrentItem();
        // Sends one request per stop. Each response clears and refills right, so the last response
        // to arrive sets the list.
        getDishes(province.get(pCurrent).getId());
    }


    @Override
    public void onScrollingStarted(MyWheelView wheel) {

    }

    @Override
    public void onScrollingFinished(MyWheelView wheel) {
        // Only the left wheel triggers a reload; stopping the right wheel just changes the
        // selection read by confirm.
        if (wheel == provinceWheel) {
            updateCitiy();
        }
    }

}
