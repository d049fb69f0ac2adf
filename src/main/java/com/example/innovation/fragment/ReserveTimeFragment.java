package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.ReserveTimeSetingListAdapter;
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
 * 预订时间：每周各天可预订的时段（逗号分隔的时刻）；一天的编辑打开 ReserveTimeAddActivity，回到这里时重新读取。
 */
public class ReserveTimeFragment extends Fragment {
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private final List<ReserveTimeSetingListBean> rows = new ArrayList<>();
    private ReserveTimeSetingListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_time, container, false);
        adapter = new ReserveTimeSetingListAdapter(getActivity(), rows);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tv_back).setOnClickListener(v -> getActivity().finish());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a day edited in ReserveTimeAddActivity shows its new times on
        // return.
        Map<String, String> params = new HashMap<>();
        params.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
        NetWorkUtil.loadDataPost(getActivity(), HttpUrl.RESERVE_TIME_SET_DETAIL, params, new MyStringCallback(getActivity(), new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<ReserveTimeSetingListBean> list = new Gson().fromJson(response, new TypeToken<List<ReserveTimeSetingListBean>>() {
                }.getType());
                // Cleared first so repeated resumes don't stack copies. A null parse result leaves
                // the list empty.
                rows.clear();
                if (list != null) {
                    rows.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            // A failed load keeps whatever rows were already shown.
            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }
}
