/*
 * Shows question numbers in an eight-column grid built from a JSON list passed in the arguments,
 * and marks the current question through each bean's isCur flag. A tap on a non-current cell
 * clears every flag, marks the tapped one and asks the hosting TestAnalysisActivity to show the
 * question at order - 1. That conversion reflects the rule that order is 1-based while the
 * activity's index is 0-based. The other public methods let the host change the highlight or
 * replace an entry.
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
import com.example.innovation.activity.TestAnalysisActivity;
import com.example.innovation.adapter.AnalysisiQuestionSortAdapter;
import com.example.innovation.bean.QuestionBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AnalysisPageFrg extends MyBaseFragment {
    @BindView(R.id.page_rv)
    RecyclerView pageRv;
    Unbinder unbinder;

    private List<QuestionBean> list;
    private AnalysisiQuestionSortAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        list = new ArrayList<>();

        // With no arguments the grid stays empty; with arguments, "list" is expected to hold a
        // JSON array of question beans.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String listJson = bundle.getString("list");
            Gson gson = new Gson();
            List<QuestionBean> beans = gson.fromJson(listJson,
                    new TypeToken<List<QuestionBean>>() {
                    }.getType());
            list.addAll(beans);
        }

        adapter = new AnalysisiQuestionSortAdapter(getActivity(), list);
        adapter.setListener(new AnalysisiQuestionSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionBean questionBean) {
                // A tap on the already-current cell returns early, so the host is not asked to
                // show the same question again.
                if (questionBean.isCur) {
                    return;
                }
                for (QuestionBean questionBeanS : list) {
                    questionBeanS.isCur = false;
                }
                questionBean.isCur = true;
                // Example: a tap on the cell whose order is 5 calls setQuestionToUI(4).
                adapter.notifyDataSetChanged();
                ((TestAnalysisActivity) getActivity()).setQuestionToUI(questionBean.order - 1);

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
     * Clears the highlight on every cell; on a null or empty list it does nothing, not even a
     * notify.
     */
    public void resetIsCur() {
        if (list != null && list.size() > 0) {
            for (QuestionBean questionBeanS : list) {
                questionBeanS.isCur = false;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Here index is compared with order directly, so it is 1-based, unlike setIndexIsCur. The
     * entry with that order is swapped for questionBean at the same position; if none matches,
     * nothing is removed and questionBean is inserted at position 0.
     */
    public void changeDataAtIndex(int index, QuestionBean questionBean) {
        if (list != null && list.size() > 0) {
            int oldPosition = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).order == index) {
                    oldPosition = i;
                    list.remove(list.get(i));
                    // Breaking right after the remove stops the loop from going on over the
                    // shifted list.
                    break;
                }
            }
            list.add(oldPosition, questionBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * index is 0-based: index 2 marks the entry with order 3 and clears every other entry.
     */
    public void setIndexIsCur(int index) {
        if (list != null && list.size() > 0) {
            for (QuestionBean questionBean : list) {
                if (questionBean.order == index + 1) {
                    questionBean.isCur = true;
                } else {
                    questionBean.isCur = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

}
