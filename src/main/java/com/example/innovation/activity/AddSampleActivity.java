package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.XWEditText;
import com.example.innovation.widgets.addresswheel_master.adapter.MealTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records one retained food sample (留样): when, the meal, the dishes (picked in
 * ChoseMeunActivity), weight, how many hours it is kept, who took it and who checked it, a note
 * and photos. Saving returns result 1 so the list reloads.
 */
public class AddSampleActivity extends BaseActivity {
    /**
     * These codes must differ from each other and from any code FormPhotos claims, because
     * onActivityResult lets photos.onResult see every result first.
     */
    private static final int REQUEST_FOOD = 2;
    private static final int REQUEST_USER = 1002;
    private static final int REQUEST_CHECKER = 1003;
    @BindView(R.id.gv_meal_time)
    GridView gvMealTime;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.numberGroup)
    RadioGroup numberGroup;
    @BindView(R.id.chose_time)
    Spinner choseTime;
    @BindView(R.id.chose_food)
    LinearLayout choseFood;
    @BindView(R.id.food_name)
    TextView foodName;
    @BindView(R.id.explain)
    XWEditText explain;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.ll_sample_user)
    LinearLayout llSampleUser;
    @BindView(R.id.sample_user_name)
    TextView tvSampleUser;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.checkPerson_layout)
    LinearLayout mCheckPersonLayout;
    @BindView(R.id.check_person)
    TextView mCheckPerson;
    @BindView(R.id.checkPerson_line)
    View mCheckPersonLine;
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<DictionaryBean> mealTimes = new ArrayList<>();
    private MealTimeAdapter mealTimeAdapter;
    private String mealTime = "";
    private String json = "";
    private String goodsId = "";
    private String sampleUserId = "";
    private String auditorId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_sample;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, photoRecyclerView, 6);
        mealTimeAdapter = new MealTimeAdapter(this, mealTimes);
        gvMealTime.setAdapter(mealTimeAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.title_sample));
        progressDialog = ShowDialog(R.string.please_wait);
        disinfectionTime.setText(FormPick.now());
        // The sampler defaults to the signed-in user and can be replaced through ll_sample_user.
        sampleUserId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvSampleUser.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        // Meal times come from dictionary "cc" and are appended when they arrive, so the grid
        // stays empty until then.
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY, "cc", list -> {
            mealTimes.addAll(list);
            mealTimeAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void setOnListener() {
        gvMealTime.setOnItemClickListener((parent, view, position, id) -> {
            mealTimeAdapter.changeState(position);
            // Stores the dictionary id of the tapped meal. It stays empty until the first tap, and
            // submit() rejects that.
            mealTime = mealTimes.get(position).getId();
        });
    }

    @OnClick({R.id.btn_disinfection_time, R.id.chose_food, R.id.btnSure, R.id.checkPerson_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_disinfection_time:
                FormPick.pickTime(this, disinfectionTime, true);
                break;
            case R.id.chose_food:
                // Passes back the last JSON the picker returned.
                startActivityForResult(new Intent(nowActivity, ChoseMeunActivity.class).putExtra("json", json), REQUEST_FOOD);
                break;
            case R.id.checkPerson_layout:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_CHECKER);
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    @OnClick(R.id.ll_sample_user)
    public void onUserClick(View view) {
        startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_USER);
    }

    /**
     * Meal, dishes, sampler and at least one photo are required. Checker, weight and note may be
     * empty.
     */
    private void submit() {
        if (TextUtils.isEmpty(mealTime)) {
            ToastUtil.showToast(nowActivity, "请选择餐次");
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            ToastUtil.showToast(nowActivity, "请选择留样菜品");
            return;
        }
        if (TextUtils.isEmpty(sampleUserId)) {
            ToastUtil.showToast(nowActivity, "请选择留样人员");
            return;
        }
        if (photos.isEmpty()) {
            ToastUtil.showToast(nowActivity, R.string.must_one);
            return;
        }
        progressDialog.show();
        // save() runs only after the photo upload hands over the image string.
        photos.upload(this, progressDialog, GroupTypeConstant.SAMPLE, tvTitle.getText().toString(), this::save);
    }

    private void save(String imgs) {
        String[] hours = getResources().getStringArray(R.array.school_time);
        Map<String, String> map = new HashMap<>();
        // Seconds are appended, so a shown "08:30" is sent as "08:30:00".
        map.put("sampleTime", disinfectionTime.getText().toString() + ":00");
        map.put("goodsId", goodsId);
        map.put("auditorId", auditorId);
        map.put("userOrganizationId", sampleUserId);
        map.put("mealTime", mealTime);
        map.put("weight", etWeight.getText().toString().trim());
        // The spinner position indexes R.array.school_time, so both must list the hours in the
        // same order.
        map.put("time", hours[choseTime.getSelectedItemPosition()]);
        map.put("explain", explain.getText().toString().trim());
        map.put("img", imgs);
        map.put("creatUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("yydId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("permissionCode", Constants.appcomSample_delete);
        map.put("permissionUserId", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        FormPick.save(this, progressDialog, HttpUrl.SAMPLE_ADD, map, getString(R.string.com_success), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that FormPhotos handled, and results without data, stop here. Other result codes
        // are checked per request below.
        if (photos.onResult(requestCode, resultCode, data) || data == null) {
            return;
        }
        // The food picker answers with result code 2, not RESULT_OK. Its JSON maps id to name.
        if (requestCode == REQUEST_FOOD && resultCode == 2) {
            json = data.getStringExtra("json");
            Map<String, String> foods = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
            // Gson builds an insertion-ordered map, so ids and names line up. For example,
            // {"12":"Rice","15":"Soup"} gives "12,15" and "Rice、Soup".
            goodsId = TextUtils.join(",", foods.keySet());
            foodName.setText(TextUtils.join("、", foods.values()));
        } else if (requestCode == REQUEST_USER && resultCode == RESULT_OK) {
            sampleUserId = data.getStringExtra("id");
            tvSampleUser.setText(data.getStringExtra("name"));
        } else if (requestCode == REQUEST_CHECKER && resultCode == RESULT_OK) {
            auditorId = data.getStringExtra("id");
            mCheckPerson.setText(data.getStringExtra("name"));
        }
    }
}
