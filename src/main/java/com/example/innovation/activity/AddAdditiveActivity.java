package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AddAdditiveAdapter;
import com.example.innovation.bean.AdditivesDetailsBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyListView;
import com.example.innovation.widgets.addresswheel_master.adapter.MealTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one use of a food additive (添加剂使用台账): when and at which meal, by whom, which
 * additive, from which supplier and product, and per dish the amount used against the amount of
 * product (the adapter works out the ratio), with a note and photos. Saving returns result 1 so
 * the list reloads. The school screen Shaoxing_AddAdditiveActivity is this form against the canteen
 * addresses; its binding sets the bound fields, so they are public.
 */
public class AddAdditiveActivity extends BaseActivity {
    /**
     * Request codes used to tell this screen's own pickers apart in onActivityResult.
     */
    private static final int REQUEST_USER = 1001;
    private static final int REQUEST_FOOD = 1002;
    @BindView(R.id.btn_additive_time)
    public LinearLayout llAdditiveTime;
    @BindView(R.id.additive_time)
    public TextView tvAdditiveTime;
    @BindView(R.id.gv_meal_time)
    public GridView gvMealTime;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.additive_name)
    public TextView additiveName;
    @BindView(R.id.btn_additive_name)
    public LinearLayout btnAdditiveName;
    @BindView(R.id.product_name)
    public TextView tvproductName;
    @BindView(R.id.btn_product_name)
    public LinearLayout btnProductName;
    @BindView(R.id.text_supplier)
    public TextView textSupplier;
    @BindView(R.id.btn_supplier)
    public LinearLayout btnSupplier;
    @BindView(R.id.my_list_view)
    public MyListView myListView;
    @BindView(R.id.btn_add)
    public ImageView btnAdd;
    @BindView(R.id.explain)
    public EditText tvexplain;
    @BindView(R.id.photo_recycler_view)
    public RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    public TextView btnSure;
    @BindView(R.id.camera_tv)
    public SurfaceView cameraTv;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<DictionaryBean> mealTimes = new ArrayList<>();
    private MealTimeAdapter mealTimeAdapter;
    /**
     * Dish rows shown by rowAdapter; submit turns each into one entry of detailJson.
     */
    private final List<AdditivesDetailsBean.MList> rows = new ArrayList<>();
    private BaseAdapter rowAdapter;
    /**
     * Ids of the current picks; "" means not chosen yet, which submit checks.
     */
    private String mealTime = "", userId = "", additiveId = "", supplierId = "";
    /** Where the form loads and saves; the school screen (Shaoxing_AddAdditiveActivity) sets its own. */
    protected String dictionaryUrl = HttpUrl.DICTIONARY_DICTIONARY, additiveUrl = HttpUrl.ADDITIVE_PRODUCT_NAME_LIST,
            supplierUrl = HttpUrl.ADDITIVE_ORGANIZATION_LIST, submitUrl = HttpUrl.ADDITIVE_SUMBIT;
    /** Row whose dishes are being picked, and the view showing them. */
    private int chosePosition;
    private TextView choseView;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_additive;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
        mealTimeAdapter = new MealTimeAdapter(this, mealTimes);
        gvMealTime.setAdapter(mealTimeAdapter);
        // The form opens with one empty row so there is always a row to fill in.
        rows.add(new AdditivesDetailsBean.MList());
        rowAdapter = rowAdapter(rows);
        myListView.setAdapter(rowAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.use_of_additive_records));
        progressDialog = ShowDialog(R.string.please_wait);
        tvAdditiveTime.setText(FormPick.now());
        // Defaults the user to the logged-in account; picking a person replaces both id and name.
        userId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        userName.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        FormPick.dictionary(this, dictionaryUrl, "cc", list -> {
            mealTimes.addAll(list);
            mealTimeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The rows of the use details; the school screen has its own row layout.
     */
    protected BaseAdapter rowAdapter(List<AdditivesDetailsBean.MList> rows) {
        return new AddAdditiveAdapter(this, rows);
    }

    @Override
    public void setOnListener() {
        // Only the id of the clicked meal time is kept; changeState updates the grid's highlight.
        gvMealTime.setOnItemClickListener((parent, view, position, id) -> {
            mealTimeAdapter.changeState(position);
            mealTime = mealTimes.get(position).getId();
        });
    }

    /**
     * A new map on every click, so the "aId" and "supplierId" put by one picker never carry over
     * into the next request.
     */
    private Map<String, String> orgParams() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        return map;
    }

    @OnClick({R.id.btn_additive_time, R.id.user_name, R.id.btn_additive_name, R.id.btn_product_name,
            R.id.btn_supplier, R.id.btn_add, R.id.btnSure})
    public void onViewClicked(View view) {
        Map<String, String> params = orgParams();
        switch (view.getId()) {
            case R.id.btn_additive_time:
                FormPick.pickTime(this, tvAdditiveTime, true);
                break;
            case R.id.user_name:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_USER);
                break;
            case R.id.btn_additive_name:
                // Supplier and product both depend on the additive, so a new additive clears them;
                // the picks must go additive, then supplier, then product.
                FormPick.show(this, "添加剂", additiveUrl, params, null, "typeName", "id", (id, name, entry) -> {
                    additiveId = id;
                    additiveName.setText(name);
                    supplierId = "";
                    textSupplier.setText("");
                    tvproductName.setText("");
                });
                break;
            case R.id.btn_supplier:
                // The supplier list is filtered by additive, so it cannot be opened before one is
                // chosen.
                if (TextUtils.isEmpty(additiveId)) {
                    ToastUtil.showToast(nowActivity, "请选择添加剂");
                    return;
                }
                params.put("aId", additiveId);
                // A new supplier invalidates the product picked for the old one.
                FormPick.show(this, "供应商", supplierUrl, params, null, "supplierName", "id", (id, name, entry) -> {
                    supplierId = id;
                    textSupplier.setText(name);
                    tvproductName.setText("");
                });
                break;
            case R.id.btn_product_name:
                // Products are listed per additive and supplier, so both must be set first.
                if (TextUtils.isEmpty(supplierId)) {
                    ToastUtil.showToast(nowActivity, "请选择供应商");
                    return;
                }
                params.put("aId", additiveId);
                params.put("supplierId", supplierId);
                FormPick.show(this, "产品名称", HttpUrl.ADDITIVE_MANAGEMENT_PRODUCT, params, null, "productName", "id",
                        (id, name, entry) -> tvproductName.setText(name));
                break;
            // Adds an empty row; rows have to be completed before submit will accept them.
            case R.id.btn_add:
                rows.add(new AdditivesDetailsBean.MList());
                rowAdapter.notifyDataSetChanged();
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    /**
     * Picks the dishes of one row (AddAdditiveAdapter calls it from the row's dish field).
     */
    public void choseCP(int position, TextView textView) {
        // Saved because the dish choice comes back later in onActivityResult, which writes into
        // this row and view.
        chosePosition = position;
        choseView = textView;
        AdditivesDetailsBean.MList row = rows.get(position);
        Map<String, String> chosen = new HashMap<>();
        if (!TextUtils.isEmpty(row.getFoodId())) {
            // Stored form: ids joined by "," and names by "、", paired by index. If the counts
            // differ, the extras are dropped, e.g. ids "3,7" with names "汤" give only {3: 汤}.
            String[] ids = row.getFoodId().split(",");
            String[] names = row.getFoodName().split("、");
            for (int i = 0; i < ids.length && i < names.length; i++) {
                chosen.put(ids[i], names[i]);
            }
        }
        // Sends the current choice as a JSON object of id to name, so the picker opens with it
        // preselected.
        startActivityForResult(new Intent(nowActivity, AdditiveChoseMeunActivity.class)
                .putExtra("json", new Gson().toJson(chosen)), REQUEST_FOOD);
    }

    private void submit() {
        if (TextUtils.isEmpty(mealTime)) {
            ToastUtil.showToast(nowActivity, "请选择餐次");
            return;
        }
        if (TextUtils.isEmpty(additiveId) || TextUtils.isEmpty(supplierId)) {
            ToastUtil.showToast(nowActivity, "请选择添加剂及供应商");
            return;
        }
        JSONArray details = new JSONArray();
        for (AdditivesDetailsBean.MList row : rows) {
            // Every row needs dishes, amount used and amount of product; one incomplete row blocks
            // the whole save.
            if (TextUtils.isEmpty(row.getFoodId()) || TextUtils.isEmpty(row.getConsumeNum()) || TextUtils.isEmpty(row.getProductNum())) {
                ToastUtil.showToast(nowActivity, "请完善使用明细");
                return;
            }
            try {
                details.put(new JSONObject().put("foodId", row.getFoodId()).put("foodName", row.getFoodName())
                        .put("consumeNum", row.getConsumeNum()).put("productNum", row.getProductNum())
                        .put("actualProportion", row.getActualProportion()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The dialog stays up through the photo upload; save runs only once the upload returns the
        // image string.
        progressDialog.show();
        photos.upload(this, progressDialog, GroupTypeConstant.ADDITIVE, tvTitle.getText().toString(), imgs -> save(details.toString(), imgs));
    }

    private void save(String details, String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("useTime", tvAdditiveTime.getText().toString());
        map.put("mealTime", mealTime);
        map.put("userOrganizationId", userId);
        map.put("aId", additiveId);
        map.put("supplierId", supplierId);
        map.put("productName", tvproductName.getText().toString());
        map.put("detailJson", details);
        map.put("explain", tvexplain.getText().toString().trim());
        map.put("imgs", imgs);
        // Result 1 tells the calling list to reload.
        FormPick.save(this, progressDialog, submitUrl, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are handled first. A result with no data, such as a cancelled pick,
        // changes nothing.
        if (photos.onResult(requestCode, resultCode, data) || data == null) {
            return;
        }
        if (requestCode == REQUEST_USER && resultCode == RESULT_OK) {
            userId = data.getStringExtra("id");
            userName.setText(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_FOOD && resultCode == 2) {
            Map<String, String> foods = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<Map<String, String>>() {
            }.getType());
            AdditivesDetailsBean.MList row = rows.get(chosePosition);
            // keySet and values come from the same map and iterate in the same order, so ids and
            // names stay paired. For example, {"3":"汤","7":"饭"} gives "3,7" and "汤、饭".
            row.setFoodId(TextUtils.join(",", foods.keySet()));
            row.setFoodName(TextUtils.join("、", foods.values()));
            choseView.setText(row.getFoodName());
        }
    }
}
