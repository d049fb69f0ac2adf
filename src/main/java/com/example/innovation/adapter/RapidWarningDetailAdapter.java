/*
 * Shows one card per feedback record of a rapid warning: labelled texts, a review state and a
 * three-column photo grid. Every bind builds a new PhotoAdapter over the bean's listPath and
 * workListPath, first creating either list when it is null. The bean's comma-separated imgs string
 * is turned into ImgUrl entries and appended to listPath, and the identity set imgsAdded limits
 * that append to once per bean object, however often the row is rebound while scrolling. Because
 * the urls go into the bean itself, they stay when the row is recycled.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.bean.RaidWarningBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RapidWarningDetailAdapter extends RecyclerView.Adapter<RapidWarningDetailAdapter.ViewHolder>{

    private Context context;
    /**
     * Kept as passed in; getItemCount reads its size, so it must not be null.
     */
    private List<RaidWarningBean.FeedBack> list;
    // Beans whose imgs have already been appended to their photo list.
    private final Set<RaidWarningBean.FeedBack> imgsAdded =
            Collections.newSetFromMap(new IdentityHashMap<RaidWarningBean.FeedBack, Boolean>());

    public RapidWarningDetailAdapter(Context context, List<RaidWarningBean.FeedBack> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RapidWarningDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML, so the next line
        // sets full width and wrapped height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rapid_warning_detail,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RapidWarningDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RapidWarningDetailAdapter.ViewHolder holder, int position) {
        RaidWarningBean.FeedBack bean = list.get(position);
        // Both lists must exist before the PhotoAdapter gets them, and listPath also receives the
        // urls appended below.
        if (bean.getListPath() == null){
            bean.setListPath(new ArrayList<ImgUrl>());
        }
        if (bean.getWorkListPath() == null) {
            bean.setWorkListPath(new ArrayList<ImgUrl>());
        }
        PhotoAdapter adapter = new PhotoAdapter(context,6,0,bean.getListPath(),bean.getWorkListPath(),false);

        holder.tvPersonel.setText("人员 : "+bean.getUserName());
        holder.tvJob.setText("职务 : "+bean.getDutyName());
        holder.tvTheme.setText("整改主题 : "+bean.getSubject());
        holder.tvDepartment.setText(bean.getDepartmentNames());
        holder.tvDuration.setText("持续时长 ："+bean.getContinueTime()+"分钟");
        holder.tvPresentation.setText("整改措施 : "+bean.getIntroduce());
        holder.tvDescription.setText("整改结果 : "+bean.getResult());
        String state = "";
        // Any value other than 0, 1 or 2 leaves state empty, and setting that empty text still
        // clears the old state of a recycled holder.
        switch (bean.getIsPass()){
            case 0:
                state = "待审核";
                break;
            case 1:
                state = "通过";
                break;
            case 2:
                state = "未通过";
                break;
            default:
                break;
        }
        holder.tvState.setText(state);
        holder.rvPhoto.setLayoutManager(new GridLayoutManager(context,3));
        holder.rvPhoto.setAdapter(adapter);


        // imgsAdded.add runs only for non-empty imgs and returns false for a bean already seen, so
        // the split and append happen once per bean object. For example imgs "a.jpg,,b.jpg" splits
        // into three parts; the empty middle part is skipped and two ImgUrl entries are added.
        // Identity rather than equals decides what counts as seen.
        if (!TextUtils.isEmpty(bean.getImgs()) && imgsAdded.add(bean)){
            String[] urls = bean.getImgs().split(",");
            if (urls!=null){
                for (int i = 0; i < urls.length;i++){
                    if (!TextUtils.isEmpty(urls[i])){
                        ImgUrl url = new ImgUrl();
                        url.setValueUrl("");
                        url.setTextUrl(urls[i]);
                        bean.getListPath().add(url);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            // Reached when there are no imgs or they were appended on an earlier bind; the
            // existing listPath is shown as it is.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.personnel)
        TextView tvPersonel;
        @BindView(R.id.job)
        TextView tvJob;
        @BindView(R.id.state)
        TextView tvState;
        @BindView(R.id.activity_theme)
        TextView tvTheme;
        @BindView(R.id.department)
        TextView tvDepartment;
        @BindView(R.id.duration)
        TextView tvDuration;
        @BindView(R.id.presentation)
        TextView tvPresentation;
        @BindView(R.id.result_description)
        TextView tvDescription;
        @BindView(R.id.er_info_photo_recycler_view)
        RecyclerView rvPhoto;
        public ViewHolder(View itemView) {
            super(itemView);
            //ButterKnife框架的使用
            ButterKnife.bind(this,itemView);
        }
    }

}
