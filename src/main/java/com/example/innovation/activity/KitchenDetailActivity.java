/*
 * Shows one kitchen's dinner detail, read by the id in the launching intent, through a data-bound
 * layout with a three-column grid of menu photos. initView reads the id and sets up the binding
 * and grid, and initData shows the wait dialog and calls getDetail. The feedback button opens a
 * feedback screen for the same id, and only an OK result from it makes getDetail show the dialog
 * and run again. listPath is the image list the photo adapter draws from, and each load rebuilds
 * it.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.ReunionDinnerMo;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcKitchenDetailBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KitchenDetailActivity extends BaseActivity {

    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private long mId;
    private AcKitchenDetailBinding mBinding;
    private LoadingDialog progressDialog;

    @Override
    public void initView() {
        // The id defaults to -1 when the extra is missing, and that value is still sent as the id
        // parameter.
        mId = getIntent().getLongExtra("id", -1);
        progressDialog = ShowDialog(R.string.please_wait);
        // The layout is inflated through data binding, so its views are reached as mBinding fields
        // rather than looked up.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_kitchen_detail);
        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, 10, 0, listPath, networkListPath, false);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void initData() {
        progressDialog.show();
        getDetail();
    }

    @Override
    public void setOnListener() {
        mBinding.ibBack.setOnClickListener(this);
        mBinding.tvFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_feedback:
                Intent intent = new Intent(this, ReunionDinnerFeedbackActivity.class);
                intent.putExtra("id", mId);
                // 0x43 is the request code that onActivityResult checks to recognise this screen's
                // result.
                startActivityForResult(intent, 0x43);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled feedback screen leaves the shown detail as it is; only RESULT_OK triggers a
        // reload.
        if (requestCode == 0x43 && resultCode == RESULT_OK) {
            progressDialog.show();
            getDetail();
        }
    }

    /**
     * Clears the photo list before the request, so a reload after feedback does not append a
     * second copy of each image. The caller shows the dialog first, because both callbacks cancel
     * it.
     */
    private void getDetail() {
        listPath.clear();
        photoAdapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mId));
        params.put("permissionCode", Constants.appcomYeardinner_select);
        params.put("permissionUserId",
                String.valueOf(SharedPrefUtils.getString(nowActivity, "userId", "")));
        params.put("permissionOrgId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));// 单位ID
        NetWorkUtil.loadDataPost(nowActivity, "https://api.food-check.example/zsacom/app/yearDinner/selectKitchenDetail", params, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // On an empty body the bound model keeps its earlier value and the photo grid
                // stays empty, since it was cleared above.
                if (!TextUtils.isEmpty(response)) {
                    ReunionDinnerMo.ReunionDinnerInMo yearDinnerMo = new Gson().fromJson(response, ReunionDinnerMo.ReunionDinnerInMo.class);
                    mBinding.setYearDinnerMo(yearDinnerMo);
                    if (!TextUtils.isEmpty(yearDinnerMo.menuImg)) {
                        // menuImg is a comma-separated list: "a.jpg,b.jpg" yields two entries,
                        // each with its path as textUrl and an empty valueUrl.
                        String[] split = yearDinnerMo.menuImg.split(",");
                        for (String s : split) {
                            ImgUrl imgUrl = new ImgUrl();
                            imgUrl.setValueUrl("");
                            imgUrl.setTextUrl(s);
                            listPath.add(imgUrl);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
                progressDialog.cancel();
                // On failure the dialog closes and the server's message is shown as a toast; the
                // views are not changed.
                ToastUtil.showToast(KitchenDetailActivity.this, msg);

            }
        }));
    }

    @Override
    protected int setContentViewId() {
        return R.layout.ac_kitchen_detail;
    }
}
