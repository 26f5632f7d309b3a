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

import e7.g_2;
import e7.k_2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import c7.a_2;

/**
 * Issues stock-out requests and reports the results to an OutStockListener.
 */
public class OutStockModel extends BaseHttpService {

    public static final String TAG15 = "OutStockModel##";
    public static final int STATE_IDLE = 0;
    public static final int STATE_BUSY = 1;

    @Override
    public void K(Object result) {

    }

    @Override
    public void W(Exception e) {

    }

    public interface OutStockListener {
        void onDictionary(HttpData<DictMap> dictMapHttpData);

        void onDeleteResult(int err, String msg);

        void onQuerySuccess(HttpStockDataNewService<StockBean> result);

        void onQueryError(String msg);

        void onWarehouses(HttpData2<StoreHouseApi.DataBean> warehouses);

        void onStatusChange(int state, String message);
    }

    /**
     * Only queryOutStocks uses this field. The other requests capture the listener they were
     * given.
     */
    public OutStockListener listener;

    public void fetchDictionary(g_2 request, OutStockListener outStockListener) {
        request.d(new ReceiptDictionaryApi().setSingleCode(5))
                .request(new a_2<HttpData<DictMap>>(this) {
                    @Override
                    public void Z(Call call) {
                        super.Z(call);
                    }

                    @Override
                    public void K(HttpData<DictMap> dictMapHttpData) {
                        super.K(dictMapHttpData);
                        outStockListener.onDictionary(dictMapHttpData);
                    }

                    @Override
                    public void s(Call call) {
                        super.s(call);
                    }
                });
    }

    /**
     * Calls onDeleteResult with 0 and an empty message on success, or with 1 and the exception
     * message on failure.
     */
    public void deleteOutStock(g_2 request, String id, OutStockListener outStockListener) {
        request.d(new DeleteStockOrder().setOutStock().setId(id))
                .request(new a_2<HttpData>(this) {
                    @Override
                    public void W(Exception e) {
                        super.W(e);
                        outStockListener.onDeleteResult(1, e.getMessage());
                    }

                    @Override
                    public void Z(Call call) {
                        super.Z(call);
                        // dismissAll closes every wait dialog, not only the one shown in s.
                        WaitDialogUtil.dismissAll();
                    }

                    @Override
                    public void K(HttpData httpData) {
                        super.K(httpData);
                        outStockListener.onDeleteResult(0, "");
                    }

                    @Override
                    public void s(Call call) {
                        super.s(call);
                        WaitDialogUtil.showWaitDialog("");
                    }
                });
    }

    public void queryOutStocks(k_2 request, int page, String code, String type, String wareHouseId, String start, String end, int status,Integer isInstallAndOut, OutStockListener outStockListener) {
        // Holds at most one warehouse id. A null or empty id leaves the list empty rather than
        // adding a blank entry.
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

        // The query callbacks read this field when the response arrives. So a later query's
        // listener also receives the result of an earlier query still in flight.
        listener = outStockListener;

        request.d(new GetStockOrder().setOutStock())
                .z(JSON.toJSONString(data))
                .request(new a_2<HttpStockDataNewService<StockBean>>(this) {
                    // Unlike the success path, this does not call super.W.
                    @Override
                    public void W(Exception e) {
                        Log.e(TAG15, e.getMessage());
                        OutStockModel.getListener(OutStockModel.this).onQueryError(e.getMessage());
                    }

                    @Override
                    public void K(HttpStockDataNewService<StockBean> stockBeanHttpStockDataNewService) {
                        super.K(stockBeanHttpStockDataNewService);
                        OutStockModel.getListener(OutStockModel.this).onQuerySuccess(stockBeanHttpStockDataNewService);
                    }
                });
    }

    /**
     * Returns null once onDestroy has run.
     */
    public static OutStockListener getListener(OutStockModel model) {
        return model.listener;
    }

    public void fetchWarehouses(g_2 request, OutStockListener listener1) {
        request.d(new StoreHouseApi())
                .request(new a_2<HttpData2<StoreHouseApi.DataBean>>(this) {
                    @Override
                    public void Z(Call call) {
                        super.Z(call);
                    }

                    @Override
                    public void K(HttpData2<StoreHouseApi.DataBean> dataBeanHttpData2) {
                        super.K(dataBeanHttpData2);
                        listener1.onWarehouses(dataBeanHttpData2);
                    }

                    @Override
                    public void s(Call call) {
                        super.s(call);
                    }
                });
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
