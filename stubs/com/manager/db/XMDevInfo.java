// Stands in for the Xiongmai camera SDK's XMDevInfo: one device and its login.
package com.manager.db;

import com.basic.G;
import com.lib.sdk.struct.SDBDeviceInfo;

public class XMDevInfo {
    private String devId;
    private String devPassword;
    private SDBDeviceInfo sdbDevInfo;

    /** Takes id and password from the login record. */
    public void sdbDevInfoToXMDevInfo(SDBDeviceInfo info) {
        sdbDevInfo = info;
        devId = G.ToString(info.st_0_Devmac);
        devPassword = G.ToString(info.st_5_loginPsw);
    }

    public String getDevId() {
        return devId;
    }

    public String getDevPassword() {
        return devPassword;
    }

    public SDBDeviceInfo getSdbDevInfo() {
        return sdbDevInfo;
    }
}
