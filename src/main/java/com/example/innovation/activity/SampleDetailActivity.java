/*
 * Shows one food-sample record fetched by id and offers a print action for it. initData sets up
 * the photo strip and prepares the two status icons. It makes the print button visible when the
 * user passes the authority check, then calls getFastBillById. On success, that method parses the
 * response's "list" field into sampleDetailBeaList and fills the views from the first element. The
 * print click reads that same list and forwards the first record's fields plus name, so it does
 * nothing until a non-empty response has arrived.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.SampleDetailBean;
import com.example.innovation.common.Constants;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on tvTitle, nowActivity and ShowDialog, which are not declared here and come from
 * BaseActivity.
 */
public class SampleDetailActivity extends BaseActivity {

    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.charge_person)
    TextView chargePerson;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.varieties)
    TextView varieties;
    @BindView(R.id.receiving_unit)
    TextView receivingUnit;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.receiver_card)
    TextView receiverCard;
    @BindView(R.id.sample_food)
    TextView sampleFood;
    @BindView(R.id.explain)
    TextView explain;
    /**
     * Bound to the tv_save view but used as the print button; initData replaces its label.
     */
    @BindView(R.id.tv_save)
    TextView tvPrint;
    @BindView(R.id.photo_recycler_view)
    RecyclerView photoRecyclerView;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;

    /**
     * The auditor row: this layout, the divider and the name text are shown together when an
     * auditor name exists and hidden together otherwise.
     */
    @BindView(R.id.checkPerson_layout)
    LinearLayout mCheckPersonLayout;
    @BindView(R.id.checkPerson_line)
    View mCheckPersonLine;
    @BindView(R.id.check_person)
    TextView mCheckPerson;

    /**
     * Passed to PhotoAdapter at construction; this activity adds nothing to it.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    /**
     * Holds entries parsed from the record's comma-separated img field; it is handed to
     * PhotoAdapter, and the code calls notifyDataSetChanged after appending.
     */
    private ArrayList<ImgUrl> listPath = new ArrayList<>();
    private PhotoAdapter photoAdapter;

    @Override
    public void initView() {
        // Any bound field read before this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.food_sample_detail));
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        // Horizontal, non-reversed layout, so the photos scroll sideways in a single row.
        photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(this, 1, 0, listPath, networkListPath, false);
        photoRecyclerView.setAdapter(photoAdapter);

        // Both icons get bounds from their minimum size here because setCompoundDrawables, used
        // later, draws a drawable only within bounds already set, unlike
        // setCompoundDrawablesWithIntrinsicBounds.
        drawableSold = getResources().getDrawable(R.mipmap.liuyang_yixiao);
        drawableSold.setBounds(0, 0, drawableSold.getMinimumWidth(), drawableSold.getMinimumHeight());

        drawableUnsold = getResources().getDrawable(R.mipmap.liuyang_weixiao);
        drawableUnsold.setBounds(0, 0, drawableUnsold.getMinimumWidth(), drawableUnsold.getMinimumHeight());

        // The button is only made visible when the check passes; otherwise it keeps the visibility
        // the layout gives it.
        if (CommonUtils.checkAuthority(SampleDetailActivity.this, "code", Constants.appcomSample_delete)) {
            //已有权限
            tvPrint.setVisibility(View.VISIBLE);
        }
        tvPrint.setText("打印");
        // The views keep their layout defaults until onSuccess of this request runs.
        getFastBillById();
    }

    @Override
    public void setOnListener() {
        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards clicks made before a successful response or after an empty one, since
                // every extra below indexes element 0.
                if (sampleDetailBeaList == null || sampleDetailBeaList.isEmpty()) {
                    return;
                }
                // Weight and refrigeration time are sent as ready-formatted strings, so a weight
                // of 125 becomes "125g"; name is the person already resolved in onSuccess.
                startActivity(
                        new Intent(nowActivity, PrintActivity.class)
                                .putExtra("id", id)
                                .putExtra("sampleTime", sampleDetailBeaList.get(0).getSampleTime())
                                .putExtra("sampleName", name)
                                .putExtra("sampleMealTime", sampleDetailBeaList.get(0).getMealTimeName())
                                .putExtra("sampleWeight", sampleDetailBeaList.get(0).getWeight() + "g")
                                .putExtra("time", "冷藏时间" + sampleDetailBeaList.get(0).getTime() + "小时")
                                .putExtra("mealName", sampleDetailBeaList.get(0).getMealname())
                                .putExtra("img", sampleDetailBeaList.get(0).getImg())


                );
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_sample_detail;
    }

    /**
     * Created in initData, shown when the request starts, and cancelled in both callbacks.
     */
    private LoadingDialog progressDialog;
    /**
     * Taken from the launching Intent's "id" extra; it is sent in the request and forwarded to
     * PrintActivity.
     */
    private String id;
    /**
     * Null until onSuccess parses a response; read by the print click.
     */
    private List<SampleDetailBean> sampleDetailBeaList;

    /**
     * Posts a single "id" parameter with the activity context, and the dialog is shown first so
     * that it covers the whole round trip.
     */
    private void getFastBillById() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        NetWorkUtil.loadDataPost(nowActivity, "https://food-platform.example/zsacom/app/enSample/select", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String result, int pageMax, String msg, int row) {
                Log.e("sample", result);
                // Cancelled before parsing, so the dialog closes even when parsing fails.
                progressDialog.cancel();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when "list" is absent; the catch below only
                    // prints it, leaving the views unfilled.
                    String listStr = jsonObject.getString("list");
                    Gson gson = new Gson();
                    // The TypeToken carries the generic List<SampleDetailBean> type, so Gson
                    // builds typed beans instead of maps.
                    sampleDetailBeaList = gson.fromJson(listStr, new TypeToken<List<SampleDetailBean>>() {
                    }.getType());
                    // A null or empty list skips every view update.
                    if (sampleDetailBeaList != null && !sampleDetailBeaList.isEmpty()) {
                        disinfectionTime.setText(sampleDetailBeaList.get(0).getSampleTime());
                        // Kept in a field rather than a local because the print click forwards it.
                        name = "";

                        // Falls back to getNewSampleUserName when the primary name is null or
                        // empty.
                        if (sampleDetailBeaList.get(0).getSampleUserName() == null || sampleDetailBeaList.get(0).getSampleUserName().equals("")) {
                            name = sampleDetailBeaList.get(0).getNewSampleUserName();
                        } else {
                            name = sampleDetailBeaList.get(0).getSampleUserName();
                        }
                        chargePerson.setText(name);

                        // Only the exact string "1" selects ic_dz; any other value, including
                        // null, gives ic_zn.
                        if ("1".equals(sampleDetailBeaList.get(0).getDataType())) {
                            ivType.setImageResource(R.mipmap.ic_dz);
                        } else {
                            ivType.setImageResource(R.mipmap.ic_zn);
                        }

                        // The current time uses the same minute-precision pattern that the sample
                        // time is parsed with below.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String data = sdf.format(new java.util.Date());
                        String sampleTime = sampleDetailBeaList.get(0).getSampleTime();
                        // A value that does not split into exactly two parts on a space, such as a
                        // date-only string, gains " 00:00" so that it parses with the minute
                        // pattern.
                        String[] split = sampleTime.split(" ");
                        if (split.length != 2) {
                            sampleTime = sampleTime + " 00:00";
                        }
                        //留样至今的分钟数是否超过冷藏时长
                        String minPoor = Util.getMinPoor(Util.getDate(data, "yyyy-MM-dd HH:mm"), Util.getDate(sampleTime, "yyyy-MM-dd HH:mm"));
                        int time = Integer.valueOf(minPoor);
                        // getTime() is displayed elsewhere as hours, so it is multiplied by 60; a
                        // 48-hour limit gives 2880, and a difference of 3000 sets b.
                        boolean b = time > Integer.valueOf(sampleDetailBeaList.get(0).getTime()) * 60;
                        int eliminate = sampleDetailBeaList.get(0).getEliminate();
                        // Status 0 gets the unsold icon, red when past the limit and grey
                        // otherwise; status 1 gets the sold icon in #bed73e; any other value
                        // leaves the view unchanged.
                        switch (eliminate) {
                            case 0:
                                if (b) {//未销样且已超冷藏时间
                                    varieties.setTextColor(Color.RED);
                                    varieties.setCompoundDrawables(drawableUnsold, null, null, null);
                                } else {
                                    varieties.setTextColor(Color.parseColor("#a6a6a6"));
                                    varieties.setCompoundDrawables(drawableUnsold, null, null, null);
                                }
                                break;
                            case 1:
                                varieties.setTextColor(Color.parseColor("#bed73e"));
                                varieties.setCompoundDrawables(drawableSold, null, null, null);
                                break;
                            default:
                                break;
                        }
                        int eliminate1 = sampleDetailBeaList.get(0).getEliminate();
                        // A second switch on the same status sets the label text; values other
                        // than 0 and 1 keep the layout's text.
                        switch (eliminate1) {
                            case 0:
                                varieties.setText("未销样");
                                break;
                            case 1:
                                varieties.setText("已销样");
                                break;
                            default:
                                break;
                        }

                        // Views are filled by position, not by their names: receivingUnit shows
                        // the meal time name, receiver the weight, and receiverCard the
                        // refrigeration hours.
                        String mealTimeName = sampleDetailBeaList.get(0).getMealTimeName();
                        receivingUnit.setText(mealTimeName);
                        receiver.setText(sampleDetailBeaList.get(0).getWeight() + "g");
                        receiverCard.setText("冷藏  " + sampleDetailBeaList.get(0).getTime() + "  小时");
                        sampleFood.setText(sampleDetailBeaList.get(0).getMealname());
                        explain.setText(sampleDetailBeaList.get(0).getExplain());

                        time1.setText("到期销样时间 : " + sampleDetailBeaList.get(0).getEliminationsTime());
                        time2.setText("实际销样时间 : " + sampleDetailBeaList.get(0).getMatureTime());
                        if (!TextUtils.isEmpty(sampleDetailBeaList.get(0).getImg())) {
                            String img = sampleDetailBeaList.get(0).getImg();
                            // For "a.jpg,,b.jpg" the empty middle part is skipped, and two ImgUrl
                            // entries with empty value URLs are appended.
                            String[] imgList = img.split(",");
                            if (imgList != null) {
                                for (int i = 0; i < imgList.length; i++) {
                                    if (!TextUtils.isEmpty(imgList[i])) {
                                        ImgUrl url = new ImgUrl();
                                        url.setValueUrl("");
                                        url.setTextUrl(imgList[i]);
                                        listPath.add(url);
                                    }
                                }
                                // Without this, the appended photos would not render.
                                photoAdapter.notifyDataSetChanged();
                            }
                        }

                        if (!TextUtils.isEmpty(sampleDetailBeaList.get(0).getAuditorName())) {
                            mCheckPersonLayout.setVisibility(View.VISIBLE);
                            mCheckPersonLine.setVisibility(View.VISIBLE);
                            mCheckPerson.setText(sampleDetailBeaList.get(0).getAuditorName());
                        } else {
                            mCheckPersonLayout.setVisibility(View.GONE);
                            mCheckPersonLine.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // Only printed; no message is shown and the views keep their layout text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result, int pageMax, String msg, int row) {
                // Only hides the dialog; sampleDetailBeaList is left as it was, so print stays
                // inert if no earlier call succeeded.
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Set in onSuccess from the sample user name or its fallback, then passed to PrintActivity as
     * sampleName.
     */
    private String name = "";

    /**
     * Status icons whose bounds are set in initData, shown to the left of the varieties text.
     */
    private Drawable drawableSold;
    private Drawable drawableUnsold;
}
