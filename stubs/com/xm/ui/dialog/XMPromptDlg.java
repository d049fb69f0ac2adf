// Stands in for com.xm.ui.dialog.XMPromptDlg (Xiongmai FunSDK UI library).
package com.xm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.basic.G;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.device.DeviceManager;
import com.manager.device.config.PwdErrorManager;

/**
 * The library's ready-made dialogs.
 */
public class XMPromptDlg {

    /**
     * Asks for the device's password after a login failed on it. On OK the password is kept for
     * the device and the listener is told to send its request again; Cancel only closes.
     */
    public static void onShowPasswordErrorDialog(Context context, SDBDeviceInfo deviceInfo, final int seq,
            final PwdErrorManager.OnRepeatSendMsgListener listener) {
        final String devId = G.ToString(deviceInfo.st_0_Devmac);
        final PasswordErrorDlg dlg = PasswordErrorDlg.getInstance(context);
        dlg.setDevId(devId);
        dlg.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceManager.getInstance().setLocalDevPwd(devId, dlg.getInputText());
                dlg.dismiss(true);
                listener.onSendMsg(seq);
            }
        });
        dlg.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss(false);
            }
        });
        dlg.show();
    }

    /**
     * Shows view in a dialog without a title.
     */
    public static void onShow(Context context, View view, DialogInterface.OnDismissListener onDismissListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }
}
