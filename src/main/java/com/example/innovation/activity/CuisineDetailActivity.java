/*
 * Shows one dish's details, loaded by id, and offers an edit action. initView binds the views,
 * turns the tv_save text into a visible "编辑" button, and sets up a horizontal photo list. initData
 * reads the "cuisineId" extra, shows a wait dialog and requests the detail. A successful response
 * is parsed as a single RowsBean and rendered. When the editor returns RESULT_OK, this screen also
 * returns RESULT_OK and closes, so the caller can reload.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.FoodListBean2;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 菜品详情
 */
public class CuisineDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_save) TextView mTvEdit;
    @BindView(R.id.tv_cuisineName) TextView mTvCuisineName;
    @BindView(R.id.tv_price) TextView mTvPrice;
    @BindView(R.id.tv_type) TextView mTvType;
    @BindView(R.id.tv_meal) TextView mTvMeal;
    @BindView(R.id.tv_description) TextView mTvDescription;
    @BindView(R.id.photo_rv) RecyclerView mPhotoRv;

    /**
     * Null until the detail loads; it is what the edit button passes on, so a tap before loading
     * sends a null "cuisine" extra.
     */
    private FoodListBean2.RowsBean mCuisineMo;
    /**
     * -1 when the Intent has no "cuisineId"; that value is still sent to the server as "-1".
     */
    private int mCuisineId;

    private PhotoAdapter photoAdapter;
    /**
     * 网络路径
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * 显示/上传 路径
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_cuisine_detail;
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        progressDialog = ShowDialog(R.string.please_wait);

        mTvTitle.setText("菜品详情");
        mTvEdit.setText("编辑");
        mTvEdit.setVisibility(View.VISIBLE);
        // Clicks go to this activity's onClick, which opens the editor for tv_save.
        mTvEdit.setOnClickListener(this);
        mPhotoRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath,false);
        mPhotoRv.setAdapter(photoAdapter);
    }

    @Override
    public void initData() {
        mCuisineId = getIntent().getIntExtra("cuisineId", -1);
        progressDialog.show();
        getCuisineDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.tv_save) {
            Intent intent = new Intent(this, CuisineEditActivity.class);
            intent.putExtra("cuisine", mCuisineMo);
            // The request code 0x43 is matched again in onActivityResult.
            startActivityForResult(intent, 0x43);
        }
    }

    private void getCuisineDetail(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", String.valueOf(mCuisineId));
        NetWorkUtil.loadDataPost(nowActivity, "https://portal.example/zsacom/app/goods/getDetail",
                map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onFailure(String response, int total, String msg, int error) {
                        // Both callbacks dismiss the dialog that initData showed.
                        progressDialog.dismiss();
                        Toast.makeText(nowActivity, "网络连接错误！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                        Log.e("food", response);
                        progressDialog.dismiss();
                        // The whole response body is parsed as the dish itself, with no "items"
                        // wrapper; a null result skips the UI update.
                        FoodListBean2.RowsBean cuisine = new Gson().fromJson(response, FoodListBean2.RowsBean.class);
                        if(cuisine != null) {
                            onUpdateUI(cuisine);
                        }
                    }
                }));
    }

    private void onUpdateUI(FoodListBean2.RowsBean cuisine) {
        mCuisineMo = cuisine;
        mTvCuisineName.setText(cuisine.getGoodName());
        // The "¥" price is set only when priceForView is non-empty; otherwise the field keeps its
        // layout text.
        if(cuisine.priceForView != null && !cuisine.priceForView.isEmpty())
            mTvPrice.setText("¥"+cuisine.priceForView);
        mTvType.setText(cuisine.getTypeName());
        mTvMeal.setText(cuisine.getMealTimeName());
        mTvDescription.setText(cuisine.getExplain());
        // When there is an image, one entry is added with the display URL in textUrl and an empty
        // valueUrl. Each call appends, so a second load would add a second entry.
        if(!TextUtils.isEmpty(cuisine.getImg())) {
            ImgUrl url = new ImgUrl();
            url.setValueUrl("");
            url.setTextUrl(cuisine.getImg());
            listPath.add(url);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this screen's own editor request closes the detail.
        if(requestCode == 0x43 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
