/*
 * Shows a bottom-anchored, full-width AlertDialog that lists the given type names in a
 * RecyclerView. Calls made within 500 ms of the last accepted call are ignored. Each accepted call
 * builds a new dialog and adapter and replaces the public references to them.
 */
package com.example.innovation.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.adapter.SimpleListAdapter;

import java.util.Arrays;
import java.util.List;

public class ProviderManageDialog {

    public AlertDialog mAlertDialog;
    public SimpleListAdapter adapter;
    private List<String> mList;
    /**
     * Starts at -1, so the first showDialog call always passes the time check.
     */
    private long timeStamp=-1;

    public ProviderManageDialog(String [] typeList){

        // Arrays.asList gives a fixed-size list backed by the caller's array, so later changes to
        // that array show up in the list.
        mList = Arrays.asList(typeList);

    }
    public boolean isShowing() {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    /**
     * 弹出供应商类型选择Dialog
     *
     * @param mContext
     */
    public void showDialog(Context mContext) {
        // Ignores rapid repeat calls, so that a double tap does not stack two dialogs.
        if (!isTimeStampRight()){
            return;
        }
        mAlertDialog = new AlertDialog.Builder(mContext, R.style.dialog)
                .setView(R.layout.dialog_provider_type)
                .setCancelable(true).create();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The list view is looked up only after show(), once the dialog's layout has been created.
        RecyclerView rv =  mAlertDialog.findViewById(R.id.type_rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));

        adapter = new SimpleListAdapter(mContext,mList);
        rv.setAdapter(adapter);



    }


    private boolean isTimeStampRight() {
        long currentTime = System.currentTimeMillis();
        // The time is saved only when a call is accepted. For example, calls at 1000, 1300 and
        // 1600 ms give: 1000 accepted, 1300 rejected (300 < 500), 1600 accepted (600 since 1000).
        if (currentTime - timeStamp < 500) {
            return false;
        } else {
            timeStamp = currentTime;
            return true;
        }

    }
}
