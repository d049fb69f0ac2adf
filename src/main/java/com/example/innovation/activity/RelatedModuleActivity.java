/*
 * Shows a two-column grid of feature tiles for one module and sends each tap to a web page or a
 * native screen. initData reads the module name and type from the launching Intent. It keeps only
 * the cached columns whose code has an icon in imageMap and whose type matches, and hands that
 * list to RelateModuleAdapter. Two POST requests then refresh the badge flags on the
 * "appcom:warning" and "appcom:warn" tiles, changing the same list the adapter shows. onItemClick
 * switches on the column code, usually after an authority check, and starts the two warning
 * screens for a result so that returning from them re-runs the matching badge request.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.School_PesticideDetectionActivity;
import com.example.innovation.activity.school.ShaoXing_DisinfectionLedgerActivity;
import com.example.innovation.activity.school.Shaoxing_AdditiveListActivity;
import com.example.innovation.activity.school.Shaoxing_ComprehensiveLedgerActivity;
import com.example.innovation.activity.school.Shaoxing_FoodAndRawPRActivity;
import com.example.innovation.activity.school.Shaoxing_SampleListActivity;
import com.example.innovation.activity.school.Shaoxing_StaffCheckActivity;
import com.example.innovation.activity.school.Shaoxing_WasteListActivity;
import com.example.innovation.adapter.RelateModuleAdapter;
import com.example.innovation.bean.AppColumn;
import com.example.innovation.bean.NewWarnBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.video.xm.XMDeviceListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's click listener, registered in setOnListener, and overrides the
 * BaseActivity hooks for layout, views, data and listeners.
 */
public class RelatedModuleActivity extends BaseActivity implements RelateModuleAdapter.OnItemClickListener {

    /**
     * Bound by ButterKnife in initView and null until then, so initView has to run before initData
     * sets the adapter on it.
     */
    @BindView(R.id.module_gv)
    RecyclerView myRecycleView;

    /**
     * Maps each column code to its tile drawable and also acts as the filter in getAppColumns: a
     * cached column whose code is not a key here never reaches the grid. Several codes can share
     * one drawable, as "appcom:szcg" and "appcom:purchase" both do.
     */
    private Map<String, Integer> imageMap=new HashMap<>();
    private List<String> appIdList = new ArrayList<>();
    /**
     * The single list instance given to the adapter. getAppColumns fills it, and the two badge
     * callbacks change its elements in place before calling notifyDataSetChanged, so it must not
     * be swapped for a new list.
     */
    private List<AppColumn> appColumns=new ArrayList<>();
    /**
     * Created at the end of initData; setOnListener and both badge callbacks dereference it, so
     * they depend on initData having run first.
     */
    private RelateModuleAdapter moduleAdapter=null;

    /**
     * Title shown in tvTitle, taken from the "moudleName" extra.
     */
    private String moudleName;
    /**
     * Read from shared preferences in initData. Only the exact value "1" switches the purchase,
     * ledger and pesticide taps to their Shaoxing or School variants; any other value, including
     * the empty default, takes the plain screens.
     */
    private String isCity = "";
    /**
     * Compared with each column's type in getAppColumns; if the extra is missing this stays null,
     * equals(null) is false for every column, and the grid is empty.
     */
    private String moudleType = "";
    /**
     * Seeded from the "hasWarning" extra so the tile can show a badge before getWarnSummar
     * answers; a successful response then overwrites it.
     */
    private boolean hasWarning = false;
    /**
     * Seeded from the "hasWarnManage" extra, then overwritten by getWarnManage from the server's
     * answer.
     */
    private boolean hasWarnManage = false;
    /**
     * Longitude and latitude from the launching Intent, each defaulting to 0, passed on unchanged
     * to ObjectAssociationListActivity on the "appcom:socket" tap.
     */
    private double lng;
    private double lat;
    /**
     * Code of the purchase feature found in the cached list, sent as columnCode to the
     * traceability page; stays empty when neither "appcom:szcg" nor "appcom:purchase" is cached.
     */
    private String mZxcgCode = "";

    @Override
    protected int setContentViewId() {
        // Layout that holds the module_gv grid.
        return R.layout.activity_related_module;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Two tiles per row.
        myRecycleView.setLayoutManager(new GridLayoutManager(this,2));
    }

