/*
 * Shows the warning records of one warning type on two swipeable pages, unhandled and handled,
 * each a fragment inside a ViewPager with a tab indicator above it. The "type" intent extra sets
 * the title, goes to both fragments as an argument, and is sent as linkDataModel when records are
 * cleared. The header button, visible only on the unhandled page, opens a dialog of clear periods.
 * Confirming a period posts a batch clear request with the organization id, the type and optional
 * days, then refreshes both fragments. initData uses viewPager, which is bound in initView, so
 * initView has to run first.
 */
package com.example.innovation.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.innovation.R;
import com.example.innovation.adapter.DistributeManageAdapter;
import com.example.innovation.bean.DictionaryBean;
import com.example.innovation.fragment.VideoWarnHandledFrg;
import com.example.innovation.fragment.VideoWarnUnhandleFrg;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.outletutils.UIFactory;
import com.example.innovation.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description：预警信息列表
 */
public class WarningDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    //标题数据
    private static final String[] CHANNELS = new String[] { "未处理", "已处理" };
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Page fragments in tab order: index 0 is unhandled and index 1 is handled, matching the order
     * of CHANNELS.
     */
    private List<Fragment> mFragments;
    private DistributeManageAdapter mAdapter;
    /**
     * Fixed-size list view over CHANNELS that supplies the indicator's tab titles and count.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private VideoWarnUnhandleFrg warnUnhandleFrg;
    private VideoWarnHandledFrg warnHandledFrg;
    /**
     * Options for the clear dialog. Each id is a day count sent as "days", except an empty id,
     * which means clear everything. isChecked marks the single selected option.
     */
    private List<DictionaryBean> typeList;
    private ListViewAdapter adapter;
    // 预警类型
    private String type = "";
    //checked的图片
    private Drawable mCheckedLeft;
    //unchecked的图片
    private Drawable mNormalLeft;
    /**
     * Loading dialog shown while the batch clear request runs and dismissed in both the success
     * and failure callbacks.
     */
    private LoadingDialog progressDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_warning_detail;
    }

    @Override
    public void initView() {
        progressDialog = ShowDialog(R.string.please_wait);
        type = getIntent().getStringExtra("type");
        // Binding must happen before setTitle and initMagicIndicator, because both of them touch
        // bound views.
        ButterKnife.bind(this);
        setTitle();
        tvSave.setText("批量清除");
        tvSave.setVisibility(View.VISIBLE);
        initMagicIndicator();
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 配置标题
     */
    private void setTitle() {
        // Maps the warning type code to a screen title. For example, "6" gives the no-mask title,
        // and any unlisted code falls back to the generic warning details title.
        switch (type) {
            case "7":
                tvTitle.setText("垃圾桶未上盖");
                break;
            case "6":
                tvTitle.setText("未戴口罩");
                break;
            case "5":
                tvTitle.setText("未戴工帽");
                break;
            case "8":
                tvTitle.setText("违规吸烟");
                break;
            case "9":
                tvTitle.setText("违规玩手机");
                break;
            case "11":
                tvTitle.setText("砧板消毒");
                break;
            case "16":
                tvTitle.setText("未穿工装");
                break;
            case "1":
                tvTitle.setText("未二次更衣");
                break;
            default:
                tvTitle.setText("预警详情");
                break;
        }
    }

    @Override
    public void initData() {
        mFragments = new ArrayList<>();
        // A single bundle carrying the type is shared by both newly created fragments.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // Looks up the fragment stored under the pager's tag for position 0. Reusing an instance
        // that is already registered keeps warnUnhandleFrg pointing at the fragment actually on
        // screen, so later refresh calls reach it.
        Fragment restoredUnhandle = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        if (restoredUnhandle instanceof VideoWarnUnhandleFrg) {
            warnUnhandleFrg = (VideoWarnUnhandleFrg) restoredUnhandle;
        } else {
            warnUnhandleFrg = new VideoWarnUnhandleFrg();
            // Only a newly created fragment gets arguments; a reused one keeps the arguments it
            // already had.
            warnUnhandleFrg.setArguments(bundle);
        }
        mFragments.add(warnUnhandleFrg);

        Fragment restoredHandled = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        if (restoredHandled instanceof VideoWarnHandledFrg) {
            warnHandledFrg = (VideoWarnHandledFrg) restoredHandled;
        } else {
            warnHandledFrg = new VideoWarnHandledFrg();
            warnHandledFrg.setArguments(bundle);
        }
        mFragments.add(warnHandledFrg);

        mAdapter = new DistributeManageAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);


        // Four fixed clear options. "3", "5" and "10" become the days parameter, and the last
        // option's empty id makes batchClear leave days out so that all records are cleared.
        typeList = new ArrayList<>();
        DictionaryBean bean = new DictionaryBean();
        bean.setId("3");
        bean.setKeyName("消除3天前预警");
        typeList.add(bean);

        DictionaryBean bean1 = new DictionaryBean();
        bean1.setId("5");
        bean1.setKeyName("消除5天前预警");
        typeList.add(bean1);

        DictionaryBean bean2 = new DictionaryBean();
        bean2.setId("10");
        bean2.setKeyName("消除10天前预警");
        typeList.add(bean2);

        DictionaryBean bean3 = new DictionaryBean();
        bean3.setId("");
        bean3.setKeyName("消除全部预警");
        typeList.add(bean3);
    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.ib_back, R.id.tv_save})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finish();
        }
        if (id == R.id.tv_save) {
            // Fetches the visible fragment through the same tag scheme that initData uses.
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
            // Clearing is only offered on the unhandled page; on the handled page the button is
            // hidden by onPageSelected.
            if (viewPager.getCurrentItem() == 0) {
                // When the unhandled list is empty, no dialog is opened.
                if (((VideoWarnUnhandleFrg) fragment1).isEmpty()) {
                    return;
                }
                // Resets the selection every time the dialog opens, so the last option, clear all,
                // is preselected whatever was chosen before.
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == typeList.size() - 1) {
                        typeList.get(i).isChecked = true;
                    } else {
                        typeList.get(i).isChecked = false;
                    }
                }
                showClearDialog();
            }
        }
    }

    /**
     * 指示器初始化
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#283040"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.title_color));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the page; the indicator follows through the
                        // binding made below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A 20dp by 2dp underline, converted to pixels for the current screen density.
                indicator.setLineWidth(CommonUtils.dip2px(WarningDetailActivity.this, 20));
                indicator.setLineHeight(CommonUtils.dip2px(WarningDetailActivity.this, 2));
                indicator.setColors(getResources().getColor(R.color.title_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Ties the indicator to the pager so it tracks both scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onPageSelected(int position) {
        // The clear button is shown only on page 0, and the page that was selected is refreshed
        // each time it is chosen.
        if (position == 0) {
            tvSave.setVisibility(View.VISIBLE);
            warnUnhandleFrg.refresh();
        } else {
            tvSave.setVisibility(View.GONE);
            warnHandledFrg.refresh();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 确认框
     */
    private void showClearDialog() {
        AlertDialog.Builder builder = UIFactory.buildAlertDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_warning_clear, null);
        builder.setView(view);
        // Held in a final local so the cancel and confirm listeners can dismiss it.
        final AlertDialog create = builder.create();
        create.setCanceledOnTouchOutside(true);
        ListView listView = view.findViewById(R.id.type_lv);
        listView.setDivider(getResources().getDrawable(R.color.transparent));
        // A new adapter is made for each dialog and kept in a field so the item click listener can
        // notify it of selection changes.
        adapter = new ListViewAdapter();
        listView.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed first. Then the first checked option triggers the request,
                // and since the selection is exclusive there is at most one. If nothing is
                // checked, no request is sent and no loading dialog appears.
                create.dismiss();
                for (DictionaryBean type : typeList) {
                    if (type.isChecked) {
                        progressDialog.show();
                        batchClear(type.getId());
                        break;
                    }
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Works like a radio group. Tapping the option that is already checked does
                // nothing; tapping another one unchecks all options, checks the tapped one and
                // redraws the list.
                DictionaryBean type = typeList.get(position);
                if (type.isChecked) {
                    return;
                } else {
                    for (DictionaryBean bean : typeList) {
                        bean.isChecked = false;
                    }
                    type.isChecked = true;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        create.show();
    }

    /**
     * 清空记录
     *
     * @param type 天数，为空时清除全部
     */
    private void batchClear(final String type) {
        // Builds the form parameters for the batch clear request. The type parameter is the day
        // count, while this.type is the warning type.
        Map<String, String> map = new HashMap<>();
        // Organization id read from shared preferences; it is an empty string when nothing is
        // saved.
        map.put("receiveOrgId", SharedPrefUtils.getString(this, "organizationId", ""));
        map.put("linkDataModel", this.type);
        // For example, choosing the five-day option sends days=5, while choosing clear all sends
        // no days key at all.
        if (!TextUtils.isEmpty(type)) {
            map.put("days", type);
        }
        NetWorkUtil.loadDataPost(this, "https://food-safety.example/zsacom/app/messageData/updateWarningBatch", map, new MyStringCallback(this, new DealCallBacks() {
            @Override
            public void onSuccess(String response, int count, String msg, int code) {
                // After a successful clear, the loading dialog is closed and both pages are
                // refreshed so each list reloads after the change.
                progressDialog.dismiss();
                ToastUtil.showMessage("操作成功");
                warnUnhandleFrg.refresh();
                warnHandledFrg.refresh();
            }

            @Override
            public void onFailure(String response, int count, String msg, int code) {
                progressDialog.dismiss();
                // On failure, the message passed to the callback is shown as a toast.
                ToastUtil.showMessage(msg);
            }
        }));
    }

    /**
     * Renders typeList as rows with a radio icon on the left of each label, using the selected
     * icon for the checked row.
     */
    class ListViewAdapter extends BaseAdapter {
        public ListViewAdapter() {
            // The icons are loaded once and cached in activity fields. setBounds is needed because
            // setCompoundDrawables draws each drawable at the bounds it already has.
            if (mCheckedLeft == null) {
                mCheckedLeft = getResources().getDrawable(R.mipmap.btn_radio_sel);
                mCheckedLeft.setBounds(0, 0, mCheckedLeft.getMinimumWidth(), mCheckedLeft.getMinimumHeight());
            }
            if (mNormalLeft == null) {
                mNormalLeft = getResources().getDrawable(R.mipmap.btn_radio_def);
                mNormalLeft.setBounds(0, 0, mNormalLeft.getMinimumWidth(), mNormalLeft.getMinimumHeight());
            }
        }

        @Override
        public int getCount() {
            // Returns 0 when typeList is null or empty.
            return typeList != null && typeList.size() > 0 ? typeList.size() : 0;
        }

        @Override
        public DictionaryBean getItem(int position) {
            return typeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder pattern: a new row is inflated only when there is no view to
            // recycle, and its label is cached in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(WarningDetailActivity.this).inflate(R.layout.item_warn_type, null);
                holder.labelTypeName = (TextView) convertView.findViewById(R.id.labelTypeName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DictionaryBean type = typeList.get(position);
            holder.labelTypeName.setText(type.getKeyName());
            // Puts the selected or the default radio icon on the left of the label, so the list
            // mirrors each option's isChecked flag.
            if (type.isChecked) {
                holder.labelTypeName.setCompoundDrawables(mCheckedLeft, null, null, null);
            } else {
                holder.labelTypeName.setCompoundDrawables(mNormalLeft, null, null, null);
            }
            return convertView;
        }

        class ViewHolder {
            TextView labelTypeName;
        }
    }
}
