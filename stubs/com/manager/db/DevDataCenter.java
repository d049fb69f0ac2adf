// Stands in for the Xiongmai camera SDK's DevDataCenter: the devices of the signed-in account.
package com.manager.db;

/** Devices enter it only through the cloud, which is not reachable here, so it holds none. */
public class DevDataCenter {
    private static DevDataCenter instance;

    public static synchronized DevDataCenter getInstance() {
        if (instance == null) {
            instance = new DevDataCenter();
        }
        return instance;
    }

    public XMDevInfo getDevInfo(String devId) {
        return null;
    }
}
