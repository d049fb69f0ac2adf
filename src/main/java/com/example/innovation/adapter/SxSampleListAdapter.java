package com.example.innovation.adapter;

import android.content.Context;
import android.content.Intent;

import com.example.innovation.activity.school.Shaoxing_SampleListActivity;
import com.example.innovation.activity.school.Shaoxing_d_SampleDetailActivity;
import com.example.innovation.bean.SampleBean;

import java.util.List;

/**
 * The school (Shaoxing) retained samples; lists and chooses as SampleListAdapter does, and opens
 * and deletes through the school screens.
 */
public class SxSampleListAdapter extends SampleListAdapter {

    public SxSampleListAdapter(Context context, List<SampleBean> list, List<String> chosedId) {
        super(context, list, chosedId);
    }

    /**
     * Opens the school sample detail and passes the sample id as the extra "id".
     */
    @Override
    protected void openDetail(SampleBean bean) {
        context.startActivity(new Intent(context, Shaoxing_d_SampleDetailActivity.class).putExtra("id", bean.getId()));
    }

    /**
     * The cast needs Shaoxing_SampleListActivity as the host. Any other context throws
     * ClassCastException when a row is deleted.
     */
    @Override
    protected void delete(SampleBean bean) {
        ((Shaoxing_SampleListActivity) context).deletItem(bean.getId(), bean);
    }
}
