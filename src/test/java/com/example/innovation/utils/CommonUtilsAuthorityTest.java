package com.example.innovation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.example.innovation.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * checkAuthority tests the permission payload FragmentMain.getAllCode stores under pref "code":
 * the JSON array of codes permission/getSysPermissionsNew answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsAuthorityTest {

    @Test
    public void grantsOnlyCodesInTheStoredPayload() {
        // Robolectric gives each test a fresh application with empty preferences, so the first
        // check has no payload to read.
        Context context = RuntimeEnvironment.getApplication();
        // nothing stored yet: no permission
        assertFalse(CommonUtils.checkAuthority(context, "code", Constants.appcom_video));

        // The pref holds a JSON array string. Each element is one whole code.
        SharedPrefUtils.setString(context, "code", "[\"appcom:video\",\"appcomSample:delete\"]");
        assertTrue(CommonUtils.checkAuthority(context, "code", Constants.appcom_video));
        assertTrue(CommonUtils.checkAuthority(context, "code", "appcomSample:delete"));
        // whole codes only: no prefix, no other action, no other key
        assertFalse(CommonUtils.checkAuthority(context, "code", "appcom:vid"));
        assertFalse(CommonUtils.checkAuthority(context, "code", "appcomSample:select"));
        // The second argument names the pref to read, and "other" was never written.
        assertFalse(CommonUtils.checkAuthority(context, "other", Constants.appcom_video));

        // a payload that is not a code list grants nothing
        SharedPrefUtils.setString(context, "code", "appcom:video");
        // The text equals the wanted code but is not a JSON array, so it is refused.
        assertFalse(CommonUtils.checkAuthority(context, "code", Constants.appcom_video));
    }
}
