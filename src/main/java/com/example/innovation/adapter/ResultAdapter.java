/*
 * Shows a list of check rules as rows with a toggle icon and a name, with at most one rule level
 * selected at a time. The selection is kept as a level value in isQualifiedName, with -1 meaning
 * none, rather than as a row position. Clicking a row flips the selection and redraws all rows,
 * and getView paints each row's icon by comparing its level with that value. Callers read the
 * selection through getSelectPosition or getIsQualifiedName and replace it through setisQualified
 * or setIsQualifiedName.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.bean.Rulerbean;

import java.util.List;

public class ResultAdapter extends BaseAdapter{
    private Context context;
    private List<Rulerbean> rulerbeans;
    private boolean isCanOnclic=true;
    private boolean isDanxuan= true;
    private  int temp=-1;
    public int getIsQualifiedName() {
        return isQualifiedName;
    }

    public void setIsQualifiedName(int isQualifiedName) {
        this.isQualifiedName = isQualifiedName;
    }

    /**
     * isQualifiedName holds the selected rule level, and templateRuleName holds that rule's name,
     * or an empty string once the selection is cleared.
     */
    int isQualifiedName; String  templateRuleName="";
    public ResultAdapter(List<Rulerbean> rulerbeans, Context context, int isQualifiedName) {
        this.rulerbeans = rulerbeans;
        this.context = context;
        this.isQualifiedName = isQualifiedName;
    }

    @Override
    public int getCount() {
        return rulerbeans.size();
    }

    @Override
    public Object getItem(int position) {
        return rulerbeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Returns the selected level, not a row index.
     */
    public int  getSelectPosition(){
        return isQualifiedName;
    }
    static class MyViewHolder{
        private ImageView img;
        private TextView labelName;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.jiancharesult,parent,false);
            myViewHolder=new MyViewHolder();
            myViewHolder.img= convertView.findViewById(R.id.img);
           myViewHolder.labelName=convertView.findViewById(R.id.labelName);
            convertView.setTag(myViewHolder);
        }else {
            myViewHolder= (MyViewHolder) convertView.getTag();
        }
        myViewHolder.img.setId(position);
       if (isQualifiedName==rulerbeans.get(position).getTemplateRuleLevel()){
           myViewHolder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
       }else{
           myViewHolder.img.setBackgroundResource(R.mipmap.btn_normal);
       }
        // The row view's id becomes its rule level.
        convertView.setId(rulerbeans.get(position).getTemplateRuleLevel());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected level clears it to -1 with an empty name; clicking any
                // other row selects that row's level and name. For example, with levels 1, 2 and 3
                // and level 2 selected, tapping level 3 sets isQualifiedName to 3, and the redraw
                // marks only level-3 rows.
                if (isCanOnclic){
                    if (isQualifiedName==rulerbeans.get(position).getTemplateRuleLevel()){
                        isQualifiedName=-1;
                        templateRuleName="";
                    }else {
                        if (isDanxuan){
                            isQualifiedName=rulerbeans.get(position).getTemplateRuleLevel();
                            templateRuleName=rulerbeans.get(position).getTemplateRuleName();
                        }else {
                            isQualifiedName=rulerbeans.get(position).getTemplateRuleLevel();
                            templateRuleName=rulerbeans.get(position).getTemplateRuleName();
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
        if (position==temp){
            myViewHolder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
        } else {
            myViewHolder.img.setBackgroundResource(R.mipmap.btn_normal);
        }
         // This last check decides the icon shown. Because matching is by level, every row that
         // shares the selected level shows as selected, and drawing such a row also refills
         // templateRuleName.
         if (isQualifiedName==rulerbeans.get(position).getTemplateRuleLevel()){
             myViewHolder.img.setBackgroundResource(R.mipmap.messages_btn_selected);
             templateRuleName=rulerbeans.get(position).getTemplateRuleName();
         }
        myViewHolder.labelName.setText(rulerbeans.get(position).getTemplateRuleName());
       return convertView;
    }
        /**
         * Unlike setIsQualifiedName, this redraws the rows right away.
         */
        public void setisQualified(int isQualified){
            this.isQualifiedName=isQualified;
            this.notifyDataSetChanged();
    }
}
