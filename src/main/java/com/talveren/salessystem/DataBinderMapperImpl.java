/*
 * Maps layout resources to the binding objects that wrap their views. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a dense internal id from 1 to 232. getDataBinder then splits that id
 * into one of five blocks of at most 50 and hands it to the matching internalGetViewDataBinding
 * method. That method compares the root view's tag with the one string expected for the layout and
 * constructs the binding class. InnerBrLookup serves convertBrIdToString by turning binding
 * variable ids into names, InnerLayoutIdLookup serves getLayoutId by turning a tag back into a
 * resource id, and collectDependencies lists the mappers of other modules.
 */
package com.talveren.salessystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.databinding.ActivityAddGoodsInStockBindingImpl;
import com.talveren.salessystem.databinding.ActivityAddGoodsSearchBindingImpl;
import com.talveren.salessystem.databinding.ActivityAddInStockReceiptBindingImpl;
import com.talveren.salessystem.databinding.ActivityAddReposSuccessBindingImpl;
import com.talveren.salessystem.databinding.ActivityAuthenticationInformationBindingImpl;
import com.talveren.salessystem.databinding.ActivityBarcodeManagerBindingImpl;
import com.talveren.salessystem.databinding.ActivityBaseProductMatchBindingImpl;
import com.talveren.salessystem.databinding.ActivityBaseScanBindingImpl;
import com.talveren.salessystem.databinding.ActivityBillingMessageBindingImpl;
import com.talveren.salessystem.databinding.ActivityChangeUserInfoBindingImpl;
import com.talveren.salessystem.databinding.ActivityCheckInventoryBindingImpl;
import com.talveren.salessystem.databinding.ActivityCommonSearchBindingImpl;
import com.talveren.salessystem.databinding.ActivityCommonSearchResultBindingImpl;
import com.talveren.salessystem.databinding.ActivityConfirmInStockBindingImpl;
import com.talveren.salessystem.databinding.ActivityConfirmInStockManualBindingImpl;
import com.talveren.salessystem.databinding.ActivityConfirmInStockOrderBindingImpl;
import com.talveren.salessystem.databinding.ActivityEditInStockBindingImpl;
import com.talveren.salessystem.databinding.ActivityEditInventoryBindingImpl;
import com.talveren.salessystem.databinding.ActivityEditStockSuccessBindingImpl;
import com.talveren.salessystem.databinding.ActivityEditStoreLocBindingImpl;
import com.talveren.salessystem.databinding.ActivityForgetPasswordBindingImpl;
import com.talveren.salessystem.databinding.ActivityFraPromotionScanOutStockConfirmBindingImpl;
import com.talveren.salessystem.databinding.ActivityHeadCommitCodeBindingImpl;
import com.talveren.salessystem.databinding.ActivityIxbezoScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.ActivityInStockSuccessBindingImpl;
import com.talveren.salessystem.databinding.ActivityInitSearchBindingImpl;
import com.talveren.salessystem.databinding.ActivityInventoryDetailBindingImpl;
import com.talveren.salessystem.databinding.ActivityInventoryFinishedBindingImpl;
import com.talveren.salessystem.databinding.ActivityInventoryOrderConfirmBindingImpl;
import com.talveren.salessystem.databinding.ActivityInventoryWaitBindingImpl;
import com.talveren.salessystem.databinding.ActivityIsMatchOrderConfirmBindingImpl;
import com.talveren.salessystem.databinding.ActivityIsMatchOrderScanBindingImpl;
import com.talveren.salessystem.databinding.ActivityLogBindingImpl;
import com.talveren.salessystem.databinding.ActivityLoginNewBindingImpl;
import com.talveren.salessystem.databinding.ActivityMainBindingImpl;
import com.talveren.salessystem.databinding.ActivityManagerBindingImpl;
import com.talveren.salessystem.databinding.ActivityModifyPasswordBindingImpl;
import com.talveren.salessystem.databinding.ActivityModifySuccessBindingImpl;
import com.talveren.salessystem.databinding.ActivityOrderManageBindingImpl;
import com.talveren.salessystem.databinding.ActivityOrderManageSearchBindingImpl;
import com.talveren.salessystem.databinding.ActivityProInOutStockConfirmBindingImpl;
import com.talveren.salessystem.databinding.ActivityProgressInfoBindingImpl;
import com.talveren.salessystem.databinding.ActivityRepositoryInitDetailBindingImpl;
import com.talveren.salessystem.databinding.ActivityRepositoryInitListBindingImpl;
import com.talveren.salessystem.databinding.ActivityRepositoryListBindingImpl;
import com.talveren.salessystem.databinding.ActivityRoutePlanBindingImpl;
import com.talveren.salessystem.databinding.ActivitySearchHistoryBindingImpl;
import com.talveren.salessystem.databinding.ActivitySelectLocationBindingImpl;
import com.talveren.salessystem.databinding.ActivitySelectReturnInCustomerBindingImpl;
import com.talveren.salessystem.databinding.ActivityStockConfirmInitBindingImpl;
import com.talveren.salessystem.databinding.ActivityStoreAuthFillInInfoBindingImpl;
import com.talveren.salessystem.databinding.ActivityStoreCompleteInfoCameraBindingImpl;
import com.talveren.salessystem.databinding.ActivityStoreInfoListBindingImpl;
import com.talveren.salessystem.databinding.ActivityStoreInformationCarDetailBindingImpl;
import com.talveren.salessystem.databinding.ActivityStoreShowMessageBindingImpl;
import com.talveren.salessystem.databinding.ActivitySystemUpdateBindingImpl;
import com.talveren.salessystem.databinding.ActivityTransferScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.ActivityWhiteListUpdateBindingImpl;
import com.talveren.salessystem.databinding.AdapterHomeBindingImpl;
import com.talveren.salessystem.databinding.AdapterHomeOrderStatusBindingImpl;
import com.talveren.salessystem.databinding.AdapterHomeOrderWaitTakeBindingImpl;
import com.talveren.salessystem.databinding.AdapterInstockProductItemBindingImpl;
import com.talveren.salessystem.databinding.AdapterItemOrderHomeBindingImpl;
import com.talveren.salessystem.databinding.AdapterOrderManageBindingImpl;
import com.talveren.salessystem.databinding.AdapterOrderManageItemBindingImpl;
import com.talveren.salessystem.databinding.AdapterOrderManageVerticalItemBindingImpl;
import com.talveren.salessystem.databinding.AdapterWaitPayBindingImpl;
import com.talveren.salessystem.databinding.DialogCallPhoneBindingImpl;
import com.talveren.salessystem.databinding.DialogIsMatchOrderScanDetailBindingImpl;
import com.talveren.salessystem.databinding.DialogIsMatchOrderUnmatchGroupBindingImpl;
import com.talveren.salessystem.databinding.DialogLoginBindingImpl;
import com.talveren.salessystem.databinding.DialogPanStockBindingImpl;
import com.talveren.salessystem.databinding.DialogScanMenuRepositInitBindingImpl;
import com.talveren.salessystem.databinding.DialogUnMatchBindingImpl;
import com.talveren.salessystem.databinding.DialogUpdateConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentDataBindingImpl;
import com.talveren.salessystem.databinding.FragmentExchangeConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentInStockConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentInventoryRoughOrderScanBindingImpl;
import com.talveren.salessystem.databinding.FragmentIsMatchOrderSacnBindingImpl;
import com.talveren.salessystem.databinding.FragmentKeywordComplementBindingImpl;
import com.talveren.salessystem.databinding.FragmentMineBindingImpl;
import com.talveren.salessystem.databinding.FragmentRepositoryInitDetailBindingImpl;
import com.talveren.salessystem.databinding.FragmentSpecimenInConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentSpecimenOutConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentSpecimenQuickInConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentSpecimenQuickInReConfirmBindingImpl;
import com.talveren.salessystem.databinding.FragmentVoucherSacnBindingImpl;
import com.talveren.salessystem.databinding.FragmentWorkBindingImpl;
import com.talveren.salessystem.databinding.FragmentWorkOrderBindingImpl;
import com.talveren.salessystem.databinding.FragmentWorkOrderInstallNoOutBindingImpl;
import com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBindingImpl;
import com.talveren.salessystem.databinding.ItemAddressInfoBindingImpl;
import com.talveren.salessystem.databinding.ItemBarcodeScanErrorLogBindingImpl;
import com.talveren.salessystem.databinding.ItemCheckStockProductBindingImpl;
import com.talveren.salessystem.databinding.ItemConfirmInStockBindingImpl;
import com.talveren.salessystem.databinding.ItemConfirmInStockChildBindingImpl;
import com.talveren.salessystem.databinding.ItemDialogListDistributeBindingImpl;
import com.talveren.salessystem.databinding.ItemEditInventoryBindingImpl;
import com.talveren.salessystem.databinding.ItemEditStockChildItemBindingImpl;
import com.talveren.salessystem.databinding.ItemEditStockChildItemNewBindingImpl;
import com.talveren.salessystem.databinding.ItemEditStockItemNewBindingImpl;
import com.talveren.salessystem.databinding.ItemExchangeConfirmProductBindingImpl;
import com.talveren.salessystem.databinding.ItemExchangeConfirmProductPageBindingImpl;
import com.talveren.salessystem.databinding.ItemHomeWaitStockProductBindingImpl;
import com.talveren.salessystem.databinding.ItemIxbezoCodeBindingImpl;
import com.talveren.salessystem.databinding.ItemIxbezoProductGroupBindingImpl;
import com.talveren.salessystem.databinding.ItemIxbezoProductSingleBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailInChildBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailInGroupBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailInSingleBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailPartInChildBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailPartInGroupBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailPartInSingleBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailPartTimeBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailWaitInChildBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailWaitInGroupBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockDetailWaitInSingleBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockPurchaseDeficiencyProductBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductLocationErrBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductMatchBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductUnMatchBindingImpl;
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductUnMatchCodeBindingImpl;
import com.talveren.salessystem.databinding.ItemInputCodeSuccessBindingImpl;
import com.talveren.salessystem.databinding.ItemInstockTransferOrderMatchConfirmBusinessBindingImpl;
import com.talveren.salessystem.databinding.ItemInventoryConfirmBindingImpl;
import com.talveren.salessystem.databinding.ItemInventoryDetailProdBindingImpl;
import com.talveren.salessystem.databinding.ItemInventoryDetailProdChildBindingImpl;
import com.talveren.salessystem.databinding.ItemInventoryRoughOrderProductBindingImpl;
import com.talveren.salessystem.databinding.ItemInventoryScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.ItemIsOrderMatchBindingImpl;
import com.talveren.salessystem.databinding.ItemIsOrderMatchProductBindingImpl;
import com.talveren.salessystem.databinding.ItemIsOrderMatchScanDetailBindingImpl;
import com.talveren.salessystem.databinding.ItemKeywordComplementBindingImpl;
import com.talveren.salessystem.databinding.ItemLocationInfoMainBindingImpl;
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchGoupBindingImpl;
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchProductCodeBindingImpl;
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchSingleBindingImpl;
import com.talveren.salessystem.databinding.ItemMatchOrderUnMatchUngroupBindingImpl;
import com.talveren.salessystem.databinding.ItemProductCodeSuccessBindingImpl;
import com.talveren.salessystem.databinding.ItemProductMessageBarcodeBindingImpl;
import com.talveren.salessystem.databinding.ItemProductMessageBarcodeDisBindingImpl;
import com.talveren.salessystem.databinding.ItemProductMessageBindingImpl;
import com.talveren.salessystem.databinding.ItemProductMessageDisBindingImpl;
import com.talveren.salessystem.databinding.ItemProductSuccessBindingImpl;
import com.talveren.salessystem.databinding.ItemSpecimenInConfirmBindingImpl;
import com.talveren.salessystem.databinding.ItemSpecimenOutConfirmBindingImpl;
import com.talveren.salessystem.databinding.ItemSpecimenQuickInConfirmBindingImpl;
import com.talveren.salessystem.databinding.ItemStockDetailCodeBindingImpl;
import com.talveren.salessystem.databinding.ItemStockInitStoreBindingImpl;
import com.talveren.salessystem.databinding.ItemStockInitStoreNewBindingImpl;
import com.talveren.salessystem.databinding.ItemWorkFuncBindingImpl;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBindingImpl;
import com.talveren.salessystem.databinding.ItemWorkSalesMainProductBindingImpl;
import com.talveren.salessystem.databinding.LayoutCommonEmptyBindingImpl;
import com.talveren.salessystem.databinding.LayoutCommonHeadCommitCodeBindingImpl;
import com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBindingImpl;
import com.talveren.salessystem.databinding.LayoutEditInstockHeaderBindingImpl;
import com.talveren.salessystem.databinding.LayoutEditInventoryHeaderBindingImpl;
import com.talveren.salessystem.databinding.LayoutExchangeRemoveCodeWaitingDialogBindingImpl;
import com.talveren.salessystem.databinding.LayoutFraCommonScanConfirmScanCountBindingImpl;
import com.talveren.salessystem.databinding.LayoutInStockPurchaseProductPageBindingImpl;
import com.talveren.salessystem.databinding.LayoutInStockScanConfirmItemBindingImpl;
import com.talveren.salessystem.databinding.LayoutInStockScanConfirmItemSubBindingImpl;
import com.talveren.salessystem.databinding.LayoutInStockScanConfirmScanCountBindingImpl;
import com.talveren.salessystem.databinding.LayoutInfoWatermarkSpecimenQuickInBindingImpl;
import com.talveren.salessystem.databinding.LayoutInfoWatermarkStoreAuthBindingImpl;
import com.talveren.salessystem.databinding.LayoutInstockPurchaseOrderMatchScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.LayoutInstockReturnOrderMatchScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.LayoutInstockTransferOrderMatchScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.LayoutInventoryDetailHeaderBindingImpl;
import com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBindingImpl;
import com.talveren.salessystem.databinding.LayoutIsOrderMatchEmptyBindingImpl;
import com.talveren.salessystem.databinding.LayoutLoginPopPrivacyBindingImpl;
import com.talveren.salessystem.databinding.LayoutMatchOrderUnMatchCodeListBindingImpl;
import com.talveren.salessystem.databinding.LayoutNoMoreFooterBindingImpl;
import com.talveren.salessystem.databinding.LayoutOrderinfoBindingImpl;
import com.talveren.salessystem.databinding.LayoutProCommonOrderScanConfirmBindingImpl;
import com.talveren.salessystem.databinding.LayoutProductCartBottomBarBindingImpl;
import com.talveren.salessystem.databinding.LayoutPurchaseInStockProductListFooterBindingImpl;
import com.talveren.salessystem.databinding.LayoutPurchaseInStockProductListHeaderBindingImpl;
import com.talveren.salessystem.databinding.LayoutRepositInitDetailProductFooterBindingImpl;
import com.talveren.salessystem.databinding.LayoutRepositInitDetailProductHeaderBindingImpl;
import com.talveren.salessystem.databinding.LayoutReturnInCustomerBindingImpl;
import com.talveren.salessystem.databinding.LayoutScanCommonBindingImpl;
import com.talveren.salessystem.databinding.LayoutScanVoucherBindingImpl;
import com.talveren.salessystem.databinding.LayoutStoreAuthFillInfoImageItemBindingImpl;
import com.talveren.salessystem.databinding.LayoutStoreAuthImageShowItemBindingImpl;
import com.talveren.salessystem.databinding.LayoutStoreAuthImageUploadItemBindingImpl;
import com.talveren.salessystem.databinding.LayoutSuitProductSubItemBindingImpl;
import com.talveren.salessystem.databinding.LayoutWorkTopTipsOrderWarnBindingImpl;
import com.talveren.salessystem.databinding.ViewConfirmInStockHeaderBindingImpl;
import com.talveren.salessystem.databinding.ViewEditWithBubbleBigBindingImpl;
import com.talveren.salessystem.databinding.ViewEditWithBubbleBindingImpl;
import com.talveren.salessystem.databinding.ViewEditWithBubbleOldBindingImpl;
import com.talveren.salessystem.databinding.ViewEditWithTipsBindingImpl;
import com.talveren.salessystem.databinding.ViewInStockEditHeaderBindingImpl;
import com.talveren.salessystem.databinding.ViewInventoryStockEditHeaderBindingImpl;
import com.talveren.salessystem.databinding.ViewNormalTitleWithStarBindingImpl;
import com.talveren.salessystem.databinding.ViewOrderEmptyBindingImpl;
import com.talveren.salessystem.databinding.ViewOutStockEditHeaderBindingImpl;
import com.talveren.salessystem.databinding.ViewReposInitListEmptyBindingImpl;
import com.talveren.salessystem.databinding.ViewStockAddBtnBindingImpl;
import com.talveren.salessystem.databinding.ViewStockEditHeaderBindingImpl;
import com.talveren.salessystem.databinding.ViewStockEditInfoItemBindingImpl;
import com.talveren.salessystem.databinding.ViewStockItemAddGoodsTitleBindingImpl;
import com.talveren.salessystem.databinding.ViewStockItemCommonTitleBindingImpl;
import com.talveren.salessystem.databinding.WindowAddRepositoryBindingImpl;
import com.talveren.salessystem.databinding.ActivityEditOutStockBindingImpl;
import com.talveren.salessystem.databinding.ActivityEwmPutInStockBindingImpl;
import com.talveren.salessystem.databinding.ActivityEwmPutInStorageBindingImpl;
import com.talveren.salessystem.databinding.ActivityFastInStockScanningBindingImpl;
import com.talveren.salessystem.databinding.ActivityHeadOutCommitCodeBindingImpl;
import com.talveren.salessystem.databinding.ActivityInStockOrderDetailBindingImpl;
import com.talveren.salessystem.databinding.ActivityLoginBindingImpl;
import com.talveren.salessystem.databinding.ActivityOutStockOrderDetailBindingImpl;
import com.talveren.salessystem.databinding.ActivityStockInitScanBindingImpl;
import com.talveren.salessystem.databinding.ActivityStockQueryBindingImpl;
import com.talveren.salessystem.databinding.AdapterStockQueryBindingImpl;
import com.talveren.salessystem.databinding.FragmentWatiInstockBindingImpl;
import com.talveren.salessystem.databinding.FragmentWorkOld1BindingImpl;
import com.talveren.salessystem.databinding.ItemEditStockItemBindingImpl;
import com.talveren.salessystem.databinding.ItemOutStockDetailProductFinishBindingImpl;
import com.talveren.salessystem.databinding.ItemOutStockDetailProductFinishSubBindingImpl;
import com.talveren.salessystem.databinding.ItemOutStockDetailProductWaitBindingImpl;
import com.talveren.salessystem.databinding.ItemOutStockDetailProductWaitSubBindingImpl;
import com.talveren.salessystem.databinding.LayoutOutStockOrderDetailHeaderBindingImpl;
import com.talveren.salessystem.databinding.DialogQuickScanBindingImpl;
import com.talveren.salessystem.databinding.FragmentOrderListBindingImpl;
import com.talveren.salessystem.databinding.ItemInstockDetailBindingImpl;
import com.talveren.salessystem.databinding.ItemInstockFinishDetailBindingImpl;
import com.talveren.salessystem.databinding.ItemInstockSubproductDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance reads the same static tables and keeps no fields of its own, so any number of
 * mappers answer identically, and the tables are filled once when the class is initialised rather
 * than per instance. The tables and the five block methods must agree for each layout. It needs an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the block method chosen by its id, and an entry in
 * InnerLayoutIdLookup, all using the same layout name and tag. If any one is missing, that layout
 * fails in at least one direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 232 with no gaps, in the same order as the lookup methods. Id 0 is
   * kept free because SparseIntArray.get returns 0 for a layout that is not in the table.
   */
  public static final int LAYOUT_ACTIVITYADDGOODSINSTOCK = 1;

  public static final int LAYOUT_ACTIVITYADDGOODSSEARCH = 2;

  public static final int LAYOUT_ACTIVITYADDINSTOCKRECEIPT = 3;

  public static final int LAYOUT_ACTIVITYADDREPOSSUCCESS = 4;

  public static final int LAYOUT_ACTIVITYAUTHENTICATIONINFORMATION = 5;

  public static final int LAYOUT_ACTIVITYBARCODEMANAGER = 6;

  public static final int LAYOUT_ACTIVITYBASEPRODUCTMATCH = 7;

  public static final int LAYOUT_ACTIVITYBASESCAN = 8;

  public static final int LAYOUT_ACTIVITYBILLINGMESSAGE = 9;

  public static final int LAYOUT_ACTIVITYCHANGEUSERINFO = 10;

  public static final int LAYOUT_ACTIVITYCHECKINVENTORY = 11;

  public static final int LAYOUT_ACTIVITYCOMMONSEARCH = 12;

  public static final int LAYOUT_ACTIVITYCOMMONSEARCHRESULT = 13;

  public static final int LAYOUT_ACTIVITYCONFIRMINSTOCK = 14;

  public static final int LAYOUT_ACTIVITYCONFIRMINSTOCKMANUAL = 15;

  public static final int LAYOUT_ACTIVITYCONFIRMINSTOCKORDER = 16;

  public static final int LAYOUT_ACTIVITYEDITINSTOCK = 17;

  public static final int LAYOUT_ACTIVITYEDITINVENTORY = 18;

  public static final int LAYOUT_ACTIVITYEDITSTOCKSUCCESS = 19;

  public static final int LAYOUT_ACTIVITYEDITSTORELOC = 20;

  public static final int LAYOUT_ACTIVITYFORGETPASSWORD = 21;

  public static final int LAYOUT_ACTIVITYFRAPROMOTIONSCANOUTSTOCKCONFIRM = 22;

  public static final int LAYOUT_ACTIVITYHEADCOMMITCODE = 23;

  /**
   * Id 24 belongs to the layout activity_ixbezo_scan_confirm and to
   * ActivityIxbezoScanConfirmBindingImpl, not to a layout spelled like this constant, so searching
   * the tables by layout name will not turn up this constant. Its block is (24 - 1) / 50 = 23 / 50
   * = 0 under integer division, so internalGetViewDataBinding0 holds its case. A rename has to
   * touch the constant, the put, the case, the tag literal and the InnerLayoutIdLookup key
   * together.
   */
  public static final int LAYOUT_ACTIVITYIMPERFECTIONSCANCONFIRM = 24;

  public static final int LAYOUT_ACTIVITYINSTOCKSUCCESS = 25;

  public static final int LAYOUT_ACTIVITYINITSEARCH = 26;

  public static final int LAYOUT_ACTIVITYINVENTORYDETAIL = 27;

  public static final int LAYOUT_ACTIVITYINVENTORYFINISHED = 28;

  public static final int LAYOUT_ACTIVITYINVENTORYORDERCONFIRM = 29;

  public static final int LAYOUT_ACTIVITYINVENTORYWAIT = 30;

  public static final int LAYOUT_ACTIVITYISMATCHORDERCONFIRM = 31;

  public static final int LAYOUT_ACTIVITYISMATCHORDERSCAN = 32;

  public static final int LAYOUT_ACTIVITYLOG = 33;

  public static final int LAYOUT_ACTIVITYLOGINNEW = 34;

  /**
   * Id 35 is a convenient trace for the whole path. R.layout.activity_main maps to 35,
   * getDataBinder computes (35 - 1) / 50 = 0, and internalGetViewDataBinding0 builds
   * ActivityMainBindingImpl when the view's tag is exactly layout/activity_main_0.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 35;

  public static final int LAYOUT_ACTIVITYMANAGER = 36;

  public static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 37;

  public static final int LAYOUT_ACTIVITYMODIFYSUCCESS = 38;

  public static final int LAYOUT_ACTIVITYORDERMANAGE = 39;

  public static final int LAYOUT_ACTIVITYORDERMANAGESEARCH = 40;

  public static final int LAYOUT_ACTIVITYPROINOUTSTOCKCONFIRM = 41;

  public static final int LAYOUT_ACTIVITYPROGRESSINFO = 42;

  public static final int LAYOUT_ACTIVITYREPOSITORYINITDETAIL = 43;

  public static final int LAYOUT_ACTIVITYREPOSITORYINITLIST = 44;

  public static final int LAYOUT_ACTIVITYREPOSITORYLIST = 45;

  public static final int LAYOUT_ACTIVITYROUTEPLAN = 46;

  public static final int LAYOUT_ACTIVITYSEARCHHISTORY = 47;

  public static final int LAYOUT_ACTIVITYSELECTLOCATION = 48;

  public static final int LAYOUT_ACTIVITYSELECTRETURNINCUSTOMER = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0, so it is served by
   * internalGetViewDataBinding0, whose switch ends with this case. Giving this layout a different
   * id above 50 would also require moving its case into another block method, or getDataBinder
   * would route it to a method with no case for it and return null.
   */
  public static final int LAYOUT_ACTIVITYSTOCKCONFIRMINIT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 50 / 50 = 1, so its case sits at the top of
   * internalGetViewDataBinding1 rather than at the bottom of internalGetViewDataBinding0. The
   * boundary between two blocks falls between ids 50 and 51.
   */
  public static final int LAYOUT_ACTIVITYSTOREAUTHFILLININFO = 51;

  public static final int LAYOUT_ACTIVITYSTORECOMPLETEINFOCAMERA = 52;

  public static final int LAYOUT_ACTIVITYSTOREINFOLIST = 53;

  public static final int LAYOUT_ACTIVITYSTOREINFORMATIONCARDETAIL = 54;

  public static final int LAYOUT_ACTIVITYSTORESHOWMESSAGE = 55;

  public static final int LAYOUT_ACTIVITYSYSTEMUPDATE = 56;

  public static final int LAYOUT_ACTIVITYTRANSFERSCANCONFIRM = 57;

  public static final int LAYOUT_ACTIVITYWHITELISTUPDATE = 58;

  public static final int LAYOUT_ADAPTERHOME = 59;

  public static final int LAYOUT_ADAPTERHOMEORDERSTATUS = 60;

  public static final int LAYOUT_ADAPTERHOMEORDERWAITTAKE = 61;

  public static final int LAYOUT_ADAPTERINSTOCKPRODUCTITEM = 62;

  public static final int LAYOUT_ADAPTERITEMORDERHOME = 63;

  public static final int LAYOUT_ADAPTERORDERMANAGE = 64;

  public static final int LAYOUT_ADAPTERORDERMANAGEITEM = 65;

  public static final int LAYOUT_ADAPTERORDERMANAGEVERTICALITEM = 66;

  public static final int LAYOUT_ADAPTERWAITPAY = 67;

  public static final int LAYOUT_DIALOGCALLPHONE = 68;

  public static final int LAYOUT_DIALOGISMATCHORDERSCANDETAIL = 69;

  public static final int LAYOUT_DIALOGISMATCHORDERUNMATCHGROUP = 70;

  public static final int LAYOUT_DIALOGLOGIN = 71;

  public static final int LAYOUT_DIALOGPANSTOCK = 72;

  public static final int LAYOUT_DIALOGSCANMENUREPOSITINIT = 73;

  public static final int LAYOUT_DIALOGUNMATCH = 74;

  public static final int LAYOUT_DIALOGUPDATECONFIRM = 75;

  public static final int LAYOUT_FRAGMENTDATA = 76;

  public static final int LAYOUT_FRAGMENTEXCHANGECONFIRM = 77;

  public static final int LAYOUT_FRAGMENTINSTOCKCONFIRM = 78;

  public static final int LAYOUT_FRAGMENTINVENTORYROUGHORDERSCAN = 79;

  /**
   * The sacn spelling here is the same one used by the layout name, the tag literal, the binding
   * class and the reverse map key. All five must keep the same spelling, because the tag
   * comparison is an exact string match.
   */
  public static final int LAYOUT_FRAGMENTISMATCHORDERSACN = 80;

  public static final int LAYOUT_FRAGMENTKEYWORDCOMPLEMENT = 81;

  public static final int LAYOUT_FRAGMENTMINE = 82;

  public static final int LAYOUT_FRAGMENTREPOSITORYINITDETAIL = 83;

  public static final int LAYOUT_FRAGMENTSPECIMENINCONFIRM = 84;

  public static final int LAYOUT_FRAGMENTSPECIMENOUTCONFIRM = 85;

  public static final int LAYOUT_FRAGMENTSPECIMENQUICKINCONFIRM = 86;

  public static final int LAYOUT_FRAGMENTSPECIMENQUICKINRECONFIRM = 87;

  public static final int LAYOUT_FRAGMENTVOUCHERSACN = 88;

  public static final int LAYOUT_FRAGMENTWORK = 89;

  public static final int LAYOUT_FRAGMENTWORKORDER = 90;

  public static final int LAYOUT_FRAGMENTWORKORDERINSTALLNOOUT = 91;

  /**
   * The itam spelling is used the same way by this constant, the layout resource, the tag literal
   * and ItamWorkSalesOrderProductBindingImpl. Changing it in one place only would make the tag
   * check or one of the table lookups miss for id 92.
   */
  public static final int LAYOUT_ITAMWORKSALESORDERPRODUCT = 92;

  public static final int LAYOUT_ITEMADDRESSINFO = 93;

  public static final int LAYOUT_ITEMBARCODESCANERRORLOG = 94;

  public static final int LAYOUT_ITEMCHECKSTOCKPRODUCT = 95;

  public static final int LAYOUT_ITEMCONFIRMINSTOCK = 96;

  public static final int LAYOUT_ITEMCONFIRMINSTOCKCHILD = 97;

  public static final int LAYOUT_ITEMDIALOGLISTDISTRIBUTE = 98;

  public static final int LAYOUT_ITEMEDITINVENTORY = 99;

  /**
   * Id 100 closes the second block. (100 - 1) / 50 = 99 / 50 = 1, while 101 gives 100 / 50 = 2, so
   * this is the last case in internalGetViewDataBinding1.
   */
  public static final int LAYOUT_ITEMEDITSTOCKCHILDITEM = 100;

  /**
   * Id 101 is the first id of the third block: (101 - 1) / 50 = 2. internalGetViewDataBinding2
   * therefore starts with the case for item_edit_stock_child_item_new, while its sibling
   * item_edit_stock_child_item at 100 stays in the block before.
   */
  public static final int LAYOUT_ITEMEDITSTOCKCHILDITEMNEW = 101;

  public static final int LAYOUT_ITEMEDITSTOCKITEMNEW = 102;

  public static final int LAYOUT_ITEMEXCHANGECONFIRMPRODUCT = 103;

  public static final int LAYOUT_ITEMEXCHANGECONFIRMPRODUCTPAGE = 104;

  public static final int LAYOUT_ITEMHOMEWAITSTOCKPRODUCT = 105;

  /**
   * Ids 106, 107 and 108 belong to the item_ixbezo_code, item_ixbezo_product_group and
   * item_ixbezo_product_single layouts and to their ItemIxbezo binding classes, even though the
   * constant names read differently. All three fall in block (106 - 1) / 50 = 2 and (108 - 1) / 50
   * = 2, so all three cases sit in internalGetViewDataBinding2.
   */
  public static final int LAYOUT_ITEMIMPERFECTIONCODE = 106;

  public static final int LAYOUT_ITEMIMPERFECTIONPRODUCTGROUP = 107;

  public static final int LAYOUT_ITEMIMPERFECTIONPRODUCTSINGLE = 108;

  public static final int LAYOUT_ITEMINSTOCKDETAILINCHILD = 109;

  public static final int LAYOUT_ITEMINSTOCKDETAILINGROUP = 110;

  public static final int LAYOUT_ITEMINSTOCKDETAILINSINGLE = 111;

  public static final int LAYOUT_ITEMINSTOCKDETAILPARTINCHILD = 112;

  public static final int LAYOUT_ITEMINSTOCKDETAILPARTINGROUP = 113;

  public static final int LAYOUT_ITEMINSTOCKDETAILPARTINSINGLE = 114;

  public static final int LAYOUT_ITEMINSTOCKDETAILPARTTIME = 115;

  public static final int LAYOUT_ITEMINSTOCKDETAILWAITINCHILD = 116;

  public static final int LAYOUT_ITEMINSTOCKDETAILWAITINGROUP = 117;

  public static final int LAYOUT_ITEMINSTOCKDETAILWAITINSINGLE = 118;

  public static final int LAYOUT_ITEMINSTOCKPURCHASEDEFICIENCYPRODUCT = 119;

  public static final int LAYOUT_ITEMINSTOCKPURCHASEPRODUCTLOCATIONERR = 120;

  public static final int LAYOUT_ITEMINSTOCKPURCHASEPRODUCTMATCH = 121;

  public static final int LAYOUT_ITEMINSTOCKPURCHASEPRODUCTUNMATCH = 122;

  public static final int LAYOUT_ITEMINSTOCKPURCHASEPRODUCTUNMATCHCODE = 123;

  public static final int LAYOUT_ITEMINPUTCODESUCCESS = 124;

  public static final int LAYOUT_ITEMINSTOCKTRANSFERORDERMATCHCONFIRMBUSINESS = 125;

  public static final int LAYOUT_ITEMINVENTORYCONFIRM = 126;

  public static final int LAYOUT_ITEMINVENTORYDETAILPROD = 127;

  public static final int LAYOUT_ITEMINVENTORYDETAILPRODCHILD = 128;

  public static final int LAYOUT_ITEMINVENTORYROUGHORDERPRODUCT = 129;

  public static final int LAYOUT_ITEMINVENTORYSCANCONFIRM = 130;

  public static final int LAYOUT_ITEMISORDERMATCH = 131;

  public static final int LAYOUT_ITEMISORDERMATCHPRODUCT = 132;

  public static final int LAYOUT_ITEMISORDERMATCHSCANDETAIL = 133;

  public static final int LAYOUT_ITEMKEYWORDCOMPLEMENT = 134;

  public static final int LAYOUT_ITEMLOCATIONINFOMAIN = 135;

  public static final int LAYOUT_ITEMMATCHORDERUNMATCHGOUP = 136;

  public static final int LAYOUT_ITEMMATCHORDERUNMATCHPRODUCTCODE = 137;

  public static final int LAYOUT_ITEMMATCHORDERUNMATCHSINGLE = 138;

  public static final int LAYOUT_ITEMMATCHORDERUNMATCHUNGROUP = 139;

  public static final int LAYOUT_ITEMPRODUCTCODESUCCESS = 140;

  public static final int LAYOUT_ITEMPRODUCTMESSAGE = 141;

  public static final int LAYOUT_ITEMPRODUCTMESSAGEBARCODE = 142;

  public static final int LAYOUT_ITEMPRODUCTMESSAGEBARCODEDIS = 143;

  public static final int LAYOUT_ITEMPRODUCTMESSAGEDIS = 144;

  public static final int LAYOUT_ITEMPRODUCTSUCCESS = 145;

  public static final int LAYOUT_ITEMSPECIMENINCONFIRM = 146;

  public static final int LAYOUT_ITEMSPECIMENOUTCONFIRM = 147;

  public static final int LAYOUT_ITEMSPECIMENQUICKINCONFIRM = 148;

  public static final int LAYOUT_ITEMSTOCKDETAILCODE = 149;

  /**
   * Id 150 is the last id routed to internalGetViewDataBinding2: (150 - 1) / 50 = 149 / 50 = 2
   * under integer division. Its neighbour item_stock_init_store_new at 151 already goes to the
   * next block.
   */
  public static final int LAYOUT_ITEMSTOCKINITSTORE = 150;

  /**
   * Id 151 begins the fourth block, because (151 - 1) / 50 = 3. internalGetViewDataBinding3
   * therefore opens with this layout's case.
   */
  public static final int LAYOUT_ITEMSTOCKINITSTORENEW = 151;

  public static final int LAYOUT_ITEMWORKFUNC = 152;

  public static final int LAYOUT_ITEMWORKORDERTAB = 153;

  public static final int LAYOUT_ITEMWORKSALESMAINPRODUCT = 154;

  public static final int LAYOUT_LAYOUTCOMMONEMPTY = 155;

  public static final int LAYOUT_LAYOUTCOMMONHEADCOMMITCODE = 156;

  public static final int LAYOUT_LAYOUTCOMMONSCANCONFIRMSCANCOUNT = 157;

  public static final int LAYOUT_LAYOUTEDITINSTOCKHEADER = 158;

  public static final int LAYOUT_LAYOUTEDITINVENTORYHEADER = 159;

  public static final int LAYOUT_LAYOUTEXCHANGEREMOVECODEWAITINGDIALOG = 160;

  public static final int LAYOUT_LAYOUTFRACOMMONSCANCONFIRMSCANCOUNT = 161;

  public static final int LAYOUT_LAYOUTINSTOCKPURCHASEPRODUCTPAGE = 162;

  public static final int LAYOUT_LAYOUTINSTOCKSCANCONFIRMITEM = 163;

  public static final int LAYOUT_LAYOUTINSTOCKSCANCONFIRMITEMSUB = 164;

  public static final int LAYOUT_LAYOUTINSTOCKSCANCONFIRMSCANCOUNT = 165;

  public static final int LAYOUT_LAYOUTINFOWATERMARKSPECIMENQUICKIN = 166;

  public static final int LAYOUT_LAYOUTINFOWATERMARKSTOREAUTH = 167;

  public static final int LAYOUT_LAYOUTINSTOCKPURCHASEORDERMATCHSCANCONFIRM = 168;

  public static final int LAYOUT_LAYOUTINSTOCKRETURNORDERMATCHSCANCONFIRM = 169;

  public static final int LAYOUT_LAYOUTINSTOCKTRANSFERORDERMATCHSCANCONFIRM = 170;

  public static final int LAYOUT_LAYOUTINVENTORYDETAILHEADER = 171;

  public static final int LAYOUT_LAYOUTISMATCHORDERBOTTOMBAR = 172;

  public static final int LAYOUT_LAYOUTISORDERMATCHEMPTY = 173;

  public static final int LAYOUT_LAYOUTLOGINPOPPRIVACY = 174;

  public static final int LAYOUT_LAYOUTMATCHORDERUNMATCHCODELIST = 175;

  public static final int LAYOUT_LAYOUTNOMOREFOOTER = 176;

  public static final int LAYOUT_LAYOUTORDERINFO = 177;

  public static final int LAYOUT_LAYOUTPROCOMMONORDERSCANCONFIRM = 178;

  public static final int LAYOUT_LAYOUTPRODUCTCARTBOTTOMBAR = 179;

  public static final int LAYOUT_LAYOUTPURCHASEINSTOCKPRODUCTLISTFOOTER = 180;

  public static final int LAYOUT_LAYOUTPURCHASEINSTOCKPRODUCTLISTHEADER = 181;

  public static final int LAYOUT_LAYOUTREPOSITINITDETAILPRODUCTFOOTER = 182;

  public static final int LAYOUT_LAYOUTREPOSITINITDETAILPRODUCTHEADER = 183;

  public static final int LAYOUT_LAYOUTRETURNINCUSTOMER = 184;

  public static final int LAYOUT_LAYOUTSCANCOMMON = 185;

  public static final int LAYOUT_LAYOUTSCANVOUCHER = 186;

  public static final int LAYOUT_LAYOUTSTOREAUTHFILLINFOIMAGEITEM = 187;

  public static final int LAYOUT_LAYOUTSTOREAUTHIMAGESHOWITEM = 188;

  public static final int LAYOUT_LAYOUTSTOREAUTHIMAGEUPLOADITEM = 189;

  public static final int LAYOUT_LAYOUTSUITPRODUCTSUBITEM = 190;

  public static final int LAYOUT_LAYOUTWORKTOPTIPSORDERWARN = 191;

  public static final int LAYOUT_VIEWCONFIRMINSTOCKHEADER = 192;

  public static final int LAYOUT_VIEWEDITWITHBUBBLE = 193;

  public static final int LAYOUT_VIEWEDITWITHBUBBLEBIG = 194;

  public static final int LAYOUT_VIEWEDITWITHBUBBLEOLD = 195;

  public static final int LAYOUT_VIEWEDITWITHTIPS = 196;

  public static final int LAYOUT_VIEWINSTOCKEDITHEADER = 197;

  public static final int LAYOUT_VIEWINVENTORYSTOCKEDITHEADER = 198;

  public static final int LAYOUT_VIEWNORMALTITLEWITHSTAR = 199;

  /**
   * Id 200 ends the fourth block: (200 - 1) / 50 = 199 / 50 = 3. Id 201, which follows, moves to
   * block 4.
   */
  public static final int LAYOUT_VIEWORDEREMPTY = 200;

  /**
   * Id 201 is the first id served by internalGetViewDataBinding4: (201 - 1) / 50 = 200 / 50 = 4.
   * That method holds ids 201 through 232, a shorter block of 32 cases.
   */
  public static final int LAYOUT_VIEWOUTSTOCKEDITHEADER = 201;

  public static final int LAYOUT_VIEWREPOSINITLISTEMPTY = 202;

  public static final int LAYOUT_VIEWSTOCKADDBTN = 203;

  public static final int LAYOUT_VIEWSTOCKEDITHEADER = 204;

  /**
   * Id 205 is the only layout whose binding class is built from an array of root views. Both
   * getDataBinder overloads therefore handle it. The single-view path wraps its view in a
   * one-element array, and the array path passes the caller's array straight through.
   */
  public static final int LAYOUT_VIEWSTOCKEDITINFOITEM = 205;

  public static final int LAYOUT_VIEWSTOCKITEMADDGOODSTITLE = 206;

  public static final int LAYOUT_VIEWSTOCKITEMCOMMONTITLE = 207;

  /**
   * Ids 1 to 208 follow the layout names in alphabetical order. From 209 the order starts again at
   * activity_edit_out_stock, and again at 228 with dialog_quick_scan. A layout's place in the
   * alphabet therefore does not tell its id or its block, so read the constant.
   */
  public static final int LAYOUT_WINDOWADDREPOSITORY = 208;

  public static final int LAYOUT_ACTIVITYEDITOUTSTOCK = 209;

  public static final int LAYOUT_ACTIVITYEWMPUTINSTOCK = 210;

  public static final int LAYOUT_ACTIVITYEWMPUTINSTORAGE = 211;

  public static final int LAYOUT_ACTIVITYFASTINSTOCKSCANNING = 212;

  public static final int LAYOUT_ACTIVITYHEADOUTCOMMITCODE = 213;

  public static final int LAYOUT_ACTIVITYINSTOCKORDERDETAIL = 214;

  /**
   * activity_login, at 215 in block 4, and activity_login_new, at 34 in block 0, are separate
   * layouts with separate ids, tags and binding classes. Their tags differ only in the middle, but
   * equals needs the whole string to match, so a view from one can never be bound as the other.
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 215;

  public static final int LAYOUT_ACTIVITYOUTSTOCKORDERDETAIL = 216;

  public static final int LAYOUT_ACTIVITYSTOCKINITSCAN = 217;

  public static final int LAYOUT_ACTIVITYSTOCKQUERY = 218;

  public static final int LAYOUT_ADAPTERSTOCKQUERY = 219;

  public static final int LAYOUT_FRAGMENTWATIINSTOCK = 220;

  /**
   * fragment_work_old1 at 221 and fragment_work at 89 are distinct entries. Each is checked
   * against its own tag, layout/fragment_work_old1_0 or layout/fragment_work_0, and builds its own
   * binding class.
   */
  public static final int LAYOUT_FRAGMENTWORKOLD1 = 221;

  public static final int LAYOUT_ITEMEDITSTOCKITEM = 222;

  public static final int LAYOUT_ITEMOUTSTOCKDETAILPRODUCTFINISH = 223;

  public static final int LAYOUT_ITEMOUTSTOCKDETAILPRODUCTFINISHSUB = 224;

  public static final int LAYOUT_ITEMOUTSTOCKDETAILPRODUCTWAIT = 225;

  public static final int LAYOUT_ITEMOUTSTOCKDETAILPRODUCTWAITSUB = 226;

  public static final int LAYOUT_LAYOUTOUTSTOCKORDERDETAILHEADER = 227;

  public static final int LAYOUT_DIALOGQUICKSCAN = 228;

  public static final int LAYOUT_FRAGMENTORDERLIST = 229;

  public static final int LAYOUT_ITEMINSTOCKDETAIL = 230;

  public static final int LAYOUT_ITEMINSTOCKFINISHDETAIL = 231;

  /**
   * Id 232 is the highest. A layout added after it would take 233, land in block (233 - 1) / 50 =
   * 4, and need its case in internalGetViewDataBinding4. Ids from 251 upward would give block 5,
   * for which getDataBinder has no case, so it would return null for such a layout even with a
   * correct tag.
   */
  public static final int LAYOUT_ITEMINSTOCKSUBPRODUCTDETAIL = 232;

  /**
   * The capacity matches the 232 layouts registered below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(232);

  static {
    // Keys are R.layout resource ids and values are the internal ids declared above.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. A second put for the same resource would overwrite the first
    // value. A layout absent here reads back as 0 in getDataBinder, which then returns null
    // without touching the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_goods_in_stock, LAYOUT_ACTIVITYADDGOODSINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_goods_search, LAYOUT_ACTIVITYADDGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_in_stock_receipt, LAYOUT_ACTIVITYADDINSTOCKRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_repos_success, LAYOUT_ACTIVITYADDREPOSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_information, LAYOUT_ACTIVITYAUTHENTICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_manager, LAYOUT_ACTIVITYBARCODEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_product_match, LAYOUT_ACTIVITYBASEPRODUCTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_scan, LAYOUT_ACTIVITYBASESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_message, LAYOUT_ACTIVITYBILLINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_info, LAYOUT_ACTIVITYCHANGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_inventory, LAYOUT_ACTIVITYCHECKINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_search, LAYOUT_ACTIVITYCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_search_result, LAYOUT_ACTIVITYCOMMONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_in_stock, LAYOUT_ACTIVITYCONFIRMINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_in_stock_manual, LAYOUT_ACTIVITYCONFIRMINSTOCKMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_in_stock_order, LAYOUT_ACTIVITYCONFIRMINSTOCKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_in_stock, LAYOUT_ACTIVITYEDITINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_inventory, LAYOUT_ACTIVITYEDITINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_stock_success, LAYOUT_ACTIVITYEDITSTOCKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_store_loc, LAYOUT_ACTIVITYEDITSTORELOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fra_promotion_scan_out_stock_confirm, LAYOUT_ACTIVITYFRAPROMOTIONSCANOUTSTOCKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_commit_code, LAYOUT_ACTIVITYHEADCOMMITCODE);
    // Resource activity_ixbezo_scan_confirm gets internal id 24 through
    // LAYOUT_ACTIVITYIMPERFECTIONSCANCONFIRM. The reverse entry in InnerLayoutIdLookup uses the
    // tag layout/activity_ixbezo_scan_confirm_0, which is the same literal the case for id 24
    // compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ixbezo_scan_confirm, LAYOUT_ACTIVITYIMPERFECTIONSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_stock_success, LAYOUT_ACTIVITYINSTOCKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_search, LAYOUT_ACTIVITYINITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_detail, LAYOUT_ACTIVITYINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_finished, LAYOUT_ACTIVITYINVENTORYFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_order_confirm, LAYOUT_ACTIVITYINVENTORYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_wait, LAYOUT_ACTIVITYINVENTORYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_is_match_order_confirm, LAYOUT_ACTIVITYISMATCHORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_is_match_order_scan, LAYOUT_ACTIVITYISMATCHORDERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    // activity_login_new is stored under 34 here, while activity_login further down is stored
    // under 215. Both keys must stay distinct resource ids for the two layouts to resolve
    // separately.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    // Worked example: R.layout.activity_main is stored with value 35. getDataBinder reads 35 back,
    // takes block (35 - 1) / 50 = 0, and internalGetViewDataBinding0 returns a new
    // ActivityMainBindingImpl if the root view's tag equals layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager, LAYOUT_ACTIVITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_success, LAYOUT_ACTIVITYMODIFYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manage, LAYOUT_ACTIVITYORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manage_search, LAYOUT_ACTIVITYORDERMANAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_in_out_stock_confirm, LAYOUT_ACTIVITYPROINOUTSTOCKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_info, LAYOUT_ACTIVITYPROGRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repository_init_detail, LAYOUT_ACTIVITYREPOSITORYINITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repository_init_list, LAYOUT_ACTIVITYREPOSITORYINITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repository_list, LAYOUT_ACTIVITYREPOSITORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_plan, LAYOUT_ACTIVITYROUTEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_return_in_customer, LAYOUT_ACTIVITYSELECTRETURNINCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_confirm_init, LAYOUT_ACTIVITYSTOCKCONFIRMINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_auth_fill_in_info, LAYOUT_ACTIVITYSTOREAUTHFILLININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_complete_info_camera, LAYOUT_ACTIVITYSTORECOMPLETEINFOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_info_list, LAYOUT_ACTIVITYSTOREINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_information_car_detail, LAYOUT_ACTIVITYSTOREINFORMATIONCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_show_message, LAYOUT_ACTIVITYSTORESHOWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_update, LAYOUT_ACTIVITYSYSTEMUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_scan_confirm, LAYOUT_ACTIVITYTRANSFERSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_white_list_update, LAYOUT_ACTIVITYWHITELISTUPDATE);
    // The adapter_ layouts occupy ids 59 to 67, all inside block (59 - 1) / 50 = 1 through (67 -
    // 1) / 50 = 1. Their cases therefore all sit in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home, LAYOUT_ADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_order_status, LAYOUT_ADAPTERHOMEORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_order_wait_take, LAYOUT_ADAPTERHOMEORDERWAITTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_instock_product_item, LAYOUT_ADAPTERINSTOCKPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_order_home, LAYOUT_ADAPTERITEMORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_manage, LAYOUT_ADAPTERORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_manage_item, LAYOUT_ADAPTERORDERMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_manage_vertical_item, LAYOUT_ADAPTERORDERMANAGEVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wait_pay, LAYOUT_ADAPTERWAITPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_phone, LAYOUT_DIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_match_order_scan_detail, LAYOUT_DIALOGISMATCHORDERSCANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_match_order_unmatch_group, LAYOUT_DIALOGISMATCHORDERUNMATCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pan_stock, LAYOUT_DIALOGPANSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_menu_reposit_init, LAYOUT_DIALOGSCANMENUREPOSITINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_un_match, LAYOUT_DIALOGUNMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_confirm, LAYOUT_DIALOGUPDATECONFIRM);
    // fragment_data starts the fragment_ run at id 76. That run continues to 91 and stays within
    // block 1, since (91 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_confirm, LAYOUT_FRAGMENTEXCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_stock_confirm, LAYOUT_FRAGMENTINSTOCKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_rough_order_scan, LAYOUT_FRAGMENTINVENTORYROUGHORDERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_is_match_order_sacn, LAYOUT_FRAGMENTISMATCHORDERSACN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyword_complement, LAYOUT_FRAGMENTKEYWORDCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repository_init_detail, LAYOUT_FRAGMENTREPOSITORYINITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specimen_in_confirm, LAYOUT_FRAGMENTSPECIMENINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specimen_out_confirm, LAYOUT_FRAGMENTSPECIMENOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specimen_quick_in_confirm, LAYOUT_FRAGMENTSPECIMENQUICKINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specimen_quick_in_re_confirm, LAYOUT_FRAGMENTSPECIMENQUICKINRECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_sacn, LAYOUT_FRAGMENTVOUCHERSACN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_order, LAYOUT_FRAGMENTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_order_install_no_out, LAYOUT_FRAGMENTWORKORDERINSTALLNOOUT);
    // The itam_ entry sits between the fragment_ and item_ runs because the ids follow
    // alphabetical order up to 208, and itam sorts before item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itam_work_sales_order_product, LAYOUT_ITAMWORKSALESORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_info, LAYOUT_ITEMADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barcode_scan_error_log, LAYOUT_ITEMBARCODESCANERRORLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_stock_product, LAYOUT_ITEMCHECKSTOCKPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_in_stock, LAYOUT_ITEMCONFIRMINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_in_stock_child, LAYOUT_ITEMCONFIRMINSTOCKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_list_distribute, LAYOUT_ITEMDIALOGLISTDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_inventory, LAYOUT_ITEMEDITINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_stock_child_item, LAYOUT_ITEMEDITSTOCKCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_stock_child_item_new, LAYOUT_ITEMEDITSTOCKCHILDITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_stock_item_new, LAYOUT_ITEMEDITSTOCKITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_confirm_product, LAYOUT_ITEMEXCHANGECONFIRMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_confirm_product_page, LAYOUT_ITEMEXCHANGECONFIRMPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_wait_stock_product, LAYOUT_ITEMHOMEWAITSTOCKPRODUCT);
    // These three ixbezo resources take ids 106, 107 and 108 through the LAYOUT_ITEMIMPERFECTION
    // constants. The reverse map holds their tags as layout/item_ixbezo_code_0,
    // layout/item_ixbezo_product_group_0 and layout/item_ixbezo_product_single_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ixbezo_code, LAYOUT_ITEMIMPERFECTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ixbezo_product_group, LAYOUT_ITEMIMPERFECTIONPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ixbezo_product_single, LAYOUT_ITEMIMPERFECTIONPRODUCTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_in_child, LAYOUT_ITEMINSTOCKDETAILINCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_in_group, LAYOUT_ITEMINSTOCKDETAILINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_in_single, LAYOUT_ITEMINSTOCKDETAILINSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_part_in_child, LAYOUT_ITEMINSTOCKDETAILPARTINCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_part_in_group, LAYOUT_ITEMINSTOCKDETAILPARTINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_part_in_single, LAYOUT_ITEMINSTOCKDETAILPARTINSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_part_time, LAYOUT_ITEMINSTOCKDETAILPARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_wait_in_child, LAYOUT_ITEMINSTOCKDETAILWAITINCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_wait_in_group, LAYOUT_ITEMINSTOCKDETAILWAITINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_detail_wait_in_single, LAYOUT_ITEMINSTOCKDETAILWAITINSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_purchase_deficiency_product, LAYOUT_ITEMINSTOCKPURCHASEDEFICIENCYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_purchase_product_location_err, LAYOUT_ITEMINSTOCKPURCHASEPRODUCTLOCATIONERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_purchase_product_match, LAYOUT_ITEMINSTOCKPURCHASEPRODUCTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_purchase_product_un_match, LAYOUT_ITEMINSTOCKPURCHASEPRODUCTUNMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_stock_purchase_product_un_match_code, LAYOUT_ITEMINSTOCKPURCHASEPRODUCTUNMATCHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input_code_success, LAYOUT_ITEMINPUTCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instock_transfer_order_match_confirm_business, LAYOUT_ITEMINSTOCKTRANSFERORDERMATCHCONFIRMBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_confirm, LAYOUT_ITEMINVENTORYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_detail_prod, LAYOUT_ITEMINVENTORYDETAILPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_detail_prod_child, LAYOUT_ITEMINVENTORYDETAILPRODCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_rough_order_product, LAYOUT_ITEMINVENTORYROUGHORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_scan_confirm, LAYOUT_ITEMINVENTORYSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_is_order_match, LAYOUT_ITEMISORDERMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_is_order_match_product, LAYOUT_ITEMISORDERMATCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_is_order_match_scan_detail, LAYOUT_ITEMISORDERMATCHSCANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyword_complement, LAYOUT_ITEMKEYWORDCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_info_main, LAYOUT_ITEMLOCATIONINFOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_order_un_match_goup, LAYOUT_ITEMMATCHORDERUNMATCHGOUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_order_un_match_product_code, LAYOUT_ITEMMATCHORDERUNMATCHPRODUCTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_order_un_match_single, LAYOUT_ITEMMATCHORDERUNMATCHSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_order_un_match_ungroup, LAYOUT_ITEMMATCHORDERUNMATCHUNGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_code_success, LAYOUT_ITEMPRODUCTCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_message, LAYOUT_ITEMPRODUCTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_message_barcode, LAYOUT_ITEMPRODUCTMESSAGEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_message_barcode_dis, LAYOUT_ITEMPRODUCTMESSAGEBARCODEDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_message_dis, LAYOUT_ITEMPRODUCTMESSAGEDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_success, LAYOUT_ITEMPRODUCTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specimen_in_confirm, LAYOUT_ITEMSPECIMENINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specimen_out_confirm, LAYOUT_ITEMSPECIMENOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specimen_quick_in_confirm, LAYOUT_ITEMSPECIMENQUICKINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_detail_code, LAYOUT_ITEMSTOCKDETAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_init_store, LAYOUT_ITEMSTOCKINITSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_init_store_new, LAYOUT_ITEMSTOCKINITSTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_func, LAYOUT_ITEMWORKFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_tab, LAYOUT_ITEMWORKORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_sales_main_product, LAYOUT_ITEMWORKSALESMAINPRODUCT);
    // The layout_ prefixed resources begin here at 155 and run to 191. They span blocks 3 only,
    // since (155 - 1) / 50 = 3 and (191 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_empty, LAYOUT_LAYOUTCOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_head_commit_code, LAYOUT_LAYOUTCOMMONHEADCOMMITCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_scan_confirm_scan_count, LAYOUT_LAYOUTCOMMONSCANCONFIRMSCANCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_instock_header, LAYOUT_LAYOUTEDITINSTOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_inventory_header, LAYOUT_LAYOUTEDITINVENTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_remove_code_waiting_dialog, LAYOUT_LAYOUTEXCHANGEREMOVECODEWAITINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fra_common_scan_confirm_scan_count, LAYOUT_LAYOUTFRACOMMONSCANCONFIRMSCANCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_stock_purchase_product_page, LAYOUT_LAYOUTINSTOCKPURCHASEPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_stock_scan_confirm_item, LAYOUT_LAYOUTINSTOCKSCANCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_stock_scan_confirm_item_sub, LAYOUT_LAYOUTINSTOCKSCANCONFIRMITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_stock_scan_confirm_scan_count, LAYOUT_LAYOUTINSTOCKSCANCONFIRMSCANCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_watermark_specimen_quick_in, LAYOUT_LAYOUTINFOWATERMARKSPECIMENQUICKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_watermark_store_auth, LAYOUT_LAYOUTINFOWATERMARKSTOREAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instock_purchase_order_match_scan_confirm, LAYOUT_LAYOUTINSTOCKPURCHASEORDERMATCHSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instock_return_order_match_scan_confirm, LAYOUT_LAYOUTINSTOCKRETURNORDERMATCHSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instock_transfer_order_match_scan_confirm, LAYOUT_LAYOUTINSTOCKTRANSFERORDERMATCHSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inventory_detail_header, LAYOUT_LAYOUTINVENTORYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_is_match_order_bottom_bar, LAYOUT_LAYOUTISMATCHORDERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_is_order_match_empty, LAYOUT_LAYOUTISORDERMATCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_pop_privacy, LAYOUT_LAYOUTLOGINPOPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_order_un_match_code_list, LAYOUT_LAYOUTMATCHORDERUNMATCHCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_more_footer, LAYOUT_LAYOUTNOMOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_orderinfo, LAYOUT_LAYOUTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pro_common_order_scan_confirm, LAYOUT_LAYOUTPROCOMMONORDERSCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_cart_bottom_bar, LAYOUT_LAYOUTPRODUCTCARTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_in_stock_product_list_footer, LAYOUT_LAYOUTPURCHASEINSTOCKPRODUCTLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_in_stock_product_list_header, LAYOUT_LAYOUTPURCHASEINSTOCKPRODUCTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reposit_init_detail_product_footer, LAYOUT_LAYOUTREPOSITINITDETAILPRODUCTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reposit_init_detail_product_header, LAYOUT_LAYOUTREPOSITINITDETAILPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_return_in_customer, LAYOUT_LAYOUTRETURNINCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scan_common, LAYOUT_LAYOUTSCANCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scan_voucher, LAYOUT_LAYOUTSCANVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_auth_fill_info_image_item, LAYOUT_LAYOUTSTOREAUTHFILLINFOIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_auth_image_show_item, LAYOUT_LAYOUTSTOREAUTHIMAGESHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_auth_image_upload_item, LAYOUT_LAYOUTSTOREAUTHIMAGEUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suit_product_sub_item, LAYOUT_LAYOUTSUITPRODUCTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_top_tips_order_warn, LAYOUT_LAYOUTWORKTOPTIPSORDERWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_in_stock_header, LAYOUT_VIEWCONFIRMINSTOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_with_bubble, LAYOUT_VIEWEDITWITHBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_with_bubble_big, LAYOUT_VIEWEDITWITHBUBBLEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_with_bubble_old, LAYOUT_VIEWEDITWITHBUBBLEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_with_tips, LAYOUT_VIEWEDITWITHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_stock_edit_header, LAYOUT_VIEWINSTOCKEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inventory_stock_edit_header, LAYOUT_VIEWINVENTORYSTOCKEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_normal_title_with_star, LAYOUT_VIEWNORMALTITLEWITHSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_empty, LAYOUT_VIEWORDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_out_stock_edit_header, LAYOUT_VIEWOUTSTOCKEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_repos_init_list_empty, LAYOUT_VIEWREPOSINITLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_add_btn, LAYOUT_VIEWSTOCKADDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_edit_header, LAYOUT_VIEWSTOCKEDITHEADER);
    // R.layout.view_stock_edit_info_item maps to 205. That is the id both getDataBinder overloads
    // test for, and the only one the View[] overload builds from.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_edit_info_item, LAYOUT_VIEWSTOCKEDITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_item_add_goods_title, LAYOUT_VIEWSTOCKITEMADDGOODSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_item_common_title, LAYOUT_VIEWSTOCKITEMCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_add_repository, LAYOUT_WINDOWADDREPOSITORY);
    // From here the puts follow the second and third runs of ids, 209 to 232, not the alphabetical
    // order of the entries above. activity_edit_out_stock is stored at 209, although
    // alphabetically it would fall between activity_edit_inventory and
    // activity_edit_stock_success.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_out_stock, LAYOUT_ACTIVITYEDITOUTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ewm_put_in_stock, LAYOUT_ACTIVITYEWMPUTINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ewm_put_in_storage, LAYOUT_ACTIVITYEWMPUTINSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_in_stock_scanning, LAYOUT_ACTIVITYFASTINSTOCKSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_out_commit_code, LAYOUT_ACTIVITYHEADOUTCOMMITCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_stock_order_detail, LAYOUT_ACTIVITYINSTOCKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_out_stock_order_detail, LAYOUT_ACTIVITYOUTSTOCKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_init_scan, LAYOUT_ACTIVITYSTOCKINITSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_query, LAYOUT_ACTIVITYSTOCKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stock_query, LAYOUT_ADAPTERSTOCKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wati_instock, LAYOUT_FRAGMENTWATIINSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_old1, LAYOUT_FRAGMENTWORKOLD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_stock_item, LAYOUT_ITEMEDITSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_stock_detail_product_finish, LAYOUT_ITEMOUTSTOCKDETAILPRODUCTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_stock_detail_product_finish_sub, LAYOUT_ITEMOUTSTOCKDETAILPRODUCTFINISHSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_stock_detail_product_wait, LAYOUT_ITEMOUTSTOCKDETAILPRODUCTWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_stock_detail_product_wait_sub, LAYOUT_ITEMOUTSTOCKDETAILPRODUCTWAITSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_out_stock_order_detail_header, LAYOUT_LAYOUTOUTSTOCKORDERDETAILHEADER);
    // dialog_quick_scan starts the third run at 228. The five entries from here to the end take
    // 228 to 232, all in block (228 - 1) / 50 = 4 through (232 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_scan, LAYOUT_DIALOGQUICKSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instock_detail, LAYOUT_ITEMINSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instock_finish_detail, LAYOUT_ITEMINSTOCKFINISHDETAIL);
    // This is the last of the 232 puts. The count has to stay equal to the number of LAYOUT_
    // constants and to the InnerLayoutIdLookup entries, so that each layout resolves from resource
    // id to binding and from tag back to resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instock_subproduct_detail, LAYOUT_ITEMINSTOCKSUBPRODUCTDETAIL);
  }

  /**
   * Serves internal ids 1 to 50, the block chosen when (internalId - 1) / 50 is 0. It expects the
   * tag to be non-null, which getDataBinder has already checked. Each case compares the tag with
   * one fixed string and either constructs a fresh binding from component and view or throws
   * IllegalArgumentException. Nothing is cached, so two calls for the same view produce two
   * binding objects.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 have a case here. Any other id skips the switch and reaches the null return
    // at the end, so the caller decides which method to call, not this switch.
    switch(internalId) {
      // Id 1 is the lowest internal id. It is reached from getDataBinder because (1 - 1) / 50 = 0
      // and because R.layout.activity_add_goods_in_stock was stored under 1 in the static block.
      case  LAYOUT_ACTIVITYADDGOODSINSTOCK: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer set by other code, simply compares false and reaches the throw rather than
        // causing a ClassCastException.
        if ("layout/activity_add_goods_in_stock_0".equals(tag)) {
          return new ActivityAddGoodsInStockBindingImpl(component, view);
        }
        // The message ends with the received tag, converted to text by string concatenation, so
        // the log shows the tag the view actually carried next to the layout that was asked for.
        // The tag is non-null here because getDataBinder rejects null tags first.
        throw new IllegalArgumentException("The tag for activity_add_goods_in_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGOODSSEARCH: {
        if ("layout/activity_add_goods_search_0".equals(tag)) {
          return new ActivityAddGoodsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_goods_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINSTOCKRECEIPT: {
        if ("layout/activity_add_in_stock_receipt_0".equals(tag)) {
          return new ActivityAddInStockReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_in_stock_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREPOSSUCCESS: {
        if ("layout/activity_add_repos_success_0".equals(tag)) {
          return new ActivityAddReposSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_repos_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATIONINFORMATION: {
        if ("layout/activity_authentication_information_0".equals(tag)) {
          return new ActivityAuthenticationInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODEMANAGER: {
        if ("layout/activity_barcode_manager_0".equals(tag)) {
          return new ActivityBarcodeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEPRODUCTMATCH: {
        if ("layout/activity_base_product_match_0".equals(tag)) {
          return new ActivityBaseProductMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_product_match is invalid. Received: " + tag);
      }
      // activity_base_scan has id 8 and block (8 - 1) / 50 = 0. Its tag literal,
      // layout/activity_base_scan_0, must equal the key of its InnerLayoutIdLookup entry for
      // getLayoutId and this check to describe the same view.
      case  LAYOUT_ACTIVITYBASESCAN: {
        if ("layout/activity_base_scan_0".equals(tag)) {
          return new ActivityBaseScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGMESSAGE: {
        if ("layout/activity_billing_message_0".equals(tag)) {
          return new ActivityBillingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEUSERINFO: {
        if ("layout/activity_change_user_info_0".equals(tag)) {
          return new ActivityChangeUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINVENTORY: {
        if ("layout/activity_check_inventory_0".equals(tag)) {
          return new ActivityCheckInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSEARCH: {
        if ("layout/activity_common_search_0".equals(tag)) {
          return new ActivityCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSEARCHRESULT: {
        if ("layout/activity_common_search_result_0".equals(tag)) {
          return new ActivityCommonSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_search_result is invalid. Received: " + tag);
      }
      // Ids 14, 15 and 16 are three separate confirm-in-stock layouts. Each has its own tag
      // literal, so a view inflated from activity_confirm_in_stock_manual is rejected here by the
      // plain activity_confirm_in_stock case, and vice versa.
      case  LAYOUT_ACTIVITYCONFIRMINSTOCK: {
        if ("layout/activity_confirm_in_stock_0".equals(tag)) {
          return new ActivityConfirmInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_in_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMINSTOCKMANUAL: {
        if ("layout/activity_confirm_in_stock_manual_0".equals(tag)) {
          return new ActivityConfirmInStockManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_in_stock_manual is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMINSTOCKORDER: {
        if ("layout/activity_confirm_in_stock_order_0".equals(tag)) {
          return new ActivityConfirmInStockOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_in_stock_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINSTOCK: {
        if ("layout/activity_edit_in_stock_0".equals(tag)) {
          return new ActivityEditInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_in_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINVENTORY: {
        if ("layout/activity_edit_inventory_0".equals(tag)) {
          return new ActivityEditInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSTOCKSUCCESS: {
        if ("layout/activity_edit_stock_success_0".equals(tag)) {
          return new ActivityEditStockSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_stock_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSTORELOC: {
        if ("layout/activity_edit_store_loc_0".equals(tag)) {
          return new ActivityEditStoreLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_store_loc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAPROMOTIONSCANOUTSTOCKCONFIRM: {
        if ("layout/activity_fra_promotion_scan_out_stock_confirm_0".equals(tag)) {
          return new ActivityFraPromotionScanOutStockConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fra_promotion_scan_out_stock_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADCOMMITCODE: {
        if ("layout/activity_head_commit_code_0".equals(tag)) {
          return new ActivityHeadCommitCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_commit_code is invalid. Received: " + tag);
      }
      // Case for id 24. The tag literal and the binding class use the ixbezo name while the case
      // label uses the IMPERFECTION constant. Both sides must be kept in step with the put at the
      // top of the file when editing this layout.
      case  LAYOUT_ACTIVITYIMPERFECTIONSCANCONFIRM: {
        if ("layout/activity_ixbezo_scan_confirm_0".equals(tag)) {
          return new ActivityIxbezoScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ixbezo_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTOCKSUCCESS: {
        if ("layout/activity_in_stock_success_0".equals(tag)) {
          return new ActivityInStockSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_stock_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITSEARCH: {
        if ("layout/activity_init_search_0".equals(tag)) {
          return new ActivityInitSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYDETAIL: {
        if ("layout/activity_inventory_detail_0".equals(tag)) {
          return new ActivityInventoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYFINISHED: {
        if ("layout/activity_inventory_finished_0".equals(tag)) {
          return new ActivityInventoryFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYORDERCONFIRM: {
        if ("layout/activity_inventory_order_confirm_0".equals(tag)) {
          return new ActivityInventoryOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYWAIT: {
        if ("layout/activity_inventory_wait_0".equals(tag)) {
          return new ActivityInventoryWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISMATCHORDERCONFIRM: {
        if ("layout/activity_is_match_order_confirm_0".equals(tag)) {
          return new ActivityIsMatchOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_is_match_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISMATCHORDERSCAN: {
        if ("layout/activity_is_match_order_scan_0".equals(tag)) {
          return new ActivityIsMatchOrderScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_is_match_order_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOG: {
        if ("layout/activity_log_0".equals(tag)) {
          return new ActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
      }
      // The tag layout/activity_login_new_0 differs from layout/activity_login_0 only by the
      // inserted new. equals needs an exact match, so activity_login, id 215 in
      // internalGetViewDataBinding4, can never be constructed from a view that belongs here, and
      // vice versa.
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      // Worked example end: getDataBinder passes 35 with block 0, this case matches the tag
      // layout/activity_main_0, and a new ActivityMainBindingImpl is returned. A view tagged for
      // any other layout throws with that other tag in the message.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGER: {
        if ("layout/activity_manager_0".equals(tag)) {
          return new ActivityManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYSUCCESS: {
        if ("layout/activity_modify_success_0".equals(tag)) {
          return new ActivityModifySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMANAGE: {
        if ("layout/activity_order_manage_0".equals(tag)) {
          return new ActivityOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMANAGESEARCH: {
        if ("layout/activity_order_manage_search_0".equals(tag)) {
          return new ActivityOrderManageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_manage_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROINOUTSTOCKCONFIRM: {
        if ("layout/activity_pro_in_out_stock_confirm_0".equals(tag)) {
          return new ActivityProInOutStockConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_in_out_stock_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESSINFO: {
        if ("layout/activity_progress_info_0".equals(tag)) {
          return new ActivityProgressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPOSITORYINITDETAIL: {
        if ("layout/activity_repository_init_detail_0".equals(tag)) {
          return new ActivityRepositoryInitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repository_init_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPOSITORYINITLIST: {
        if ("layout/activity_repository_init_list_0".equals(tag)) {
          return new ActivityRepositoryInitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repository_init_list is invalid. Received: " + tag);
      }
      // activity_repository_init_detail, activity_repository_init_list and
      // activity_repository_list take ids 43, 44 and 45, all in block 0, as three unrelated cases
      // with separate tags.
      case  LAYOUT_ACTIVITYREPOSITORYLIST: {
        if ("layout/activity_repository_list_0".equals(tag)) {
          return new ActivityRepositoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repository_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEPLAN: {
        if ("layout/activity_route_plan_0".equals(tag)) {
          return new ActivityRoutePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOCATION: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRETURNINCUSTOMER: {
        if ("layout/activity_select_return_in_customer_0".equals(tag)) {
          return new ActivitySelectReturnInCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_return_in_customer is invalid. Received: " + tag);
      }
      // Id 50 is the last case of block 0, because (50 - 1) / 50 = 0. Id 51 already belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSTOCKCONFIRMINIT: {
        if ("layout/activity_stock_confirm_init_0".equals(tag)) {
          return new ActivityStockConfirmInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_confirm_init is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case above. getDataBinder sends this method only
    // ids 1 to 50, so that caller never arrives here. A direct caller passing any other id gets
    // null rather than an exception.
    return null;
  }

  /**
   * Serves internal ids 51 to 100. It is selected when (internalId - 1) / 50 is 1: for example, 51
   * gives 50 / 50 = 1 and 100 gives 99 / 50 = 1. The pattern matches the first block: a matching
   * tag constructs a new binding, any other tag throws IllegalArgumentException, and an id outside
   * 51 to 100 returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block. activity_store_auth_fill_in_info lands here because
      // (51 - 1) / 50 = 1, not because of its name.
      case  LAYOUT_ACTIVITYSTOREAUTHFILLININFO: {
        if ("layout/activity_store_auth_fill_in_info_0".equals(tag)) {
          return new ActivityStoreAuthFillInInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_auth_fill_in_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECOMPLETEINFOCAMERA: {
        if ("layout/activity_store_complete_info_camera_0".equals(tag)) {
          return new ActivityStoreCompleteInfoCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_complete_info_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREINFOLIST: {
        if ("layout/activity_store_info_list_0".equals(tag)) {
          return new ActivityStoreInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREINFORMATIONCARDETAIL: {
        if ("layout/activity_store_information_car_detail_0".equals(tag)) {
          return new ActivityStoreInformationCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_information_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESHOWMESSAGE: {
        if ("layout/activity_store_show_message_0".equals(tag)) {
          return new ActivityStoreShowMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_show_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMUPDATE: {
        if ("layout/activity_system_update_0".equals(tag)) {
          return new ActivitySystemUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERSCANCONFIRM: {
        if ("layout/activity_transfer_scan_confirm_0".equals(tag)) {
          return new ActivityTransferScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHITELISTUPDATE: {
        if ("layout/activity_white_list_update_0".equals(tag)) {
          return new ActivityWhiteListUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_white_list_update is invalid. Received: " + tag);
      }
      // Each call with a matching tag constructs a new AdapterHomeBindingImpl. This mapper keeps
      // no reference to it, so keeping the binding for later use is up to the caller.
      case  LAYOUT_ADAPTERHOME: {
        if ("layout/adapter_home_0".equals(tag)) {
          return new AdapterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEORDERSTATUS: {
        if ("layout/adapter_home_order_status_0".equals(tag)) {
          return new AdapterHomeOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMEORDERWAITTAKE: {
        if ("layout/adapter_home_order_wait_take_0".equals(tag)) {
          return new AdapterHomeOrderWaitTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_order_wait_take is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINSTOCKPRODUCTITEM: {
        if ("layout/adapter_instock_product_item_0".equals(tag)) {
          return new AdapterInstockProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_instock_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMORDERHOME: {
        if ("layout/adapter_item_order_home_0".equals(tag)) {
          return new AdapterItemOrderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_order_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERMANAGE: {
        if ("layout/adapter_order_manage_0".equals(tag)) {
          return new AdapterOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERMANAGEITEM: {
        if ("layout/adapter_order_manage_item_0".equals(tag)) {
          return new AdapterOrderManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERMANAGEVERTICALITEM: {
        if ("layout/adapter_order_manage_vertical_item_0".equals(tag)) {
          return new AdapterOrderManageVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_manage_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWAITPAY: {
        if ("layout/adapter_wait_pay_0".equals(tag)) {
          return new AdapterWaitPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wait_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLPHONE: {
        if ("layout/dialog_call_phone_0".equals(tag)) {
          return new DialogCallPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_phone is invalid. Received: " + tag);
      }
      // dialog_is_match_order_scan_detail, id 69, and dialog_is_match_order_unmatch_group, id 70,
      // are two different dialog layouts with their own tags and classes, checked one after the
      // other here.
      case  LAYOUT_DIALOGISMATCHORDERSCANDETAIL: {
        if ("layout/dialog_is_match_order_scan_detail_0".equals(tag)) {
          return new DialogIsMatchOrderScanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_match_order_scan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGISMATCHORDERUNMATCHGROUP: {
        if ("layout/dialog_is_match_order_unmatch_group_0".equals(tag)) {
          return new DialogIsMatchOrderUnmatchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_match_order_unmatch_group is invalid. Received: " + tag);
      }
      // dialog_login at 71 is unrelated in this mapper to activity_login or activity_login_new. It
      // is matched only by its own tag, layout/dialog_login_0.
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPANSTOCK: {
        if ("layout/dialog_pan_stock_0".equals(tag)) {
          return new DialogPanStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pan_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANMENUREPOSITINIT: {
        if ("layout/dialog_scan_menu_reposit_init_0".equals(tag)) {
          return new DialogScanMenuRepositInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_menu_reposit_init is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNMATCH: {
        if ("layout/dialog_un_match_0".equals(tag)) {
          return new DialogUnMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_match is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATECONFIRM: {
        if ("layout/dialog_update_confirm_0".equals(tag)) {
          return new DialogUpdateConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATA: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGECONFIRM: {
        if ("layout/fragment_exchange_confirm_0".equals(tag)) {
          return new FragmentExchangeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTOCKCONFIRM: {
        if ("layout/fragment_in_stock_confirm_0".equals(tag)) {
          return new FragmentInStockConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_stock_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYROUGHORDERSCAN: {
        if ("layout/fragment_inventory_rough_order_scan_0".equals(tag)) {
          return new FragmentInventoryRoughOrderScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_rough_order_scan is invalid. Received: " + tag);
      }
      // The tag literal spells sacn, as do the layout, the constant, the class and the reverse map
      // key. A view whose tag carried another spelling would fall into the throw below.
      case  LAYOUT_FRAGMENTISMATCHORDERSACN: {
        if ("layout/fragment_is_match_order_sacn_0".equals(tag)) {
          return new FragmentIsMatchOrderSacnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_is_match_order_sacn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEYWORDCOMPLEMENT: {
        if ("layout/fragment_keyword_complement_0".equals(tag)) {
          return new FragmentKeywordComplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keyword_complement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPOSITORYINITDETAIL: {
        if ("layout/fragment_repository_init_detail_0".equals(tag)) {
          return new FragmentRepositoryInitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repository_init_detail is invalid. Received: " + tag);
      }
      // The specimen fragments take ids 84 to 87, all in block 1. The quick_in and quick_in_re
      // variants are separate layouts, each with its own full tag string.
      case  LAYOUT_FRAGMENTSPECIMENINCONFIRM: {
        if ("layout/fragment_specimen_in_confirm_0".equals(tag)) {
          return new FragmentSpecimenInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specimen_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIMENOUTCONFIRM: {
        if ("layout/fragment_specimen_out_confirm_0".equals(tag)) {
          return new FragmentSpecimenOutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specimen_out_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIMENQUICKINCONFIRM: {
        if ("layout/fragment_specimen_quick_in_confirm_0".equals(tag)) {
          return new FragmentSpecimenQuickInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specimen_quick_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIMENQUICKINRECONFIRM: {
        if ("layout/fragment_specimen_quick_in_re_confirm_0".equals(tag)) {
          return new FragmentSpecimenQuickInReConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specimen_quick_in_re_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERSACN: {
        if ("layout/fragment_voucher_sacn_0".equals(tag)) {
          return new FragmentVoucherSacnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_sacn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKORDER: {
        if ("layout/fragment_work_order_0".equals(tag)) {
          return new FragmentWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKORDERINSTALLNOOUT: {
        if ("layout/fragment_work_order_install_no_out_0".equals(tag)) {
          return new FragmentWorkOrderInstallNoOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_order_install_no_out is invalid. Received: " + tag);
      }
      // Id 92 uses the itam spelling everywhere in this mapper. The tag
      // layout/itam_work_sales_order_product_0 is compared character for character.
      case  LAYOUT_ITAMWORKSALESORDERPRODUCT: {
        if ("layout/itam_work_sales_order_product_0".equals(tag)) {
          return new ItamWorkSalesOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itam_work_sales_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSINFO: {
        if ("layout/item_address_info_0".equals(tag)) {
          return new ItemAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODESCANERRORLOG: {
        if ("layout/item_barcode_scan_error_log_0".equals(tag)) {
          return new ItemBarcodeScanErrorLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_scan_error_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKSTOCKPRODUCT: {
        if ("layout/item_check_stock_product_0".equals(tag)) {
          return new ItemCheckStockProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_stock_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMINSTOCK: {
        if ("layout/item_confirm_in_stock_0".equals(tag)) {
          return new ItemConfirmInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_in_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMINSTOCKCHILD: {
        if ("layout/item_confirm_in_stock_child_0".equals(tag)) {
          return new ItemConfirmInStockChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_in_stock_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGLISTDISTRIBUTE: {
        if ("layout/item_dialog_list_distribute_0".equals(tag)) {
          return new ItemDialogListDistributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_list_distribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITINVENTORY: {
        if ("layout/item_edit_inventory_0".equals(tag)) {
          return new ItemEditInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_inventory is invalid. Received: " + tag);
      }
      // Id 100 is the last case of block 1: (100 - 1) / 50 = 1. The item_edit_stock_child_item_new
      // layout that follows alphabetically is id 101 and lives in internalGetViewDataBinding2.
      case  LAYOUT_ITEMEDITSTOCKCHILDITEM: {
        if ("layout/item_edit_stock_child_item_0".equals(tag)) {
          return new ItemEditStockChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_stock_child_item is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51 to 100 reaches this return. From getDataBinder that cannot happen,
    // because the block formula sends exactly those ids here.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, chosen when (internalId - 1) / 50 is 2: 101 gives 100 / 50 = 2
   * and 150 gives 149 / 50 = 2. Every case follows the same tag check and construction as the
   * other block methods, and no binding is reused between calls.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101. The _new variant of the child item is a different layout from
      // item_edit_stock_child_item at 100. The two are checked in different block methods, and
      // each requires its own tag.
      case  LAYOUT_ITEMEDITSTOCKCHILDITEMNEW: {
        if ("layout/item_edit_stock_child_item_new_0".equals(tag)) {
          return new ItemEditStockChildItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_stock_child_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITSTOCKITEMNEW: {
        if ("layout/item_edit_stock_item_new_0".equals(tag)) {
          return new ItemEditStockItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_stock_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGECONFIRMPRODUCT: {
        if ("layout/item_exchange_confirm_product_0".equals(tag)) {
          return new ItemExchangeConfirmProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_confirm_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGECONFIRMPRODUCTPAGE: {
        if ("layout/item_exchange_confirm_product_page_0".equals(tag)) {
          return new ItemExchangeConfirmProductPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_confirm_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWAITSTOCKPRODUCT: {
        if ("layout/item_home_wait_stock_product_0".equals(tag)) {
          return new ItemHomeWaitStockProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_wait_stock_product is invalid. Received: " + tag);
      }
      // Id 106 for item_ixbezo_code. The case label is LAYOUT_ITEMIMPERFECTIONCODE, while the tag
      // and class keep the ixbezo name, matching the put in the static block.
      case  LAYOUT_ITEMIMPERFECTIONCODE: {
        if ("layout/item_ixbezo_code_0".equals(tag)) {
          return new ItemIxbezoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ixbezo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPERFECTIONPRODUCTGROUP: {
        if ("layout/item_ixbezo_product_group_0".equals(tag)) {
          return new ItemIxbezoProductGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ixbezo_product_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPERFECTIONPRODUCTSINGLE: {
        if ("layout/item_ixbezo_product_single_0".equals(tag)) {
          return new ItemIxbezoProductSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ixbezo_product_single is invalid. Received: " + tag);
      }
      // Ids 109 to 118 cover the in, part_in and wait_in families of in-stock detail items, each
      // with child, group and single forms, plus part_time at 115. Every one is a distinct layout
      // with its own tag and class, so a view from the group layout cannot be bound as the child
      // one.
      case  LAYOUT_ITEMINSTOCKDETAILINCHILD: {
        if ("layout/item_in_stock_detail_in_child_0".equals(tag)) {
          return new ItemInStockDetailInChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_in_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILINGROUP: {
        if ("layout/item_in_stock_detail_in_group_0".equals(tag)) {
          return new ItemInStockDetailInGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_in_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILINSINGLE: {
        if ("layout/item_in_stock_detail_in_single_0".equals(tag)) {
          return new ItemInStockDetailInSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_in_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILPARTINCHILD: {
        if ("layout/item_in_stock_detail_part_in_child_0".equals(tag)) {
          return new ItemInStockDetailPartInChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_part_in_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILPARTINGROUP: {
        if ("layout/item_in_stock_detail_part_in_group_0".equals(tag)) {
          return new ItemInStockDetailPartInGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_part_in_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILPARTINSINGLE: {
        if ("layout/item_in_stock_detail_part_in_single_0".equals(tag)) {
          return new ItemInStockDetailPartInSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_part_in_single is invalid. Received: " + tag);
      }
      // part_time at 115 sits between the part_in and wait_in families only because of
      // alphabetical order. It has no child, group or single variants of its own.
      case  LAYOUT_ITEMINSTOCKDETAILPARTTIME: {
        if ("layout/item_in_stock_detail_part_time_0".equals(tag)) {
          return new ItemInStockDetailPartTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_part_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILWAITINCHILD: {
        if ("layout/item_in_stock_detail_wait_in_child_0".equals(tag)) {
          return new ItemInStockDetailWaitInChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_wait_in_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILWAITINGROUP: {
        if ("layout/item_in_stock_detail_wait_in_group_0".equals(tag)) {
          return new ItemInStockDetailWaitInGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_wait_in_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAILWAITINSINGLE: {
        if ("layout/item_in_stock_detail_wait_in_single_0".equals(tag)) {
          return new ItemInStockDetailWaitInSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_detail_wait_in_single is invalid. Received: " + tag);
      }
      // Ids 119 to 123 cover the purchase product item layouts: deficiency, location_err, match,
      // un_match and un_match_code. Each is its own case, and un_match_code must not be confused
      // with un_match, whose tag is a prefix of it but never equal to it.
      case  LAYOUT_ITEMINSTOCKPURCHASEDEFICIENCYPRODUCT: {
        if ("layout/item_in_stock_purchase_deficiency_product_0".equals(tag)) {
          return new ItemInStockPurchaseDeficiencyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_purchase_deficiency_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKPURCHASEPRODUCTLOCATIONERR: {
        if ("layout/item_in_stock_purchase_product_location_err_0".equals(tag)) {
          return new ItemInStockPurchaseProductLocationErrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_purchase_product_location_err is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKPURCHASEPRODUCTMATCH: {
        if ("layout/item_in_stock_purchase_product_match_0".equals(tag)) {
          return new ItemInStockPurchaseProductMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_purchase_product_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKPURCHASEPRODUCTUNMATCH: {
        if ("layout/item_in_stock_purchase_product_un_match_0".equals(tag)) {
          return new ItemInStockPurchaseProductUnMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_purchase_product_un_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKPURCHASEPRODUCTUNMATCHCODE: {
        if ("layout/item_in_stock_purchase_product_un_match_code_0".equals(tag)) {
          return new ItemInStockPurchaseProductUnMatchCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_stock_purchase_product_un_match_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINPUTCODESUCCESS: {
        if ("layout/item_input_code_success_0".equals(tag)) {
          return new ItemInputCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_code_success is invalid. Received: " + tag);
      }
      // item_instock_transfer_order_match_confirm_business, id 125, is an item layout. The
      // similarly named layout_instock_transfer_order_match_scan_confirm is id 170 in
      // internalGetViewDataBinding3, with a different tag and class.
      case  LAYOUT_ITEMINSTOCKTRANSFERORDERMATCHCONFIRMBUSINESS: {
        if ("layout/item_instock_transfer_order_match_confirm_business_0".equals(tag)) {
          return new ItemInstockTransferOrderMatchConfirmBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instock_transfer_order_match_confirm_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORYCONFIRM: {
        if ("layout/item_inventory_confirm_0".equals(tag)) {
          return new ItemInventoryConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORYDETAILPROD: {
        if ("layout/item_inventory_detail_prod_0".equals(tag)) {
          return new ItemInventoryDetailProdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_detail_prod is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORYDETAILPRODCHILD: {
        if ("layout/item_inventory_detail_prod_child_0".equals(tag)) {
          return new ItemInventoryDetailProdChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_detail_prod_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORYROUGHORDERPRODUCT: {
        if ("layout/item_inventory_rough_order_product_0".equals(tag)) {
          return new ItemInventoryRoughOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_rough_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVENTORYSCANCONFIRM: {
        if ("layout/item_inventory_scan_confirm_0".equals(tag)) {
          return new ItemInventoryScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISORDERMATCH: {
        if ("layout/item_is_order_match_0".equals(tag)) {
          return new ItemIsOrderMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_order_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISORDERMATCHPRODUCT: {
        if ("layout/item_is_order_match_product_0".equals(tag)) {
          return new ItemIsOrderMatchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_order_match_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMISORDERMATCHSCANDETAIL: {
        if ("layout/item_is_order_match_scan_detail_0".equals(tag)) {
          return new ItemIsOrderMatchScanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_is_order_match_scan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYWORDCOMPLEMENT: {
        if ("layout/item_keyword_complement_0".equals(tag)) {
          return new ItemKeywordComplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyword_complement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONINFOMAIN: {
        if ("layout/item_location_info_main_0".equals(tag)) {
          return new ItemLocationInfoMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_info_main is invalid. Received: " + tag);
      }
      // The goup spelling is shared by the constant, the tag literal, the class and the reverse
      // map key, and the exact string compare requires that they keep matching.
      case  LAYOUT_ITEMMATCHORDERUNMATCHGOUP: {
        if ("layout/item_match_order_un_match_goup_0".equals(tag)) {
          return new ItemMatchOrderUnMatchGoupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_order_un_match_goup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHORDERUNMATCHPRODUCTCODE: {
        if ("layout/item_match_order_un_match_product_code_0".equals(tag)) {
          return new ItemMatchOrderUnMatchProductCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_order_un_match_product_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHORDERUNMATCHSINGLE: {
        if ("layout/item_match_order_un_match_single_0".equals(tag)) {
          return new ItemMatchOrderUnMatchSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_order_un_match_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHORDERUNMATCHUNGROUP: {
        if ("layout/item_match_order_un_match_ungroup_0".equals(tag)) {
          return new ItemMatchOrderUnMatchUngroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_order_un_match_ungroup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCODESUCCESS: {
        if ("layout/item_product_code_success_0".equals(tag)) {
          return new ItemProductCodeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_code_success is invalid. Received: " + tag);
      }
      // Ids 141 to 144 are item_product_message and its barcode, barcode_dis and dis variants. All
      // four are separate layouts. A tag that names one variant is rejected by the other three
      // cases.
      case  LAYOUT_ITEMPRODUCTMESSAGE: {
        if ("layout/item_product_message_0".equals(tag)) {
          return new ItemProductMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMESSAGEBARCODE: {
        if ("layout/item_product_message_barcode_0".equals(tag)) {
          return new ItemProductMessageBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_message_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMESSAGEBARCODEDIS: {
        if ("layout/item_product_message_barcode_dis_0".equals(tag)) {
          return new ItemProductMessageBarcodeDisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_message_barcode_dis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMESSAGEDIS: {
        if ("layout/item_product_message_dis_0".equals(tag)) {
          return new ItemProductMessageDisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_message_dis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSUCCESS: {
        if ("layout/item_product_success_0".equals(tag)) {
          return new ItemProductSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIMENINCONFIRM: {
        if ("layout/item_specimen_in_confirm_0".equals(tag)) {
          return new ItemSpecimenInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specimen_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIMENOUTCONFIRM: {
        if ("layout/item_specimen_out_confirm_0".equals(tag)) {
          return new ItemSpecimenOutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specimen_out_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIMENQUICKINCONFIRM: {
        if ("layout/item_specimen_quick_in_confirm_0".equals(tag)) {
          return new ItemSpecimenQuickInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specimen_quick_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKDETAILCODE: {
        if ("layout/item_stock_detail_code_0".equals(tag)) {
          return new ItemStockDetailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_detail_code is invalid. Received: " + tag);
      }
      // Id 150, last case of block 2, since (150 - 1) / 50 = 2. item_stock_init_store_new at 151
      // is handled by internalGetViewDataBinding3.
      case  LAYOUT_ITEMSTOCKINITSTORE: {
        if ("layout/item_stock_init_store_0".equals(tag)) {
          return new ItemStockInitStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_init_store is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never sends here. A direct call
    // with such an id returns null.
    return null;
  }

  /**
   * Serves internal ids 151 to 200, chosen when (internalId - 1) / 50 is 3: 151 gives 150 / 50 = 3
   * and 200 gives 199 / 50 = 3. This block holds most of the layout_ and view_ layouts and follows
   * the same match-or-throw pattern.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, first case of block 3. It is the _new counterpart of item_stock_init_store, whose
      // case at id 150 is in internalGetViewDataBinding2.
      case  LAYOUT_ITEMSTOCKINITSTORENEW: {
        if ("layout/item_stock_init_store_new_0".equals(tag)) {
          return new ItemStockInitStoreNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_init_store_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKFUNC: {
        if ("layout/item_work_func_0".equals(tag)) {
          return new ItemWorkFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_func is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKORDERTAB: {
        if ("layout/item_work_order_tab_0".equals(tag)) {
          return new ItemWorkOrderTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_order_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSALESMAINPRODUCT: {
        if ("layout/item_work_sales_main_product_0".equals(tag)) {
          return new ItemWorkSalesMainProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_sales_main_product is invalid. Received: " + tag);
      }
      // layout_common_empty, id 155, is the first of the layout_ prefixed cases, which continue up
      // to id 191 within this same method.
      case  LAYOUT_LAYOUTCOMMONEMPTY: {
        if ("layout/layout_common_empty_0".equals(tag)) {
          return new LayoutCommonEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONHEADCOMMITCODE: {
        if ("layout/layout_common_head_commit_code_0".equals(tag)) {
          return new LayoutCommonHeadCommitCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_head_commit_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONSCANCONFIRMSCANCOUNT: {
        if ("layout/layout_common_scan_confirm_scan_count_0".equals(tag)) {
          return new LayoutCommonScanConfirmScanCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_scan_confirm_scan_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITINSTOCKHEADER: {
        if ("layout/layout_edit_instock_header_0".equals(tag)) {
          return new LayoutEditInstockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_instock_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITINVENTORYHEADER: {
        if ("layout/layout_edit_inventory_header_0".equals(tag)) {
          return new LayoutEditInventoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_inventory_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGEREMOVECODEWAITINGDIALOG: {
        if ("layout/layout_exchange_remove_code_waiting_dialog_0".equals(tag)) {
          return new LayoutExchangeRemoveCodeWaitingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_remove_code_waiting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRACOMMONSCANCONFIRMSCANCOUNT: {
        if ("layout/layout_fra_common_scan_confirm_scan_count_0".equals(tag)) {
          return new LayoutFraCommonScanConfirmScanCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fra_common_scan_confirm_scan_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOCKPURCHASEPRODUCTPAGE: {
        if ("layout/layout_in_stock_purchase_product_page_0".equals(tag)) {
          return new LayoutInStockPurchaseProductPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_stock_purchase_product_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOCKSCANCONFIRMITEM: {
        if ("layout/layout_in_stock_scan_confirm_item_0".equals(tag)) {
          return new LayoutInStockScanConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_stock_scan_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOCKSCANCONFIRMITEMSUB: {
        if ("layout/layout_in_stock_scan_confirm_item_sub_0".equals(tag)) {
          return new LayoutInStockScanConfirmItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_stock_scan_confirm_item_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOCKSCANCONFIRMSCANCOUNT: {
        if ("layout/layout_in_stock_scan_confirm_scan_count_0".equals(tag)) {
          return new LayoutInStockScanConfirmScanCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_stock_scan_confirm_scan_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOWATERMARKSPECIMENQUICKIN: {
        if ("layout/layout_info_watermark_specimen_quick_in_0".equals(tag)) {
          return new LayoutInfoWatermarkSpecimenQuickInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_watermark_specimen_quick_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINFOWATERMARKSTOREAUTH: {
        if ("layout/layout_info_watermark_store_auth_0".equals(tag)) {
          return new LayoutInfoWatermarkStoreAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_watermark_store_auth is invalid. Received: " + tag);
      }
      // Ids 168, 169 and 170 are the purchase, return and transfer variants of the in-stock order
      // match scan confirm layout. Each is matched by its own tag, so one binding class is never
      // built for another variant's view.
      case  LAYOUT_LAYOUTINSTOCKPURCHASEORDERMATCHSCANCONFIRM: {
        if ("layout/layout_instock_purchase_order_match_scan_confirm_0".equals(tag)) {
          return new LayoutInstockPurchaseOrderMatchScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instock_purchase_order_match_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOCKRETURNORDERMATCHSCANCONFIRM: {
        if ("layout/layout_instock_return_order_match_scan_confirm_0".equals(tag)) {
          return new LayoutInstockReturnOrderMatchScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instock_return_order_match_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINSTOCKTRANSFERORDERMATCHSCANCONFIRM: {
        if ("layout/layout_instock_transfer_order_match_scan_confirm_0".equals(tag)) {
          return new LayoutInstockTransferOrderMatchScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instock_transfer_order_match_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVENTORYDETAILHEADER: {
        if ("layout/layout_inventory_detail_header_0".equals(tag)) {
          return new LayoutInventoryDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inventory_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTISMATCHORDERBOTTOMBAR: {
        if ("layout/layout_is_match_order_bottom_bar_0".equals(tag)) {
          return new LayoutIsMatchOrderBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_is_match_order_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTISORDERMATCHEMPTY: {
        if ("layout/layout_is_order_match_empty_0".equals(tag)) {
          return new LayoutIsOrderMatchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_is_order_match_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINPOPPRIVACY: {
        if ("layout/layout_login_pop_privacy_0".equals(tag)) {
          return new LayoutLoginPopPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_pop_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHORDERUNMATCHCODELIST: {
        if ("layout/layout_match_order_un_match_code_list_0".equals(tag)) {
          return new LayoutMatchOrderUnMatchCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_order_un_match_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOMOREFOOTER: {
        if ("layout/layout_no_more_footer_0".equals(tag)) {
          return new LayoutNoMoreFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_more_footer is invalid. Received: " + tag);
      }
      // The tag here is layout/layout_orderinfo_0, with no underscore inside orderinfo. It must
      // match the InnerLayoutIdLookup key exactly for getLayoutId to return
      // R.layout.layout_orderinfo.
      case  LAYOUT_LAYOUTORDERINFO: {
        if ("layout/layout_orderinfo_0".equals(tag)) {
          return new LayoutOrderinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROCOMMONORDERSCANCONFIRM: {
        if ("layout/layout_pro_common_order_scan_confirm_0".equals(tag)) {
          return new LayoutProCommonOrderScanConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pro_common_order_scan_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTCARTBOTTOMBAR: {
        if ("layout/layout_product_cart_bottom_bar_0".equals(tag)) {
          return new LayoutProductCartBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_cart_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPURCHASEINSTOCKPRODUCTLISTFOOTER: {
        if ("layout/layout_purchase_in_stock_product_list_footer_0".equals(tag)) {
          return new LayoutPurchaseInStockProductListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_purchase_in_stock_product_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPURCHASEINSTOCKPRODUCTLISTHEADER: {
        if ("layout/layout_purchase_in_stock_product_list_header_0".equals(tag)) {
          return new LayoutPurchaseInStockProductListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_purchase_in_stock_product_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPOSITINITDETAILPRODUCTFOOTER: {
        if ("layout/layout_reposit_init_detail_product_footer_0".equals(tag)) {
          return new LayoutRepositInitDetailProductFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reposit_init_detail_product_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPOSITINITDETAILPRODUCTHEADER: {
        if ("layout/layout_reposit_init_detail_product_header_0".equals(tag)) {
          return new LayoutRepositInitDetailProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reposit_init_detail_product_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRETURNINCUSTOMER: {
        if ("layout/layout_return_in_customer_0".equals(tag)) {
          return new LayoutReturnInCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_return_in_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCANCOMMON: {
        if ("layout/layout_scan_common_0".equals(tag)) {
          return new LayoutScanCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scan_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCANVOUCHER: {
        if ("layout/layout_scan_voucher_0".equals(tag)) {
          return new LayoutScanVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scan_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREAUTHFILLINFOIMAGEITEM: {
        if ("layout/layout_store_auth_fill_info_image_item_0".equals(tag)) {
          return new LayoutStoreAuthFillInfoImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_auth_fill_info_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREAUTHIMAGESHOWITEM: {
        if ("layout/layout_store_auth_image_show_item_0".equals(tag)) {
          return new LayoutStoreAuthImageShowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_auth_image_show_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREAUTHIMAGEUPLOADITEM: {
        if ("layout/layout_store_auth_image_upload_item_0".equals(tag)) {
          return new LayoutStoreAuthImageUploadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_auth_image_upload_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUITPRODUCTSUBITEM: {
        if ("layout/layout_suit_product_sub_item_0".equals(tag)) {
          return new LayoutSuitProductSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_suit_product_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORKTOPTIPSORDERWARN: {
        if ("layout/layout_work_top_tips_order_warn_0".equals(tag)) {
          return new LayoutWorkTopTipsOrderWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_top_tips_order_warn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMINSTOCKHEADER: {
        if ("layout/view_confirm_in_stock_header_0".equals(tag)) {
          return new ViewConfirmInStockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_in_stock_header is invalid. Received: " + tag);
      }
      // view_edit_with_bubble at 193 is a different layout from its _big and _old variants at 194
      // and 195. All three tags share a prefix, but equals rejects every string except the exact
      // one.
      case  LAYOUT_VIEWEDITWITHBUBBLE: {
        if ("layout/view_edit_with_bubble_0".equals(tag)) {
          return new ViewEditWithBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITWITHBUBBLEBIG: {
        if ("layout/view_edit_with_bubble_big_0".equals(tag)) {
          return new ViewEditWithBubbleBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_bubble_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITWITHBUBBLEOLD: {
        if ("layout/view_edit_with_bubble_old_0".equals(tag)) {
          return new ViewEditWithBubbleOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_bubble_old is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITWITHTIPS: {
        if ("layout/view_edit_with_tips_0".equals(tag)) {
          return new ViewEditWithTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_with_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSTOCKEDITHEADER: {
        if ("layout/view_in_stock_edit_header_0".equals(tag)) {
          return new ViewInStockEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_in_stock_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVENTORYSTOCKEDITHEADER: {
        if ("layout/view_inventory_stock_edit_header_0".equals(tag)) {
          return new ViewInventoryStockEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inventory_stock_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNORMALTITLEWITHSTAR: {
        if ("layout/view_normal_title_with_star_0".equals(tag)) {
          return new ViewNormalTitleWithStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_normal_title_with_star is invalid. Received: " + tag);
      }
      // Id 200, last case of block 3, since (200 - 1) / 50 = 3. view_out_stock_edit_header at 201
      // goes to internalGetViewDataBinding4.
      case  LAYOUT_VIEWORDEREMPTY: {
        if ("layout/view_order_empty_0".equals(tag)) {
          return new ViewOrderEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_empty is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this return. getDataBinder never sends such ids here, so
    // this path is taken only by a direct call.
    return null;
  }

  /**
   * Covers internal ids 201 to 232.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels run from 201 to 232. Any layout given an id from 233 to 250 would also belong in
    // this switch, because (250 - 1) / 50 = 4.
    switch(internalId) {
      // Id 201, first case of block 4, because (201 - 1) / 50 = 4.
      case  LAYOUT_VIEWOUTSTOCKEDITHEADER: {
        if ("layout/view_out_stock_edit_header_0".equals(tag)) {
          return new ViewOutStockEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_out_stock_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPOSINITLISTEMPTY: {
        if ("layout/view_repos_init_list_empty_0".equals(tag)) {
          return new ViewReposInitListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_repos_init_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOCKADDBTN: {
        if ("layout/view_stock_add_btn_0".equals(tag)) {
          return new ViewStockAddBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stock_add_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOCKEDITHEADER: {
        if ("layout/view_stock_edit_header_0".equals(tag)) {
          return new ViewStockEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stock_edit_header is invalid. Received: " + tag);
      }
      // Id 205. Unlike every other case, this one builds its binding from a View array, which
      // keeps it consistent with the View[] overload of getDataBinder, the only other place that
      // constructs this class.
      case  LAYOUT_VIEWSTOCKEDITINFOITEM: {
        if ("layout/view_stock_edit_info_item_0".equals(tag)) {
          // Wrapping the single root in new View[]{view} lets one constructor serve both this path
          // and the array path. Here the array always has exactly one element.
          return new ViewStockEditInfoItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stock_edit_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOCKITEMADDGOODSTITLE: {
        if ("layout/view_stock_item_add_goods_title_0".equals(tag)) {
          return new ViewStockItemAddGoodsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stock_item_add_goods_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOCKITEMCOMMONTITLE: {
        if ("layout/view_stock_item_common_title_0".equals(tag)) {
          return new ViewStockItemCommonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stock_item_common_title is invalid. Received: " + tag);
      }
      case  LAYOUT_WINDOWADDREPOSITORY: {
        if ("layout/window_add_repository_0".equals(tag)) {
          return new WindowAddRepositoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for window_add_repository is invalid. Received: " + tag);
      }
      // Id 209 begins the second run of ids, so activity_edit_out_stock lives in block 4 rather
      // than next to activity_edit_in_stock, which is id 17 in block 0.
      case  LAYOUT_ACTIVITYEDITOUTSTOCK: {
        if ("layout/activity_edit_out_stock_0".equals(tag)) {
          return new ActivityEditOutStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_out_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEWMPUTINSTOCK: {
        if ("layout/activity_ewm_put_in_stock_0".equals(tag)) {
          return new ActivityEwmPutInStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ewm_put_in_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEWMPUTINSTORAGE: {
        if ("layout/activity_ewm_put_in_storage_0".equals(tag)) {
          return new ActivityEwmPutInStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ewm_put_in_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTINSTOCKSCANNING: {
        if ("layout/activity_fast_in_stock_scanning_0".equals(tag)) {
          return new ActivityFastInStockScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_in_stock_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADOUTCOMMITCODE: {
        if ("layout/activity_head_out_commit_code_0".equals(tag)) {
          return new ActivityHeadOutCommitCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_head_out_commit_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTOCKORDERDETAIL: {
        if ("layout/activity_in_stock_order_detail_0".equals(tag)) {
          return new ActivityInStockOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_stock_order_detail is invalid. Received: " + tag);
      }
      // Id 215, activity_login. Its tag layout/activity_login_0 is distinct from
      // layout/activity_login_new_0, which is checked in internalGetViewDataBinding0 under id 34.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTOCKORDERDETAIL: {
        if ("layout/activity_out_stock_order_detail_0".equals(tag)) {
          return new ActivityOutStockOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_stock_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKINITSCAN: {
        if ("layout/activity_stock_init_scan_0".equals(tag)) {
          return new ActivityStockInitScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_init_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKQUERY: {
        if ("layout/activity_stock_query_0".equals(tag)) {
          return new ActivityStockQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTOCKQUERY: {
        if ("layout/adapter_stock_query_0".equals(tag)) {
          return new AdapterStockQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_stock_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATIINSTOCK: {
        if ("layout/fragment_wati_instock_0".equals(tag)) {
          return new FragmentWatiInstockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wati_instock is invalid. Received: " + tag);
      }
      // Id 221. fragment_work_old1 has its own tag and class, separate from fragment_work at 89 in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTWORKOLD1: {
        if ("layout/fragment_work_old1_0".equals(tag)) {
          return new FragmentWorkOld1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_old1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITSTOCKITEM: {
        if ("layout/item_edit_stock_item_0".equals(tag)) {
          return new ItemEditStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_stock_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTSTOCKDETAILPRODUCTFINISH: {
        if ("layout/item_out_stock_detail_product_finish_0".equals(tag)) {
          return new ItemOutStockDetailProductFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_stock_detail_product_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTSTOCKDETAILPRODUCTFINISHSUB: {
        if ("layout/item_out_stock_detail_product_finish_sub_0".equals(tag)) {
          return new ItemOutStockDetailProductFinishSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_stock_detail_product_finish_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTSTOCKDETAILPRODUCTWAIT: {
        if ("layout/item_out_stock_detail_product_wait_0".equals(tag)) {
          return new ItemOutStockDetailProductWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_stock_detail_product_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTSTOCKDETAILPRODUCTWAITSUB: {
        if ("layout/item_out_stock_detail_product_wait_sub_0".equals(tag)) {
          return new ItemOutStockDetailProductWaitSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_stock_detail_product_wait_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOUTSTOCKORDERDETAILHEADER: {
        if ("layout/layout_out_stock_order_detail_header_0".equals(tag)) {
          return new LayoutOutStockOrderDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_out_stock_order_detail_header is invalid. Received: " + tag);
      }
      // Id 228 begins the third run. dialog_quick_scan therefore sits with the highest ids instead
      // of next to the other dialog_ cases, which are ids 68 to 75.
      case  LAYOUT_DIALOGQUICKSCAN: {
        if ("layout/dialog_quick_scan_0".equals(tag)) {
          return new DialogQuickScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKDETAIL: {
        if ("layout/item_instock_detail_0".equals(tag)) {
          return new ItemInstockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTOCKFINISHDETAIL: {
        if ("layout/item_instock_finish_detail_0".equals(tag)) {
          return new ItemInstockFinishDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instock_finish_detail is invalid. Received: " + tag);
      }
      // Id 232 is the highest case and the last in the whole mapper. Its position here matches
      // block (232 - 1) / 50 = 4.
      case  LAYOUT_ITEMINSTOCKSUBPRODUCTDETAIL: {
        if ("layout/item_instock_subproduct_detail_0".equals(tag)) {
          return new ItemInstockSubproductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instock_subproduct_detail is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 232 reach this return. The dispatch in getDataBinder sends none of
    // them here while 232 is the highest registered id.
    return null;
  }

  /**
   * Single-root entry point. It resolves layoutId in three steps: resource id to internal id,
   * internal id to block, and block method to binding. It returns null when layoutId is not
   * positive or not registered here. It throws RuntimeException when the view has no tag, and the
   * block method throws IllegalArgumentException when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // internalId starts out holding the resource id and is overwritten by the lookup result. The
    // guard below is therefore applied to the raw resource id, not the internal one.
    int internalId = layoutId;
    // A layoutId of 0 or below is rejected before any lookup and gives null. This matches the
    // convention that 0 means no layout, also used by getLayoutId.
    if(internalId > 0) {
      // SparseIntArray.get returns 0 for a missing key. That is why internal ids start at 1: here
      // 0 can only mean not registered.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      // An unregistered layout returns null here without reading the view's tag, so views from
      // layouts this mapper does not know are left untouched.
      if(internalId > 0) {
        // The tag is read only once the layout is known to be registered. Reading it earlier would
        // make untagged views of unknown layouts throw instead of returning null.
        Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException before dispatch. A wrong tag is
        // reported later by the block method with IllegalArgumentException and the received value.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Integer division groups the ids in fifties: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
        // give 2, 151 to 200 give 3, and 201 to 232 give 4. For id 205: (205 - 1) / 50 = 204 / 50
        // = 4. Subtracting 1 first keeps id 50 in block 0; without it, 50 / 50 = 1 would send it
        // to the wrong method.
        switch((internalId - 1) / 50) {
          case 0: {
            // Block 0, ids 1 to 50, for example activity_main at 35.
            return internalGetViewDataBinding0(component, view, internalId, tag);
          }
          case 1: {
            // Block 1, ids 51 to 100, for example adapter_home at 59.
            return internalGetViewDataBinding1(component, view, internalId, tag);
          }
          case 2: {
            // Block 2, ids 101 to 150, for example item_ixbezo_code at 106.
            return internalGetViewDataBinding2(component, view, internalId, tag);
          }
          case 3: {
            // Block 3, ids 151 to 200, for example view_edit_with_bubble at 193.
            return internalGetViewDataBinding3(component, view, internalId, tag);
          }
          case 4: {
            // Block 4, ids 201 to 232. This includes view_stock_edit_info_item at 205, which this
            // path wraps in a one-element array.
            return internalGetViewDataBinding4(component, view, internalId, tag);
          }
        }
      }
    }
    // Reached for a non-positive or unregistered layoutId. It would also be reached for a block
    // number above 4, which none of the 232 current ids produces.
    return null;
  }

  /**
   * Entry point for layouts bound from several root views. It returns null for a null or empty
   * array, for any layout not registered here, and for every registered layout except
   * view_stock_edit_info_item, which is built from the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first because the tag is read from views[0]. On an empty array that
    // read would throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, this one does not check that layoutId is positive. A
    // non-positive or unknown id still reads back as 0 from the SparseIntArray and falls through
    // to null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root view's tag is read. The other views in the array are passed to the
      // binding without any tag check here.
      Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag throws RuntimeException, and it does so only
      // for layouts registered in this mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this layout is bound from several root views.
      switch(internalId) {
        // Any other registered id, such as 35 for activity_main, has no case here and returns
        // null. That holds even when its tag would be valid for the single-view path.
        case  LAYOUT_VIEWSTOCKEDITINFOITEM: {
          if ("layout/view_stock_edit_info_item_0".equals(tag)) {
            // The caller's array goes to the constructor as it is, with all its roots and the same
            // length the caller gave.
            return new ViewStockEditInfoItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stock_edit_info_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers unregistered layouts and registered ones that are not bound from several
    // roots.
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 26 are registered.
   * SparseArray.get returns null for any other key, so an unknown id yields null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here runs its static block, so the 27 names are filled in
    // on the first call, not when this class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse of the tag check. Given a view tag such as layout/activity_main_0, it returns
   * R.layout.activity_main, which is a resource id and not an internal id. Passing that result to
   * getDataBinder then leads to internal id 35. Null and unknown tags both give 0, the value
   * getDataBinder treats as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. HashMap.get would accept a null key and find no entry, so the
    // early return only skips the lookup and gives the same 0.
    if (tag == null) {
      return 0;
    }
    // tmpVal is an Integer so that a missing key shows up as null instead of being confused with a
    // real resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is turned into 0 before
    // the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list holding one new instance of each of five mappers from other modules on
   * every call. Nothing is cached, so repeated calls return distinct lists and distinct mapper
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below. Layouts from those modules are resolved
    // through them, not through this class. (BRVAH 3.0.14 and the BRV stand-in ship no mapper.)
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This mapper comes from the data binding library's baseAdapters package, not from an app
    // module. It is added first, ahead of the module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The following four come from the address, dispatch, library_base and datewidget booking
    // modules. They are direct constructor calls, so each of those classes must be on the compile
    // classpath of this class.
    result.add(new com.talveren.address.DataBinderMapperImpl());
    result.add(new com.talveren.dispatch.DataBinderMapperImpl());
    result.add(new com.evralio.library_base.DataBinderMapperImpl());
    result.add(new com.veltezo.datewidget.booking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables used by convertBrIdToString. As a nested
   * class with its own static block, it is initialised on its first use rather than together with
   * DataBinderMapperImpl.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 27 matches keys 0 to 26. SparseArray grows by itself if more keys are ever put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 0 holds _all, the one entry that is not a variable name. Keys 1 to 26 hold variable
      // names in alphabetical order, from activity to wareHouseName.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "code");
      sKeys.put(3, "content");
      sKeys.put(4, "count");
      sKeys.put(5, "data");
      sKeys.put(6, "groupViewVisibility");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "isShowAddBtn");
      sKeys.put(9, "isShowScan");
      sKeys.put(10, "isShowSearch");
      sKeys.put(11, "item");
      sKeys.put(12, "loginModel");
      sKeys.put(13, "m");
      sKeys.put(14, "mContent");
      sKeys.put(15, "remarks");
      sKeys.put(16, "sellSum");
      sKeys.put(17, "singleViewVisibility");
      sKeys.put(18, "tips");
      sKeys.put(19, "title");
      sKeys.put(20, "titleGoods");
      sKeys.put(21, "titleOrder");
      sKeys.put(22, "userName");
      sKeys.put(23, "userType");
      sKeys.put(24, "version");
      sKeys.put(25, "view");
      // Key 26 is the highest. convertBrIdToString returns null for 27 and above, and for any
      // negative id.
      sKeys.put(26, "wareHouseName");
    }
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId. Being a nested class, its static block with
   * 232 puts runs only on the first getLayoutId call that reaches it, not when the outer class
   * loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP. It goes from view tag to resource id, with the same
     * 232 entries. A layout added to one table but not the other breaks getLayoutId or
     * getDataBinder for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(232);

    static {
      // Each key is the exact tag string that the matching case in a block method compares
      // against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps from. If a
      // tag is edited in one of those places and not the other, the layout breaks in one direction
      // only.
      sKeys.put("layout/activity_add_goods_in_stock_0", R.layout.activity_add_goods_in_stock);
      sKeys.put("layout/activity_add_goods_search_0", R.layout.activity_add_goods_search);
      sKeys.put("layout/activity_add_in_stock_receipt_0", R.layout.activity_add_in_stock_receipt);
      sKeys.put("layout/activity_add_repos_success_0", R.layout.activity_add_repos_success);
      sKeys.put("layout/activity_authentication_information_0", R.layout.activity_authentication_information);
      sKeys.put("layout/activity_barcode_manager_0", R.layout.activity_barcode_manager);
      sKeys.put("layout/activity_base_product_match_0", R.layout.activity_base_product_match);
      sKeys.put("layout/activity_base_scan_0", R.layout.activity_base_scan);
      sKeys.put("layout/activity_billing_message_0", R.layout.activity_billing_message);
      sKeys.put("layout/activity_change_user_info_0", R.layout.activity_change_user_info);
      sKeys.put("layout/activity_check_inventory_0", R.layout.activity_check_inventory);
      sKeys.put("layout/activity_common_search_0", R.layout.activity_common_search);
      sKeys.put("layout/activity_common_search_result_0", R.layout.activity_common_search_result);
      sKeys.put("layout/activity_confirm_in_stock_0", R.layout.activity_confirm_in_stock);
      sKeys.put("layout/activity_confirm_in_stock_manual_0", R.layout.activity_confirm_in_stock_manual);
      sKeys.put("layout/activity_confirm_in_stock_order_0", R.layout.activity_confirm_in_stock_order);
      sKeys.put("layout/activity_edit_in_stock_0", R.layout.activity_edit_in_stock);
      sKeys.put("layout/activity_edit_inventory_0", R.layout.activity_edit_inventory);
      sKeys.put("layout/activity_edit_stock_success_0", R.layout.activity_edit_stock_success);
      sKeys.put("layout/activity_edit_store_loc_0", R.layout.activity_edit_store_loc);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_fra_promotion_scan_out_stock_confirm_0", R.layout.activity_fra_promotion_scan_out_stock_confirm);
      sKeys.put("layout/activity_head_commit_code_0", R.layout.activity_head_commit_code);
      // The key layout/activity_ixbezo_scan_confirm_0 is the same literal that the case for
      // internal id 24 compares against, under the LAYOUT_ACTIVITYIMPERFECTIONSCANCONFIRM label.
      sKeys.put("layout/activity_ixbezo_scan_confirm_0", R.layout.activity_ixbezo_scan_confirm);
      sKeys.put("layout/activity_in_stock_success_0", R.layout.activity_in_stock_success);
      sKeys.put("layout/activity_init_search_0", R.layout.activity_init_search);
      sKeys.put("layout/activity_inventory_detail_0", R.layout.activity_inventory_detail);
      sKeys.put("layout/activity_inventory_finished_0", R.layout.activity_inventory_finished);
      sKeys.put("layout/activity_inventory_order_confirm_0", R.layout.activity_inventory_order_confirm);
      sKeys.put("layout/activity_inventory_wait_0", R.layout.activity_inventory_wait);
      sKeys.put("layout/activity_is_match_order_confirm_0", R.layout.activity_is_match_order_confirm);
      sKeys.put("layout/activity_is_match_order_scan_0", R.layout.activity_is_match_order_scan);
      sKeys.put("layout/activity_log_0", R.layout.activity_log);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manager_0", R.layout.activity_manager);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_success_0", R.layout.activity_modify_success);
      sKeys.put("layout/activity_order_manage_0", R.layout.activity_order_manage);
      sKeys.put("layout/activity_order_manage_search_0", R.layout.activity_order_manage_search);
      sKeys.put("layout/activity_pro_in_out_stock_confirm_0", R.layout.activity_pro_in_out_stock_confirm);
      sKeys.put("layout/activity_progress_info_0", R.layout.activity_progress_info);
      sKeys.put("layout/activity_repository_init_detail_0", R.layout.activity_repository_init_detail);
      sKeys.put("layout/activity_repository_init_list_0", R.layout.activity_repository_init_list);
      sKeys.put("layout/activity_repository_list_0", R.layout.activity_repository_list);
      sKeys.put("layout/activity_route_plan_0", R.layout.activity_route_plan);
      sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_select_return_in_customer_0", R.layout.activity_select_return_in_customer);
      sKeys.put("layout/activity_stock_confirm_init_0", R.layout.activity_stock_confirm_init);
      sKeys.put("layout/activity_store_auth_fill_in_info_0", R.layout.activity_store_auth_fill_in_info);
      sKeys.put("layout/activity_store_complete_info_camera_0", R.layout.activity_store_complete_info_camera);
      sKeys.put("layout/activity_store_info_list_0", R.layout.activity_store_info_list);
      sKeys.put("layout/activity_store_information_car_detail_0", R.layout.activity_store_information_car_detail);
      sKeys.put("layout/activity_store_show_message_0", R.layout.activity_store_show_message);
      sKeys.put("layout/activity_system_update_0", R.layout.activity_system_update);
      sKeys.put("layout/activity_transfer_scan_confirm_0", R.layout.activity_transfer_scan_confirm);
      sKeys.put("layout/activity_white_list_update_0", R.layout.activity_white_list_update);
      // Worked example of the round trip: getLayoutId("layout/adapter_home_0") returns
      // R.layout.adapter_home. INTERNAL_LAYOUT_ID_LOOKUP turns that into 59, block (59 - 1) / 50 =
      // 1, and internalGetViewDataBinding1 accepts the same tag.
      sKeys.put("layout/adapter_home_0", R.layout.adapter_home);
      sKeys.put("layout/adapter_home_order_status_0", R.layout.adapter_home_order_status);
      sKeys.put("layout/adapter_home_order_wait_take_0", R.layout.adapter_home_order_wait_take);
      sKeys.put("layout/adapter_instock_product_item_0", R.layout.adapter_instock_product_item);
      sKeys.put("layout/adapter_item_order_home_0", R.layout.adapter_item_order_home);
      sKeys.put("layout/adapter_order_manage_0", R.layout.adapter_order_manage);
      sKeys.put("layout/adapter_order_manage_item_0", R.layout.adapter_order_manage_item);
      sKeys.put("layout/adapter_order_manage_vertical_item_0", R.layout.adapter_order_manage_vertical_item);
      sKeys.put("layout/adapter_wait_pay_0", R.layout.adapter_wait_pay);
      sKeys.put("layout/dialog_call_phone_0", R.layout.dialog_call_phone);
      sKeys.put("layout/dialog_is_match_order_scan_detail_0", R.layout.dialog_is_match_order_scan_detail);
      sKeys.put("layout/dialog_is_match_order_unmatch_group_0", R.layout.dialog_is_match_order_unmatch_group);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_pan_stock_0", R.layout.dialog_pan_stock);
      sKeys.put("layout/dialog_scan_menu_reposit_init_0", R.layout.dialog_scan_menu_reposit_init);
      sKeys.put("layout/dialog_un_match_0", R.layout.dialog_un_match);
      sKeys.put("layout/dialog_update_confirm_0", R.layout.dialog_update_confirm);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_exchange_confirm_0", R.layout.fragment_exchange_confirm);
      sKeys.put("layout/fragment_in_stock_confirm_0", R.layout.fragment_in_stock_confirm);
      sKeys.put("layout/fragment_inventory_rough_order_scan_0", R.layout.fragment_inventory_rough_order_scan);
      sKeys.put("layout/fragment_is_match_order_sacn_0", R.layout.fragment_is_match_order_sacn);
      sKeys.put("layout/fragment_keyword_complement_0", R.layout.fragment_keyword_complement);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_repository_init_detail_0", R.layout.fragment_repository_init_detail);
      sKeys.put("layout/fragment_specimen_in_confirm_0", R.layout.fragment_specimen_in_confirm);
      sKeys.put("layout/fragment_specimen_out_confirm_0", R.layout.fragment_specimen_out_confirm);
      sKeys.put("layout/fragment_specimen_quick_in_confirm_0", R.layout.fragment_specimen_quick_in_confirm);
      sKeys.put("layout/fragment_specimen_quick_in_re_confirm_0", R.layout.fragment_specimen_quick_in_re_confirm);
      sKeys.put("layout/fragment_voucher_sacn_0", R.layout.fragment_voucher_sacn);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/fragment_work_order_0", R.layout.fragment_work_order);
      sKeys.put("layout/fragment_work_order_install_no_out_0", R.layout.fragment_work_order_install_no_out);
      sKeys.put("layout/itam_work_sales_order_product_0", R.layout.itam_work_sales_order_product);
      sKeys.put("layout/item_address_info_0", R.layout.item_address_info);
      sKeys.put("layout/item_barcode_scan_error_log_0", R.layout.item_barcode_scan_error_log);
      sKeys.put("layout/item_check_stock_product_0", R.layout.item_check_stock_product);
      sKeys.put("layout/item_confirm_in_stock_0", R.layout.item_confirm_in_stock);
      sKeys.put("layout/item_confirm_in_stock_child_0", R.layout.item_confirm_in_stock_child);
      sKeys.put("layout/item_dialog_list_distribute_0", R.layout.item_dialog_list_distribute);
      sKeys.put("layout/item_edit_inventory_0", R.layout.item_edit_inventory);
      sKeys.put("layout/item_edit_stock_child_item_0", R.layout.item_edit_stock_child_item);
      sKeys.put("layout/item_edit_stock_child_item_new_0", R.layout.item_edit_stock_child_item_new);
      sKeys.put("layout/item_edit_stock_item_new_0", R.layout.item_edit_stock_item_new);
      sKeys.put("layout/item_exchange_confirm_product_0", R.layout.item_exchange_confirm_product);
      sKeys.put("layout/item_exchange_confirm_product_page_0", R.layout.item_exchange_confirm_product_page);
      sKeys.put("layout/item_home_wait_stock_product_0", R.layout.item_home_wait_stock_product);
      // These three ixbezo keys lead back to the resources stored under internal ids 106, 107 and
      // 108 in the static block of the outer class.
      sKeys.put("layout/item_ixbezo_code_0", R.layout.item_ixbezo_code);
      sKeys.put("layout/item_ixbezo_product_group_0", R.layout.item_ixbezo_product_group);
      sKeys.put("layout/item_ixbezo_product_single_0", R.layout.item_ixbezo_product_single);
      sKeys.put("layout/item_in_stock_detail_in_child_0", R.layout.item_in_stock_detail_in_child);
      sKeys.put("layout/item_in_stock_detail_in_group_0", R.layout.item_in_stock_detail_in_group);
      sKeys.put("layout/item_in_stock_detail_in_single_0", R.layout.item_in_stock_detail_in_single);
      sKeys.put("layout/item_in_stock_detail_part_in_child_0", R.layout.item_in_stock_detail_part_in_child);
      sKeys.put("layout/item_in_stock_detail_part_in_group_0", R.layout.item_in_stock_detail_part_in_group);
      sKeys.put("layout/item_in_stock_detail_part_in_single_0", R.layout.item_in_stock_detail_part_in_single);
      sKeys.put("layout/item_in_stock_detail_part_time_0", R.layout.item_in_stock_detail_part_time);
      sKeys.put("layout/item_in_stock_detail_wait_in_child_0", R.layout.item_in_stock_detail_wait_in_child);
      sKeys.put("layout/item_in_stock_detail_wait_in_group_0", R.layout.item_in_stock_detail_wait_in_group);
      sKeys.put("layout/item_in_stock_detail_wait_in_single_0", R.layout.item_in_stock_detail_wait_in_single);
      sKeys.put("layout/item_in_stock_purchase_deficiency_product_0", R.layout.item_in_stock_purchase_deficiency_product);
      sKeys.put("layout/item_in_stock_purchase_product_location_err_0", R.layout.item_in_stock_purchase_product_location_err);
      sKeys.put("layout/item_in_stock_purchase_product_match_0", R.layout.item_in_stock_purchase_product_match);
      sKeys.put("layout/item_in_stock_purchase_product_un_match_0", R.layout.item_in_stock_purchase_product_un_match);
      sKeys.put("layout/item_in_stock_purchase_product_un_match_code_0", R.layout.item_in_stock_purchase_product_un_match_code);
      sKeys.put("layout/item_input_code_success_0", R.layout.item_input_code_success);
      sKeys.put("layout/item_instock_transfer_order_match_confirm_business_0", R.layout.item_instock_transfer_order_match_confirm_business);
      sKeys.put("layout/item_inventory_confirm_0", R.layout.item_inventory_confirm);
      sKeys.put("layout/item_inventory_detail_prod_0", R.layout.item_inventory_detail_prod);
      sKeys.put("layout/item_inventory_detail_prod_child_0", R.layout.item_inventory_detail_prod_child);
      sKeys.put("layout/item_inventory_rough_order_product_0", R.layout.item_inventory_rough_order_product);
      sKeys.put("layout/item_inventory_scan_confirm_0", R.layout.item_inventory_scan_confirm);
      sKeys.put("layout/item_is_order_match_0", R.layout.item_is_order_match);
      sKeys.put("layout/item_is_order_match_product_0", R.layout.item_is_order_match_product);
      sKeys.put("layout/item_is_order_match_scan_detail_0", R.layout.item_is_order_match_scan_detail);
      sKeys.put("layout/item_keyword_complement_0", R.layout.item_keyword_complement);
      sKeys.put("layout/item_location_info_main_0", R.layout.item_location_info_main);
      sKeys.put("layout/item_match_order_un_match_goup_0", R.layout.item_match_order_un_match_goup);
      sKeys.put("layout/item_match_order_un_match_product_code_0", R.layout.item_match_order_un_match_product_code);
      sKeys.put("layout/item_match_order_un_match_single_0", R.layout.item_match_order_un_match_single);
      sKeys.put("layout/item_match_order_un_match_ungroup_0", R.layout.item_match_order_un_match_ungroup);
      sKeys.put("layout/item_product_code_success_0", R.layout.item_product_code_success);
      sKeys.put("layout/item_product_message_0", R.layout.item_product_message);
      sKeys.put("layout/item_product_message_barcode_0", R.layout.item_product_message_barcode);
      sKeys.put("layout/item_product_message_barcode_dis_0", R.layout.item_product_message_barcode_dis);
      sKeys.put("layout/item_product_message_dis_0", R.layout.item_product_message_dis);
      sKeys.put("layout/item_product_success_0", R.layout.item_product_success);
      sKeys.put("layout/item_specimen_in_confirm_0", R.layout.item_specimen_in_confirm);
      sKeys.put("layout/item_specimen_out_confirm_0", R.layout.item_specimen_out_confirm);
      sKeys.put("layout/item_specimen_quick_in_confirm_0", R.layout.item_specimen_quick_in_confirm);
      sKeys.put("layout/item_stock_detail_code_0", R.layout.item_stock_detail_code);
      sKeys.put("layout/item_stock_init_store_0", R.layout.item_stock_init_store);
      sKeys.put("layout/item_stock_init_store_new_0", R.layout.item_stock_init_store_new);
      sKeys.put("layout/item_work_func_0", R.layout.item_work_func);
      sKeys.put("layout/item_work_order_tab_0", R.layout.item_work_order_tab);
      sKeys.put("layout/item_work_sales_main_product_0", R.layout.item_work_sales_main_product);
      sKeys.put("layout/layout_common_empty_0", R.layout.layout_common_empty);
      sKeys.put("layout/layout_common_head_commit_code_0", R.layout.layout_common_head_commit_code);
      sKeys.put("layout/layout_common_scan_confirm_scan_count_0", R.layout.layout_common_scan_confirm_scan_count);
      sKeys.put("layout/layout_edit_instock_header_0", R.layout.layout_edit_instock_header);
      sKeys.put("layout/layout_edit_inventory_header_0", R.layout.layout_edit_inventory_header);
      sKeys.put("layout/layout_exchange_remove_code_waiting_dialog_0", R.layout.layout_exchange_remove_code_waiting_dialog);
      sKeys.put("layout/layout_fra_common_scan_confirm_scan_count_0", R.layout.layout_fra_common_scan_confirm_scan_count);
      sKeys.put("layout/layout_in_stock_purchase_product_page_0", R.layout.layout_in_stock_purchase_product_page);
      sKeys.put("layout/layout_in_stock_scan_confirm_item_0", R.layout.layout_in_stock_scan_confirm_item);
      sKeys.put("layout/layout_in_stock_scan_confirm_item_sub_0", R.layout.layout_in_stock_scan_confirm_item_sub);
      sKeys.put("layout/layout_in_stock_scan_confirm_scan_count_0", R.layout.layout_in_stock_scan_confirm_scan_count);
      sKeys.put("layout/layout_info_watermark_specimen_quick_in_0", R.layout.layout_info_watermark_specimen_quick_in);
      sKeys.put("layout/layout_info_watermark_store_auth_0", R.layout.layout_info_watermark_store_auth);
      sKeys.put("layout/layout_instock_purchase_order_match_scan_confirm_0", R.layout.layout_instock_purchase_order_match_scan_confirm);
      sKeys.put("layout/layout_instock_return_order_match_scan_confirm_0", R.layout.layout_instock_return_order_match_scan_confirm);
      sKeys.put("layout/layout_instock_transfer_order_match_scan_confirm_0", R.layout.layout_instock_transfer_order_match_scan_confirm);
      sKeys.put("layout/layout_inventory_detail_header_0", R.layout.layout_inventory_detail_header);
      sKeys.put("layout/layout_is_match_order_bottom_bar_0", R.layout.layout_is_match_order_bottom_bar);
      sKeys.put("layout/layout_is_order_match_empty_0", R.layout.layout_is_order_match_empty);
      sKeys.put("layout/layout_login_pop_privacy_0", R.layout.layout_login_pop_privacy);
      sKeys.put("layout/layout_match_order_un_match_code_list_0", R.layout.layout_match_order_un_match_code_list);
      sKeys.put("layout/layout_no_more_footer_0", R.layout.layout_no_more_footer);
      sKeys.put("layout/layout_orderinfo_0", R.layout.layout_orderinfo);
      sKeys.put("layout/layout_pro_common_order_scan_confirm_0", R.layout.layout_pro_common_order_scan_confirm);
      sKeys.put("layout/layout_product_cart_bottom_bar_0", R.layout.layout_product_cart_bottom_bar);
      sKeys.put("layout/layout_purchase_in_stock_product_list_footer_0", R.layout.layout_purchase_in_stock_product_list_footer);
      sKeys.put("layout/layout_purchase_in_stock_product_list_header_0", R.layout.layout_purchase_in_stock_product_list_header);
      sKeys.put("layout/layout_reposit_init_detail_product_footer_0", R.layout.layout_reposit_init_detail_product_footer);
      sKeys.put("layout/layout_reposit_init_detail_product_header_0", R.layout.layout_reposit_init_detail_product_header);
      sKeys.put("layout/layout_return_in_customer_0", R.layout.layout_return_in_customer);
      sKeys.put("layout/layout_scan_common_0", R.layout.layout_scan_common);
      sKeys.put("layout/layout_scan_voucher_0", R.layout.layout_scan_voucher);
      sKeys.put("layout/layout_store_auth_fill_info_image_item_0", R.layout.layout_store_auth_fill_info_image_item);
      sKeys.put("layout/layout_store_auth_image_show_item_0", R.layout.layout_store_auth_image_show_item);
      sKeys.put("layout/layout_store_auth_image_upload_item_0", R.layout.layout_store_auth_image_upload_item);
      sKeys.put("layout/layout_suit_product_sub_item_0", R.layout.layout_suit_product_sub_item);
      sKeys.put("layout/layout_work_top_tips_order_warn_0", R.layout.layout_work_top_tips_order_warn);
      sKeys.put("layout/view_confirm_in_stock_header_0", R.layout.view_confirm_in_stock_header);
      // HashMap(232) rounds its table up to 256 buckets, with a resize threshold of 256 × 0.75 =
      // 192. This put is the 193rd, so it doubles the table to 512 buckets. Lookups give the same
      // results either way.
      sKeys.put("layout/view_edit_with_bubble_0", R.layout.view_edit_with_bubble);
      sKeys.put("layout/view_edit_with_bubble_big_0", R.layout.view_edit_with_bubble_big);
      sKeys.put("layout/view_edit_with_bubble_old_0", R.layout.view_edit_with_bubble_old);
      sKeys.put("layout/view_edit_with_tips_0", R.layout.view_edit_with_tips);
      sKeys.put("layout/view_in_stock_edit_header_0", R.layout.view_in_stock_edit_header);
      sKeys.put("layout/view_inventory_stock_edit_header_0", R.layout.view_inventory_stock_edit_header);
      sKeys.put("layout/view_normal_title_with_star_0", R.layout.view_normal_title_with_star);
      sKeys.put("layout/view_order_empty_0", R.layout.view_order_empty);
      sKeys.put("layout/view_out_stock_edit_header_0", R.layout.view_out_stock_edit_header);
      sKeys.put("layout/view_repos_init_list_empty_0", R.layout.view_repos_init_list_empty);
      sKeys.put("layout/view_stock_add_btn_0", R.layout.view_stock_add_btn);
      sKeys.put("layout/view_stock_edit_header_0", R.layout.view_stock_edit_header);
      // view_stock_edit_info_item maps back to the resource that both getDataBinder overloads
      // accept, through internal id 205.
      sKeys.put("layout/view_stock_edit_info_item_0", R.layout.view_stock_edit_info_item);
      sKeys.put("layout/view_stock_item_add_goods_title_0", R.layout.view_stock_item_add_goods_title);
      sKeys.put("layout/view_stock_item_common_title_0", R.layout.view_stock_item_common_title);
      sKeys.put("layout/window_add_repository_0", R.layout.window_add_repository);
      // From here the keys follow the second run of internal ids, 209 to 227, instead of
      // continuing alphabetically. Order does not matter to HashMap, but it keeps this list
      // parallel to the other tables.
      sKeys.put("layout/activity_edit_out_stock_0", R.layout.activity_edit_out_stock);
      sKeys.put("layout/activity_ewm_put_in_stock_0", R.layout.activity_ewm_put_in_stock);
      sKeys.put("layout/activity_ewm_put_in_storage_0", R.layout.activity_ewm_put_in_storage);
      sKeys.put("layout/activity_fast_in_stock_scanning_0", R.layout.activity_fast_in_stock_scanning);
      sKeys.put("layout/activity_head_out_commit_code_0", R.layout.activity_head_out_commit_code);
      sKeys.put("layout/activity_in_stock_order_detail_0", R.layout.activity_in_stock_order_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_out_stock_order_detail_0", R.layout.activity_out_stock_order_detail);
      sKeys.put("layout/activity_stock_init_scan_0", R.layout.activity_stock_init_scan);
      sKeys.put("layout/activity_stock_query_0", R.layout.activity_stock_query);
      sKeys.put("layout/adapter_stock_query_0", R.layout.adapter_stock_query);
      sKeys.put("layout/fragment_wati_instock_0", R.layout.fragment_wati_instock);
      sKeys.put("layout/fragment_work_old1_0", R.layout.fragment_work_old1);
      sKeys.put("layout/item_edit_stock_item_0", R.layout.item_edit_stock_item);
      sKeys.put("layout/item_out_stock_detail_product_finish_0", R.layout.item_out_stock_detail_product_finish);
      sKeys.put("layout/item_out_stock_detail_product_finish_sub_0", R.layout.item_out_stock_detail_product_finish_sub);
      sKeys.put("layout/item_out_stock_detail_product_wait_0", R.layout.item_out_stock_detail_product_wait);
      sKeys.put("layout/item_out_stock_detail_product_wait_sub_0", R.layout.item_out_stock_detail_product_wait_sub);
      sKeys.put("layout/layout_out_stock_order_detail_header_0", R.layout.layout_out_stock_order_detail_header);
      // The last five keys match internal ids 228 to 232, the third run, starting again
      // alphabetically at dialog_quick_scan.
      sKeys.put("layout/dialog_quick_scan_0", R.layout.dialog_quick_scan);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/item_instock_detail_0", R.layout.item_instock_detail);
      sKeys.put("layout/item_instock_finish_detail_0", R.layout.item_instock_finish_detail);
      // Last of the 232 keys. It matches the final put in INTERNAL_LAYOUT_ID_LOOKUP and the final
      // case in internalGetViewDataBinding4, so the three tables end on the same layout.
      sKeys.put("layout/item_instock_subproduct_detail_0", R.layout.item_instock_subproduct_detail);
    }
  }
}
