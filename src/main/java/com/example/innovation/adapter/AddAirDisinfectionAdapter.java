/*
 * Backs a RecyclerView whose rows each pair a room spinner and a UV-light spinner with a time
 * field and a delete button, and writes every edit back into the matching AirDisinfection in
 * listData. Two spinner adapters, built once over homeData and lightData, are shared by all rows.
 * Binding preselects entries whose roomId or toolId match the row. Picking the "新增" entry opens a
 * name dialog and passes the name to addLightOrRoom on the context, which must be an
 * AddDisinfectionLedgerActivity. The ischange flag keeps the text watcher from copying text that
 * binding sets itself.
 */
package com.example.innovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.activity.AddDisinfectionLedgerActivity;
import com.example.innovation.bean.AirDisinfection;
import com.example.innovation.utils.DialogUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.MySpinner;
import com.example.innovation.widgets.NewEditDialog;

import java.util.List;

public class AddAirDisinfectionAdapter extends RecyclerView.Adapter<AddAirDisinfectionAdapter.ViewHolder> {
    private Context context;
    private List<AirDisinfection> listData;

    private List<AirDisinfection> homeData;
    private SpinnerNewAdapter homeSpinnerAdapter;
    private List<AirDisinfection> lightData;
    private SpinnerNewAdapter lightSpinnerAdapter;
    /**
     * One flag shared by all rows: onBindViewHolder sets it true around its own setText and false
     * afterward, so the watcher stores only text typed by the user.
     */
    private boolean ischange = true;