    @Override
    public void initData() {
        // Loaded once here, not on each tap, so a change to the stored value only takes effect
        // when this screen is opened again.
        isCity = SharedPrefUtils.getString(getBaseContext(),"isCity","");

        moudleName = getIntent().getStringExtra("moudleName");
        moudleType = getIntent().getStringExtra("moudleType");
        lng = getIntent().getDoubleExtra("lng",0);
        lat = getIntent().getDoubleExtra("lat",0);
        // Both flags must be read before getAppColumns, which copies them onto the warning tiles.
        hasWarnManage = getIntent().getBooleanExtra("hasWarnManage",false);
        hasWarning = getIntent().getBooleanExtra("hasWarning",false);
        tvTitle.setText(moudleName);
        // Must run before getAppColumns, since the icon map is the filter that decides which
        // columns are kept.
        initImgMap();

        // Fills appColumns before the adapter is built, so the first layout already has the
        // filtered tiles.
        getAppColumns();

        // Both requests post the stored organizationId. Their callbacks update the badges and call
        // notifyDataSetChanged on moduleAdapter, which is assigned just below, so a response must
        // not be handled before this method finishes.
        getWarnSummar();
        getWarnManage();

        // The adapter holds appColumns itself, so the callbacks' in-place changes show after
        // notifyDataSetChanged.
        moduleAdapter = new RelateModuleAdapter(this,appColumns);
        myRecycleView.setAdapter(moduleAdapter);
    }

    /**
     * Keys are the exact column codes used by the cached server list and by the switch in
     * onItemClick; every key here has a case there.
     */
    private void initImgMap() {
        imageMap.put("appcom:drk",R.mipmap.lsts_img);
        imageMap.put("appcom:szcg",R.mipmap.zxcg_img);
        imageMap.put("appcom:purchase",R.mipmap.zxcg_img);
        imageMap.put("appcom:psck",R.mipmap.psck_img);
        imageMap.put("appcom:kccl",R.mipmap.kccl_img);
        imageMap.put("appcom:slyl",R.mipmap.slyl_img);

        imageMap.put("appcom:employee",R.mipmap.jypx_img);
        imageMap.put("appcom:test",R.mipmap.jdck_img);
        imageMap.put("appcom:dftionStatist",R.mipmap.xdtz_img);
        imageMap.put("appcom:InspectionSta",R.mipmap.rycj_img);
        imageMap.put("appcom:pesticidesBil",R.mipmap.kjjl_img);
        imageMap.put("appcom:additive",R.mipmap.tjjsy_img);
        imageMap.put("appcom:sample",R.mipmap.lytz_img);
        imageMap.put("appcom:wasteBill",R.mipmap.fqwtz_img);
        imageMap.put("appcom:syntheticalSt",R.mipmap.qttz_img);

        imageMap.put("appcom:zxwdj",R.mipmap.zxwdj_img);
        imageMap.put("appcom:surveillan",R.mipmap.zfjd_img);
        imageMap.put("appcom:statEnterpris",R.mipmap.sazc_img);
        imageMap.put("appcom:warning",R.mipmap.yjzx_img);
        imageMap.put("appcom:warn",R.mipmap.sjzx_img);

        imageMap.put("appcom:clean",R.mipmap.rcqj_img);
        imageMap.put("appcom:video",R.mipmap.spjk_img);
        imageMap.put("appcom:aiVideo",R.mipmap.aifx_img);
        imageMap.put("appcom:humiture",R.mipmap.znwl_img);
        imageMap.put("appcom:socket",R.mipmap.sbpz_img);
        imageMap.put("appcom:airDisinfectionLedger",R.mipmap.ic_air_disinfect);

        imageMap.put("appcom:cprk",R.mipmap.cprk_img);
        imageMap.put("appcom:xtfm",R.mipmap.xtfm_img);
        imageMap.put("appcom:lygl",R.mipmap.lygl_img);

        imageMap.put("appcom:lhfj",R.mipmap.lhfj_icon);
        imageMap.put("appcom:hpkc",R.mipmap.hpkc_icon);
        imageMap.put("appcom:lqyj",R.mipmap.lqyj_icon);
    }

