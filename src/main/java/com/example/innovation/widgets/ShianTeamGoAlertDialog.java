package com.example.innovation.widgets;

import android.content.Context;

/**
 * The AlertDialog prompt asking the firm to add its food-safety managers.
 */
public class ShianTeamGoAlertDialog extends AlertDialog {

    public ShianTeamGoAlertDialog(Context context) {
        super(context);
    }

    @Override
    public ShianTeamGoAlertDialog builder() {
        super.builder();
        return this;
    }
}
