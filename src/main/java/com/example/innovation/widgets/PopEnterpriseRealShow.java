package com.example.innovation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.GroupByType;

import java.util.List;

/**
 * 类的作用：企业实景photo Popupwindow
 */
public class PopEnterpriseRealShow implements View.OnClickListener {
    private Context context;
    private View view;
    private PopupWindow popupWindow;
    private MyListView chose_listView;
    private ListViewAdapter listViewAdapter;
    private List<GroupByType> metaDataRows;
    private View toolsPopupwindow;
    /**
     * May be null. Grid taps are then ignored entirely, including the highlight and the dismissal.
     */
    private toDoClickItem mtoDoClickItem;
    private View bgView;
    /**
     * Holds the id of the last tapped grid item. Grid cells compare against it to choose the
     * highlight color.
     */
    private String onClickItemId = "";
    /**
     * Written on each grid tap just before it is passed to the callback: 1 for the single label
     * checked in the click handler, 6 for every other label.
     */
    private int upMaxNum;

    public PopEnterpriseRealShow(View view, Context context, final toDoWhenPopDimiss mtoDoWhenPopDimiss,
                                 toDoClickItem mtoDoClickItem) {
        this.view = view;
        this.context = context;
        this.mtoDoClickItem = mtoDoClickItem;
        toolsPopupwindow = LayoutInflater.from(context).inflate(R.layout.view_enterprise_show, null);
        //  参数：Poppupwindow显 示 的 view 、 宽度、 高度、 是否获取焦点
        popupWindow = new PopupWindow(toolsPopupwindow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 后 面 加 上 的 则 是 在 Popupwindow 外面 是 否可 以点 击 。 要点 击必 须 能 获得 焦 点 的前 提
        // 设 置 可以 点击
        popupWindow.setOutsideTouchable(true);

        // 解 决弹 出键 盘问 题
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A non-null background is set together with outside touchability, so that touches outside
        // the popup can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //实例化一个ColorDrawable颜色为透明

        popupWindow.setAnimationStyle(R.style.TopBarAnim); //设置动画

        // Every dismissal goes through this listener, whether it comes from a tap on the
        // background, an item tap or an outside touch. The caller's hook is skipped when it is
        // null.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (mtoDoWhenPopDimiss != null) mtoDoWhenPopDimiss.toDo();
            }
        });
        bgView = toolsPopupwindow.findViewById(R.id.bgView);
        bgView.setOnClickListener(this);

        chose_listView = toolsPopupwindow.findViewById(R.id.chose_listView);
        listViewAdapter = new ListViewAdapter();
        chose_listView.setAdapter(listViewAdapter);
    }

    /**
     * Stores the caller's list reference and redraws. Passing null empties the outer list, because
     * getCount treats null as zero rows.
     */
    public void setAdapter(List<GroupByType> data) {
        this.metaDataRows = data;
        listViewAdapter.notifyDataSetChanged();
    }

    /**
     * Anchors the popup under the view given to the constructor, with no offset.
     */
    public void showPopu() {
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Every click routed here closes the popup. The bgView check leads to the same dismissal that
     * follows it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bgView) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        popupWindow.dismiss();
    }

    public interface toDoWhenPopDimiss {
        void toDo();
    }

    public interface toDoClickItem {
        void toDo(String id, String name, int upMaxNum);
    }

    /**
     * Builds one row per group. Rows read metaDataRows by position, and getItem and getItemId
     * return placeholders.
     */
    class ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return metaDataRows != null ? metaDataRows.size() : 0;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Row views are inflated once and reused through the ViewHolder tag, so only the
                // texts and the grid adapter change on rebinding.
                convertView = LayoutInflater.from(context).inflate(R.layout.view_grid_view, null);
                holder = new ViewHolder();
                holder.labelTypeName = convertView.findViewById(R.id.labelTypeName);
                holder.ts = convertView.findViewById(R.id.ts);
                holder.myGridView = convertView.findViewById(R.id.myGridView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GroupByType aInfo = metaDataRows.get(position);

            holder.labelTypeName.setText(aInfo.getValue());
            // The ts view is hidden but still takes up its space, so every row keeps the same
            // layout.
            holder.ts.setVisibility(View.INVISIBLE);
            // gridview设置
            GridViewAdapter gridViewAdapter = new GridViewAdapter(aInfo.getItem());
            holder.myGridView.setAdapter(gridViewAdapter);
            return convertView;
        }

        class ViewHolder {
            TextView labelTypeName;
            TextView ts;
            MyGridView myGridView;
        }
    }

    /**
     * Draws one group's items as labels and handles taps on them. The adapter built with the list
     * constructor is the one that shows items.
     */
    class GridViewAdapter extends BaseAdapter {

        List<GroupByType.GroupByTypeItem> gridMetaDataRows;
        int itemPosition;

        // gridview的adapter
        public GridViewAdapter(List<GroupByType.GroupByTypeItem> data) {
            gridMetaDataRows = data;
        }

        /**
         * This constructor only sets itemPosition and leaves the item list null, so getCount
         * reports zero cells.
         */
        public GridViewAdapter(int itemPosition) {
            this.itemPosition = itemPosition;
        }

        @Override
        public int getCount() {
            return gridMetaDataRows != null ? gridMetaDataRows.size() : 0;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lable, null);
                holder = new ViewHolder();
                holder.label = convertView.findViewById(R.id.label);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final GroupByType.GroupByTypeItem mMetaDataRows = gridMetaDataRows.get(position);
            holder.label.setText(mMetaDataRows.getKeyValue());
            // The cell whose id matches the last tapped id gets the highlight color. All other
            // cells get the normal color.
            if (onClickItemId != null && onClickItemId.equals(mMetaDataRows.getId())) {
                holder.label.setTextColor(context.getResources().getColor(R.color.blue_item_text));
            } else {
                holder.label.setTextColor(context.getResources().getColor(R.color.viewfinder_frame));
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mtoDoClickItem != null) {
                        // The limit depends only on the item's label text: the one label checked
                        // here gets a limit of 1, and every other label gets 6.
                        if ("门店照片".equals(mMetaDataRows.getKeyValue())) {
                            upMaxNum = 1;
                        } else {
                            upMaxNum = 6;
                        }
                        popupWindow.dismiss();
                        listViewAdapter.notifyDataSetChanged();
                        // The id is stored before the callback runs, so the callback already sees
                        // the new selection if it reopens the popup.
                        onClickItemId = mMetaDataRows.getId();
                        mtoDoClickItem.toDo(mMetaDataRows.getId(), mMetaDataRows.getKeyValue(), upMaxNum);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView label;
        }
    }
}
