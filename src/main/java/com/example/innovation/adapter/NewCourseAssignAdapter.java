/*
 * Renders one card per CurriculumAssignmentListBean with the certificate name, how many people can
 * be assigned, and the current assignees as one colored line. Assignee names are joined after a
 * fixed prefix. While the text is built, the character ranges of people whose certStatus is 1 are
 * recorded, and those ranges are colored afterwards. Taps on the assign view go to an optional
 * OnItemClickListener set through setListener.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.CurriculumAssignmentListBean;

import java.util.ArrayList;
import java.util.List;

public class NewCourseAssignAdapter extends RecyclerView.Adapter<NewCourseAssignAdapter.ViewHolder> {

    private Context context;
    private List<CurriculumAssignmentListBean> list;
    private OnItemClickListener mListener;

    /**
     * Receives the whole bean of the row whose assign view was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(CurriculumAssignmentListBean bean);
    }

    public NewCourseAssignAdapter(Context context, List<CurriculumAssignmentListBean> list){
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener lisener){
        mListener = lisener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout params from the XML and
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_course_assign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CurriculumAssignmentListBean bean = list.get(position);
        holder.tvType.setText(bean.certName);

        String finalNumber = "可指派人数："+ bean.assignCount +"人";

        holder.tvNumber.setText(finalNumber);

        List<CurriculumAssignmentListBean.PeopleMo> peopleLists = bean.list;

        if(peopleLists != null && peopleLists.size()>0){
            List<String> listEd = new ArrayList<>();
            StringBuffer assignName = new StringBuffer();
            assignName.append("当前指派：");
            for(int i=0; i<peopleLists.size(); i++){
                CurriculumAssignmentListBean.PeopleMo peopleMo = peopleLists.get(i);
                // The range starts at the current text length, before the name is appended, and
                // ends at that length plus the name length. For example, the prefix is 5
                // characters, so names "A1" (status 1) then "B" give "当前指派：A1、B" and the stored
                // range "5,7".
                if(peopleMo.certStatus == 1){
                    String startSelect = String.valueOf(assignName.toString().length());
                    int endSelect = assignName.toString().length() + peopleMo.userName.length();
                    listEd.add(startSelect+","+endSelect);
                }
                assignName.append(peopleMo.userName);
                // The separator goes only between names, never after the last one.
                if(i < peopleLists.size()-1){
                    assignName.append("、");
                }
            }
            SpannableStringBuilder spb = new SpannableStringBuilder(assignName.toString());
            // Characters 0 to 5 cover the five-character prefix, which is colored grey.
            spb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0,5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Each stored "start,end" pair is split back into ints, and that name gets its own
            // color.
            for (String s : listEd) {
                String[] split = s.split(",");
                int s1 = Integer.valueOf(split[0]);
                int s2 = Integer.valueOf(split[1]);
                spb.setSpan(new ForegroundColorSpan(Color.parseColor("#868686")), s1, s2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            holder.tvAssName.setText(spb);
        }
        else{
            // With no people, only the prefix is shown and the whole view is colored grey.
            holder.tvAssName.setText("当前指派：");
            holder.tvAssName.setTextColor(Color.parseColor("#999999"));
        }

        holder.tvAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps are ignored.
                if(mListener != null){
                    mListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        TextView tvType;
        @BindView(R.id.tv_assign)
        TextView tvAssign;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_assName)
        TextView tvAssName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
