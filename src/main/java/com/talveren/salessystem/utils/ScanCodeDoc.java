/*
 * Tracks barcode scanning against one inventory document. setMakeSureInOrOutInventoryDTO builds
 * the request DTO and loads the document's product lines. getEwn checks a raw scan and starts a
 * lookup by its first five characters. The lambda built by onStockProductMatchUtil receives the
 * lookup result and either records the scan on a matching line or explains the rejection. Both
 * halves share the singleton's mCodeEwm and callback, so getEwn must run before each lookup result
 * arrives, and every outcome is pushed to the front of getCodeArr tagged 0 for accepted, 1 for
 * rejected by the document and 2 for an unreadable or unknown code.
 */
package com.talveren.salessystem.utils;

import android.app.Activity;

import com.talveren.salessystem.bean.MakeSureInOrOutInventoryDTO;
import com.talveren.salessystem.bean.api.StockProductListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.utils.database.StockProductMatchUtil;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ScanCodeDoc {

    /**
     * Reports each scan's outcome; onFail receives the same 1 or 2 tag that is written into the
     * new getCodeArr entry.
     */
    public interface Callback {
        void onSucceed();

        void onFail(int type); // 1 已存在或不符合单据；2 条码错误或无法在商品库中找到
    }

    /**
     * A scan whose upper-cased form starts with one of these prefixes has the prefix removed
     * before the second length check and the barcode extraction in getEwn.
     */
    public static final String[] IGNORE = {"GREE", "KINGHOME", "TOSOT"};

    /**
     * Created lazily; the match lambda reads its document lines through getInstance(), so all
     * scanning goes through this one object.
     */
    private static ScanCodeDoc mInstance;
    private MakeSureInOrOutInventoryDTO mMakeSureInOrOutInventoryDTO;
    /**
     * Working copy of the document lines; each accepted scan appends its code to a line's or
     * sub-product's getCodeEwmArr.
     */
    private ArrayList<BaseProduct> mDataArr;
    /**
     * JSON snapshot of the lines as loaded, which resetData parses back into fresh objects that
     * carry none of the recorded scans.
     */
    private String mHistoryData;
    private ArrayList<StockProductsBean> mCodeArr;
    /**
     * Raw code of the scan in progress, set by getEwn and read by the match lambda when the lookup
     * result comes back.
     */
    private String mCodeEwm;

    /**
     * Every accepted raw code, checked by getEwn to reject a second scan of the same code.
     */
    private ArrayList<String> mCodeEwmList = new ArrayList<>();

    private Callback callback;

    private List<String> partlyInStockScanCode = new ArrayList<>();

    public static ScanCodeDoc getInstance() {
        if (mInstance == null) {
            mInstance = new ScanCodeDoc();
        }
        return mInstance;
    }

    /**
     * Builds a DTO with status 1, the given type, a receipt copied field by field from the bean
     * and an empty detail list, then loads the bean's history product lines through initData,
     * which also clears earlier scans.
     */
    public void setMakeSureInOrOutInventoryDTO(WarehousingOrderDetailApi.Bean bean, int type) {
        mMakeSureInOrOutInventoryDTO = new MakeSureInOrOutInventoryDTO();
        mMakeSureInOrOutInventoryDTO.setCode(bean.getCode());
        mMakeSureInOrOutInventoryDTO.setStatus(1);
        mMakeSureInOrOutInventoryDTO.setType(type);
        mMakeSureInOrOutInventoryDTO.setInventoryReceiptDTO(new MakeSureInOrOutInventoryDTO.InventoryReceiptDTODTO());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setId(bean.getId());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setName(bean.getName());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setPunishmentNum(bean.getPunishmentNum());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setReceiverAddress(bean.getReceiverAddress());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setReceiverMobile(bean.getReceiverMobile());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setReceiverName(bean.getReceiverName());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setRelation(bean.getRelation());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setRemark(bean.getRemark());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setReserveTimeSTR(bean.getReserveTimeSTR());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setStoreId(bean.getStoreId());
        mMakeSureInOrOutInventoryDTO.getInventoryReceiptDTO().setType(bean.getType());
        mMakeSureInOrOutInventoryDTO.setInventoryReceiptDetailDTO(new ArrayList<>());
        initData(bean.getHistoryProductDetailVOList());
    }

    public MakeSureInOrOutInventoryDTO getMakeSureInOrOutInventoryDTO() {
        if (mMakeSureInOrOutInventoryDTO == null) {
            mMakeSureInOrOutInventoryDTO = new MakeSureInOrOutInventoryDTO();
        }
        return mMakeSureInOrOutInventoryDTO;
    }

    public List<String> getPartlyInStockScanCode() {
        return partlyInStockScanCode;
    }

    public void setPartlyInStockScanCode(List<String> partlyInStockScanCode) {
        this.partlyInStockScanCode = partlyInStockScanCode;
    }

    public ArrayList<BaseProduct> getDataArr() {
        if (mDataArr == null) {
            mDataArr = new ArrayList<>();
        }
        return mDataArr;
    }

    /**
     * The new list holds the same BaseProduct objects as the argument, so scans recorded later
     * also change the caller's objects; the JSON snapshot is taken before any scan and is what
     * resetData returns to. partlyInStockScanCode is left as it is here.
     */
    public void initData(ArrayList<BaseProduct> list) {
        mDataArr = new ArrayList<>(list);
        mHistoryData = JsonUtils2.toJson(list);
        getCodeEwmList().clear();
        mCodeEwm = "";
        getCodeArr().clear();
    }

    /**
     * Restores the lines from the snapshot as new objects, dropping every recorded scan, and also
     * clears partlyInStockScanCode, which initData does not.
     */
    public void resetData() {
        mDataArr = new ArrayList<>(JsonUtils2.fromJsonArray(mHistoryData, BaseProduct.class));
        getCodeEwmList().clear();
        mCodeEwm = "";
        getCodeArr().clear();
        getPartlyInStockScanCode().clear();
    }

    public ArrayList<String> getCodeEwmList() {
        if (mCodeEwmList == null) {
            mCodeEwmList = new ArrayList<>();
        }
        return mCodeEwmList;
    }

    public ArrayList<StockProductsBean> getCodeArr() {
        if (mCodeArr == null) {
            mCodeArr = new ArrayList<>();
        }
        return mCodeArr;
    }

    /**
     * The lambda handles one lookup result: a null bean means the barcode was not found (tag 2), a
     * bean with an empty id ends with no entry and no callback, and any other bean is matched
     * against the document lines.
     */
    public StockProductMatchUtil onStockProductMatchUtil(Activity activity) {
        return new StockProductMatchUtil(activity, (bean, productArr) -> {
            if (!StringUtils.isEmpty(bean)) {
                if (!StringUtils.isEmpty(bean.getId())) {
                    boolean flag = false;
                    // A non-empty productArr sends the search through the document lines whose id
                    // matches one of its entries, looking for a sub-product with the scanned id,
                    // and that sub-product's readyNumApp is its quota.
                    if (!StringUtils.isEmpty(productArr)) {
                        for (BaseProduct docProduct : ScanCodeDoc.getInstance().getDataArr()) {
                            for (StockProductsBean productsBean : productArr) {
                                if (docProduct.getId() != null && docProduct.getId().equals(productsBean.getId())) {
                                    for (BaseProduct subBean : docProduct.getSubProductList()) {
                                        // An empty readyNumApp counts as a quota of 0, so no scan
                                        // can be accepted for that sub-product.
                                        int size = StringUtils.isEmpty(subBean.getReadyNumApp()) ? 0 : Integer.parseInt(subBean.getReadyNumApp());
                                        if (bean.getId().equals(subBean.getId())) {
                                            // Example: readyNumApp "3" with two codes already
                                            // recorded gives 2 < 3, so the scan is accepted; with
                                            // three recorded the entry is full, flag is set and
                                            // the search goes on, since another matching entry
                                            // with room can still accept it.
                                            if (subBean.getCodeEwmArr().size() < size) {
                                                getInstance().getCodeEwmList().add(mCodeEwm);
                                                subBean.getCodeEwmArr().add(mCodeEwm);
                                                getCodeArr().add(0, new StockProductsBean(0, bean.getName()));
                                                if (callback != null) {
                                                    callback.onSucceed();
                                                }
                                                return;
                                            } else {
                                                flag = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With an empty productArr the scanned id is matched directly against the
                        // document lines, and groupedNum is the quota.
                        for (BaseProduct docProduct : ScanCodeDoc.getInstance().getDataArr()) {
                            int size = StringUtils.isEmpty(docProduct.getGroupedNum()) ? 0 : Integer.parseInt(docProduct.getGroupedNum());
                            if (bean.getId().equals(docProduct.getId())) {
                                if (docProduct.getCodeEwmArr().size() < size) {
                                    getInstance().getCodeEwmList().add(mCodeEwm);
                                    docProduct.getCodeEwmArr().add(mCodeEwm);
                                    getCodeArr().add(0, new StockProductsBean(0, bean.getName()));
                                    if (callback != null) {
                                        callback.onSucceed();
                                    }
                                    return;
                                } else {
                                    flag = true;
                                }
                            }
                        }
                    }
                    // flag is set only when a matching entry was found but full, which separates
                    // "required quantity already scanned" from "product not in the document"; both
                    // report tag 1.
                    if (flag) {
                        //包含过， 该商品已扫描数量已经等于待出库数量
                        getCodeArr().add(0, new StockProductsBean(1, "该商品已扫描数量已经等于待出库数量"));
                    } else {
                        //不包含过，商品不存在单据中
                        getCodeArr().add(0, new StockProductsBean(1, "商品不存在单据中"));
                    }
                    if (callback != null) {
                        callback.onFail(1);
                    }
                }
            } else {
                //未找到
                getCodeArr().add(0, new StockProductsBean(2, "未找到商品条码" + mCodeEwm));
                if (callback != null) {
                    callback.onFail(2);
                }
            }
        });
    }

    /**
     * Stores the callback and raw code for the match lambda before any check, so even a rejected
     * scan replaces them.
     */
    public void getEwn(StockProductMatchUtil stockProductMatchUtil, String code, Callback callback) {
        this.callback = callback;
        mCodeEwm = code;
        // A code shorter than five characters cannot give the five-character barcode taken below.
        if (StringUtils.isEmpty(code) || code.length() < 5) {
            getCodeArr().add(0, new StockProductsBean(2, "条码错误"));
            callback.onFail(2);
            return;
        }
        // Prefixes are tested in array order on the code as already stripped, so a later prefix is
        // checked against what remains after an earlier one.
        for (String ignore : IGNORE) {
            if (code.toUpperCase().startsWith(ignore)) {
                code = code.substring(ignore.length()).trim();
            }
        }
        // After stripping, at least five characters must remain; a listed prefix followed by only
        // four characters fails here with tag 2.
        if (StringUtils.isEmpty(code) || code.length() <= 4) {
            getCodeArr().add(0, new StockProductsBean(2, "条码错误"));
            callback.onFail(2);
            return;
        }
        // Duplicate check uses the raw scan in mCodeEwm, the same form the match callback
        // records.
        if (ScanCodeDoc.getInstance().getCodeEwmList().contains(mCodeEwm)) {
            //商品条码已存在，请勿重复扫码
            getCodeArr().add(0, new StockProductsBean(1, "商品条码已存在，请勿重复扫码"));
            callback.onFail(1);
            return;
        }
        // Only the first five characters of the stripped code are looked up, while duplicates are
        // judged on the full raw scan, so different scans sharing those five characters each count
        // separately.
        String mBarCode = code.substring(0, 5);
        if (stockProductMatchUtil != null) {
            // With a null matcher no lookup starts and the callback is not called.
            stockProductMatchUtil.getProductByBarCode(mBarCode);
        }
    }
}
