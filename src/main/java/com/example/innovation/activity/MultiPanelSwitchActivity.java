/*
 * Shows a Tuya device's switch data points in a list and, depending on the launching screen,
 * either opens a timing screen for a chosen point or lets the user pick a delay and publishes it
 * to the device. initData reads the intent, builds the adapter over list objects owned here, fills
 * them from the device schema and appends records fetched from a server. A delay picked on the
 * wheel is turned into seconds and published through sendTimer. On success a handler message
 * rebuilds the lists one second later, and a background thread waits on a latch to record send
 * timing.
 */
package com.example.innovation.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.innovation.R;
import com.example.innovation.adapter.MultiPanelSwitchAdapter;
import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.bean.LogCountDownLatch;
import com.example.innovation.bean.MoreDeviceListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.LoadingDialog;
import com.example.innovation.widgets.addresswheel_master.utils.Utils;
import com.example.innovation.widgets.addresswheel_master.view.TimeSelectWheel;
import com.example.innovation.widgets.addresswheel_master.view.listener.NewOnAddressChangeListener;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MultiPanelSwitchActivity extends BaseActivity implements NewOnAddressChangeListener {
	@BindView(R.id.activity_recycler_view) PullToRefreshLayout pullToRefreshLayout;

	@BindView(R.id.scroll_layout) AutoScrollBackLayout scrollLayout;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;
	private MultiPanelSwitchAdapter adapter;
	private String mDevId = "";
	private DeviceBean mDevBean;
	private ITuyaDevice mTuyaDevice;
	/**
	 * schemaBeans holds bool points with numeric id below 9 and schemaDelays holds value-type
	 * points; the adapter gets these list objects, so they are cleared and refilled in place
	 * rather than replaced.
	 */
	List<SchemaBean> schemaBeans = new ArrayList<>();
	List<SchemaBean> schemaDelays = new ArrayList<>();
	List<SchemaBean> schemaBeanArrayList = new ArrayList<>();
	private TimeSelectWheel timeSelectWheel;
	private LoadingDialog progressDialog;
	private String hourId = "";
	private String hourName = "";
	private String minId = "";
	private String minName = "";
	/**
	 * Total delay in seconds computed in onAddressChange.
	 */
	private int ss = 0;
	private String dpId = "";
	private String from = "";
	private String secId = "";
	private String secName = "";
	private String delayId = "";
	private LogCountDownLatch mDownLatch;
	/**
	 * Message 1 clears all three lists first because getSchemaList only appends; without the clear
	 * every refresh would duplicate rows.
	 */
	private Handler handler = new Handler() {
		@Override public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				schemaBeanArrayList.clear();
				schemaBeans.clear();
				schemaDelays.clear();
				adapter.cancelAllTimers();
				getSchemaList();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Server records appended by getMyDeviceList and handed to the adapter.
	 */
	List<MoreDeviceListBean> list;

	@Override
	public void initView() {
		ButterKnife.bind(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	public void initData() {
		// from picks the title and setDelay's branch; any value other than "timing" or "delay"
		// leaves the title unchanged and makes setDelay only store its ids.
		mDevId = getIntent().getStringExtra("id");
		from = getIntent().getStringExtra("from");
		if ("timing".equals(from)) {
			tvTitle.setText("定时");
		} else if ("delay".equals(from)) {
			tvTitle.setText("延迟");
		}
		// Must be created before getMyDeviceList, which shows it.
		progressDialog = ShowDialog(R.string.please_wait);
		mDevBean = TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId);
		mTuyaDevice = TuyaHomeSdk.newDeviceInstance(mDevId);
		pullToRefreshLayout.setCanLoadMore(false);
		pullToRefreshLayout.setCanRefresh(false);
		list = new ArrayList<>();
		// The adapter must exist before getSchemaList, which calls notifyDataSetChanged on it.
		adapter = new MultiPanelSwitchAdapter(nowActivity, schemaBeans, schemaDelays, mDevBean, list);
		recyclerView.setAdapter(adapter);
		getSchemaList();
		getMyDeviceList();
	}


	private void getMyDeviceList() {

		progressDialog.show();

		Map<String, String> map = new HashMap<>();
		map.put("stockId", mDevId);
		NetWorkUtil.loadDataPost(nowActivity, "https://api.example/zsacom/app/stockItem/selectList", map,
				new MyStringCallback(nowActivity, new DealCallBacks() {
					@Override
					public void onSuccess(String result, int status, String message, int code) {
						progressDialog.cancel();
						// A null result leaves the list untouched; a non-null one is appended,
						// never replacing earlier entries.
						if (result != null) {
							List<MoreDeviceListBean> list = new Gson().fromJson(result,
									new TypeToken<List<MoreDeviceListBean>>() {
									}.getType());
							if (list != null) {
								// The local list shadows the field, hence the qualified name.
								MultiPanelSwitchActivity.this.list.addAll(list);
							}

							adapter.notifyDataSetChanged();
						}

					}

					@Override
					public void onFailure(String result, int status, String message, int code) {
						progressDialog.cancel();
					}
				}));
	}

	private void getSchemaList() {

		// With no device bean for this id the lists stay empty.
		if (mDevBean == null) {
			return;
		}

		for (Map.Entry<String, SchemaBean> dpEntry : mDevBean.getSchemaMap().entrySet()) {
			schemaBeanArrayList.add(dpEntry.getValue());
		}

		// Ids are compared as integers, so "1", "10", "2" sort as 1, 2, 10 rather than as text.
		Collections.sort(schemaBeanArrayList, new Comparator<SchemaBean>() {
			@Override public int compare(SchemaBean schemaBean, SchemaBean t1) {
				return Integer.valueOf(schemaBean.getId()) < Integer.valueOf(t1.getId()) ? -1 : 1;
			}
		});
		for (SchemaBean schemaBean : schemaBeanArrayList) {
			// Example: a bool point with id "9" is left out, one with id "8" is shown.
			if ("bool".equals(schemaBean.getSchemaType()) && !Util.isEmpty(schemaBean.getId())
					&& Integer.valueOf(schemaBean.getId()) < 9) {
				schemaBeans.add(schemaBean);
			}
			if ("value".equals(schemaBean.getSchemaType())) {
				schemaDelays.add(schemaBean);
			}
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * dpd is the switch point sent to the timing screen, deId the point the delay value is written
	 * to; dpvalue false picks the first wheel title, true the second.
	 */
	public void setDelay(String dpd, boolean dpvalue, String deId) {
		dpId = dpd;
		delayId = deId;
		if ("timing".equals(from)) {
			startActivity(new Intent(nowActivity, TimingActivity.class).putExtra("dpId", dpId)
					.putExtra("id", mDevId)
					.putExtra("dpValue", dpvalue));
		} else if ("delay".equals(from)) {
			String s = "";
			if (!dpvalue) {
				s = "延迟开启";
			} else {
				s = "延迟关闭";
			}
			timeSelectWheel = new TimeSelectWheel(nowActivity, s);
			timeSelectWheel.setOnAddressChangeListener(this);
			Utils.hideKeyBoard(this);
			timeSelectWheel.show(tvTitle);
		}
	}

	/**
	 * The wheel reports through the address interface: the first entity carries minutes and the
	 * second seconds. Example: minId "2" and secId "30" give 2 * 60 + 30 = 150. A null entity
	 * keeps the value from the previous pick.
	 */
	@Override
	public void onAddressChange(ChoseCityBean mprovinceEntity, ChoseCityBean mcityEntity, ChoseCityBean mareaEntity,
			ChoseCityBean mstreetEntity) {
		if (mprovinceEntity != null) {
			minId = mprovinceEntity.getRegionId();
			minName = mprovinceEntity.getRegionName();
		}

		if (mcityEntity != null) {
			secId = mcityEntity.getRegionId();
			secName = mcityEntity.getRegionName();
		}
		ss = ((Util.isEmpty(minId) ? 0 : (Integer.valueOf(minId))) * 60) + (Util.isEmpty(secId) ? 0 : Integer.valueOf(secId));

		sendTimer(mDevId, delayId, ss);
	}

	/**
	 * The dpId parameter shadows the field; the map becomes JSON such as {"5":150} for one point
	 * and its value.
	 */
	private void sendTimer(String devId, String dpId, Object value) {
		HashMap<String, Object> map = new HashMap<>();
		map.put(dpId, value);
		// Each send gets a new latch; the final copy lets the callbacks and the waiting thread use
		// this send's latch even if a later send replaces the field.
		mDownLatch = new LogCountDownLatch(1);
		final LogCountDownLatch latch = mDownLatch;
		final String dps = JSON.toJSONString(map);
		mDownLatch.setDpSend(dps);
		mDownLatch.setTimeStart(System.currentTimeMillis());
		mDownLatch.setDpId(dpId);
		mTuyaDevice.publishDps(dps, new IResultCallback() {
			@Override public void onError(String code, String error) {
				latch.setStatus(2);
				latch.setErrorMsg(nowActivity.getString(R.string.send_failure) + " " + error);
				latch.countDown();
				Toast.makeText(nowActivity, "设置失败", Toast.LENGTH_SHORT).show();
			}

			@Override public void onSuccess() {
				Toast.makeText(nowActivity, "设置成功", Toast.LENGTH_SHORT).show();
				// The list is rebuilt one second after success through handler message 1.
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		});

		// Waits on a separate thread so the UI thread is never blocked. The wait is up to 1000
		// milliseconds, and in this class only onError counts the latch down.
		new Thread(new Runnable() {
			@Override public void run() {
				try {
					latch.await(1000, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				latch.setTimeEnd(System.currentTimeMillis());
				switch (latch.getStatus()) {
				case 1:
					break;
				case 3:
					// 处理延时回调
					latch.setErrorMsg(nowActivity.getString(R.string.send_time_out));
					break;
				default:
					break;
				}
				// Clears the field only if no later send has replaced it, so a newer latch is
				// never dropped.
				synchronized (MultiPanelSwitchActivity.this) {
					if (mDownLatch == latch) {
						mDownLatch = null;
					}
				}
			}
		}).start();
	}

	/**
	 * Removing pending messages stops a scheduled refresh from running after destruction; adapter
	 * timers are cancelled and the device instance released.
	 */
	@Override protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		if (adapter != null) {
			adapter.cancelAllTimers();
		}
		mTuyaDevice.onDestroy();
	}

	@Override
	protected int setContentViewId() {
		// Layout holding the pull-to-refresh container and recycler view bound in initView.
		return R.layout.activity_multi_panel_switch;
	}

	@Override
	public void setOnListener() {

	}

}
