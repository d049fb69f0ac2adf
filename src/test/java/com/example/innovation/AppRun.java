package com.example.innovation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.example.innovation.utils.SharedPrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

/** Runs the app under Robolectric against the server stand-in: the start command and the job tests share it. */
public final class AppRun {
    public static StandInServer server;
    private static int port;

    private AppRun() {
    }

    /** Starts a fresh server stand-in and points every request of the app at it, keeping the path. */
    public static synchronized void pointAppAtServer() throws Exception {
        // ButterKnife's click listeners take one tap a frame and turn themselves back on by a post to the main looper;
        // Robolectric drops that post when a test ends, so a test ending on a tap left every later tap ignored
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (server != null) { // each test begins with an empty store, and hears nothing of the last test's requests
            OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
            server.stop();
        }
        server = new StandInServer();
        port = server.start();
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build());
        // pictures (Glide loads them itself, not through OkHttpUtils) come from the stand-in too
        com.example.innovation.common.HttpUrl.RESOURCE_PREFIX = "http://127.0.0.1:" + port + "/";
        com.example.innovation.utils.RSAEncrypt.PUBLIC_KEY = server.publicKey();
    }

    /**
     * Leaves the app signed in as the seeded user, with the session LoginActivity and FragmentMain store (ids, token,
     * node, columns, permission codes), so a test can open any screen the way the app does after login.
     */
    public static void signedIn() throws Exception {
        pointAppAtServer();
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefUtils.setBoolean(app, "isFirst", false);
        SharedPrefUtils.setString(app, "userId", "123");
        SharedPrefUtils.setString(app, "userOrId", "456");
        SharedPrefUtils.setString(app, "organizationId", "789");
        SharedPrefUtils.setString(app, "token", "test-token");
        SharedPrefUtils.setString(app, "node", "4");
        SharedPrefUtils.setString(app, "wfwUrl", "https://catering-safety.example/zsacloud/");
        SharedPrefUtils.setString(app, "username", "张三");
        SharedPrefUtils.setString(app, "name", "示范食堂");
        SharedPrefUtils.setString(app, "isCity", "0");
        SharedPrefUtils.setInt(app, "monitorStatus", 1);
        SharedPrefUtils.setString(app, "code", server.seededPermissions());
        SharedPrefUtils.setString(app, "appColumnList", server.seededColumns());
    }

    /** Takes the network away: every request fails to connect until the client returned is put back with initClient. */
    public static OkHttpClient goOffline() {
        OkHttpClient online = OkHttpUtils.getInstance().getOkHttpClient();
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new java.net.ConnectException("offline");
        }).build());
        return online;
    }

    /** Cancels the requests still under way, so that no answer reaches the next test. */
    public static void stopRequests() {
        OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
    }

    /** Waits until every request under way has answered and its answer has been handled. */
    public static void settle() throws Exception {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, letting answers from the server arrive, until the condition holds. It returns as soon as
     * it does; the ceiling (60 s) leaves room for a busy machine.
     */
    public static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Starts the screen the given one started last, as Android would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Prints the screen (activity, title, visible texts) and saves a PNG of it where the graphics can draw. */
    public static void show(Activity activity, File png) {
        View root = activity.getWindow().getDecorView();
        TextView title = activity.findViewById(R.id.tv_title);
        System.out.println("== " + activity.getClass().getSimpleName() + " \"" + (title != null && title.length() > 0 ? title.getText() : activity.getTitle()) + "\"");
        System.out.println("   " + visibleTexts(root));
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + png);
        } catch (Throwable e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }
}
