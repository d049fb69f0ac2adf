package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.utils.Util;

import java.util.List;

/**
 * 选择记录日期
 */
public class DialogChoseRecordTime extends Dialog {
    private Context context;
    private toDo mtoDo;
    private MyAdapter adapter;

    private ListView list_view;

    private TextView btnSure;
    private List<String> listData;

    /**
     * listData must not be null, since its size is read at once. With more than 4 entries the list
     * height is fixed at 3 rows, using the first row measured without constraints; 60 px rows with
     * 1 px dividers give 3 × 61 = 183 px. With 4 or fewer, including none, the list wraps its
     * content.
     */
    public void setListData(List<String> listData) {

        this.listData = listData;
        positionIndex=-1;
        if (listData.size() > 4) {//设置最大高度
            View listItem = adapter.getView(0, null, list_view);
            listItem.measure(0, 0);
            int height = 3 * (listItem.getMeasuredHeight() + list_view.getDividerHeight());
            ViewGroup.LayoutParams layoutParams = list_view.getLayoutParams();
            layoutParams.height = height;
        } else {
            ViewGroup.LayoutParams layoutParams = list_view.getLayoutParams();
            layoutParams.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Index of the marked row, where -1 means none. With -1 the confirm button only dismisses the
     * dialog.
     */
    private int positionIndex = -1;
    /**
     * String to preselect, compared with the list entries themselves. It is cleared on the first
     * row tap.
     */
    private String selectedId="";
    public DialogChoseRecordTime(Context context, toDo mtoDo, String selectedId) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.mtoDo = mtoDo;
        this.selectedId = selectedId;
        init();
    }

    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        View view = getLayoutInflater().inflate(R.layout.list_view_record_time,
                (ViewGroup) getWindow().getDecorView(), false);
        view.setMinimumWidth(dm.widthPixels);
        setContentView(view);
        // Content width is 85% of the display width; for example, 1080 px gives 918 px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        list_view = (ListView) view.findViewById(R.id.list_view);
        btnSure = (TextView) view.findViewById(R.id.btnSure);

        adapter = new MyAdapter();

        list_view.setAdapter(adapter);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionIndex!=-1){
                    mtoDo.choseTime(listData.get(positionIndex));
                }

                // The dialog closes whether or not a time was chosen.
                dismiss();
            }
        });


    }


    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listData != null ? listData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each row is inflated once and its views kept in a ViewHolder tag, so recycled rows
            // skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.dialog_chose_zigbee, null);
                holder = new ViewHolder();
                holder.ll= (LinearLayout) convertView.findViewById(R.id.ll);
                holder.text= (TextView) convertView.findViewById(R.id.text);
                holder.tvSelect= (TextView) convertView.findViewById(R.id.tv_select);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text.setText(listData.get(position));

            // While selectedId is set, every row draw scans the list and points positionIndex at
            // the equal string. If entries repeat, the last one wins.
            if (!Util.isEmpty(selectedId)){
                for (int i=0;i<listData.size();i++){
                    if (selectedId.equals(listData.get(i))){
                        positionIndex = i;
                    }
                }
            }

            // Only the selected row shows tv_select. Other rows are set to GONE explicitly because
            // a recycled row keeps its previous visibility.
            if (positionIndex == position) {
                 holder.tvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.tvSelect.setVisibility(View.GONE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing selectedId stops the scan above from moving the mark back to the
                    // preselected entry when notifyDataSetChanged redraws the rows.
                    selectedId="";
                    positionIndex = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            LinearLayout ll;
            TextView text;
            TextView tvSelect;
        }
    }

    /**
     * Callback for the confirmed choice, given the selected string.
     */
    public interface toDo {
        void choseTime(String time);
    }
}
