package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.GoodsBean;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the leftover dishes of a meal among the dishes handed over as "rows" (JSON list), with
 * those in "json" (dish id to name) already ticked. 确定 returns the new choice the same way, as
 * "json" with result code 2.
 */
public class ChoseLeftoverFoodActivity extends BaseActivity {
    private ListView listView;
    private List<GoodsBean> goods = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.ac_screens_list;
    }

    @Override
    public void initView() {
        listView = findViewById(R.id.list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setText("确定");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setOnClickListener(v -> confirm());
    }

    @Override
    public void initData() {
        tvTitle.setText("选择剩余菜品");
        List<GoodsBean> list = new Gson().fromJson(getIntent().getStringExtra("rows"), new TypeToken<List<GoodsBean>>() {
        }.getType());
        // A missing or empty "rows" extra leaves goods as an empty list. The screen then shows no
        // rows, and 确定 only shows the toast.
        if (list != null) {
            goods = list;
        }
        Map<String, String> chosen = new HashMap<>();
        String json = getIntent().getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            chosen = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        }
        List<String> names = new ArrayList<>();
        for (GoodsBean bean : goods) {
            names.add(bean.getGoodName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Rows are ticked where goodId matches a key of "json". Keys with no matching row are
        // dropped on the next 确定.
        for (int i = 0; i < goods.size(); i++) {
            listView.setItemChecked(i, chosen.containsKey(goods.get(i).getGoodId()));
        }
    }

    @Override
    public void setOnListener() {
    }

    private void confirm() {
        // LinkedHashMap keeps the result in list order. Dishes that share a goodId collapse into
        // one entry holding the last name.
        Map<String, String> chosen = new LinkedHashMap<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < goods.size(); i++) {
            if (checked.get(i)) {
                chosen.put(goods.get(i).getGoodId(), goods.get(i).getGoodName());
            }
        }
        // An empty choice keeps the screen open with no result set.
        if (chosen.isEmpty()) {
            ToastUtil.showToast(nowActivity, "请选择菜品");
            return;
        }
        // The caller reads the choice from "json" only under result code 2, in the same id-to-name
        // form it sent.
        setResult(2, new Intent().putExtra("json", new Gson().toJson(chosen)));
        finish();
    }
}
