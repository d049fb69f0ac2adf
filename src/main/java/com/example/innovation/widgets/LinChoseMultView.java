package com.example.innovation.widgets;

import android.app.Activity;

import com.example.innovation.bean.TimingStyleBean;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnTimingChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ChoseMultView over TimingStyleBean days (the items must be TimingStyleBean): confirm passes the
 * ids and the names of the ticked days, in list order, to onChange(ids, names). The second
 * constructor opens with the days already chosen ticked: a day is ticked when its id is among
 * ids or its name among names.
 */
public class LinChoseMultView<T> extends ChoseMultView<T> {
    private OnTimingChangeListener onTimingChangeListener;

    public LinChoseMultView(Activity context, List<T> mList, SetTiemView setTiemView,
                            OnTimingChangeListener onTimingChangeListener) {
        super(context, mList, setTiemView, null);
        this.onTimingChangeListener = onTimingChangeListener;
    }

    public LinChoseMultView(Activity context, List<T> mList, List<String> ids, List<String> names,
                            SetTiemView setTiemView, OnTimingChangeListener onTimingChangeListener) {
        this(context, mList, setTiemView, onTimingChangeListener);
        for (int i = 0; i < mList.size(); i++) {
            TimingStyleBean bean = (TimingStyleBean) mList.get(i);
            if (ids.contains(bean.getId()) || names.contains(bean.getName())) {
                checked.add(i);
            }
        }
    }

    @Override
    protected void onConfirm(List<T> checkedItems) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (T item : checkedItems) {
            ids.add(((TimingStyleBean) item).getId());
            names.add(((TimingStyleBean) item).getName());
        }
        onTimingChangeListener.onChange(ids, names);
    }
}
