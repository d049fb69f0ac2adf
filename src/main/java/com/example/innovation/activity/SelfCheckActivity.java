/*
 * Runs a self-check record screen. It loads the saved record and its statistics, lets the user set
 * the date, signers, conclusion, explanation, photos and signatures, and posts the result as an
 * open record, a closed record or a draft. initData builds the views and starts getInfo and
 * getOrganizationInfo, and getInfo may call getData to add the current user as a signer.
 * Submitting (submit button → goOn) or saving a draft (back → showTips → toDraft) first uploads
 * each queued local photo one at a time through parseUploadResult and handler, then calls submit,
 * submitClose or submitDraft, which read the shared fields. The questionnaire, signer, signature
 * and photo screens report back through onActivityResult, and the conclusion radio group, day
 * field, status radio group and explanation box rewrite each other's text, keyed on the marker
 * phrase 天内整改并做反馈.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.adapter.GVAdpater;
import com.example.innovation.adapter.PhotoAdapter;
import com.example.innovation.adapter.ResultAdapter;
import com.example.innovation.bean.ChildMo;
import com.example.innovation.bean.EditSelfCheckListBean;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.Organization;
import com.example.innovation.bean.Rulerbean;
import com.example.innovation.bean.SignBean;
import com.example.innovation.bean.StaffCheckContentUserBean;
import com.example.innovation.bean.UploadResultBean;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.custom.SerializableHashMap;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.MyGridView;
import com.example.innovation.widgets.RulesDialog;
import com.example.innovation.widgets.TakePicture;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initData registers this activity as click listener for several views, and onClick switches on
 * the view id; an id with no case, such as that of llJcry, has no effect.
 */
