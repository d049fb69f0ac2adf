/*
 * Shows the exam's questions as an 8-column grid, marks the current one through each bean's isCur
 * flag, and tells JoinTestActivity to switch question when another cell is tapped. The question
 * list arrives as JSON in the "list" argument. The host keeps the grid in step through resetIsCur,
 * setIndexIsCur and changeDataAtIndex.
 */
package com.example.innovation.fragment;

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
import com.example.innovation.activity.JoinTestActivity;
import com.example.innovation.adapter.QuestionSortAdapter;
import com.example.innovation.bean.QuestionBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PageFrg extends MyBaseFragment {
    @BindView(R.id.page_rv)
    RecyclerView pageRv;
    Unbinder unbinder;
    private QuestionSortAdapter adapter;
    /**
     * Shared by reference with the adapter; starts empty, so a missing arguments bundle gives an
     * empty grid.
     */
    private List<QuestionBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_page, container, false);
        unbinder = ButterKnife.bind(this, v);
        list = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle != null) {
            String str = bundle.getString("list");
            List<QuestionBean> list = new Gson().fromJson(str, new TypeToken<List<QuestionBean>>(){}.getType());
            this.list.addAll(list);
        }

        adapter = new QuestionSortAdapter(getActivity(), list);

        adapter.setListener(new QuestionSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionBean questionBean) {
                // Tapping the cell that is already current does nothing.
                if (questionBean.isCur) {
                   return;
                }

                // Every flag is cleared first so that only the tapped bean ends up current.
                for (QuestionBean bean : list) {
                    bean.isCur = false;
                }
                questionBean.isCur = true;
                // order is 1-based and setQuestionToUI takes a 0-based index, so order 3 selects
                // index 2.
                adapter.notifyDataSetChanged();

                //切换到所选题目
                ((JoinTestActivity)getActivity()).setQuestionToUI(questionBean.order-1);
            }
        });

        pageRv.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        pageRv.setAdapter(adapter);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void resetIsCur() {
        if (list != null && list.size() > 0) {
            for (QuestionBean bean : list) {
                bean.isCur = false;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * index is compared with order itself, not order-1. Example: with orders 1, 2, 3 and index 2,
     * the bean at position 1 is removed and the new one inserted there. If no order matches, pos
     * stays 0 and the new bean goes in at the front with nothing removed.
     */
    public void changeDataAtIndex(int index, QuestionBean questionBean) {
        if (list != null && list.size() > 0) {
            int pos = 0;
            for (int i = 0; i < list.size(); i ++) {
                QuestionBean bean = list.get(i);
                if (bean.order == index) {
                    list.remove(bean);
                    pos = i;
                    break;
                }
            }
            list.add(pos, questionBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike changeDataAtIndex, index is 0-based here: index 0 marks the bean with order 1 current
     * and clears every other bean.
     */
    public void setIndexIsCur(int index) {
        if (list != null && list.size() > 0) {
            for (QuestionBean bean : list) {
                if (bean.order == index+1) {
                    bean.isCur = true;
                } else {
                    bean.isCur = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