    /**
     * Refreshes both shared spinner adapters after homeData or lightData change; every row sees
     * the update because all rows use these same two adapters.
     */
    public void rushLightOrHome() {
        homeSpinnerAdapter.notifyDataSetChanged();
        lightSpinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Icon drawn beside the "新增" entry in both spinners; its bounds are set once because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    private Drawable drawable;

    public AddAirDisinfectionAdapter(final Context context, List<AirDisinfection> list, final List<AirDisinfection> homeData, final List<AirDisinfection> lightData) {
        this.context = context;
        this.listData = list;
        this.homeData = homeData;
        this.lightData = lightData;
        drawable = context.getResources().getDrawable(R.mipmap.btn_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Styles each room entry by name: "新增" gets the icon and title color, the "请选择房间"
        // placeholder is light grey #A8A8A8, and all others are #5B5B5B with no icon. The explicit
        // nulls clear an icon left on a reused text view.
        homeSpinnerAdapter = new SpinnerNewAdapter<AirDisinfection>(context, homeData, new SpinnerNewAdapter.SetSpinnerData() {

            @Override
            public void setSpinnerData(TextView textView,int position) {
                if("新增".equals(homeData.get(position).getHomeName())){
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setTextColor(context.getResources().getColor(R.color.title_color));
                }else if("请选择房间".equals(homeData.get(position).getHomeName())){
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#A8A8A8"));
                }else{
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#5B5B5B"));
                }

                textView.setText(homeData.get(position).getHomeName());

            }
        });
        // Same styling as the room spinner, keyed on light names with "请选择紫外线灯" as the
        // placeholder.
        lightSpinnerAdapter = new SpinnerNewAdapter<AirDisinfection>(context, lightData, new SpinnerNewAdapter.SetSpinnerData() {
            @Override
            public void setSpinnerData(TextView textView, int position) {
                if("新增".equals(lightData.get(position).getLightName())){
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setTextColor(context.getResources().getColor(R.color.title_color));
                }else if("请选择紫外线灯".equals(lightData.get(position).getLightName())){
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#A8A8A8"));
                }else{
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setTextColor(Color.parseColor("#5B5B5B"));
                }
                textView.setText(lightData.get(position).getLightName());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params from the XML, so the next line sets
        // full width and wrap-content height explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_xiaodu, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // a recycled holder still carries the watcher of its previous position
        if (holder.timeWatcher != null) {
            holder.editTime.removeTextChangedListener(holder.timeWatcher);
        }
        // The watcher captures this bind's position and stores non-empty text as that row's
        // number. Example: typing "30" in row 2 calls listData.get(2).setNumber("30"); clearing
        // the field afterward leaves "30" stored.
        holder.timeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && !ischange) {
                    listData.get(position).setNumber(s.toString());
                }
            }
        };
        holder.editTime.addTextChangedListener(holder.timeWatcher);
        holder.spinHome.setAdapter(homeSpinnerAdapter);
        holder.spinLight.setAdapter(lightSpinnerAdapter);

        // Selects the first room whose non-empty roomId equals the row's roomId; entries with an
        // empty roomId, such as the placeholder, never match. Example: roomIds ["", "5", "7"] and
        // row roomId "7" select index 2. With no match, setSelection is not called.
        for (int i = 0; i < homeData.size(); i++) {
            if (!TextUtils.isEmpty(homeData.get(i).getRoomId()) && homeData.get(i).getRoomId().equals(listData.get(position).getRoomId())) {
                holder.spinHome.setSelection(i);
                break;
            }
        }
        // Same matching for lights, by toolId.
        for (int i = 0; i < lightData.size(); i++) {
            if (!TextUtils.isEmpty(lightData.get(i).getToolId()) && lightData.get(i).getToolId().equals(listData.get(position).getToolId())) {
                holder.spinLight.setSelection(i);
                break;
            }
        }
        holder.spinHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int mposition, long id) {
                if ("请选择房间".equals(homeData.get(mposition).getHomeName())) {

                }
                Log.i("gsc", "" + homeData.get(mposition).getHomeName());
                Log.i("gsc", "onItemSelected: " + homeData.get(mposition).getRoomId());
                Log.i("gsc", "" + homeData.get(mposition).toString());

                // An entry without a roomId, such as the placeholder, stores "-1" as the row's
                // roomId.
                if (!TextUtils.isEmpty(homeData.get(mposition).getRoomId())) {
                    listData.get(position).setRoomId(homeData.get(mposition).getRoomId());
                } else {
                    listData.get(position).setRoomId("-1");
                }
                // For "新增", a confirmed non-empty name resets the spinner to index 0 and asks the
                // activity to add a room (code 1); an empty name shows a toast and a cancel also
                // resets to 0.
                if ("新增".equals(homeData.get(mposition).getHomeName())) {
                    new NewEditDialog(context, "请输入房间名", "如：1号备菜间", new NewEditDialog.EditDialogTodo() {
                        @Override
                        public void sure(String content) {
                            if (!TextUtils.isEmpty(content)) {
                                holder.spinHome.setSelection(0);
                                ((AddDisinfectionLedgerActivity) context).addLightOrRoom(1, content);
                            } else {
                                ToastUtil.showToast(context, "请输入房间名!");
                                holder.spinHome.setSelection(0);
                            }
                        }

                        @Override
                        public void cancle() {
                            holder.spinHome.setSelection(0);
                        }
                    }).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ischange = true;
        // Loads the stored number into the field while ischange is true, so the watcher skips this
        // programmatic change.
        holder.editTime.setText(listData.get(position).getNumber());
        ischange = false;

        holder.spinLight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int mposition, long id) {
                // Unlike the room spinner, an entry with an empty toolId leaves the row's toolId
                // unchanged rather than writing "-1".
                if (!TextUtils.isEmpty(lightData.get(mposition).getToolId())) {
                    listData.get(position).setToolId(lightData.get(mposition).getToolId());
                }
                // Same dialog flow as for rooms, but passes code 0 to addLightOrRoom to add a
                // light.
                if ("新增".equals(lightData.get(mposition).getLightName())) {
                    new NewEditDialog(context, "请输入灯名", "如：1号紫外线灯", new NewEditDialog.EditDialogTodo() {
                        @Override
                        public void sure(String content) {
                            if (!TextUtils.isEmpty(content)) {
                                holder.spinLight.setSelection(0);
                                ((AddDisinfectionLedgerActivity) context).addLightOrRoom(0, content);
                            } else {
                                ToastUtil.showToast(context, "请输入灯具名!");
                                holder.spinLight.setSelection(0);
                            }
                        }

                        @Override
                        public void cancle() {
                            holder.spinLight.setSelection(0);
                        }
                    }).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After confirmation, removes the captured row and refreshes the whole list; the
                // full refresh rebinds every row so each listener captures its new position after
                // the shift.
                DialogUtils.showAlertDialog(context,"提示", "是否要删除？", new DialogUtils.DialogOnClickSureOrCancle() {
                    @Override
                    public void sure() {
                        listData.remove(position);
                        notifyDataSetChanged();
                    }
                    @Override
                    public void cancle() {
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return listData != null ? listData.size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; timeWatcher holds the watcher
     * added at the last bind so the next bind can remove it first.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spin_home)
        MySpinner spinHome;
        @BindView(R.id.edit_time)
        EditText editTime;
        @BindView(R.id.spin_light)
        MySpinner spinLight;
        @BindView(R.id.btn_del)
        ImageView btnDel;
        TextWatcher timeWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
