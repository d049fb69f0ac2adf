package com.example.innovation.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.innovation.AppRun;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
    }

    @Test
    public void sampleListShowsTheStoredSamples() throws Exception {
        Map<String, String> sample = new HashMap<>();
        sample.put("mealTimeName", "午餐");
        sample.put("mealname", "留样柜1");
        sample.put("weight", "125");
        sample.put("sampleTime", "1700000000000");
        AppRun.server.store("enSample", sample);
        Activity list = Robolectric.buildActivity(SampleListActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> String.valueOf(AppRun.visibleTexts(list.getWindow().getDecorView())).contains("留样柜1")));
    }
}
