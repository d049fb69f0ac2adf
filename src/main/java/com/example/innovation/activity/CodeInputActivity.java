/*
 * Screen with one code field and a confirm button. The "title" extra is shown after a fixed
 * prefix, the button's background follows whether the field holds text, and a tap on the button
 * calls verificationCode. The watcher is attached in setOnListener, so the colour tracks every
 * later edit.
 */
package com.example.innovation.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;

public class CodeInputActivity extends BaseActivity {
    @BindView(R.id.et_device_code)
    EditText etNode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Replaced in initData by the "title" extra.
     */
    private String title = "";

    @Override
    public void initView() {
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        tvTitle.setText("连接"+title);

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                verificationCode();
                break;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_code_input;
    }

    @Override
    public void setOnListener() {
        etNode.addTextChangedListener(myTextWatcher);
    }


    private void verificationCode() {

    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface.
     */
    TextWatcher myTextWatcher = new TextWatcher() {

        /**
         * 编辑框的内容发生改变之前的回调方法
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        /**
         * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        /**
         * 编辑框的内容改变以后,用户没有继续输入 的时候 的回调方法
         */
        @Override
        public void afterTextChanged(Editable e) {
            // Runs after every edit: typing the first character turns the button green, and
            // deleting the last one turns it gray again.
            if (e.length()>0)
                btnConfirm.setBackground(getResources().getDrawable(R.drawable.solid_green_corner_10));
            else
                btnConfirm.setBackground(getResources().getDrawable(R.drawable.solid_gray_corner_10));

        }
    };
}