    /**
     * Parses the JSON list cached under "appColumnList" with Gson and appends to appColumns each
     * non-null column whose code has an icon and whose type equals moudleType, setting its image
     * from imageMap. Every column, kept or not, is also checked for a purchase code to fill
     * mZxcgCode. Example: with moudleType "2", a column with code "appcom:video" and type "2" is
     * kept with spjk_img, while the same code with type "3" is dropped.
     */
    private void getAppColumns() {
        String appColumns = SharedPrefUtils.getString(getBaseContext(), "appColumnList", "");
        Gson gson =new Gson();
        List<AppColumn> appcolumnlist = gson.fromJson(appColumns, new TypeToken<List<AppColumn>>() {}.getType());
        // With nothing cached, the default empty string parses to null, so the grid stays empty
        // instead of failing.
        if(appcolumnlist!=null){
            for(AppColumn column : appcolumnlist){
                if(column != null){
                    if(imageMap.containsKey(column.getColumnCode())){
                        if(column.getColumnType().equals(moudleType)){
                            column.setImageReso(imageMap.get(column.getColumnCode()));
                            // Badges are only switched on here; a false extra leaves the column's
                            // hasWarning as it was parsed from the cache.
                            if(column.getColumnCode().equals("appcom:warning")){
                                if(hasWarning){
                                    column.setHasWarning(true);
                                }
                            }
                            if(column.getColumnCode().equals("appcom:warn")){
                                if(hasWarnManage){
                                    column.setHasWarning(true);
                                }
                            }
                            // Tiles keep the order of the cached list.
                            this.appColumns.add(column);
                        }
                    }
                }
                // Runs for every column whatever its type, and each later match overwrites an
                // earlier one: for a list holding "appcom:szcg" then "appcom:purchase" the result
                // is "appcom:purchase".
                if(column.getColumnCode().equals("appcom:szcg")){
                    mZxcgCode = "appcom:szcg";
                }else{
                    if(column.getColumnCode().equals("appcom:purchase")){
                        mZxcgCode = "appcom:purchase";
                    }
                }
            }
        }
    }

