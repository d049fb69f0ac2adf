package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.DistributeMo;

import java.util.List;

/**
 * The school (Shaoxing) delivery orders; lists them as DistributeManageRvAdapter does.
 */
public class SxDistributeManageRvAdapter extends DistributeManageRvAdapter {

    public SxDistributeManageRvAdapter(Context context, List<DistributeMo> list) {
        super(context, list);
    }

    /**
     * Adds no methods; any implementation is also a DistributeManageRvAdapter.OnItemClickListener.
     */
    public interface OnItemClickListener extends DistributeManageRvAdapter.OnItemClickListener {
    }
}
