/*
 * Base screen that the app's activities extend. onCreate sets the subclass layout, applies cutout
 * and transparent status-bar settings, adds the activity to AppManager and wires the shared back
 * button. It then calls the subclass hooks initView, initView(Bundle), initData and setOnListener
 * in that order, and only after them registers a receiver for the "LoginOut" broadcast. A touch
 * outside a focused EditText hides the soft keyboard, and analytics sessions follow onResume and
 * onPause. A login-expiry broadcast becomes either a re-login prompt, whose buttons exit the app
 * or open LoginActivity, or a toast followed by a jump to LoginActivity.
 */
package com.example.innovation.activity;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.innovation.R;
import com.example.innovation.fragment.PromptDialogFragment;
import com.example.innovation.utils.AppManager;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.StatusBarUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * 项目的主Activity，所有的Activity都应该继承该类
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, PromptDialogFragment.OnClickListener {
    private static final String TAG = "BaseActivity";
    /**
     * Set to this in onCreate and used as the Context by the inner receiver and the dialog
     * callbacks, where a bare this would mean the inner object.
     */
    public Activity nowActivity;
    /**
     * Looked up by R.id.tv_title after the layout is set; it is null when the subclass layout has
     * no such view.
     */
    public TextView tvTitle;
    public ImageButton ibBack;//返回按钮
    /**
     * Created and registered at the end of onCreate and unregistered in onDestroy; it stays null
     * if onCreate never reached registration.
     */
    private OtherEquipmentLoginReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nowActivity = this;
        // The layout must be set before the findViewById calls below and before the subclass
        // hooks, which look up their views in it.
        setContentView(setContentViewId());

        boolean isWebview = checkIsWebViewActivity();

        if(!isWebview){
            //仅当非webview 界面适配刘海屏
            adaptHairCutScreen();
        }
        //设置状态栏透明
        StatusBarUtils.setTransparent(this);
        // 把当前的Activity加入到集合中
        AppManager.getAppManager().addActivity(this);
        // Either lookup may return null when the layout lacks the id, so the back button is wired
        // only when present; its taps go to onClick, which finishes on ib_back.
        ibBack = findViewById(R.id.ib_back);
        if (ibBack != null)
            ibBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);

        // The hooks run in this fixed order. initView(Bundle) does nothing unless it is
        // overridden, and its saved state is null on a fresh start.
        initView();//初始化View
        initView(savedInstanceState);//初始化View
        initData();//初始化数据
        setOnListener();//设置监听事件
        registerBoradcastReceiver();//注册广播接收
    }

    /**
     * 适配刘海屏
     */
    private void adaptHairCutScreen() {
        // Cutout mode exists only from Android P (API 28), so older versions keep the default.
        // SHORT_EDGES lets the window content extend into the notch on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode=WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The changed mode only takes effect once the attributes are set back on the window.
            getWindow().setAttributes(lp);
        }
    }

    /**
     * 检查当前界面是否是 webview 界面
     */
    private boolean checkIsWebViewActivity(){
        // Only the exact runtime class name matches, so a subclass of NewWebViewActivity still
        // counts as a non-webview screen and gets the cutout setting.
        Log.i(TAG, "checkIsWebViewActivity: " + this.getClass().getName());
        //NewWebViewActivity 是项目中的webviewActivity
        return "com.example.innovation.activity.NewWebViewActivity".equals(this.getClass().getName());
    }

    /**
     * 加载布局
     *
     */

    protected abstract int setContentViewId();

    /**
     * 初始化View
     */
    public abstract void initView();

    public void initView(Bundle savedInstanceState) {
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 设置监听事件
     */
    public abstract void setOnListener();

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; a subclass that overrides onClick replaces this
        // switch unless it calls super.
        switch (v.getId()) {
            //点击退出当前界面
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * This runs before any child view sees the touch. Only ACTION_DOWN is checked, and the event
     * is always passed on to super, so the tapped control still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {// 隐藏键盘就会响应外部控件事件
        //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Worked example: an EditText at window position (40, 200) sized 300 by 60 keeps the
        // keyboard for taps with x strictly between 40 and 340 and y strictly between 200 and 260.
        // A tap at (100, 230) returns false, while a tap at (100, 300) clears focus and returns
        // true. A null or non-EditText focus never hides the keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // The token is null when the view is not attached to a window, and then nothing is hidden.
        // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 设置view并将其显示
     *
     * @param view
     */
    public static void setViewVisible(View view) {
        // The state is checked first, so a view already visible is not set again; setViewGone
        // works the same way for GONE.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置view并将其隐藏
     *
     * @param view
     */
    public static void setViewGone(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 加载中对话框
     *
     * @param messageId
     * @return
     */
    public LoadingDialog ShowDialog(int messageId) {
        // Resolves the string resource and hands it to DialogUtils; the caller receives the dialog
        // and manages it from there.
        return DialogUtils.createLoadingDialog(this, getString(messageId));
    }


    /**
     * 提示框
     *
     * @param titleText       提示框标题
     * @param content         提示框内容
     * @param PosBtnText      提示框必须的确定按钮
     * @param isShowNegativeBtn    是否显示取消按钮
     * @param onNegClickListener   取消按钮单击监听
     * @param onPosClickListener   确定按钮单击监听
     */
    public void showTipsTitleAndBtnDialog(String titleText, String content, String PosBtnText,boolean isShowNegativeBtn,
                                          View.OnClickListener onNegClickListener,View.OnClickListener onPosClickListener) {
        // Nothing is shown while the activity is finishing, because a dialog window could no
        // longer be attached then. The cancel button is added only on request, before the chained
        // calls build and show the dialog.
        if (!isFinishing()) {
            AlertDialog alertDialog = new AlertDialog(this).builder();
            if(isShowNegativeBtn){
                alertDialog.setNegativeButton(getString(R.string.cancel), onNegClickListener);
            }
            alertDialog.setCancelable(false).setTitle(titleText).setMsg(content).
                    setPositiveButton(PosBtnText, onPosClickListener).show();
        }
    }

    /**
     * 注册广播接收
     */
    private void registerBoradcastReceiver() {
        // Each activity instance registers its own receiver, so one "LoginOut" broadcast reaches
        // every BaseActivity that has been created and not yet destroyed. From TIRAMISU the
        // receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not
        // delivered to it.
        receiver = new OtherEquipmentLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LoginOut");
        //注册broadcastReceiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 请重新登录提示框
     */
    private void otherEquipmentLogin(String message) {
        // dialogId 2, the message and both button texts travel in the arguments Bundle; this
        // activity's onLeftBtnClick and onRightBtnClick are the handlers for the exit and re-login
        // buttons.
        DialogFragment newFragment = new PromptDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("dialogId", 2);
        bundle.putString("message", message);
        bundle.putString("leftBtn", "退出");
        bundle.putString("rightBtn", "重新登录");
        newFragment.setArguments(bundle);

        // Showing a fragment after the activity state was saved throws IllegalStateException;
        // catching it keeps the broadcast from crashing the screen, and the prompt is then not
        // shown.
        try {
            newFragment.show(getFragmentManager(), "PromptDialogFragment");
        } catch (IllegalStateException exception) {

        }
    }

    /**
     * 登录失效广播接收
     */
    public class OtherEquipmentLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // The "type" extra picks the outcome. "0" and "1" show the prompt with a timeout or
            // another-device message, while "2" and "3" show a toast, finish this screen and open
            // LoginActivity. A missing or other type does nothing.
            if ("LoginOut".equals(intent.getAction())) {
                if ("0".equals(intent.getStringExtra("type"))) {
                    otherEquipmentLogin("登录超时，请重新登录!");
                } else if ("1".equals(intent.getStringExtra("type"))) {
                    otherEquipmentLogin("您的账号已在其他设备登录,请重新登录!");
                } else if ("2".equals(intent.getStringExtra("type"))) {
                    ToastUtil.showMessage("账号不存在");
                    finish();
                    startActivity(new Intent(nowActivity,LoginActivity.class));
                } else if ("3".equals(intent.getStringExtra("type"))) {
                    ToastUtil.showMessage("您的账号已在另一处登录，若非本人操作，请尽快修改密码。");
                    finish();
                    startActivity(new Intent(nowActivity,LoginActivity.class));
                }
            }
        }
    }

    /**
     * 提示框左边按钮点击回调
     */
    @Override
    public void onLeftBtnClick(DialogFragment dialog, int dialogId) {
        // dialogId is ignored here, and AppManager exits the app starting from this activity.
        AppManager.getAppManager().AppExit(nowActivity);
    }

    /**
     * 提示框右边按钮点击回调
     */
    @Override
    public void onRightBtnClick(DialogFragment dialog, int dialogId) {
        // Opens LoginActivity without finishing this screen, so this screen stays in the back
        // stack.
        startActivity(new Intent(nowActivity, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the MobclickAgent call in onPause, so the analytics agent records the time
        // this screen spends in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is null only when onCreate never registered it; unregisterReceiver throws
        // for a receiver that was never registered.
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }

}
