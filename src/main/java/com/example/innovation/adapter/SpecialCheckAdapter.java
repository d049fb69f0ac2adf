package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;

import com.example.innovation.activity.SpecialCheckDetailActivity;
import com.example.innovation.bean.SelfheckList;

import java.util.List;
import java.util.Map;

/**
 * The published special-check results (专项检查); lists them as SelfheckAdapter does and opens the special
 * check's own detail.
 */
public class SpecialCheckAdapter extends SelfheckAdapter {

    public SpecialCheckAdapter(Context context, List<SelfheckList> list, Map<String, String> notOpen, Map<String, String> chosedId, int type) {
        super(context, list, notOpen, chosedId, type);
    }

    @Override
    protected void openDetail(SelfheckList bean) {
        // Only the detail screen differs. Rows and the 未公开 mark come from SelfheckAdapter, and the
        // extra keeps the name "id".
        context.startActivity(new Intent(context, SpecialCheckDetailActivity.class).putExtra("id", bean.getId()));
    }
}
