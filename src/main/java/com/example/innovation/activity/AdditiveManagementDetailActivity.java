package com.example.innovation.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.adapter.GVAdpaterOrgin;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.MyGridView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One additive of the enterprise's catalogue (its "id"): kind, product, spec, supplier,
 * production date, shelf life, whether it is in use, used up or expired, and its photos.
 */
public class AdditiveManagementDetailActivity extends BaseActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_additive_management_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tvTitle.setText("添加剂详情");
        Map<String, String> map = new HashMap<>();
        // A missing "id" extra becomes the string "null" through String.valueOf, not an empty
        // value.
        map.put("id", String.valueOf(getIntent().getStringExtra("id")));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ADDITIVE_MANAGEMENT_DETAIL, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    // Unparseable JSON is only logged, and every field stays blank.
                    show(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    public void setOnListener() {
    }

    private void show(JSONObject bean) {
        setText(R.id.tv_type_name, bean.optString("typeName"));
        setText(R.id.tv_product_name, bean.optString("productName"));
        // "g" is always appended, so a missing model shows as just "g".
        setText(R.id.tv_model, bean.optString("model") + "g");
        setText(R.id.tv_supplier, bean.optString("supplierName"));
        setText(R.id.tv_product_date, bean.optString("productDate"));
        setText(R.id.tv_period, bean.optString("period"));
        // "1" shows used up and "2" shows expired. Any other value, including a missing key, shows
        // in use.
        String staus = bean.optString("staus");
        setText(R.id.tv_status, "1".equals(staus) ? "已用完" : "2".equals(staus) ? "已过期" : "使用中");
        // "img" holds a comma-separated list. Empty gives an empty grid; "a,b" gives two images.
        String imgs = bean.optString("img");
        ((MyGridView) findViewById(R.id.gv_imgs)).setAdapter(new GVAdpaterOrgin(nowActivity,
                TextUtils.isEmpty(imgs) ? new ArrayList<String>() : Arrays.asList(imgs.split(","))));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
