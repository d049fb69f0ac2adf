/*
 * Declares an empty plain Activity with no layout or behaviour.
 */
package com.example.innovation.activity;

import android.app.Activity;

public class FaceRegisterActivity extends Activity {
}
