/*
 * Shows a read-only record fetched by id. setContentViewId reads the id extra and prepares a
 * progress dialog, initView binds the views, and initData sets up a three-column photo grid, shows
 * the dialog and posts the id to the server. The success callback parses the JSON into a
 * FileDetailMo and hides the supplier and food sections when all of their fields are empty. It
 * then fills the labelled text rows, loads the licence image and appends each food image path to
 * the list the grid adapter reads. The two has-image flags set there decide whether tapping an
 * image opens ShowPicDetailActivity.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.FileDetailMo;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_provider)
    TextView mTvProvider;
    @BindView(R.id.tv_licenseNo)
    TextView mTvLicenseNo;
    @BindView(R.id.tv_providerNo)
    TextView mTvProviderNo;
    @BindView(R.id.tv_foodName)
    TextView mTvFoodName;
    @BindView(R.id.tv_detectionNo)
    TextView mTvDetectionNo;
    @BindView(R.id.tv_productTime)
    TextView mTvProductTime;
    @BindView(R.id.tv_buyTime)
    TextView mTvBuyTime;
    @BindView(R.id.tv_expirationTime)
    TextView mTvExpirationTime;
    @BindView(R.id.iv_license)
    ImageView mIvLicense;
    @BindView(R.id.iv_food)
    ImageView mIvFood;
    @BindView(R.id.supplier_qualification)
    LinearLayout mSupplier;
    @BindView(R.id.food_layout)
    LinearLayout mFoodLayout;
    @BindView(R.id.food_rv)
    RecyclerView mFoodRv;
    @BindView(R.id.view_line)
    View mViewLine;


    /**
     * Record id from the launching intent, or -1 when the extra is absent; it is sent to the
     * server as-is.
     */
    private long mId;
    private PhotoAdapter mAdapter;
    private LoadingDialog progressDialog;
    /**
     * Handed to mAdapter in initData; onSuccess appends to this list and then notifies the adapter
     * so the grid refreshes.
     */
    private ArrayList<ImgUrl> localPath = new ArrayList<>();
    private ArrayList<String> netPath = new ArrayList<>();
    private String mLicenseImg;
    /**
     * Set in onSuccess and read by onViewClicked. Both stay false until a successful response
     * carries an image, so taps before a load or after a failed load do nothing.
     */
    private boolean mHasLicenseImg = false;
    private boolean mHasFoodImg = false;
    private String mFoodImg;

    @Override
    protected int setContentViewId() {
        // Created here so it exists for initData to show; both network callbacks cancel it.
        progressDialog = ShowDialog(R.string.please_wait);
        mId = getIntent().getLongExtra("id", -1);
        return R.layout.ac_file;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mTvTitle.setText("档案查阅");
        mFoodRv.setLayoutManager(new GridLayoutManager(FileActivity.this, 3));
        // The adapter is handed localPath and netPath; onSuccess later adds to localPath and calls
        // notifyDataSetChanged to update the grid.
        mAdapter = new PhotoAdapter(this, 6, 0, localPath, netPath, false);
        mFoodRv.setAdapter(mAdapter);
        progressDialog.show();
        getFileDetail();
    }

    private void getFileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mId));
        // The id goes as a form parameter. Each callback path cancels the dialog first, so it
        // closes on either outcome.
        NetWorkUtil.loadDataPost(nowActivity, "https://food-safety.example/zsacom/app/warehous/selectFile", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // A null parse result, such as from an empty body, skips every update and leaves
                // the layout as inflated.
                FileDetailMo fileDetailInfo = new Gson().fromJson(response, FileDetailMo.class);
                if (fileDetailInfo != null) {
                    // The supplier block is hidden only when company, licence number, supplier
                    // code and licence image are all empty; any one non-empty field keeps the
                    // whole block visible.
                    if (TextUtils.isEmpty(fileDetailInfo.company) && TextUtils.isEmpty(fileDetailInfo.licenseno) && TextUtils.isEmpty(fileDetailInfo.codes) && TextUtils.isEmpty(fileDetailInfo.licenseImg)) {
                        mSupplier.setVisibility(View.GONE);
                        mTvProvider.setVisibility(View.GONE);
                        mTvLicenseNo.setVisibility(View.GONE);
                        mTvProviderNo.setVisibility(View.GONE);
                        mIvLicense.setVisibility(View.GONE);
                        mViewLine.setVisibility(View.GONE);
                    }
                    // The food block follows the same rule across its six fields.
                    if (TextUtils.isEmpty(fileDetailInfo.vegetableName) && TextUtils.isEmpty(fileDetailInfo.code) && TextUtils.isEmpty(fileDetailInfo.productDate) && TextUtils.isEmpty(fileDetailInfo.purchaseDate) && TextUtils.isEmpty(fileDetailInfo.period) && TextUtils.isEmpty(fileDetailInfo.vegetableImg)) {
                        mFoodLayout.setVisibility(View.GONE);
                        mTvFoodName.setVisibility(View.GONE);
                        mTvDetectionNo.setVisibility(View.GONE);
                        mTvProductTime.setVisibility(View.GONE);
                        mTvBuyTime.setVisibility(View.GONE);
                        mTvExpirationTime.setVisibility(View.GONE);
                        mIvFood.setVisibility(View.GONE);
                    }


                    // The name and number rows are filled without an emptiness check, unlike the
                    // three date rows below.
                    mTvProvider.setText("供应商名称：" + fileDetailInfo.company);
                    mTvLicenseNo.setText("营业执照号：" + fileDetailInfo.licenseno);
                    mTvProviderNo.setText("供应商编号：" + fileDetailInfo.codes);
                    mTvFoodName.setText("食品名称：" + fileDetailInfo.vegetableName);
                    mTvDetectionNo.setText("检测编号：" + fileDetailInfo.code);
                    // Each date row decides its own visibility. For example, with purchaseDate set
                    // and productDate empty, only the purchase row shows.
                    if (!TextUtils.isEmpty(fileDetailInfo.productDate)) {
                        mTvProductTime.setText("生产日期：" + fileDetailInfo.productDate);
                        mTvProductTime.setVisibility(View.VISIBLE);
                    }else {
                        mTvProductTime.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(fileDetailInfo.purchaseDate)) {
                        mTvBuyTime.setText("采购日期：" + fileDetailInfo.purchaseDate);
                        mTvBuyTime.setVisibility(View.VISIBLE);
                    }else {
                        mTvBuyTime.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(fileDetailInfo.period)) {
                        mTvExpirationTime.setVisibility(View.VISIBLE);
                        mTvExpirationTime.setText("保质期：" + fileDetailInfo.period);
                    }else {
                        mTvExpirationTime.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(fileDetailInfo.licenseImg)) {
                        mLicenseImg = fileDetailInfo.licenseImg;
                        // The stored value is appended to HttpUrl.RESOURCE_PREFIX to build the
                        // address Glide loads into mIvLicense.
                        Glide.with(FileActivity.this).load(HttpUrl.RESOURCE_PREFIX + mLicenseImg).into(mIvLicense);
                        mHasLicenseImg = true;
                    } else {
                        mHasLicenseImg = false;
                    }
                    if (!TextUtils.isEmpty(fileDetailInfo.vegetableImg)) {
                        mFoodImg = fileDetailInfo.vegetableImg;
                        mHasFoodImg = true;
                        // vegetableImg holds comma-separated paths, and empty pieces are skipped,
                        // so "a.jpg,,b.jpg" adds two entries.
                        String[] imgUrls = mFoodImg.split(",");
                        if (imgUrls != null) {
                            for (int i = 0; i < imgUrls.length; i++) {
                                if (!TextUtils.isEmpty(imgUrls[i])) {
                                    ImgUrl imgUrl = new ImgUrl();
                                    imgUrl.setValueUrl("");
                                    imgUrl.setTextUrl(imgUrls[i]);
                                    localPath.add(imgUrl);
                                }
                            }
                            // A single notify after the loop refreshes the grid for all added
                            // entries.
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mHasFoodImg = false;
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
            }
        }));
    }

    @Override
    public void setOnListener() {

    }


    /**
     * Bound to both image views through the binding class, which forwards clicks via a debouncing
     * listener.
     */
    @OnClick({R.id.iv_license, R.id.iv_food})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_license:
                // Opens the viewer at index 0 with the single licence path; nothing happens while
                // the flag is false.
                if (mHasLicenseImg) {//有图片
                    Intent intent = new Intent(this, ShowPicDetailActivity.class);
                    intent.putExtra("pics", mLicenseImg);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.iv_food:
                if (mHasFoodImg) {//有图片
                    Intent intent = new Intent(this, ShowPicDetailActivity.class);
                    // Passes the full comma-separated vegetableImg string with position 0, not the
                    // filtered localPath list.
                    intent.putExtra("pics", mFoodImg);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
