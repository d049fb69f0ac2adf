/*
 * Screen with a back button that finishes the host activity. isShowDialog lets the caller show a
 * non-cancelable alert with a title, a message and a confirm button whose listener does nothing.
 * isResumed is true from onResume until onDestroyView, and the view bindings are released in
 * onDestroyView.
 */
package com.example.innovation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.widgets.ReserveTableAlertDialog;

public class ReserveTableFragment extends Fragment {
    Unbinder unbinder;
    /**
     * Set true in onResume and false in onDestroyView.
     */
    private boolean isResumed ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_table, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        // tv_back is the only id routed here, and it finishes the host activity.
        switch (view.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }


    // 提示门店未配置桌台
    public void isShowDialog(){
         showDialog();
    }

    private void showDialog(){
        ReserveTableAlertDialog reserveTableAlertDialog =new ReserveTableAlertDialog(getActivity()).builder();
        reserveTableAlertDialog.setNegativeButton(null);
        // The confirm listener body is empty, so a tap has no effect beyond what
        // ReserveTableAlertDialog itself does.
        reserveTableAlertDialog.setCancelable(false).setTitle("提示")
                .setMsg("门店未配置桌台，请到山餐安企业端后台进行配置。").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared before the bindings are released.
        isResumed = false;
        unbinder.unbind();
    }

}
