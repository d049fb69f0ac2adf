package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of the add screens. Index 0 of listPath is PhotoAdapter's add tile, picked photos
 * go in from index 1. PhotoAdapter opens the camera and the album itself and the result comes back
 * to the screen under request code 188. On submit every photo is uploaded in turn (watermarked)
 * and the stored paths are handed on joined with commas.
 */
public class FormPhotos {
    final ArrayList<ImgUrl> listPath = new ArrayList<>();
    final PhotoAdapter adapter;

    public FormPhotos(Activity activity, RecyclerView recyclerView, int maxNumber) {
        this(activity, recyclerView, maxNumber, 0);
    }

    /**
     * isQx other than 0 lets PhotoAdapter hide adding and deleting without the matching delete
     * permission (5: homemade food).
     */
    FormPhotos(Activity activity, RecyclerView recyclerView, int maxNumber, int isQx) {
        ImgUrl blank = new ImgUrl();
        blank.setTextUrl("");
        blank.setValueUrl("");
        listPath.add(blank);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new PhotoAdapter(activity, maxNumber, 0, listPath, new ArrayList<String>(), true, false, isQx);
        recyclerView.setAdapter(adapter);
    }

    public boolean isEmpty() {
        return listPath.size() == 1;
    }

    /**
     * Takes the pictures PhotoAdapter's picker returned; any other result is left to the screen.
     */
    public boolean onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        addPicked(data, listPath);
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Puts the pictures of a PictureSelector result into list after its add tile.
     */
    static void addPicked(Intent data, List<ImgUrl> list) {
        List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
        if (media != null) {
            for (LocalMedia item : media) {
                ImgUrl url = new ImgUrl();
                url.setTextUrl("");
                url.setValueUrl(item.isCompressed() ? item.getCompressPath() : item.getPath());
                list.add(1, url);
            }
        }
    }

    public interface Done {
        void onUploaded(String imgs);
    }

    /**
     * Shows photos already on the server (paths joined with commas) after the add tile.
     */
    void showSaved(String imgs) {
        if (imgs == null) {
            return;
        }
        for (String img : imgs.split(",")) {
            if (!TextUtils.isEmpty(img)) {
                ImgUrl url = new ImgUrl();
                url.setValueUrl("");
                url.setTextUrl(img);
                listPath.add(url);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uploads the picked photos one after the other (photos already on the server keep their
     * path); a failed upload stops the chain with a toast and done is not called. With no photo
     * done gets "".
     */
    public void upload(Activity activity, LoadingDialog dialog, String groupType, String scene, Done done) {
        upload(activity, listPath, dialog, groupType, scene, done);
    }

    /**
     * The same for any photo list whose index 0 is an add tile.
     */
    static void upload(Activity activity, List<ImgUrl> list, LoadingDialog dialog, String groupType, String scene, Done done) {
        uploadFrom(activity, list, 1, "", dialog, groupType, scene, done);
    }

    private static void uploadFrom(final Activity activity, final List<ImgUrl> list, final int index, final String imgs,
                                   final LoadingDialog dialog, final String groupType, final String scene, final Done done) {
        if (index >= list.size()) {
            done.onUploaded(imgs.endsWith(",") ? imgs.substring(0, imgs.length() - 1) : imgs);
            return;
        }
        if (TextUtils.isEmpty(list.get(index).getValueUrl())) {
            uploadFrom(activity, list, index + 1, imgs + list.get(index).getTextUrl() + ",", dialog, groupType, scene, done);
            return;
        }
        uploadOne(activity, list.get(index).getValueUrl(), dialog, groupType, scene,
                path -> uploadFrom(activity, list, index + 1, imgs + path + ",", dialog, groupType, scene, done));
    }

    /**
     * Uploads one file (watermarked) and hands its stored path to done; a failed upload closes
     * dialog with a toast and done is not called.
     */
    public static void uploadOne(final Activity activity, String file, final LoadingDialog dialog, String groupType, String scene,
                                 final Done done) {
        NetWorkUtil.uploadPicCapture(activity, file, "", dialog, new NetWorkUtil.DoWhenUpImgOver() {
            @Override
            public void toDo(String response) {
                String path = TextUtils.isEmpty(response) ? null : new Gson().fromJson(response, UploadResultBean.class).getData();
                if (TextUtils.isEmpty(path)) {
                    dialog.cancel();
                    Toast.makeText(activity, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                done.onUploaded(path.replace("%2F", "/"));
            }
        }, true, groupType, scene);
    }
}
