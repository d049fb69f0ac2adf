package com.example.innovation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.bean.ShianWarningConfigBean;

import java.util.List;

/**
 * The warning rules of a food-safety team (食安团队预警设置): for each kind (mold), warn when it
 * happens num times within days days. Both numbers are edited in place and written back into the
 * bean, which the host submits.
 */
public class ShianWarningConfigAdapter extends RecyclerView.Adapter<ShianWarningConfigAdapter.ViewHolder> {
    private Context context;
    private List<ShianWarningConfigBean> list;

    public ShianWarningConfigAdapter(Context context, List<ShianWarningConfigBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_warning_config, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShianWarningConfigBean bean = list.get(position);
        holder.tvName.setText(bean.getMoldName());
        // Watchers of the previous bind are removed first, or they would write into the previous
        // row's bean.
        holder.bind(holder.etDays, bean.getDays(), new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stored as typed, with no parsing; an emptied field stores an empty string.
                bean.setDays(s.toString());
            }
        });
        holder.bind(holder.etNum, bean.getNum(), new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                bean.setNum(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Base for the watchers here, which need only afterTextChanged.
     */
    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        EditText etDays;
        EditText etNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_config_name);
            etDays = (EditText) itemView.findViewById(R.id.et_config_days);
            etNum = (EditText) itemView.findViewById(R.id.et_config_num);
        }

        void bind(EditText editText, String text, TextWatcher watcher) {
            // On the first bind the tag is empty and nothing is removed.
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            // setText runs before the new watcher is added, so filling the field on bind does not
            // call setDays or setNum.
            editText.setText(text);
            editText.addTextChangedListener(watcher);
            // The tag keeps the watcher now attached, for the next bind to remove. These fields'
            // tags must hold nothing else, or the old watcher stays attached.
            editText.setTag(watcher);
        }
    }
}
