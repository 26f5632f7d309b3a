/*
 * Shows the details of one stock receipt order fetched from the server by its id. initView reads
 * the id and a back-navigation flag from the intent, builds a two-page pager for pending and
 * finished items, attaches the flat product list adapter, and then sends the detail request. The
 * success callback fills the header text views and, depending on the order status, shows either
 * the tabbed pager or the flat product list. currentTabPosition is a static field driven by pager
 * selection, so it is shared across instances and visible to other classes. When the activity was
 * opened with toHomePage set, the back key opens MainActivity before finishing.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.MainActivity;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.ui.instock.adapter.InStockGroupItemDetailAdapter;
import com.talveren.salessystem.ui.instock.fragment.InStockFinishDetailFragment;
import com.talveren.salessystem.ui.instock.fragment.InStockPendingDetailFragment;
import com.talveren.salessystem.ui.order.adapter.AdapterBaseViewpager;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.blankj.utilcode.util.SizeUtils;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.TimeUtil;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.http.request.GetRequest;

/**
 * desc: 入库单详情
 */
public class InStockDetailActivityNew extends BaseActivity {

	/**
	 * Holds -1 until setupViewPager runs, which sets it to 0 and then updates it on every page
	 * change. Because it is static, the value outlives this activity and is shared by every
	 * instance.
	 */
	public static int currentTabPosition = -1;

	// 布局中的views:
	@BindView(R.id.tb_title_activity_in_stock_detail) public TitleBar mTbTitle;
	@BindView(R.id.tv_code_activity_in_stock_detail) public TextView mTvCode;
	@BindView(R.id.tv_create_time_activity_in_stock_detail) public TextView mTvCreateTime;
	// 要货时间
	@BindView(R.id.tv_delivery_time_activity_in_stock_detail) public TextView mTvDeliveryTime;
	@BindView(R.id.ll_delivery_time_activity_in_stock_detail) public LinearLayout mLlDeliveryTime;
	@BindView(R.id.tv_update_time_left_activity_in_stock_detail) public TextView mTvCreateTimeLeft;
	@BindView(R.id.tv_update_time_activity_in_stock_detail) public TextView mTvUpdateTime;
	@BindView(R.id.tv_store_name_left_activity_in_stock_detail) public TextView mTvStoreNameLeft;
	@BindView(R.id.tv_store_name_activity_in_stock_detail) public TextView mTvStoreName;
	@BindView(R.id.tv_type_activity_in_stock_detail) public TextView mTvType;
	@BindView(R.id.tv_from_order_activity_in_stock_detail) public TextView mTvFromOrder; // 来源订单
	@BindView(R.id.ll_from_order_activity_in_stock_detail) public LinearLayout mLlFromOrder;
	@BindView(R.id.tv_relation_activity_in_stock_detail) public TextView mTvRelation;
	// 收货人
	@BindView(R.id.tv_receiver_name_activity_in_stock_detail) public TextView mTvReceiverName;
	@BindView(R.id.ll_receiver_name_activity_in_stock_detail) public LinearLayout mLlReceiverName;
	// 收货人手机号
	@BindView(R.id.tv_receiver_mobile_activity_in_stock_detail) public TextView mTvReceiverMobile;
	@BindView(R.id.ll_receiver_mobile_activity_in_stock_detail) public LinearLayout mLlReceiverMobile;
	// 收货人地址
	@BindView(R.id.tv_receiver_address_activity_in_stock_detail) public TextView mTvReceiverAddress;
	@BindView(R.id.ll_receiver_address_activity_in_stock_detail) public LinearLayout mLlReceiverAddress;

	@BindView(R.id.tv_user_nid_activity_in_stock_detail) public TextView mTvUserNid;
	@BindView(R.id.tv_remark_activity_in_stock_detail) public TextView mTvRemark;

	/**
	 * Visible only for statuses that do not use the pager, and filled from productList.
	 */
	@BindView(R.id.rv_product_detail_activity_in_stock_detail) public RecyclerView mRvProductDetail;

	@BindView(R.id.ll_product_info) public LinearLayout llProductInfo;

	/**
	 * The tab strip and pager are made visible only when the status matches the R.string.three or
	 * R.string.four text.
	 */
	@BindView(R.id.tab_inStock_detail) public SlidingTabLayout tab_inStock_detail;
	@BindView(R.id.vp_inStock_detail) public ViewPager vp_inStock_detail;

	// 适配器:
	private InStockGroupItemDetailAdapter productDetailAdapter; // 商品明细列表


	// 数据集合：
	private List<BaseProduct> productList = new ArrayList<>();
	/**
	 * Holds the pending and finished fragments in tab order, so index 0 is pending and index 1 is
	 * finished, matching the tab titles and currentTabPosition.
	 */
	private List<Fragment> fragments;

	/**
	 * Kept as fields because the request callback pushes status and data straight into these two
	 * fragments.
	 */
	private InStockPendingDetailFragment pendingFragment;
	private InStockFinishDetailFragment finishFragment;

	// 常量参数:
	private static final String EXTRA_ID = "id";
	/**
	 * Key for the boolean extra, which defaults to false when absent.
	 */
	private static final String EXTRA_TO_HOME_PAGE = "to_home_page";

