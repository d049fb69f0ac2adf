/*
 * Shows a grid of warning categories for the current organization and sends a tap on each one
 * either to its detail page or to a no-warnings toast. initData builds one list and an adapter
 * around it. getWarnSummar then posts the organization id and refills that same list in place from
 * the JSON reply. When a launch or a new intent carries the isFromPush flag, the matching warning
 * page opens directly on top. Every page except the sampling ratio one is opened with request code
 * 10001, and onActivityResult reloads the summary whenever that code comes back, so the grid is
 * refreshed after the user leaves a page.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.BillWarningActivity;
import com.example.innovation.adapter.NewWarnSummaryAdapter;
import com.example.innovation.bean.NewWarnBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWarnSummarActivity extends BaseActivity {
    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Backing list shared with the adapter. It is created once in initData and is only cleared and
     * refilled after that, so the adapter never needs a new reference.
     */
    private List<NewWarnBean> list;
    private NewWarnSummaryAdapter adapter;
    private LoadingDialog progressDialog;
    /**
     * Read from the isFromPush extra on each launch and each new intent. The type extra is used to
     * pick a page only when this is true.
     */
    private boolean mFromPush;
    /**
     * Push type code. "107" and "2" both open the video warning page, "3" opens the baffle plate
     * list, and any other value opens nothing. Each read replaces the field with getStringExtra's
     * result, so the initial empty string is not kept.
     */
    private String type = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent!=null){
            mFromPush = intent.getBooleanExtra("isFromPush",false);
            type = intent.getStringExtra("type");
            if (mFromPush){
                switch (type){
                    case "107":
                        startActivityForResult(new Intent(nowActivity,VideoWarnActivity.class),10001);
                        break;
                    case "2":
                        startActivityForResult(new Intent(nowActivity,VideoWarnActivity.class),10001);
                        break;
                    case "3":
                        startActivityForResult(new Intent(nowActivity,BafflePlateWarningListActivity.class),10001);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected int setContentViewId() {
        // Push routing runs here, before the layout id is returned, so the warning page is started
        // while this activity is being set up. The summary reloads when that page returns with
        // 10001.
        mFromPush = getIntent().getBooleanExtra("isFromPush",false);
        type = getIntent().getStringExtra("type");
        if (mFromPush){
            switch (type){
                case "107":
                    startActivityForResult(new Intent(nowActivity,VideoWarnActivity.class),10001);
                    break;
                case "2":
                    startActivityForResult(new Intent(nowActivity,VideoWarnActivity.class),10001);
                    break;
                case "3":
                    startActivityForResult(new Intent(nowActivity,BafflePlateWarningListActivity.class),10001);
                    break;
                default:
                    break;
            }
        }
        return R.layout.activity_new_warn_summar;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("预警中心");
        // The dialog must exist before getWarnSummar runs, because that call shows it and both
        // callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        list = new ArrayList<>();
        // The adapter gets the same list instance, which is why onSuccess changes list in place
        // instead of replacing it.
        adapter = new NewWarnSummaryAdapter(nowActivity, list);
        gridView.setAdapter(adapter);
        getWarnSummar();
    }

    /**
     * Posts the organization id stored in preferences (an empty string if none was stored) with
     * isNew set to "1", then replaces the grid contents with the decoded reply.
     */
    private void getWarnSummar() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("isNew", "1");
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety-portal.example/zsacom/app/warningCenter/selectWarningCenterData", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // Clearing before decoding drops the old categories even when the reply decodes to
                // null, so an empty reply leaves an empty grid.
                list.clear();
                // The reply is decoded as a JSON array of NewWarnBean through a TypeToken, which
                // keeps the element type that a plain class literal would lose.
                List<NewWarnBean> newList = new Gson().fromJson(response, new TypeToken<List<NewWarnBean>>() {}.getType());
                // Gson returns null for an empty body, so entries are only added when a list
                // actually came back.
                if (newList != null) {
                    list.addAll(newList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                // On failure the previous list stays on screen; only the dialog is closed and the
                // server message is shown.
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void setOnListener() {
        // Routing goes by each item's numeric warningIndex, and for several indices also by its
        // warningLevel string. A level of "1" means there is nothing to show, while index 2 opens
        // its page only at level "3". Indices 3, 6, 8, 10 and 12 always show the no-warnings
        // toast. Indices with no case, such as 15 to 23 or 28, ignore the tap.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which matches the grid because the adapter holds
                // the same list.
                switch (list.get(position).getWarningIndex()) {
                    case 0:
                        // Putting the constant first keeps a null level from throwing. A null
                        // level counts as "not 1" and opens the list page.
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivityForResult(new Intent(nowActivity, NewWarnListActivity.class), 10001);
                        }
                        break;
                    case 1:
                        // Opens a web page with its title hidden. The organization id and node
                        // from preferences are embedded in the URL's query and are empty strings
                        // if they were never stored.
                        startActivityForResult(new Intent(nowActivity, NewWebViewActivity.class).putExtra("isHidTitle",true)
                                .putExtra("url","https://www.vendor-status.example/statusweb/h5/com-info-warning/index.html#/?URL=" +
                                        "https://foodsafety-portal.example/zsacom/html/&organizationId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") +
                                        "&BASEURL=https://foodsafety-portal.example/zsagov/&node=" + SharedPrefUtils.getString(nowActivity,"node","")),10001);
                        break;
                    case 2:
                        // Unlike the other level checks, this one opens the page only for an exact
                        // "3". Any other level, including null, shows the toast.
                        if ("3".equals(list.get(position).getWarningLevel())) {
                            startActivityForResult(new Intent(nowActivity, CertificateUploadingActivity.class), 10001);
                        } else {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivityForResult(new Intent(nowActivity, AdditivePurchaseActivity.class), 10001);
                        }
                        break;
                    case 5:
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Opens in the web view with the organization id, user id and node
                            // from preferences appended to the URL; a level of "1" shows the toast
                            // instead.
                            startActivityForResult(new Intent(nowActivity, NewWebViewActivity.class)
                                    .putExtra("url","https://foodsafety-portal.example/statusweb/h5/iotSd/#/temperatureWarning?plaform=iot&" +
                                            "receiveOrgId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") +
                                            "&userId=" + SharedPrefUtils.getString(nowActivity,"userId","") +
                                            "&node=" + SharedPrefUtils.getString(nowActivity,"node","")),10001);
                        }
                        break;
                    case 6:
                        Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        break;
                    case 7:
                        // Index 7 opens the video warning page without a level check. This is the
                        // same page that a push of type "107" or "2" opens.
                        startActivityForResult(new Intent(nowActivity, VideoWarnActivity.class),10001);
                        break;
                    case 8:
                        Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        break;
                    case 9:
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivityForResult(new Intent(nowActivity, BillWarningActivity.class),10001);
                        }
                        break;
                    case 10:
                        Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        break;
                    case 11:
                        // As above, the constant goes first in equals, so a null level falls
                        // through to the page.
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Started without a request code, so returning from this page never
                            // reaches the 10001 branch in onActivityResult and the summary is not
                            // reloaded.
                            startActivity(new Intent(nowActivity,SamplingRatioActivity.class));
                        }
                        break;
                    case 12:
                        Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        break;
                    case 13:
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Same query layout as index 5 (organization id, user id and node);
                            // only the page path differs.
                            startActivityForResult(new Intent(nowActivity, NewWebViewActivity.class)
                                    .putExtra("url","https://foodsafety-portal.example/statusweb/h5/iotSd/#/mouseBaffleWarning?plaform=iot&" +
                                            "receiveOrgId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") +
                                            "&userId=" + SharedPrefUtils.getString(nowActivity,"userId","") +
                                            "&node=" + SharedPrefUtils.getString(nowActivity,"node","")),10001);
                        }
                        break;
                    case 14:
                        if ("1".equals(list.get(position).getWarningLevel())) {
                            Toast.makeText(nowActivity, "暂无预警消息.", Toast.LENGTH_SHORT).show();
                        } else {
                            // Passes isFrom set to "isWarn", the only extra this handler gives the
                            // hand disinfection page.
                            startActivityForResult(new Intent(nowActivity, HandDisinfectionWarningActivity.class)
                                    .putExtra("isFrom","isWarn"),10001);
                        }
                        break;
                    case 24:
                        // Indices 24 and 25 open their pages without a level check.
                        startActivityForResult(new Intent(nowActivity, EarlyWarningListActivity.class),10001);
                        break;
                    case 25:
                        startActivityForResult(new Intent(nowActivity,InfraredGratingWarningActivity.class),10001);
                        break;
                    case 26:
                        // Indices 26 and 27 build the same query from user id, organization id and
                        // name, node, phone and enterprise type, plus allotType 4 and port. They
                        // differ only in the page path, and both set isHidTitle and isHidXc.
                        startActivityForResult(new Intent(nowActivity,NewWebViewActivity.class).putExtra("isHidTitle",true)
                                .putExtra("isHidXc",true)
                                .putExtra("url","https://foodsafety-portal.example/sdFoodChainH5/fuelWarning?" +
                                "userId=" + SharedPrefUtils.getString(nowActivity,"userId","") +
                                "&organizationId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") +
                                "&organizationName=" + SharedPrefUtils.getString(nowActivity,"name","")+
                                "&node=" + SharedPrefUtils.getString(nowActivity,"node","") +
                                "&userMobile=" + SharedPrefUtils.getString(nowActivity,"phone","") +
                                "&newEnterpriseNature=" + SharedPrefUtils.getString(nowActivity,"newEnterpriseType","") +
                                "&allotType=4&node=" + SharedPrefUtils.getString(nowActivity,"node","") +
                                "&port=scaAndroid"),10001);
                        break;
                    case 27:
                        startActivityForResult(new Intent(nowActivity,NewWebViewActivity.class).putExtra("isHidTitle",true)
                                .putExtra("isHidXc",true)
                                .putExtra("url","https://foodsafety-portal.example/sdFoodChainH5/smogWarning?" +
                                "userId=" + SharedPrefUtils.getString(nowActivity,"userId","") +
                                "&organizationId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") +
                                "&organizationName=" + SharedPrefUtils.getString(nowActivity,"name","")+
                                "&node=" + SharedPrefUtils.getString(nowActivity,"node","") +
                                "&userMobile=" + SharedPrefUtils.getString(nowActivity,"phone","") +
                                "&newEnterpriseNature=" + SharedPrefUtils.getString(nowActivity,"newEnterpriseType","") +
                                "&allotType=4&node=" + SharedPrefUtils.getString(nowActivity,"node","") +
                                "&port=scaAndroid"),10001);
                        break;
                    case 29:
                        // Index 29 also sends userName, read from the username preference, which
                        // the other pages do not send. Its title is not hidden.
                        startActivityForResult(new Intent(nowActivity,NewWebViewActivity.class)
                                .putExtra("url","https://foodsafety-portal.example/statusweb/h5/yhydSd/#/more/foodMaterialWarn?organizationId=" + SharedPrefUtils.getString(nowActivity,"organizationId","") +
                                "&organizationName=" + SharedPrefUtils.getString(getBaseContext(),"name","") +
                                "&allotType=4" +
                                "&userId=" + SharedPrefUtils.getString(getBaseContext(),"userId","") +
                                "&userName=" + SharedPrefUtils.getString(getBaseContext(),"username","") +
                                "&userMobile=" + SharedPrefUtils.getString(getBaseContext(),"phone","") +
                                "&newEnterpriseNature=" + SharedPrefUtils.getString(getBaseContext(),"newEnterpriseType","") +
                                "&node=" + SharedPrefUtils.getString(nowActivity,"node","") +
                                "&port=scaAndroid"),10001);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the summary after returning from any warning page
        if (requestCode == 10001) {
            // resultCode is not checked, so a page closed with back still triggers a reload.
            getWarnSummar();
        }
    }
}
