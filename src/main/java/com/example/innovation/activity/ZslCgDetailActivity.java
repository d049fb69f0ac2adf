/*
 * Shows one purchase record, looked up by the id passed in the launching Intent, and lets the user
 * confirm it. initData reads the id, creates a loading dialog and fetches the record. On success
 * the record fills the text views, and the confirm button shows only when the record's confirmed
 * flag is "0". Pressing the button posts the id with the stored organization id; on success the
 * button is hidden and the screen closes. Both requests share one loading dialog, which is shown
 * when a request starts and cancelled in both its success and failure callbacks.
 */
package com.example.innovation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.FoodAndRawPRDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 采购明细
 */
public class ZslCgDetailActivity extends BaseActivity{
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_selTime)
    ImageView ivSelTime;
    @BindView(R.id.tv_selTime)
    TextView tvSelTime;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.pb_connect)
    ProgressBar pbConnect;
    @BindView(R.id.pb_small)
    ProgressBar pbSmall;
    @BindView(R.id.ly_more)
    LinearLayout lyMore;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.purchasing_time)
    TextView purchasingTime;
    @BindView(R.id.tv_hp_zl)
    TextView tvHpZl;
    @BindView(R.id.tv_gys)
    TextView tvGys;
    @BindView(R.id.tv_gg)
    TextView tvGg;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_sc_rq)
    TextView tvScRq;
    @BindView(R.id.tv_bzq)
    TextView tvBzq;
    @BindView(R.id.tv_sj_ly)
    TextView tvSjLy;
    @BindView(R.id.tv_cg_sm)
    TextView tvCgSm;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    /**
     * Loading dialog shared by the fetch and the submit request.
     */
    private LoadingDialog progressDialog;
    /**
     * Record id from the Intent extra "id"; it is the key sent by both requests and is null if the
     * extra was not supplied.
     */
    private String id;
    private FoodAndRawPRDetailBean foodAndRawPRDetailBean;
    @BindView(R.id.tv_hp_mc)
    TextView tvHpMc;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.ledger_detail));
        id = getIntent().getStringExtra("id");
        // The dialog must be created before getFastBillById, because that method shows it at once.
        progressDialog = ShowDialog(R.string.please_wait);
        getFastBillById();
    }

    @Override
    public void setOnListener() {
        // Confirming is wired here and not in initData; the button starts hidden or visible
        // depending on the fetched record.
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * 确认接收
     */
    private void submit() {
        // Shows the dialog before posting; each callback below cancels it.
        progressDialog.show();

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Organization id comes from shared preferences and falls back to an empty string if none
        // is stored.
        map.put("organizationId", SharedPrefUtils.getString(getApplicationContext(),"organizationId", "") );
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/purchaseCount/updateUnconfirmedStatus", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String responses, int total, String msg, int code) {
                        // The dialog is cancelled before the screen finishes.
                        progressDialog.cancel();
                        // Hiding the button and finishing together stop the same record from being
                        // confirmed twice from this screen.
                        btnEnter.setVisibility(View.GONE);
                        finish();
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        // On failure the button stays visible, so the user can try again.
                        progressDialog.cancel();
                    }
                }));

    }

    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/purchaseCount/selectBanyunRequireBillInfo", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String responses, int total, String msg, int code) {
                        progressDialog.cancel();
                        // The whole response body is parsed as a single record object.
                        foodAndRawPRDetailBean = new Gson().fromJson(responses, new TypeToken<FoodAndRawPRDetailBean>() {
                        }.getType());
                        // Nothing is filled when parsing gives null, so the views keep their
                        // layout text.
                        if (foodAndRawPRDetailBean != null) {
                            purchasingTime.setText(foodAndRawPRDetailBean.getPurchaseDate());
                            tvHpZl.setText(foodAndRawPRDetailBean.getGoodsType());
                            tvHpMc.setText(foodAndRawPRDetailBean.getGoodsName());
                            tvGys.setText(foodAndRawPRDetailBean.getSupplier());
                            tvGg.setText(foodAndRawPRDetailBean.getSpecifications());
                            tvSl.setText(foodAndRawPRDetailBean.getNum());
                            tvDw.setText(foodAndRawPRDetailBean.getUnit());
                            tvDw.setText(foodAndRawPRDetailBean.getUnit());
                            tvScRq.setText(foodAndRawPRDetailBean.getManufactureDate());
                            tvBzq.setText(foodAndRawPRDetailBean.getQualityDate());
                            tvCgSm.setText(foodAndRawPRDetailBean.getPurchaseExplain());
                            // The data source label is fixed text and does not come from the
                            // response.
                            tvSjLy.setText("浙食链");
                            // Only the exact string "0" shows the confirm button; any other value
                            // hides it.
                            if (foodAndRawPRDetailBean.getConfirmed().equals("0"))
                                btnEnter.setVisibility(View.VISIBLE);
                            else
                                btnEnter.setVisibility(View.GONE);

                        }

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int code) {
                        // On failure only the dialog is closed, and the fields keep their layout
                        // text.
                        progressDialog.cancel();

                    }
                }));
    }
    @Override
    protected int setContentViewId() {
        // Layout whose ids match every view bound in this activity.
        return R.layout.activirt_zsl_cg_detail;
    }
}
