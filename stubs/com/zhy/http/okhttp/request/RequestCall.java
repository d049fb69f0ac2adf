// Stands in for zhy okhttputils' RequestCall: sends one built request with its own timeouts.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    /** Milliseconds; 0 keeps the client's own. */
    private long connTimeOut;
    private long readTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    /**
     * Sends the request on OkHttp's threads. The body is parsed there; onResponse or onError then
     * runs on the main thread. A status outside 2xx goes to onError.
     */
    public <T> void execute(final Callback<T> callback) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) {
                builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // id is always 0; okhttputils passes the builder's id.
                deliver(call, () -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, 0);
                    deliver(call, () -> callback.onResponse(result, 0));
                } catch (final Exception e) {
                    deliver(call, () -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** A cancelled request reports nothing. */
    private static void deliver(Call call, Runnable result) {
        OkHttpUtils.getInstance().getDelivery().post(() -> {
            if (!call.isCanceled()) {
                result.run();
            }
        });
    }
}
