/*
 * Shows one purchase record: initData reads the "id" extra, sets up a horizontal photo strip and
 * calls getFastBillById, whose success callback parses the whole response into a
 * FoodAndRawPRDetailBean and fills the text views and photo list from it. The purchase-detail row
 * is shown only when the record's total is above zero, and tapping it opens PurchaseListActivity
 * with the same id. On failure the progress dialog is closed and the layout keeps its default
 * text.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.FoodAndRawPRDetailBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FoodAndRawPRDetailActivity extends BaseActivity {

    @BindView(R.id.purchasing_time)
    TextView purchasingTime;
    @BindView(R.id.personnel)
    TextView personnel;
    @BindView(R.id.purchasePerson)
    TextView mPurchasePerson;
    @BindView(R.id.varieties)
    TextView varieties;
    @BindView(R.id.procurement_inspection)
    TextView procurementInspection;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.purchase_detail)
    LinearLayout mPurchaseDetail;
    @BindView(R.id.detail_line)
    View mPurchaseLine;
    @BindView(R.id.ly_cg_ry)
    LinearLayout lyCgRy;
    private LoadingDialog progressDialog; //加载进度条
    private FoodAndRawPRDetailBean foodAndRawPRDetailBean; //详细信息数据传递类
    private String id; //获取到的详细信息id
    private ArrayList<String> networkListPath = new ArrayList<>();//图片展示
    /**
     * Filled from the bean's ticket image string; networkListPath is passed to the adapter but
     * nothing here adds to it.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();//图片展示
    private PhotoAdapter photoAdapter;//图片展示

    @Override
    protected int setContentViewId() {
        return R.layout.activirt_food_and_raw_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getResources().getString(R.string.ledger_detail));

        Intent intent = getIntent();
        // Kept for the detail request and for the purchase-list screen opened from the detail row.
        id = intent.getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        //照片展示
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the same listPath instance that the success callback later appends to
        // before notifying it.
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        // Runs after the adapter is set because its success callback adds to listPath and notifies
        // photoAdapter.
        getFastBillById();
    }

    @Override
    public void setOnListener() {
        mPurchaseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看采购详情
                Intent intent = new Intent(FoodAndRawPRDetailActivity.this, PurchaseListActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }

    //网络请求加载数据源
    private void getFastBillById() {
        // Shown before the request and cancelled first thing in both callbacks.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/purchaseCount/getDetail",
                map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int code) {
                        progressDialog.cancel();
                        //数据处理
                        Gson gson = new Gson();
                        // Unlike the list screen, the whole response body is the bean, not a
                        // "rows" field; fields are read only when parsing yields a non-null bean.
                        foodAndRawPRDetailBean = gson.fromJson(response, new TypeToken<FoodAndRawPRDetailBean>() {
                        }.getType());
                        if (foodAndRawPRDetailBean != null) {
                            //已采购、未采购控制显示区域
                            if(foodAndRawPRDetailBean.getIsPurchase().equals("2")){
                                // isPurchase "2" hides the purchaser section; any other value
                                // leaves it as the layout sets it.
                                lyCgRy.setVisibility(View.GONE);
                            }
                            //填写台账时设置的时间
                            purchasingTime.setText(foodAndRawPRDetailBean.getpDate());
                            //登记人
                            personnel.setText(foodAndRawPRDetailBean.getRegister());
                            //采购人
                            mPurchasePerson.setText(foodAndRawPRDetailBean.getCgrkperson());
                            //品种
                            varieties.setText(foodAndRawPRDetailBean.getType().replaceAll("，","，"));
                            //采购检验情况
                            String status = foodAndRawPRDetailBean.getStaus();
                            // "0" shows 合格 and "1" shows 不合格; any other status leaves the view's
                            // layout text unchanged.
                            switch (status) {
                                case "0":
                                    //合格
                                    procurementInspection.setText("合格");
                                    break;
                                case "1":
                                    //不合格
                                    procurementInspection.setText("不合格");
                                    break;
                            }
                            //说明
                            description.setText(foodAndRawPRDetailBean.getExplains());
                            //照片位置填充
                            if (!TextUtils.isEmpty(foodAndRawPRDetailBean.getTicketImgs())) {
                                // Splits on commas and skips empty pieces, each kept piece
                                // becoming an ImgUrl with the piece as text URL and an empty value
                                // URL; e.g. "a.jpg,,b.jpg" adds two images, a.jpg and b.jpg.
                                String[] split = foodAndRawPRDetailBean.getTicketImgs().split(",");
                                if (split != null) {
                                    for (int i = 0; i < split.length; i++) {
                                        if (!TextUtils.isEmpty(split[i])) {
                                            ImgUrl imgUrl = new ImgUrl();
                                            imgUrl.setValueUrl("");
                                            imgUrl.setTextUrl(split[i]);
                                            listPath.add(imgUrl);
                                        }
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }
                            }
                            // total is parsed from its string form; e.g. "3" shows the detail row
                            // and its divider, while "0" hides both. A non-numeric value makes
                            // Integer.valueOf throw NumberFormatException.
                            if (Integer.valueOf(foodAndRawPRDetailBean.getTotal())>0){
                                //采购详情入口显示
                                mPurchaseDetail.setVisibility(View.VISIBLE);
                                mPurchaseLine.setVisibility(View.VISIBLE);
                            }else{
                                //采购详情入口隐藏
                                mPurchaseDetail.setVisibility(View.GONE);
                                mPurchaseLine.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {


                        // Only the dialog is closed; no message is shown and the views keep their
                        // layout text.
                        progressDialog.cancel();

                    }
                }));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
