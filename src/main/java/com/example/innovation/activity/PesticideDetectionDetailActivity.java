/*
 * Shows one pesticide-residue registration record, fetched from the server by the id in the
 * launching intent. initData sets the title, creates the loading dialog, prepares a three-column
 * photo grid and then calls getFastBillById. That method posts the id and the stored organization
 * id, and the dialog stays open until the callback answers. On success the JSON reply is parsed
 * into a PesticideDetectionBean. Its fields fill the text views, with numeric codes turned into
 * display labels, and its comma-separated test-paper paths become entries in the photo grid.
 */
package com.example.innovation.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.PesticideDetectionBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 农残检测登记详情
 */
public class PesticideDetectionDetailActivity extends BaseActivity {

    @BindView(R.id.registration_time)
    TextView registrationTime;
    @BindView(R.id.registration_personnel)
    TextView registrationPersonnel;
    @BindView(R.id.detection_time)
    TextView detectionTime;
    @BindView(R.id.testing_personnel)
    TextView testingPersonnel;
    @BindView(R.id.name_of_fruit_and_vegetable)
    TextView nameOfFruitAndVegetable;
    @BindView(R.id.detection_sequence)
    TextView detectionSequence;
    @BindView(R.id.detection_sequence_result)
    TextView detectionSequenceResult;
    @BindView(R.id.handle_result)
    TextView handleResult;
    @BindView(R.id.tv_explain)
    TextView tvExplain;


    /**
     * Read from the intent extra "id" and sent to the server unchanged, so it is null when the
     * caller passed no such extra.
     */
    private String id;
    /**
     * Holds the last parsed reply. It stays null until a response parses to a non-null object.
     */
    private PesticideDetectionBean bean;
    private LoadingDialog progressDialog;

    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;

    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Backing list for the photo grid, filled only from the fetched record's test-paper paths.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private PhotoAdapter photoAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_pesticide_detection_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.pesticide_residue_registration_detail));
        // Created before the fetch because getFastBillById shows this dialog as its first step.
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");
        // The layout manager and adapter are set before the request, so photos appended in the
        // callback only need an adapter notification to appear.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 6, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        getFastBillById();
    }

    @Override
    public void setOnListener() {

    }

    /**
     * The organization id falls back to an empty string when none is stored. Both callback
     * outcomes cancel the dialog that is shown here.
     */
    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(), "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/service/app/pesticidesBill/selectPesticidesBillDetail"
                , map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int msgCode, String msg, int type) {
                        progressDialog.cancel();
                        Gson gson = new Gson();
                        bean = gson.fromJson(response, new TypeToken<PesticideDetectionBean>() {
                        }.getType());
                        if (bean != null) {
                            registrationTime.setText(bean.getCreateTimeFmt());//登记时间
                            registrationPersonnel.setText(bean.getUserName());//登记人员
                            detectionTime.setText(bean.getDetectionTime());//检测时间
                            // Uses the new detection person when the human name is null or empty.
                            // For example, humanName "" with newDetectionHuman "A" displays "A".
                            String testingPersonnelName = bean.getHumanName() == null || bean.getHumanName().equals("") ? bean.getNewDetectionHuman() : bean.getHumanName();
                            testingPersonnel.setText(testingPersonnelName);//检测人员
                            nameOfFruitAndVegetable.setText(bean.getVegetablesName());//果蔬名称
                            String sequence = "";
                            // Codes 0, 1 and 2 become the labels for before washing, first test
                            // after washing and second test after washing. Any other code leaves
                            // the view showing an empty string.
                            switch (bean.getDetectionOrder()) {
                                case 0:
                                    sequence = "清洗前";
                                    break;
                                case 1:
                                    sequence = "清洗后一测";
                                    break;
                                case 2:
                                    sequence = "清洗后二测";
                                    break;
                                default:
                                    break;
                            }
                            detectionSequence.setText(sequence);//检测顺序
                            String result = "";
                            // Only 0 (negative) and 1 (positive) have labels. Any other value
                            // leaves the result empty.
                            switch (bean.getDetectionResult()) {
                                case 0:
                                    result = "阴性";
                                    break;
                                case 1:
                                    result = "阳性";
                                    break;
                            }
                            detectionSequenceResult.setText(result);//检测结果
                            String method = "";
                            // Only 0 (normal use) and 1 (stop use and destroy) have labels. Other
                            // codes show nothing.
                            switch (bean.getHandleMeasure()) {
                                case 0:
                                    method = "正常使用";
                                    break;
                                case 1:
                                    method = "停用销毁";
                                    break;
                            }
                            handleResult.setText(method);//处理措施
                            tvExplain.setText(bean.getMemo());//检测说明

                            // Each non-empty part becomes an ImgUrl with the path as its text URL
                            // and an empty value URL. For example, "a.jpg,,b.jpg" splits into
                            // three parts, the empty middle part is skipped, and two photos are
                            // added.
                            if (!TextUtils.isEmpty(bean.getTestPaper())) {
                                String[] paths = bean.getTestPaper().split(",");
                                if (paths != null) {
                                    for (int j = 0; j < paths.length; j++) {
                                        if (!TextUtils.isEmpty(paths[j])) {
                                            ImgUrl imgUrl = new ImgUrl();
                                            imgUrl.setValueUrl("");
                                            imgUrl.setTextUrl(paths[j]);
                                            listPath.add(imgUrl);
                                        }
                                    }
                                    // The entries were appended to the list handed to the adapter,
                                    // and this call makes the grid redraw with them.
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(String response, int errType, String msg, int type) {
                        // Failure only closes the dialog and leaves every detail view unfilled.
                        progressDialog.cancel();
                    }
                }));
    }
}