	// 字段参数:
	private String orderId;
	/**
	 * When true, the back key routes to MainActivity.
	 */
	private boolean toHomePage = false;


	// 布局id: 加载布局文件
	@Override
	public int getLayoutId() {
		return R.layout.activity_instock_detail_new;
	}

	/**
	 * The no-argument overload does nothing; all setup happens in initView(Bundle).
	 */
	public void initView() {
	}

	// 逻辑处理: 读取参数 + 设置页面 + 请求数据
	@Override
	public void initView(Bundle savedInstanceState) {
		// Order matters here: orderId must be read before loadOrderDetail sends it, and the
		// fragments and productDetailAdapter must exist before the asynchronous success callback
		// dereferences them.
		readIntentExtras();
		setupViewPager();
		initialIsToShow();
		loadOrderDetail();
	}

	private void readIntentExtras() {
		// If the id extra is missing, orderId stays null and is still passed to the request.
		if (getIntent() != null) {
			orderId = getIntent().getStringExtra(EXTRA_ID);
			toHomePage = getIntent().getBooleanExtra(EXTRA_TO_HOME_PAGE, false);
		}
	}

	private void setupViewPager() {
		List<String> tabTitles = new ArrayList<>();
		// Title order must match the order fragments are added below.
		tabTitles.add(getResources().getString(R.string.wait_in_stock)); // 待入库
		tabTitles.add(getResources().getString(R.string.already_in_stock)); // 已入库

		pendingFragment = new InStockPendingDetailFragment();
		finishFragment = new InStockFinishDetailFragment();

		fragments = new ArrayList<>();
		fragments.add(pendingFragment);
		fragments.add(finishFragment);

		// 设置适配器:
		AdapterBaseViewpager adapter = new AdapterBaseViewpager(getSupportFragmentManager(), tabTitles, fragments);
		vp_inStock_detail.setAdapter(adapter);

		// The first child of the tab layout is cast to LinearLayout so dividers can be drawn
		// between tabs, with 4dp of padding converted to pixels.
		LinearLayout tabLayout = (LinearLayout) tab_inStock_detail.getChildAt(0);
		tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		tabLayout.setDividerDrawable(getDrawable(R.drawable.vertical_divider));
		tabLayout.setDividerPadding(SizeUtils.dp2px(4.0F));
		// 关联 TabLayout 和 ViewPager
		tab_inStock_detail.setViewPager(vp_inStock_detail);
		// Tapping a tab moves the pager to that page; reselecting the current tab does nothing.
		tab_inStock_detail.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int i) {
				vp_inStock_detail.setCurrentItem(i);
			}

