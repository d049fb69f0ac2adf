package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.innovation.R;
import com.example.innovation.bean.ReserveTimeSetingListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预订时间：每周各天可预订的时段（逗号分隔的时刻）。
 */
public class ReserveTimeFragment extends Fragment {
    private static final String[] WEEKS = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_time, container, false);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        ((ListView) view.findViewById(R.id.list_view)).setAdapter(adapter);
        view.findViewById(R.id.tv_back).setOnClickListener(v -> getActivity().finish());
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), HttpUrl.RESERVE_TIME_SET_DETAIL, params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<ReserveTimeSetingListBean> list = new Gson().fromJson(response, new TypeToken<List<ReserveTimeSetingListBean>>() {
                }.getType());
                rows.clear();
                if (list != null) {
                    for (ReserveTimeSetingListBean bean : list) {
                        String week = bean.getWeek();
                        int day = week != null && week.matches("[1-7]") ? Integer.parseInt(week) : 0;
                        rows.add(WEEKS[day] + "  " + bean.getOrderTimes());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
        return view;
    }
}
