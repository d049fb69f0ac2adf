/*
 * Shows an editable list of air-disinfection rows, each with a room spinner, a light spinner, a
 * time spinner and a delete button. The constructor builds the three spinner adapters once over
 * the room, light and time option lists, and every row shares them. getView selects in each
 * spinner the option whose id matches the row's bean, and the selection listeners write the chosen
 * ids back into that bean in listData. Picking the "新增" entry in the room or light spinner opens a
 * name dialog whose text goes to the hosting activity. rushLightOrHome redraws the spinners after
 * the option lists change.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.school.Shaoxing_AddDisinfectionLedgerActivity;
import com.example.innovation.bean.AirDisinfection;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.MySpinner;
import com.example.innovation.widgets.NewEditDialog;

import java.util.List;

public class SxAddAirDisinfectionAdapter extends BaseAdapter {

    private Context context;
    /**
     * listData holds the row beans, which are edited in place. The other three lists are the
     * spinner options, matched to rows by roomId, toolId and tId.
     */
    private List<AirDisinfection> listData, homeData, timeData, lightData;
    private boolean ischange = true;
    /**
     * Icon shown beside the "新增" option. It is loaded once and shared by the room and light
     * spinner adapters.
     */
    private Drawable drawable;
    private SpinnerNewAdapter homeSpinnerAdapter, lightSpinnerAdapter, timeSpinnerAdapter;

    public SxAddAirDisinfectionAdapter(Context context, List<AirDisinfection> listData,
                                       List<AirDisinfection> homeData, List<AirDisinfection> lightData, List<AirDisinfection> timeData) {
        this.context = context;
        this.listData = listData;
        this.homeData = homeData;
        this.lightData = lightData;
        this.timeData = timeData;
        drawable = context.getResources().getDrawable(R.mipmap.btn_add);
        // setCompoundDrawables draws with the drawable's current bounds, so without these bounds
        // the icon would have zero size and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Styles one room option by its name. The "新增" entry gets the icon and the title color,
        // the prompt entry gets #A8A8A8, and every other room gets #5B5B5B with no icon.
        homeSpinnerAdapter = new SpinnerNewAdapter(context, this.homeData, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView textView, int pos) {
                if ("新增".equals(homeData.get(pos).getHomeName())) {
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setTextColor(context.getResources().getColor(R.color.title_color));
                } else if ("请选择专间".equals(homeData.get(pos).getHomeName())) {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#A8A8A8"));
                } else {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#5B5B5B"));
                }
                textView.setText(homeData.get(pos).getHomeName());
            }
        });
        // Same styling rules for light options, keyed on getLightName and the light prompt text.
        lightSpinnerAdapter = new SpinnerNewAdapter(context, this.lightData, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView textView, int pos) {
                if ("新增".equals(lightData.get(pos).getLightName())) {
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setTextColor(context.getResources().getColor(R.color.title_color));
                } else if ("请选择紫外线灯".equals(lightData.get(pos).getLightName())) {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#A8A8A8"));
                } else {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#5B5B5B"));
                }
                textView.setText(lightData.get(pos).getLightName());
            }
        });

        // Time options have no "新增" entry. Only the "请选择" prompt is colored apart, and no icon is
        // ever set.
        timeSpinnerAdapter = new SpinnerNewAdapter(context, this.timeData, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView textView, int pos) {
                if ("请选择".equals(timeData.get(pos).gettName())) {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#A8A8A8"));
                } else {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#5B5B5B"));
                }
                textView.setText(timeData.get(pos).gettName());
            }
        });
    }

    /**
     * Notifies all three shared spinner adapters so the spinners in every row redraw. Call it
     * after the option lists given to the constructor have changed.
     */
    public void rushLightOrHome() {
        homeSpinnerAdapter.notifyDataSetChanged();
        lightSpinnerAdapter.notifyDataSetChanged();
        timeSpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null listData counts as zero rows.
        return listData != null ? listData.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row with its own holder and listeners. convertView is not
        // reused, so every listener captures the position it was built for.
        View v = View.inflate(context, R.layout.item_sx_add_xiaodu, null);
        final ViewHolder holder = new ViewHolder(v);
        // All rows share the same three spinner adapters, so a change to an option list shows in
        // every row.
        holder.spTime.setAdapter(timeSpinnerAdapter);
        holder.spinHome.setAdapter(homeSpinnerAdapter);
        holder.spinLight.setAdapter(lightSpinnerAdapter);
        // Options with an empty tId, such as the prompt, are skipped. This loop has no break, so
        // if several options share the row's tId the last one is selected, while the room and
        // light loops stop at the first match. A row whose id matches no option keeps the
        // spinner's default selection.
        for (int i = 0; i < timeData.size(); i++) {
            if (!TextUtils.isEmpty(timeData.get(i).gettId())) {
                if (listData.get(position).gettId().equals(timeData.get(i).gettId())) {
                    holder.spTime.setSelection(i);
                }
            }
        }

        for (int i = 0; i < homeData.size(); i++) {
            if (!TextUtils.isEmpty(homeData.get(i).getRoomId())) {
                if (listData.get(position).getRoomId().equals(homeData.get(i).getRoomId())) {
                    holder.spinHome.setSelection(i);
                    break;
                }
            }
        }
        for (int i = 0; i < lightData.size(); i++) {
            if (!TextUtils.isEmpty(lightData.get(i).getToolId())) {
                if (listData.get(position).getToolId().equals(lightData.get(i).getToolId())) {
                    holder.spinLight.setSelection(i);
                    break;
                }
            }
        }
        // Choosing a time that has an id copies its tId and number into the row bean. Choosing one
        // without an id clears both to empty strings.
        holder.spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (!TextUtils.isEmpty(timeData.get(pos).gettId())) {
                    listData.get(position).settId(timeData.get(pos).gettId());
                    listData.get(position).setNumber(timeData.get(pos).getNumber());
                } else {
                    listData.get(position).settId("");
                    listData.get(position).setNumber("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.spinHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position1, long id) {
                if ("请选择房间".equals(homeData.get(position1).getHomeName())) {

                }
                // A room option without an id stores "-1" as the row's roomId. For example,
                // selecting the "新增" entry or any option whose roomId is empty writes "-1".
                if (!TextUtils.isEmpty(homeData.get(position1).getRoomId())) {
                    listData.get(position).setRoomId(homeData.get(position1).getRoomId());
                } else {
                    listData.get(position).setRoomId("-1");
                }
                if ("新增".equals(homeData.get(position1).getHomeName())) {
                    // All three dialog outcomes set the spinner back to index 0, so "新增" does not
                    // stay selected. Non-empty text is passed to the host activity through
                    // addLightOrRoom with 1, which marks a room. The cast requires the context to
                    // be that activity.
                    NewEditDialog dialog = new NewEditDialog(context, "请输入专间名称", "如：1号房间", new NewEditDialog.EditDialogTodo() {
                        @Override
                        public void sure(String editText) {
                            if (!TextUtils.isEmpty(editText)) {
                                holder.spinHome.setSelection(0);
                                ((Shaoxing_AddDisinfectionLedgerActivity) context).addLightOrRoom(1, editText);
                            } else {
                                ToastUtil.showToast(context, "请输入房间名!");
                                holder.spinHome.setSelection(0);
                            }

                        }

                        @Override
                        public void cancle() {
                            holder.spinHome.setSelection(0);
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.spinLight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position1, long id) {
                // Unlike the room and time spinners, an option without a toolId leaves the row's
                // previous toolId unchanged instead of clearing it.
                if (!TextUtils.isEmpty(lightData.get(position1).getToolId())) {
                    listData.get(position).setToolId(lightData.get(position1).getToolId());
                }
                if ("新增".equals(lightData.get(position1).getLightName())) {
                    // Same dialog flow as for rooms, except that addLightOrRoom receives 0 to mark
                    // a light.
                    NewEditDialog dialog = new NewEditDialog(context, "请输入灯具名称", "如：1号紫外线灯", new NewEditDialog.EditDialogTodo() {
                        @Override
                        public void sure(String editText) {
                            if (!TextUtils.isEmpty(editText)) {
                                holder.spinLight.setSelection(0);
                                ((Shaoxing_AddDisinfectionLedgerActivity) context).addLightOrRoom(0, editText);
                            } else {
                                ToastUtil.showToast(context, "请输入灯具名称!");
                                holder.spinLight.setSelection(0);
                            }

                        }

                        @Override
                        public void cancle() {
                            holder.spinLight.setSelection(0);
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showAlertDialog(context, "提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                    @Override
                    public void sure() {
                        // position is the value captured when this row was built.
                        // notifyDataSetChanged then rebuilds every row, so the remaining rows get
                        // new listeners with their shifted positions. For example, deleting row 1
                        // of 3 moves the former row 2 to position 1.
                        listData.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void cancle() {

                    }
                });
            }
        });
        return v;
    }

    /**
     * A new holder is created for each getView call. ButterKnife fills the four annotated views
     * from the row and fails if any of them is missing.
     */
    static class ViewHolder {
        @BindView(R.id.btn_del)
        ImageView btnDel;
        @BindView(R.id.chose_time)
        Spinner spTime;
        @BindView(R.id.spin_home)
        MySpinner spinHome;
        @BindView(R.id.spin_light)
        MySpinner spinLight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
