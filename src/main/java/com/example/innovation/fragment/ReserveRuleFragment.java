package com.example.innovation.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.activity.ReserveSetActivity;
import com.example.innovation.bean.ReceiptSetDetailBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 预订规则：顾客最晚到店时间（接单规则的一项）。改动未保存时告诉 ReserveSetActivity，切换页签被拦住。
 */
public class ReserveRuleFragment extends Fragment {
    @BindView(R.id.et_arrival_time)
    EditText etArrivalTime;
    Unbinder unbinder;
    private ReceiptSetDetailBean rule = new ReceiptSetDetailBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_rule, container, false);
        unbinder = ButterKnife.bind(this, view);
        getRule();
        return view;
    }

    private void getRule() {
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), HttpUrl.RECEIPT_SET_DETAIL, params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                ReceiptSetDetailBean bean = new Gson().fromJson(response, ReceiptSetDetailBean.class);
                if (bean != null && etArrivalTime != null) {
                    rule = bean;
                    etArrivalTime.setText(bean.getCustomerLatestTime());
                }
                watch();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                watch();
            }
        }));
    }

    /**
     * 加载完之后的改动才算未保存。
     */
    private void watch() {
        if (etArrivalTime == null) {
            return;
        }
        etArrivalTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ReserveSetActivity) getActivity()).isRuleSave(false);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        String time = etArrivalTime.getText().toString().trim();
        if (time.isEmpty()) {
            ToastUtil.showToast(getActivity(), "请输入最晚到店时间");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        // The other settings go only as loaded: unknown ones (a failed load) are not sent, so the stored ones stay.
        if (rule.getAutoOrder() != null) params.put("autoOrder", rule.getAutoOrder());
        if (rule.getOrderAcceptWaitTime() != null) params.put("orderAcceptWaitTime", rule.getOrderAcceptWaitTime());
        if (rule.getCustomerEarlyTime() != null) params.put("customerEarlyTime", rule.getCustomerEarlyTime());
        params.put("customerLatestTime", time);
        NetWorkUtil.loadDataPost(getActivity(), HttpUrl.RECEIPT_SET_SAVE, params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                rule.setCustomerLatestTime(time);
                ToastUtil.showToast(getActivity(), "保存成功");
                ((ReserveSetActivity) getActivity()).isRuleSave(true);
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(getActivity(), msg);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
