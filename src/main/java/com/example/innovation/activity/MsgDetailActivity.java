/*
 * Loads one message by id and shows it. initData reads the id from the launching intent, and
 * getDataDetail posts it with the organization and user ids from shared preferences. The success
 * callback parses a MsgListBean and fills the title, content, publisher and time views. When the
 * bean has a file url, the tv_save view is shown and the file url and name are stored, so a tap
 * can open FileViewActivity with them. The dialog is shown before the request and cancelled in
 * both callbacks.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.MsgListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class MsgDetailActivity extends BaseActivity {


    /**
     * The tv_save id is reused as the link to a related file; this class only ever sets it
     * visible, and only when the response names a file.
     */
    @BindView(R.id.tv_save)
    TextView tvFileView;

    @BindView(R.id.tv_msg_detail_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_detail_content)
    TextView tvMsgContent;
    @BindView(R.id.tv_msg_detail_sup)
    TextView tvMsgSup;
    @BindView(R.id.tv_msg_detail_time)
    TextView tvMsgTime;
    private LoadingDialog progressDialog;
    private String id;
    /**
     * Both stay empty until a response carries a file url; the click handler joins fileUrl to the
     * resource prefix as it stands.
     */
    private String fileUrl = "";
    private String fileName = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("详情");
        // The 'id' intent extra is sent unchanged as the lookup key of the detail request.
        id = getIntent().getStringExtra("id");
        progressDialog = ShowDialog(R.string.please_wait);
        getDataDetail();
    }

    @Override
    public void setOnListener() {

    }

    private void getDataDetail() {
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Both values fall back to an empty string when absent from preferences; the user id is
        // sent under the key updateUser.
        map.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("updateUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        NetWorkUtil.loadDataPost(nowActivity, "https://platform.example/zsacom/app/informationConfig/selectAppDetails",
                map, new MyStringCallback(nowActivity, new DealCallBacks() {
                    @Override
                    public void onSuccess(String response, int total, String msg, int badge) {
                        progressDialog.cancel();
                        Gson gson = new Gson();
                        MsgListBean bean = gson.fromJson(response, new TypeToken<MsgListBean>() {
                        }.getType());
                        if (bean != null) {
                            tvMsgTitle.setText(bean.getTitle());
                            // getContent is used without a null check, unlike the file url below.
                            String content = bean.getContent();
                            // The content arrives with HTML entities and tags: each &emsp; becomes
                            // a space and each <br/> a newline, so "a<br/>b" shows as two lines.
                            // Other markup is left as is.
                            content = content.replaceAll("&emsp;", " ");
                            content = content.replaceAll("<br/>", "\n");
                            tvMsgContent.setText(content);
                            tvMsgSup.setText("发布单位：" + bean.getOrganizationName());
                            tvMsgTime.setText("发布时间：" + bean.getSendTime());
                            if (!Util.isEmpty(bean.getFileUrl())) {
                                tvFileView.setVisibility(View.VISIBLE);
                                tvFileView.setText("相关文件");
                                fileUrl = bean.getFileUrl();
                                fileName = bean.getFileName();
                            }

                        }

                    }

                    @Override
                    public void onFailure(String response, int total, String msg, int badge) {
                        progressDialog.cancel();
                        // The server's message text is shown as the toast.
                        ToastUtil.showToast(nowActivity, msg);
                    }
                }));
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The full url is HttpUrl.RESOURCE_PREFIX followed by the stored relative fileUrl;
                // the name travels as a separate extra.
                startActivity(new Intent(MsgDetailActivity.this, FileViewActivity.class).putExtra("fileUrl", HttpUrl.RESOURCE_PREFIX + fileUrl).putExtra("fileName", fileName));
                break;
            default:
                break;
        }
    }
}
