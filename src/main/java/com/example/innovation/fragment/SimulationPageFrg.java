/*
 * Shows an eight-column grid of question numbers for a practice test, built from the JSON string
 * in the "list" argument. Tapping a cell marks that question as the only current one, redraws the
 * grid and asks the host SimulationTestActivity to show that question. The host can also clear the
 * highlight, move it, or replace an entry through the three public methods. QuestionBean.order is
 * 1-based, and the methods differ in whether they take that order or a 0-based index.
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
import com.example.innovation.activity.SimulationTestActivity;
import com.example.innovation.adapter.QuestionSortAdapter;
import com.example.innovation.bean.QuestionBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SimulationPageFrg extends MyBaseFragment {
    @BindView(R.id.page_rv)
    RecyclerView pageRv;
    Unbinder unbinder;
    private List<QuestionBean> list;
    private QuestionSortAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        list = new ArrayList<QuestionBean>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String listStr = bundle.getString("list");
            List<QuestionBean> listTmp = new Gson().fromJson(listStr, new TypeToken<List<QuestionBean>>() {
            }.getType());
            list.addAll(listTmp);
        }

        adapter = new QuestionSortAdapter(getActivity(), list);
        adapter.setListener(new QuestionSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionBean questionBean) {
                // Tapping the current question redraws nothing and does not call the activity.
                if (questionBean.isCur) {
                    return;
                }
                for (QuestionBean bean :
                        list) {
                    bean.isCur = false;
                }
                // Only one question is current at a time. Its 1-based order becomes a 0-based
                // index for the activity: order 5 asks for question 4. The cast throws
                // ClassCastException if the host is any other activity.
                questionBean.isCur = true;
                adapter.notifyDataSetChanged();
                ((SimulationTestActivity) getActivity()).setQuestionToUI(questionBean.order - 1);
            }
        });

        pageRv.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        pageRv.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clears every highlight; if the list is empty or not yet created, nothing happens and the
     * adapter is not touched.
     */
    public void resetIsCur() {
        if (list != null && list.size() > 0) {
            for (QuestionBean bean :
                    list) {
                bean.isCur = false;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * index is compared with order directly, so it is 1-based, unlike setIndexIsCur. The first
     * entry whose order matches is replaced in place. If no order matches, i stays 0 and
     * questionBean is inserted at the front without removing anything.
     */
    public void changeDataAtIndex(int index, QuestionBean questionBean) {
        if (list != null && list.size() > 0) {
            int i = 0;
            for (int j = 0; j < list.size(); j++) {
                QuestionBean bean = list.get(j);
                if (bean.order == index) {
                    // The break stops the loop right after the removal, so the loop never runs
                    // over the indices that the removal shifted.
                    list.remove(bean);
                    i = j;
                    break;
                }
            }
            list.add(i, questionBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * index is 0-based: index 2 highlights the entry with order 3 and clears all the others.
     */
    public void setIndexIsCur(int index) {
        if (list != null && list.size() > 0) {
            for (QuestionBean bean :
                    list) {
                if (bean.order == index + 1) {
                    bean.isCur = true;
                } else {
                    bean.isCur = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
