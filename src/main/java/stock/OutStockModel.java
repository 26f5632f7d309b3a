/*
 * Issues out-stock HTTP requests through EasyHttp and reports the results to an OutStockListener.
 * Each public method takes a prepared GetRequest or PostRequest, attaches an API object and a
 * callback, and the results arrive later in that callback. Every callback is built with this model
 * as its HttpCallback listener, and the model's own onSucceed and onFail are empty.
 * fetchDictionary, deleteOutStock and fetchWarehouses notify the listener passed to that call.
 * queryOutStocks instead stores its listener in a field that onDestroy clears.
 */
package stock;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.bean.api.DeleteStockOrder;
import com.talveren.salessystem.bean.api.GetStockOrder;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.ReceiptDictionaryApi;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.StockOrderRequestBody;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.bean.DictMap;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpData2;
import com.evralio.library_base.utils.WaitDialogUtil;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;


public class OutStockModel extends BaseHttpService {

    /**
     * Log tag for query failures.
     */
    public static final String TAG15 = "OutStockModel##";
    public static final int STATE_IDLE = 0;
    public static final int STATE_BUSY = 1;

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Receiver for results; each request method below reports through one or two of these methods.
     */
    public interface OutStockListener {
        void onDictionary(HttpData<DictMap> dictMapHttpData);

        /**
         * err is 0 with an empty msg after a successful delete, and 1 with the exception's message
         * after a failure.
         */
        void onDeleteResult(int err, String msg);

        void onQuerySuccess(HttpStockDataNewService<StockBean> result);

        void onQueryError(String msg);

        void onWarehouses(HttpData2<StoreHouseApi.DataBean> warehouses);

        void onStatusChange(int state, String message);
    }

    /**
     * Set by queryOutStocks and read by its callbacks when the response arrives; onDestroy sets it
     * to null.
     */
    public OutStockListener listener;

    public void fetchDictionary(GetRequest request, OutStockListener outStockListener) {
        // Asks for dictionary code 5; only success reaches outStockListener, since no onFail is
        // overridden here.
        request.api(new ReceiptDictionaryApi().setSingleCode(5))
                .request(new HttpCallback<HttpData<DictMap>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<DictMap> dictMapHttpData) {
                        super.onSucceed(dictMapHttpData);
                        outStockListener.onDictionary(dictMapHttpData);
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                });
    }

    public void deleteOutStock(GetRequest request, String id, OutStockListener outStockListener) {
        request.api(new DeleteStockOrder().setOutStock().setId(id))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // e.getMessage() may be null, so msg can be null on failure.
                        outStockListener.onDeleteResult(1, e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialogUtil.dismissAll();
                    }

                    @Override
                    public void onSucceed(HttpData httpData) {
                        super.onSucceed(httpData);
                        outStockListener.onDeleteResult(0, "");
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // The wait dialog opened here is closed in onEnd through dismissAll,
                        // whichever way the delete finished.
                        WaitDialogUtil.showWaitDialog("");
                    }
                });
    }

    public void queryOutStocks(PostRequest request, int page, String code, String type, String wareHouseId, String start, String end, int status,Integer isInstallAndOut, OutStockListener outStockListener) {
        // Holds zero or one id: a null or empty wareHouseId leaves the store list empty.
        List<String> list = new ArrayList<>(1);

        if (!TextUtils.isEmpty(wareHouseId)) {
            list.add(wareHouseId);
        }

        StockOrderRequestBody data = new StockOrderRequestBody();
        data.setCode(code);
        data.setStoreIdList(list);
        data.setStatus(status);
        data.setType(type);
        data.setCurrentPage(page);
        data.setStartReserveTime(start);
        data.setEndReserveTime(end);
        data.setIsInstallAndOut(isInstallAndOut);

        // Stored rather than captured: the callbacks fetch the field at response time, so a later
        // queryOutStocks call, or onDestroy, changes who hears about this request.
        listener = outStockListener;

        // The body is serialized with fastjson and sent as JSON to the out-stock order endpoint.
        request.api(new GetStockOrder().setOutStock())
                .json(JSON.toJSONString(data))
                .request(new HttpCallback<HttpStockDataNewService<StockBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        // String.valueOf turns a null message into the text null for the log, but
                        // onQueryError receives the raw message, which may be null.
                        Log.e(TAG15, String.valueOf(e.getMessage()));
                        OutStockModel.getListener(OutStockModel.this).onQueryError(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpStockDataNewService<StockBean> stockBeanHttpStockDataNewService) {
                        super.onSucceed(stockBeanHttpStockDataNewService);
                        OutStockModel.getListener(OutStockModel.this).onQuerySuccess(stockBeanHttpStockDataNewService);
                    }
                });
    }

    /**
     * Static accessor for the listener field, used by the query callbacks.
     */
    public static OutStockListener getListener(OutStockModel model) {
        return model.listener;
    }

    /**
     * Works like fetchDictionary: success passes the warehouse data to listener1, and nothing here
     * reports a failure.
     */
    public void fetchWarehouses(GetRequest request, OutStockListener listener1) {
        request.api(new StoreHouseApi())
                .request(new HttpCallback<HttpData2<StoreHouseApi.DataBean>>(this) {
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData2<StoreHouseApi.DataBean> dataBeanHttpData2) {
                        super.onSucceed(dataBeanHttpData2);
                        listener1.onWarehouses(dataBeanHttpData2);
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only this field is cleared; listeners passed to the other request methods stay captured
        // by their callbacks.
        listener = null;
    }
}
