/*
 * Builds an update prompt that shows a version name and release notes, with two buttons that
 * forward to a caller-supplied listener. The constructor stores the texts and reads the screen
 * metrics. builder() then inflates the layout, sizes it to 90% of the screen width, fills in the
 * texts, wires the buttons and returns the Dialog for the caller to show. Neither button dismisses
 * the dialog itself, so closing it is left to the listener or the caller.
 */
package com.example.innovation.widgets;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.utils.Util;

/**
 * 提示更新对话框
 */
public class UpdateDialog {

    private Context context;
    private RelativeLayout lLayout_bg;
    private Dialog dialog;
    private DisplayMetrics dm;
    private TextView wait;
    private TextView update;
    private TextView version;
    private TextView version_content;
    private SetOnClickListener setOnClickListener;
    private String versionName,versionContent,isforceupdate;
    /**
     * Button callbacks. The listener given to the constructor must be non-null, because the click
     * handlers in builder() call it without a check.
     */
    public interface SetOnClickListener{
        void btnWait();
        void btnUpdate();
    }

    public UpdateDialog(Context context, String versionName, String versionContent, String isforceupdate, SetOnClickListener setOnClickListener){
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        // Metrics are read once here, so builder() sizes the panel against the display as it was
        // when this object was constructed.
        windowManager.getDefaultDisplay().getMetrics(dm);
        this.setOnClickListener = setOnClickListener;
        this.versionContent = versionContent;
        this.versionName = versionName;
        this.isforceupdate = isforceupdate;
    }
    public Dialog   builder(){
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // Inflating against the decor view with attachToRoot false lets the root's layout
        // attributes resolve without attaching the view; setContentView below attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_update_dialog, (ViewGroup) dialog.getWindow().getDecorView(),false);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        dialog.setContentView(view);
        // Width is 90% of the screen, e.g. widthPixels 1080 gives (int) 972.0 = 972 px; height
        // wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (dm.widthPixels * 0.90), FrameLayout.LayoutParams.WRAP_CONTENT));
        wait = view.findViewById(R.id.wait);
        update = view.findViewById(R.id.update);
        version = view.findViewById(R.id.version);
        version_content = view.findViewById(R.id.version_content);

        // Only the exact string "1" marks a forced update, and it hides the wait button so the
        // user can only choose update. Any other value, or one Util.isEmpty rejects, leaves both
        // buttons visible.
        if(!Util.isEmpty(isforceupdate)){
            if(isforceupdate.equals("1")){
             wait.setVisibility(View.GONE);
            }
        }
        version.setText(versionName);
        // The notes are shown under a fixed heading followed by a blank line.
        version_content.setText("更新内容:\n\n"+versionContent);

        wait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickListener.btnWait();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickListener.btnUpdate();
            }
        });
        return dialog;
    }

}
