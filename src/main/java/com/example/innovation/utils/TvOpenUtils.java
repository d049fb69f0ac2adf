/*
 * Rewrites server addresses so that the host part is replaced by its resolved IP address, while
 * any scheme prefix, port and path are kept. checkAddressFormat splits the address into a prefix
 * and a remainder, picks out the host and hands it to inetAddress for a name lookup. The instance
 * form holds a context, a bean and a handler, and shows a loading dialog.
 */
package com.example.innovation.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.example.innovation.R;
import com.example.innovation.bean.AvBean;
import com.example.innovation.widgets.LoadingDialog;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TvOpenUtils {
    private LoadingDialog mProgressDialog;
    static Intent intent;
    private AvBean avBean;
    private Context context;
    private Handler handler;
    public static String servAddr = "";

    public TvOpenUtils(Context context, AvBean avBean, Handler handler) {
        this.context = context;
        this.avBean = avBean;
        this.handler = handler;
    }

    private static String clearDomainAddress(String oldHost) {
        if (TextUtils.isEmpty(oldHost))
            return null;
        String temp = oldHost;
        // 如果包含[http://,https://]则获取域名,否则可能包含域名
        if (oldHost.contains("http://") || oldHost.contains("https://")) {
            String[] hostArray = oldHost.split("//");
            if (hostArray.length >= 2) {
                temp = hostArray[1];
            }
        }

        String clearHost;// 去掉端口号后的域/IP
        if (temp.contains(":")) {
            clearHost = temp.split(":")[0];
        }
        // 如果没有冒号，有斜杠
        else if (!temp.contains(":") && temp.contains("/")) {
            clearHost = temp.split("/")[0];
        }
        // 既没冒号，也没斜杠,可能既没端口号，也没登录跳转地址
        else {
            clearHost = temp;
        }

        return clearHost;
    }


    /**
     * Returns null for empty input and an empty string when the name cannot be resolved; otherwise
     * it returns the textual IP, which may need a blocking DNS lookup.
     */
    public static String inetAddress(String host) {
        if (TextUtils.isEmpty(host)) {
            return null;
        }

        // 获取结果
        InetAddress serverInetAddr;
        String servAddr = "";
        try {
            serverInetAddr = InetAddress.getByName(host);
            servAddr = serverInetAddr.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return servAddr;
    }

    /**
     * Builds a loading dialog with the please-wait text from the given context, keeps it in
     * mProgressDialog and shows it.
     */
    public void OpenTv(final int status, final AvBean avBean, final Context context) {

        mProgressDialog = DialogUtils.createLoadingDialog(context, context.getString(R.string.please_wait));
        mProgressDialog.show();
    }

    public static String checkAddressFormat(String currentAddr) {
        if (TextUtils.isEmpty(currentAddr)) {
            return null;
        }

        // 前缀
        String startStr = "";
        if (currentAddr.contains("http://") || currentAddr.contains("https://")) {
            String[] hostArray = currentAddr.split("//");
            startStr = hostArray[0] + "//";
            if (hostArray.length >= 2) {
                currentAddr = hostArray[1];
            }
        }
        // 如果包含冒号则证明含有端口号
        if (currentAddr.contains(":")) {
            String[] temp = currentAddr.split(":");
            String addr = inetAddress(temp[0].toLowerCase());
            String resultStr;
            if (temp.length >= 2) {
                resultStr = addr + ":" + temp[1]; // 有端口号
            } else {
                resultStr = addr; // 某些情况下既没有端口号，也没有跳转的地址
            }
            return startStr + resultStr;
        }
        // 如果没冒号，有斜杠，代表没有端口号，但有跳转地址
        else if ((!currentAddr.contains(":") && currentAddr.contains("/"))) {
            // For "host/path", the resolved host is joined with everything from the first slash,
            // giving IP + "/path".
            String[] temp = currentAddr.split("/");
            String addr = inetAddress(temp[0].toLowerCase());
            String resultAddr;
            if (temp.length >= 2) {
                resultAddr = addr
                        + currentAddr.substring((temp[0].length()));
            } else {
                resultAddr = addr;
            }
            return startStr + resultAddr;
        }
        // 既没斜杠，也没冒号，可能就是IP
        else {
            // With neither a colon nor a slash, the whole remainder is treated as the host.
            String addr = inetAddress(currentAddr.toLowerCase());
            return startStr + addr;
        }
    }
}
