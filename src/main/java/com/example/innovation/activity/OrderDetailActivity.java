/*
 * Shows the details of one reservation order whose id arrives as the "id" intent extra. initData
 * sets the title to the stored shop name and calls loadDate. loadDate posts the id and maps the
 * reply into OrderDetailBean. Each non-null field then fills its own TextView. The back text
 * closes the screen.
 */
package com.example.innovation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.OrderDetailBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.tv_yd_dc)
    TextView tvYdDc;
    @BindView(R.id.tv_yd_zt)
    TextView tvYdZt;
    @BindView(R.id.tv_yc_sj)
    TextView tvYcSj;
    @BindView(R.id.tv_lxr)
    TextView tvLxr;
    @BindView(R.id.tv_lx_fs)
    TextView tvLxFs;
    @BindView(R.id.tv_dh)
    TextView tvDh;
    @BindView(R.id.tv_md)
    TextView tvMd;
    @BindView(R.id.tv_xd_sj)
    TextView tvXdSj;
    @BindView(R.id.tv_ddh)
    TextView tvDdh;
    @BindView(R.id.tv_jdy)
    TextView tvJdy;
    @BindView(R.id.tv_jd_sj)
    TextView tvJdSj;
    @BindView(R.id.ly_dis)
    LinearLayout lyDis;

    /**
     * Replaced in initData by the "id" extra, which is null when the extra is absent.
     */
    private String id="";//预订单id

    /**
     * Only calls the base implementation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected int setContentViewId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        id=getIntent().getStringExtra("id");

        // The title shows the "shopName" saved in shared preferences, or empty text when none is
        // stored.
        tvTitle.setText(SharedPrefUtils.getString(nowActivity,"shopName",""));
        loadDate();
    }

    @Override
    public void setOnListener() {
        // Only the back text gets a click listener here.
        tvBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        } );
    }

    /**
     * Posts the order id and, on success, fills the detail fields from the reply; on failure only
     * the server message is shown.
     */
    private void loadDate(){
        Map<String, String> map = new HashMap<>();
       map.put("id", id);

        NetWorkUtil.loadDataPost(nowActivity, "https://service.example/zsacom/app/kbOrder/selectOrderInfo", map,
                new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int error) {
                         // The whole reply body is parsed as one order, not a "rows" member; a
                         // TypeToken of a non-generic type gives the same result as
                         // OrderDetailBean.class.
                         OrderDetailBean bean = new Gson().fromJson(response, new TypeToken<OrderDetailBean>() {
                        }.getType());

                            // A null field leaves the layout's existing text in place. e.g. a num
                            // of 4 shows "用餐4人"; the other fields are shown as returned.
                            if (bean.getNum()!=null){
                                tvYdDc.setText("用餐"+bean.getNum()+"人");
                            }
                            if (bean.getTableName()!=null){
                                tvYdZt.setText(bean.getTableName());
                            }
                            if (bean.getDate()!=null){
                                tvYcSj.setText(bean.getDate());
                            }
                            if (bean.getName()!=null){
                                tvLxr.setText(bean.getName());
                            }
                            if (bean.getPhone()!=null){
                                tvLxFs.setText(bean.getPhone());
                            }
                            if (bean.getOdd()!=null){
                                tvDh.setText(bean.getOdd());
                            }
                            if (bean.getAddress()!=null){
                                tvMd.setText(bean.getAddress());
                            }
                            if (bean.getCreateTime()!=null){
                                tvXdSj.setText(bean.getCreateTime());
                            }
                            if (bean.getOrderNumber()!=null){
                                tvDdh.setText(bean.getOrderNumber());
                            }
                            if (bean.getUserName()!=null){
                                tvJdy.setText(bean.getUserName());
                            }
                            if (bean.getReceivingTime()!=null){
                                tvJdSj.setText(bean.getReceivingTime());
                            }
                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int error) {

                        ToastUtil.showToast(nowActivity, msg);

                    }
                }));

    }
}
