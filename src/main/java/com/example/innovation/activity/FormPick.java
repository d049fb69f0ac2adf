package com.example.innovation.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The pickers of the add screens: loads a server list and lets the user pick one entry of it in a
 * list dialog. The answer's data is the array itself, or an object holding it under arrayKey
 * (dictionaries answer {"items": [...]}); each entry shows its nameKey field and hands back its
 * idKey field. Dates are picked on the date wheels, up to now. Also the dictionaries, the
 * parameters every saved record carries and the save itself.
 */
public final class FormPick {

    public interface Picked {
        void onPicked(String id, String name, JSONObject entry);
    }

    private FormPick() {
    }

    /**
     * Lets the user pick a date, with the time of day when withTime, no later than now, and writes
     * it into view ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd").
     */
    public static void pickTime(Activity activity, final TextView view, boolean withTime) {
        // The wheels open on what the view currently shows.
        pickTime(activity, view.getText().toString(), withTime, view::setText);
    }

    public interface Timed {
        void onTime(String time);
    }

    /**
     * The same, handing the picked time to timed; the wheels open on current.
     */
    public static void pickTime(Activity activity, String current, final boolean withTime, final Timed timed) {
        NewCustomDatePicker picker = new NewCustomDatePicker(activity,
                time -> timed.onTime(withTime ? time : time.substring(0, 10)), "2010-01-01 00:00", now(), false);
        picker.showSpecificTime(withTime);
        picker.setIsLoop(false);
        // A null current is passed as "".
        picker.show(current == null ? "" : current);
    }

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String now() {
        // The same format the date wheels take as their bounds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        // Keeps the first 10 characters of "yyyy-MM-dd HH:mm".
        return now().substring(0, 10);
    }

    /**
     * The unit and the creator every saved record carries.
     */
    public static Map<String, String> params(Activity activity) {
        Map<String, String> map = new HashMap<>();
        // Missing values are sent as "" rather than left out.
        map.put("organizationId", SharedPrefUtils.getString(activity, "organizationId", ""));
        map.put("createUser", SharedPrefUtils.getString(activity, "userId", ""));
        return map;
    }

    /**
     * Saves map to url. On success dialog closes, done is shown and the screen finishes with
     * result; on failure dialog closes and the server's message is shown.
     */
    public static void save(final Activity activity, final LoadingDialog dialog, String url, Map<String, String> map,
                            final String done, final int result) {
        NetWorkUtil.loadDataPost(activity, url, map, new MyStringCallback(activity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                dialog.cancel();
                ToastUtil.showToast(activity, done);
                // Set before finish so the calling screen receives result.
                activity.setResult(result);
                activity.finish();
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                dialog.cancel();
                ToastUtil.showToast(activity, msg);
            }
        }));
    }

    public interface Loaded {
        void onLoaded(List<DictionaryBean> list);
    }

    /**
     * Loads the dictionary entries of a type (e.g. cc, the meals) from url, which answers
     * {"items": [...]}.
     */
    public static void dictionary(final Activity activity, String url, String type, final Loaded loaded) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(activity, url, map, new MyStringCallback(activity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    // Only the "items" array is read. A missing key or bad JSON is logged, and
                    // loaded is not called.
                    List<DictionaryBean> list = new Gson().fromJson(new JSONObject(response).getString("items"),
                            new TypeToken<List<DictionaryBean>>() {
                            }.getType());
                    // A null parse becomes an empty list, so loaded never gets null.
                    loaded.onLoaded(list != null ? list : new ArrayList<DictionaryBean>());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(activity, msg);
            }
        }));
    }

    /**
     * Loads url with params and lists the nameKey of each entry in a dialog titled title. A tap
     * hands picked the entry's idKey, its nameKey and the entry itself. An empty list, or an
     * answer of another shape, shows a "no data" toast and no dialog.
     */
    public static void show(final Activity activity, final String title, String url, Map<String, String> params,
                     final String arrayKey, final String nameKey, final String idKey, final Picked picked) {
        NetWorkUtil.loadDataPost(activity, url, params, new MyStringCallback(activity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    final JSONArray array = TextUtils.isEmpty(arrayKey)
                            ? new JSONArray(response) : new JSONObject(response).getJSONArray(arrayKey);
                    if (array.length() == 0) {
                        ToastUtil.showToast(activity, "暂无数据");
                        return;
                    }
                    String[] names = new String[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        // optString gives "" for an entry without nameKey, so that row shows
                        // blank.
                        names[i] = array.getJSONObject(i).optString(nameKey);
                    }
                    new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
                        // which is the row index, and it matches the array index because names was
                        // filled in order.
                        JSONObject entry = array.optJSONObject(which);
                        picked.onPicked(entry.optString(idKey), entry.optString(nameKey), entry);
                    }).show();
                } catch (JSONException e) {
                    ToastUtil.showToast(activity, "暂无数据");
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                ToastUtil.showToast(activity, msg);
            }
        }));
    }
}
