package com.example.innovation.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.example.innovation.network.NetWorkUtil;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request signature every signed call carries: _token = MD5(sorted lower-case key names | _datetime | token).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestSignatureTest {

    /**
     * The reference digest comes from the JDK. b & 0xff keeps each byte in 0..255, so it prints as
     * exactly two lower-case hex digits.
     */
    private static String md5Hex(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    @Test
    public void md5IsLowerCaseHexOfUtf8() throws Exception {
        // These are the standard MD5 values for the empty string and "abc".
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.getMD5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMD5("abc"));
        // Non-ASCII text must be hashed as its UTF-8 bytes to match.
        assertEquals(md5Hex("页码|1"), MD5.getMD5("页码|1"));
    }

    @Test
    public void signedRequestCarriesTokenOverSortedKeyNamesDatetimeAndSessionToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // extractedMap reads the session token and the ids from these prefs.
        SharedPrefUtils.setString(context, "token", "tk");
        SharedPrefUtils.setString(context, "userId", "123");
        SharedPrefUtils.setString(context, "organizationId", "789");
        SharedPrefUtils.setString(context, "userOrId", "456");

        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("Page", "1");
        params.put("_ishtml5", "1");
        // extractedMap is private and static, so it is reached by reflection with a null receiver.
        // It fills the passed map in place.
        Method sign = NetWorkUtil.class.getDeclaredMethod("extractedMap", Context.class, Map.class);
        sign.setAccessible(true);
        sign.invoke(null, context, params);

        // ids go out offset by 5000; the check fields are added after the key snapshot
        assertEquals("5123", params.get("logUserId"));
        assertEquals("5123", params.get("appUserId"));
        assertEquals("5789", params.get("logOrganizationId"));
        // These two carry the raw ids. The offset, 123 + 5000 = 5123, applies only to the log and
        // app ids.
        assertEquals("456", params.get("_userorganizationid"));
        assertEquals("123", params.get("_sysuserid"));
        String datetime = params.get("_datetime");
        // key names only, lower-cased, "_ishtml5" left out, sorted by code unit, joined with '|'
        String signed = "appuserid|logorganizationid|loguserid|page|pagesize|" + datetime + "|tk";
        assertEquals(md5Hex(signed), params.get("_token"));
    }
}
