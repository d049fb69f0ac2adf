package com.example.innovation.activity.school;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.activity.FormPick;
import com.example.innovation.activity.PersonSelectActivity;
import com.example.innovation.adapter.ShaoXing_AddLeftoverAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.GoodsBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 学校端剩菜剩饭登记：日期、负责人、餐次；选定日期和餐次后列出当餐菜品，逐个登记有无剩余、处理时间和方式，
 * 冷藏的还有入库/出库时间、出库温度和保温时间。保存成功后关闭（列表按请求码刷新）。
 */
public class ShaoXing_AddLeftoverLettuceActivity extends BaseActivity implements ShaoXing_AddLeftoverAdapter.OnAddLeftListener {
    /**
     * Request code for the leader picker, matched in onActivityResult.
     */
    private static final int REQUEST_PERSON = 1001;
    /**
     * The handling method meaning "discard". Choosing it sets isOutwell, which leaves the
     * cold-storage fields out of submit.
     */
    private static final String OUTWELL = "倒掉";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.flowLayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private LoadingDialog progressDialog;
    private final List<DictionaryBean> mealTimes = new ArrayList<>();
    private final List<DictionaryBean> temperatures = new ArrayList<>();
    private final List<DictionaryBean> warmTimes = new ArrayList<>();
    private final List<GoodsBean> goods = new ArrayList<>();
    private ShaoXing_AddLeftoverAdapter adapter;
    /**
     * An empty mealTime means no meal is selected, and getFoods and submit both stop on it.
     * leaderId starts as the logged-in user's "userOrId".
     */
    private String mealTime = "", leaderId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.ac_sx_add_leftover;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShaoXing_AddLeftoverAdapter(this, goods, this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mTvTitle.setText("剩菜剩饭");
        progressDialog = ShowDialog(R.string.please_wait);
        mTvDate.setText(FormPick.today());
        leaderId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        mTvPerson.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        // Checked tags are blue and the rest gray. The catch-all empty state set must stay last.
        final ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.parseColor("#2D8CF0"), Color.parseColor("#666666")});
        // The three dictionaries load independently. "cc" fills the meal tags, while "jrwd" and
        // "jrsj" feed the temperature and warm-time pickers.
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "cc", list -> {
            mealTimes.addAll(list);
            mFlowLayout.setAdapter(new TagAdapter<DictionaryBean>(mealTimes) {
                @Override
                public View getView(FlowLayout parent, int position, DictionaryBean bean) {
                    TextView tag = new TextView(nowActivity);
                    tag.setPadding(24, 12, 24, 12);
                    tag.setTextColor(colors);
                    tag.setText(bean.getKeyValue());
                    return tag;
                }
            });
        });
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "jrwd", temperatures::addAll);
        FormPick.dictionary(this, HttpUrl.DICTIONARY_DICTIONARY_SX, "jrsj", warmTimes::addAll);
    }

    @Override
    public void setOnListener() {
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // A click may select or deselect. An empty selection means the meal was cleared.
            // Otherwise the clicked position is taken as the meal.
            mealTime = mFlowLayout.getSelectedList().isEmpty() ? "" : mealTimes.get(position).getId();
            getFoods();
            return true;
        });
    }

    @OnClick({R.id.ib_back, R.id.date_layout, R.id.person_layout, R.id.btn_save_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.date_layout:
                // A new date reloads the foods for the current meal.
                FormPick.pickTime(this, mTvDate.getText().toString(), false, time -> {
                    mTvDate.setText(time);
                    getFoods();
                });
                break;
            case R.id.person_layout:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.btn_save_login:
                submit();
                break;
        }
    }

    /**
     * 当天该餐次的菜品。
     */
    private void getFoods() {
        // The list is emptied before any request, so rows from an earlier date or meal cannot be
        // submitted under new keys. With no meal, it stays empty.
        goods.clear();
        adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(mealTime)) {
            return;
        }
        Map<String, String> map = FormPick.params(this);
        map.put("ledgerTime", mTvDate.getText().toString());
        map.put("mealTime", mealTime);
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.LEFTOVER_LETTUCE_GET_FOOD_LIST_SX, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                // Gson returns null for a "null" body, and the list then stays empty.
                List<GoodsBean> list = new Gson().fromJson(response, new TypeToken<List<GoodsBean>>() {
                }.getType());
                if (list != null) {
                    goods.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(nowActivity, msg);
            }
        }));
    }

    /**
     * type is the id of the clicked view in the row.
     */
    @Override
    public void onTimeClick(int type, final GoodsBean goodsBean, final int position) {
        switch (type) {
            case R.id.tv_yes:
            case R.id.tv_no:
                goodsBean.hasLeft = type == R.id.tv_yes;
                adapter.notifyItemChanged(position);
                break;
            case R.id.tv_handleMethod:
                final String[] ways = {OUTWELL, "冷藏"};
                new AlertDialog.Builder(this).setTitle("处理方式").setItems(ways, (dialog, which) -> {
                    goodsBean.handleMethod = ways[which];
                    goodsBean.isOutwell = OUTWELL.equals(ways[which]);
                    adapter.notifyItemChanged(position);
                }).show();
                break;
            case R.id.tv_temperature:
            case R.id.tv_date:
                // Temperature and warm time share one picker. The display text is stored, not the
                // dictionary id.
                final boolean temperature = type == R.id.tv_temperature;
                final List<DictionaryBean> list = temperature ? temperatures : warmTimes;
                // The list may still be empty if its dictionary has not loaded yet.
                if (list.isEmpty()) {
                    ToastUtil.showToast(nowActivity, getString(R.string.not_data));
                    return;
                }
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getKeyValue();
                }
                new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
                    if (temperature) {
                        goodsBean.temperature = list.get(which).getKeyValue();
                    } else {
                        goodsBean.time = list.get(which).getKeyValue();
                    }
                    adapter.notifyItemChanged(position);
                }).show();
                break;
            default:
                // Any id not matched above is treated as the out date, both when reading the
                // current value and when storing the pick.
                String current = type == R.id.tv_handleDate ? goodsBean.handleDate : type == R.id.tv_dateIn ? goodsBean.inDate : goodsBean.outDate;
                FormPick.pickTime(this, current, true, time -> {
                    if (type == R.id.tv_handleDate) {
                        goodsBean.handleDate = time;
                    } else if (type == R.id.tv_dateIn) {
                        goodsBean.inDate = time;
                    } else {
                        goodsBean.outDate = time;
                    }
                    adapter.notifyItemChanged(position);
                });
                break;
        }
    }

    /**
     * Needs a meal and at least one food. Each food with leftovers also needs a handle time and
     * method.
     */
    private void submit() {
        if (TextUtils.isEmpty(mealTime)) {
            ToastUtil.showToast(nowActivity, "请选择餐次");
            return;
        }
        if (goods.isEmpty()) {
            ToastUtil.showToast(nowActivity, "该餐次暂无菜品");
            return;
        }
        JSONArray foods = new JSONArray();
        try {
            for (GoodsBean bean : goods) {
                JSONObject food = new JSONObject().put("foodId", bean.getGoodId()).put("foodName", bean.getGoodName())
                        .put("isSurplus", bean.hasLeft ? 1 : 0);
                if (bean.hasLeft) {
                    if (TextUtils.isEmpty(bean.handleDate) || TextUtils.isEmpty(bean.handleMethod)) {
                        ToastUtil.showToast(nowActivity, "请完善" + bean.getGoodName() + "的处理信息");
                        // Abandons the whole submit before the dialog is shown, so nothing is
                        // sent.
                        return;
                    }
                    food.put("handleTime", bean.handleDate).put("handleMethodName", bean.handleMethod);
                    if (!bean.isOutwell) {
                        // org.json drops a key whose value is null, so cold-storage fields that
                        // were never picked are left out.
                        food.put("intoTime", bean.inDate).put("outTime", bean.outDate)
                                .put("temperatureName", bean.temperature).put("warmTimeName", bean.time);
                    }
                }
                foods.put(food);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown only after validation has passed.
        progressDialog.show();
        Map<String, String> map = FormPick.params(this);
        map.put("ledgerTime", mTvDate.getText().toString());
        map.put("mealTime", mealTime);
        map.put("leader", leaderId);
        map.put("jsons", foods.toString());
        FormPick.save(this, progressDialog, HttpUrl.LEFTOVER_LETTUCE_SUBMIT_SX, map, "保存成功", RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            // The leader is replaced only on RESULT_OK with data. A cancelled pick keeps the
            // current leader.
            leaderId = data.getStringExtra("id");
            mTvPerson.setText(data.getStringExtra("name"));
        }
    }
}
