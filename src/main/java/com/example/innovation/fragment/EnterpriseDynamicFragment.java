/*
 * Shows a paged feed of enterprise posts in two tabs, the whole circle and the current
 * organization's own posts, along with a banner for the organization's current activity. Tab
 * changes, pull-to-refresh, the "update" broadcast and the return from the posting screen all go
 * through refresh. That method resets paging and reloads both the list and the banner, while
 * load-more only advances the page. The page and type fields are shared state that the request
 * callbacks read to decide which refresh gesture to end and how to tag rows. Each item can be
 * deleted after confirmation or shared to WeChat after a runtime permission request, and a
 * successful share reports the stored post id back to the server.
 */
package com.example.innovation.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.innovation.R;
import com.example.innovation.activity.AddReleaseActivity;
import com.example.innovation.activity.MainActivity;
import com.example.innovation.adapter.MyReleaseAdapter;
import com.example.innovation.bean.ActivityMo;
import com.example.innovation.bean.MyReleaseListBean;
import com.example.innovation.network.DealCallBacks;
import com.example.innovation.network.MyStringCallback;
import com.example.innovation.network.NetWorkUtil;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.LoadingDialog;
import com.gaoneng.library.AutoScrollBackLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业动态
 */

public class EnterpriseDynamicFragment extends MyBaseFragment implements BaseRefreshListener {
	/**
	 * Every view field below is filled when the view is bound and set to null again when it is
	 * unbound in onDestroyView; network callbacks test pullToRefreshLayout for null to detect that
	 * the view has gone.
	 */
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.activity_recycler_view)
	PullToRefreshLayout pullToRefreshLayout;
	@BindView(R.id.scroll_layout)
	AutoScrollBackLayout autoScrollBackLayout;
	@BindView(R.id.activity_bg)
	ConstraintLayout activityBg;
	@BindView(R.id.tv_title)
	TextView activityTitle;
	@BindView(R.id.tv_time)
	TextView activityTime;
	@BindView(R.id.tv_join)
	TextView joinActivity;

	private View fragmentView;
	private LoadingDialog progressDialog;

	private MyReleaseAdapter adapter;
	/**
	 * The same ArrayList instance is handed to the adapter, so every change to it must be followed
	 * by an adapter notify call for the screen to update.
	 */
	private List<MyReleaseListBean> list;
	/**
	 * Pages are 1-based. Page 1 ends a pull-to-refresh and any other page ends a load-more. A
	 * failed request steps this back by one, and an unreadable response sets it back to 1.
	 */
	private int page = 1;
	private int type = 0;   // 标识是在哪个tab中刷新数据 0:企业圈    1：我的发布
	Unbinder unbinder;
	/**
	 * Id of the post most recently passed to share; shareCountAdd reads it after the share
	 * listener reports success.
	 */
	private String shareId = "";
	/**
	 * Id of the first activity returned for the organization, sent to the posting screen by the
	 * join button; stays -1 until a banner has loaded.
	 */
	private long mActivityId = -1;

	/**
	 * Factory that attaches the given arguments bundle to a new instance.
	 */
	public static EnterpriseDynamicFragment newInstance(Bundle args) {
		EnterpriseDynamicFragment fragment = new EnterpriseDynamicFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from a container are not applied to the root
		// view.
		fragmentView = inflater.inflate(R.layout.fragment_enterprise_dynamic, null);
		unbinder = ButterKnife.bind(this, fragmentView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Opens the posting screen with request code 100; onActivityResult refreshes whenever that
		// code comes back, whatever the result code.
		joinActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getActivity(), AddReleaseActivity.class);
				intent.putExtra("activityId", mActivityId);
				startActivityForResult(intent, 100);
			}
		});
		initData();
		return fragmentView;
	}

	/**
	 * Order matters: the dialog, list and adapter must exist before the first getMyReleaseListData
	 * call shows the dialog and its response appends to list. The first load sends an empty
	 * organization id, matching tab 0 at page 1.
	 */
	private void initData() {
		iniTab();
		progressDialog = ShowDialog(R.string.please_wait);
		list = new ArrayList<>();
		adapter = new MyReleaseAdapter(getActivity(), list);
		mRecyclerView.setAdapter(adapter);
		autoScrollBackLayout.bindScrollBack();
		pullToRefreshLayout.setRefreshListener(this);
		adapter.setClickListener(new MyReleaseAdapter.OnItemClickListener() {
			@Override
			public void onClick(String id, int pos) {
				deletItem(id, pos);
			}
		});

		adapter.setShareClickListener(new MyReleaseAdapter.OnShareClickListener() {
			@Override
			public void onClick(String id, String content) {
				shareWeiXin(id, content);
			}
		});
		getMyReleaseListData("");
		getActivityDetail();
		// Registered on every view creation and unregistered in onDestroyView, so each
		// registration is paired with one view lifetime.
		registerBoradcastReceiver();
	}

	/**
	 * Builds the permission list at runtime: READ_PHONE_STATE always, plus POST_NOTIFICATIONS on
	 * API 33 (TIRAMISU) and above, with the reason dialog shown before the system prompt.
	 */
	private void shareWeiXin(String id, String content) {
		List<String> allPermission = new ArrayList<>();
		allPermission.add(Manifest.permission.READ_PHONE_STATE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			allPermission.add(Manifest.permission.POST_NOTIFICATIONS);
		}
		String[] permissions = new String[allPermission.size()];
		PermissionX.init(getActivity())
				.permissions(allPermission.toArray(permissions))
				.explainReasonBeforeRequest()
				.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
					@Override
					public void onExplainReason(ExplainScope explainScope, List<String> deniedList, boolean beforeRequest) {
						explainScope.showRequestReasonDialog(deniedList, "即将申请以下权限用于分享功能", "我已明白", "取消");
					}
				})
				.request(new RequestCallback() {
					@Override
					public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
						// Only when every requested permission is granted does the host, which
						// must be a MainActivity for the cast to succeed, initialize its
						// third-party SDK before the share board opens; a partial grant just shows
						// a toast.
						if (allGranted) {
							((MainActivity) getActivity()).initThirdSdk();
							share(id, content);
						} else {
							ToastUtil.showToast(getContext(), "请打开软件运行需要的权限,否则系统部分功能将因权限原因无法正常使用。");
						}
					}
				});
	}


	// 获取当前机构的活动
	private void getActivityDetail() {
		// The banner always reflects the first activity in the returned list; an empty body, an
		// empty list or a failed request hides it.
		Map<String, String> map = new HashMap<>();
		map.put("organizationId", SharedPrefUtils.getString(getActivity(), "organizationId", ""));
		NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/foodSafety/getActivityByOrgId", map, new MyStringCallback(getActivity(), new DealCallBacks() {
			@Override
			public void onSuccess(String responseData, int total, String msg, int code) {
				// The view may have been destroyed while the request was in flight; unbinding
				// nulls this field, so the callback stops here before touching any view.
				if (pullToRefreshLayout == null) {
					return;
				}
				if (!TextUtils.isEmpty(responseData)) {
					List<ActivityMo> list = new Gson().fromJson(responseData, new TypeToken<List<ActivityMo>>() {
					}.getType());
					if (null != list && list.size() > 0) {
						ActivityMo mo = list.get(0);
						mActivityId = mo.id;
						activityTitle.setText("\"" + mo.title + "\"活动进行中");
						activityTime.setText("活动时间：" + mo.beginTime + "-" + mo.endTime);
						activityBg.setVisibility(View.VISIBLE);
					} else {
						activityBg.setVisibility(View.GONE);
					}
				} else {
					activityBg.setVisibility(View.GONE);
				}

			}

			@Override
			public void onFailure(String responseData, int total, String msg, int code) {
				if (pullToRefreshLayout == null) {
					return;
				}
				activityBg.setVisibility(View.GONE);
			}
		}));
	}

	/**
	 * Tabs are added in order, so position 0 is 企业圈 and position 1 is 我的发布; the listener copies
	 * the position into type and reloads from page 1.
	 */
	private void iniTab() {
		tabLayout.addTab(tabLayout.newTab().setText("企业圈"));
		tabLayout.addTab(tabLayout.newTab().setText("我的发布"));
		tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.title_color));
		tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				type = tab.getPosition();
				refresh();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	// 获取企业动态列表
	private void getMyReleaseListData(String organizationId) {
		// Requests one page of 10 rows for the current page field. An empty organizationId is sent
		// for tab 0 and the stored organization id for tab 1.
		progressDialog.show();
		Map<String, String> map = new HashMap<>();
		map.put("organizationId", organizationId);
		map.put("page", String.valueOf(page));
		map.put("pageSize", String.valueOf(10));
		NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/foodSafety/getTopicList", map, new MyStringCallback(getActivity(), new DealCallBacks() {
			@Override
			public void onSuccess(String responseData, int total, String msg, int code) {
				progressDialog.cancel();
				if (pullToRefreshLayout == null) {
					return;
				}
				if (page == 1) {
					pullToRefreshLayout.finishRefresh();
				}
				if (page != 1) {
					pullToRefreshLayout.finishLoadMore();
				}
				processSellerList(responseData);
			}

			@Override
			public void onFailure(String responseData, int total, String msg, int code) {
				progressDialog.cancel();
				if (pullToRefreshLayout == null) {
					return;
				}
				// Server code 25000 shows state view 2 and the server message as a toast, and any
				// other failure shows state view 3. Both animations are ended because the request
				// may have come from either gesture.
				if (code == 25000) {
					pullToRefreshLayout.showView(2);
					ToastUtil.showToast(getActivity(), msg);
				} else {
					pullToRefreshLayout.showView(3); // 25000 没权限   3 加载失败
				}
				pullToRefreshLayout.finishRefresh();
				pullToRefreshLayout.finishLoadMore();
				// Undoing the increment from loadMore makes the next load-more ask for the same
				// page again; e.g. a failed request for page 3 leaves page at 2, and the next
				// loadMore requests 3.
				if (page > 1) {
					page--;
				}
			}
		}));
	}

	/**
	 * Expects a JSON object whose "rows" member holds a JSON array of posts; a missing "rows" or a
	 * body that is not a JSON object raises JSONException and takes the catch branch.
	 */
	private void processSellerList(String responseData) {
		try {
			JSONObject obj = new JSONObject(responseData);
			String result = obj.getString("rows");
			List<MyReleaseListBean> rows = new Gson().fromJson(result, new TypeToken<List<MyReleaseListBean>>() {
			}.getType());

			// An empty page after the first only shows a no-more-data toast and keeps the current
			// list; an empty first page shows state view 2.
			if (rows == null || rows.size() == 0) {
				if (page != 1) {
					Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
				} else {
					pullToRefreshLayout.showView(2);
				}
			} else {
				pullToRefreshLayout.showView(0);
				// Rows loaded in the 我的发布 tab are tagged with "1" before being appended, so they
				// carry a marker that rows from tab 0 lack.
				if (type == 1) {
					for (MyReleaseListBean listBean : rows) {
						listBean.setRelelaType("1");
					}
				}
				// Rows are appended, not replaced; refresh is what clears the list before page 1
				// is requested again.
				list.addAll(rows);
			}
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			pullToRefreshLayout.finishRefresh();
			pullToRefreshLayout.finishLoadMore();
			page = 1;
			Toast.makeText(getActivity(), "加载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the view fields that pending request callbacks check; the receiver is
		// then removed so a later "update" broadcast cannot call refresh without a view.
		unbinder.unbind();
		if (mBroadcastReceiver != null) {
			getActivity().unregisterReceiver(mBroadcastReceiver);
		}
	}

	@Override
	public void refresh() {
		// Resets to page 1 and empties the list before the request, so the page-1 response
		// rebuilds the list from scratch; the null check guards a call made before the adapter is
		// created.
		page = 1;
		list.clear();
		if(adapter != null){
			adapter.notifyDataSetChanged();
		}
		if (type == 0) {
			getMyReleaseListData("");
		} else {
			getMyReleaseListData(SharedPrefUtils.getString(getActivity(), "organizationId", ""));
		}
		getActivityDetail();
	}

	@Override
	public void loadMore() {
		// The page is raised before the request so getMyReleaseListData sends the next page
		// number; a failed request lowers it again.
		page++;
		if (type == 0) {
			getMyReleaseListData("");
		} else {
			getMyReleaseListData(SharedPrefUtils.getString(getActivity(), "organizationId", ""));
		}
	}

	/**
	 * pos is the adapter position captured when the delete button was tapped. On success the row
	 * at that index is removed and the rows after it are rebound so their positions stay correct;
	 * a failed delete leaves the list unchanged.
	 */
	private void deletItem(String id, int pos) {
		AlertDialog alertDialog = new AlertDialog(getActivity()).builder();
		alertDialog.setNegativeButton(getResources().getString(R.string.cancel), null);
		alertDialog.setCancelable(false).setTitle("提示")
				.setMsg("是否确认删除本条动态")
				.setPositiveButton("删除", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Map<String, String> map = new HashMap<>();
						map.put("id", id);
						NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/foodSafety/deleteTopic", map, new MyStringCallback(getActivity(), new DealCallBacks() {
							@Override
							public void onSuccess(String responseData, int total, String msg, int code) {
								Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
								list.remove(list.get(pos));
								adapter.notifyItemRemoved(pos);
								adapter.notifyItemRangeChanged(pos, list.size());
							}

							@Override
							public void onFailure(String responseData, int total, String msg, int code) {

							}
						}));
					}
				}).show();
	}


	/**
	 * Remembers the post id for the share-count report, then opens a board with WeChat chat and
	 * Moments only if WeChat is installed. The shared link carries the post id, the service base
	 * address and the stored node value as query parameters.
	 */
	private void share(String id, String content) {
		shareId = id;
		if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
			ToastUtil.showToast(getActivity(), "请安装最新版微信!");
		} else {
			UMImage image = new UMImage(getActivity(), R.mipmap.logo);
			final UMWeb web = new UMWeb("https://food-safety.example/statusweb/h5/foodShare/index.htm#/home?topicId=" + id + "&BASEURL=" +
					"https://food-safety.example/zsacom/" + "&node=" + SharedPrefUtils.getString(getActivity(), "node", ""));
			web.setTitle(content);                                                                                   //标题
			web.setDescription("邀请您参与点赞食安");
			web.setThumb(image);
			new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
					.setShareboardclickCallback(new ShareBoardlistener() {
						@Override
						public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
							// Both choices share the same web page and listener; only the target
							// platform differs.
							switch (share_media) {
								case WEIXIN:
									new ShareAction(getActivity())
											.setPlatform(share_media)
											.setCallback(shareListener)
											.withMedia(web)
											.share();
									break;
								case WEIXIN_CIRCLE:
									new ShareAction(getActivity())
											.setPlatform(share_media)
											.setCallback(shareListener)
											.withMedia(web)
											.share();
									break;
							}
						}
					}).open();
		}
	}

	/**
	 * Reports a completed share of the post stored in shareId; the response is ignored whether it
	 * succeeds or fails.
	 */
	private void shareCountAdd() {
		Map<String, String> map = new HashMap<>();
		map.put("id", shareId);
		NetWorkUtil.loadDataPost(getActivity(), "https://food-safety.example/zsacom/app/foodSafety/shareTopic", map, new MyStringCallback(getActivity(), new DealCallBacks() {
			@Override
			public void onSuccess(String responseData, int total, String msg, int code) {

			}

			@Override
			public void onFailure(String responseData, int total, String msg, int code) {

			}
		}));
	}

	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {

		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
			Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
			shareCountAdd();
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			Toast.makeText(getActivity(), "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			Toast.makeText(getActivity(), "已取消", Toast.LENGTH_LONG).show();
		}
	};

	/**
	 * Request code 100 (the posting screen) always triggers a refresh; any other code refreshes
	 * only on RESULT_OK.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			refresh();
		} else {
			if (resultCode == Activity.RESULT_OK) {
				refresh();
			}
		}
	}

	/**
	 * Reloads the feed whenever a broadcast with action "update" arrives while the view exists.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("update")) {
				refresh();
			}
		}
	};

	private void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("update");
		getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
