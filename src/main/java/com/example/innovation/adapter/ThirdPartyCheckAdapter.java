package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;

import com.example.innovation.activity.ThirdPublicityDetailActivity;
import com.example.innovation.bean.SelfheckList;
import com.example.innovation.bean.SelfheckListMo;

import java.util.List;

/**
 * The third-party check (第三方检查) results; rows show as in SelfheckAdapter and open
 * ThirdPublicityDetailActivity with the result id, batch and the checked organisation (yydId).
 */
public class ThirdPartyCheckAdapter extends SelfheckAdapter {

    public ThirdPartyCheckAdapter(Context context, List<SelfheckListMo> list) {
        // Passes null, null and 0 for the remaining SelfheckAdapter arguments. Only the context
        // and list come from the caller.
        super(context, list, null, null, 0);
    }

    /**
     * Besides the result id, the detail screen gets the batch and the organisation id under
     * "yydId".
     */
    @Override
    protected void openDetail(SelfheckList bean) {
        context.startActivity(new Intent(context, ThirdPublicityDetailActivity.class).putExtra("id", bean.getId()).putExtra("batch", bean.getBatch())
                .putExtra("yydId", bean.getOrganizationId()));
    }
}
