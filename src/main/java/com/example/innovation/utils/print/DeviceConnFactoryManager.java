package com.example.innovation.utils.print;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

/**
 * 功能描述:蓝牙打印机连接管理。记录已打开的连接，退出登录时全部关闭
 */
public class DeviceConnFactoryManager {
    private static final int MAX_PORTS = 4;
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[MAX_PORTS];

    private BluetoothSocket mSocket;

    /**
     * 关闭所有已打开的打印机连接
     */
    public static void closeAllPort() {
        for (int i = 0; i < MAX_PORTS; i++) {
            DeviceConnFactoryManager manager = deviceConnFactoryManagers[i];
            if (manager != null) {
                manager.closePort();
                deviceConnFactoryManagers[i] = null;
            }
        }
    }

    private void closePort() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSocket = null;
        }
    }
}
