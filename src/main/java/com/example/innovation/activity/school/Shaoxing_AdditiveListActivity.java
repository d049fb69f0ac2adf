package com.example.innovation.activity.school;

import android.view.View;

import com.example.innovation.R;
import com.example.innovation.bean.AdditiveBean;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 学校端食品添加剂使用记录：+ 新增（Shaoxing_AddAdditiveActivity，返回 1 时刷新），长按删除（需删除权限）。
 */
public class Shaoxing_AdditiveListActivity extends SchoolBillListActivity<AdditiveBean> {

    {
        // These fields configure SchoolBillListActivity. They are set in the initializer so they
        // are in place before any lifecycle call reads them.
        listUrl = HttpUrl.ADDITIVE_LIST_SCHOOL;
        selectCode = Constants.appcomAdditiveBill_select;
        deleteUrl = HttpUrl.ADDITIVE_DELETE_SCHOOL;
        deleteCode = Constants.appcomAdditiveBill_delete;
        // The anonymous TypeToken subclass keeps the generic type, so Gson can parse the list as
        // AdditiveBean rather than raw maps.
        type = new TypeToken<List<AdditiveBean>>() {
        }.getType();
        addScreen = Shaoxing_AddAdditiveActivity.class;
        added = 1;
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.use_of_additive_records));
        // The add button is shown only when the user holds this code.
        if (CommonUtils.checkAuthority(nowActivity, "code", Constants.appcomAdditiveBill_delete)) {
            findViewById(R.id.ib_add).setVisibility(View.VISIBLE);
        }
        // Title and button are set before the shared list setup runs.
        super.initData();
    }

    @Override
    String row(AdditiveBean bean) {
        return bean.getAdditiveName() + "\n使用时间：" + bean.getUseTime() + "  " + bean.getMealTimeName()
                + "\n使用人员：" + bean.getUserName() + "\n使用量：" + bean.getUseNumber();
    }

    @Override
    void putId(Map<String, String> map, AdditiveBean bean) {
        // Deletion sends the record's aId under "ids", one record per request.
        map.put("ids", bean.getaId());
    }
}
