package com.example.innovation.activity.school;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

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
 * 学校端台账登记页共用的部分：照片（PhotoAdapter 的加号在 0 位，拍照/相册结果以请求码 188 回到页面，
 * 提交时逐张上传并带水印，路径以逗号连接）、字典的加载、服务端列表的选择和日期选择。
 * （与 activity 包内企业端登记页的 FormPhotos/FormPick 做的是同一件事。）
 */
class SchoolForm {
    private final ArrayList<ImgUrl> listPath = new ArrayList<>();
    private final Activity activity;
    private PhotoAdapter photoAdapter;

    SchoolForm(Activity activity) {
        this.activity = activity;
    }

    interface Loaded<T> {
        void onLoaded(T data);
    }

    /**
     * 照片网格，最多 maxNumber 张。
     */
    void photos(RecyclerView recyclerView, int maxNumber) {
        ImgUrl add = new ImgUrl();
        add.setTextUrl("");
        add.setValueUrl("");
        listPath.add(add);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        photoAdapter = new PhotoAdapter(activity, maxNumber, 0, listPath, new ArrayList<String>(), true);
        recyclerView.setAdapter(photoAdapter);
    }

    boolean hasPhoto() {
        return listPath.size() > 1;
    }

    /**
     * 接收拍照/相册返回的照片，其他结果留给页面处理。
     */
    boolean onPhotoResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 188 || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
        if (list != null) {
            for (LocalMedia media : list) {
                ImgUrl url = new ImgUrl();
                url.setTextUrl("");
                url.setValueUrl(media.isCompressed() ? media.getCompressPath() : media.getPath());
                listPath.add(1, url);
            }
            photoAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * 逐张上传照片，全部成功后把路径（逗号分隔，无照片时为 ""）交给 done；任一张失败则提示并停止。
     */
    void upload(LoadingDialog dialog, String groupType, String scene, Loaded<String> done) {
        uploadFrom(1, "", dialog, groupType, scene, done);
    }

    private void uploadFrom(final int index, final String imgs, final LoadingDialog dialog, final String groupType,
                            final String scene, final Loaded<String> done) {
        if (index >= listPath.size()) {
            done.onLoaded(imgs.endsWith(",") ? imgs.substring(0, imgs.length() - 1) : imgs);
            return;
        }
        uploadOne(activity, listPath.get(index).getValueUrl(), dialog, groupType, scene,
                path -> uploadFrom(index + 1, imgs + path + ",", dialog, groupType, scene, done));
    }

    /**
     * 上传一个文件（带水印），成功后把存储路径交给 done；失败则关闭 dialog 并提示。
     */
    static void uploadOne(final Activity activity, String file, final LoadingDialog dialog, String groupType, String scene,
                          final Loaded<String> done) {
        NetWorkUtil.uploadPicCapture(activity, file, "", dialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String response) {
                String path = TextUtils.isEmpty(response) ? null : new Gson().fromJson(response, UploadResultBean.class).getData();
                if (TextUtils.isEmpty(path)) {
                    dialog.cancel();
                    Toast.makeText(activity, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                done.onLoaded(path.replace("%2F", "/"));
            }
        }, true, groupType, scene);
    }

    /**
     * 按类型取字典项（items），如 cc 餐次。
     */
    static void loadDictionary(final Activity activity, String type, final Loaded<List<DictionaryBean>> loaded) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkUtil.loadDataPost(activity, HttpUrl.DICTIONARY_DICTIONARY_SX, map, new MyStringCallback(activity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                try {
                    List<DictionaryBean> list = new Gson().fromJson(new JSONObject(response).getString("items"),
                            new TypeToken<List<DictionaryBean>>() {
                            }.getType());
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

    interface Picked {
        void onPicked(String id, String name, JSONObject entry);
    }

    /**
     * 取服务端列表（data 本身是数组，或对象的 arrayKey 下是数组），在列表对话框里选一项：
     * 显示 nameKey，交回 idKey。
     */
    static void pick(final Activity activity, final String title, String url, Map<String, String> params,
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
                        names[i] = array.getJSONObject(i).optString(nameKey);
                    }
                    new AlertDialog.Builder(activity).setTitle(title).setItems(names, (dialog, which) -> {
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

    /**
     * 日期（withTime 时含时分）选择，可选到当前时刻为止，写进 target。
     */
    static void pickDate(Activity activity, final TextView target, boolean withTime) {
        pickDate(activity, target.getText().toString(), withTime, target::setText);
    }

    interface Timed {
        void onTime(String time);
    }

    /**
     * 同上，选中的时间交给 timed；滚轮从 current 开始。
     */
    static void pickDate(Activity activity, String current, final boolean withTime, final Timed timed) {
        NewCustomDatePicker picker = new NewCustomDatePicker(activity,
                time -> timed.onTime(withTime ? time : time.substring(0, 10)), "2010-01-01 00:00", now(), false);
        picker.showSpecificTime(withTime);
        picker.setIsLoop(false);
        picker.show(current == null ? "" : current);
    }

    /** 现在，"yyyy-MM-dd HH:mm"。 */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /**
     * 每条登记都带的单位、创建人。
     */
    static Map<String, String> params(Activity activity) {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(activity, "organizationId", ""));
        map.put("createUser", SharedPrefUtils.getString(activity, "userId", ""));
        return map;
    }
}
