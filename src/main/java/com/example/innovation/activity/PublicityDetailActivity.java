package com.example.innovation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.CheckDetailMo;
import com.example.innovation.common.HttpUrl;

/**
 * One published supervision-check result (检查公示, push type 20) by its "id": the result, the
 * handling ordered, the rectification deadline and the enterprise's feedback. 反馈 opens the
 * feedback form; when the result carries its check record the menu also offers the check sheet.
 */
public class PublicityDetailActivity extends CheckResultDetailActivity {
    ImageView ivMenu;
    TextView tvCheckBatch, tvResultDo, tvHandleResult;
    LinearLayout mOpenLayout;

    /**
     * Indexed by the result's resolve code. Index 0 is never shown because onDetail requires
     * resolve > 0.
     */
    private static final String[] RESOLVE = {"", "正常", "限期整改", "移交处理", "其他", "移交处理"};

    @Override
    protected int setContentViewId() {
        return R.layout.ac_check_result_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("检查结果详情");
        super.initData();
    }

    @Override
    String detailUrl() {
        // isSpecial also decides the check-sheet type (5 or 1) and is passed on to the feedback
        // form.
        return isSpecial ? HttpUrl.CHECK_SPECIAL_DETAIL : HttpUrl.PUBLICITY_DETAIL;
    }

    @Override
    void onDetail(CheckDetailMo mo, String unit) {
        tvCheckBatch.setText(mo.batch);
        Integer resolve = mo.getResultResolve();
        // A null or out-of-range code shows empty text instead of throwing.
        tvResultDo.setText(resolve != null && resolve > 0 && resolve < RESOLVE.length ? RESOLVE[resolve] : "");
        // A deadline of null or "0" days shows nothing.
        tvHandleResult.setText(mo.programmeDay == null || "0".equals(mo.programmeDay) ? "" : mo.programmeDay + "天");
        // isClosedFlag 0 means the result is still open, so the open section shows.
        mOpenLayout.setVisibility(mo.isClosedFlag == 0 ? View.VISIBLE : View.GONE);
        boolean withRecord = "1".equals(mo.getIsShowCheckRecord());
        ivMenu.setVisibility(withRecord ? View.VISIBLE : View.GONE);
        // 反馈 in the title bar shows only for an open result without a check record. With a record,
        // feedback goes through the menu.
        tvSave.setVisibility(withRecord || mo.isClosedFlag != 0 ? View.GONE : View.VISIBLE);
        tvSave.setText("反馈");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                feedback();
                break;
            case R.id.ib_add:
            case R.id.iv_menu:
                // The menu is anchored to ivMenu even when it is opened from ib_add.
                PopupMenu menu = new PopupMenu(this, ivMenu);
                // The listener checks only id 1; any other id opens the check sheet.
                menu.getMenu().add(0, 1, 0, "反馈");
                menu.getMenu().add(0, 2, 1, "查看检查记录");
                menu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 1) {
                        feedback();
                    } else {
                        startActivity(new Intent(nowActivity, CheckTableActivity.class)
                                .putExtra("titleName", "检查表").putExtra("checkId", id).putExtra("type", isSpecial ? 5 : 1));
                    }
                    return true;
                });
                menu.show();
                break;
        }
    }

    private void feedback() {
        startActivityForResult(new Intent(nowActivity, FeedbackActivity.class)
                .putExtra("resultId", id).putExtra("comanyName", tvCompanyName.getText().toString()).putExtra("isSpecial", isSpecial), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The feedback is reloaded whatever the result code, so a cancelled form also refreshes
        // it.
        if (requestCode == 1) {
            getFeedback();
        }
    }
}
