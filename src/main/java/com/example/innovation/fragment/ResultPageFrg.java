/*
 * Shows a four-column grid of question entries parsed from the JSON string in the "list" argument.
 * Tapping an entry opens TestAnalysisActivity with that entry's order and a second list, parsed
 * from "allList". ButterKnife binds the grid's RecyclerView in onCreateView and releases it in
 * onDestroyView.
 */
package com.example.innovation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.activity.TestAnalysisActivity;
import com.example.innovation.adapter.ResultQuestionSortAdapter;
import com.example.innovation.bean.QuestionBean;
import com.example.innovation.custom.MarginDecoration;
import com.example.innovation.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultPageFrg extends MyBaseFragment {
    @BindView(R.id.page_rv)
    RecyclerView pageRv;
    Unbinder unbinder;
    /**
     * list backs the grid, while mAllList is only handed on whole to the analysis screen, so the
     * two lists can differ in size and content.
     */
    private List<QuestionBean> list, mAllList;
    private ResultQuestionSortAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        list = new ArrayList<QuestionBean>();
        mAllList = new ArrayList<>();
        // Without arguments both lists stay empty and the grid renders no cells.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String listStr = bundle.getString("list");
            String listStr2 = bundle.getString("allList");
            List<QuestionBean> listTmp = new Gson().fromJson(listStr, new TypeToken<List<QuestionBean>>() {
            }.getType());
            List<QuestionBean> listTmp2 = new Gson().fromJson(listStr2, new TypeToken<List<QuestionBean>>() {
            }.getType());
            list.addAll(listTmp);
            mAllList.addAll(listTmp2);
        }

        adapter = new ResultQuestionSortAdapter(getActivity(), list);
        adapter.setListener(new ResultQuestionSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionBean cardBean) {
                // "xh" carries the tapped entry's order. "tm" carries the whole mAllList; the
                // Serializable cast succeeds because mAllList is created as an ArrayList.
                startActivity(new Intent(getActivity(), TestAnalysisActivity.class)
                        .putExtra("xh", cardBean.order)
                        .putExtra("tm", (Serializable) mAllList)
                );
            }
        });
        pageRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Both margins are given in dp and converted to pixels here, so the spacing keeps its
        // physical size across screen densities.
        pageRv.addItemDecoration(new MarginDecoration(CommonUtils.dpToPx(44), CommonUtils.dpToPx(16), false));
        pageRv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls pageRv through the generated binding; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
