/*
 * Shows CameraAccountSetBean rows, each pairing a name with a camera name. Tapping the camera text
 * reports the row's bean to the hosting screen by calling cameraSelected, but only when the
 * context is a TablewareDisinfectionSetActivity. With any other context the tap does nothing. The
 * list reference is kept as given.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.TablewareDisinfectionSetActivity;
import com.example.innovation.bean.CameraAccountSetBean;

import java.util.List;

public class CameraSetAdapter extends RecyclerView.Adapter<CameraSetAdapter.ViewHolder> {
    private Context context;
    private List<CameraAccountSetBean> list;

    public CameraSetAdapter(Context context, List<CameraAccountSetBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_camera_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final CameraAccountSetBean bean = list.get(i);
        viewHolder.tvItem.setText(bean.getWkName());
        viewHolder.tvCamera.setText(bean.getMonitorName());
        // The listener is replaced on every bind, so the bean passed on a tap is the one shown in
        // the row at that time.
        viewHolder.tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check is the only link to the activity, so a different host gets
                // no callback instead of a ClassCastException.
                if (context instanceof TablewareDisinfectionSetActivity)
                    ((TablewareDisinfectionSetActivity) context).cameraSelected(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItem;
        @BindView(R.id.tv_camera)
        TextView tvCamera;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this ,itemView);
        }
    }
}