public class SelfCheckActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.ib_back)
	ImageButton ibBack;
	@BindView(R.id.ll)
	RelativeLayout ll;
	@BindView(R.id.tvCheckDate)
	TextView tvCheckDate;
	@BindView(R.id.tvCompanyName)
	TextView tvCompanyName;
	@BindView(R.id.tvCompanyAddress)
	TextView tvCompanyAddress;
	@BindView(R.id.tvCompanyLicense)
	TextView tvCompanyLicense;
	@BindView(R.id.tvCompanyContacts)
	TextView tvCompanyContacts;
	@BindView(R.id.tv_company_phoneNum)
	TextView tvCompanyPhoneNum;
	@BindView(R.id.tv_check_person)
	TextView tvCheckPerson;
	@BindView(R.id.tv_jl)
	TextView tv_jl;
	@BindView(R.id.ll_jcry)
	RelativeLayout llJcry;
	@BindView(R.id.tv_check_result)
	TextView tvCheckResult;
	@BindView(R.id.tv_general)
	TextView tvGeneral;
	@BindView(R.id.tvKeyItem)
	TextView tvKeyItem;
	@BindView(R.id.tvAllKeyItem)
	TextView tvAllKeyItem;
	@BindView(R.id.tvCommonly)
	TextView tvCommonly;
	@BindView(R.id.tvAllCommonly)
	TextView tvAllCommonly;
	@BindView(R.id.gv)
	MyGridView gv;
	@BindView(R.id.check_info)
	EditText checkInfo;
	@BindView(R.id.photo_recycler_view)
	RecyclerView photoRecyclerView;
	@BindView(R.id.tv_point)
	TextView tvPoint;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.ib_add)
	ImageButton ibAdd;
	@BindView(R.id.tvAllItem)
	TextView tvAllItem;
	@BindView(R.id.tvAllItems)
	TextView tvAllItems;
	public static String path1;
	@BindView(R.id.qydz)
	TextView qydz;
	@BindView(R.id.tv_qyname)
	TextView tvQyname;
	@BindView(R.id.tv_job)
	TextView tvJob;
	@BindView(R.id.tv_bjf)
	TextView tvBjfGrade;
	@BindView(R.id.tv_bc)
	TextView tvBc;
	@BindView(R.id.radioGroup)
	RadioGroup radioGroup;
	@BindView(R.id.radio_qualified)
	RadioButton radioQualified;
	@BindView(R.id.radio_deadline_rectification)
	RadioButton radioDeadlineRectification;
	@BindView(R.id.radio_winding_up)
	RadioButton radioWindingUp;
	private String jydId;
	private RelativeLayout llDay;
	private EditText etCheckInfo;
	/**
	 * Static formatter shared by every instance; its pattern puts two spaces between date and
	 * time, so lastDate, the picker's upper bound and the createTime comparisons in the back
	 * checks all rely on this exact text form.
	 */
	static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
	static Date currDate;
	@BindView(R.id.tv_submit_people)
	TextView tvSubmitPeople;
	@BindView(R.id.tv_grade)
	TextView tvGrade;

	String titleName;
	@BindView(R.id.btn_enterprise_security_rules)
	RelativeLayout btnEnterpriseSecurityRules;
	@BindView(R.id.tv_check_result_summary)
	TextView tv_check_result_summary;
	private String str;
	private String check;
	@BindView(R.id.day)
	EditText day;
	@BindView(R.id.ll_view)
	View mChangeDayView;
	@BindView(R.id.checkway)
	TextView checkway;
	@BindView(R.id.tv_total)
	TextView tvTotal;
	private LoadingDialog progressDialog;

	private int current;
	private GVAdpater gvAdpater;
	/**
	 * path is the file that the handwritten principal signature is decoded from and uploaded in
	 * the result case 110; pathCapture is copied into netCaptureUrl by runnableCapture once a
	 * capture has been saved.
	 */
	public static String path, pathCapture;
	@BindView(R.id.tvx)
	TextView tvx;
	@BindView(R.id.camera_tv)
	SurfaceView cameraTv;
	/**
	 * Server id of the record, taken from getInfo; empty until a record exists, and while it is
	 * empty an open submission opens the questionnaire instead of posting.
	 */
	private String mid = "";
	private PhotoAdapter photoAdapter;
	@BindView(R.id.gv_qm)
	MyGridView gvQm;
	//主管负责人签名
	@BindView(R.id.iv_sigin_fzr)
	ImageView ivSiginFzr;
	private Bitmap bm;
	private boolean mHasSign;
	/**
	 * Server path of the principal's signature, sent with every post; the empty string means no
	 * signature, and the case 110 resets it to that when no bitmap is obtained.
	 */
	private String principalSignatureImg = "";
	private String isQualifiedName = "";
	private boolean isMakeQuetion = false;//是否作答
	private RulesDialog rulesDialog;
	@BindView(R.id.status_view)
	View statusView;
	@BindView(R.id.status_rg)
	RadioGroup mStatusRg;
	@BindView(R.id.open_rb)
	RadioButton openRb;
	@BindView(R.id.close_rb)
	RadioButton closeRb;
	@BindView(R.id.has_grade_layout)
	LinearLayout mHasGradeLayout;
	@BindView(R.id.no_grade_layout)
	LinearLayout mNoGradeLayout;
	@BindView(R.id.checkResult_view)
	View mCheckResultView;
	@BindView(R.id.checkResult_layout)
	LinearLayout mCheckResultLayout;
	@BindView(R.id.resultHandle_view)
	View mResultHandleView;
	@BindView(R.id.resultHandle_layout)
	RelativeLayout mResultHandleLayout;
	private boolean mIsDraft = false;//是否是草稿
	private boolean mHasEdit = false;//标记是否修改过
	private boolean mChange = false;

	/**
	 * Local photos waiting for upload, rebuilt from listPath by goOn and toDraft; only entries
	 * with a non-empty valueUrl get in, so images already on the server are never queued.
	 */
	private ArrayList<ImgUrl> mNeedUploadImgs = new ArrayList<>();
	/**
	 * Position in mNeedUploadImgs of the upload in flight; the chain ends when handler raises it
	 * to the queue size.
	 */
	private int currUploadPicIndex;
	private int isClosedFlag = 0;//检查表的状态 0,1 有效，无效
	private int mStartClosedFlag = 0;//记录初始数据状态，用于判断有没有修改
	private int isPublicity;//是否公示 0不公示 1 公示
	private EditSelfCheckListBean editSelfCheckListBean;
	private long mTaskId;
	private List<StaffCheckContentUserBean> staffCheckContentUserBeanList = new ArrayList<>();
	/**
	 * Capture path sent with camera photos; goOn blanks it unless runnableCapture has set
	 * isCapture, so an unfinished capture is never referenced.
	 */
	private String netCaptureUrl = "";
	/**
	 * Set once the user picks a date, so a later getInfo response does not overwrite the chosen
	 * time with the stored createTime.
	 */
	private boolean isSetTime = false;
	private List<Rulerbean> mRulerbeans;
	/**
	 * Takes "1", "2" or "3" from radio_qualified, radio_deadline_rectification and
	 * radio_winding_up; only "2" enables the day field and adds the deadline prefix to the
	 * explanation.
	 */
	private String conclusion = "1";//报告结论
	/**
	 * Comma-separated ids of the selected signers, sent as userOrganizationId; set from the saved
	 * signers, the signer screen (result 67) or the current user in getData.
	 */
	private String selectItemsID = "";
	/**
	 * True once a camera capture has been saved; it stops further captures from starting and lets
	 * goOn keep netCaptureUrl.
	 */
	private boolean isCapture = false;
	/**
	 * Index 0 is the empty placeholder added in initData, so a list of size 1 means no photos;
	 * later entries have either a server textUrl or a local valueUrl.
	 */
	private ArrayList<ImgUrl> listPath = new ArrayList<>();//显示的图片路径
	private ArrayList<String> uploadedPicPathList = new ArrayList<>();//上传之后返回的所有图片路径
	/**
	 * Live explanation text while editSelfCheckListBean is null; once the bean exists, the
	 * explanation watcher writes into the bean instead.
	 */
	private String mCurrentExplain;
	/**
	 * Explanation as first loaded by getInfo; the back checks compare the current text with it to
	 * detect edits.
	 */
	private String mStartExplain;
	private int mCurrentIndex;//暂存现在页面的检查结果，暂存当前值，与数据库数据不匹配时代表有修改
	private int mCurrentResult;//暂存现在页面的报告结论，并手动赋值，与数据库数据不匹配时代表有修改
	private int isQualified;
	/**
	 * Time shown when the screen opened; when the record has no createTime, the back checks
	 * compare the date label with it.
	 */
	private String lastDate;
	/**
	 * Drives the upload chain: each message 1 means one photo finished. Example with two queued
	 * photos B and C: B's result sends 1, the index goes to 1 and C is uploaded; C's result sends
	 * 1, the index goes to 2, which equals the size, so the draft, open or close post follows from
	 * mIsDraft and isClosedFlag.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				currUploadPicIndex++;
				if (currUploadPicIndex >= mNeedUploadImgs.size()) {
					if (mIsDraft) {//草稿
						submitDraft();

					} else {
						if (isClosedFlag == 0) {
							submit();
						} else {
							submitClose();
						}
					}

				} else {//上传下一张图片
					// "0" marks a camera photo, uploaded together with netCaptureUrl; "1" marks a
					// gallery photo, uploaded with an empty capture path. An entry with any other
					// flag starts no upload, so no message follows and the chain stops there.
					if (mNeedUploadImgs.get(currUploadPicIndex).getIsCapture().equals("0")) {//截图后会有标识
						NetWorkUtil.uploadPicCapture(nowActivity, mNeedUploadImgs.get(currUploadPicIndex).getValueUrl(), netCaptureUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
							@Override
							public void toDo(String content) {
								parseUploadResult(content);
							}
						}, true, "suCheck", titleName);
					} else if (mNeedUploadImgs.get(currUploadPicIndex).getIsCapture().equals("1")) {
						NetWorkUtil.uploadPicCapture(nowActivity, mNeedUploadImgs.get(currUploadPicIndex).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
							@Override
							public void toDo(String content) {
								parseUploadResult(content);
							}
						}, true, "suCheck", titleName);
					}

				}
			}
		}
	};
	/**
	 * Server paths of photos already saved, shared with photoAdapter; the uploaded list is seeded
	 * from it so kept photos come first in the image field.
	 */
	private ArrayList<String> networkListPath = new ArrayList<>();
	private List<String> siginersName = new ArrayList<>();
	/**
	 * These four hold the questionnaire's answers, replaced when that screen returns with result
	 * code 1.
	 */
	private HashMap<Integer, Integer> resultMap = new HashMap<>();
	private HashMap<Integer, String> isFocus = new HashMap<>();
	private HashMap<Integer, String> isReasonBug = new HashMap<>();
	private ArrayList<Integer> checkedStatus = new ArrayList<>();
	/**
	 * Signature image URLs parallel to signBeans, filled from the saved signers and from getData,
	 * and cleared with the signer list.
	 */
	List<String> siginImagesUrl_fzr = new ArrayList<>();
	/**
	 * Signers shown by gvAdpater; each entry's id and image URL are joined into
	 * userOrgIdAndSignatureImg by every post, and the result case 30000 updates the entry at index
	 * current.
	 */
	List<SignBean> signBeans = new ArrayList<>();
	private ResultAdapter resultAdapter;
	private Handler handlerCapture = new Handler();
	/**
	 * Posted 200 ms after TakePicture reports a save; it closes the progress dialog and marks the
	 * capture as ready for goOn.
	 */
	private Runnable runnableCapture = new Runnable() {
		@Override
		public void run() {
			progressDialog.cancel();
			netCaptureUrl = pathCapture;
			isCapture = true;
		}
	};

	@Override
	public void initView() {
		ButterKnife.bind(this);
	}

	@Override
	protected int setContentViewId() {
		return R.layout.ac_lhpj_check;
	}

	@Override
	public void setOnListener() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_enterprise_security_rules:
				//展示规则
				if (rulesDialog == null) {
					rulesDialog = new RulesDialog(SelfCheckActivity.this, R.mipmap.img_rules_dialog);
				}
				rulesDialog.show();
				break;
			case R.id.tvCheckDate:
				// The picker is created once, so its upper bound stays at the time of the first
				// opening; later openings start at the label's current text.
				if (mDatePicker == null) {
					mDatePicker = new NewCustomDatePicker(this, new NewCustomDatePicker.ResultHandler() {
						@Override
						public void handle(String time) { // 回调接口，获得选中的时间
							// The picker only changes the label; the new time reaches the server
							// as createTime when a post reads the label.
							isSetTime = true;
							tvCheckDate.setText(time);
						}
					}, "2010-01-01 00:00", format.format(new Date()), true);
					mDatePicker.showSpecificTime(true); // 显示时和分
					mDatePicker.setIsLoop(false); // 不允许循环滚动
				}
				mDatePicker.show(tvCheckDate.getText().toString().trim());

				break;
			case R.id.btn_submit:
				// An open record that getInfo gave no id for is sent to the questionnaire first
				// instead of being posted.
				if (isClosedFlag == 0 && TextUtils.isEmpty(mid)) {
					toDati();
					return;
				}
				if (isClosedFlag == 0) {//关闭之后，不做以下判断
					// A selection of -1 or 0 counts as no result chosen; with no resultAdapter (no
					// rules were loaded) the check is skipped, and closed records skip it too.
					if (resultAdapter != null) {
						int selectPosition = resultAdapter.getSelectPosition();
						if (selectPosition == -1 || selectPosition == 0) {
							progressDialog.cancel();
							ToastUtil.showToast(this, "请选择检查结果");
							return;
						}
					}
				}
				for (int i = 0; i < signBeans.size(); i++) {
					String siginerImageUrl = signBeans.get(i).getSiginerImageUrl();
					if (Util.isEmpty(siginerImageUrl)) {
					}
				}
				// isPublic only forwards to goOn, which shows the progress dialog and starts the
				// upload-and-post chain.
				isPublic();

				break;
			case R.id.ib_add:
				// isFastClick filters repeated taps so only one questionnaire screen is opened.
				if (!CommonUtils.isFastClick()) {
					toDati();

				}
				break;
			case R.id.ib_back:
				// Decides between the save-as-draft prompt and closing. Any differing field sets
				// mHasEdit, which is never reset here, so an earlier edit from a result screen
				// also brings the prompt.
				if (editSelfCheckListBean != null) {
					if (!TextUtils.isEmpty(editSelfCheckListBean.getCreateTime())) {
						if (!tvCheckDate.getText().toString().trim().equals(editSelfCheckListBean.getCreateTime())) {
							mHasEdit = true;
						}
					} else {
						if (!tvCheckDate.getText().toString().trim().equals(lastDate)) {
							mHasEdit = true;
						}
					}
					// The three branches mark a cleared text, a new text and a changed text
					// against the loaded explanation; empty against empty counts as unchanged.
					if (TextUtils.isEmpty(etCheckInfo.getText().toString().trim()) && !Util.isEmpty(mStartExplain)) {
						mHasEdit = true;
					} else if (!TextUtils.isEmpty(etCheckInfo.getText().toString().trim()) && Util.isEmpty(mStartExplain)) {
						mHasEdit = true;
					} else if (!TextUtils.isEmpty(etCheckInfo.getText().toString().trim()) && !Util.isEmpty(mStartExplain) && !etCheckInfo.getText().toString().trim().equals(mStartExplain)) {
						mHasEdit = true;
					}
					if (isClosedFlag == 0) {
						// mCurrentIndex holds the result as loaded; a different value from the
						// adapter means the user picked another result.
						if (resultAdapter != null && mCurrentIndex != resultAdapter.getIsQualifiedName()) {
							mHasEdit = true;
						}
						// mCurrentResult is an int and conclusion a string, so they are compared
						// as text; with no draft mCurrentResult is 1, so picking the deadline
						// radio ("2") marks an edit.
						if (!String.valueOf(mCurrentResult).equals(conclusion)) {
							mHasEdit = true;
						}
					}
					if (mStartClosedFlag != isClosedFlag) {
						mHasEdit = true;
					}
					if (mHasEdit) {
						showTips();
					} else {
						finish();
					}

				} else {
					finish();
				}

				break;
		}
	}

	private void isPublic() {
		goOn();

	}

	/**
	 * Opens the questionnaire with request code 1; the title gets the suffix 内容, and an empty
	 * string replaces a null jydId.
	 */
	private void toDati() {
		Intent intent = new Intent(this, SelfQuestionActivity.class);
		intent.putExtra("titleName", titleName + "内容");
		intent.putExtra("check", check);
		intent.putExtra("yydId", TextUtils.isEmpty(jydId) ? "" : jydId);
		startActivityForResult(intent, 1);
	}

	/**
	 * Sends the open or closed record, uploading local photos first. mIsDraft is set false so that
	 * handler picks submit or submitClose when the last upload ends.
	 */
	private void goOn() {
		if (!isCapture) {
			netCaptureUrl = "";
		}
		progressDialog.show();
		// Size 1 is the placeholder alone, so only larger lists can hold photos.
		if (listPath != null && listPath.size() > 1) {
			mIsDraft = false;//正常提交
			//图片需要上传
			mNeedUploadImgs = new ArrayList<>();
			for (int i = 0; i < listPath.size(); i++) {
				if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())) {
					mNeedUploadImgs.add(listPath.get(i));
				}
			}
			if (mNeedUploadImgs != null && mNeedUploadImgs.size() > 0) {
				// A fresh copy of networkListPath, so uploaded paths append after the kept ones.
				// Example: listPath [placeholder, server A, local B] gives [A] here, then [A, B']
				// after B's upload.
				uploadedPicPathList = new ArrayList<>(networkListPath);
				currUploadPicIndex = 0;
				// The loop breaks after its first pass, so only the first upload starts here;
				// handler starts every later one.
				for (int i = 0; i < mNeedUploadImgs.size(); i++) {
					if (mNeedUploadImgs.get(currUploadPicIndex).getIsCapture().equals("0")) {//截图后会有标识
						NetWorkUtil.uploadPicCapture(nowActivity, mNeedUploadImgs.get(currUploadPicIndex).getValueUrl(), netCaptureUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
							@Override
							public void toDo(String content) {
								parseUploadResult(content);
							}
						}, true, "suCheck", titleName);
					} else if (mNeedUploadImgs.get(currUploadPicIndex).getIsCapture().equals("1")) {
						NetWorkUtil.uploadPicCapture(nowActivity, mNeedUploadImgs.get(currUploadPicIndex).getValueUrl(), "", progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
							@Override
							public void toDo(String content) {
								parseUploadResult(content);
							}
						}, true, "suCheck", titleName);
					}
					break;
				}
			} else {//都是网络图片
				//统一拼接网络图片
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < networkListPath.size(); i++) {
					stringBuffer.append(networkListPath.get(i));
					if (i < networkListPath.size() - 1) {
						stringBuffer.append(",");
					}
				}
				// With only server photos, the image field is built from networkListPath itself,
				// and the post follows right away.
				uploadedPicPathList = networkListPath;
				if (isClosedFlag == 0) {
					submit();
				} else {
					submitClose();
				}
			}
		} else {
			// No photos at all: the post goes out with uploadedPicPathList as it stands.
			if (isClosedFlag == 0) {
				submit();
			} else {
				submitClose();
			}
		}

	}

	/**
	 * Clears the uploaded paths and starts a single upload of listPath entry 1, skipping the
	 * placeholder at 0; its result goes through parseUploadResult like the other chains.
	 */
	private void uploadPics() {
		uploadedPicPathList.clear();
		currUploadPicIndex = 1;
		if (currUploadPicIndex < listPath.size()) {
			String valueUrl = listPath.get(currUploadPicIndex).getValueUrl();//第一张为空
			NetWorkUtil.uploadPic(nowActivity, valueUrl, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
				@Override
				public void toDo(String content) {
					parseUploadResult(content);
				}
			}, true, "suCheck");
		}
	}

	/**
	 * Handles one photo upload result. Empty content shows a network toast and ends the chain
	 * without a post; an empty data field closes the dialog and shows a save-failure toast.
	 */
	private void parseUploadResult(String content) {
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(SelfCheckActivity.this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
			return;
		}

		Gson gson = new Gson();
		UploadResultBean uploadResultBean = gson.fromJson(content, UploadResultBean.class);
		String dataUrl = uploadResultBean.getData();

		if (!TextUtils.isEmpty(dataUrl)) {
			// The server returns the path URL-encoded; for example img%2Fa.jpg becomes img/a.jpg
			// before it is stored.
			dataUrl = dataUrl.replace("%2F", "/");
			uploadedPicPathList.add(dataUrl);
			// Message 1 hands control back to handler, which uploads the next photo or sends the
			// post.
			handler.sendEmptyMessage(1);

		} else {
			progressDialog.cancel();
			Toast.makeText(SelfCheckActivity.this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Same parsing as parseUploadResult, but the decoded path goes into netCaptureUrl and no
	 * message is sent, so no upload chain continues.
	 */
	private void parseUploadResultCapture(String content) {
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(SelfCheckActivity.this, "网络传输失败，请重试！", Toast.LENGTH_SHORT).show();
			return;
		}

		Gson gson = new Gson();
		UploadResultBean uploadResultBean = gson.fromJson(content, UploadResultBean.class);
		String dataUrl = uploadResultBean.getData();

		if (!TextUtils.isEmpty(dataUrl)) {
			dataUrl = dataUrl.replace("%2F", "/");
			netCaptureUrl = dataUrl;
			progressDialog.cancel();
		} else {
			progressDialog.cancel();
			Toast.makeText(SelfCheckActivity.this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sends an open record with the chosen result and conclusion. The result is sent only when
	 * resultAdapter exists, and image paths must already be in uploadedPicPathList.
	 */
	private void submit() {
		// The day value and explanation are read at post time, so later edits reach the server
		// only if they happen before this call.
		String day1 = day.getText().toString().trim();
		String trim = etCheckInfo.getText().toString().trim();
		Map<String, String> params = new HashMap<>();
		params.put("createUser", "" + SharedPrefUtils.getString(this, "userId", ""));
		params.put("id", TextUtils.isEmpty(mid) ? "" : mid);
		params.put("createTime", tvCheckDate.getText().toString().trim());
		params.put("userOrganizationId", selectItemsID);
		params.put("organizationId", TextUtils.isEmpty(jydId) ? "" : jydId);
		String[] selectItems = selectItemsID.split(",");

		//使用签名
		StringBuilder stringBuilder = new StringBuilder();
		// Builds id$imageUrl pairs joined by commas; signers 12 and 15 with a.png and b.png give
		// 12$a.png,15$b.png. A null URL is appended as the text null.
		for (int i = 0; i < signBeans.size(); i++) {
			String siginerImageUrl = signBeans.get(i).getSiginerImageUrl();
			stringBuilder.append(signBeans.get(i).getId());
			stringBuilder.append("$");
			stringBuilder.append(siginerImageUrl);
			if (i < signBeans.size() - 1) {
				stringBuilder.append(",");
			}
		}

		params.put("userOrgIdAndSignatureImg", stringBuilder.toString());
		params.put("check", "" + check);
		params.put("conclusion", conclusion);
		params.put("sysOrganizationId", SharedPrefUtils.getString(this, "organizationId", ""));
		// isQualified is the adapter's selection, which onClick has already required to be neither
		// -1 nor 0 when the adapter exists.
		if (resultAdapter != null) {
			params.put("isQualified", "" + resultAdapter.getSelectPosition());
		}
		params.put("programmeDay", Util.isEmpty(day1) ? "" : day1);
		params.put("explain", TextUtils.isEmpty(trim) ? "" : trim);
		params.put("principalSignatureImg", principalSignatureImg);
		params.put("explain", TextUtils.isEmpty(trim) ? "" : trim);
		// ArrayList.toString gives [A, B]; removing the brackets and all spaces leaves A,B, the
		// comma-joined form the server takes.
		params.put("image", uploadedPicPathList.toString().replace("[", "").replace("]", "").replace(" ", "").trim());
		params.put("isClosedFlag", "0");//开启
		// On success an update broadcast is sent before finishing so that listening screens can
		// refresh.
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/selfCheck/newConclusionSave", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				progressDialog.cancel();
				Intent intent = new Intent("update");
				sendBroadcast(intent);
				ToastUtil.showToast(SelfCheckActivity.this, "提交成功");
				finish();
			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
				progressDialog.cancel();
				ToastUtil.showToast(nowActivity, msg);
			}
		}));
	}

	/**
	 * Loads the record's statistics, saved draft and rules. An empty templateId marks the first
	 * load, which alone restores saved photos, signers and draft state; getSignInfo lets a record
	 * without a draft fetch staff through getData; questions equal to "1" enables the manual-level
	 * toast.
	 */
	public void getInfo(final String templateId, final boolean getSignInfo, final String questions) {
		progressDialog.show();
		Map<String, String> params = new HashMap<>();
		params.put("yydId", TextUtils.isEmpty(jydId) ? "" : jydId);
		params.put("type", "1");
		params.put("checkWay", "" + check);
		params.put("templateId", templateId);
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/selfCheck/getStatistics", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				progressDialog.cancel();
				Gson gson = new Gson();
				// The whole data string parses into the bean, and ruleList is parsed again from
				// the same text further down.
				editSelfCheckListBean = gson.fromJson(data, new TypeToken<EditSelfCheckListBean>() {
				}.getType());
				if (editSelfCheckListBean != null) {
					mStartExplain = editSelfCheckListBean.getExplain();
					EditSelfCheckListBean.ResultMo resultMo = editSelfCheckListBean.problemResultDrat;
					// A draft exists when problemResultDrat is present; zero or null fields in it
					// keep the current values.
					if (resultMo != null) {
						if (resultMo.isQualified != null&&resultMo.isQualified != 0) {
							mCurrentIndex = resultMo.isQualified;
							isQualified = resultMo.isQualified;
							isQualifiedName = resultMo.isQualifiedName;
						}

						if (resultMo.conclusion != null&&resultMo.conclusion != 0) {
							mCurrentResult = resultMo.conclusion;
							conclusion=String.valueOf(resultMo.conclusion);
						}
						// str is the day count that the day field and the deadline prefix use.
						if (!TextUtils.isEmpty(resultMo.programmeDay)) {
							str = resultMo.programmeDay;
						}
						// The image is loaded from HttpUrl.RESOURCE_PREFIX followed by the path
						// stored on the bean.
						if (!TextUtils.isEmpty(resultMo.principalSignatureImg)) {
							principalSignatureImg = editSelfCheckListBean.principalSignatureImg;
							Glide.with(SelfCheckActivity.this).load(HttpUrl.RESOURCE_PREFIX+principalSignatureImg).into(ivSiginFzr);
						}

						// On the first load, saved images go into both lists with an empty
						// valueUrl. They are shown from textUrl and never uploaded again.
						if (TextUtils.isEmpty(templateId) && !TextUtils.isEmpty(resultMo.image)) {
							String[] imgUrl = resultMo.image.split(",");
							if (imgUrl != null) {
								for (int i = 0; i < imgUrl.length; i++) {
									if (!TextUtils.isEmpty(imgUrl[i])) {
										ImgUrl imgUrlBean = new ImgUrl();
										imgUrlBean.setValueUrl("");
										imgUrlBean.setTextUrl(imgUrl[i]);
										listPath.add(imgUrlBean);
										networkListPath.add(imgUrl[i]);
									}
								}
								photoAdapter.notifyDataSetChanged();
							}
						}
						// getData(true) only adds the current user when the draft brought no
						// signers.
						if (TextUtils.isEmpty(templateId)) {
							getData(true);
						}

						// Both fields get the saved status so the back checks see no change until
						// the user flips it; checking a radio runs the status listener, which sets
						// the layout.
						mStartClosedFlag = resultMo.isClosedFlag;
						isClosedFlag = resultMo.isClosedFlag;
						if (isClosedFlag == 0) {
							mStatusRg.check(R.id.open_rb);
						} else {
							mStatusRg.check(R.id.close_rb);
						}


					} else {
						// Without a draft, the record's own result is used; on first load the
						// result counts as loaded and the conclusion as "1".
						isQualifiedName = editSelfCheckListBean.getIsQualifiedName();
						isQualified = editSelfCheckListBean.getIsQualified();
						if (TextUtils.isEmpty(templateId)) {
							mCurrentIndex = isQualified;
							mCurrentResult = 1;
						}
						if (getSignInfo) {
							getData(false);
						}
					}

					// On the first load, signers from the server are appended to signBeans and siginImagesUrl_fzr.
					// The names and ids are joined with commas for the label and for
					// selectItemsID.
					List<EditSelfCheckListBean.CheckerMo> problemResultSignatureVos = editSelfCheckListBean.problemResultSignatureVos;
					if (TextUtils.isEmpty(templateId) && problemResultSignatureVos != null && problemResultSignatureVos.size() > 0) {
						StringBuffer sb1 = new StringBuffer();
						StringBuffer sb2 = new StringBuffer();
						for (int i = 0; i < problemResultSignatureVos.size(); i++) {
							sb1.append(problemResultSignatureVos.get(i).name);
							sb2.append(problemResultSignatureVos.get(i).id);
							if (i < problemResultSignatureVos.size() - 1) {
								sb1.append(",");
								sb2.append(",");
							}
							String siginerImageUrl = problemResultSignatureVos.get(i).signatureImg;
							SignBean signBean = new SignBean();
							signBean.setId(problemResultSignatureVos.get(i).id);
							signBean.setSiginerImageUrl(siginerImageUrl);
							signBean.setSiginerName(problemResultSignatureVos.get(i).name);
							signBeans.add(signBean);
							siginImagesUrl_fzr.add(siginerImageUrl);
						}
						tvCheckPerson.setText(sb1.toString());
						selectItemsID = sb2.toString();
					}

					// Fills the explanation by conclusion: "1" and "3" keep only the text after
					// the deadline prefix, "2" ensures the prefix is there, any other value copies
					// the text unless it is empty or the word null.
					if (conclusion.equals("1")) {
						if (editSelfCheckListBean != null) {
							if (!TextUtils.isEmpty(editSelfCheckListBean.getExplain())) {
								if (!editSelfCheckListBean.getExplain().contains("天内整改并做反馈")) {
									etCheckInfo.setText(editSelfCheckListBean.getExplain());
								} else {
									// Example: 以下内容限7天内整改并做反馈 + newline + floor dirty splits into
									// [以下内容限7, floor dirty], so floor dirty is shown; with nothing
									// after the marker, the split has one part and the box is
									// cleared.
									String[] split = editSelfCheckListBean.getExplain().split("天内整改并做反馈" + "\n");
									if (split.length >= 2) {
										etCheckInfo.setText(split[1]);
									} else {
										etCheckInfo.setText("");
									}

								}
							} else {
								etCheckInfo.setText("");
							}
						} else {
							etCheckInfo.setText("");
						}

						llDay.setVisibility(View.GONE);
						radioQualified.setChecked(true);
					} else if (conclusion.equals("2")) {
						day.setText(str);
						day.setEnabled(true);
						if (editSelfCheckListBean != null) {
							if (!TextUtils.isEmpty(editSelfCheckListBean.getExplain())) {
								if (!editSelfCheckListBean.getExplain().contains("天内整改并做反馈")) {
									if (!TextUtils.isEmpty(str)) {
										// With no saved day count the prefix shows _ in its place,
										// for example 以下内容限_天内整改并做反馈.
										etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + editSelfCheckListBean.getExplain());
									} else {
										etCheckInfo.setText("以下内容限_天内整改并做反馈" + "\n" + editSelfCheckListBean.getExplain());
									}
								} else {
									etCheckInfo.setText(editSelfCheckListBean.getExplain());
								}
							} else {
								etCheckInfo.setText("");
							}
						} else {
							etCheckInfo.setText("");
						}
						radioDeadlineRectification.setChecked(true);
					} else if (conclusion.equals("3")) {
						if (editSelfCheckListBean != null) {
							if (!TextUtils.isEmpty(editSelfCheckListBean.getExplain())) {
								if (!editSelfCheckListBean.getExplain().contains("天内整改并做反馈")) {
									etCheckInfo.setText(editSelfCheckListBean.getExplain());
								} else {
									String[] split = editSelfCheckListBean.getExplain().split("天内整改并做反馈" + "\n");
									if (split.length >= 2) {
										etCheckInfo.setText(split[1]);
									} else {
										etCheckInfo.setText("");
									}

								}
							} else {
								etCheckInfo.setText("");
							}
						} else {
							etCheckInfo.setText("");
						}

						radioWindingUp.setChecked(true);
					} else {
						if (!"null".equals(editSelfCheckListBean.getExplain()) && !Util.isEmpty(editSelfCheckListBean.getExplain())) {
							etCheckInfo.setText(editSelfCheckListBean.getExplain());
						} else {
							etCheckInfo.setText("");
						}
					}

					// templateType 507 shows the count layout; 506 and 1889 show the score layout;
					// any other value leaves both layouts as they were.
					if (editSelfCheckListBean.templateType == 507) {
						mNoGradeLayout.setVisibility(View.VISIBLE);
						mHasGradeLayout.setVisibility(View.GONE);
						tvPoint.setText("重点项(" + editSelfCheckListBean.getImportantcon() + ")");
						tvGeneral.setText("一般项(" + editSelfCheckListBean.getCommonlycon() + ")");
						// The two counts arrive as strings; "3" and "5" give 结果项(8).
						// Integer.valueOf throws on non-numeric text.
						tvCheckResult.setText("结果项(" + (Integer.valueOf(editSelfCheckListBean.getImportantcon()) + Integer.valueOf(editSelfCheckListBean.getCommonlycon())) + ")");

						tvKeyItem.setText("" + (int) editSelfCheckListBean.getBugImportantNum());
						tvAllKeyItem.setText("" + (int) editSelfCheckListBean.getImportantNum());
						tvCommonly.setText("" + (int) editSelfCheckListBean.getBugCommonlyNum());
						tvAllCommonly.setText("" + (int) editSelfCheckListBean.getCommonlyNum());
						// The found-issue and total counts are sums of the two categories,
						// truncated to int for display.
						tvAllItem.setText("" + (int) (editSelfCheckListBean.getBugCommonlyNum() + editSelfCheckListBean.getBugImportantNum()));
						tvAllItems.setText("" + (int) (editSelfCheckListBean.getImportantNum() + editSelfCheckListBean.getCommonlyNum()));
					} else if (editSelfCheckListBean.templateType == 506 || editSelfCheckListBean.templateType == 1889) {
						mNoGradeLayout.setVisibility(View.GONE);
						mHasGradeLayout.setVisibility(View.VISIBLE);
						tvTotal.setText(editSelfCheckListBean.total);
						tvGrade.setText(editSelfCheckListBean.score);
						tvBjfGrade.setText(editSelfCheckListBean.bjfScore);
					}
					// mid comes from the bean on every successful load, so the submit button stops
					// sending the user to the questionnaire once an id exists.
					mid = editSelfCheckListBean.getId();
					// The toast asks for a manual result only when isDefaultLevel is 2 and the
					// call came from a template switch, which passes "1".
					if (!Util.isEmpty(String.valueOf(editSelfCheckListBean.getIsDefaultLevel())) && editSelfCheckListBean.getIsDefaultLevel() == 2 && "1".equals(questions)) {
						ToastUtil.showToast(SelfCheckActivity.this, "本次检查结果不符合自动评定标准，请手动设置");
					}
					tv_check_result_summary.setText(isQualifiedName);
					if (!isSetTime) {//如果设置了时间,不再二次赋值
						if (!TextUtils.isEmpty(editSelfCheckListBean.getCreateTime())) {
							tvCheckDate.setText(editSelfCheckListBean.getCreateTime());
						}
					}
					if (editSelfCheckListBean.getJob() != null) {
						tvJob.setText(editSelfCheckListBean.getJob());
					}
					if (editSelfCheckListBean.getUserName() != null) {
						tvSubmitPeople.setText(editSelfCheckListBean.getUserName());
					}

				} else {
					//如果详情无数据，则将人员信息进行请求
					getData(false);
					llDay.setVisibility(View.GONE);
					mNoGradeLayout.setVisibility(View.GONE);
					mHasGradeLayout.setVisibility(View.GONE);
				}

				// getString throws when ruleList is absent; the catch then also skips the notify
				// on gvAdpater below.
				try {
					JSONObject jsonObject = new JSONObject(data);
					String ruleList = jsonObject.getString("ruleList");
					if (!TextUtils.isEmpty(ruleList)) {
						mRulerbeans = gson.fromJson(ruleList, new TypeToken<List<Rulerbean>>() {
						}.getType());
						if (mRulerbeans != null && mRulerbeans.size() > 0) {
							// The adapter is rebuilt with the loaded result so it starts with that
							// selection; submit, the drafts and the back checks read from it.
							resultAdapter = new ResultAdapter(mRulerbeans, SelfCheckActivity.this, isQualified);
							if (resultAdapter != null) {
								gv.setAdapter(resultAdapter);
							}
						}
					}
					gvAdpater.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
				progressDialog.cancel();
				ToastUtil.showToast(nowActivity, msg);
			}
		}));
	}


	private NewCustomDatePicker mDatePicker;

	/**
	 * Fills the company fields from the organization record; failure is ignored, so the fields
	 * stay as laid out.
	 */
	private void getOrganizationInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("organizationId", jydId);
		params.put("checkWay", check);
		params.put("userId", ""+SharedPrefUtils.getString(nowActivity, "userId", ""));
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/organization/selectOrganizationMessage", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				Gson gson = new Gson();
				Organization organization = gson.fromJson(data, Organization.class);
				if (organization != null) {
					tvCompanyName.setText(organization.getName());
					tvCompanyAddress.setText(organization.getDetailAddress());
					tvCompanyLicense.setText(organization.getPermitnumberno());
					tvCompanyContacts.setText(organization.getReperson());
					tvCompanyPhoneNum.setText(organization.getTel());
					if (organization.getJob() != null) {
						tvJob.setText(organization.getJob());
					}
					// checkCount is shown as text; String.valueOf turns a number into its decimal
					// form.
					tvBc.setText(String.valueOf(organization.checkCount));
				}
			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
			}
		}));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case RESULT_OK:
				// && binds tighter than ||, so this branch takes every request other than the
				// camera and picker requests, and those two as well when data is null; only the
				// else branch reads picked media.
				if (requestCode != PictureConfig.REQUEST_CAMERA && requestCode != PictureConfig.CHOOSE_REQUEST || data == null) {
					// Request 67 returns the selected signers; the old ones are cleared first so
					// the list is replaced, not added to.
					if (requestCode == 67) {
						mHasEdit = true;
						if (data != null) {
							if (signBeans.size() > 0) {
								signBeans.clear();
							}
							if (siginImagesUrl_fzr.size() > 0) {
								siginImagesUrl_fzr.clear();
							}
							if (siginersName.size() > 0) {
								siginersName.clear();
							}
							gvAdpater.notifyDataSetChanged();

							String ids = data.getStringExtra("ids");
							if (!TextUtils.isEmpty(ids)) {
								// A trailing comma is removed, so 12,15, becomes 12,15 for
								// selectItemsID.
								if (ids.endsWith(",")) {
									selectItemsID = ids.substring(0, ids.length() - 1);
								} else {
									selectItemsID = ids;
								}

							}
							String stringExtra = data.getStringExtra("names");
							Log.i("gsc", "传过来的name:" + stringExtra);
							String[] split = stringExtra.split(",");
							for (int i = 0; i < split.length; i++) {
								String s = split[i];
								siginersName.add(s);
							}
							//使用图片集合封装数据
							Map<Integer, ChildMo> signerBeans = (Map<Integer, ChildMo>) data.getSerializableExtra("imageurl");
							for (Map.Entry<Integer, ChildMo> entry : signerBeans.entrySet()) {
								long key = entry.getKey();
								ChildMo value = entry.getValue();
								SignBean signBean = new SignBean();
								signBean.setSiginerImageUrl(value.getSignatureImg());
								signBean.setSiginerName(value.getChild());
								signBean.setId(key);
								signBeans.add(signBean);
							}
							for (int i = 0; i < signerBeans.size(); i++) {
							}
							gvAdpater.notifyDataSetChanged();
							StringBuffer sb = new StringBuffer();
							for (int i = 0; i < signBeans.size(); i++) {
								sb.append(signBeans.get(i).getSiginerName());
								if (i < signBeans.size() - 1) {
									sb.append(",");
								}
							}
							// The label joins the signer names with commas and trims a trailing
							// comma if one is there.
							if (!TextUtils.isEmpty(sb.toString())) {
								if (sb.toString().endsWith(",")) {
									tvCheckPerson.setText(sb.toString().substring(0, sb.toString().length() - 1));
								} else {
									tvCheckPerson.setText(sb.toString());
								}

							}
						}

					}
				} else if (data != null) {
					// Each picked or shot photo becomes a local listPath entry with an empty
					// textUrl, so goOn will queue it for upload.
					mHasEdit = true;
					List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
					if (selectList != null && selectList.size() > 0) {
						for (LocalMedia media : selectList) {
							ImgUrl img = new ImgUrl();
							img.setTextUrl("");
							// The compressed file is preferred when the picker made one, keeping
							// the upload smaller.
							if (media.isCompressed()) {
								img.setValueUrl(media.getCompressPath());
							} else {
								img.setValueUrl(media.getPath());
							}

							// Camera photos are flagged "0"; the first one also starts a capture
							// on a background thread, and later ones reuse it because isCapture
							// stays true.
							if (requestCode == PictureConfig.REQUEST_CAMERA) {
								img.setIsCapture("0");
								if (!isCapture) {
									progressDialog.show();
									new Thread(new Runnable() {
										@Override
										public void run() {
											new TakePicture(nowActivity, cameraTv, new TakePicture.SaveCallBack() {
												@Override
												public void saveSuccess() {
													// The 200 ms delay posts runnableCapture to
													// handlerCapture, which closes the dialog and sets
													// netCaptureUrl.
													handlerCapture.postDelayed(runnableCapture, 200);
												}
											});
										}
									}).start();

								}

							} else {
								img.setIsCapture("1");
							}
							listPath.add(img);
						}
						photoAdapter.notifyDataSetChanged();
					}
				}
				break;
			// The questionnaire returned with code 1; its answers replace the four result fields
			// when data is present, and the flag is set even when it is not.
			case 1:
				//填写完毕所有内容
				if (data != null) {
					SerializableHashMap bundle = (SerializableHashMap) data.getSerializableExtra("serializableHashMap");
					resultMap = bundle.getResultMap();
					isFocus = bundle.getIsFocus();
					isReasonBug = bundle.getIsReasonBug();
					checkedStatus = data.getIntegerArrayListExtra("checkedStatus");
				}
				isMakeQuetion = true;
				break;
			// A template switch returns code 3: the radio is re-checked to match the conclusion,
			// and getInfo reloads with the new template and no staff fetch.
			case 3:
				//切换模板后重新获取统计信息
				mHasEdit = true;
				String templateId = data.getStringExtra("templateId");
				if (conclusion.equals("1")) {
					radioGroup.check(R.id.radio_qualified);
				}
				if (conclusion.equals("2")) {
					radioGroup.check(R.id.radio_deadline_rectification);
				}
				if (conclusion.equals("3")) {
					radioGroup.check(R.id.radio_winding_up);
				}
				getInfo(templateId, false, "1");
				break;
			case 110://手写签名
				mHasEdit = true;
				if (data != null) {
					mHasSign = data.getBooleanExtra("hasSign", true);
					if (mHasSign) {
						progressDialog.show();
						// inSampleSize 2 halves width and height, so a 1000×800 signature decodes
						// as 500×400, a quarter of the pixels.
						BitmapFactory.Options opts = new BitmapFactory.Options();
						opts.inSampleSize = 2;
						bm = BitmapFactory.decodeFile(path, opts);
						if (bm != null) {//只有获取到图像了才上传显示图片
							// The upload runs asynchronously; the local bitmap is shown and the
							// dialog closed right away, and principalSignatureImg changes only
							// when the upload answers with a path.
							NetWorkUtil.uploadPic(nowActivity, path, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
								@Override
								public void toDo(String content) {
									Gson gson = new Gson();
									UploadResultBean uploadResultBean = gson.fromJson(content, UploadResultBean.class);
									String dataUrl = uploadResultBean.getData();
									if (!TextUtils.isEmpty(dataUrl)) {
										dataUrl = dataUrl.replace("%2F", "/");
										principalSignatureImg = dataUrl;
										Log.i("gsc", "上传签名的地址？？？？" + principalSignatureImg);
									}

								}
							}, false, "suCheck");
							ivSiginFzr.setImageBitmap(bm);
							progressDialog.cancel();
						} else {
							progressDialog.cancel();
							principalSignatureImg = "";//给签名的url始化一个“”值，防止首次没签名就提交的情况，图片一直存在
							ivSiginFzr.setImageBitmap(null);
						}
					} else {//未签名
						principalSignatureImg = "";//给签名的url始化一个“”值，防止首次没签名就提交的情况，图片一直存在
						ivSiginFzr.setImageBitmap(null);
					}
				}
				break;
			// Code 30000 returns one signer's signature for the grid entry at index current, which
			// the grid click set before opening the signing screen.
			case 30000:
				mHasEdit = true;
				if (data != null) {
					boolean hasSign = data.getBooleanExtra("hasSign", true);
					String newPatch = data.getStringExtra("newPatch");
					if (hasSign) {
						BitmapFactory.Options opts = new BitmapFactory.Options();
						opts.inSampleSize = 2;
						Bitmap bitmap = BitmapFactory.decodeFile(newPatch, opts);
						NetWorkUtil.uploadPic(nowActivity, newPatch, progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
							@Override
							public void toDo(String content) {
								Gson gson = new Gson();
								UploadResultBean uploadResultBean = gson.fromJson(content, UploadResultBean.class);
								String dataUrl = uploadResultBean.getData();
								if (!TextUtils.isEmpty(dataUrl)) {
									dataUrl = dataUrl.replace("%2F", "/");
									// The uploaded path replaces the URL of that signer, so it is
									// sent with the next post.
									signBeans.get(current).setSiginerImageUrl(dataUrl);
									gvAdpater.notifyDataSetChanged();
								}

							}
						}, false, "suCheck");
					} else {
						signBeans.get(current).setSiginerImageUrl("");
						gvAdpater.notifyDataSetChanged();
					}
				}
				break;
		}
	}

	/**
	 * Yes saves a draft through toDraft; no leaves without saving.
	 */
	private void showTips() {
		DialogUtils.showAlertDialog(this, "温馨提示", "您的检查内容尚未保存，是否保存为草稿？", "是", "否", new DialogUtils.DialogOnClickSureOrCancle() {
			@Override
			public void sure() {
				toDraft();
			}

			@Override
			public void cancle() {
				finish();
			}
		});
	}

	/**
	 * Same edit check as the back button in onClick, ending in the draft prompt or the default
	 * back action; with no record loaded it always goes back.
	 */
	@Override
	public void onBackPressed() {
		if (editSelfCheckListBean != null) {
			if (!TextUtils.isEmpty(editSelfCheckListBean.getCreateTime())) {
				if (!tvCheckDate.getText().toString().trim().equals(editSelfCheckListBean.getCreateTime())) {
					mHasEdit = true;
				}
			} else {
				if (!tvCheckDate.getText().toString().trim().equals(lastDate)) {
					mHasEdit = true;
				}
			}
			// Like the back button in onClick, this compares the text with the explanation as
			// first loaded.
			if (!etCheckInfo.getText().toString().trim().equals(mStartExplain)) {
				mHasEdit = true;
			}
			// The explanation watcher copies each edit into the bean, so the bean's text normally
			// tracks the box and these branches seldom fire; the comparison with mStartExplain
			// above is what catches edits.
			if (TextUtils.isEmpty(etCheckInfo.getText().toString().trim()) && !Util.isEmpty(editSelfCheckListBean.getExplain())) {
				mHasEdit = true;
			} else if (!TextUtils.isEmpty(etCheckInfo.getText().toString().trim()) && Util.isEmpty(editSelfCheckListBean.getExplain())) {
				mHasEdit = true;
			} else if (!TextUtils.isEmpty(etCheckInfo.getText().toString().trim()) && !Util.isEmpty(editSelfCheckListBean.getExplain()) && !etCheckInfo.getText().toString().trim().equals(editSelfCheckListBean.getExplain())) {
				mHasEdit = true;
			}
			if (isClosedFlag == 0) {
				if (resultAdapter != null && mCurrentIndex != resultAdapter.getIsQualifiedName()) {
					mHasEdit = true;
				}
				if (!String.valueOf(mCurrentResult).equals(conclusion)) {
					mHasEdit = true;
				}
			}
			if (mStartClosedFlag != isClosedFlag) {
				mHasEdit = true;
			}
			if (mHasEdit) {
				showTips();
			} else {
				super.onBackPressed();

			}
		} else {
			super.onBackPressed();

		}
	}

	/**
	 * Saves the record as a draft, uploading local photos first. mIsDraft true makes handler call
	 * submitDraft when the last upload ends.
	 */
	private void toDraft() {
		progressDialog.show();
		if (listPath != null && listPath.size() > 1) {
			mIsDraft = true;
			//图片需要上传
			mNeedUploadImgs = new ArrayList<>();
			for (int i = 0; i < listPath.size(); i++) {
				if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())) {
					mNeedUploadImgs.add(listPath.get(i));
				}
			}
			if (mNeedUploadImgs != null && mNeedUploadImgs.size() > 0) {
				uploadedPicPathList = new ArrayList<>(networkListPath);
				currUploadPicIndex = 0;
				// The first photo goes through uploadPic without a capture path; the handler
				// uploads the rest with their capture flags.
				NetWorkUtil.uploadPic(nowActivity, mNeedUploadImgs.get(currUploadPicIndex).getValueUrl(), progressDialog, new NetWorkUtil.DoWhenUpImgOver() {
					@Override
					public void toDo(String content) {
						parseUploadResult(content);
					}
				}, true, "suCheck");
			} else {//都是网络图片
				//统一拼接网络图片
				StringBuffer stringBuffer = new StringBuffer();
				for (int i = 0; i < networkListPath.size(); i++) {
					stringBuffer.append(networkListPath.get(i));
					if (i < networkListPath.size() - 1) {
						stringBuffer.append(",");
					}
				}
				uploadedPicPathList = networkListPath;
				submitDraft();
			}
		} else {
			submitDraft();
		}


	}

	/**
	 * Posts the draft. Unlike submit, it sends the real status flag, sends isQualified only when
	 * something is selected, and sends the day only with conclusion "2".
	 */
	private void submitDraft() {
		String day1 = day.getText().toString().trim();
		String trim = etCheckInfo.getText().toString().trim();
		Map<String, String> params = new HashMap<>();
		params.put("createUser", "" + SharedPrefUtils.getString(this, "userId", ""));
		params.put("id", TextUtils.isEmpty(mid) ? "" : mid);
		params.put("createTime", tvCheckDate.getText().toString().trim());
		params.put("userOrganizationId", selectItemsID);
		params.put("organizationId", TextUtils.isEmpty(jydId) ? "" : jydId);
		// With no signers the field is sent as an empty string.
		if (signBeans != null && signBeans.size() > 0) {
			//使用签名
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < signBeans.size(); i++) {
				String siginerImageUrl = signBeans.get(i).getSiginerImageUrl();
				stringBuilder.append(signBeans.get(i).getId());
				stringBuilder.append("$");
				stringBuilder.append(siginerImageUrl);
				if (i < signBeans.size() - 1) {
					stringBuilder.append(",");
				}
			}

			params.put("userOrgIdAndSignatureImg", stringBuilder.toString());
		} else {
			params.put("userOrgIdAndSignatureImg", "");
		}

		params.put("check", "" + check);
		if (isClosedFlag == 0) {
			params.put("conclusion", conclusion);
			if ("2".equals(conclusion)) {
				params.put("programmeDay", Util.isEmpty(day1) ? "" : day1);
			} else {
				params.put("programmeDay", "");
			}
		} else {
			// A closed draft always goes out as conclusion "1" with no day count.
			params.put("conclusion", "1");//如果标记为无效了，默认给合格
			params.put("programmeDay", "");
		}
		if (resultAdapter != null) {
			int selectPosition = resultAdapter.getSelectPosition();
			if (selectPosition != -1) {
				params.put("isQualified", "" + selectPosition);
			}

		}

		params.put("sysOrganizationId", SharedPrefUtils.getString(this, "organizationId", ""));
		params.put("principalSignatureImg", principalSignatureImg);
		params.put("explain", TextUtils.isEmpty(trim) ? "" : trim);
		// An empty or null list sends an empty image field instead of the text [].
		if (uploadedPicPathList != null && uploadedPicPathList.size() > 0) {
			params.put("image", uploadedPicPathList.toString().replace("[", "").replace("]", "").replace(" ", "").trim());
		} else {
			params.put("image", "");
		}
		params.put("isClosedFlag", String.valueOf(isClosedFlag));
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/selfCheck/saveDraft", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				progressDialog.cancel();
				Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
				finish();
			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
				progressDialog.cancel();
				ToastUtil.showToast(nowActivity, msg);
			}
		}));
	}

	@Override
	public void initData() {
		// The placeholder at index 0 has empty URLs, which keeps it out of every upload queue and
		// is why photo checks test size > 1.
		ImgUrl img = new ImgUrl();
		img.setTextUrl("");
		img.setValueUrl("");
		listPath.add(img);
		btnSubmit.setOnClickListener(this);
		ibAdd.setOnClickListener(this);
		ibBack.setOnClickListener(this);
		ibAdd.setVisibility(View.VISIBLE);

		gvAdpater = new GVAdpater(signBeans, this);
		gvQm.setAdapter(gvAdpater);
		// Tapping a signer opens the signing screen with request code 30000 and records the tapped
		// position in current for the result.
		gvQm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Intent intent = new Intent(SelfCheckActivity.this, SiginPageListActvity.class);
				intent.putExtra("titleName", titleName);
				intent.putExtra("imageurl", (Serializable) gvAdpater.getItem(i));
				current = i;
				startActivityForResult(intent, 30000);
			}
		});
		photoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		photoAdapter = new PhotoAdapter(this, 6, 0, listPath, networkListPath, true);
		photoRecyclerView.setAdapter(photoAdapter);
		etCheckInfo = findViewById(R.id.check_info);
		llDay = findViewById(R.id.ll);
		currDate = new Date();
		// The file names come from currentTimeMillis, so each opening of the screen uses a new
		// signature file.
		path1 = getExternalFilesDir(null).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
		path = getExternalFilesDir(null).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
		pathCapture = CommonUtils.getDiskCachePath(nowActivity) + "/myPicture.jpg";
		// The opening time is both the default date label and the value the back checks compare
		// with when the record has no createTime.
		lastDate = format.format(currDate);
		tvCheckDate.setText(lastDate);
		tvCheckDate.setOnClickListener(this);
		btnEnterpriseSecurityRules.setOnClickListener(this);

		jydId = SharedPrefUtils.getString(nowActivity, "organizationId", "");
		// check is fixed at "-1" and titleName at 食安自检; both are sent to the server and passed to
		// other screens.
		check = "-1";
		titleName = "食安自检";
		// -1 means no task; submitClose then finishes directly instead of calling
		// commitFinishTaskWithId.
		mTaskId = getIntent().getLongExtra("taskId", -1);

		llJcry.setOnClickListener(this);


		tvTitle.setText(titleName);
		checkway.setText(titleName);
		//结论，默认合格
		if (conclusion.equals("2")) {
			day.setEnabled(true);
		} else {
			day.setEnabled(false);
		}
		// Every day edit rewrites the explanation's prefix. Example: with conclusion "2" and text
		// 以下内容限3天内整改并做反馈 + newline + X, typing 7 yields 以下内容限7天内整改并做反馈 + newline + X.
		day.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				str = s.toString();
				if (Util.isEmpty(str)) {
					str = "";
				}
				if (editSelfCheckListBean != null) {
					String explain = editSelfCheckListBean.getExplain();
					if (!TextUtils.isEmpty(explain)) {
						if (!explain.contains("天内整改并做反馈")) {
							// Text without the marker gets the prefix added in front whatever the
							// conclusion is.
							etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + explain);
						} else {
							String[] split = explain.split("天内整改并做反馈" + "\n");
							// For conclusions other than "2" the prefix is removed and only the
							// part after it is kept.
							if (!"2".equals(conclusion)) {
								if (split.length >= 2) {
									etCheckInfo.setText(split[1]);
								} else {
									etCheckInfo.setText(explain);
								}
							} else {
								if (split.length >= 2) {
									etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + split[1]);
								} else {
									etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈");
								}
							}
						}
					} else {
						etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈");
					}
				} else {
					if (!TextUtils.isEmpty(mCurrentExplain)) {
						if (!mCurrentExplain.contains("天内整改并做反馈")) {
							etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + mCurrentExplain);
						} else {
							String[] split = mCurrentExplain.split("天内整改并做反馈" + "\n");
							if (!"2".equals(conclusion)) {
								if (split.length >= 2) {
									etCheckInfo.setText(split[1]);
								} else {
									etCheckInfo.setText(mCurrentExplain);
								}
							} else {
								if (split.length >= 2) {
									etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + split[1]);
								} else {
									etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈");
								}
							}
						}
					} else {
						etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈");
					}

				}
			}
		});
		// The dialog must exist before getInfo below, which calls show() on it as its first step.
		progressDialog = DialogUtils.createLoadingDialog(nowActivity, "请稍等...");
		if (SharedPrefUtils.getString(nowActivity, "username", "") != null) {
			tvSubmitPeople.setText(SharedPrefUtils.getString(nowActivity, "username", ""));
		}

		// The first load passes an empty templateId and allows the staff fetch; the organization
		// request runs in parallel.
		getInfo("", true, "");
		getOrganizationInfo();
		// Each conclusion change rebuilds the explanation from the live text (the bean's, or
		// mCurrentExplain without a bean), so switching back and forth keeps the user's words.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					// Qualified and winding-up both disable the day field and strip the deadline
					// prefix, keeping only the text after it.
					case R.id.radio_qualified:
						conclusion = "1";
						day.setEnabled(false);
						llDay.setVisibility(View.GONE);
						if (editSelfCheckListBean != null) {
							if (!TextUtils.isEmpty(editSelfCheckListBean.getExplain())) {
								if (!editSelfCheckListBean.getExplain().contains("天内整改并做反馈")) {
									etCheckInfo.setText(editSelfCheckListBean.getExplain());
								} else {
									String[] split = editSelfCheckListBean.getExplain().split("天内整改并做反馈" + "\n");
									if (split.length >= 2) {
										etCheckInfo.setText(split[1]);
									} else {
										etCheckInfo.setText("");
									}

								}
							} else {
								etCheckInfo.setText("");
							}
						} else {
							if (!TextUtils.isEmpty(mCurrentExplain)) {
								if (!mCurrentExplain.contains("天内整改并做反馈")) {
									etCheckInfo.setText(mCurrentExplain);
								} else {
									String[] split = mCurrentExplain.split("天内整改并做反馈" + "\n");
									if (split.length >= 2) {
										etCheckInfo.setText(split[1]);
									} else {
										etCheckInfo.setText("");
									}

								}
							} else {
								etCheckInfo.setText("");
							}
						}

						break;

					case R.id.radio_winding_up:
						conclusion = "3";
						day.setEnabled(false);
						llDay.setVisibility(View.GONE);
						if (editSelfCheckListBean != null) {
							if (!TextUtils.isEmpty(editSelfCheckListBean.getExplain())) {
								if (!editSelfCheckListBean.getExplain().contains("天内整改并做反馈")) {
									etCheckInfo.setText(editSelfCheckListBean.getExplain());
								} else {
									String[] split = editSelfCheckListBean.getExplain().split("天内整改并做反馈" + "\n");
									if (split.length >= 2) {
										etCheckInfo.setText(split[1]);
									} else {
										etCheckInfo.setText("");
									}

								}
							} else {
								etCheckInfo.setText("");
							}
						} else {
							if (!TextUtils.isEmpty(mCurrentExplain)) {
								if (!mCurrentExplain.contains("天内整改并做反馈")) {
									etCheckInfo.setText(mCurrentExplain);
								} else {
									String[] split = mCurrentExplain.split("天内整改并做反馈" + "\n");
									if (split.length >= 2) {
										etCheckInfo.setText(split[1]);
									} else {
										etCheckInfo.setText("");
									}

								}
							} else {
								etCheckInfo.setText("");
							}
						}
						break;
					// Deadline rectification enables the day field and adds or refreshes the
					// prefix, with _ standing in when no day count is set.
					case R.id.radio_deadline_rectification:
						conclusion = "2";
						day.setEnabled(true);
						if (editSelfCheckListBean != null) {
							String explain = editSelfCheckListBean.getExplain();

							if (!TextUtils.isEmpty(explain)) {
								if (explain.contains("天内整改并做反馈")) {
									String[] split = explain.split("天内整改并做反馈" + "\n");
									if (TextUtils.isEmpty(str)) {
										if (split.length >= 2) {
											etCheckInfo.setText("以下内容限_" + "天内整改并做反馈" + "\n" + split[1]);
										} else {
											etCheckInfo.setText(explain);
										}
									} else {
										if (split.length >= 2) {
											etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + split[1]);
										} else {
											etCheckInfo.setText(explain);
										}
									}
								} else {
									if (TextUtils.isEmpty(str)) {
										etCheckInfo.setText("以下内容限_" + "天内整改并做反馈" + "\n" + explain);
									} else {
										etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + explain);
									}
								}
							} else {
								if (TextUtils.isEmpty(str)) {
									etCheckInfo.setText("以下内容限_" + "天内整改并做反馈");
								} else {
									etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈");
								}
							}
						} else {
							if (!TextUtils.isEmpty(mCurrentExplain)) {
								if (mCurrentExplain.contains("天内整改并做反馈")) {
									String[] split = mCurrentExplain.split("天内整改并做反馈" + "\n");
									if (TextUtils.isEmpty(str)) {
										if (split.length >= 2) {
											etCheckInfo.setText("以下内容限_" + "天内整改并做反馈" + "\n" + split[1]);
										} else {
											etCheckInfo.setText(mCurrentExplain);
										}
									} else {
										if (split.length >= 2) {
											etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + split[1]);
										} else {
											etCheckInfo.setText(mCurrentExplain);
										}
									}
								} else {
									if (TextUtils.isEmpty(str)) {
										etCheckInfo.setText("以下内容限_" + "天内整改并做反馈" + "\n" + mCurrentExplain);
									} else {
										etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈" + "\n" + mCurrentExplain);
									}
								}
							} else {
								if (TextUtils.isEmpty(str)) {
									etCheckInfo.setText("以下内容限_" + "天内整改并做反馈");
								} else {
									etCheckInfo.setText("以下内容限" + str + "天内整改并做反馈");
								}

							}
						}
						llDay.setVisibility(View.VISIBLE);


						break;

				}
			}
		});
		// Each edit is copied into the bean when one exists, otherwise into mCurrentExplain; the
		// radio and day listeners rebuild the text from that copy.
		etCheckInfo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (editSelfCheckListBean != null) {
					editSelfCheckListBean.setExplain(s.toString());
				} else {
					mCurrentExplain = s.toString();
				}
			}
		});
		// Open shows the result sections and, for conclusion "2", restores the deadline prefix;
		// closed hides them and strips the prefix, and isClosedFlag selects submit or submitClose.
		mStatusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.open_rb:
						isClosedFlag = 0;
						ibAdd.setVisibility(View.VISIBLE);
						mCheckResultLayout.setVisibility(View.VISIBLE);
						mCheckResultView.setVisibility(View.VISIBLE);
						mResultHandleLayout.setVisibility(View.VISIBLE);
						mResultHandleView.setVisibility(View.VISIBLE);
						tv_check_result_summary.setVisibility(View.VISIBLE);

						if ("2".equals(conclusion)) {
							ll.setVisibility(View.VISIBLE);
							mChangeDayView.setVisibility(View.VISIBLE);
							String trim = etCheckInfo.getText().toString().trim();
							if (!TextUtils.isEmpty(trim)) {
								if (!trim.contains("天内整改并做反馈")) {
									// The prefix is only added when the text lacks the marker, so
									// switching back to open does not stack prefixes.
									etCheckInfo.setText("以下内容限" + (!TextUtils.isEmpty(str) ? str : "_") + "天内整改并做反馈" + "\n" + trim);
								}
							} else {
								etCheckInfo.setText("以下内容限" + (!TextUtils.isEmpty(str) ? str : "_") + "天内整改并做反馈" + "\n");
							}
						}
						break;
					case R.id.close_rb:
						isClosedFlag = 1;
						ibAdd.setVisibility(View.GONE);
						mCheckResultLayout.setVisibility(View.GONE);
						mCheckResultView.setVisibility(View.GONE);
						mResultHandleLayout.setVisibility(View.GONE);
						mResultHandleView.setVisibility(View.GONE);
						tv_check_result_summary.setVisibility(View.GONE);

						ll.setVisibility(View.GONE);
						mChangeDayView.setVisibility(View.GONE);
						String trim = etCheckInfo.getText().toString().trim();
						if (!TextUtils.isEmpty(trim) && trim.contains("天内整改并做反馈")) {
							// Splitting on the marker plus a newline drops the prefix; with
							// nothing after it the box is cleared.
							String[] splits = trim.split("天内整改并做反馈" + "\n");
							if (splits.length >= 2) {
								etCheckInfo.setText(splits[1]);
							} else {
								etCheckInfo.setText("");
							}
						}

						break;
				}


			}
		});
	}

	/**
	 * Opens the principal-signature screen with request code 900, passing the current signature
	 * state and path.
	 */
	@OnClick(R.id.iv_sigin_fzr)
	public void onClick() {
		Intent intent = new Intent(this, SiginCheckPageActvity.class);
		intent.putExtra("titleName", titleName);
		intent.putExtra("hasSign", mHasSign);
		intent.putExtra("checkType", 1);
		intent.putExtra("principalSignatureImg", principalSignatureImg);
		startActivityForResult(intent, 900);
	}


	/**
	 * 获取站点人员，hasDraft 为 true 时仅在尚无签名人员时填充当前用户
	 */
	private void getData(final boolean hasDraft) {
		Map<String, String> params = new HashMap<>();
		params.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
		// page -1 is sent as the paging value for the staff list.
		params.put("page", "-1");
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/userOrganization/selectPeopleList", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				progressDialog.cancel();
				try {
					JSONObject jsonObject = new JSONObject(data);
					String rows = jsonObject.getString("rows");
					Gson gson = new Gson();
					List<StaffCheckContentUserBean> staffCheckContentUserBeans = gson.fromJson(rows, new TypeToken<List<StaffCheckContentUserBean>>() {
					}.getType());

					if (staffCheckContentUserBeans != null) {
						// Every call appends to staffCheckContentUserBeanList, so repeated calls
						// accumulate entries.
						staffCheckContentUserBeanList.addAll(staffCheckContentUserBeans);
						//整理站点人员
						String userId = SharedPrefUtils.getString(nowActivity, "userId", "");
						for (int i = 0; i < staffCheckContentUserBeans.size(); i++) {//默认将当前用户显示出来
							// Only the entry whose sysUserId equals the stored userId is used, and
							// the loop stops at the first match.
							if (userId.equals("" + staffCheckContentUserBeans.get(i).getSysUserId())) {
								if (!hasDraft) {//不是草稿拉取的结果，默认填充当前用户信息
									tvCheckPerson.setText(staffCheckContentUserBeans.get(i).getName());
									selectItemsID = staffCheckContentUserBeans.get(i).getId();
									String siginerImageUrl = staffCheckContentUserBeans.get(i).getSignatureImg();
									SignBean signBean = new SignBean();
									if (!TextUtils.isEmpty(staffCheckContentUserBeans.get(i).getId())) {
										signBean.setId(Long.valueOf(staffCheckContentUserBeans.get(i).getId()));
									}
									signBean.setSiginerImageUrl(siginerImageUrl);
									signBean.setSiginerName(staffCheckContentUserBeans.get(i).getName());
									signBeans.add(signBean);
									siginImagesUrl_fzr.add(siginerImageUrl);
								} else {
									// After a draft load the current user is added only when the
									// draft brought no signers, so saved signers are kept.
									if (signBeans == null || signBeans.size() == 0) {
										tvCheckPerson.setText(staffCheckContentUserBeans.get(i).getName());
										selectItemsID = staffCheckContentUserBeans.get(i).getId();
										String siginerImageUrl = staffCheckContentUserBeans.get(i).getSignatureImg();
										SignBean signBean = new SignBean();
										if (!TextUtils.isEmpty(staffCheckContentUserBeans.get(i).getId())) {
											signBean.setId(Long.valueOf(staffCheckContentUserBeans.get(i).getId()));
										}
										signBean.setSiginerImageUrl(siginerImageUrl);
										signBean.setSiginerName(staffCheckContentUserBeans.get(i).getName());
										signBeans.add(signBean);
										siginImagesUrl_fzr.add(siginerImageUrl);
									}
								}


								// The current user's name is also shown in tv_jl whether or not it
								// was added as a signer.
								tv_jl.setText(staffCheckContentUserBeans.get(i).getName());
								break;
							}
						}
					}
					gvAdpater.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
				progressDialog.cancel();
				ToastUtil.showToast(nowActivity, msg);
			}
		}));

	}


	/**
	 * Marks the random task identified by mTaskId as done, using the id that the close post
	 * returned as problemResultId; success sets RESULT_OK before finishing.
	 */
	private void commitFinishTaskWithId(String id) {

		Map<String, String> params = new HashMap<>();
		params.put("dealUser", "" + SharedPrefUtils.getString(this, "userId", ""));
		params.put("id", String.valueOf(mTaskId));
		params.put("problemResultId", id);
		params.put("problemResult", "");
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/randomTask/finishTask", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				ToastUtil.showToast(SelfCheckActivity.this, "提交成功");
				setResult(RESULT_OK);
				finish();

			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
				ToastUtil.showToast(SelfCheckActivity.this, msg);
			}
		}));

	}

	/**
	 * Posts a closed record with the status, signers, principal signature, explanation and images;
	 * no id, conclusion or result are sent, and isShowToGzd takes isPublicity.
	 */
	private void submitClose() {
		String trim = etCheckInfo.getText().toString().trim();

		Map<String, String> params = new HashMap<>();
		params.put("createUser", "" + SharedPrefUtils.getString(this, "userId", ""));
		params.put("createTime", tvCheckDate.getText().toString().trim());
		params.put("userOrganizationId", selectItemsID);
		params.put("organizationId", TextUtils.isEmpty(jydId) ? "" : jydId);
		params.put("isClosedFlag", "1");
		params.put("isShowToGzd", String.valueOf(isPublicity));
		params.put("check", check);

		//使用签名
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < signBeans.size(); i++) {
			String siginerImageUrl = signBeans.get(i).getSiginerImageUrl();
			stringBuilder.append(signBeans.get(i).getId());
			stringBuilder.append("$");
			stringBuilder.append(siginerImageUrl);
			if (i < signBeans.size() - 1) {
				stringBuilder.append(",");
			}
		}

		params.put("userOrgIdAndSignatureImg", stringBuilder.toString());
		params.put("sysOrganizationId", SharedPrefUtils.getString(this, "organizationId", ""));
		params.put("principalSignatureImg", principalSignatureImg);
		params.put("explain", TextUtils.isEmpty(trim) ? "" : trim);
		params.put("image", uploadedPicPathList.toString().replace("[", "").replace("]", "").replace(" ", "").trim());
		NetWorkUtil.loadDataPost(nowActivity, "https://cyaq.amr.shandong.gov.cn/zsacom/app/selfCheck/checkClose", params, new MyStringCallback(nowActivity, new DealCallBacks() {
			@Override
			public void onSuccess(String data, int count, String msg, int code) {
				progressDialog.cancel();
				Intent intent = new Intent("update");
				sendBroadcast(intent);


				// When the screen was opened for a task, the task is finished with the returned id
				// before the screen closes.
				if (mTaskId != -1) {//带有任务id时完成任务
					commitFinishTaskWithId(data);
				} else {
					ToastUtil.showToast(SelfCheckActivity.this, "提交成功");
					finish();
				}
			}

			@Override
			public void onFailure(String data, int count, String msg, int code) {
				progressDialog.cancel();
				ToastUtil.showToast(nowActivity, msg);
			}
		}));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
