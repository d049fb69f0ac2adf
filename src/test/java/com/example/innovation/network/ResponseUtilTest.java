package com.example.innovation.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.innovation.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;

/**
 * The answer envelope {code,msg,data,total} as every screen receives it: ResponseUtil routes the codes to the
 * callbacks, MyStringCallback routes bodies and transport errors.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseUtilTest {

    /** Records each callback as "name|data|total|msg|code". */
    static class Recorder implements DealCallBackError {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(String data, int total, String msg, int code) {
            calls.add("success|" + data + "|" + total + "|" + msg + "|" + code);
        }

        @Override
        public void onFailure(String data, int total, String msg, int code) {
            calls.add("failure|" + data + "|" + total + "|" + msg + "|" + code);
        }

        @Override
        public void onError(Call call, Exception e) {
            calls.add("error|" + e.getMessage());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void successPassesDataTextAndOtherCodesFail() {
        Recorder r = new Recorder();
        // Code 10000 is success. data is passed on as its JSON text, and total as given.
        ResponseUtil.dealResponse(app, "{\"code\":10000,\"msg\":\"\",\"total\":1,\"data\":{\"list\":[{\"id\":\"s1\"}]}}", r);
        // A null data reaches onSuccess as an empty string, and a missing total as 0.
        ResponseUtil.dealResponse(app, "{\"code\":10000,\"msg\":\"ok\",\"data\":null}", r);
        // Any other code goes to onFailure. A missing data arrives as null, shown here as "null".
        ResponseUtil.dealResponse(app, "{\"code\":25000,\"msg\":\"暂无数据\"}", r);

        assertEquals("success|{\"list\":[{\"id\":\"s1\"}]}|1||10000", r.calls.get(0));
        assertEquals("success||0|ok|10000", r.calls.get(1));
        assertEquals("failure|null|0|暂无数据|25000", r.calls.get(2));
        assertEquals(3, r.calls.size());
    }

    @Test
    public void sessionCodesBroadcastLoginOutInsteadOfCallingBack() {
        Recorder r = new Recorder();
        // Each session code maps to the type extra at the same index. 40001 and 20007 share type
        // "0".
        int[] codes = {40001, 40002, 40006, 20007, 20001};
        String[] types = {"0", "1", "3", "0", "2"};
        for (int code : codes) {
            ResponseUtil.dealResponse(app, "{\"code\":" + code + ",\"msg\":\"timeout\"}", r);
        }

        // These codes reach no callback at all; only the LoginOut broadcast goes out.
        assertTrue(r.calls.isEmpty());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(codes.length, sent.size());
        for (int i = 0; i < codes.length; i++) {
            assertEquals("LoginOut", sent.get(i).getAction());
            assertEquals(types[i], sent.get(i).getStringExtra("type"));
        }
    }

    @Test
    public void malformedAnswerAndTransportErrorsReachTheCallbacks() {
        String httpFailure = app.getString(R.string.http_failure);
        Recorder r = new Recorder();
        // An answer that is not JSON fails with the exception text as data, http_failure as msg,
        // and 0 for total and code.
        ResponseUtil.dealResponse(app, "<html>502</html>", r);
        assertTrue(r.calls.get(0).startsWith("failure|org.json.JSONException"));
        assertTrue(r.calls.get(0).endsWith("|0|" + httpFailure + "|0"));

        // MyStringCallback: the body goes through ResponseUtil; a transport error goes to onError when the
        // caller handles it, else to onFailure with the same text as an unreadable answer
        r.calls.clear();
        new MyStringCallback(app, r).onResponse("{\"code\":10000,\"msg\":\"\",\"data\":\"1\"}", 0);
        // The Recorder implements DealCallBackError, so a transport error reaches onError.
        new MyStringCallback(app, r).onError(null, new IOException("timeout"), 0);
        final List<String> plain = new ArrayList<>();
        // A plain DealCallBacks has no onError. It receives onFailure with the exception's
        // toString as data and http_failure as msg.
        new MyStringCallback(app, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int total, String msg, int code) {
                plain.add("success");
            }

            @Override
            public void onFailure(String data, int total, String msg, int code) {
                plain.add(data + "|" + msg + "|" + code);
            }
        }).onError(null, new IOException("timeout"), 0);

        assertEquals("success|1|0||10000", r.calls.get(0));
        assertEquals("error|timeout", r.calls.get(1));
        assertEquals(2, r.calls.size());
        assertEquals("java.io.IOException: timeout|" + httpFailure + "|0", plain.get(0));
    }
}
