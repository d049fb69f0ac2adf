package com.example.innovation.utils;

/**
 * 功能描述:监控类型（字典 monitorType）转播放方式
 * -8：海康 5010 平台取 rtsp；-9：台舜 7906 取地址；-11：信迈设备直连（绑定时登记为 7907 单通道、11466 多通道）；
 * 其他类型返回其数值本身，交给 TvOpenUtils 打开
 */
public class AvTypeUtils {

    public static int avType(String monitorType) {
        if (monitorType == null) {
            return 0;
        }
        switch (monitorType) {
            case "5010":
                return -8;
            case "7906":
                return -9;
            case "7907":
            // Both registration codes for the device map to the same direct playback.
            case "11466":
                return -11;
            // Other numeric types pass through, e.g. "3" gives 3. Non-numeric text gives 0, the
            // same as null.
            default:
                try {
                    return Integer.parseInt(monitorType);
                } catch (NumberFormatException e) {
                    return 0;
                }
        }
    }
}
