/*
 * A two-pane picker for choosing dishes across categories. The left list holds categories fetched
 * from a dictionary service, and the right list holds the dishes of whichever category is checked.
 * Each category's dishes are fetched once and kept in mCacheData, and the right list shows the
 * same bean objects as that category's cache entry, so toggling a dish also updates the cache.
 * Saving collects every checked bean from the cache and returns the comma-joined ids and names as
 * the activity result. The same bean lists feed the back-confirmation logic, and a search screen
 * can switch categories and pre-check a dish.
 */
package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.ChooseCuisineAdapter;
import com.example.innovation.adapter.ChooseCuisineRightAdapter;
import com.example.innovation.bean.DishesListBean;
import com.example.innovation.bean.NewDishesListBean;
import com.example.innovation.databinding.AcChooseCuisineBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The left and right beans share one type, DishesListBean.DishesBean. For a category, the checked
 * flag marks the selected pane and cuisineNum counts its checked dishes; for a dish, the flag
 * means picked.
 */
public class ChooseCuisineActivity extends BaseActivity {

    /**
     * A comma-separated list of dish ids from the "cuisineId" extra. It pre-checks matching dishes
     * when each category loads, and a non-empty value makes back navigation ask for confirmation.
     */
    private String mCuisineId;
    private String mTypeId;
    /**
     * Bound into the layout through setIndex with the value 1; nothing in this class changes it
     * afterwards.
     */
    private ObservableInt mIndex = new ObservableInt(1);
    private AcChooseCuisineBinding mBinding;
    private RecyclerView mLeftRv;
    private List<DishesListBean.DishesBean> mLeftList;
    private ChooseCuisineAdapter mLeftAdapter;
    private RecyclerView mRightRv;
    private List<DishesListBean.DishesBean> mRightList;
    private ChooseCuisineRightAdapter mRightAdapter;
    /**
     * Maps a category id to its dish list, with the "-1" add placeholder at index 0. As a TreeMap
     * it iterates in sorted key order, which sets the order of the ids and names returned on save.
     */
    private Map<String, List<DishesListBean.DishesBean>> mCacheData;
    private LoadingDialog progressDialog;
    /**
     * Both dialogs are built lazily on first use and reused on later shows.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog mBackDialog;

    @Override
    public void initView() {
        mTypeId = getIntent().getStringExtra("typeId");
        mCuisineId = getIntent().getStringExtra("cuisineId");
        progressDialog = ShowDialog(R.string.please_wait);
        mCacheData = new TreeMap<>();
        // The binding supplies both RecyclerViews and the back, search and save buttons, whose
        // clicks all route to onClick.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_choose_cuisine);
        mBinding.setIndex(mIndex);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        //左边菜品分类
        mLeftRv = mBinding.typeRv;
        mLeftRv.setLayoutManager(new LinearLayoutManager(this));
        mLeftList = new ArrayList<>();
        // Clicking a category makes it the only checked one, then fills the right pane from the
        // cache or, on a miss, from the network.
        mLeftAdapter = new ChooseCuisineAdapter(this, mLeftList, new ChooseCuisineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DishesListBean.DishesBean data) {
                int checkPosition = 0;
                for (DishesListBean.DishesBean dataBean : mLeftList) {
                    dataBean.setChecked(false);
                }
                data.setChecked(true);
                mLeftAdapter.notifyDataSetChanged();
                // A cache hit reuses the cached bean objects, so earlier check states survive
                // switching categories. The list scrolls to the first checked dish; for example, a
                // cached list [-1, 3, 12] with only 12 checked scrolls to position 2. With nothing
                // checked it stays at position 0.
                if (mCacheData.containsKey(data.getId())) {
                    mRightList.clear();
                    List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(data.getId());
                    for (int i = 0; i < dishesBeans.size(); i++) {
                        DishesListBean.DishesBean bean = dishesBeans.get(i);
                        if (bean.isChecked()) {
                            checkPosition = i;
                            break;
                        }
                    }
                    mRightList.addAll(dishesBeans);
                    mRightAdapter.notifyDataSetChanged();
                    mRightRv.scrollToPosition(checkPosition);
                } else {
                    // On a miss, getCuisine clears the right pane and cancels this dialog when the
                    // reply arrives.
                    progressDialog.show();
                    getCuisine(data.getId(), mCuisineId);
                }
            }
        });
        mLeftRv.setAdapter(mLeftAdapter);
        //右侧菜品名称
        mRightRv = mBinding.cuisineRv;
        mRightRv.setLayoutManager(new LinearLayoutManager(this));
        mRightList = new ArrayList<>();
        // Right-pane clicks either open the add dialog for the placeholder row or toggle a dish
        // and adjust its category's count.
        mRightAdapter = new ChooseCuisineRightAdapter(this, mRightList, new ChooseCuisineRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DishesListBean.DishesBean data) {
                //新增操作
                if ("-1".equals(data.getId())) {
                    for (DishesListBean.DishesBean dataBean : mLeftList) {
                        if (dataBean.isChecked()) {
                            showAddDialog(dataBean.getId());
                            break;
                        }
                    }
                } else {
                    // Only the first checked left bean's cuisineNum changes. The category click
                    // handler and getCuisineType leave exactly one checked, and the right pane
                    // always shows that category.
                    if (data.isChecked()) {//取消选择
                        data.setChecked(false);
                        for (DishesListBean.DishesBean dataBean : mLeftList) {
                            if (dataBean.isChecked()) {
                                dataBean.setCuisineNum(dataBean.getCuisineNum() - 1);
                                break;
                            }
                        }
                    } else {
                        data.setChecked(true);
                        for (DishesListBean.DishesBean dataBean : mLeftList) {
                            if (dataBean.isChecked()) {
                                dataBean.setCuisineNum(dataBean.getCuisineNum() + 1);
                                break;
                            }
                        }
                    }
                    // Both adapters are refreshed because the toggle changes the left count badge
                    // as well as the right check state.
                    mLeftAdapter.notifyDataSetChanged();
                    mRightAdapter.notifyDataSetChanged();
                }
            }
        });
        mRightRv.setAdapter(mRightAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_choose_cuisine;
    }

    /**
     * Loading starts after creation and relies on progressDialog and the empty lists that initView
     * already built.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        progressDialog.show();
        getCuisineType();
    }

    @Override
    public void setOnListener() {

    }

    /**
     * Fetches the category list. The first category is checked and loaded into the right pane, and
     * every other category is prefetched into the cache only. Prefetching lets counts and save
     * cover categories the user never opens.
     */
    private void getCuisineType() {
        Map<String, String> pm = new HashMap<>();
        pm.put("type", "sclx");
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/getDictionaryByType", pm, new MyStringCallback(ChooseCuisineActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int type) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String items = jsonObject.getString("items");
                    // The reply is a JSON object whose "items" string holds the category array.
                    // Any parse error is printed and leaves the left list unchanged.
                    List<DishesListBean.DishesBean> cuisineList = new Gson().fromJson(items, new TypeToken<List<DishesListBean.DishesBean>>() {
                    }.getType());
                    if (cuisineList != null && cuisineList.size() > 0) {
                        for (int i = 0; i < cuisineList.size(); i++) {
                            DishesListBean.DishesBean dishesBean = cuisineList.get(i);
                            String id = dishesBean.getId();
                            // Only index 0 goes through getCuisine, so only its reply fills the
                            // right pane and cancels the loading dialog. This success path never
                            // cancels the dialog itself.
                            if (i == 0) {
                                dishesBean.setChecked(true);
                                getCuisine(id, mCuisineId);
                            } else {
                                getCuisineForCache(id, mCuisineId);
                            }
                        }
                        mLeftList.clear();
                        mLeftList.addAll(cuisineList);
                        mLeftAdapter.notifyDataSetChanged();
                        mLeftRv.scrollToPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String reason, int total, String msg, int type) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Loads one category's dishes into both the right pane and the cache. checkCuisine is a comma
     * list of ids that start checked.
     */
    private void getCuisine(final String id, final String checkCuisine) {
        // The pane is emptied at call time, so the previous category's dishes vanish while the
        // request is pending; the callback then appends to it.
        mRightList.clear();
        mRightAdapter.notifyDataSetChanged();
        Map<String, String> pm = new HashMap<>();
        pm.put("type", id);
        pm.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/vegetable/getVegetableList", pm, new MyStringCallback(ChooseCuisineActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int type) {
                progressDialog.cancel();
                List<DishesListBean.DishesBean> list = new ArrayList<>();
                // The add placeholder goes into both lists, so it is row 0 of the pane and of the
                // cache entry alike.
                DishesListBean.DishesBean dataBean1 = new DishesListBean.DishesBean();
                dataBean1.setId("-1");
                dataBean1.setKeyValue("新增");
                mRightList.add(dataBean1);
                list.add(dataBean1);
                int checkPosition = 0;
                List<NewDishesListBean> cuisineList = new Gson().fromJson(data, new TypeToken<List<NewDishesListBean>>() {
                }.getType());
                if (cuisineList != null && cuisineList.size() > 0) {
                    int checkNum = 0;
                    for (NewDishesListBean newDishesListBean : cuisineList) {
                        DishesListBean.DishesBean dishesBean = new DishesListBean.DishesBean();
                        // The comma list is split again for each dish. Matching uses exact string
                        // equality, so an id with spaces around it in the list does not match.
                        if (!TextUtils.isEmpty(checkCuisine) && Arrays.asList(checkCuisine.split(",")).contains(newDishesListBean.getId())) {
                            dishesBean.setChecked(true);
                            checkNum++;
                        }
                        dishesBean.setId(newDishesListBean.getId());
                        dishesBean.setKeyValue(newDishesListBean.getName());

                        mRightList.add(dishesBean);
                        list.add(dishesBean);
                    }
                    // Sets the checked category count from scratch. For example, with checkCuisine
                    // "4,7" and dishes 4, 5 and 7, checkNum is 2.
                    for (DishesListBean.DishesBean data1 : mLeftList) {
                        if (data1.getId().equals(id)) {
                            data1.setCuisineNum(checkNum);
                            break;
                        }
                    }
                    // Scrolls to the first pane row whose id appears in checkCuisine, counting the
                    // placeholder at row 0. For example, with "7,12" and rows [-1, 3, 12], the
                    // list scrolls to row 2.
                    if (!TextUtils.isEmpty(checkCuisine)) {
                        List<String> strings = Arrays.asList(checkCuisine.split(","));
                        for (int i = 0; i < mRightList.size(); i++) {
                            DishesListBean.DishesBean dishesBean = mRightList.get(i);
                            String id = dishesBean.getId();
                            if (strings.contains(id)) {
                                checkPosition = i;
                                break;
                            }
                        }
                    }
                    mRightRv.scrollToPosition(checkPosition);
                    mLeftAdapter.notifyDataSetChanged();
                    mRightAdapter.notifyDataSetChanged();
                }
                // The entry is stored even when the reply has no dishes, so the category is then
                // cached holding only the placeholder and is not fetched again on click.
                mCacheData.put(id, list);
            }

            @Override
            public void onFailure(String reason, int total, String msg, int type) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Performs the same parsing and counting as getCuisine, but it fills only the cache and the
     * left count badge and never touches the right pane or its scroll.
     */
    private void getCuisineForCache(final String id, final String checkCuisine) {
        Map<String, String> pm = new HashMap<>();
        pm.put("type", id);
        pm.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/vegetable/getVegetableList", pm, new MyStringCallback(ChooseCuisineActivity.this, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int type) {
                List<DishesListBean.DishesBean> list = new ArrayList<>();
                DishesListBean.DishesBean dataBean1 = new DishesListBean.DishesBean();
                dataBean1.setId("-1");
                dataBean1.setKeyValue("新增");
                list.add(dataBean1);
                List<NewDishesListBean> cuisineList = new Gson().fromJson(data, new TypeToken<List<NewDishesListBean>>() {
                }.getType());
                if (cuisineList != null && cuisineList.size() > 0) {
                    int checkNum = 0;
                    for (NewDishesListBean newDishesListBean : cuisineList) {
                        DishesListBean.DishesBean dishesBean = new DishesListBean.DishesBean();
                        if (!TextUtils.isEmpty(checkCuisine) && Arrays.asList(checkCuisine.split(",")).contains(newDishesListBean.getId())) {
                            dishesBean.setChecked(true);
                            checkNum++;
                        }
                        dishesBean.setId(newDishesListBean.getId());
                        dishesBean.setKeyValue(newDishesListBean.getName());
                        list.add(dishesBean);
                    }
                    for (DishesListBean.DishesBean data1 : mLeftList) {
                        if (data1.getId().equals(id)) {
                            data1.setCuisineNum(checkNum);
                            break;
                        }
                    }
                    mLeftAdapter.notifyDataSetChanged();
                }
                // These beans are not shown until their category is clicked, which then reuses
                // these same objects from the cache.
                mCacheData.put(id, list);
            }

            @Override
            public void onFailure(String reason, int total, String msg, int type) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Posts the new dish name under category id, using the stored user and organization ids. On
     * success the category reloads through getCuisine, which cancels the loading dialog shown
     * here.
     */
    private void addCuisine(final String cuisineName, final String id) {
        progressDialog.show();
        Map<String, String> pm = new HashMap<>();
        pm.put("type", id);
        pm.put("name", cuisineName);
        pm.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        pm.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/vegetable/addVegetable", pm, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int type) {
                Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_SHORT).show();
                // The reply body is passed on as the id list to pre-check. The category's cache
                // entry is rebuilt with fresh beans, and ids found in data or already checked come back checked.
                StringBuffer checked = new StringBuffer(data == null ? "" : data);
                List<DishesListBean.DishesBean> cached = mCacheData.get(id);
                if (cached != null) {
                    for (DishesListBean.DishesBean bean : cached) {
                        if (bean.isChecked()) {
                            checked.append(",").append(bean.getId());
                        }
                    }
                }
                getCuisine(id,checked.toString());
            }

