package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.activity.school.Shaoxing_StaffCheckContentActivity;
import com.example.innovation.bean.MyRecordDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a school (Shaoxing) morning check; listed as in StaffCheckContentAdapter, opened
 * through Shaoxing_StaffCheckContentActivity.
 */
public class SxStaffCheckContentAdapter extends StaffCheckContentAdapter {

    public SxStaffCheckContentAdapter(Context context, List<MyRecordDetailBean> list, ArrayList<String> chosedId) {
        super(context, list, chosedId);
    }

    /**
     * The cast needs Shaoxing_StaffCheckContentActivity as the host. That activity gets the row
     * position, not the record, so it reads the record from its own list.
     */
    @Override
    protected void openDetail(int position) {
        ((Shaoxing_StaffCheckContentActivity) context).toNextActivity(position);
    }
}
