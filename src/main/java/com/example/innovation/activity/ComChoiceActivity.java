/*
 * Runs a training quiz for one video. It loads the questions for the avid and checkCount extras
 * and flattens them into one list of question rows, each followed directly by its option rows,
 * where the user ticks options. Tick state lives on each OptionItem, so the flat mItems list is
 * the only record of answers. Submitting first regroups the ticked options by question id into
 * mSelected, refuses if any question has none, then posts the answers as a JSON array. The
 * server's pass or fail result picks a dialog, and both of its closing buttons return result code
 * 2 before finishing.
 */
package com.example.innovation.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.bean.AnswerResultBean;
import com.example.innovation.bean.ComSubjectMo;
import com.example.innovation.bean.OptionItem;
import com.example.innovation.bean.OptionItemViewBinder;
import com.example.innovation.bean.SubjectItem;
import com.example.innovation.bean.SubjectItemViewBinder;
import com.example.innovation.network.DealCallBackError;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.MyUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComChoiceActivity extends BaseActivity {
    /**
     * Read from the long extra avid and cast to int, so a missing extra gives 0 and a value
     * outside int range wraps.
     */
    private int cartoonId;
    /**
     * Passed through to the question request; null or empty is sent as an empty string.
     */
    private String checkCount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.multiple_rv)
    RecyclerView mRecyclerView;
    private LoadingDialog progressDialog;
    private MultiTypeAdapter mAdapter;
    /**
     * Flat adapter list mixing SubjectItem and OptionItem in display order; the options of a
     * question sit right after it and share its subjectId.
     */
    private Items mItems;
    /**
     * Maps a question id to its ticked options. It is rebuilt by canSubmit on every submit tap and
     * read by submitAnswer, so it reflects only the ticks present at that tap.
     */
    private Map<Long, List<OptionItem>> mSelected;

    @Override
    public void setOnListener() {

    }

    @Override
    protected int setContentViewId() {
        // initData calls show on this dialog, so this method must run before initData or the
        // dialog field is still null.
        progressDialog = this.ShowDialog(R.string.please_wait);
        cartoonId = (int) getIntent().getLongExtra("avid", 0);
        checkCount = getIntent().getStringExtra("checkCount");
        return R.layout.ac_com_choice;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTvTitle.setText("培训测试");
        mTvSave.setText("提交");
        mTvSave.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(SubjectItem.class, new SubjectItemViewBinder());
        mAdapter.register(OptionItem.class, new OptionItemViewBinder(new OptionItemViewBinder.OnItemClickListener() {
            @Override
            public void onItemClick(OptionItem optionItem) {
                // Tapping an already ticked option unticks it whatever the question type, so a
                // single-choice question can be left with no answer.
                if (optionItem.isChecked.get()) {
                    optionItem.isChecked.set(false);
                    //单选则先取消同一题目的其他选项
                } else {
                    // For single choice, every option with the same subjectId is cleared first.
                    // For example, with A ticked, tapping B clears A and B, then ticks B.
                    if (optionItem.isSingle) {
                        for (Object o : mItems) {
                            if (o instanceof OptionItem) {
                                OptionItem next = (OptionItem) o;
                                if (next.subjectId == optionItem.subjectId) {
                                    next.isChecked.set(false);
                                }
                            }
                        }
                        optionItem.isChecked.set(true);
                    } else {
                        //多选则直接选中
                        optionItem.isChecked.set(true);
                    }
                }
                // A full refresh is used because a single-choice tap can change rows other than
                // the one tapped.
                mAdapter.notifyDataSetChanged();
            }
        }));
        mRecyclerView.setAdapter(mAdapter);
        // The same Items instance is handed to the adapter and later appended to by onUpdateUI, so
        // additions show up once the adapter is notified.
        mItems = new Items();
        mAdapter.setItems(mItems);
    }

    @Override
    public void initData() {
        progressDialog.show();
        getQuestionList();
    }

    @OnClick({R.id.ib_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ib_back:
                finish();
                break;
            //提交答案
            case R.id.tv_save:
                // A JSONException while building the answers is only printed, and no request is
                // sent in that case.
                if (canSubmit()) {
                    try {
                        submitAnswer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getQuestionList() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cartoonId", String.valueOf(cartoonId));
        paramsMap.put("checkCount", !TextUtils.isEmpty(checkCount) ? checkCount : "");
        String url = "https://server.example/app/cartoonCheck/getCartoonCheck";
        NetWorkUtil.loadDataPost(nowActivity, url, paramsMap, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                onUpdateUI(response);
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(ComChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.cancel();
            }
        }));
    }

    private void onUpdateUI(String response) {
        // The response is expected to be a JSON array of questions; a null or empty result leaves
        // the list and the screen unchanged.
        List<ComSubjectMo> dataBeans = new Gson().fromJson(response, new TypeToken<List<ComSubjectMo>>() {
        }.getType());
        if (null != dataBeans && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                ComSubjectMo dataBean = dataBeans.get(i);
                //题目
                SubjectItem subjectItem = new SubjectItem();
                subjectItem.subjectId = dataBean.id;
                // subjectSort numbers questions from 1 in response order; for example, the third
                // element gets 3.
                subjectItem.subjectSort = (i + 1);
                // selectType 1 means single choice; any other value is labelled and handled as
                // multiple choice.
                if (dataBean.selectType == 1) {
                    subjectItem.text = dataBean.itemContent + "(单选)";
                } else {
                    subjectItem.text = dataBean.itemContent + "(多选)";
                }
                subjectItem.answer = dataBean.answer;
                subjectItem.order = dataBean.order;
                // Rows are appended without clearing, and each question is added before its
                // options, which keeps every option directly under its own question.
                mItems.add(subjectItem);
                //选项列表
                if (!TextUtils.isEmpty(dataBean.options)) {
                    // options is a JSON object string whose keys become the optionSort labels and
                    // whose values become the shown text. Gson's map keeps the object's key order,
                    // so options appear in the order sent.
                    Map<String, String> option = new Gson().fromJson(dataBean.options, Map.class);
                    Set<Map.Entry<String, String>> entries = option.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        OptionItem optionItem = new OptionItem();
                        optionItem.subjectId = dataBean.id;
                        optionItem.order = dataBean.order;
                        // Each option carries its question's id, order and answer, so submitAnswer
                        // can build a question's entry from any ticked option alone.
                        optionItem.answer = dataBean.answer;
                        optionItem.optionSort = entry.getKey();
                        optionItem.option = entry.getValue();
                        optionItem.isSingle = dataBean.selectType == 1;
                        mItems.add(optionItem);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private boolean canSubmit() {
        mSelected = new HashMap<>();
        //遍历选项，一个题目只要有一个选中，就给放进map中
        for (Object o : mItems) {
            if (o instanceof OptionItem) {
                OptionItem item = (OptionItem) o;
                if (item.isChecked.get()) {
                    if (mSelected.containsKey(item.subjectId)) {
                        mSelected.get(item.subjectId).add(item);
                    } else {
                        List<OptionItem> items = new ArrayList<>();
                        items.add(item);
                        mSelected.put(item.subjectId, items);
                    }
                }
            }
        }
        //统计题目数量
        int subjectCount = 0;
        for (Object o : mItems) {
            if (o instanceof SubjectItem) {
                subjectCount++;
            }
        }
        //只判断已作答的题目数量不少于题目数量
        if (subjectCount > mSelected.size()) {
            Toast.makeText(this, "请做完题目后再提交", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitAnswer() throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // Questions come out in HashMap order, not display order; each entry carries its question
        // id, so position in the array does not identify the question.
        for (Map.Entry<Long, List<OptionItem>> longListEntry : mSelected.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            // id, order and answer are read from the first ticked option; all options of one
            // question were given the same values in onUpdateUI.
            jsonObject.put("id", mSelected.get(longListEntry.getKey()).get(0).subjectId);
            jsonObject.put("order", mSelected.get(longListEntry.getKey()).get(0).order);
            jsonObject.put("answer", mSelected.get(longListEntry.getKey()).get(0).answer);
            StringBuffer option = new StringBuffer();
            // Ticked labels are joined with commas in list order; for example, ticks on A and C
            // give "A,C", and a single tick gives just "A".
            for (int i = 0; i < mSelected.get(longListEntry.getKey()).size(); i++) {
                option.append(mSelected.get(longListEntry.getKey()).get(i).optionSort);
                if (i != mSelected.get(longListEntry.getKey()).size() - 1) {
                    option.append(",");
                }
            }
            jsonObject.put("option", option.toString());
            jsonArray.put(jsonObject);
        }
        Map<String, String> parMaps = new HashMap<>();
        // Identity values come from shared preferences, and missing keys are sent as empty
        // strings; userId fills both sysUserId and createUser.
        parMaps.put("organizationId", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        parMaps.put("sysUserId", SharedPrefUtils.getString(getBaseContext(), "userId", ""));
        parMaps.put("userOrganizationId", SharedPrefUtils.getString(this, "userOrId", ""));
        parMaps.put("createUser", SharedPrefUtils.getString(getBaseContext(), "userId", ""));
        parMaps.put("cartoonId", String.valueOf(cartoonId));
        parMaps.put("result", jsonArray.toString());
        String url = "https://server.example/app/cartoonExam/save";
        NetWorkUtil.loadDataPost(nowActivity, url, parMaps, new MyStringCallback(this, new DealCallBackError() {
            @Override
            public void onSuccess(String response, int total, String msg, int error) {
                progressDialog.cancel();
                // The response is parsed directly as the data object; checkResult picks the
                // dialog, and totalTime is shown only on success.
                AnswerResultBean.DataBean dataBean = new Gson().fromJson(response, AnswerResultBean.DataBean.class);
                int checkResult = dataBean.getCheckResult();
                String totalTime = dataBean.getTotalTime();
                GoPage(checkResult, totalTime);
            }

            @Override
            public void onFailure(String response, int total, String msg, int error) {
                progressDialog.cancel();
                Toast.makeText(ComChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, Exception e) {
                progressDialog.cancel();
            }
        }));
    }

    private void GoPage(int checkResult, String totalTime) {
        // 0 shows the fail dialog and 1 the success dialog; any other value shows nothing and
        // leaves the quiz open.
        switch (checkResult) {
            case 0:
                showFailDialog();
                break;
            case 1:
                showSuccessDialog(totalTime);
                break;
        }
    }

    //显示失败的弹窗
    private void showFailDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.item_testfail, null);
        TextView tv_backav = view.findViewById(R.id.tv_backav);
        TextView tv_seondtest = view.findViewById(R.id.tv_seondtest);
        // The retry button only dismisses the dialog, leaving the quiz and its current ticks on
        // screen so another submit can be made.
        tv_seondtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_backav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Result code 2 goes back to the launching activity, the same code the success
                // path returns.
                setResult(2);
                finish();
            }
        });
        Window window = dialog.getWindow();
        // Size is set on the window before show. The layout is set after show because AlertDialog
        // installs its own content when first shown, which would replace a view set earlier.
        initDialog(window);
        dialog.show();
        dialog.setContentView(view);
    }

    private void initDialog(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Fixed dialog size of 269 by 301 dp, converted to pixels for the device density.
        attributes.height = MyUtils.dip2px(301, ComChoiceActivity.this);
        attributes.width = MyUtils.dip2px(269, ComChoiceActivity.this);
        window.setAttributes(attributes);
    }

    //显示成功的弹窗
    private void showSuccessDialog(String totalTime) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.item_testsuccess, null);
        TextView tv_gktime = view.findViewById(R.id.tv_gktime);
        // The label is followed by totalTime exactly as the server sent it, with no formatting.
        tv_gktime.setText("累计观看时长为" + totalTime);
        TextView tv_backav = view.findViewById(R.id.tv_backav);
        tv_backav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setResult(2);
                // Besides the result code, success also sends a broadcast with the action dmpx, so
                // any receiver registered for that action is notified before this screen closes.
                Intent intent = new Intent("dmpx");
                sendBroadcast(intent);
                finish();
            }
        });
        Window window = dialog.getWindow();
        initDialog(window);
        dialog.show();
        dialog.setContentView(view);
    }

}