            @Override
            public void onFailure(String reason, int total, String msg, int type) {
                progressDialog.cancel();
                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                backToTop();
                break;
            case R.id.tv_search:
                startActivityForResult(new Intent(this, SearchCuisineActivity.class), 0x43);
                break;
            case R.id.tv_save:
                StringBuffer buffer = new StringBuffer();
                StringBuffer nameBuffer = new StringBuffer();
                boolean isSelect = false;
                // Walks every cached category in sorted key order, so a checked dish counts even
                // if its category was never opened. The placeholder bean is never checked and so
                // is never collected.
                for (String key : mCacheData.keySet()) {
                    List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(key);
                    for (DishesListBean.DishesBean dishesBean : dishesBeans) {
                        if (dishesBean.isChecked()) {
                            buffer.append(dishesBean.getId()).append(",");
                            nameBuffer.append(dishesBean.getKeyValue()).append(",");
                            isSelect = true;
                        }
                    }
                }
                if (isSelect) {
                    Intent intent = new Intent();
                    // Strips the trailing comma; for example, checked ids 5 and 9 build "5,9," and
                    // return as "5,9", with the names trimmed the same way.
                    if (buffer.toString().endsWith(",")) {
                        intent.putExtra("id", buffer.toString().substring(0, buffer.toString().length() - 1));
                    } else {
                        intent.putExtra("id", buffer.toString());
                    }
                    if (nameBuffer.toString().endsWith(",")) {
                        intent.putExtra("name", nameBuffer.toString().substring(0, nameBuffer.toString().length() - 1));
                    } else {
                        intent.putExtra("name", nameBuffer.toString());
                    }
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(this, "请至少选择一个菜品");
                }
                break;
        }
    }

    /**
     * Handles the search screen's reply, which carries the found dish id and its category id under
     * "typeId".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x43:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String typeId = data.getStringExtra("typeId");
                        String cuisineId = data.getStringExtra("id");
                        //判断当前左侧选中的菜品是否是点击搜索的菜品
                        boolean isSelectType = false;
                        for (DishesListBean.DishesBean dataBean : mLeftList) {
                            if (dataBean.isChecked()) {
                                // isSelectType becomes true only when a category is checked and it
                                // differs from the searched one. With no left bean checked it
                                // stays false, and the searched dish is looked up in the current
                                // pane.
                                if (!dataBean.getId().equals(typeId)) {
                                    isSelectType = true;
                                }
                                break;
                            }
                        }
                        if (isSelectType) {
                            //切换为搜索的菜品
                            for (DishesListBean.DishesBean dataBean : mLeftList) {
                                dataBean.setChecked(false);
                                if (dataBean.getId().equals(typeId)) {
                                    dataBean.setChecked(true);
                                }
                            }
                            mRightList.clear();
                            // Uses typeId's cache entry, filled by getCuisine or getCuisineForCache;
                            // a type not cached yet is fetched, with the searched dish pre-checked.
                            List<DishesListBean.DishesBean> cached = mCacheData.get(typeId);
                            if (cached != null) {
                                mRightList.addAll(cached);
                            } else {
                                progressDialog.show();
                                // The searched id is appended to mCuisineId so the reloaded list
                                // comes back with it checked. getCuisine runs asynchronously, so
                                // the loop below sees the pane still empty for this path.
                                getCuisine(typeId, TextUtils.isEmpty(mCuisineId) ? cuisineId : mCuisineId + "," + cuisineId);
                            }
                        }
                        // When the searched dish is found unchecked, it is checked and its
                        // category count rises by one. An already checked dish is left unchanged,
                        // so the count is not raised twice.
                        for (DishesListBean.DishesBean dataBean : mRightList) {
                            if (dataBean.getId().equals(cuisineId)) {
                                //判断当前菜品是否已选中
                                if (!dataBean.isChecked()) {
                                    for (DishesListBean.DishesBean dataBean1 : mLeftList) {
                                        if (dataBean1.getId().equals(typeId)) {
                                            dataBean1.setCuisineNum(dataBean1.getCuisineNum() + 1);
                                            break;
                                        }
                                    }
                                    dataBean.setChecked(true);
                                }
                                break;
                            }
                        }
                        mLeftAdapter.notifyDataSetChanged();
                        mRightAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Shows the name-entry dialog for adding a dish to category id. The listeners are set again on
     * every show, so the reused dialog always posts to the category passed in last.
     */
    private void showAddDialog(String id) {
        if (mAlertDialog == null){
            mAlertDialog = new AlertDialog
                    .Builder(this)
                    .setView(R.layout.dialog_add_cuisine)
                    .setCancelable(true)
                    .create();
        }
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // The window background, gravity and 280dp width are applied after show, once the dialog
        // window exists.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        window.setLayout(CommonUtils.dpToPx(280),WindowManager.LayoutParams.WRAP_CONTENT);
        // These lookups run after show, when the dialog's layout has been inflated. The text field
        // is cleared so a reused dialog does not keep the last name entered.
        final EditText etContent = mAlertDialog.findViewById(R.id.et_name);
        etContent.setText("");
        TextView tvCancel = mAlertDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView tvSure = mAlertDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etContent.getText().toString().trim();
                // A blank or all-space name keeps the dialog open with a prompt; otherwise the
                // dialog closes before the request starts.
                if (!TextUtils.isEmpty(s)){
                    mAlertDialog.dismiss();
                    addCuisine(s,id);
                }else{
                    ToastUtil.showToast(ChooseCuisineActivity.this,"请输入菜名");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        backToTop();
    }

    /**
     * 点击返回键
     */
    private void backToTop(){
        // Back and the back icon both come here. The screen closes at once only when no cached
        // dish is checked and no preset ids were passed in; otherwise it asks for confirmation
        // first.
        boolean isSelect = false;
        for (String key : mCacheData.keySet()) {
            List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(key);
            for (DishesListBean.DishesBean dishesBean : dishesBeans) {
                if (dishesBean.isChecked()) {
                    isSelect = true;
                }
            }
        }
        if (isSelect){//有已选中的
            showBackDialog();
        }else{
            if (!TextUtils.isEmpty(mCuisineId)){//有选中的
                showBackDialog();
            }else{//无选中的
                finish();
            }
        }
    }

    /**
     * 显示返回提醒框
     */
    private void showBackDialog() {
         // The confirm button closes without setting a result, so the caller gets no ids from this
         // exit.
         if (mBackDialog == null){
             mBackDialog = new AlertDialog
                     .Builder(this)
                     .setView(R.layout.dialog_cancel_add_cuisine)
                     .setCancelable(true)
                     .create();
         }
        mBackDialog.setCanceledOnTouchOutside(true);
        mBackDialog.show();
        Window window = mBackDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        window.setLayout(CommonUtils.dpToPx(280),WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvCancel = mBackDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackDialog.dismiss();
            }
        });
        TextView tvSure = mBackDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackDialog.dismiss();
                finish();
            }
        });
    }
}
