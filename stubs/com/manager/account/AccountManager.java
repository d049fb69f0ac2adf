// Stands in for the Xiongmai camera SDK's AccountManager: the cloud account and its devices.
package com.manager.account;

import com.manager.db.XMDevInfo;

import java.util.ArrayList;
import java.util.List;

/** No cloud is behind it: account calls answer onFailed, and the account holds no devices. */
public class AccountManager extends BaseAccountManager {
    private static AccountManager instance;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void xmLogin(String userName, String pwd, int type, OnAccountManagerListener listener) {
        post(() -> listener.onFailed(0, ERROR_NO_CLOUD));
    }

    public void addDev(XMDevInfo devInfo, boolean isUnbind, OnAccountManagerListener listener) {
        post(() -> listener.onFailed(0, ERROR_NO_CLOUD));
    }

    public void deleteDev(String devId, OnAccountManagerListener listener) {
        post(() -> listener.onFailed(0, ERROR_NO_CLOUD));
    }

    /** Serial numbers of the account's devices. */
    public List<String> getDevList() {
        return new ArrayList<>();
    }

    /** Asks the cloud for each device's state; with no devices there is nothing to ask. */
    public void updateAllDevStateFromServer(List<String> devIds, OnDevStateListener listener) {
        post(listener::onUpdateCompleted);
    }
}
