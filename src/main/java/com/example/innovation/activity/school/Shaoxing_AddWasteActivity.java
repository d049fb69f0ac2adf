package com.example.innovation.activity.school;

import android.text.TextUtils;
import android.view.View;

import com.example.innovation.activity.AddWasteActivity;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 学校端餐厨废弃物登记，即企业端 AddWasteActivity 的表单存到学校端。"type" 0 为泔水台账（登记泔水桶数），
 * 1 为废油台账（登记废弃油脂桶数），只登记并必填所选台账的那一项。保存成功返回 1。
 */
public class Shaoxing_AddWasteActivity extends AddWasteActivity {
    private int type;

    {
        // Runs after the AddWasteActivity constructor and before any lifecycle call, so the
        // inherited save posts to the school endpoint.
        submitUrl = HttpUrl.WASTE_ADD_SCHOOL;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra means 0 (swill). Any other value is treated as waste oil.
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(type == 0 ? "泔水台账" : "废油台账");
        // 只登记所选台账的那一项
        ((View) (type == 0 ? theCostOfOil : swill).getParent()).setVisibility(View.GONE);
    }

    @Override
    protected Map<String, String> amounts() {
        String amount = (type == 0 ? swill : theCostOfOil).getText().toString().trim();
        // Only the visible field is read. Whitespace-only input counts as empty and gives null
        // after the prompt.
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showToast(nowActivity, type == 0 ? "请输入泔水数量" : "请输入废弃油脂数量");
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put(type == 0 ? "swillNumber" : "wasteOilNumber", amount);
        return map;
    }
}
