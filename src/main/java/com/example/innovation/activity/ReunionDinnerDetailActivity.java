/*
 * Shows one reunion dinner record fetched by its id and lets a permitted user open the feedback
 * screen for it. initView builds the data binding, a three-column photo grid and a feedback list.
 * initData then decides whether the feedback button is visible and starts the first load through
 * getDetail. getDetail clears both backing lists and posts the id and permission fields. Its
 * success callback binds the parsed record, refills the menu photos from a comma-separated string
 * and refills the feedback list. When the feedback screen returns RESULT_OK, the same load runs
 * again so new feedback appears.
 */
package com.example.innovation.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.adapter.ReunionDinnerMsgAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.ReunionDinnerMo;
import com.example.innovation.bean.ReunionDinnerMsgMo;
import com.example.innovation.common.Constants;
import com.example.innovation.databinding.AcReunionDinnerDetailBinding;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReunionDinnerDetailActivity extends BaseActivity {

    private AcReunionDinnerDetailBinding mBinding;
    private LoadingDialog progressDialog;
    /**
     * Record id taken from the launching intent; it is -1 when the "id" extra is absent, and it is
     * sent as-is both to the server and to the feedback screen.
     */
    private long mId;

    private PhotoAdapter photoAdapter;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Menu photo entries shown by photoAdapter; each load clears this list and rebuilds it from
     * the server's menuImg string.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    private ReunionDinnerMsgAdapter mAdapter;
    /**
     * Feedback rows backing mAdapter; it is created as an ArrayList, which is what makes the cast
     * passed to the adapter constructor valid.
     */
    private List<ReunionDinnerMsgMo> mMoList;

    @Override
    public void initView() {
        mId = getIntent().getLongExtra("id", -1);

        // The dialog is created here but only shown right before each getDetail call, and each
        // callback cancels it.
        progressDialog = ShowDialog(R.string.please_wait);

        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_reunion_dinner_detail);

        mBinding.photoRecyclerView.setLayoutManager(new GridLayoutManager(ReunionDinnerDetailActivity.this, 3));
        // Same constructor as the feedback screen's grid except the last flag, which is false here
        // and true there.
        photoAdapter = new PhotoAdapter(ReunionDinnerDetailActivity.this, 10, 0, listPath, networkListPath, false);
        mBinding.photoRecyclerView.setAdapter(photoAdapter);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMoList = new ArrayList<>();
        mAdapter = new ReunionDinnerMsgAdapter(this, (ArrayList<ReunionDinnerMsgMo>) mMoList);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The feedback entry point is shown only when checkAuthority passes for the delete
        // permission code, the same code the feedback screen sends when it submits.
        if(CommonUtils.checkAuthority(nowActivity,"code", Constants.appcomYeardinner_delete)){
            mBinding.tvFeedback.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvFeedback.setVisibility(View.GONE);
        }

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
        switch (view.getId()){
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_feedback:
                Intent intent = new Intent(ReunionDinnerDetailActivity.this, ReunionDinnerFeedbackActivity.class);
                intent.putExtra("id", mId);
                // Request code 67 is matched in onActivityResult to reload after a feedback has
                // been saved.
                startActivityForResult(intent, 67);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the feedback screen finished with RESULT_OK, which it sets only after
        // a successful submit; backing out leaves the current data untouched.
        if(requestCode == 67 && resultCode == Activity.RESULT_OK){
            progressDialog.show();
            getDetail();
        }
    }

    private void getDetail(){
        // Both lists are emptied before the request so a reload does not append the same photos
        // and feedback a second time.
        mMoList.clear();
        listPath.clear();

        Map<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(mId));
        param.put("permissionCode", Constants.appcomYeardinner_select);
        param.put("permissionUserId", String.valueOf(SharedPrefUtils.getString(nowActivity,"userId","")));
        param.put("permissionOrgId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://backend.example/zsacom/app/yearDinner/findById", param,
                new MyStringCallback(this, new DealCallBacks() {
                    @Override
                    public void onSuccess(String body, int code, String type, int id) {
                        progressDialog.cancel();
                        Gson gson = new Gson();
                        // The whole response body is parsed directly as the inner record type and
                        // handed to the layout binding.
                        ReunionDinnerMo.ReunionDinnerInMo reunionDinnerMo = gson.fromJson(body, ReunionDinnerMo.ReunionDinnerInMo.class);
                        mBinding.setYearDinnerMo(reunionDinnerMo);

                        // Each comma-separated piece becomes one entry with only its text URL set;
                        // for example "a.jpg,b.jpg" yields two entries, "a.jpg" and "b.jpg", each
                        // with an empty value URL.
                        if(!TextUtils.isEmpty(reunionDinnerMo.menuImg)){
                            String[] array = reunionDinnerMo.menuImg.split(",");
                            for (int i = 0; i < array.length; i++) {
                                ImgUrl imgUrl = new ImgUrl();
                                imgUrl.setValueUrl("");
                                imgUrl.setTextUrl(array[i]);
                                listPath.add(imgUrl);
                            }
                            photoAdapter.notifyDataSetChanged();
                        }

                        // The feedback list is hidden when the server returns no list or an empty
                        // one, and otherwise refilled in place before the adapter is notified.
                        if(reunionDinnerMo.feedbackList != null && reunionDinnerMo.feedbackList.size() > 0){
                            mBinding.recyclerView.setVisibility(View.VISIBLE);
                            mMoList.addAll(reunionDinnerMo.feedbackList);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String body, int code, String msg, int id) {
                        progressDialog.cancel();
                        // On failure the server's message is shown and the previously cleared
                        // lists stay empty.
                        ToastUtil.showToast(ReunionDinnerDetailActivity.this, msg);
                    }
                }));
    }

    @Override
    protected int setContentViewId() {
        // The same layout id is also passed to DataBindingUtil.setContentView in initView.
        return R.layout.ac_reunion_dinner_detail;
    }
}
