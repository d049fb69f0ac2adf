/*
 * Lets the user pick dishes grouped by category. A left list shows categories loaded from a
 * dictionary service, and a right list shows the dishes of the selected category, headed by an add
 * entry. onPostCreate loads the categories, fetches the first one for display and prefetches every
 * other one into mCacheData, keyed by category id. The right list and the cached lists share the
 * same bean objects, so a check made on screen is also recorded in the cache, and each left bean's
 * cuisine count tracks its checked dishes. Save joins every checked dish in the cache into
 * comma-separated id and name extras returned with RESULT_OK.
 */
package com.example.innovation.activity.school;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.SearchCuisineActivity;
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

public class School_ChooseCuisineActivity extends BaseActivity {
    private AcChooseCuisineBinding mBinding;
    /**
     * Passed to the layout through setIndex; this class never changes it from 1.
     */
    private ObservableInt mIndex = new ObservableInt(1);
    private RecyclerView mLeftRv;
    private RecyclerView mRightRv;
    /**
     * Categories. The click handlers keep exactly one of them checked, and that checked entry is
     * taken as the displayed category by the add, count and search logic.
     */
    private List<DishesListBean.DishesBean> mLeftList;
    /**
     * Dishes on screen. It holds the same bean objects as the cached list of the displayed
     * category, so toggling a check here also updates the cache.
     */
    private List<DishesListBean.DishesBean> mRightList;
    private ChooseCuisineAdapter mLeftAdapter;
    private ChooseCuisineRightAdapter mRightAdapter;
    private String mTypeId;
    /**
     * Comma-separated dish ids given by the caller, such as "12,30". Dishes with these ids start
     * checked whenever a category list is fetched.
     */
    private String mCuisineId;
    private AlertDialog mAlertDialog;
    private AlertDialog mBackDialog;
    private LoadingDialog progressDialog;
    /**
     * Maps a category id to its dish list, whose first element is the "-1" add entry. Only
     * successful fetches fill it. Because it is a TreeMap, save and back walk the categories in
     * ascending id-string order.
     */
    private Map<String, List<DishesListBean.DishesBean>> mCacheData;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_choose_cuisine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        mTypeId = getIntent().getStringExtra("typeId");
        mCuisineId = getIntent().getStringExtra("cuisineId");
        // One dialog, shown and cancelled around the network calls below.
        progressDialog = ShowDialog(R.string.please_wait);
        mCacheData = new TreeMap<>();
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_choose_cuisine);
        mBinding.setIndex(mIndex);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);

        mLeftRv = mBinding.typeRv;
        mLeftRv.setLayoutManager(new LinearLayoutManager(this));
        mLeftList = new ArrayList<>();
        // Unchecks every category and checks the tapped one, so a single checked left entry marks
        // the displayed category. A cached category is shown from the cache with its earlier
        // checks kept; any other category is fetched with mCuisineId as the preselection.
        mLeftAdapter = new ChooseCuisineAdapter(this, mLeftList, new ChooseCuisineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DishesListBean.DishesBean dishesBean) {
                for (DishesListBean.DishesBean dish : mLeftList
                ) {
                    dish.setChecked(false);
                }
                dishesBean.setChecked(true);
                mLeftAdapter.notifyDataSetChanged();
                if (mCacheData.containsKey(dishesBean.getId())) {
                    mRightList.clear();
                    List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(dishesBean.getId());
                    //找出第一个需要滚动到的位置
                    int rv = 0;
                    // The add entry at index 0 is never checked here, so with no checked dish rv
                    // stays 0. For example, dishes checked at indexes 3 and 5 scroll the list to
                    // 3.
                    for (int i = 0; i < dishesBeans.size(); i++) {
                        if (dishesBeans.get(i).isChecked()) {
                            rv = i;
                            break;
                        }
                    }
                    // The beans are added by reference, so later toggles in the right adapter
                    // write straight through to this cached list.
                    mRightList.addAll(dishesBeans);
                    mRightAdapter.notifyDataSetChanged();
                    mRightRv.scrollToPosition(rv);
                } else {
                    progressDialog.show();
                    getCuisine(dishesBean.getId(), mCuisineId);
                }
            }
        });
        mLeftRv.setAdapter(mLeftAdapter);
        mRightRv = mBinding.cuisineRv;
        mRightRv.setLayoutManager(new LinearLayoutManager(this));
        mRightList = new ArrayList<>();
        mRightAdapter = new ChooseCuisineRightAdapter(this, mRightList, new ChooseCuisineRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DishesListBean.DishesBean dishesBean) {
                // The "-1" add entry opens the add dialog for the checked category, so the new
                // dish is created in the category on screen.
                if ("-1".equals(dishesBean.getId())) {
                    //新增
                    for (DishesListBean.DishesBean dish : mLeftList
                    ) {
                        if (dish.isChecked()) {
                            showAddDialog(dish.getId());
                            break;
                        }
                    }
                } else {
                    // The displayed list belongs to the checked category, so its count moves with
                    // each toggle. For example, unchecking a dish when the count is 2 leaves 1.
                    if (dishesBean.isChecked()) {
                        dishesBean.setChecked(false);
                        for (DishesListBean.DishesBean dish : mLeftList
                        ) {
                            if (dish.isChecked()) {
                                dish.setCuisineNum(dish.getCuisineNum() - 1);
                                break;
                            }
                        }
                    } else {
                        dishesBean.setChecked(true);
                        for (DishesListBean.DishesBean dish : mLeftList
                        ) {
                            if (dish.isChecked()) {
                                dish.setCuisineNum(dish.getCuisineNum() + 1);
                                break;
                            }
                        }
                    }
                    // Both adapters are refreshed because the left count text and the right check
                    // mark both change.
                    mLeftAdapter.notifyDataSetChanged();
                    mRightAdapter.notifyDataSetChanged();
                }
            }
        });
        mRightRv.setAdapter(mRightAdapter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // getCuisine's success for the first category, or a failure of the category request,
        // cancels this dialog.
        progressDialog.show();
        getCuisineType();
    }

    /**
     * Posts the dictionary type, reads the "items" array from the JSON reply and parses it into
     * category beans. The first category is checked and fetched for display; every other one is
     * prefetched into the cache. Parse errors are caught and printed, leaving the left list as it
     * was.
     */
    private void getCuisineType() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "sclx");
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/getDictionaryByType", params,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int rows, String desc, int total) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String items = jsonObject.getString("items");
                            List<DishesListBean.DishesBean> data = new Gson().fromJson(items, new TypeToken<List<DishesListBean.DishesBean>>() {
                            }.getType());
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    DishesListBean.DishesBean dishesBean = data.get(i);
                                    String typeId = dishesBean.getId();
                                    // Checking the first entry makes it the displayed category for
                                    // the click and count logic.
                                    if (i == 0) {
                                        dishesBean.setChecked(true);
                                        getCuisine(typeId, mCuisineId);
                                    } else {
                                        getCuisineForCache(typeId, mCuisineId);
                                    }
                                }
                                // The list is filled after the fetches have been started. Their
                                // callbacks look up their category in mLeftList to store its
                                // count, and they find it only if the list has been filled by
                                // then.
                                mLeftList.clear();
                                mLeftList.addAll(data);
                                mLeftAdapter.notifyDataSetChanged();
                                mLeftRv.scrollToPosition(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String result, int rows, String desc, int total) {
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * Empties the right list at once so the previous category's dishes disappear, then posts the
     * category id and the organization id. On success it builds a fresh list with the add entry
     * first, followed by one bean per returned dish. Dishes whose id is in cuisineId start checked
     * and are counted. This list replaces the cached one, and mRightList receives the same beans.
     */
    private void getCuisine(String id, String cuisineId) {
        mRightList.clear();
        mRightAdapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("type", id);
        // Reads the organization id from shared preferences, with "" when it is absent.
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/vegetable/getVegetableList", params,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int rows, String desc, int total) {
                        // The dialog is cancelled before the reply is parsed, so it closes
                        // whatever the parse result.
                        progressDialog.cancel();
                        int position = 0;
                        List<DishesListBean.DishesBean> list = new ArrayList<>();
                        DishesListBean.DishesBean addBean = new DishesListBean.DishesBean();
                        addBean.setId("-1");
                        addBean.setKeyValue("新增");
                        // The same add-entry object goes into both the screen list and the cached
                        // list.
                        mRightList.add(addBean);
                        list.add(addBean);
                        // Here the reply body itself is the JSON array, unlike the category call,
                        // which wraps its array in "items".
                        List<NewDishesListBean> dishesListBeans = new Gson().fromJson(result, new TypeToken<List<NewDishesListBean>>() {
                        }.getType());
                        int num = 0;
                        if (dishesListBeans != null && dishesListBeans.size() > 0) {
                            for (NewDishesListBean overallBean : dishesListBeans
                            ) {
                                DishesListBean.DishesBean dishesBean = new DishesListBean.DishesBean();
                                // For example, with cuisineId "12,30" and returned dishes 12, 44
                                // and 30, dishes 12 and 30 are checked and num ends at 2.
                                if (!TextUtils.isEmpty(cuisineId) && Arrays.asList((cuisineId.split(","))).contains(overallBean.getId())) {
                                    dishesBean.setChecked(true);
                                    num++;
                                }
                                dishesBean.setId(overallBean.getId());
                                dishesBean.setKeyValue(overallBean.getName());
                                mRightList.add(dishesBean);
                                list.add(dishesBean);
                            }
                            // The count is stored on the left bean with the same id; if mLeftList
                            // has no such bean yet, no count is set.
                            for (DishesListBean.DishesBean left : mLeftList) {
                                if (left.getId().equals(id)) {
                                    left.setCuisineNum(num);
                                    break;
                                }
                            }
                            // Scrolls to the first dish in list order whose id was preselected,
                            // not the first id in cuisineId. For example, ids "30,12" with dishes
                            // ordered 12, 44, 30 give position 1, because the add entry sits at 0.
                            if (!TextUtils.isEmpty(cuisineId)) {
                                List<String> cuisineIds = Arrays.asList((cuisineId.split(",")));
                                //找出第一个需要滚动到的位置
                                for (int i = 0; i < mRightList.size(); i++) {
                                    DishesListBean.DishesBean right = mRightList.get(i);
                                    if (cuisineIds.contains(right.getId())) {
                                        position = i;
                                        break;
                                    }
                                }
                            }
                            mRightRv.scrollToPosition(position);
                            mLeftAdapter.notifyDataSetChanged();
                            mRightAdapter.notifyDataSetChanged();
                        }
                        // This runs even when the reply is empty, and the cached list then holds
                        // only the add entry.
                        mCacheData.put(id, list);
                    }

                    @Override
                    public void onFailure(String result, int rows, String desc, int total) {
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * Builds the same list and count as getCuisine, but leaves mRightList, the scroll position and
     * the dialog alone on success. It only fills the cache and the category count, and these beans
     * are shown by reference once the category is tapped.
     */
    private void getCuisineForCache(String id, String cuisineId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", id);
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/vegetable/getVegetableList", params,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int rows, String desc, int total) {
                        List<DishesListBean.DishesBean> list = new ArrayList<>();
                        DishesListBean.DishesBean addBean = new DishesListBean.DishesBean();
                        addBean.setId("-1");
                        addBean.setKeyValue("新增");
                        list.add(addBean);
                        List<NewDishesListBean> dishesListBeans = new Gson().fromJson(result, new TypeToken<List<NewDishesListBean>>() {
                        }.getType());
                        int num = 0;
                        if (dishesListBeans != null && dishesListBeans.size() > 0) {
                            for (NewDishesListBean overallBean : dishesListBeans
                            ) {
                                DishesListBean.DishesBean dishesBean = new DishesListBean.DishesBean();
                                if (!TextUtils.isEmpty(cuisineId) && Arrays.asList((cuisineId.split(","))).contains(overallBean.getId())) {
                                    dishesBean.setChecked(true);
                                    num++;
                                }
                                dishesBean.setId(overallBean.getId());
                                dishesBean.setKeyValue(overallBean.getName());
                                list.add(dishesBean);
                            }
                            for (DishesListBean.DishesBean left : mLeftList) {
                                if (left.getId().equals(id)) {
                                    left.setCuisineNum(num);
                                    break;
                                }
                            }
                            mLeftAdapter.notifyDataSetChanged();
                        }
                        mCacheData.put(id, list);
                    }

                    @Override
                    public void onFailure(String result, int rows, String desc, int total) {
                        progressDialog.cancel();
                    }
                }));
    }

    /**
     * Posts the new dish name with the category id, the creating user id and the organization id.
     * The dialog shown here is cancelled by the re-fetch's reply or by a failure.
     */
    private void addCuisine(String name, String id) {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("type", id);
        params.put("name", name);
        params.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", "") + "");
        params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/vegetable/addVegetable", params,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int rows, String desc, int total) {
                        Toast.makeText(nowActivity, "添加成功", Toast.LENGTH_SHORT).show();
                        // result and this type's checked ids are passed as the preselected id
                        // list. The re-fetch replaces this type's cached list, so afterwards those
                        // ids stay checked for this type, and its count is recomputed from them.
                        StringBuilder checkedIds = new StringBuilder(result == null ? "" : result);
                        // Traced example: result "57" with cached checked dishes 12 and 30 gives
                        // "57,12,30". After the re-fetch, dishes 57, 12 and 30 are checked and the
                        // count is 3.
                        List<DishesListBean.DishesBean> cached = mCacheData.get(id);
                        if (cached != null) {
                            for (DishesListBean.DishesBean item : cached) {
                                if (item.isChecked()) {
                                    checkedIds.append(",").append(item.getId());
                                }
                            }
                        }
                        // getCuisine empties the right list before its request, so only the reply
                        // brings the entries back.
                        getCuisine(id, checkedIds.toString());
                    }

                    @Override
                    public void onFailure(String result, int rows, String desc, int total) {
                        progressDialog.cancel();
                        // Shows the failure description from the callback.
                        Toast.makeText(nowActivity, desc, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                backToTop();
                break;
            case R.id.tv_search:
                // This request code is matched in onActivityResult.
                startActivityForResult(new Intent(this, SearchCuisineActivity.class), 0x43);
                break;
            case R.id.tv_save:
                StringBuffer sbId = new StringBuffer();
                StringBuffer sbName = new StringBuffer();
                boolean isChecked = false;
                // Collects from every cached category, not only the one on screen. The add entry
                // is never checked by this class, so it is never collected.
                for (String key : mCacheData.keySet()
                ) {
                    List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(key);
                    for (DishesListBean.DishesBean item : dishesBeans
                    ) {
                        if (item.isChecked()) {
                            sbId.append(item.getId());
                            sbId.append(",");
                            sbName.append(item.getKeyValue());
                            sbName.append(",");
                            isChecked = true;
                        }
                    }
                }
                if (isChecked) {
                    Intent intent = new Intent();
                    // At least one item has been appended, each followed by a comma, so the
                    // trailing comma is cut. For example, "12,30," becomes "12,30".
                    if (sbId.toString().endsWith(",")) {
                        intent.putExtra("id", sbId.toString().substring(0, sbId.toString().length() - 1));
                    } else {
                        intent.putExtra("id", sbId.toString());
                    }
                    if (sbName.toString().endsWith(",")) {
                        intent.putExtra("name", sbName.toString().substring(0, sbName.toString().length() - 1));
                    } else {
                        intent.putExtra("name", sbName.toString());
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With nothing checked, it shows a toast and the screen stays open.
                    ToastUtil.showToast(this, "请至少选择一个菜品");
                }
                break;
        }
    }

    /**
     * Reads "typeId" and "id" from the search result, switches to that category if needed and
     * checks the dish. Its category count goes up by one unless the dish was already checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x43 && resultCode == RESULT_OK && data != null) {
            String intentTypeId = data.getStringExtra("typeId");
            String intentId = data.getStringExtra("id");
            // needChange is set only when some category is checked and it differs from the
            // returned one. With no checked category, the view does not switch.
            boolean needChange = false;
            for (DishesListBean.DishesBean dish : mLeftList
            ) {
                if (dish.isChecked()) {
                    if (!dish.getId().equals(intentTypeId)) {
                        needChange = true;
                    }
                    break;
                }
            }
            if (needChange) {
                // Exactly the returned category ends up checked.
                for (DishesListBean.DishesBean left : mLeftList) {
                    left.setChecked(false);
                    if (left.getId().equals(intentTypeId)) {
                        left.setChecked(true);
                    }
                }
                mRightList.clear();
                // This list comes from the prefetch cache, so checks made earlier for that type
                // are kept. A type not cached yet is fetched, with the searched dish pre-checked.
                List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(intentTypeId);
                // A cached list is reused, so checks made earlier in it stay.
                if (dishesBeans != null) {
                    mRightList.addAll(dishesBeans);
                } else {
                    progressDialog.show();
                    // A category not yet cached is fetched with the searched id appended to the
                    // preselection. For example, mCuisineId "12" and id "57" give "12,57", and the
                    // fetch itself checks 57 and counts it.
                    getCuisine(intentTypeId, TextUtils.isEmpty(mCuisineId) ? intentId : mCuisineId + "," + intentId);
                }
            }
            // After a fetch, mRightList is empty, so this loop only acts when the list is already
            // on screen or came from the cache.
            for (DishesListBean.DishesBean right : mRightList) {
                if (right.getId().equals(intentId)) {
                    //如果是已选中的就无需加1
                    if (!right.isChecked()) {
                        for (DishesListBean.DishesBean left : mLeftList) {
                            if (left.getId().equals(intentTypeId)) {
                                left.setCuisineNum(left.getCuisineNum() + 1);
                                break;
                            }
                        }
                        right.setChecked(true);
                    }
                    break;
                }
            }
            mLeftAdapter.notifyDataSetChanged();
            mRightAdapter.notifyDataSetChanged();

        }
    }

    /**
     * The dialog is built once and reused. Its button listeners are set again on each call so the
     * confirm button uses the current category id. The views are looked up after show() because
     * the content from setView is installed when the dialog is created, which show() triggers.
     */
    private void showAddDialog(String id) {
        if (mAlertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            mAlertDialog = builder.setView(R.layout.dialog_add_cuisine).setCancelable(true).create();
        }
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        //宽度 280dp，高度自适应
        window.setLayout(CommonUtils.dpToPx(280), -2);
        EditText etContent = (EditText) mAlertDialog.findViewById(R.id.et_name);
        // The field is cleared so the last typed name does not come back.
        etContent.setText("");
        TextView tvCancel = (TextView) mAlertDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView tvSure = (TextView) mAlertDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed. A blank name only shows a toast and keeps the dialog open.
                String content = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    mAlertDialog.dismiss();
                    // The dialog is dismissed before the request, and addCuisine shows the loading
                    // dialog.
                    addCuisine(content, id);
                } else {
                    ToastUtil.showToast(School_ChooseCuisineActivity.this, "请输入菜名");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same check as the back icon.
        backToTop();
    }

    /**
     * Asks for confirmation when any cached dish is checked, or when the caller passed a non-empty
     * cuisineId even if every dish is now unchecked. Otherwise it finishes at once.
     */
    private void backToTop() {
        boolean needCacel = false;
        for (String key : mCacheData.keySet()
        ) {
            List<DishesListBean.DishesBean> dishesBeans = mCacheData.get(key);
            for (DishesListBean.DishesBean item : dishesBeans
            ) {
                if (item.isChecked()) {
                    needCacel = true;
                }
            }
        }
        if (needCacel) {
            showBackDialog();
        } else {
            if (!TextUtils.isEmpty(mCuisineId)) {
                showBackDialog();
            }else{
                finish();
            }

        }
    }

    /**
     * Reused in the same way as the add dialog. Confirm finishes without calling setResult, so the
     * caller receives RESULT_CANCELED and no new selection; cancel only closes the dialog.
     */
    private void showBackDialog() {
        if (mBackDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            mBackDialog = builder.setView(R.layout.dialog_cancel_add_cuisine).setCancelable(true).create();
        }
        mBackDialog.setCanceledOnTouchOutside(true);
        mBackDialog.show();
        Window window = mBackDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        //宽度 280dp，高度自适应
        window.setLayout(CommonUtils.dpToPx(280), -2);
        TextView tvCancel = (TextView) mBackDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackDialog.dismiss();
            }
        });
        TextView tvSure = (TextView) mBackDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackDialog.dismiss();
                finish();
            }
        });
    }
}
