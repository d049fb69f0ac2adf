/*
 * Shows an about screen that fetches contact details from the server and lists them in one text
 * view. initView binds the views and sets the title. initData sends the request. The success
 * callback parses the JSON into an AppPhoneBean and writes the non-empty contact lines into
 * tvPhone.
 */
package com.example.innovation.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.AppPhoneBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_phone_about)
    TextView tvPhone;

    @Override
    public void initView() {
        // Binding fills tvPhone, which the response callback later writes to.
        ButterKnife.bind(this);
        // tvTitle is not declared in this class, so it comes from BaseActivity.
        tvTitle.setText("关于我们");
    }

    @Override
    public void initData() {
        getPhone();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_about;
    }

    private void getPhone() {
        // The request has no parameters, but loadDataPost still needs a map, so an empty one is
        // passed.
        Map<String, String> map = new HashMap<>();
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/userOrganization/getAppInfo", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int totalpage, String message, int totalRecordNumber) {
                Gson gson = new Gson();
                // result is the payload handed over by MyStringCallback; an empty body makes Gson
                // return null, which the next line turns into an early return that leaves the view
                // unchanged.
                AppPhoneBean phoneBean = gson.fromJson(result, new TypeToken<AppPhoneBean>() {
                }.getType());
                if (phoneBean == null) return;
                // Each non-empty field adds one labelled entry, and the phone entries end with a
                // newline while the QQ entry does not; for example tel1 "123", tel2 empty and QQ
                // "456" give "客服1：123\nQQ：456".
                StringBuffer stringBuffer = new StringBuffer();
                if(!Util.isEmpty(phoneBean.getTel1())){
                    stringBuffer.append("客服1：");
                    stringBuffer.append(phoneBean.getTel1());
                    stringBuffer.append("\n");
                }
                if(!Util.isEmpty(phoneBean.getTel2())){
                    stringBuffer.append("客服2：");
                    stringBuffer.append(phoneBean.getTel2());
                    stringBuffer.append("\n");
                }
                if(!Util.isEmpty(phoneBean.getQq())){
                    stringBuffer.append("QQ：");
                    stringBuffer.append(phoneBean.getQq());
                }
                // If all three fields are empty, the view is set to an empty string.
                tvPhone.setText(stringBuffer.toString());
            }

            // Failures are ignored, so the view keeps the text it already had.
            @Override
            public void onFailure(String result, int totalpage, String message, int code) {

            }
        }));
    }
}
