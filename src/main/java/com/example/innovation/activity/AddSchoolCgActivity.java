package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.AddSchoolPurchaseDetailAdapter;
import com.example.innovation.adapter.SchoolPhotoAdapter;
import com.example.innovation.bean.CooperativeFirmListBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.PurchaseDetailMo;
import com.example.innovation.common.GroupTypeConstant;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MySpinner;
import com.example.innovation.widgets.SchoolPhotoDialogs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The purchase ledger of the day in the new form (isNewCg "1"): whether anything was bought, and if
 * so from which supplier, by whom and how (self-bought or delivered), the goods with their kind,
 * spec, amount, unit, production and expiry dates and certificate photos, and photos of the
 * bills; if not, a note. Saving returns result 1 so the list reloads.
 */
public class AddSchoolCgActivity extends BaseActivity implements SchoolPhotoDialogs.PhotoCallback,
        AddSchoolPurchaseDetailAdapter.OnAddPurchaseListener {
    /**
     * These codes must differ from each other and from any code FormPhotos claims for the bill
     * photos, because onActivityResult lets it see results first.
     */
    private static final int REQUEST_PERSON = 1001;
    private static final int REQUEST_ROW_CAMERA = 2909;
    private static final int REQUEST_ROW_ALBUM = 2188;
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
    @BindView(R.id.camera_tv)
    SurfaceView cameraTv;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.group_cg)
    RadioGroup groupCg;
    @BindView(R.id.disinfection_time)
    TextView disinfectionTime;
    @BindView(R.id.btn_disinfection_time)
    LinearLayout btnDisinfectionTime;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.btn_purchase)
    LinearLayout btnPurchase;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.purchase_lv)
    RecyclerView purchaseLv;
    @BindView(R.id.result_description)
    EditText resultDescription;
    @BindView(R.id.add_purchase)
    LinearLayout addPurchase;
    @BindView(R.id.ly_wcg)
    LinearLayout lyWcg;
    @BindView(R.id.sl_all)
    ScrollView slAll;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.provider_sp)
    MySpinner mProviderSp;
    @BindView(R.id.photo_recycler_view)
    RecyclerView ryCgPj;
    @BindView(R.id.ly_gys)
    LinearLayout lyGys;

    private FormPhotos photos;
    private LoadingDialog progressDialog;
    private final List<PurchaseDetailMo> rows = new ArrayList<>();
    private AddSchoolPurchaseDetailAdapter rowAdapter;
    private final List<CooperativeFirmListBean> suppliers = new ArrayList<>();
    private ArrayAdapter<String> supplierAdapter;
    private String purchaseUserId = "";
    /** Row whose certificate photo is being taken. */
    private int photoRow;

    @Override
    protected int setContentViewId() {
        return R.layout.ac_add_school_cg;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        photos = new FormPhotos(this, ryCgPj, 6);
        purchaseLv.setLayoutManager(new LinearLayoutManager(this));
        // The form starts with one empty goods row.
        rows.add(newRow());
        rowAdapter = new AddSchoolPurchaseDetailAdapter(this, rows, this, this);
        purchaseLv.setAdapter(rowAdapter);
        // Suppliers are added to this adapter in the same order as the suppliers list, so the
        // spinner position indexes that list in save().
        supplierAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new ArrayList<String>());
        mProviderSp.setAdapter(supplierAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("采购台账");
        progressDialog = ShowDialog(R.string.please_wait);
        // Keeps only the first 10 characters, and purchaseDate is sent that way.
        disinfectionTime.setText(FormPick.now().substring(0, 10));
        purchaseUserId = SharedPrefUtils.getString(nowActivity, "userOrId", "");
        tvPurchase.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
        // The form starts as "purchased" and as purchase type "1".
        groupCg.check(R.id.radioYes);
        group.check(R.id.radio1);
        showPurchased(true);
        Map<String, String> map = new HashMap<>();
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        NetWorkUtil.loadDataPost(nowActivity, HttpUrl.PURCHASE_SUPPLERS, map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int code) {
                List<CooperativeFirmListBean> list = new Gson().fromJson(response, new TypeToken<List<CooperativeFirmListBean>>() {
                }.getType());
                // A response that parses to null adds nothing. A failed load is ignored too,
                // leaving suppliers empty so submit() stops with its supplier message.
                if (list != null) {
                    suppliers.addAll(list);
                    for (CooperativeFirmListBean bean : list) {
                        supplierAdapter.add(bean.getFoodName());
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int code) {
            }
        }));
    }

    @Override
    public void setOnListener() {
        groupCg.setOnCheckedChangeListener((radioGroup, checkedId) -> showPurchased(checkedId == R.id.radioYes));
    }

    /**
     * Switches between the purchase fields and the note block (lyWcg), which are never shown
     * together.
     */
    private void showPurchased(boolean purchased) {
        int visibility = purchased ? View.VISIBLE : View.GONE;
        lyGys.setVisibility(visibility);
        btnPurchase.setVisibility(visibility);
        group.setVisibility(visibility);
        purchaseLv.setVisibility(visibility);
        addPurchase.setVisibility(visibility);
        ryCgPj.setVisibility(visibility);
        lyWcg.setVisibility(purchased ? View.GONE : View.VISIBLE);
    }

    /**
     * Rows are made only here, so each row's certificate list starts with exactly one ImgUrl whose
     * text and value are empty.
     */
    private static PurchaseDetailMo newRow() {
        PurchaseDetailMo mo = new PurchaseDetailMo();
        mo.listHgZmPath = new ArrayList<>();
        ImgUrl blank = new ImgUrl();
        blank.setTextUrl("");
        blank.setValueUrl("");
        mo.listHgZmPath.add(blank);
        return mo;
    }

    @OnClick({R.id.ib_back, R.id.btn_disinfection_time, R.id.btn_purchase, R.id.add_purchase, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_disinfection_time:
                FormPick.pickTime(this, disinfectionTime, false);
                break;
            case R.id.btn_purchase:
                startActivityForResult(new Intent(nowActivity, PersonSelectActivity.class), REQUEST_PERSON);
                break;
            case R.id.add_purchase:
                rows.add(newRow());
                rowAdapter.notifyDataSetChanged();
                break;
            case R.id.btnSure:
                submit();
                break;
        }
    }

    @Override
    public void onTimeClick(int id, PurchaseDetailMo mo) {
        // tv_date edits the production date; any other id edits the expiry date.
        boolean production = id == R.id.tv_date;
        FormPick.pickTime(this, production ? mo.productionTime : mo.expireTime, false, time -> {
            if (production) {
                mo.productionTime = time;
            } else {
                mo.expireTime = time;
            }
            rowAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDeleteClick(int position, PurchaseDetailMo mo) {
        // Removing every row is allowed. submit() then finds nothing to check and sends an empty
        // detail array.
        rows.remove(position);
        rowAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHgZmAdapter(SchoolPhotoAdapter adapter) {
    }

    @Override
    public void hgZmClick(int position) {
        // Only records the row. The camera or album result comes back later through
        // onActivityResult.
        photoRow = position;
    }

    @Override
    public void onCamera() {
        PictureSelectorUtils.openCamera(this).forResultActivity(REQUEST_ROW_CAMERA);
    }

    @Override
    public void onAlbum() {
        PictureSelectorUtils.openAlbum(this).forResult(REQUEST_ROW_ALBUM);
    }

    private void submit() {
        // "Not purchased" skips all checks and uploads and sends "[]" with no images.
        boolean purchased = groupCg.getCheckedRadioButtonId() == R.id.radioYes;
        if (!purchased) {
            progressDialog.show();
            save(false, "[]", "");
            return;
        }
        // This only checks that suppliers were loaded. The one actually sent is whatever the
        // spinner has selected.
        if (suppliers.isEmpty()) {
            ToastUtil.showToast(nowActivity, "请选择供应商");
            return;
        }
        // Each row needs a name and an amount; the other row fields are not checked.
        for (PurchaseDetailMo mo : rows) {
            if (TextUtils.isEmpty(mo.name) || TextUtils.isEmpty(mo.number)) {
                ToastUtil.showToast(nowActivity, "请完善采购明细");
                return;
            }
        }
        progressDialog.show();
        uploadRow(0, new JSONArray());
    }

    /** Uploads each row's certificate photos in turn, then the bill photos, then saves. */
    private void uploadRow(final int index, final JSONArray details) {
        // Rows upload one after another in list order, so the JSON array follows the rows. With
        // two rows the order is row 0, row 1, the bill photos, then save.
        if (index >= rows.size()) {
            photos.upload(this, progressDialog, GroupTypeConstant.SUCHECK, tvTitle.getText().toString(),
                    imgs -> save(true, details.toString(), imgs));
            return;
        }
        final PurchaseDetailMo mo = rows.get(index);
        FormPhotos.upload(this, mo.listHgZmPath, progressDialog, GroupTypeConstant.SUCHECK, tvTitle.getText().toString(), imgs -> {
            try {
                // A null field is dropped from the object rather than sent as null.
                details.put(new JSONObject().put("type", mo.type).put("name", mo.name).put("modelName", mo.modelName)
                        .put("number", mo.number).put("unitName", mo.unitName).put("productionTime", mo.productionTime)
                        .put("expireTime", mo.expireTime).put("certificateImg", imgs));
            } catch (JSONException e) {
                // A row that fails to serialize is left out, but the chain still goes on to the
                // next row.
                e.printStackTrace();
            }
            uploadRow(index + 1, details);
        });
    }

    private void save(boolean purchased, String details, String imgs) {
        Map<String, String> map = FormPick.params(this);
        map.put("purchaseDate", disinfectionTime.getText().toString());
        map.put("isPurchase", purchased ? "1" : "0");
        if (purchased) {
            // Relies on the spinner and suppliers being filled in the same order.
            CooperativeFirmListBean supplier = suppliers.get(mProviderSp.getSelectedItemPosition());
            map.put("supplierId", supplier.getCggysid());
            map.put("supplierName", supplier.getFoodName());
            map.put("purchaseUser", purchaseUserId);
            // Any choice other than radio1 is sent as type "2".
            map.put("purchaseType", group.getCheckedRadioButtonId() == R.id.radio1 ? "1" : "2");
        }
        map.put("detailJson", details);
        map.put("ticketImage", imgs);
        map.put("memo", resultDescription.getText().toString().trim());
        FormPick.save(this, progressDialog, HttpUrl.INSERT_CG_TZ, map, "保存成功", 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the sample screen, any result other than RESULT_OK is ignored here.
        if (photos.onResult(requestCode, resultCode, data) || resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PERSON) {
            purchaseUserId = data.getStringExtra("id");
            tvPurchase.setText(data.getStringExtra("name"));
        } else if ((requestCode == REQUEST_ROW_CAMERA || requestCode == REQUEST_ROW_ALBUM) && photoRow < rows.size()) {
            FormPhotos.addPicked(data, rows.get(photoRow).listHgZmPath);
            rowAdapter.notifyDataSetChanged();
        }
    }
}
