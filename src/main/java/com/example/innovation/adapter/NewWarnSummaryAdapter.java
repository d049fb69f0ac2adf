/*
 * Shows a list of warning summaries in an adapter-backed view such as a grid. Each row shows an
 * animated level icon chosen from the warning level string, the warning count and the warning
 * name. Rows are recycled through a ViewHolder kept as the view's tag, so views are looked up by
 * id only when a new row is created.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.NewWarnBean;
import com.example.innovation.widgets.GifView;

import java.util.List;

public class NewWarnSummaryAdapter extends BaseAdapter {
    private Context context;
    private List<NewWarnBean> warnList;

    /**
     * The list is kept by reference and must not be null, because getCount reads its size.
     */
    public NewWarnSummaryAdapter(Context context, List<NewWarnBean> warnNames) {
        this.context = context;
        this.warnList = warnNames;
    }

    @Override
    public int getCount() {
        return warnList.size();
    }

    @Override
    public NewWarnBean getItem(int position) {
        return warnList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available; the holder built here is stored
        // as the tag so the else branch can reuse it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_warn_summary_item, null);
            viewHolder = new ViewHolder();
            viewHolder.gvWarnGrade = (GifView) convertView.findViewById(R.id.gv_warnGrade);
            viewHolder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            viewHolder.tvWarnName = (TextView) convertView.findViewById(R.id.tv_warnName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NewWarnBean item = getItem(position);
        // Level "1" maps to cut0, "2" to cut1 and "3" to cut2; any other value, including null,
        // only logs an error and sets no icon.
        if ("1".equals(item.getWarningLevel())) {
                viewHolder.gvWarnGrade.setMovieResource(R.mipmap.cut0);
        } else if ("2".equals(item.getWarningLevel())) {
                viewHolder.gvWarnGrade.setMovieResource(R.mipmap.cut1);
        } else if ("3".equals(item.getWarningLevel())) {
                viewHolder.gvWarnGrade.setMovieResource(R.mipmap.cut2);
        } else {
            Log.e(getClass().getSimpleName(), "预警级别的数据有误！");
        }
        // String.valueOf turns the count into text, since TextView.setText(int) would read a
        // number as a string resource id.
        viewHolder.tvCount.setText(String.valueOf(item.getWarningCount()));
        viewHolder.tvWarnName.setText(item.getWarningName());
        return convertView;
    }

    private class ViewHolder {
        private GifView gvWarnGrade;
        private TextView tvCount;
        private TextView tvWarnName;
    }


}
