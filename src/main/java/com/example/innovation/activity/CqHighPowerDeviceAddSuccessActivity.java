/*
 * Collects the details for adding a newly scanned device and submits them as a new node. initData
 * fills the name from the passed DeviceTypeBean and starts two POST requests: one for the scene
 * dictionary, shown in a single-select tag list, and one for the monitor node list, used by a
 * wheel picker. It also starts a location lookup that fills jwdStr. A confirm click validates the
 * input and uploads the chosen photo; parseUploadResult turns the upload reply into a picture
 * path, and submit posts everything and finishes with a result code. listPath always keeps a
 * placeholder at index 0, and picked photos are inserted after it.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.bean.VideoNodeBean;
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
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.MyChoseView;
import com.example.innovation.widgets.addresswheel_master.view.listener.OnChangeListener;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描成功后添加新设备
 */
public class CqHighPowerDeviceAddSuccessActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {

    @BindView(R.id.et_device_name)
    EditText etName;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_select_camera)
    TextView tvSelectCamera;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    /**
     * Empty means no scene is chosen. It is set by tag clicks and by the default selection after
     * the dictionary loads, and it is checked on confirm.
     */
    private String sceneId = "";    //使用场景

    private String devId = "";
    private DeviceTypeBean deviceTypeBean;
    private TagAdapter<DictionaryBean> mTagAdapter;
    private List<DictionaryBean> sceneBeanList; //使用场景
    private MyChoseView choseCamera;
    private LoadingDialog progressDialog;
    private List<VideoNodeBean> nodeBeanList;
    /**
     * nodeId stays empty until a camera is picked, and it is sent as branchId even when empty.
     */
    private String nodeName = "", nodeId = "";
    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Index 0 is a placeholder with empty URLs, and real photos start at index 1, so a size of 1
     * means no photo has been chosen.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<ImgUrl>();
    /**
     * Holds "longitude,latitude" once the location callback delivers coordinates; if it never
     * does, an empty string is submitted.
     */
    private String jwdStr = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加温湿度传感器");
        // The extra must be present, because its keyName is read immediately below.
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        devId = getIntent().getStringExtra("devId");

        etName.setText(deviceTypeBean.getKeyName());
        // Puts the cursor at the end of the prefilled name.
        etName.setSelection(deviceTypeBean.getKeyName().length());

        progressDialog = ShowDialog(R.string.please_wait);

        nodeBeanList = new ArrayList<>();
        sceneBeanList = new ArrayList<>();
        // The adapter wraps the same sceneBeanList instance that getSceneListData later fills, so
        // notifyDataChanged is enough to show the loaded scenes.
        mTagAdapter = new TagAdapter<DictionaryBean>(sceneBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryBean dictionaryBean) {
                TextView tv = (TextView) LayoutInflater.from(nowActivity)
                        .inflate(R.layout.item_scene_type, flowLayout, false);
                tv.setText(dictionaryBean.getKeyName());
                return tv;
            }
        };
        //设置单选
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout parent) {
                final DictionaryBean bean = mTagAdapter.getItem(i);
                // Tapping the scene that is already chosen clears sceneId, and tapping a different
                // one replaces it. This keeps at most one scene selected.
                if (sceneId.equals(bean.getKeyValue())) {
                    sceneId = "";
                } else {
                    sceneId = bean.getKeyValue();
                }
                return false;
            }
        });
        flowLayout.setAdapter(mTagAdapter);

        //获取使用场景和监控节点列表
        getSceneListData();
        getMonitorBranchs();

        // The empty placeholder entry must stay at index 0, because confirm and onActivityResult
        // both rely on real photos starting at index 1.
        ImgUrl im = new ImgUrl();
        im.setTextUrl("");
        im.setValueUrl("");
        listPath.add(im);
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, true);
        // The activity receives onCamera and onAlbum through PhotoDialogs.PhotoCallback.
        photoAdapter.setCallback(this);
        photoRecyclerView.setAdapter(photoAdapter);

        new GetLocationUtil(nowActivity, new GetLocationUtil.AddressImpl() {
            @Override
            public void getAddress(AMapLocation location, MyLngLat myLngLat) {
                if (myLngLat != null) { //拿到经纬度信息 更新数据
                    // Longitude comes first, for example 106.5 and 29.5 become "106.5,29.5".
                    jwdStr = myLngLat.getLongitude() + "," + myLngLat.getLantitude();
                }
            }
        });
    }

    /*
     * 获取监控节点列表
     * organizationId */
    private void getMonitorBranchs() {
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/getMonitorBranchs", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                // The list is cleared before it is refilled, so a reload cannot duplicate nodes.
                // If the reply is empty or cannot be parsed, the list stays empty and the camera
                // picker later shows a "no camera" toast.
                nodeBeanList.clear();
                if (!Util.isEmpty(res)) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // The node array is read from the "row" key of the reply.
                        String list = jsonObject.getString("row");
                        List<VideoNodeBean> tempBeans = new Gson().fromJson(list, new TypeToken<List<VideoNodeBean>>() {
                        }.getType());
                        if (tempBeans != null)
                            nodeBeanList.addAll(tempBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
            }
        }));
    }

    /**
     * 获取使用场景 键值对数据
     */
    private void getSceneListData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "wk_cj1");
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // Scenes are read from the "items" key. The list is appended to without
                    // clearing, so this is meant to run once.
                    String items = jsonObject.getString("items");
                    List<DictionaryBean> tempBeans = new Gson().fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    if (tempBeans != null)
                        sceneBeanList.addAll(tempBeans);

                    // The first scene is selected by default, and sceneId is set at the same time,
                    // so confirm passes the scene check without a tap.
                    if (sceneBeanList != null && sceneBeanList.size() > 0) {
                        //添加默认选中
                        Set<Integer> selected = new HashSet<>();
                        selected.add(0);
                        sceneId = sceneBeanList.get(0).getKeyValue();
                        mTagAdapter.setSelectedList(selected);
                        mTagAdapter.notifyDataChanged();
                    }
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
            }
        }));
    }

    @OnClick({R.id.btn_confirm, R.id.tv_select_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The checks run in order: name, then scene, then photo. The first one that fails
                // shows a toast and stops, and a scene id of "-1" is rejected like an empty one.
                if (Util.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "设备名称不可为空");
                    return;
                }
                if (Util.isEmpty(sceneId) || "-1".equals(sceneId)) {
                    ToastUtil.showToast(nowActivity, "使用场景不可为空");
                    return;
                }
                // A size of 1 means only the placeholder is present.
                if (listPath.size() == 1) {
                    ToastUtil.showToast(nowActivity, "请上传安装照片！");
                    return;
                }
                // Only the entry at index 1 is uploaded, which is the most recently picked photo.
                // The reply is passed to parseUploadResult, which either continues to submit or
                // cancels the dialog.
                NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(1).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String response) {
                        parseUploadResult(response);
                    }
                }, true, "", "");

                break;
            case R.id.tv_select_camera:
                if (nodeBeanList == null || nodeBeanList.size() <= 0) {
                    ToastUtil.showToast(nowActivity, "没有可选择的视频摄像头");
                    return;
                }
                // The picker is built once, on the first click, and reused afterwards. It reads
                // the same nodeBeanList instance.
                if (choseCamera == null) {
                    choseCamera = new MyChoseView<VideoNodeBean>(nowActivity, new BaseWheelAdapter(nowActivity, nodeBeanList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            VideoNodeBean item = nodeBeanList.get(index);
                            if (item != null) {
                                return item.getMonitorName();
                            }
                            return null;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            VideoNodeBean node = (VideoNodeBean) o;
                            // Only the node id and the label are updated here; nodeName is not
                            // set.
                            nodeId = node.getMonitorBranchId();
                            tvSelectCamera.setText(node.getMonitorName());
                        }
                    });
                    choseCamera.bindData(nodeBeanList);
                }
                Utils.hideKeyBoard(this);
                choseCamera.show(view);
                break;
        }
    }

    /*
     * 处理图片上传结果并提交数据
     * */
    private void parseUploadResult(String mResult) {
        // Every failure path cancels progressDialog. On success the dialog is left for submit to
        // close.
        if (TextUtils.isEmpty(mResult)) { //返回为空
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            UploadResultBean resultBean = new Gson().fromJson(mResult, UploadResultBean.class); //返回图片地址
            String resultPic = resultBean.getData();
            if (!TextUtils.isEmpty(resultPic)) { //上传正常
                // URL-encoded slashes are decoded, for example "img%2Fa.jpg" becomes "img/a.jpg".
                String realResultPic = resultPic.replace("%2F", "/"); //上传成功返回的图片
                submit(realResultPic); //开始上传数据
            } else { //上传失败
                Log.e(getClass().getSimpleName(), "图片上传失败！");
                progressDialog.cancel();
                Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
     * 提交数据  新增一个设备节点*/
    private void submit(String pic) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("wkname", etName.getText().toString().trim()); //wk设备名称
        map.put("jyd", SharedPrefUtils.getString(nowActivity, "organizationId", ""));//所属经营单位
        map.put("deviceId", devId); //deviceid
        map.put("deviceType", sceneId); //设备类型（场景id） ***
        map.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", "") + ""); //创建人员ID （根据当前登录人员获取）
        // The manufactory value depends on the device type's keyValue: "19" sends "3", and any
        // other value sends "2".
        if ("19".equals(deviceTypeBean.getKeyValue())) {
            map.put("manufactory", "3");
        } else {
            map.put("manufactory", "2"); //生产厂家（按设备类型取 2 或 3）
        }
        map.put("branchId", nodeId);        //监控节点id ***
        map.put("installImg", pic);   //安装照片 ***
        map.put("installCoordinate", jwdStr); //安装地址  经纬度
        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/stock/addWifiWkNode", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String res, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showMessage("添加成功");
                // The same keyValue check picks the result code, 17 for "19" and RESULT_OK
                // otherwise, so the caller can tell the two cases apart.
                if ("19".equals(deviceTypeBean.getKeyValue())) {
                    setResult(17);
                } else {
                    setResult(RESULT_OK);
                }
                finish();
            }

            @Override
            public void onFailure(String res, int total, String msg, int code) {
                progressDialog.cancel();
                ToastUtil.showMessage(msg);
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
        // Album selection is limited to a single picture.
        model.setMaxSelectNum(1);
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and listPath stays unchanged.
        if (resultCode == RESULT_OK) {
            if ((requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST)
                    && data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia media : selectList) {
                        ImgUrl im = new ImgUrl();
                        im.setTextUrl("");
                        // The compressed file is used when the selector produced one; otherwise
                        // the original path is used.
                        if (media.isCompressed()) {
                            im.setValueUrl(media.getCompressPath());
                        } else {
                            im.setValueUrl(media.getPath());
                        }
                        // Inserting at index 1 keeps the placeholder first and puts the newest
                        // photo where confirm reads it. When several photos come back, the last
                        // one in selectList ends up at index 1.
                        listPath.add(1, im);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        // The base class inflates this layout.
        return R.layout.activity_cq_high_power_device_add_success;
    }

    @Override
    public void setOnListener() {

    }
}
