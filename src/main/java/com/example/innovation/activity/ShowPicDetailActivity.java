/*
 * Shows a swipeable pager of images whose addresses arrive as one comma-separated intent extra,
 * opened at a given position. The pager adapter is picked from the intent flags, and the back
 * button closes the screen.
 */
package com.example.innovation.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.SellerEnvPagerAdapter;

public class ShowPicDetailActivity extends BaseActivity {
    //顶部标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //返回键
    @BindView(R.id.ib_back)
    ImageView ivBack;
    @BindView(R.id.vp_sellerEnv)
    ViewPager vpSellerEnv;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_show_pic_detail;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        init();
    }

    private void init() {
        tvTitle.setText("图片详情");
        // The string is split on commas, so "a.jpg,b.jpg,c.jpg" gives three pages.
        String pics = getIntent().getStringExtra("pics");
        boolean isIdPhoto = getIntent().getBooleanExtra("isIdPhoto", false);
        int currentIndex = getIntent().getIntExtra("position", -1);
        String isBD = getIntent().getStringExtra("isBd");
        String[] urls = pics.split(",");
        // isIdPhoto takes precedence. isBd counts only when it is exactly the string "true", and
        // with neither flag the plain adapter is used.
        if (isIdPhoto) {
            vpSellerEnv.setAdapter(new SellerEnvPagerAdapter(this, urls, isIdPhoto));
        } else if (isBD != null && isBD.equals("true")) {
            vpSellerEnv.setAdapter(new SellerEnvPagerAdapter(this, urls, isBD));
        } else {
            vpSellerEnv.setAdapter(new SellerEnvPagerAdapter(this, urls));

        }
        // This is the page to open at; when no position was passed the default is -1.
        vpSellerEnv.setCurrentItem(currentIndex);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
