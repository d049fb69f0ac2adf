package com.example.innovation.activity;

import android.content.Intent;
import android.widget.EditText;

import com.example.innovation.R;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The enterprise's declaration of its home-made foods, food raw materials and additives, with
 * photos: loaded from the server and saved back. Photos can be added and removed only with the
 * homemade-food delete permission.
 */
public class AddHFIActivity extends BaseActivity {
    private EditText etHomeMadeFood, etFoodMaterial, etFoodAdditive;
    private FormPhotos photos;
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_hfi;
    }

    @Override
    public void initView() {
        etHomeMadeFood = findViewById(R.id.et_home_made_food);
        etFoodMaterial = findViewById(R.id.et_food_material);
        etFoodAdditive = findViewById(R.id.et_food_additive);
        photos = new FormPhotos(this, findViewById(R.id.photo_recycler_view), 6, 5);
    }

    @Override
    public void initData() {
        tvTitle.setText("自制食品原料");
        progressDialog = ShowDialog(R.string.please_wait);
        progressDialog.show();
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ORGANIZATION_UPDATEORGANIZATION_HOME_SELECT_HOME_FOOD, orgParams(), new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                try {
                    JSONObject data = new JSONObject(response);
                    etHomeMadeFood.setText(data.optString("homeMadeFood"));
                    etFoodMaterial.setText(data.optString("foodMaterial"));
                    etFoodAdditive.setText(data.optString("foodAdditive"));
                    photos.showSaved(data.optString("homeMadeFoodImg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
            }
        }));
    }

    private Map<String, String> orgParams() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        return map;
    }

    @Override
    public void setOnListener() {
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            progressDialog.show();
            photos.upload(this, progressDialog, GroupTypeConstant.OTHER, "自制食品原料", this::save);
        });
    }

    private void save(String imgs) {
        Map<String, String> map = orgParams();
        map.put("homeMadeFood", etHomeMadeFood.getText().toString().trim());
        map.put("foodMaterial", etFoodMaterial.getText().toString().trim());
        map.put("foodAdditive", etFoodAdditive.getText().toString().trim());
        map.put("homeMadeFoodImg", imgs);
        map.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.ORGANIZATION_UPDATEORGANIZATION_HOME_MADEFOOD, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, "保存成功");
                finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onResult(requestCode, resultCode, data);
    }
}
