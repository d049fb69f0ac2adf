package com.example.innovation.activity.school;

import android.widget.BaseAdapter;

import com.example.innovation.activity.AddAdditiveActivity;
import com.example.innovation.adapter._AddAdditiveAdapter;
import com.example.innovation.bean.AdditivesDetailsBean;
import com.example.innovation.common.HttpUrl;

import java.util.List;

/**
 * 学校端食品添加剂使用登记：与企业端 AddAdditiveActivity 同一张表，取数和保存走学校端地址，
 * 明细行用 _AddAdditiveAdapter。保存成功返回 1。
 */
public class Shaoxing_AddAdditiveActivity extends AddAdditiveActivity {

    {
        // This instance initializer runs while the object is being built, before any lifecycle
        // callback. The base class therefore already sees the school-side URLs when it loads and
        // saves.
        dictionaryUrl = HttpUrl.DICTIONARY_DICTIONARY_SX;
        additiveUrl = HttpUrl.ADDITIVE_PRODUCT_NAME_LIST_SCHOOL;
        supplierUrl = HttpUrl.ADDITIVE_ORGANIZATION_LIST_SCHOOL;
        submitUrl = HttpUrl.ADDITIVE_SUMBIT_SCHOOL;
    }

    @Override
    protected BaseAdapter rowAdapter(List<AdditivesDetailsBean.MList> rows) {
        // Detail rows are rendered by _AddAdditiveAdapter instead of the base class's adapter.
        return new _AddAdditiveAdapter(this, rows);
    }
}