			@Override
			public void onTabReselect(int i) {
			}
		});
		// Reset to the first page because a new pager starts on page 0, while the static may still
		// hold a previous instance's value.
		currentTabPosition = 0;
		vp_inStock_detail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentTabPosition = position;
			}
		});
		// With two titles the limit is 2, so both fragments stay alive while swiping and the
		// hidden page can still receive data from the callback.
		vp_inStock_detail.setOffscreenPageLimit(tabTitles.size());

	}


	/**
	 * Static launcher; the two extras it writes are read back by readIntentExtras.
	 */
	public static void start(Context context, String orderId, boolean toHomePage) {
		Intent intent = new Intent(context, InStockDetailActivityNew.class);
		intent.putExtra(EXTRA_ID, orderId);
		intent.putExtra(EXTRA_TO_HOME_PAGE, toHomePage);
		context.startActivity(intent);
	}


	private void initialIsToShow() {
		// The adapter receives productList, and the success callback refills this same list object
		// instead of replacing it before notifying the adapter.
		productDetailAdapter = new InStockGroupItemDetailAdapter(productList);
		mRvProductDetail.setAdapter(productDetailAdapter);
	}


	/**
	 * 获取入库单详情
	 */
	private void loadOrderDetail() {
		// The wait dialog opened here is closed in onEnd.
		WaitDialog.show(mActivity, "");
		GetRequest detailRequest = EasyHttp.get(this).api(new WarehousingOrderDetailApi().setId(orderId));
		detailRequest.request(new HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(this) {
			@Override
			public void onEnd(Call call) {
				super.onEnd(call);
				// Closes the wait dialog shown before the request.
				WaitDialog.dismiss();
			}

			@Override
			public void onSucceed(HttpData<WarehousingOrderDetailApi.Bean> result) {
				WarehousingOrderDetailApi.Bean bean = result.getData();
				mTvCode.setText(StringUtils.returnString(bean.getCode(), ""));
				mTvCreateTime.setText(StringUtils.returnString(bean.getCreateTimeSTR(), ""));
				// The update time is filled only when the status equals the R.string.one or
				// R.string.four text; for other statuses the view keeps its layout text.
				if (getResources().getString(R.string.one).equals(bean.getStatus())
						|| getResources().getString(R.string.four).equals(bean.getStatus())) {
					mTvUpdateTime.setText(StringUtils.returnString(bean.getUpdateTimeSTR(), ""));
				}
				mTvStoreName.setText(StringUtils.returnString(bean.getStoreName(), ""));
				// Unknown type codes give "" from getTypeLabel.
				mTvType.setText(StringUtils.returnString(getTypeLabel(bean.getType()), ""));
				mTvFromOrder.setText(StringUtils.returnString(bean.getPunishmentNum(), ""));
				mTvRelation.setText(StringUtils.returnString(bean.getRelation(), ""));
				mTvUserNid.setText(StringUtils.returnString(bean.getUsernId(), ""));
				mTvRemark.setText(StringUtils.returnString(bean.getRemark(), ""));
				// 销售出库：显示要货时间及收货人信息
				if (bean.getType() == 4) {
					mLlDeliveryTime.setVisibility(View.VISIBLE);
					String deliveryTime = "";
					// If both ends are present, the result is the start in PATTERN_RANGE_START,
					// then the text_empty2 separator, then the end converted from
					// PATTERN_RANGE_START into PATTERN_RANGE_END. If only the end is present, it
					// is shown alone in PATTERN_RANGE_START. If neither is present, the text stays
					// "".
					if (!StringUtils.isEmpty(bean.getReserveTimeStart())) {
						deliveryTime = TimeUtil.convertFormat(bean.getReserveTimeStart(), TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_START);
					}
					if (!StringUtils.isEmpty(bean.getReserveTimeEnd())) {
						if (StringUtils.isEmpty(deliveryTime)) {
							deliveryTime = TimeUtil.convertFormat(bean.getReserveTimeEnd(), TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_START);
						} else {
							deliveryTime += getResources().getString(R.string.text_empty2) + TimeUtil.convertFormat(bean.getReserveTimeEnd(), TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_END);
						}
					}

					mTvDeliveryTime.setText(StringUtils.returnString(deliveryTime, ""));
					// 收货人
					mLlReceiverName.setVisibility(View.VISIBLE);
					mTvReceiverName.setText(StringUtils.returnString(bean.getReceiverName(), ""));
					// 收货人手机号
					mLlReceiverMobile.setVisibility(View.VISIBLE);
					mTvReceiverMobile.setText(StringUtils.returnString(bean.getReceiverMobile(), ""));
					// 收货人地址
					mLlReceiverAddress.setVisibility(View.VISIBLE);
					mTvReceiverAddress.setText(StringUtils.returnString(bean.getReceiverAddress(), ""));
				}


				// 状态为三或四时分页显示待入库和已入库，否则直接显示商品明细列表
				if (getResources().getString(R.string.three).equals(bean.getStatus()) || getResources().getString(R.string.four).equals(bean.getStatus())) {
					tab_inStock_detail.setVisibility(View.VISIBLE);
					llProductInfo.setVisibility(View.GONE);
					mRvProductDetail.setVisibility(View.GONE);
					// Each fragment gets the status before its data: pending receives the history
					// product detail list, and finished receives the out-log list.
					pendingFragment.getAdapter().setStatus(bean.getStatus());
					finishFragment.getAdapter().setStatus(bean.getStatus());
					pendingFragment.addData(bean.getHistoryProductDetailVOList());
					finishFragment.addData(bean.getInventoryReceiptOutLogDOList());
				} else {
					tab_inStock_detail.setVisibility(View.GONE);
					llProductInfo.setVisibility(View.VISIBLE);
					mRvProductDetail.setVisibility(View.VISIBLE);
					productDetailAdapter.setStatus(bean.getStatus());
					// Clearing first means a repeated load replaces the rows instead of appending
					// duplicates.
					productList.clear();
					productList.addAll(bean.getHistoryProductDetailVOList());
					productDetailAdapter.notifyDataSetChanged();
					// The empty placeholder is attached only when the status has no product rows.
					if (productList.isEmpty()) {
						View emptyView = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
						productDetailAdapter.setEmptyView(emptyView);
					}
				}
			}

			@Override
			public void onStart(Call call) {
				super.onStart(call);
			}
		});
	}

	/**
	 * Codes 0 through 8 map to string resources read through the application instance; any other
	 * value returns "".
	 */
	private String getTypeLabel(int type) {
        switch (type) {
			case 0:
				return BaseApplication.getInstance().getString(R.string.type_in_stock_purchase);
            case 1:
				return BaseApplication.getInstance().getString(R.string.type_in_stock_manual);
            case 2:
				return BaseApplication.getInstance().getString(R.string.type_in_stock_return);
			case 3:
				return BaseApplication.getInstance().getString(R.string.type_in_stock_surplus);
			case 4:
				return BaseApplication.getInstance().getString(R.string.type_out_stock_retail);
			case 5:
				return BaseApplication.getInstance().getString(R.string.type_out_stock_manual);
			case 6:
				return BaseApplication.getInstance().getString(R.string.type_out_stock_loss);
			case 7:
				return BaseApplication.getInstance().getString(R.string.type_out_stock_project);
			case 8:
				return BaseApplication.getInstance().getString(R.string.type_in_stock_project);
			default:
				return "";
		}
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with toHomePage opens MainActivity and finishes this activity, and the event is
        // still passed to super afterwards.
        if (toHomePage && keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(mActivity, false);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
