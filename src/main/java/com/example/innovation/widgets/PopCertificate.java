package com.example.innovation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.AddCertificateUploadingActivity;
import com.example.innovation.bean.PopCertificateBean;

import java.util.List;

public class PopCertificate implements View.OnClickListener{
    private View view;//被点击显示popwindow的view
    private Context context;
    private PopupWindow popupWindow;
    private View toolsPopupwindow;
    private List<String> chosed;
    private MyGridView chose_gridview;
    private ListViewAdapter listViewAdapter;
    private toDoClickItem mtoDoClickItem;
    private List<PopCertificateBean> metaDataRows;
    private List<String> chosedKey;
    private int upMaxNum;
    private View bgView;

    public interface toDoWhenPopDimiss{
        void toDo();
    }
    public interface toDoClickItem{
        void toDo(PopCertificateBean data);
    }
    /**
     * 初始化 geridview popwindow界面
     */
    public PopCertificate(View v,
                               Context context,
                               List<String> chosed,
                               final toDoWhenPopDimiss toDoWhenPopDimiss,
                               List<PopCertificateBean> metaDataRows,
                               List<String> chosedKey,
                               toDoClickItem mToDoClickItem){
        view = v;
        this.context = context;
        this.chosed = chosed;
        this.mtoDoClickItem = mToDoClickItem;
        this.metaDataRows = metaDataRows;
        this.chosedKey = chosedKey;

        toolsPopupwindow = LayoutInflater.from(context).inflate(R.layout.view_show, null);
        // Full width, wrapping content height. Outside touches do not close it, and the
        // transparent background leaves the layout's own backdrop visible.
        popupWindow = new PopupWindow(toolsPopupwindow, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.TopBarAnim);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(toDoWhenPopDimiss!=null){
                    toDoWhenPopDimiss.toDo();
                }
            }
        });


        // Returns true for every key, consuming them all. BACK finishes the context, which must be
        // an AddCertificateUploadingActivity or the cast throws.
        toolsPopupwindow.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    ((AddCertificateUploadingActivity)context).finish();
                }
                return true;
            }
        });
        chose_gridview = toolsPopupwindow.findViewById(R.id.chose_gridview);


        listViewAdapter = new ListViewAdapter();
        chose_gridview.setAdapter(listViewAdapter);
    }

    public void showPopu(){
        // Anchored directly below view, with no offset.
        popupWindow.showAsDropDown(view,0,0);
    }

    /**
     * Takes the first row whose key value equals the empty string, makes it the only chosen key,
     * reports it and closes the popup; if no row matches, nothing happens. Unlike getCount, this
     * needs metaDataRows to be non-null.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < metaDataRows.size(); i++) {
            if ("".equals(metaDataRows.get(i).getKeyValue())){
                PopCertificateBean metaDataRowsData = metaDataRows.get(i);
                chosedKey.clear();
                chosedKey.add(metaDataRowsData.getKeyValue());
                mtoDoClickItem.toDo(metaDataRowsData);
                popupWindow.dismiss();
                break;
            }
        }
    }


    class ListViewAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // A null list yields an empty grid.
            return metaDataRows != null?metaDataRows.size():0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows reuse the ViewHolder stored in the tag, so the findViewById lookups
            // run once per created row.
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_view_grid,null);
                viewHolder = new ViewHolder();
                viewHolder.certificateTv = (TextView)convertView.findViewById(R.id.certificate_tv);
                viewHolder.certificateIv = (ImageView)convertView.findViewById(R.id.certificate_iv);
                viewHolder.certificateLL = (LinearLayout)convertView.findViewById(R.id.certificate_ll);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)convertView.getTag();
            }
            //数据映射
            PopCertificateBean metaDataRowsData = metaDataRows.get(position);
            viewHolder.certificateTv.setText(metaDataRowsData.getNoTitle());

            // Keys outside these five leave the icon untouched, so a recycled row keeps the icon
            // it showed before. A null key value makes the string switch throw
            // NullPointerException.
            switch (metaDataRowsData.getKeyValue()){
                case "permitnumberno":
                    viewHolder.certificateIv.setImageResource(R.mipmap.jy_xkz_img);
                    break;
                case "productionLicence":
                    viewHolder.certificateIv.setImageResource(R.mipmap.sc_xkz_img);
                    break;
                case "licenseno":
                    viewHolder.certificateIv.setImageResource(R.mipmap.credit_code_img);
                    break;
                case "institutionalLicence":
                    viewHolder.certificateIv.setImageResource(R.mipmap.company_legal_person_img);
                    break;
                case "idcard":
                    viewHolder.certificateIv.setImageResource(R.mipmap.legal_person_creditid_img );
                    break;
            }
            // The listener is picked when the row is bound, so it reflects chosedKey at bind time;
            // rows bound before a change keep their listener until they are bound again.
            if (!chosedKey.contains(metaDataRowsData.getKeyValue())){
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing and then adding keeps chosedKey at exactly one entry; for
                        // example, ["licenseno"] becomes ["idcard"] after the idcard row is
                        // tapped.
                        chosedKey.clear();
                        chosedKey.add(metaDataRowsData.getKeyValue());
                        mtoDoClickItem.toDo(metaDataRowsData);
                        popupWindow.dismiss();
                    }
                });
            }else {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
            return convertView;
        }

        class ViewHolder{
            TextView certificateTv;
            ImageView certificateIv;
            LinearLayout certificateLL;
        }
    }
}
