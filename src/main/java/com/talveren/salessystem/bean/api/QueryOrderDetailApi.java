/*
 * Requests one order's detail from the marketing service; setId and setOrderType each return the
 * request, so both can be chained before the call. The answer Bean adds no fields of its own and
 * only nests subclasses: OrderItemVOSDTO adds a price and isSalesArea to the inherited line, and
 * ItemSmsInfoVOS adds nothing.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 * Request for one order's detail (ConfirmDetailActivity, order management); id is the order id and
 * orderType the order's type. The response has the same shape as the repeat-order detail.
 */
public class QueryOrderDetailApi implements IRequestApi, IRequestPath {
    private String id;
    private String orderType;

    @Override
    public String getApi() {
        return "v1/order/detail";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public QueryOrderDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    public QueryOrderDetailApi setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    /**
     * The answer: the repeat-order detail's shape (repeatOrderDetailApi.Bean), whose lines are this
     * class's OrderItemVOSDTO; a line also carries its price and whether it is sold in the shop's area
     * (isSalesArea, as ProductListApi.Bean has it: 1 for sale).
     */
    public static final class Bean extends repeatOrderDetailApi.Bean {

        public static class OrderItemVOSDTO extends repeatOrderDetailApi.Bean.OrderItemVOSDTO {
            private String price;
            /**
             * Being a primitive int it can't be null: when never set it is 0, which is not the
             * for-sale value 1.
             */
            private int isSalesArea;

            public int getIsSalesArea() {
                return isSalesArea;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public static class ItemSmsInfoVOS extends repeatOrderDetailApi.Bean.OrderItemVOSDTO.ItemSmsInfoVOS {
            }
        }
    }
}
