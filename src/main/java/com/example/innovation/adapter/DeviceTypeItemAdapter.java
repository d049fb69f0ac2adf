package com.example.innovation.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.R;
import com.example.innovation.bean.DeviceAddListBean;
import com.example.innovation.bean.SceneBean;

import java.util.List;

/**
 * One row per switch of a newly added multi-switch device: its title, an editable name and its
 * scene. The name is written back into the bean as it is typed; a tap on the scene offers the
 * scenes to pick from and stores the picked key value in the bean.
 */
public class DeviceTypeItemAdapter extends RecyclerView.Adapter<DeviceTypeItemAdapter.ViewHolder> {
    private Context context;
    private List<DeviceAddListBean> list;
    private List<SceneBean> sceneList;

    /**
     * The three lists are kept by reference. The rows read list and sceneList when they bind or
     * are tapped, so the host's later changes show after a rebind.
     */
    public DeviceTypeItemAdapter(Context context, List<DeviceAddListBean> list, List<SceneBean> sceneList) {
        this.context = context;
        this.list = list;
        this.sceneList = sceneList;
    }

    /**
     * Rebinds every row once the scenes have loaded, so each shows its scene name.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DeviceAddListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getSubTitleName());
        // The watcher of the previous bind is removed first, or it would write this text into the
        // previous row's bean.
        if (holder.etName.getTag() instanceof TextWatcher) {
            holder.etName.removeTextChangedListener((TextWatcher) holder.etName.getTag());
        }
        // The text is set before the new watcher is added, so filling the field from the bean does
        // not write back into the bean.
        holder.etName.setText(bean.getName());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setName(s.toString());
            }
        };
        holder.etName.addTextChangedListener(watcher);
        // The watcher is kept in the tag so the next bind of this holder can find and remove it.
        holder.etName.setTag(watcher);
        holder.tvScene.setText("场景 : " + sceneName(bean.getSecen()));
        holder.tvScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no scenes there is nothing to offer, and the tap does nothing.
                if (sceneList.size() == 0) {
                    return;
                }
                String[] names = new String[sceneList.size()];
                for (int i = 0; i < sceneList.size(); i++) {
                    names[i] = sceneList.get(i).getKeyName();
                }
                new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes names, and names was built from sceneList in the same
                        // order, so which picks the scene that was shown.
                        bean.setSecen(sceneList.get(which).getKeyValue());
                        holder.tvScene.setText("场景 : " + sceneList.get(which).getKeyName());
                    }
                }).show();
            }
        });
    }

    /**
     * The name of the scene with key value secen, or "" when none has it.
     */
    private String sceneName(String secen) {
        // A scene with a null key value never matches. An unknown or null secen returns "", and
        // the row shows only the label.
        for (SceneBean scene : sceneList) {
            if (scene.getKeyValue() != null && scene.getKeyValue().equals(secen)) {
                return scene.getKeyName();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        EditText etName;
        TextView tvScene;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_device_title);
            etName = (EditText) itemView.findViewById(R.id.et_device_name);
            tvScene = (TextView) itemView.findViewById(R.id.tv_device_scene);
        }
    }
}
