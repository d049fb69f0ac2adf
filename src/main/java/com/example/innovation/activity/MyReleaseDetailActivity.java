/*
 * Shows one published topic with its author details, images and comment list, and lets the viewer
 * delete it, open its likes list, share it and reply to comments. initData sets up both
 * RecyclerViews and then starts three independent POSTs keyed by the topic id from the Intent. The
 * detail load fills the header views and the image list, the comment load refills the comment
 * list, and a view record is sent with no result handling. Shared state is the id field, the two
 * lists behind the adapters, and orgName, which the detail load sets and the share title reads. A
 * successful share or reply reloads the detail, and a reply also reloads the comments.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation.R;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.adapter.ReleaseCommentAdapter;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.MyReleaseDetailBean;
import com.example.innovation.bean.ReleaseCommentListBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReleaseDetailActivity extends BaseActivity {

    @BindView(R.id.iv_icon_logo)
    RoundedImageView ivIcon;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_release_person)
    TextView tvReleasePerson;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;

    @BindView(R.id.tv_delet)
    TextView tvDelet;
    @BindView(R.id.tv_release_content)
    TextView tvReleaseContent;
    @BindView(R.id.ry_release_img)
    RecyclerView ryImg;

    @BindView(R.id.tv_likes_count)
    TextView tvLikesCount;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_share_count)
    TextView tvShareCount;

    @BindView(R.id.ry_release_comment)
    RecyclerView ryComment;
    @BindView(R.id.ll_i_likes)
    LinearLayout llILikes;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    /**
     * Shown before the detail and comment requests and cancelled in each of their callbacks,
     * success or failure.
     */
    private LoadingDialog progressDialog;

    /**
     * Topic id read from the Intent extra "id" in initData, used by every request and by the share
     * link. It starts empty, but getStringExtra returns null when the extra is absent.
     */
    private String id = "";

    /**
     * Reply input popup, replaced each time showPopupWindow runs; the commit click dismisses the
     * current one.
     */
    private PopupWindow mPopWindow;

    private PhotoAdapter photoAdapter;

    /**
     * Both lists are handed to PhotoAdapter. Only listPath is filled by this class, from the
     * comma-separated image field of the detail response.
     */
    private ArrayList<String> networkListPath = new ArrayList<>();
    private ArrayList<ImgUrl> listPath = new ArrayList<>();

    /**
     * Backing list for ReleaseCommentAdapter. processSellerList clears and refills this same
     * object and then notifies the adapter, so the reference is not reassigned after initData.
     */
    private List<ReleaseCommentListBean> list;
    private ReleaseCommentAdapter adapter;

    /**
     * Organization name from the last successful detail load, used as the share title; it stays
     * empty until that load succeeds.
     */
    private String orgName = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_my_release_detail;
    }

    @Override
    public void initView() {
        // Fills the @BindView fields; any code that touches those views needs this to have run
        // first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("公众留言");
        progressDialog = ShowDialog(R.string.please_wait);
        id = getIntent().getStringExtra("id");

        // Three-column grid for the topic images.
        ryImg.setLayoutManager(new GridLayoutManager(this,3));
        photoAdapter = new PhotoAdapter(this,9,0,listPath,networkListPath,false);
        ryImg.setAdapter(photoAdapter);

        ryComment.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new ReleaseCommentAdapter(nowActivity,list);
        ryComment.setAdapter(adapter);

        // The three requests start together and may complete in any order; none of them uses
        // another's result.
        getDetailData();
        getReplyData();
        addViewCount();

    }

    /**
     * Records one view of this topic for the stored userId, or an empty string when none is
     * stored, with type sent as "1". Both callbacks are empty, so a failed record is ignored and
     * the screen never waits on it.
     */
    private void addViewCount() {
        Map<String,String> map = new HashMap<>();
        map.put("topicId",id);
        map.put("type","1");
        map.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety-portal.example/zsacom/app/foodSafety/insertView", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {

            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {

            }
        }));
    }

    /**
     * Loads the topic's comments and passes the raw response to processSellerList. On failure only
     * the dialog is closed, and the comments already shown stay in place.
     */
    private void getReplyData() {
        progressDialog.show();
        Map<String,String> map = new HashMap<>();
        map.put("topicId",id);
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety-portal.example/zsacom/app/foodSafety/getCommentList", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                processSellerList(response);
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Expects a JSON object whose "rows" member holds the comment array; for example
     * {"rows":[{...},{...}]} yields two items.
     */
    private void processSellerList(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getString throws JSONException when "rows" is missing. The catch below then shows a
            // load-failure toast, and the old list is left untouched because clear has not run
            // yet.
            String rowsStr = json.getString("rows");
            Gson gson = new Gson();
            List<ReleaseCommentListBean> dataList = gson.fromJson(rowsStr, new TypeToken<List<ReleaseCommentListBean>>() {}.getType());
            // Clearing before the refill makes a reload replace the comments rather than append to
            // them. A null or empty result leaves the list empty, and the adapter is still
            // notified so the view empties too.
            list.clear();
            if(dataList != null){
               if(dataList.size() != 0){
                   list.addAll(dataList);
               }
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(nowActivity,"加载失败，请稍后再试！",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the topic by id, maps the whole response body onto MyReleaseDetailBean, and fills
     * the header, the counts and the image grid. It runs again after a successful share or reply
     * so the counts refresh.
     */
    private void getDetailData() {
        progressDialog.show();
        Map<String,String> map = new HashMap<>();
        map.put("topicId",id);
        NetWorkUtil.loadDataPost(nowActivity,"https://foodsafety-portal.example/zsacom/app/foodSafety/getTopicById",map,new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // A null body leaves every view as it was.
                if(response != null){
                    Gson gson = new Gson();
                    MyReleaseDetailBean info = gson.fromJson(response, new TypeToken<MyReleaseDetailBean>(){}.getType());

                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.icon_release_logo)//图片加载出来前，显示的图片
                            .error(R.mipmap.icon_release_logo)//图片加载失败后，显示的图片
                            .priority(Priority.HIGH);

                    // The logo path from the bean is appended to HttpUrl.RESOURCE_PREFIX to form
                    // the image address.
                    Glide.with(nowActivity)
                            .load(HttpUrl.RESOURCE_PREFIX+info.getLogo())
                            .apply(options)
                            .into(ivIcon);
                    orgName = info.getOrganizationName();
                    tvOrgName.setText(info.getOrganizationName());
                    tvReleasePerson.setText(info.getUserName());
                    tvReleaseTime.setText(info.getCreateTime());
                    tvReleaseContent.setText(info.getTopicContent());
                    tvLikesCount.setText(info.getLikesCount());
                    tvCommentCount.setText(info.getCommentCount());
                    tvShareCount.setText(info.getShareCount());

                    // The image field is a comma-separated path list. For example, "a.jpg,,b.jpg"
                    // splits into three parts; the empty middle part is skipped, giving two ImgUrl
                    // entries, each with the path in textUrl and an empty valueUrl.
                    listPath.clear();
                    if(!TextUtils.isEmpty(info.getImg())){
                        String str [] = info.getImg().split(",");
                        if(str != null){
                            for (int i=0;i<str.length;i++){
                                if(!TextUtils.isEmpty(str[i])){
                                    ImgUrl url = new ImgUrl();
                                    url.setValueUrl("");
                                    url.setTextUrl(str[i]);
                                    listPath.add(url);
                                }
                            }
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
            }
        }));
    }

    /**
     * Wires three clicks: the delete button, the likes row, which opens ILikesListActivity with
     * the same topic id, and the share count, which also acts as the share button.
     */
    @Override
    public void setOnListener() {
        tvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletItem(id);
            }
        });
        llILikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(nowActivity,ILikesListActivity.class).putExtra("id",id));
            }
        });

        tvShareCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
    }

    /**
     * Opens the share board only when the WEIXIN client is installed; otherwise it shows a toast.
     * The shared link carries the topic id and the stored "node" value as query parameters. It is
     * titled with orgName from the last detail load and uses the app logo as its thumbnail.
     */
    private void share() {
        if(UMShareAPI.get(this).isInstall(MyReleaseDetailActivity.this, SHARE_MEDIA.WEIXIN)){
            UMImage image = new UMImage(MyReleaseDetailActivity.this,R.mipmap.logo);
            UMWeb web = new UMWeb("https://foodsafety-portal.example/statusweb/h5/foodShare/index.htm#/home?topicId="+id+"&BASEURL=https://foodsafety-portal.example/zsacom/&node="+ SharedPrefUtils.getString(nowActivity,"node",""));
            web.setTitle(orgName);
            web.setDescription("邀请您参与点赞食安");
            web.setThumb(image);  //缩略图
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // Both board choices start the same share on the chosen platform, and
                            // the results go to shareListener.
                            switch (share_media){
                                case WEIXIN:
                                    new ShareAction(nowActivity).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
                                    break;
                                case WEIXIN_CIRCLE:
                                    new ShareAction(nowActivity).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
                                    break;
                            }
                        }
                    })
                    .open();
        }else{
            ToastUtil.showToast(nowActivity,"请安装最新版微信!");
        }
    }

    /**
     * onResult is the only callback that does more than show a toast. It reports the share to the
     * server, whose success in turn reloads the detail so the share count updates.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareCountAdd();
            Toast.makeText(nowActivity,"分享成功",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(nowActivity,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(nowActivity,"已取消",Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Reports one share of the topic under the key "id". On success the detail is reloaded; on
     * failure nothing happens, and the shown count stays as it was.
     */
    private void shareCountAdd() {
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety-portal.example/zsacom/app/foodSafety/shareTopic", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                getDetailData();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {

            }
        }));
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled, and only the positive button
     * sends the delete request. On success the activity finishes; on failure the server message is
     * toasted and the screen stays open. The parameter shadows the id field, and the click
     * listener passes that same field.
     */
    private void deletItem(final String id) {
        AlertDialog dialog = new AlertDialog(nowActivity).builder();
        dialog.setNegativeButton(getResources().getString(R.string.cancel), null);
        dialog.setCancelable(false)
                .setTitle("提示")
                .setMsg("是否确认删除本条动态")
                .setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", id);
                        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety-portal.example/zsacom/app/foodSafety/deleteTopic", map, new MyStringCallback(nowActivity, new DealCallBacks() {
                            @Override
                            public void onSuccess(String response, int total, String msg, int error) {
                                Toast.makeText(nowActivity, "删除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFailure(String response, int total, String msg, int error) {
                                Toast.makeText(nowActivity, msg, Toast.LENGTH_SHORT).show();
                            }
                        }));
                    }
                })
                .show();
    }

    /**
     * Public entry for replying to a comment; nothing in this class calls it. It opens the reply
     * popup with reply-specific hint and button text.
     */
    public void addReply(String commentId,String replyId){
        showPopupWindow(commentId,replyId,"输入回复文字","回复");
    }

    /**
     * Builds a new full-width popup, 40 dp tall, at the bottom of the window. The commit button
     * dismisses the popup first and then submits only when the trimmed text is non-empty, so a
     * blank entry just closes the popup.
     */
    private void showPopupWindow(final String commentId, final String replyId,String hintTitle, String commitTitle) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);

        mPopWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                CommonUtils.dpToPx(40),//height
                true);
        mPopWindow.setContentView(contentView);

       // The resize mode lets the window adjust around the keyboard, and the keyboard is toggled
       // open here before the popup is shown.
       mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);

        final EditText etContent = contentView.findViewById(R.id.et_content);
        etContent.setHint(hintTitle);
        TextView tvCommit = contentView.findViewById(R.id.tv_commit);
        tvCommit.setText(commitTitle);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                final String content = etContent.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    return;
                }
                submitReply(commentId,replyId,content);
            }
        });

        //设置弹出窗体可获得焦点
        mPopWindow.setFocusable(true);
        // tvCommentCount serves only as the anchor for the window; Gravity.BOTTOM with zero
        // offsets places the popup at the bottom edge.
        mPopWindow.showAtLocation(tvCommentCount, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts the reply with the topic id, the target comment, the content, replyUser set to
     * replyId, and the user and organization ids from SharedPrefUtils, which are empty strings
     * when unset. On success both the detail and the comments are reloaded, so the comment count
     * refreshes too. On failure the server message is toasted, and the typed text is gone because
     * the popup was already dismissed.
     */
    private void submitReply(String commentId,String replyId,String content) {
        Map<String,String> map = new HashMap<>();
        map.put("topicId",id);
        map.put("commentId",commentId);
        map.put("content",content);
        map.put("createUser", String.valueOf(SharedPrefUtils.getString(this, "userId", "")));
        map.put("replyUser",replyId);
        map.put("organizationId",SharedPrefUtils.getString(nowActivity,"organizationId",""));
        NetWorkUtil.loadDataPost(nowActivity, "https://foodsafety-portal.example/zsacom/app/foodSafety/insertReply", map, new MyStringCallback(nowActivity, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity,"回复成功",Toast.LENGTH_SHORT).show();
                getDetailData();
                getReplyData();
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                Toast.makeText(nowActivity,msg,Toast.LENGTH_SHORT).show();
            }
        }));
    }

}
