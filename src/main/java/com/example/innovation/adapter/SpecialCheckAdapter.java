package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.SelfheckList;

import java.util.List;
import java.util.Map;

/**
 * The published special-check results (专项检查); lists and opens them as SelfheckAdapter does.
 */
public class SpecialCheckAdapter extends SelfheckAdapter {

    public SpecialCheckAdapter(Context context, List<SelfheckList> list, Map<String, String> notOpen, Map<String, String> chosedId, int type) {
        super(context, list, notOpen, chosedId, type);
    }
}
