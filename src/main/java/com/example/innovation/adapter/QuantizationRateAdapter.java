package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;

import com.example.innovation.activity.QuantizationRateDetailActivity;
import com.example.innovation.bean.SelfheckList;
import com.example.innovation.bean.SelfheckListMo;

import java.util.List;

/**
 * The quantized grading (量化分级) results; rows show as in SelfheckAdapter and open
 * QuantizationRateDetailActivity with the result id.
 */
public class QuantizationRateAdapter extends SelfheckAdapter {

    public QuantizationRateAdapter(Context context, List<SelfheckListMo> list) {
        // Only the list is passed on. SelfheckAdapter's other arguments are given as null, null
        // and 0.
        super(context, list, null, null, 0);
    }

    @Override
    protected void openDetail(SelfheckList bean) {
        // The "id" extra carries getId's own type, and QuantizationRateDetailActivity reads it.
        context.startActivity(new Intent(context, QuantizationRateDetailActivity.class).putExtra("id", bean.getId()));
    }
}
