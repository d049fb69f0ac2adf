/*
 * Runs a first-launch guide: three full-screen images in a ViewPager, with a YhXyDialog shown on
 * top. Cancelling the dialog opens AboutUsActivity. A touch listener on the pager moves to
 * LoginActivity and finishes the guide, either on any touch-down on the last page or on a leftward
 * swipe that ends there. The "isFirst" preference is cleared as soon as the guide has been set up.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.adapter.GuidePageAdapter;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.widgets.YhXyDialog;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The page count and the last-page index (length - 1, which is 2 here) are both taken from
     * this array.
     */
    private int[] imageIds = new int[]{R.mipmap.guide0, R.mipmap.guide1, R.mipmap.guide2};
    /**
     * The touch-down position, kept between events so ACTION_UP can measure the swipe.
     */
    private float startX;
    private float startY;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        ArrayList<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            // Each image is set as the view's background, so it stretches to fill the page.
            imageView.setBackgroundResource(imageIds[i]);
            imageViews.add(imageView);
        }
        new YhXyDialog(nowActivity).builder().setOnListener(new YhXyDialog.MyOnListener() {
            @Override
            public void ok(String content) {

            }

            @Override
            public void cancle() {
                Intent intent = new Intent(nowActivity, AboutUsActivity.class);
                startActivity(intent);
            }
        }).show();
        //初始化ViewPager
        viewPager.setAdapter(new GuidePageAdapter(imageViews));
        //监听ViewPager触摸事件
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        // On the last page, any touch-down opens login and consumes the event.
                        if (viewPager.getCurrentItem() == imageIds.length - 1) {
                            Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        float endX = event.getX();
                        float endY = event.getY();
                        float distanceX = endX - startX;
                        float distanceY = endY - startY;
                        // A swipe counts as leftward when X shrinks more than Y changes. For
                        // example, X from 500 to 200 with Y from 300 to 320 gives distanceX -300,
                        // and |-300| > |20|, so it qualifies.
                        if (distanceX < 0 && Math.abs(distanceX) > Math.abs(distanceY) && viewPager.getCurrentItem() == imageIds.length - 1) {//向左滑动，最后一个页面
                            Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            return true;
                        }
                        break;
                }
                // Returning false lets the ViewPager handle the event itself, so normal paging
                // still works.
                return false;
            }
        });
        // The flag is cleared as soon as the guide loads, not when the user leaves it for login.
        SharedPrefUtils.setBoolean(this, "isFirst", false);
    }

    @Override
    public void setOnListener() {

    }
}
