/*
 * Shows team members in a RecyclerView in one of two modes chosen by setCanCheck. In check mode
 * each name carries a selected or normal icon, and a tap hands the member to the hosting
 * ShianTeamChoosePersonAct. Otherwise rows show no icon and a long press goes to the registered
 * OnLongClickListener. The list passed in is read at bind time, and the icons exist only once
 * setCanCheck has run.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.ShianTeamChoosePersonAct;
import com.example.innovation.bean.ShianTeamMo;

import java.util.List;

public class ShianTeamPersonAdapter extends RecyclerView.Adapter<ShianTeamPersonAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<ShianTeamMo> teamMos;
    private Context context;
    private boolean canCheck;
    private Drawable mCheckedLeft;
    private Drawable mNormalLeft;
    private OnLongClickListener longClickListener;

    public ShianTeamPersonAdapter(Context context, List<ShianTeamMo> teamMos) {
        this.context = context;
        this.teamMos = teamMos;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both icons are loaded on every call, whatever the flag. Bounds are set to each drawable's
     * minimum size because setCompoundDrawables draws nothing without bounds. canCheck can only
     * become true here, so onBindViewHolder never uses the icons before they exist.
     */
    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        mCheckedLeft = context.getResources().getDrawable(R.mipmap.messages_btn_selected);
        mCheckedLeft.setBounds(0, 0, mCheckedLeft.getMinimumWidth(), mCheckedLeft.getMinimumHeight());
        mNormalLeft = context.getResources().getDrawable(R.mipmap.btn_normal);
        mNormalLeft.setBounds(0, 0, mNormalLeft.getMinimumWidth(), mNormalLeft.getMinimumHeight());
    }

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shian_team_person, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ShianTeamMo teamMo = teamMos.get(position);
        holder.nameTitle.setText(teamMo.name);
        // Phone and duty fall back to an empty string when they are null or empty.
        holder.numTitle.setText(!TextUtils.isEmpty(teamMo.phone) ? teamMo.phone : "");
        holder.dutyTitle.setText(!TextUtils.isEmpty(teamMo.dutyName) ? teamMo.dutyName : "");
        // The icon mirrors teamMo.isChecked at bind time. A tap does not change it here; the
        // activity's setChecked receives the member instead.
        if (canCheck) {
            if (teamMo.isChecked) { // 已经选中
                holder.nameTitle.setCompoundDrawables(mCheckedLeft, null, null, null);
            } else {
                holder.nameTitle.setCompoundDrawables(mNormalLeft, null, null, null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap does nothing when the adapter was built with any other context.
                    if (context instanceof ShianTeamChoosePersonAct) {
                        ((ShianTeamChoosePersonAct) context).setChecked(teamMo);
                    }
                }
            });
        } else {
            // Clears the icon so that a row recycled from check mode shows none.
            holder.nameTitle.setCompoundDrawables(null, null, null, null);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(teamMo);
                    }
                    // Returning false leaves the long press unconsumed, so the view may still go
                    // on to its own long-press handling, such as a context menu.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        if (teamMos != null && teamMos.size() > 0) {
            return teamMos.size();
        } else {
            return 0;
        }
    }

    /**
     * Callback for a long press in non-check mode; it receives the member of the pressed row.
     */
    public interface OnLongClickListener {
        void onLongClick(ShianTeamMo teamMo);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_title)
        TextView nameTitle;
        @BindView(R.id.num_title)
        TextView numTitle;
        @BindView(R.id.duty_title)
        TextView dutyTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
