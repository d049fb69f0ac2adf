package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.ObjectAssociationBean;
import com.example.innovation.utils.Util;

import java.util.List;

public class DialogChoseZigbee extends Dialog {
    private Context context;
    private toDo mtoDo;
    private ListView list_view;
    private MyAdapter adapter;
    private TextView btnSure;
    private List<ObjectAssociationBean> listData;

    /**
     * -1 means no selection; confirming while it is -1 just dismisses without calling back.
     */
    private int positionIndex = -1;

    /**
     * The preset id is matched against item ids on every row bind until the first row tap clears
     * it.
     */
    private String selectedId = "";

    public DialogChoseZigbee(Context context, toDo mtoDo, String selectedId) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.mtoDo = mtoDo;
        this.selectedId = selectedId;
        init();
    }

    /**
     * listData must be non-null because its size is read at once. The selection is reset, but a
     * still non-empty selectedId reselects its match on the next bind, including the measuring
     * call below.
     */
    public void setListData(List<ObjectAssociationBean> listData) {
        this.listData = listData;
        positionIndex = -1;
        // With more than four items the list is capped at three rows' height so it scrolls. For
        // example, a row measuring 40px with a 1px divider gives 41 * 3 = 123px. Four or fewer
        // items wrap their content.
        if (listData.size() > 4) {
            View itemView = adapter.getView(0, null, list_view);
            // Both specs of 0 are MeasureSpec UNSPECIFIED, so the row reports its natural height.
            itemView.measure(0, 0);
            int itemHeight = itemView.getMeasuredHeight() + list_view.getDividerHeight();
            int height = itemHeight * 3;
            list_view.getLayoutParams().height = height;
        } else {
            list_view.getLayoutParams().height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The content is sized to 85% of the default display's width, so 1080px gives 918px.
     */
    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        View view = this.getLayoutInflater().inflate(R.layout.list_view_zigbee, (ViewGroup) this.getWindow().getDecorView(), false);
        view.setMinimumWidth(dm.widthPixels);
        this.setContentView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (dm.widthPixels * 0.85),
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        list_view = view.findViewById(R.id.list_view);
        btnSure = view.findViewById(R.id.btnSure);
        adapter = new MyAdapter();
        list_view.setAdapter(adapter);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positionIndex != -1) {
                    mtoDo.choseID(listData.get(positionIndex).getId(), listData.get(positionIndex).getStockName());
                }
                dismiss();
            }
        });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count is zero until setListData supplies data, so the list starts empty.
            return listData != null ? listData.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row reuses the child views cached in its tag instead of looking them up
            // again.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.dialog_chose_zigbee, null);
                viewHolder = new ViewHolder();
                viewHolder.ll = view.findViewById(R.id.ll);
                viewHolder.text = view.findViewById(R.id.text);
                viewHolder.tvSelect = view.findViewById(R.id.tv_select);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.text.setText(listData.get(i).getStockName());
            // The whole list is scanned on every bind. If several items share the preset id, the
            // last one wins.
            if (!Util.isEmpty(selectedId)) {
                for (int j = 0; j < listData.size(); j++) {
                    if (selectedId.equals(listData.get(j).getId())) {
                        positionIndex = j;
                    }
                }
            }
            if (positionIndex == i) {
                viewHolder.tvSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSelect.setVisibility(View.GONE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the preset stops later binds from overriding the tapped row.
                    // Notifying the adapter then redraws every indicator.
                    selectedId = "";
                    positionIndex = i;
                    adapter.notifyDataSetChanged();
                }
            });
            return view;
        }

        class ViewHolder {
            LinearLayout ll;
            TextView text;
            TextView tvSelect;
        }

    }

    /**
     * Receives the chosen item's id and stock name, only when a row is selected at confirm time.
     */
    public interface toDo {
        void choseID(String id, String name);
    }

}
