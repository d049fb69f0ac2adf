/*
 * A non-cancelable notice dialog with a countdown label and a confirm button that only dismisses.
 * builder() inflates and sizes the views, then calls getDate, which posts to a server endpoint.
 * When the response has isOpen equal to "1", validTime sets the countdown length and message fills
 * the text. Every outcome starts runnableTime on the handler. The runnable decrements time once a
 * second, shows it in parentheses, and at zero hides the label and enables and recolors the
 * button. context must be an Activity, because getDate casts it.
 */
package com.example.innovation.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FxTsDialog {
    private Context context;
    private Dialog dialog;
    private DisplayMetrics dm;
    private LinearLayout lLayout_bg;
    private Button btnEnter;
    private TextView tvTime, tvDis;
    private TimeSfDialog timeSfDialog;

    private boolean isWarn = true;
    /**
     * The count is decremented before it is shown. So the default 4 shows (3), (2), (1) and
     * enables the button about three seconds after the first tick.
     */
    private int time=4;

    private MyOnListener onListener;


    /**
     * This method receives the confirm details and the cancel signal.
     */
    public interface MyOnListener {
        void ok(String context, boolean isWarn, String time, String dialogTime);

        void cancle();
    }

    public FxTsDialog(Context context) {
        this.context = context;
        this.onListener = onListener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
    }

    public FxTsDialog builder() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_ts_dialog,
                        (ViewGroup) dialog.getWindow().getDecorView(), false);
        //获取各控件
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        tvTime = view.findViewById(R.id.tv_time);
        tvDis = view.findViewById(R.id.tv_dis);
        btnEnter = view.findViewById(R.id.btn_pos);

        //布局
        dialog.setContentView(view);
        //强制用户定时时间
        dialog.setCancelable(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(params);
        // Confirm always just dismisses; it has no callback.
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // This runs after the views are found, since the network callbacks write to tvDis and
        // tvTime.
        getDate();

        return this;
    }

    public void getDate() {
        HashMap<String, String> parame = new HashMap<>();
        // The request body is empty. The cast requires context to be an Activity.
        NetWorkUtil.loadDataPost(context, "https://api.example/zsacom/app/warehousDetail/getAlertMsg", parame, new MyStringCallback((Activity) context, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int rawCount, String code, int count) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getString("isOpen").equals("1")){
                        time =Integer.parseInt(jsonObject.getString("validTime"));
                        // One is added so the first tick shows validTime itself. For example, "5"
                        // becomes 6, which shows (5) down to (1), and the button enables at 0.
                        time=time+1;
                        tvDis.setText(jsonObject.getString("message"));
                    }
                    // If isOpen is not "1", the default time is used. A missing key throws before
                    // this line, so the countdown is started from the catch block in that case.
                    handler.post(runnableTime);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The countdown still starts, using whatever time held before the failed
                    // parse.
                    handler.post(runnableTime);
                }
            }

            @Override
            public void onFailure(String response, int rawCount, String code, int count) {
                // On failure the default count is used.
                handler.post(runnableTime);
            }
        }));
    }

    /**
     * The handler binds to the looper of the thread that constructs this object, so the runnable
     * runs there.
     */
    private Handler handler = new Handler();

    private Runnable runnableTime = new Runnable() {
        @Override
        public void run() {
            // Removing pending posts of this runnable stops a second start from running two chains
            // at once.
            handler.removeCallbacks(runnableTime);
            time--;
            tvTime.setText("("+time+")");
            // The count is clamped at zero, and the runnable stops rescheduling itself after
            // that.
            if (time <= 0) {
                time = 0;
                tvTime.setVisibility(View.GONE);
                btnEnter.setEnabled(true);
                // Enabling and recoloring happen only once, when the count reaches zero.
                btnEnter.setTextColor(context.getResources().getColor(R.color.title_color));
                return;
            }
            handler.postDelayed(runnableTime, 1000);
        }
    };


    public void show() {

        // This does nothing until builder() has created the dialog.
        if (dialog != null && context != null && dialog.getWindow() != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Dismissing does not stop the countdown; the runnable keeps its own schedule.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
