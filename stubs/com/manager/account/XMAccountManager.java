// Stands in for the Xiongmai camera SDK's XMAccountManager: cloud account registration.
package com.manager.account;

/** No cloud is behind it: registration answers onFailed. */
public class XMAccountManager extends BaseAccountManager {
    private static XMAccountManager instance;

    public static synchronized XMAccountManager getInstance() {
        if (instance == null) {
            instance = new XMAccountManager();
        }
        return instance;
    }

    public void registerByPhoneNo(String userName, String pwd, String verifyCode, String phoneNo, OnAccountManagerListener listener) {
        post(() -> listener.onFailed(0, ERROR_NO_CLOUD));
    }
}
