/*
 * Collects the final details for a switch device and submits it to the server. initData reads the
 * device type, device ID and raw detail JSON from the intent, sets up the scene tags, the photo
 * grid and a location lookup, then loads scenes. For key value "5", each item in the detail JSON
 * becomes a row in recyclerView, and each row gets the first scene. On confirm, the name, the rows
 * and a photo are checked and the photo is uploaded. The returned path, the rows as JSON and the
 * coordinates then go to the insert request, and success returns result code 17 and closes.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.example.innovation.R;
import com.example.innovation.adapter.DeviceTypeItemAdapter;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DeviceAddListBean;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.NBMoreSwitchDeviceInfoBean;
import com.example.innovation.bean.SceneBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetLocationUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NBMoreSwitchAddSuccessActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {

    @BindView(R.id.ll_scene)
    LinearLayout llScene;
    @BindView(R.id.et_device_name)
    EditText etName;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    /**
     * This adapter and the row adapter share sceneBeanList, so filling it in getSceneListData
     * feeds both views.
     */
    private TagAdapter<SceneBean> mTagAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private DeviceTypeItemAdapter adapter;
    private DeviceTypeBean deviceTypeBean;
    private List<SceneBean> sceneBeanList;
    private List<DeviceAddListBean> addListBeans;
    private String jsonStr = "";
    /**
     * sceneId holds the key of the selected scene tag, with "" meaning none. deviceName is read
     * only in initData, so the name field starts empty.
     */
    private String deviceId = "", deviceName = "", sceneId = "";

    private LoadingDialog progressDialog;
    /**
     * Handed to PhotoAdapter; this class never adds to it.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Index 0 is a placeholder added in initData and picked photos go in at index 1. A size of 1
     * therefore means no photo, and index 1 is always the newest pick.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    /**
     * Holds "longitude,latitude" from the location callback; it stays "" if no fix arrives before
     * submit.
     */
    private String jwdStr = "";


    @Override
    public void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The scene section stays hidden, but its tags are still filled and their selection still
        // sets sceneId.
        llScene.setVisibility(View.GONE);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_n_b_more_switch_add_success;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        jsonStr = getIntent().getStringExtra("jsonStr");
        deviceId = getIntent().getStringExtra("devId");
        progressDialog = ShowDialog(R.string.please_wait);
        sceneBeanList = new ArrayList<>();
        addListBeans = new ArrayList<>();
        adapter = new DeviceTypeItemAdapter(nowActivity, addListBeans, sceneBeanList);
        recyclerView.setAdapter(adapter);
        mTagAdapter = new TagAdapter<SceneBean>(sceneBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, SceneBean sceneBean) {
                TextView itemTextView = (TextView) LayoutInflater.from(nowActivity).inflate(R.layout.item_scene_type, flowLayout, false);
                itemTextView.setText(sceneBean.getKeyName());
                return itemTextView;
            }
        };
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tapping the tag whose key is already selected clears sceneId; tapping any other
                // tag selects its key.
                SceneBean bean = mTagAdapter.getItem(position);
                if (sceneId.equals(bean.getKeyValue())) {
                    sceneId = "";
                } else {
                    sceneId = bean.getKeyValue();
                }

                return false;
            }
        });
        flowLayout.setAdapter(mTagAdapter);
        etName.setText(deviceName);
        // Puts the cursor after the prefilled name; names of 20 or more characters keep the
        // default cursor position.
        if (deviceName.length() < 20) {
            etName.setSelection(deviceName.length());
        }
        getSceneListData();


        // The empty placeholder keeps listPath at size 1 until a photo is picked, which the
        // confirm check relies on.
        ImgUrl imgTemp = new ImgUrl();
        imgTemp.setTextUrl("");
        imgTemp.setValueUrl("");
        listPath.add(imgTemp);

        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, true);
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        // The location arrives asynchronously; a null lngLat leaves jwdStr unchanged.
        new GetLocationUtil(nowActivity, new GetLocationUtil.AddressImpl() {
            @Override
            public void getAddress(AMapLocation aMapLocation, MyLngLat lngLat) {
                if (lngLat != null) {
                    jwdStr = lngLat.getLongitude() + "," + lngLat.getLantitude();
                }
            }
        });
    }

    private void getSceneListData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", deviceTypeBean.getType());
        params.put("stockNature", deviceTypeBean.getKeyValue());
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/StockScene/selectList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total_pages, String message, int code) {
                List<SceneBean> list = new Gson().fromJson(response, new TypeToken<List<SceneBean>>() {
                }.getType());
                // Gson gives null for an empty reply, so the list is only extended when parsing
                // produced one.
                if (list != null)
                    sceneBeanList.addAll(list);
                // The first scene is preselected: index 0 goes into the tag selection and its key
                // into sceneId, so a submit with no tap uses that scene.
                if (sceneBeanList != null && sceneBeanList.size() > 0) {
                    Set<Integer> ints = new HashSet<>();
                    ints.add(0);
                    sceneId = sceneBeanList.get(0).getKeyValue();
                    mTagAdapter.setSelectedList(ints);
                    mTagAdapter.notifyDataChanged();
                }

                // Rows are built only after scenes arrive, so each row can take the first scene's
                // key.
                if ("5".equals(deviceTypeBean.getKeyValue())) {
                    adapter.refresh();
                    getItemListData();
                }
            }

            @Override
            public void onFailure(String response, int total_pages, String message, int code) {
                ToastUtil.showToast(nowActivity, message);
                // Rows are still built so that submit blocks while the scene is missing.
                if ("5".equals(deviceTypeBean.getKeyValue())) {
                    getItemListData();
                }
            }
        }));
    }

    private void getItemListData() {
        // Parses the detail JSON passed from NBMoreSwitchAddActivity and makes one row per entry
        // of getIotData, using its itemId as the row id.
        NBMoreSwitchDeviceInfoBean beans = new Gson().fromJson(jsonStr, NBMoreSwitchDeviceInfoBean.class);
        if (beans != null && beans.getIotData().size() > 0) {
            for (int i = 0; i < beans.getIotData().size(); i++) {
                DeviceAddListBean bean = new DeviceAddListBean();
                bean.setId(beans.getIotData().get(i).getItemId());
                // Labels count from 1: i = 0 gets suffix 1, so three items give suffixes 1, 2 and
                // 3.
                bean.setName("开关" + (i + 1));
                // This resets sceneId to the first scene on every row, replacing any tag picked
                // before the rows were built. With no scenes, rows take the current sceneId, which
                // is "" after a failed load.
                if (sceneBeanList != null && sceneBeanList.size() > 0) {
                    sceneId = sceneBeanList.get(0).getKeyValue();
                }
                bean.setSecen(sceneId);
                bean.setSubTitleName("开关" + (i + 1) + "设置");
                addListBeans.add(bean);
            }
            adapter.notifyDataSetChanged();

        }

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The checks run in order: name, then rows (key value "5" only), then photo. The
                // first failure shows its message and stops.
                if (Util.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "设备名称不可为空");
                    return;
                }
                if ("5".equals(deviceTypeBean.getKeyValue())) {
                    if (addListBeans != null && addListBeans.size() > 0) {
                        for (int i = 0; i < addListBeans.size(); i++) {
                            // A single row with an empty name or scene blocks the whole submit.
                            if (Util.isEmpty(addListBeans.get(i).getName()) || Util.isEmpty(addListBeans.get(i).getSecen())) {
                                ToastUtil.showToast(nowActivity, "请完善设备信息");
                                return;
                            }
                        }
                    }
                }
                // Size 1 means only the placeholder is present, so no photo has been picked.
                if (listPath.size() == 1) {
                    ToastUtil.showToast(nowActivity, "请上传安装照片！");
                    return;
                }
                // Only listPath.get(1), the most recent pick, is uploaded. The shared dialog is
                // passed in, and the raw upload reply goes to parseUploadResult.
                NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(1).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String jsonStr) {
                        parseUploadResult(jsonStr);
                    }
                }, true, "", "");
                break;
        }
    }

    private void parseUploadResult(String jsonStr) {
        // An empty upload reply cancels the dialog and shows a retry message; nothing is
        // submitted.
        if (TextUtils.isEmpty(jsonStr)) {
            Log.e(this.getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        UploadResultBean resultBean = gson.fromJson(jsonStr, UploadResultBean.class);
        String result = resultBean.getData();
        if (!TextUtils.isEmpty(result)) {
            // The returned path may contain encoded slashes; for example "a%2Fb.jpg" becomes
            // "a/b.jpg" before it is sent as installImg.
            submit(result.replace("%2F", "/"));
        } else {
            Log.e(this.getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    //提交数据
    private void submit(String imgPath) {
        if (progressDialog != null) {
            // The dialog stays up for the insert request and is cancelled in both of its
            // callbacks.
            progressDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", deviceId);
        map.put("stockName", etName.getText().toString().trim());
        map.put("stockNature", deviceTypeBean.getKeyValue());
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("stockNatureType", deviceTypeBean.getType());
        // itemJson is sent only when rows exist, so types other than key value "5" omit it. Each
        // row becomes an object with groupNo, itemName and itemType.
        if (addListBeans != null && addListBeans.size() > 0) {
            JSONArray json = new JSONArray();
            for (DeviceAddListBean voucher : addListBeans) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("groupNo", voucher.getId());
                    jsonObject.put("itemName", voucher.getName());
                    jsonObject.put("itemType", voucher.getSecen());
                } catch (JSONException e) {
                    // A failed put is only logged, and the object is still added with whichever
                    // fields were set.
                    e.printStackTrace();
                }
                json.put(jsonObject);
            }
            map.put("itemJson", json.toString());
        }
        map.put("installImg", imgPath);
        // Sent as "" when no location fix arrived.
        map.put("installCoordinate", jwdStr);
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/insertStock", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total_pages, String message, int code) {
                progressDialog.cancel();
                // NBMoreSwitchAddActivity checks for 17 and finishes too, so the whole add flow
                // closes.
                setResult(17);
                finish();
                ToastUtil.showToast(nowActivity, "添加成功");
            }

            @Override
            public void onFailure(String response, int total_pages, String message, int code) {
                progressDialog.cancel();
                ToastUtil.showToast(nowActivity, message);
            }
        }));
    }


    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(this).forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectionModel model = PictureSelectorUtils.openAlbum(this);
        // The album allows a single pick; the request code is matched in onActivityResult, as is
        // the camera's.
        model.setMaxSelectNum(1);
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves listPath unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                //处理选择的照片
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    if (data != null) {
                        List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                        if (list != null && list.size() > 0) {
                            for (LocalMedia localMedia : list) {
                                ImgUrl img = new ImgUrl();
                                img.setTextUrl("");
                                // The compressed file is used when the selector produced one;
                                // otherwise the original path is used.
                                if (localMedia.isCompressed()) {
                                    img.setValueUrl(localMedia.getCompressPath());
                                } else {
                                    img.setValueUrl(localMedia.getPath());
                                }
                                // Inserting at 1 keeps the placeholder at index 0 and puts the
                                // newest photo where confirm reads it.
                                listPath.add(1, img);
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }

                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views again after super.onCreate returns.
        ButterKnife.bind(this);
    }


}
