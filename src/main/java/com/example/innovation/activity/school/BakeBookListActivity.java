package com.example.innovation.activity.school;

import android.view.View;

import com.example.innovation.R;
import com.example.innovation.bean.BakeBookMo;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * 烘焙台账列表：+ 新增（AddBakeBookActivity，成功后刷新），长按删除（需删除权限）。
 */
public class BakeBookListActivity extends SchoolBillListActivity<BakeBookMo> {

    {
        // The instance initializer runs at construction, so the base class has these settings
        // before initView and initData run.
        listUrl = HttpUrl.GET_BAKE_BILL_LIST;
        selectCode = Constants.appcomBake_select;
        deleteUrl = HttpUrl.DELETE_BAKE_BILL;
        deleteCode = Constants.appcomBake_delete;
        denied = "暂无权限！";
        type = new TypeToken<List<BakeBookMo>>() {
        }.getType();
        addScreen = AddBakeBookActivity.class;
        // The list reloads only when the add screen finishes with RESULT_OK for request 1.
        added = RESULT_OK;
    }

    @Override
    public void initData() {
        tvTitle.setText("烘焙台账");
        // The base class leaves showing the + button to each subclass.
        findViewById(R.id.ib_add).setVisibility(View.VISIBLE);
        super.initData();
    }

    @Override
    String row(BakeBookMo mo) {
        // isSupply == 1 appends the back-fill mark; any other value adds nothing. A null field
        // prints as "null".
        return mo.goodsName + (mo.isSupply == 1 ? "（补录）" : "") + "\n烘烤日期：" + mo.registerTime
                + "  烘烤人：" + mo.name + "\n表面温度：" + mo.temperatureUp + "℃  中心温度：" + mo.temperatureDown
                + "℃\n烤制时间：" + mo.beginTime + " - " + mo.endTime;
    }

    @Override
    void putId(Map<String, String> map, BakeBookMo mo) {
        map.put("id", String.valueOf(mo.id));
    }
}
