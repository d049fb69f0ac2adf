package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.GateMagnetismListBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class DialogChoseGate extends Dialog {
    private Context context;
    /**
     * Receives the chosen item when confirm is pressed with a row selected.
     */
    private toDo mtoDo;
    private MyAdapter adapter;

    private ListView list_view;

    private TextView btnSure;
    private TextView tvtitle;
    private List<GateMagnetismListBean> listData;


    public DialogChoseGate(Context context, toDo mtoDo, String selectedId) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.mtoDo = mtoDo;
        this.selectedId = selectedId;
        init();
    }

    /**
     * listData must not be null, since its size is read at once. With more than 4 items the list
     * is fixed at 3 rows high, using the first row measured without constraints; rows 50 px tall
     * with 2 px dividers give 3 × 52 = 156 px. With 4 or fewer, including none, the list wraps its
     * content.
     */
    public void setListData(List<GateMagnetismListBean> listData) {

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

    public TextView getTxt_title() {
        return tvtitle;
    }

    /**
     * Index of the highlighted row, where -1 means none. With -1 the confirm button only dismisses
     * the dialog.
     */
    private int positionIndex = -1;
    /**
     * Id to preselect. It is cleared on the first row tap so the scan in getView no longer
     * overrides the tap.
     */
    private String selectedId="";

    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        View view = getLayoutInflater().inflate(R.layout.list_view_zigbee,
                (ViewGroup) getWindow().getDecorView(), false);
        view.setMinimumWidth(dm.widthPixels);
        setContentView(view);
        // Content width is 75% of the display width; for example, 1080 px gives 810 px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        list_view = (ListView) view.findViewById(R.id.list_view);
        tvtitle= (TextView) view.findViewById(R.id.tv_title);
        btnSure = (TextView) view.findViewById(R.id.btnSure);

        adapter = new MyAdapter();

        list_view.setAdapter(adapter);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionIndex!=-1){
                    mtoDo.choseID(listData.get(positionIndex).getId(),listData.get(positionIndex).getStockName());
                }

                // The dialog closes whether or not a row was chosen.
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
            // Each row is inflated once and its TextView kept in a ViewHolder tag, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.dialog_chose_gate, null);
                holder = new ViewHolder();
                holder.text= (TextView) convertView.findViewById(R.id.text);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text.setText(listData.get(position).getStockName());

            // While selectedId is set, every row draw scans the whole list and points
            // positionIndex at the item with that id. If ids repeat, the last match wins.
            if (!Util.isEmpty(selectedId)){
                for (int i=0;i<listData.size();i++){
                    if (selectedId.equals(listData.get(i).getId())){
                        positionIndex = i;
                    }
                }
            }
            // Colour is set in both branches because a recycled row keeps the colour from its
            // previous position.
            if (positionIndex == position) {
                holder.text.setTextColor(Color.parseColor("#FF4A90E2"));
            } else {
                holder.text.setTextColor(Color.parseColor("#FF333333"));
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing selectedId stops the scan above from moving the highlight back to
                    // the preselected item when notifyDataSetChanged redraws the rows.
                    selectedId="";
                    positionIndex = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView text;
        }
    }

    /**
     * Callback for the confirmed choice, given the item's id and stock name.
     */
    public interface toDo {
        void choseID(String id, String stockName);
    }
}
