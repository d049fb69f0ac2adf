package com.example.innovation.utils;

/**
 * 功能描述:通知工具（首页只保留了这个字段，未再调用任何方法）
 */
public class NotificationUtils {
}
