/*
 * A compound view that shows one text row and, when tapped, opens a drop-down popup listing the
 * strings given to setDatastrs. Choosing an entry closes the popup and passes its position, its
 * row view and its string to the listener set through setM. The view does not change its own text
 * on selection, so callers update it with setText. Each tap builds a new PopupWindow, so a list
 * replaced with setDatastrs is picked up the next time the popup opens.
 */
package com.example.innovation.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation.R;

import java.util.ArrayList;
import java.util.List;

public class MySpinner2 extends LinearLayout {
    private TextView tv;
    private LinearLayout ll;
    /**
     * Starts empty, so a popup opened before setDatastrs shows no rows.
     */
    private List<String> datastrs = new ArrayList<>();
    SelectionLister selectionListener;

    public MySpinner2(Context context) {
        super(context);
        initview();
    }

    public MySpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview();

    }

    public MySpinner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview();
    }

    private void initview() {
        // Inflated with no parent and then added, so the inflater does not apply the root layout
        // parameters of spinner_item.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, null);
        ll = inflate.findViewById(R.id.ll);
        tv = inflate.findViewById(R.id.tv);

        addView(inflate);
        ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow(v);
            }
        });
    }

    public void setText(String title) {
        if (tv != null) {
            tv.setText(title);
        }
    }

    public String getText() {
        return tv.getText().toString().trim();
    }

    public void setDatastrs(List<String> datastrs) {
        // Stores the list reference itself; both the popup adapter and the click lookup read this
        // same list.
        this.datastrs = datastrs;
    }

    private void showPopwindow(View v) {

        PopupWindow popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.white)));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_item1, null);
        ListView view = inflate.findViewById(R.id.lv);
        view.setAdapter(new ArrayAdapter(getContext(), R.layout.pop_item, R.id.tv, datastrs));
        popupWindow.setContentView(inflate);
        // Touches outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                if (selectionListener!=null){
                    // position indexes datastrs directly, which lines up because the adapter was
                    // built on that same list.
                    selectionListener.onSelected(position,view,datastrs.get(position));
                }
            }
        });
    }
    public void setM(SelectionLister listener){
        this.selectionListener =listener;

    }
    public interface SelectionLister {
        void onSelected(int position, View v, String str);


    }
}
