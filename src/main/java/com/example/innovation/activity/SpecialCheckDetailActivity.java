package com.example.innovation.activity;

import android.view.ViewGroup;

import com.example.innovation.R;
import com.example.innovation.databinding.AcSpecialCheckDetailNewBinding;

/**
 * One special-check (专项检查) result by its "id", shown as PublicityDetailActivity shows a result, on the
 * special check's own layout: its feedback, 反馈 and the check sheet go to the special check's endpoints.
 */
public class SpecialCheckDetailActivity extends PublicityDetailActivity {

    @Override
    protected int setContentViewId() {
        return R.layout.ac_special_check_detail_new;
    }

    @Override
    public void initView() {
        // Set before anything else runs so the inherited code treats this screen as a special
        // check.
        isSpecial = true;
        // The layout from setContentViewId is already inflated as the content view's first child,
        // so it is bound here rather than inflated again. Inflating a second copy would leave the
        // parent's fields pointing at views that are not on screen.
        AcSpecialCheckDetailNewBinding b = AcSpecialCheckDetailNewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        tvSave = b.tvSave;
        ivMenu = b.ivMenu;
        tvJCNAME = b.tvPj;
        tvCompanyName = b.tvCompanyName;
        tvAddress = b.tvAddress;
        tvLicenseNo = b.tvLicenseNo;
        tvContact = b.tvContact;
        tvPhone = b.tvPhone;
        tvCheckTime = b.tvCheckTime;
        tvRecorder = b.tvRecorder;
        tvChecker = b.tvChecker;
        tvCheckMethod = b.tvCheckMethod;
        tvCheckBatch = b.tvThisTime;
        tvJc = b.checkNum;
        tvCheckNum = b.tvCheckNum;
        mPoint = b.pointNum;
        tvPointNum = b.tvPointNum;
        tvPoint = b.tvPointQuestion;
        pointNum = b.pointQuestionNum;
        mNormal = b.normalNum;
        tvNormalNum = b.tvNormalNum;
        tvNormal = b.tvNormalQuestion;
        normalNum = b.normalQuestionNum;
        mLack = b.lackNum;
        tvLackNum = b.tvLackNum;
        tvLack = b.tvLackQuestion;
        lackNum = b.lackQuestionNum;
        mLackView = b.lackView;
        mLack0Layout = b.lack0Layout;
        mLack1Layout = b.lack1Layout;
        mFjxView = b.fjxView;
        mFjxLayout = b.fjxLayout;
        mTvFjx = b.tvFjx;
        llScore = b.scoreLayout;
        tvScore = b.tvScore;
        mOpenLayout = b.checkResultLayout;
        tvHandleResult = b.tvHandleResult;
        mTvStatus = b.tvStatus;
        tvResult = b.tvResult;
        tvResultDo = b.tvHandle;
        tvResultIntro = b.tvExplain;
        ivPicFzr = b.ivAccompanySign;
        rvUpdate = b.rvUpdate;
        lyCount = b.lyCount;
        viewLine = b.viewLine;
        // Back only finishes. Save and menu go through the inherited onViewClicked.
        b.ivBack.setOnClickListener(v -> finish());
        b.tvSave.setOnClickListener(this::onViewClicked);
        b.ivMenu.setOnClickListener(this::onViewClicked);
    }
}
