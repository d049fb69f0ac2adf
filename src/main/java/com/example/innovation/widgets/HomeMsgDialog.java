package com.example.innovation.widgets;

import android.content.Context;
import android.view.View;

/**
 * The home screen's pop-up message: an AlertDialog with the message's title and content, a
 * "关闭" button and a "查看" button that calls sure().
 */
public class HomeMsgDialog extends AlertDialog {

    public interface MyOnListener {
        void sure();
    }

    public HomeMsgDialog(Context context) {
        super(context);
    }

    @Override
    public HomeMsgDialog builder() {
        super.builder();
        return this;
    }

    public void setOnListener(final MyOnListener onListener) {
        setNegativeButton("关闭", null);
        setPositiveButton("查看", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.sure();
            }
        });
    }
}
