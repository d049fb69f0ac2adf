/*
 * Shows a read-only waste-disposal record. initData reads the record id from the intent, sets up a
 * horizontal photo strip and posts a request whose JSON response is parsed into FastBillDetailBean
 * and copied into the text views. Photo addresses from the record are split and added to listPath
 * for the adapter, and a failed request only closes the loading dialog.
 */
package com.example.innovation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.FastBillDetailBean;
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

public class WasteDetailActivity extends BaseActivity {

    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.charge_person)
    TextView chargePerson;
    @BindView(R.id.receiving_unit)
    TextView receivingUnit;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.receiver_card)
    TextView receiverCard;
    @BindView(R.id.swill)
    TextView swill;
    @BindView(R.id.the_cost_of_oil)
    TextView theCostOfOil;
    @BindView(R.id.tv_waste_explain)
    TextView tvExplain;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.tv_fqw)
    TextView tvFqw;
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Receives the record's photo addresses, each in textUrl with an empty valueUrl.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private String id;
    private PhotoAdapter photoAdapter;
    private LoadingDialog progressDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.waste_registration));
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        // Photos scroll in a single horizontal row.
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Built with false as the last flag, as WarningFeedbackAct does in view mode, since this
        // screen only displays photos.
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);
        getFastBillById();
    }

    /**
     * Last parsed record, kept after the request completes.
     */
    private FastBillDetailBean fastBillDetailBean;

    /**
     * Posts the record id. On success every field is filled from the parsed bean, and all updates
     * are skipped if parsing yields null.
     */
    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://api.food-safety.example/zsacom/app/wasteBill/selectWasteDetail", params, new MyStringCallback(nowActivity,
                new DealCallBacks() {
                    @Override
                    public void onSuccess(String result, int code, String msg, int StateCode) {
                        // Logs the raw response at error level before parsing it.
                        Log.e("detail", result);
                        progressDialog.cancel();
                        fastBillDetailBean = new Gson().fromJson(result, new TypeToken<FastBillDetailBean>() {
                        }.getType());
                        if (fastBillDetailBean != null) {
                            disinfectionTime.setText(fastBillDetailBean.getHandleDate());
                            // Prefers handlerName and falls back to newHandlerName when it is null
                            // or empty: with handlerName "" and newHandlerName "B", the view shows
                            // "B".
                            String l =
                                    fastBillDetailBean.getHandlerName() != null && !fastBillDetailBean.getHandlerName().equals("") ?
                                            fastBillDetailBean.getHandlerName() : fastBillDetailBean.getNewHandlerName();
                            chargePerson.setText(l);
                            receivingUnit.setText(fastBillDetailBean.getFullName());
                            receiver.setText(fastBillDetailBean.getReceiver());
                            receiverCard.setText(fastBillDetailBean.getReceiverIdentityCard());
                            swill.setText(fastBillDetailBean.getSwillNumber());
                            theCostOfOil.setText(fastBillDetailBean.getWasteOilNumber());
                            tvExplain.setText(fastBillDetailBean.getMemo());
                            tvFqw.setText(fastBillDetailBean.getOtherWaste());
                            // Addresses are comma-separated and empty pieces are skipped, so
                            // "a.jpg,,b.jpg" adds two entries.
                            if (!TextUtils.isEmpty(fastBillDetailBean.getImgs())) {
                                String[] pics = fastBillDetailBean.getImgs().split(",");
                                if (pics != null) {
                                    for (int i = 0; i < pics.length; i++) {
                                        if (!TextUtils.isEmpty(pics[i])) {
                                            ImgUrl bean = new ImgUrl();
                                            bean.setValueUrl("");
                                            bean.setTextUrl(pics[i]);
                                            listPath.add(bean);
                                        }
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(String result, int code, String msg, int StateCode) {
                        // Failure only closes the dialog; no message is shown and the fields keep
                        // whatever the layout defines.
                        progressDialog.cancel();
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_waste_detail;
    }
}
