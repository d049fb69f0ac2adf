/*
 * Collects a name, a usage scene, temperature and humidity ranges and one install photo for a
 * device, then registers the device with the server. initData reads the device type and id from
 * the launching Intent, fetches the scene list into a tag layout and preselects its first entry,
 * and starts a location lookup that fills a coordinate string. Choosing a scene fills the four
 * range fields with presets. Confirm checks the fields, uploads the photo, and only when the
 * upload returns a path posts the whole form; success returns RESULT_OK and closes the screen.
 * listPath gets a placeholder at index 0 in initData, and picked photos go in behind it.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.GetLocationUtil;
import com.example.innovation.utils.InputFilterMinMaxUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

public class CqNlDeviceAddSuccessActivity extends BaseActivity implements PhotoDialogs.PhotoCallback {


    @BindView(R.id.et_device_name)
    EditText etName;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.et_temperature_start)
    EditText etTempStart;
    @BindView(R.id.et_temperature_end)
    EditText etTempEnd;
    @BindView(R.id.et_humidity_start)
    EditText etHumStart;
    @BindView(R.id.et_humidity_end)
    EditText etHumEnd;

    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    /**
     * Backs mTagAdapter and is filled in place by getSceneListData, so the adapter and the click
     * handler read the same entries.
     */
    private List<DictionaryBean> sceneBeanList;
    private TagAdapter<DictionaryBean> mTagAdapter;
    /**
     * 场景ID
     */
    private String sceneId = "";
    /**
     * Comes from the "deviceTypeBean" extra; its key name seeds the name field and its key value
     * picks the manufactory parameter in submit.
     */
    private DeviceTypeBean deviceTypeBean;

    private String devId = ""; //设备ID

    private PhotoAdapter photoAdapter;
    /*网络路径*/
    private ArrayList<String> networkListPath = new ArrayList<>();
    /*显示/上传路径*/
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    private LoadingDialog progressDialog;

    /**
     * Holds "longitude,latitude" once the location callback delivers a non-null point; otherwise
     * it stays empty and submit sends it empty.
     */
    private String jwdStr = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加温湿度传感器");
        // deviceTypeBean is dereferenced two lines down, so the launching Intent must carry this
        // extra.
        deviceTypeBean = (DeviceTypeBean) getIntent().getSerializableExtra("deviceTypeBean");
        devId = getIntent().getStringExtra("devId");
        etName.setText(deviceTypeBean.getKeyName());
        etName.setSelection(deviceTypeBean.getKeyName().length());

        // Passes bounds of -99 to 99 for both temperature fields and -99 to 100 for both humidity
        // fields.
        etTempStart.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("-99", "99")});
        etTempEnd.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("-99", "99")});
        etHumStart.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("-99", "100")});
        etHumEnd.setFilters(new InputFilter[]{new InputFilterMinMaxUtil("-99", "100")});

        progressDialog = ShowDialog(R.string.please_wait);

        sceneBeanList = new ArrayList<>();
        // Each tag is a TextView inflated from item_scene_type that shows the entry's key name.
        mTagAdapter = new TagAdapter<DictionaryBean>(sceneBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, DictionaryBean sceneBean) {
                TextView tv = (TextView) LayoutInflater.from(nowActivity).inflate(R.layout.item_scene_type, flowLayout, false);
                tv.setText(sceneBean.getKeyName());
                return tv;
            }
        };

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                DictionaryBean selectedBean = mTagAdapter.getItem(position);
                // Tapping the selected scene again clears sceneId; tapping another selects it.
                // Example: sceneId "2", tap "2" gives "", and setDefaultValue("") matches no case,
                // so the range fields keep their values.
                if (sceneId.equals(selectedBean.getKeyValue())) {
                    sceneId = "";
                } else {
                    sceneId = selectedBean.getKeyValue();
                }
                setDefaultValue(sceneId);
                return false;
            }
        });

        flowLayout.setAdapter(mTagAdapter);

        getSceneListData();

        // Placeholder with empty URLs at index 0; confirm reads a size of 1 as "no photo chosen".
        ImgUrl url = new ImgUrl();
        url.setTextUrl("");
        url.setValueUrl("");
        listPath.add(url);

        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, true);
        // Registers this activity, whose onCamera and onAlbum implement
        // PhotoDialogs.PhotoCallback.
        photoAdapter.setCallback(this);

        photoRecyclerView.setAdapter(photoAdapter);

        new GetLocationUtil(nowActivity, new GetLocationUtil.AddressImpl() {
            @Override
            public void getAddress(AMapLocation aMapLocation, MyLngLat myLngLat) {
                if (myLngLat != null) {
                    jwdStr = myLngLat.getLongitude() + "," + myLngLat.getLantitude();
                }
            }
        });
    }

    /**
     * Presets by scene id: "1" or "6" gives temperature 0 to 25, "2" or "4" gives -40 to 8, "3"
     * gives 0 to 40, each with humidity 0 to 100. Any other id, including "" and "5", leaves the
     * fields unchanged.
     */
    private void setDefaultValue(String sceneId) {
        switch (sceneId) {
            case "1":
            case "6":
                etTempStart.setText("0");
                etTempEnd.setText("25");
                etHumStart.setText("0");
                etHumEnd.setText("100");
                break;
            case "2":
            case "4":
                etTempStart.setText("-40");
                etTempEnd.setText("8");
                etHumStart.setText("0");
                etHumEnd.setText("100");
                break;
            case "3":
                etTempStart.setText("0");
                etTempEnd.setText("40");
                etHumStart.setText("0");
                etHumEnd.setText("100");
                break;
        }
    }

    /**
     * Asks for dictionary type "wk_cj". A failure is ignored, leaving the tag list empty and
     * sceneId "", so confirm will later stop at the scene check.
     */
    private void getSceneListData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "wk_cj");
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/dictionary/getDictionaryByType", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onFailure(String response, int total, String msg, int error) {
            }

            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String items = jsonObject.getString("items");
                    // Reads the "items" array of the response into DictionaryBean entries.
                    List<DictionaryBean> dictionaryBeans = new Gson().fromJson(items, new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    sceneBeanList.addAll(dictionaryBeans);
                    if (sceneBeanList != null && sceneBeanList.size() > 0) {
                        // Preselects tag 0: sceneId becomes the first entry's key value, its
                        // presets are applied, and the adapter is refreshed with that tag marked.
                        Set<Integer> set = new HashSet<>();
                        set.add(0);
                        sceneId = sceneBeanList.get(0).getKeyValue();
                        setDefaultValue(sceneId);
                        mTagAdapter.setSelectedList(set);
                        mTagAdapter.notifyDataChanged();
                    }

                } catch (JSONException e) {
                    // A response that is not JSON or lacks "items" ends here with a toast; the
                    // list stays as it was.
                    e.printStackTrace();
                    Toast.makeText(nowActivity, "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                }
            }
        }));

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Checks run in order: name, scene (empty or "-1" rejected), both temperature
                // bounds, both humidity bounds, then a photo. The first failure shows a toast and
                // stops.
                if (Util.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "设备名称不可为空");
                    return;
                }
                if (Util.isEmpty(sceneId) || "-1".equals(sceneId)) {
                    ToastUtil.showToast(nowActivity, "使用场景不可为空");
                    return;
                }
                if (Util.isEmpty(etTempStart.getText().toString().trim()) || Util.isEmpty(etTempEnd.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "请完善正常温度范围");
                    return;
                }
                if (Util.isEmpty(etHumStart.getText().toString().trim()) || Util.isEmpty(etHumEnd.getText().toString().trim())) {
                    ToastUtil.showToast(nowActivity, "请完善正常湿度范围");
                    return;
                }
                if (listPath.size() == 1) {
                    ToastUtil.showToast(nowActivity, "请上传安装照片！");
                    return;
                }
                // Uploads only the entry at index 1, which is the newest pick because
                // onActivityResult inserts there; the upload result goes to parseUploadResult.
                NetWorkUtil.uploadPicCapture(nowActivity, listPath.get(1).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
                    @Override
                    public void toDo(String result) {
                        parseUploadResult(result);
                    }
                }, true, "", "");
                break;
        }
    }

    /**
     * An empty result, or a result whose data is empty, cancels the dialog and shows a toast.
     * Otherwise each "%2F" becomes "/" before submit, e.g. "a%2Fb.jpg" becomes "a/b.jpg".
     */
    private void parseUploadResult(String resultStr) {
        if (TextUtils.isEmpty(resultStr)) {
            Log.e(getClass().getSimpleName(), "上传错误，返回为空！");
            progressDialog.cancel();
            Toast.makeText(this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
            return;
        }

        UploadResultBean resultBean = new Gson().fromJson(resultStr, UploadResultBean.class);
        String image_urlStr = resultBean.getData();

        if (!TextUtils.isEmpty(image_urlStr)) {
            image_urlStr = image_urlStr.replace("%2F", "/");
            submit(image_urlStr);
        } else {
            Log.e(getClass().getSimpleName(), "图片上传失败！");
            progressDialog.cancel();
            Toast.makeText(this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the trimmed form values, the organization and user ids from shared preferences, devId,
     * and sceneId as deviceType, plus the uploaded image path and jwdStr.
     */
    private void submit(String installStr) {
        if (progressDialog != null) {
            progressDialog.show();
        }

        Map<String, String> map = new HashMap<>();
        map.put("wkname", etName.getText().toString().trim());
        map.put("wkstartvalue", etTempStart.getText().toString().trim());
        map.put("wkendvalue", etTempEnd.getText().toString().trim());
        map.put("sdstartval", etHumStart.getText().toString().trim());
        map.put("sdendval", etHumEnd.getText().toString().trim());
        map.put("jyd", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("deviceId", devId);
        map.put("deviceType", sceneId);
        map.put("createUser", String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));

        // Key value "15" sends manufactory "1", "16" sends "2", "17" sends "4"; any other value
        // sends no manufactory key.
        if ("15".equals(deviceTypeBean.getKeyValue())) {
            map.put("manufactory", "1");
        } else if ("16".equals(deviceTypeBean.getKeyValue())) {
            map.put("manufactory", "2");
        } else if ("17".equals(deviceTypeBean.getKeyValue())) {
            map.put("manufactory", "4");
        }

        map.put("installImg", installStr);
        map.put("installCoordinate", jwdStr);

        // Failure cancels the dialog and shows the server message; success sets RESULT_OK so the
        // caller can refresh, then closes.
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/stock/addWifiWkNode", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showMessage(msg);
            }

            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                ToastUtil.showMessage("添加成功");
                setResult(RESULT_OK);
                finish();
            }
        }));
    }


    @Override
    public void onCamera() {
        // The capture returns through onActivityResult with REQUEST_CAMERA.
        PictureSelectorUtils.openCamera(this)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);

    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(this);
        // Album picks are limited to one, matching the single photo that confirm uploads.
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results of the two picker requests; anything else only reaches
        // the superclass.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST)) {
            if (data == null) {
                return;
            }
            List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);

            if (mSelectList == null || mSelectList.size() <= 0)
                return;

            for (LocalMedia localMedia : mSelectList) {
                ImgUrl url = new ImgUrl();
                url.setTextUrl("");
                // Uses the compressed file when the picker made one, otherwise the original path.
                if (localMedia.isCompressed()) {
                    url.setValueUrl(localMedia.getCompressPath());
                } else {
                    url.setValueUrl(localMedia.getPath());
                }
                // Each pick goes in at index 1, right after the placeholder. If one result holds
                // several items, the last item ends up at index 1 and is the one uploaded.
                listPath.add(1, url);
            }

            photoAdapter.notifyDataSetChanged();

        }
    }

    /**
     * No extra listeners; taps arrive through the tag listener and the bound confirm handler.
     */
    @Override
    public void setOnListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int setContentViewId() {
        return R.layout.activity_cq_nl_device_add_success;
    }
}
