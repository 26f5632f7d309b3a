/*
 * Holds the mall API's relative endpoint paths and a few shared constants, grouped by feature
 * module. Each path has no leading slash, so it reads as relative to a base ending in a slash,
 * such as CURRENT_BASE_URL.
 */
package app.api;

/**
 * API配置文件
 */
public class ApiUrls {

    public static final String HOST = "http://api.sit.mall.example/";
    public static final String UMALL_PATH = "umall/";

    /**
     * Not final, so it can be reassigned at runtime. It is built by appending umall/ to the host,
     * and because the host already ends with a slash, the result is a base ending in umall/ that
     * the relative paths can follow directly.
     */
    public static String CURRENT_BASE_URL = HOST + UMALL_PATH;
    
    // 渠道配置
    public static final String CHANNEL_INDEX_PATH = "decoration/get-index-channel";
    
    // 修改昵称
    public static final String MODIFY_CUSTOMER_NAME_PATH = "my-info/modify-customer-name";
    
    // ==================== 盘点初始化模块 ====================
    
    /* 应用标识 */
    public static final String APP_CODE = "YOUR_APP_CODE";
    
    /* 成功状态码 */
    public static final int SUCCESS_CODE = 200;
    
    /* 盘点初始化列表接口 */
    public static final String INVENTORY_INIT_LIST_PATH = "inventoryInitializeMain/v1/app/list";
    
    /* 收货初始化分页接口 */
    public static final String RECEIPT_INIT_PAGE_PATH = "receipt/initialization/page";
    
    /* 盘点初始化详情接口 */
    public static final String INVENTORY_INIT_DETAIL_PATH = "inventoryInitializeMain/v1/app/detail";
    
    // ==================== 消息中心模块 ====================
    
    /* 消息管理分页 */
    public static final String MY_MESSAGE_LIST_APP_PATH = "myMessage/getListApp";
    
    /* 消息列表 */
    public static final String MESSAGE_LIST_PATH = "v1/message/list";
    
    /* 消息已读 */
    public static final String MESSAGE_MARK_READ_PATH = "v1/message/mark-read";
    
    
    
    // ==================== 网点信息维护模块 ====================

    /* null坐标网点列表接口 */
    public static final String SHOP_NULL_COORDS_PATH = "shop/selectLongitudeAndLatitudeIsNull";

    /* 更新网点详情接口 */
    public static final String SHOP_UPDATE_ADDRESS_PATH = "shop/updateShopDetailsToAddress";

    /* 店铺列表接口 */
    public static final String STORE_LIST_PATH = "store/getStoreList";

    /* 新增点位接口 */
    public static final String STORE_INSERT_PATH = "store/insert";

    /* 更新点位接口 */
    public static final String STORE_UPDATE_PATH = "store/updateStoreInfo";

    /* 点位类型名称接口 */
    public static final String STORE_TYPE_NAME_PATH = "store/typeName";
    
    
    /**
     * Relative like the others, with no leading slash.
     */
    public static final String INSTALLMENT_PAY_PATH = "v1/order/installmentPay"; // 分期支付接口路径
}
