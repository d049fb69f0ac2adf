/*
 * Builds a screen where the user chooses which application columns appear in their own list. It
 * reads two JSON lists from shared preferences, the full catalogue and the current selection, and
 * keeps only the columns whose code has an icon in imageMap. It splits the catalogue into three
 * grids by column type, while a fourth grid shows the selected columns. Tapping a catalogue tile
 * posts an add request, and tapping a selected tile posts a delete request. On success, the
 * callbacks update the shared selection state (chosdeKey, chosedMap, existingList) and refresh all
 * four adapters, so initData must have created these maps, the dialog and the adapters before any
 * tap.
 */
package com.example.innovation.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.AddApplicationAdapter;
import com.example.innovation.bean.AppColumn;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AddApplicationActivity extends BaseActivity {
    @BindView(R.id.ll_my_application)
    LinearLayout llMyApplication;
    @BindView(R.id.existing_application)
    MyGridView existingApplication;
    @BindView(R.id.tz_application)
    MyGridView tzApplication;
    @BindView(R.id.third_application)
    MyGridView thirdApplication;
    @BindView(R.id.wl_application)
    MyGridView wlApplication;
    /**
     * Maps a column code to its icon resource; a code absent here is ignored both in the catalogue
     * and in the selection.
     */
    private Map<String, Integer> imageMap = new HashMap<>();
    /**
     * existingAdapter shows the selection; the other three show catalogue columns of type "1", "2"
     * and "4" respectively.
     */
    private AddApplicationAdapter existingAdapter,tzAdapter,thirdAdapter,wlAdapter;
    /**
     * allMap holds every catalogue column that has an icon; chosedMap holds selected columns as
     * stored or as returned by the server; existingList holds the catalogue objects of the
     * selected columns and is a TreeMap, so it is sorted by code; the other three are per-type
     * slices of allMap.
     */
    private Map<String, AppColumn> allMap,chosedMap,thirdList,tzList,wlList,existingList;
    /**
     * Codes of the selected columns in the order they were added; the same list instance is handed
     * to all four adapters, and its size decides whether llMyApplication is visible.
     */
    private List<String > chosdeKey;
    /**
     * Shown before each request and cancelled in both the success and failure callbacks.
     */
    private LoadingDialog progressDialog;
    @Override
    public void initView() {
        // The @BindView fields stay null until this call binds them.
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_application;
    }
    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        tvTitle.setText("应用管理");
        // The dialog and both maps are created here, before any tile can start a request that uses
        // them.
        progressDialog = ShowDialog(R.string.please_wait);
        allMap = new HashMap<>();
        chosedMap = new HashMap<>();
        // Only codes listed here get an icon; the catalogue loop below drops every other column.
        imageMap.put("appcom:organizationReport", R.mipmap.ic_shian_report);
        imageMap.put("appcom:patrolSpot", R.mipmap.ic_zhinengxuncha);
        imageMap.put("appcom:yeardinner", R.mipmap.ic_qiyeshangbao);
        imageMap.put("appcom:cleanDisinfect", R.mipmap.clean_conteng);
        imageMap.put("appcom:dailyRecord", R.mipmap.daily_record);
        imageMap.put("appcom:bake", R.mipmap.ibake_bill);
        imageMap.put("appcom:video", R.mipmap.shipin_new);
        imageMap.put("appcom:humiture", R.mipmap.wenshi_new);
        imageMap.put("appcom:warning", R.mipmap.yujing_new);
        imageMap.put("appcom:ydjd", R.mipmap.ic_yd_jd);
        imageMap.put("appcom:dftionStatist", R.mipmap.xiaodu_new);
        imageMap.put("appcom:sample", R.mipmap.liuyang_new);
        imageMap.put("appcom:purchase", R.mipmap.caigou_new);
        imageMap.put("appcom:InspectionSta", R.mipmap.chenjian_new);
        imageMap.put("appcom:wasteBill", R.mipmap.feiqiwu_new);
        imageMap.put("appcom:additive", R.mipmap.tianjiaji_new);
        imageMap.put("appcom:syntheticalSt", R.mipmap.zonghe_new);
        imageMap.put("appcom:pesticidesBil", R.mipmap.nongyao_new);
        imageMap.put("appcom:statEnterpris", R.mipmap.zijian_new);
        imageMap.put("appcom:surveillan", R.mipmap.dacha_new);
        imageMap.put("appcom:warn", R.mipmap.shijing_new);
        imageMap.put("appcom:pj", R.mipmap.pingjia_new);
        imageMap.put("appcom:socket", R.mipmap.zhineng_new);
        imageMap.put("appcom:surveillanbak", R.mipmap.fankui_new);
        imageMap.put("appcom:cartoon", R.mipmap.ic_dongmanpeixun);
        imageMap.put("appcom:supplyBil", R.mipmap.ic_peisong);
        imageMap.put("appcom:clean", R.mipmap.addqingjie);
        imageMap.put("appcom:leftovers", R.mipmap.shengcaishengfan);
        imageMap.put("appcom:employee", R.mipmap.ic_jiaoyu_small);
        imageMap.put("appcom:test", R.mipmap.duchakeohe_add);
        imageMap.put("appcom:aiVideo", R.mipmap.ai_video);
        imageMap.put("appcom:intelligence", R.mipmap.icon_tableware_disinfection_add);
        imageMap.put("appcom:airDisinfectionLedger", R.mipmap.icon_air_add);
        imageMap.put("appcom:onlineordering", R.mipmap.ic_wl_dc_little);
        imageMap.put("appcom:zdhdbz", R.mipmap.ic_zd_bz);
        imageMap.put("appcom:szcg", R.mipmap.ic_cg_add);
        imageMap.put("appcom:drk", R.mipmap.ic_drk_add);
        imageMap.put("appcom:psck", R.mipmap.ic_ck_add);
        imageMap.put("appcom:kccl", R.mipmap.ic_kc_cl_little);

        String appColumnAllJson = SharedPrefUtils.getString(nowActivity, "appColumnAll", "");
        List<AppColumn> appColumnAllList = new Gson().fromJson(appColumnAllJson,
                new TypeToken<List<AppColumn>>(){}.getType());
        // The parse can give null, which leaves allMap empty and every grid without tiles.
        if (appColumnAllList != null) {
            for (AppColumn column : appColumnAllList){
                // The icon is set on the parsed catalogue object itself, so allMap entries carry
                // imageReso while entries taken from appColumnList below do not.
                if (imageMap.containsKey(column.getColumnCode())){
                    column.setImageReso(imageMap.get(column.getColumnCode()));
                    allMap.put(column.getColumnCode(), column);
                }
            }
        }
        chosdeKey = new ArrayList<>();
        existingList = new TreeMap<>();
        // The selection is read after allMap is complete, because membership in allMap decides
        // which selected codes are shown.
        String appColumnListJson = SharedPrefUtils.getString(nowActivity, "appColumnList", "");
        List<AppColumn> appColumnList = new Gson().fromJson(appColumnListJson,
                new TypeToken<List<AppColumn>>(){}.getType());
        if (appColumnList != null) {
            for (int i=0;i<appColumnList.size();i++){
                // A selected column enters chosedMap whenever its code has an icon, but enters
                // chosdeKey and existingList only if the catalogue has it too; a code in the
                // selection but not in appColumnAll is stored in chosedMap yet never shown.
                if (appColumnList.get(i)!=null&&imageMap.containsKey(appColumnList.get(i).getColumnCode())){
                    chosedMap.put(appColumnList.get(i).getColumnCode(), appColumnList.get(i));
                    if (allMap.containsKey(appColumnList.get(i).getColumnCode())){
                        chosdeKey.add(appColumnList.get(i).getColumnCode());
                        existingList.put(appColumnList.get(i).getColumnCode(),
                            allMap.get(appColumnList.get(i).getColumnCode()));
                    }
                }
            }
        }
        // The block for the user's own applications is hidden when nothing is selected.
        if (chosdeKey.size()>0){
            llMyApplication.setVisibility(View.VISIBLE);
        }else {
            llMyApplication.setVisibility(View.GONE);
        }
        // The selection grid gets chosdeKey as both its key list and its chosen list, and 0
        // instead of the -1 the catalogue grids get; a tap deletes by chosedMap.get(key), so the
        // id sent comes from the stored or server-returned column.
        existingAdapter = new AddApplicationAdapter(nowActivity,chosdeKey,chosdeKey, existingList,0, new AddApplicationAdapter.OnClickItem() {
            @Override
            public void onClickItemPosition(String key) {
                deleteApplication(chosedMap.get(key));
            }
        });
        existingApplication.setAdapter(existingAdapter);
        tzList = new HashMap<>();
        List<String > tzKeys  = new ArrayList<>();
        thirdList = new HashMap<>();
        List<String > thirdKeys  = new ArrayList<>();
        wlList = new HashMap<>();
        List<String > wlKeys  = new ArrayList<>();
        // Iteration follows HashMap order, so tile order in each grid is not the stored catalogue
        // order; for example a column "appcom:sample" of type "2" goes to thirdList and thirdKeys,
        // and a column of any other type appears in no grid.
        for (String key : allMap.keySet()) {
            switch (allMap.get(key).getColumnType()){
                case "1":
                    tzList.put(key,allMap.get(key));
                    tzKeys.add(key);
                    break;
                case "2":
                    thirdList.put(key,allMap.get(key));
                    thirdKeys.add(key);
                    break;
                case "4":
                    wlList.put(key,allMap.get(key));
                    wlKeys.add(key);
                    break;
                default:
                    break;
            }
        }
        tzAdapter = new AddApplicationAdapter(nowActivity,tzKeys,chosdeKey,tzList,-1, new AddApplicationAdapter.OnClickItem() {
            @Override
            public void onClickItemPosition(String key) {
                // Adds use the catalogue column, whose id is sent as appColumnId.
                addApplication(allMap.get(key));
            }
        });
        tzApplication.setAdapter(tzAdapter);
        thirdAdapter = new AddApplicationAdapter(nowActivity,thirdKeys,chosdeKey,thirdList,-1, new AddApplicationAdapter.OnClickItem() {
            @Override
            public void onClickItemPosition(String key) {
                addApplication(allMap.get(key));
            }
        });
        thirdApplication.setAdapter(thirdAdapter);
        wlAdapter = new AddApplicationAdapter(nowActivity,wlKeys,chosdeKey,wlList,-1, new AddApplicationAdapter.OnClickItem() {
            @Override
            public void onClickItemPosition(String key) {
                addApplication(allMap.get(key));
            }
        });
        wlApplication.setAdapter(wlAdapter);
    }
    /**
     * Posts the organization and user ids from preferences plus the column id; on success with a
     * non-empty body it marks the column as selected, otherwise it shows a failure toast.
     */
    private void addApplication(final AppColumn appColumn) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("appColumnId", appColumn.getId());
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/system/addAppColumn", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // An empty body is treated as failure even though the request returned,
                        // and the selection stays unchanged.
                        if (!TextUtils.isEmpty(response)) {
                            AppColumn appColumnDetail = new Gson().fromJson(response, AppColumn.class);
                            // The server's copy goes into chosedMap, so a later delete uses its
                            // id; if parsing gives null, the tapped catalogue column is used
                            // instead.
                            if (appColumnDetail != null){
                                chosedMap.put(appColumnDetail.getColumnCode(),appColumnDetail);
                            }else {
                                chosedMap.put(appColumn.getColumnCode(), appColumn);
                            }
                            // The key comes from the tapped column's code, not from the server
                            // copy's.
                            chosdeKey.add(appColumn.getColumnCode());
                            chosedMap.keySet().iterator();
                            if (chosdeKey.size()>0){
                                llMyApplication.setVisibility(View.VISIBLE);
                            }else {
                                llMyApplication.setVisibility(View.GONE);
                            }
                            // existingList takes the catalogue entry, so the selection grid shows
                            // the same icon-bearing object as the catalogue grid.
                            existingList.put(appColumn.getColumnCode(),allMap.get(appColumn.getColumnCode()));
                            // All four adapters are refreshed because the catalogue grids were
                            // also given chosdeKey.
                            existingAdapter.notifyDataSetChanged();
                            tzAdapter.notifyDataSetChanged();
                            thirdAdapter.notifyDataSetChanged();
                            wlAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(nowActivity,"添加应用失败");
                        }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity,msg);
                    }
                }));
    }
    /**
     * Same request shape as addApplication but to the delete endpoint; the success callback
     * ignores the response body and removes the code from chosdeKey, chosedMap and existingList.
     */
    private void deleteApplication(final AppColumn appColumn) {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("userId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("appColumnId", appColumn.getId());
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/system/deleteColumn", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        progressDialog.cancel();
                        // List.remove(Object) removes only the first matching code.
                        chosdeKey.remove(appColumn.getColumnCode());
                        chosedMap.remove(appColumn.getColumnCode());
                        chosedMap.keySet().iterator();
                        if (chosdeKey.size()>0){
                            llMyApplication.setVisibility(View.VISIBLE);
                        }else {
                            llMyApplication.setVisibility(View.GONE);
                        }
                        existingList.remove(appColumn.getColumnCode());
                        existingAdapter.notifyDataSetChanged();
                        tzAdapter.notifyDataSetChanged();
                        thirdAdapter.notifyDataSetChanged();
                        wlAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        // On failure the message is shown and local state is left as it was, so
                        // the tile stays selected.
                        progressDialog.cancel();
                        ToastUtil.showToast(nowActivity,msg);
                    }
                }));
    }
}
