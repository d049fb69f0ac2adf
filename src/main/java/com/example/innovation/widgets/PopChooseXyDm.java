/*
 * Shows a drop-down popup that looks up organization details by a license number and lets the user
 * pick one entry. Constructing the popup runs the whole sequence: init inflates the layout,
 * attaches the adapter to the bean list, sends the POST lookup and shows the popup under the
 * anchor view. The response is added to the list that was handed to the adapter, and the adapter
 * is then notified. A tap on a row hands its bean to the caller's listener and closes the popup.
 * An empty list or a failed request shows a toast and dismisses the popup.
 */
package com.example.innovation.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.ChooseXyDmAdapter;
import com.example.innovation.bean.GysInfoBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopChooseXyDm extends PopupWindow {

    private Context mContext;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private View mView;
    private ItemClickListener mItemClickListener;
    private RecyclerView ryList;
    private ProgressBar pbDis;
    private String name;
    private ChooseXyDmAdapter tcListAdapter;
    private List<GysInfoBean> tcBeanList=new ArrayList<>();

    public PopChooseXyDm(Context context, ItemClickListener itemClickListener, View view, String name) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // MyStringCallback is built from an Activity, so the given context must be one. Any other
        // Context throws ClassCastException here.
        this.mActivity = (Activity) context;
        this.mItemClickListener = itemClickListener;
        this.mView = view;
        this.name = name;
        init();
    }

    private void init() {
        View contentView = mInflater.inflate(R.layout.pop_tc, null);
        setContentView(contentView);
        // These sizes are only the starting size. On Android N and later, showAsDropDown
        // recomputes the height from the anchor's position.
        setWidth(CommonUtil.dip2px(mContext, 300f));
        setHeight(CommonUtil.dip2px(mContext, 200f));
        setOutsideTouchable(true);
        ryList = contentView.findViewById(R.id.ry_list);
        pbDis = contentView.findViewById(R.id.pb_dis);
        tcListAdapter = new ChooseXyDmAdapter(mContext, tcBeanList);
        // Forwards the tapped bean and closes the popup. mItemClickListener must be non-null.
        tcListAdapter.setClickListener((bean, position) -> {
            mItemClickListener.onItemClick(bean);
            dismiss();
        });
        ryList.setLayoutManager(new LinearLayoutManager(mContext));
        ryList.setAdapter(tcListAdapter);
        // The lookup starts before the popup is shown, so the progress bar is visible while the
        // response is pending.
        selectName();
        showAsDropDown(mView);
    }

    private void selectName() {
        pbDis.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // The stored value is sent under the license-number field, the only parameter of this
        // request.
        map.put("licenseno", name);
        NetWorkUtil.loadDataPost(mContext,
                "https://food-safety.example/zsacom/app/partnership/selectOrganizationDetailListByLicenseno", map,
                new MyStringCallback(mActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int entityTotal) {
                        // The progress bar is hidden before parsing, so it is already gone even if
                        // the popup is then dismissed for an empty result.
                        pbDis.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<GysInfoBean>>() {
                            }.getType();
                            List<GysInfoBean> listResult = gson.fromJson(response, type);
                            // The list is not cleared here, so the rows from this response are
                            // added to whatever the list already holds.
                            tcBeanList.addAll(listResult);
                            // With no rows at all, the user gets a toast and the popup closes. The
                            // adapter is notified afterwards anyway.
                            if (tcBeanList.size() < 1) {
                                ToastUtil.showToast(mContext, "暂无供应商！");
                                dismiss();
                            }
                            tcListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String result, int total, String resultMsg, int entityTotal) {
                        // The progress bar is hidden and the server's resultMsg is shown before
                        // the popup is dismissed.
                        pbDis.setVisibility(View.GONE);
                                ToastUtil.showToast(mContext, resultMsg);
                                dismiss();
                    }
                }));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On N and later, the height becomes the distance from the anchor's visible bottom edge to
        // the bottom of the display. For example, a display 1920 px tall with the anchor ending at
        // 420 px gives 1500 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Uses the same height calculation as the one-argument overload, then applies the caller's
        // offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Shows the popup when hidden and dismisses it when showing. Because construction already
     * shows it, the first call closes it.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Gets the bean of the row the user tapped.
     */
    public interface ItemClickListener {
        void onItemClick(GysInfoBean bean);
    }
}
