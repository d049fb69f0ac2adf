package com.example.innovation.utils.print;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * 功能描述:蓝牙打印机连接管理。记录已打开的连接，退出登录时全部关闭
 */
public class DeviceConnFactoryManager {
    private static final int MAX_PORTS = 4;
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[MAX_PORTS];
    /**
     * Standard Serial Port Profile UUID that Bluetooth printers expose for RFCOMM.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket mSocket;

    /**
     * 连接蓝牙打印机，取代之前打开的连接（会阻塞，需在子线程调用）
     */
    public static boolean openPort(BluetoothDevice device) {
        // Any earlier connection is closed first, so at most one socket is open.
        closeAllPort();
        DeviceConnFactoryManager manager = new DeviceConnFactoryManager();
        try {
            manager.mSocket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            // connect() blocks until it connects or fails. Calling it on the main thread freezes
            // the UI.
            manager.mSocket.connect();
        } catch (IOException e) {
            // Closes the half-open socket so a failed attempt leaves nothing behind.
            manager.closePort();
            return false;
        }
        // Stored only after a successful connect, so sendData never sees an unconnected socket.
        deviceConnFactoryManagers[0] = manager;
        return true;
    }

    /**
     * 向已打开的打印机发送数据，没有连接或发送失败时返回false
     */
    public static boolean sendData(byte[]... data) {
        // Only slot 0 is ever filled by openPort.
        DeviceConnFactoryManager manager = deviceConnFactoryManagers[0];
        if (manager == null) {
            return false;
        }
        try {
            // Chunks are written in argument order. Called with no arrays, it writes nothing and
            // returns true if connected.
            for (byte[] bytes : data) {
                manager.mSocket.getOutputStream().write(bytes);
            }
            return true;
        } catch (IOException e) {
            // After a write error the connection is dropped. Later sends return false until
            // openPort succeeds again.
            closeAllPort();
            return false;
        }
    }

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
            // Cleared even if close threw, so a socket is never closed twice.
            mSocket = null;
        }
    }
}
