package com.example.innovation.adapter;

import android.content.Context;

import java.util.List;

/**
 * Spinner adapter of the check-person (复核人) spinners; fills its rows as SpinnerNewAdapter does.
 */
public class SpinnerAdapter<T> extends SpinnerNewAdapter<T> {

    /**
     * Adds nothing to SpinnerNewAdapter and takes the same arguments.
     */
    public SpinnerAdapter(Context context, List<T> list, SetSpinnerData setSpinnerData) {
        super(context, list, setSpinnerData);
    }
}