    @Override
    public void setOnListener() {
        // Needs moduleAdapter, so it has to be called after initData.
        moduleAdapter.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 67 and 77 are the request codes used when opening NewWarnSummarActivity and
        // MyWarningActivity in onItemClick; the badge is fetched again whatever resultCode or data
        // the screen returns.
        switch (requestCode) {
            case 67:
                //预警修改
                getWarnSummar();
                break;
            case 77:
                //快速预警修改
                getWarnManage();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the organizationId to the warning-center endpoint and expects a JSON list of
     * NewWarnBean. The flag is reset first, so a reload after the warnings are handled clears the
     * badge. It becomes true when at least one bean has a warning count above zero: counts 0, 2, 0
     * give true, while counts 0, 0 or an empty list give false. Only the "appcom:warning" tile
     * takes the new value.
     */
    private void getWarnSummar() {
        Map<String, String> params = new HashMap<>();
        String orId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        params.put("organizationId",orId);
        NetWorkUtil.loadDataPost(getBaseContext(), "https://platform.example/zsacom/app/warningCenter/selectWarningCenterData", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int code) {
                hasWarning = false;
                Gson gson = new Gson();
                // A null or empty body parses to null and leaves the flag false.
                List<NewWarnBean> list = gson.fromJson(data, new TypeToken<List<NewWarnBean>>() {}.getType());
                if(list!=null && list.size()>0){
                    for(NewWarnBean bean : list){
                        if(bean.getWarningCount()>0){
                            hasWarning = true;
                        }
                    }
                }

                // Matches by code, so every kept "appcom:warning" tile is updated; when no tiles
                // were kept the adapter is not notified.
                if(appColumns!=null && appColumns.size()>0){
                    for(AppColumn column : appColumns){
                        if(column.getColumnCode().equals("appcom:warning")){
                            column.setHasWarning(hasWarning);
                        }
                    }
                    moduleAdapter.notifyDataSetChanged();
                }
            }

            // A failed request leaves the flag and badge as they were, including a value seeded
            // from the Intent.
            @Override
            public void onFailure(String data, int total, String msg, int code) {
            }
        }));
    }

    /**
     * Posts the organizationId to the quick-warning state endpoint, whose body is read as a plain
     * string rather than JSON. Anything other than exactly "0" turns the badge on: a body of "3"
     * gives a badge with count "3", "0" clears it, and a null body also counts as pending. The raw
     * body becomes the tile's count for the adapter to show.
     */
    private void getWarnManage() {
        Map<String, String> params = new HashMap<>();
        String orId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
        params.put("organizationId",orId);
        NetWorkUtil.loadDataPost(getBaseContext(), "https://platform.example/zsacom/app/qucikWarning/selectState", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int code) {

                hasWarnManage = false;
                if(!"0".equals(data)){
                    hasWarnManage = true;
                }

                if(appColumns!=null && appColumns.size()>0){
                    for(AppColumn column : appColumns){
                        if(column.getColumnCode().equals("appcom:warn")){
                            column.setHasWarning(hasWarnManage);
                            // Stored as the raw string; it is not parsed to a number.
                            column.setCount(data);
                        }
                    }
                    moduleAdapter.notifyDataSetChanged();
                }

            }

            // On failure the "appcom:warn" tile keeps its previous badge and count.
            @Override
            public void onFailure(String data, int total, String msg, int code) {
            }
        }));
    }

    /**
     * Dispatches on the tapped tile's column code; position is not used. Web features open
     * NewWebViewActivity with a URL whose query is built from shared-preference values read at tap
     * time, so it reflects the current user and organization, and missing preferences become empty
     * parameters. Most native features first call CommonUtils.checkAuthority with the feature's
     * Constants code and show a no-permission toast when it fails.
     */
    @Override
    public void onItemClick(int position,AppColumn bean) {
        String columnCode = bean.getColumnCode();
        switch (columnCode){
            case "appcom:drk"://入库
                // Inbound page. The query carries the organization, the user's id, name and phone,
                // the enterprise nature, and fixed values allotType=4, node=1 and port=scaAndroid.
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/awaitWarehousing?organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(getBaseContext(),"name","")+"&allotType=4"
                                +"&userId="+SharedPrefUtils.getString(getBaseContext(),"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&userMobile="+SharedPrefUtils.getString(getBaseContext(),"phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(getBaseContext(),"newEnterpriseType","")
                                +"&node=1&port=scaAndroid"));
                break;
            case "appcom:szcg"://数字采购
                // Same parameters as the inbound page, plus the stored enterpriseType.
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url","https://platform.example/sdFoodChainH5/rawMaterialPurchase?organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(getBaseContext(),"name","")
                                +"&userId="+SharedPrefUtils.getString(getBaseContext(),"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&userMobile="+SharedPrefUtils.getString(getBaseContext(),"phone","")
                                +"&enterpriseType="+SharedPrefUtils.getString(getBaseContext(),"enterpriseType","")+"&allotType=4"
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(getBaseContext(),"newEnterpriseType","")
                                +"&node=1&port=scaAndroid"));
                break;
            case "appcom:purchase"://食品原料中心采购
                // Unlike the web tiles above, this one is gated by checkAuthority; isCity then
                // picks the Shaoxing or the plain purchase screen.
                if(CommonUtils.checkAuthority(getBaseContext(),"code",Constants.appcom_purchase)){
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), Shaoxing_FoodAndRawPRActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), FoodAndRawPRActivity.class));
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;
            case "appcom:psck"://配送出库
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/delivery?organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(getBaseContext(),"name","")
                                +"&userId="+SharedPrefUtils.getString(getBaseContext(),"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&userMobile="+SharedPrefUtils.getString(getBaseContext(),"phone","")+"&allotType=4&node=1&port=scaAndroid"));
                break;
            // Unlike most pages here, node comes from the stored "node" value rather than the
            // literal 1.
            case "appcom:kccl"://库存储量
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/inventoryStock?organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&userId="+SharedPrefUtils.getString(getBaseContext(),"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&allotType=4&port=scaAndroid&node="+SharedPrefUtils.getString(getBaseContext(),"node","")));
                break;
            // Passes mZxcgCode, filled by getAppColumns, as columnCode, and the stored "isNewCg"
            // value as caiGouTz.
            case "appcom:slyl"://溯源档案
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/foodChain?organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&userId="+SharedPrefUtils.getString(getBaseContext(),"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&allotType=4&port=scaAndroid&columnCode="+mZxcgCode
                                +"&caiGouTz="+SharedPrefUtils.getString(nowActivity,"isNewCg","")
                                +"&node="+SharedPrefUtils.getString(getBaseContext(),"node","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(getBaseContext(),"newEnterpriseType","")));
                break;
            case "appcom:lhfj"://量化分级
                // The only web page in this switch opened with isHidTitle false.
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",false).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/quantized?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            // This case and the four after it build the same query as the grading page; they
            // differ from it only in the page path and in keeping the title bar hidden.
            case "appcom:hpkc"://货品库存
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/material?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            case "appcom:lqyj"://临期预警
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/expirationWarning?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            case "appcom:lygl":
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/receiveManage?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            case "appcom:xtfm"://溯源专用码
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/sysCode?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            case "appcom:cprk"://成品入库
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/cppillControl?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&userName="+SharedPrefUtils.getString(getBaseContext(),"username","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            case "appcom:employee"://从业人员
                {
                    // Three stored ids feed the training page: userId as sysUserId, "userOrId" as
                    // userOrganizationId, and the organization id as both organizationId and
                    // regionId. The page also receives two API base URLs as query parameters.
                    String userId = SharedPrefUtils.getString(getBaseContext(),"userId","");
                    String orgId = SharedPrefUtils.getString(nowActivity,"organizationId","");
                    String orNei = SharedPrefUtils.getString(getBaseContext(),"userOrId","");
                    if(CommonUtils.checkAuthority(getBaseContext(),"code",Constants.appcom_employee)){
                        startActivity(new Intent(getBaseContext(), EduTrainWebViewActivity.class).putExtra("url",
                                "https://platform.example/statusweb/comwebEduTrainingSd/#/sdTrain?sysUserId="+userId+"&userOrganizationId="+orNei+"&organizationId="+orgId+
                                        "&_ishtml5=1&allotType=4&regionId="+orgId+"&BASEURL=https://platform.example/zsacom/&URL=https://vendor.example/htmlApi/app/&node="+SharedPrefUtils.getString(getBaseContext(),"node","")).putExtra("isHidTitle",true));
                    }else{
                        ToastUtil.showToast(getBaseContext(),"暂无权限");
                    }
                }
                break;
            case "appcom:test"://监督抽测
                {
                    // Asks the exam endpoint first and opens the supervision screen only when the
                    // response body is exactly "1"; any other answer or a failed request does
                    // nothing and shows no message.
                    Map<String, String> params = new HashMap<>();
                    params.put("orgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
                    params.put("sysUserId",SharedPrefUtils.getString(getBaseContext(),"userId",""));
                    NetWorkUtil.loadDataPost(getBaseContext(), "https://platform.example/zsacom/app/exam/updateExamData", params, new MyStringCallback(this, new DealCallBacks() {
                        @Override
                        public void onSuccess(String data, int total, String msg, int code) {
                            if("1".equals(data)){
                                startActivity(new Intent(getBaseContext(), SupervisionExaminationActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(String data, int total, String msg, int code) {

                        }
                    }));
                }
                break;
            case "appcom:dftionStatist"://消毒台账
                // The ledger tiles from here to "appcom:syntheticalSt" share one shape: a
                // permission check, then isCity "1" for the Shaoxing or School screen, otherwise
                // the plain one, and a no-permission toast when the check fails.
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_dftionStatist)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), ShaoXing_DisinfectionLedgerActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), DisinfectionLedgerActivity.class));
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;
            case "appcom:InspectionSta"://人员抽检
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_InspectionSta)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), Shaoxing_StaffCheckActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), StaffCheckActivity.class));
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;
            case "appcom:pesticidesBil"://农残抽检
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_pesticidesBil)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), School_PesticideDetectionActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), PesticideDetectionActivity.class));
                    }

                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;
            case "appcom:additive"://食品添加剂
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_additive)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), Shaoxing_AdditiveListActivity.class));
                    }else{
                        // For non-city users the native additive list opens only when the parent
                        // enterprise type or the enterprise type matches one of the listed codes;
                        // every other type gets the additive web page instead.
                        String type = SharedPrefUtils.getString(nowActivity,"newEnterpriseType","");
                        String parentType = SharedPrefUtils.getString(nowActivity,"newParentEnterpriseType","");
                        if("10003".equals(parentType) || "10014".equals(type)
                                || "10011".equals(type) || "29382".equals(type)
                                || "29383".equals(type)){
                            startActivity(new Intent(getBaseContext(), AdditiveListActivity.class));
                        }else{
                            startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                                    .putExtra("url", "https://platform.example/sdFoodChainH5/additive?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                            +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                            +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                            +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                            +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                            +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                            +"&allotType=4&node=1&port=scaAndroid"));
                        }
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;
            case "appcom:sample"://留样台账
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_sample)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), Shaoxing_SampleListActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), SampleListActivity.class));
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }

                break;
            case "appcom:wasteBill"://废弃物台账
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_wasteBill)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), Shaoxing_WasteListActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), WasteListActivity.class));
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;
            case "appcom:syntheticalSt"://其他台账
                if (CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_syntheticalSt)) {
                    if("1".equals(isCity)){
                        startActivity(new Intent(getBaseContext(), Shaoxing_ComprehensiveLedgerActivity.class));
                    }else{
                        startActivity(new Intent(getBaseContext(), ComprehensiveLedgerActivity.class));
                    }
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限！");
                }
                break;

            case "appcom:zxwdj":
                // Temperature ledger page; no permission check, with the same query as the grading
                // page.
                startActivity(new Intent(getBaseContext(), NewWebViewActivity.class).putExtra("isHidTitle",true).putExtra("isHidXc",true)
                        .putExtra("url", "https://platform.example/sdFoodChainH5/accountManageTemperature?userId="+SharedPrefUtils.getString(nowActivity,"userId","")
                                +"&organizationId="+SharedPrefUtils.getString(nowActivity,"organizationId","")
                                +"&organizationName="+SharedPrefUtils.getString(nowActivity,"name","")
                                +"&node="+SharedPrefUtils.getString(nowActivity, "node","")
                                +"&userMobile="+SharedPrefUtils.getString(nowActivity, "phone","")
                                +"&newEnterpriseNature="+SharedPrefUtils.getString(nowActivity, "newEnterpriseType","")
                                +"&allotType=4&node=1&port=scaAndroid"));
                break;
            case "appcom:surveillan"://监督公示
                // The native tiles from here on have no isCity variant; most only check
                // permission.
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_surveillan)){
                    startActivity(new Intent(getBaseContext(), InspectPublicityActivity.class));
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:statEnterpris"://企业自查
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_statEnterpris)){
                    startActivity(new Intent(getBaseContext(), SelfCheckActivity.class));
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:warning":
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_wanring)){
                    // Request code 67 makes onActivityResult fetch the warning-center badge again
                    // when this screen closes.
                    startActivityForResult(new Intent(getBaseContext(), NewWarnSummarActivity.class), 67);
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:warn":
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_warn)){
                    // Request code 77 makes onActivityResult call getWarnManage when this screen
                    // closes.
                    startActivityForResult(new Intent(getBaseContext(), MyWarningActivity.class), 77);
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:clean"://日常清洁
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_clean)){
                    startActivity(new Intent(getBaseContext(), DailyCleanlinessActivity.class));
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:video"://视频监控
                // Stored as an int with default 0, and only 1 lets the tap go on. The authority
                // check comes after it, so without monitoring the no-monitor toast appears even
                // for users who lack the permission.
                int monitorStatus = SharedPrefUtils.getInt(getBaseContext(), "monitorStatus", 0);
                if(monitorStatus==1){
                    if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_video)){
                        // This page opens in WebSPViewActivity and receives the organization id, a
                        // BASEURL and the stored node.
                        startActivity(new Intent(getBaseContext(), WebSPViewActivity.class).putExtra("isHidTitle",true).putExtra("url",
                                "http://platform.example/statusweb/h5/comWebappnew/index.html?" + "organizationId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") + "&" + "BASEURL="+
                                        "http://platform.example/zsaOperate/" + "&node=" + SharedPrefUtils.getString(getBaseContext(),"node","")));
                    }else{
                        ToastUtil.showToast(getBaseContext(),"暂无权限");
                    }
                }else{
                    Toast.makeText(getBaseContext(),"无监控",Toast.LENGTH_SHORT).show();
                }

                break;
            case "appcom:aiVideo"://ai分析
                // Opened directly, without a checkAuthority call or extras; the air-disinfection
                // tile below works the same way.
                startActivity(new Intent(getBaseContext(), XMDeviceListActivity.class));
                break;
            case "appcom:humiture"://智能温湿
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_humiture)){
                    startActivity(new Intent(getBaseContext(), NewTemperatureControlActivity.class));
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:socket"://设备配置
                if(CommonUtils.checkAuthority(getBaseContext(), "code", Constants.appcom_socket)){
                    // Forwards the coordinates read in initData; both are 0 when the launching
                    // Intent had none.
                    Intent intent = new Intent(getBaseContext(), ObjectAssociationListActivity.class);
                    intent.putExtra("lng",lng);
                    intent.putExtra("lat",lat);
                    startActivity(intent);
                }else{
                    ToastUtil.showToast(getBaseContext(),"暂无权限");
                }
                break;
            case "appcom:airDisinfectionLedger":
                startActivity(new Intent(getBaseContext(), AirDisinfectionActivity.class));
                break;
            // Every key in imageMap has a case above, and getAppColumns keeps only those codes, so
            // a code added to imageMap without a case here would show a tile that does nothing
            // when tapped.
            default:
                break;
        }
    }
}
