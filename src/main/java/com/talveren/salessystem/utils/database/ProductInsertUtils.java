/*
 * Seeds the local product database once from a product snapshot bundled as a JSON asset. The asset
 * wraps a Base64, gzip-compressed JSON payload, which is unpacked into products, product relations
 * and a barcode list derived from them. On a background IO thread the three tables are emptied and
 * refilled inside one Room transaction, and the select cache table is then cleared, so the change
 * commits as a whole or not at all. A boolean in MMKV records that the import has run.
 */
package com.talveren.salessystem.utils.database;

import android.app.Application;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.talveren.address.util.JsonUtils;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.api.GetOfflineProductsApi;
import com.talveren.salessystem.bean.dbproduct.StockProductBarcode;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;
import com.talveren.salessystem.utils.CompressUtils;
import com.evralio.library_base.base.BaseKeyConstants;
import com.evralio.library_base.utils.JsonUtils2;
import com.talveren.salessystem.utils.LogManager;
import com.evralio.library_base.http.model.HttpData;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import com.talveren.salessystem.utils.AppExecutors;
import app.kv.MmkvStore;

public class ProductInsertUtils {

    /**
     * Returns at once and does all work on the IO executor, so callers must not expect the tables
     * to be filled when this returns.
     */
    public static void importProductData(Application application) {
        Log.d("ProductInsertUtils", "read250311ProductData: " + isFirstInstall());

        if (isFirstInstall()) {
            AppExecutors.getInstance().ioExecutor().execute(new Runnable() {
                @Override
                public void run() {

                    // The flag is cleared before any parsing, so later calls skip the import even
                    // if this run fails.
                    setFirstInstall(false);

                    String productInfoAll250311Data = JsonUtils.getJson(BaseApplication.getInstance2(), "product_info_all_250311.json");

                    Type httpDataType = new TypeToken<HttpData<String>>() {
                    }.getType();
                    // The asset is parsed as HttpData whose data field is a String holding the
                    // compressed payload.
                    HttpData httpData = (HttpData) com.blankj.utilcode.util.GsonUtils.fromJson(productInfoAll250311Data, httpDataType);

                    GetOfflineProductsApi.AppProductForUpdateVO productForUpdateVO;
                    try {
                        // Any exception while decompressing or parsing ends the task here, before
                        // the database is touched.
                        productForUpdateVO = JsonUtils2.fromJson(CompressUtils.decompressBase64Gzip((String) httpData.getData()), GetOfflineProductsApi.AppProductForUpdateVO.class);

                        String updateTime = productForUpdateVO.getUpdateTime();
                        // The snapshot's update time is stored before the tables are replaced.
                        MmkvStore.getInstance().getMmkv().encode(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, updateTime);

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }


                    List<StockProductsBean> products = productForUpdateVO.getAppProductVOList();
                    List<StockProductsRelationBean> relations = productForUpdateVO.getAppProductRelVOList();
                    // In-memory match caches are cleared, then the barcode rows are derived from
                    // the snapshot's products.
                    ProductMatchManager.clearCaches();
                    List<StockProductBarcode> barcodes = ProductMatchManager.buildBarcodeList(productForUpdateVO);

                    StockProductDatabase database = StockProductDatabase.getInstance(application);
                    StockProductDao stockProductDao = database.getStockProductDao();

                    try {
                    // Deleting before inserting leaves no rows from the previous data, because
                    // REPLACE inserts alone would keep rows whose keys are absent from the
                    // snapshot.
                    database.runInTransaction(new Runnable() {
                        @Override
                        public void run() {

                            // Exceptions are logged inside the transaction body and rethrown,
                            // so the transaction fails and earlier deletes are rolled back.
                            try {
                                int deletedProducts = stockProductDao.deleteAllProducts();
                                LogManager.INSTANCE.debug("删除商品库数据：" + deletedProducts);
                                int deletedRelations = stockProductDao.deleteAllRelations();
                                LogManager.INSTANCE.debug("删除商品库关系数据：" + deletedRelations);
                                int deletedBarcodes = stockProductDao.deleteAllBarcodes();
                                LogManager.INSTANCE.debug("删除商品库条码数据：" + deletedBarcodes);
                                LogManager.INSTANCE.debug("开始插入数据,商品库数据：" + products.size() + "," + "关系数据：" + relations.size() + "," + "条码数据：" + barcodes.size());
                                // Empty lists are skipped, so an empty list leaves its table empty
                                // after the delete.
                                if (products.size() > 0) {
                                    long[] productRowIds = stockProductDao.insertProducts(products);
                                    LogManager.INSTANCE.debug("新增商品库数据：" + productRowIds.length);
                                }
                                if (relations.size() > 0) {
                                    long[] relationRowIds = stockProductDao.insertRelations(relations);
                                    LogManager.INSTANCE.debug("新增商品库关系数据：" + relationRowIds.length);
                                }
                                if (barcodes.size() > 0) {
                                    long[] barcodeRowIds = stockProductDao.insertBarcodes(barcodes);
                                    LogManager.INSTANCE.debug("新增商品库条码数据：" + barcodeRowIds.length);
                                }
                                // Select cache rows refer to product ids from the old data, so
                                // they are cleared along with it.
                                stockProductDao.deleteAllSelectCaches();
                                LogManager.INSTANCE.debug("删除条码头查询商品缓存");
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogManager.INSTANCE.error("插入数据失败");
                                LogManager.INSTANCE.error(Arrays.toString(e.getStackTrace()));
                                throw new RuntimeException(e);
                            }

                        }
                    });
                    } catch (RuntimeException e) {
                        // Already logged inside the transaction body; the transaction was rolled back.
                    }
                }
            });
        }

    }

    /**
     * Defaults to true when the key has never been written, so a fresh install runs the import.
     */
    public static boolean isFirstInstall() {
        return MmkvStore.getInstance().getMmkv().decodeBool("IS_250311_FIRST_INSTALL", true);
    }

    public static void setFirstInstall(boolean isFirst) {
        MmkvStore.getInstance().getMmkv().encode("IS_250311_FIRST_INSTALL", isFirst);
    }

}
