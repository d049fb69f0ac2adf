package com.example.innovation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation.R;

/**
 * A count with "-" and "+" buttons; "-" stops at 0.
 */
public class CustomAddDecView extends LinearLayout {
    private TextView tvValue;
    private int value = 0;

    public CustomAddDecView(Context context) {
        this(context, null);
    }

    public CustomAddDecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attached to this view, so the layout's children sit directly in this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.widget_add_dec_view, this, true);
        tvValue = findViewById(R.id.tv_value);
        findViewById(R.id.tv_dec).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor of 0 holds only for "-"; "+" has no cap and wraps past
                // Integer.MAX_VALUE.
                if (value > 0) {
                    setValue(value - 1);
                }
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(value + 1);
            }
        });
    }

    public int getValue() {
        return value;
    }

    /**
     * Takes any int, negatives too, and tells no listener; callers read getValue().
     */
    public void setValue(int value) {
        this.value = value;
        tvValue.setText(String.valueOf(value));
    }
}
