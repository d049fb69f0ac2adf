package com.example.innovation.widgets;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom popup listing the items with a tick box each; tapping a row ticks or unticks it. Confirm
 * passes the ticked items, in list order, to the listener as a List and closes the popup; cancel
 * only closes it. The ticks are kept between openings.
 */
public class ChoseMultView<T> {
    protected Activity context;
    /**
     * Held by reference. Ticks are kept by position, not by item, so reordering or shrinking the
     * list moves them onto other items.
     */
    protected List<T> mList;
    /**
     * Positions of the ticked items.
     */
    protected Set<Integer> checked = new HashSet<>();
    private SetTiemView setTiemView;
    private OnChangeListener onChangeListener;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams layoutParams;
    private BaseAdapter adapter;

    /**
     * Fills in a row's text for the item at index.
     */
    public interface SetTiemView {
        void setItemTextView(int index, TextView tvItem);
    }

    /**
     * The popup is built right away, so the activity must already have its window.
     */
    public ChoseMultView(Activity context, List<T> mList, SetTiemView setTiemView, OnChangeListener onChangeListener) {
        this.context = context;
        this.mList = mList;
        this.setTiemView = setTiemView;
        this.onChangeListener = onChangeListener;
        initPopupWindow();
    }

    private void initPopupWindow() {
        // The activity's own window attributes; changing alpha here dims the whole activity behind
        // the popup.
        layoutParams = context.getWindow().getAttributes();
        // Inflated without a parent, so the root's layout params are ignored; the PopupWindow sets
        // the size.
        View parentView = context.getLayoutInflater().inflate(R.layout.widget_chose_mult_view, null);
        ListView lvItems = parentView.findViewById(R.id.lv_items);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = context.getLayoutInflater().inflate(R.layout.widget_chose_mult_item, parent, false);
                }
                // Rows are reused, so both the text and the tick box are reset on every call.
                setTiemView.setItemTextView(position, (TextView) convertView.findViewById(R.id.tv_item));
                ((CheckBox) convertView.findViewById(R.id.cb_item)).setChecked(checked.contains(position));
                return convertView;
            }
        };
        lvItems.setAdapter(adapter);
        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove() returns false when the position was not ticked, so one tap toggles it.
                if (!checked.remove(position)) {
                    checked.add(position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        parentView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        parentView.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<T> list = new ArrayList<>();
                // Walks the list, not the unordered set, to keep list order; ticks past the list's
                // end are skipped.
                for (int i = 0; i < mList.size(); i++) {
                    if (checked.contains(i)) {
                        list.add(mList.get(i));
                    }
                }
                // Subclasses may override onConfirm; it runs before the popup closes.
                onConfirm(list);
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Utils.getScreenHeight(context) * 0.4));
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        // Older Android versions need a background for the popup to react to the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // Focusable, so the back key closes it; outside touches do not.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close (cancel, confirm, back) restores full brightness.
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Hands the ticked items on when confirm is pressed.
     */
    protected void onConfirm(List<T> checkedItems) {
        if (onChangeListener != null) {
            onChangeListener.onChange(checkedItems);
        }
    }

    public void show(View view) {
        // Refreshed so the rows match the current list and ticks.
        adapter.notifyDataSetChanged();
        // Dims the activity to 60% while the popup is open.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
