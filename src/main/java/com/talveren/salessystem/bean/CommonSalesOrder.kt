/*
 * Holds one sales order as mutable, nullable fields filled in after construction, with amounts,
 * counts and times kept as raw strings rather than numbers or dates. Line items use the nested
 * OrderItemVOSDTO type, which can hold its own sub-items of the same type, so an order forms a
 * tree of products. A few boolean helpers turn raw numeric or string flags into true or false, and
 * each treats only one exact value (or null) as set.
 */
package com.talveren.salessystem.bean

/**
 * 订单数据结构
 */
class CommonSalesOrder {

    var orderStatus:String? = null
    var payTransNo:String? = null
    var guiderName:String? = null
    var guiderId:String? = null
    var cartId:String? = null
    var createName:String? = null
    /**
     * Kept as text like the other amounts, so callers must parse it before doing arithmetic.
     */
    var realAmount:String? = null   //支付金额
    var payType:String? = null      // 支付方式
    var payTypeShow:String? = null  // 支付方式
    var createTime:String? = null   // 创建时间
    var orderType:String? = null     // 类型:
    var orderTypeStr:String? = null  // 类型
    var orgId:String? = null        // 组织id
    var orgName:String? = null      // 组织名称
    var shopOrgName:String? = null  // 门店名称

    var id:String? = null
    var orderNo:String? = null      // 订单编号
    var appCreateTime:String? = null
    var customerId:String? = null   // 会员id
    var customerName:String? = null     // 用户名称
    var customerPhone:String? = null


    var refundNumTotal:String? = null               //退款商品总数
    var discountsBargain:String? = null             //优惠比例
    var incomeAmount:String? = null                 //实收金额
    var waitPayAmount:String? = null                //待收金额


    var installationStartTime:String? = null      //安装开始时间
    var installationEndTime:String? = null        //安装结束时间

    var deliveryStartTime:String? = null          //预计送货开始时间
    var deliveryEndTime:String? = null           //预计送货结束时间
    var addressDTO:orderDeliveryDataDTOBean? = null   //配送地址
    var markBalance:String? = null

    var changeAmount:String? = null //变更金额

    /**
     * Defaults to 0, so an order whose flag was never set reads as unread through isRead().
     */
    var markRead:Int = 0


    var addressId:String? = null                   //客户地址id
    var receiverName:String? = null                //客户收件人
    var receiverPhone:String? = null               //客户收件人电话
    var receiverAddress:String? = null             //客户收件地址
    var remark:String? = null                              //备注
    var storeName:String? = null                   //门店名称

    var preAmount:String? = null                            //员工实际付款金额
    var discountsAmount:String? = null             //总的优惠金额

    var payTime:String? = null



    /**
     * Null until assigned; top-level line items, each of which may carry sub-items.
     */
    var orderItemVOS: List<OrderItemVOSDTO>? = null  // 购物车详情


    class OrderItemVOSDTO {
        var id:String? = null
        var orderId:String? = null                  //订单id
        var cid:String? = null                      //产品id
        var skuCode:String? = null                  //产品code
        var skuName:String? = null                  //名称
        var skuPicture:String? = null               //图片
        var skuPrice:String? = null                 //价格
        var skuBargain:String? = null               //优惠金额
        var num:String? = null                      //数量
        var refundNum:String? = null                //退款数量
        var productModel:String? = null             //型号
        var orderItemStatus:String? = null          //子订单明细状态
        var iftId:String? = null
        /**
         * Raw flag where 1 means gift; the isGift() function below turns it into a boolean.
         */
        var isGift:Int = 0                       //是否赠品:1-是,0-否
        var itemRealAmount:String? = null           //实收金额(元)
        var itemRealPrice:String? = null            //实收单价
        var stock:String? = null                    //库存
        var price:String? = null                    //产品金额
        var guidePrice:String? = null
        var minPrice:String? = null                 //最小价格
        var maxPrice:String? = null                 //最大价格
        var installNum:String? = null               //需安装的数量

        fun isGift():Boolean{
            // Only exactly 1 is a gift; for example 0, 2 or the default all return false.
            return this.isGift == 1
        }

        /**
         * Same type as the parent item, so sub-products can nest to any depth.
         */
        var childOrderItemVOS: List<OrderItemVOSDTO>? = null   //子产品


    }

    fun isMarkBalance():Boolean{
        // A missing value counts as marked: null returns true, "1" returns true, and "0" or any
        // other text returns false; the explicit null check is needed because "1".equals(null) is
        // false.
        return "1".equals(markBalance) || markBalance == null
    }

    fun isRead():Boolean{
        // Only 1 counts as read; the default 0 or any other number returns false.
        return markRead == 1
    }

}
