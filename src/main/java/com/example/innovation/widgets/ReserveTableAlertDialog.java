package com.example.innovation.widgets;

import android.content.Context;

/**
 * The AlertDialog prompt shown when the shop has no tables set up.
 */
public class ReserveTableAlertDialog extends AlertDialog {

    public ReserveTableAlertDialog(Context context) {
        super(context);
    }

    @Override
    public ReserveTableAlertDialog builder() {
        super.builder();
        return this;
    }
}
