/*
 * Collects the service endpoints and web page addresses the app calls as static String fields on
 * one class, together with two image-compression settings. Most addresses are built by joining a
 * base such as BASE_URL, BASE_URL_SX, ZSA_COM_URL or ZSA_OP_URL, each ending in a slash, with a
 * path. Many paths come in pairs that differ only in which base they use. Final String fields
 * built only from literals and other constants are compile-time constants, so the compiler folds
 * them into single literals and copies them into every class that reads them. The non-final fields
 * and GET_UPLOAD_IMG_URL are instead read from this class at run time, after its static
 * initialization has run.
 */
package com.example.innovation.common;

/**
 * Every member is static, so callers read values as HttpUrl.NAME and never need an object; an
 * instance made with the implicit public constructor would hold no state of its own. Loading the
 * class runs the static initializers in the order they are written. That order matters only for
 * fields that are not compile-time constants: the non-final ones and GET_UPLOAD_IMG_URL. Every
 * name must be unique within the class, and the long grouped declaration below defines hundreds of
 * names in a single statement.
 */
public class HttpUrl {

    /**
     * As a static final int set from a literal, this is a compile-time constant. Each class that
     * reads it keeps its own copy, fixed when that class was compiled, so a new value takes effect
     * there only after those classes are recompiled. The comment calls it the smallest size to
     * compress down to, but no unit is stated in this class, so check how the caller measures size
     * before changing the number.
     */
    public static final int MINI_SIZE = 500;//最小压缩到多大尺寸

    /**
     * Also a compile-time int constant, copied into each reading class when that class is
     * compiled. Read as a percentage, 75 means three quarters of full quality, so any new value
     * should stay between 0 and 100 to keep that meaning. Nothing in this class links it to
     * MINI_SIZE, so changing one does not adjust the other.
     */
    public static final int COMPRESS_QUALITY = 75;//压缩百分比


    /**
     * This field and the two phone-binding addresses after it are public static but not final. Any
     * code may assign a new string, and every later read sees that new value. They are also not
     * compile-time constants, so readers fetch the current value from this class instead of
     * holding a compiled-in copy. The text is written out in full and matches BASE_URL followed by
     * feedback/isPass. Because it is not built from BASE_URL, editing that base in source will not
     * change this value.
     */
    public static String DoIT = "https://platform.example/zsacom/app/feedback/isPass";
    //手机号绑定接口
    public static String BIND_DATA = "https://platform.example/zsacom/app/system/bindingCellPhone";
    //解除绑定手机号
    public static String CHANGE_BIND_DATA = "https://platform.example/zsacom/app/system/untieThePhone";
    //流程控制接口
    public static final String BASE_URL = "https://platform.example/zsacom/app/";
    //管控平台接口
    public static final String BASE_URL_SX = "https://platform.example/zsacanteen/app/";
    //校园接口
    public static final String BASE_URL_CAMPUS = "https://cloud.vendor.example/pro-school-api/";
    //参数配制
    public static final String ZSA_COM_URL = "https://platform.example/zsacom/";
    //安防视频相关
    public static final String ZSA_OP_URL = "https://platform.example/zsaOperate/";
    //安防视频相关，使用http
    public static final String ZSA_OP_URL_FOR_VIDEO = "http://platform.example/zsaOperate/";
    //低碳圈检测接口
    public static final String ZSA_USER_URL = "https://platform.example/zsauser/";
    //资讯栏目相关检测接口
    public static final String ZSA_GOV_URL = "https://platform.example/zsagov/";
    //栏目公用接口
    public static final String APP_COLUMNS = BASE_URL + "system/getAppColumns";
    //资讯栏目公用接口
    public static final String ZSA_GOV_APP_URL = "https://platform.example/zsagov/app/";
    //微服务接口
    public static final String WFW_BASE_URL = "https://platform.example/zsacloud/";
    /**
     * A base address on a different host from the zsacom and zsacanteen bases above. Like them it
     * ends in a slash, so any path appended with + should not start with one: HTML_API_URL + "x/y"
     * ends in "htmlApi/app/x/y". Because it is a final literal, it is a compile-time constant and
     * readers hold a compiled-in copy.
     */
    public static final String HTML_API_URL = "https://www.vendor.example/htmlApi/app/";

    /**
     * This field and the ones after it, through RESOURCE_PREFIX, are public static and not final.
     * Each can be reassigned at run time, and readers get the current value from this class. The
     * string is joined once, when the class is initialized: BASE_URL, ending in "zsacom/app/",
     * plus "system/forceLogout" gives a value ending in "zsacom/app/system/forceLogout". BASE_URL
     * is final and cannot change at run time, so the only way to point this field elsewhere while
     * running is to assign it directly.
     */
    public static String CHECK_ACCOUT = BASE_URL + "system/forceLogout";//校验账号是否已登录
    /**
     * Built the same way, so the value ends in "zsacom/app/system/initialization". BASE_URL is a
     * constant variable, so the compiler folds the sum into one literal. At class load nothing is
     * left to compute; the field only stores that literal.
     */
    public static String INITIALIZATION = BASE_URL + "system/initialization";//财务潜注册接口
    /**
     * The value ends in "system/updatePassWord", with a capital W. The grouped declaration below
     * has two more password endpoints on the same base: UPATE_PWD_NEW ("system/updatePasswordNew")
     * and MODIY_PWD ("user/updatePassword"). These are three different strings, so choose the
     * constant by the exact path the caller needs, not by the similar names.
     */
    public static String UPATE_PWD = BASE_URL + "system/updatePassWord";//账号设置-修改密码，新接口，走加密
    /**
     * Resolves to a path ending in "scanCode/appScanner" under BASE_URL. Reassigning it changes
     * the address for every read that happens afterwards. Code that already copied the old string
     * into its own variable keeps the old value.
     */
    public static String CODE_LOGIN = BASE_URL + "scanCode/appScanner";//微信扫码登录
    /**
     * The value ends in "system/phones". It is built from BASE_URL, but BIND_DATA and
     * CHANGE_BIND_DATA above are written as full literals. Editing BASE_URL's text in source
     * therefore moves this endpoint but leaves those two unchanged.
     */
    public static String IS_BIND_PHONE = BASE_URL + "system/phones";//是否绑定手机号
    /**
     * The value ends in "selfCheck/updateExplain". It belongs to the same selfCheck path family as
     * CHECK_LHPJ_BATCH, CHECK_LHPJ_DELETE and CHECK_LHPJ_DETAIL in the grouped declaration below.
     * All of them use BASE_URL, so editing that base moves them together.
     */
    public static String UpExpalin_LHPJ = BASE_URL + "selfCheck/updateExplain";//更新说明
    /**
     * Written as a full literal on a separate file host instead of being built from a base, so
     * none of the platform bases affect it. It and UPLOAD_FILE_NEW share the host and the fastDfs
     * path and differ only in the last segment: uploadFast versus uploadFastNew2.
     */
    public static String UPLOAD_FILE = "https://files.example/zsaImg/fastDfs/uploadFast";
    /**
     * Non-final like UPLOAD_FILE, and neither value is derived from the other. Assigning one at
     * run time therefore leaves the other unchanged, and callers choose between the two upload
     * paths by naming the field.
     */
    public static String UPLOAD_FILE_NEW = "https://files.example/zsaImg/fastDfs/uploadFastNew2";//生产文件上传
    /**
     * Holds only the scheme and host of the upload addresses above, ending in a slash, so a
     * host-relative path is appended directly: RESOURCE_PREFIX + "a/b.jpg" ends in
     * "files.example/a/b.jpg" with a single slash. A path that already starts with a slash would
     * produce a doubled slash. A value that is already a full address should not be prefixed at
     * all.
     */
    public static String RESOURCE_PREFIX = "https://files.example/";


    /**
     * 公共图片
     */
    public static final String INFORMATION_URL = ZSA_COM_URL + "html/";

   /**
    * Built from ZSA_GOV_APP_URL, which ends in "zsagov/app/", so the result ends in
    * "zsagov/app/article/selectBanners". This endpoint is on the zsagov service, not under
    * BASE_URL like most others. Because it is a final field built from a constant, it is folded at
    * compile time.
    */
   public static final String BANNER = ZSA_GOV_APP_URL + "article/selectBanners";//轮播图请求

    //学校学生考试模块请求参数
   public static final String CITY_CODE = "";

    /**
     * 各个模块相关请求
     */

    public static final String //厨房板块

            SL_YL = "https://platform.example/sdFoodChainH5/foodChain",//神农 原料识别
            JKZ_CAMERA = ZSA_OP_URL + "picturedistinguish/getPictureWord",//拍照识别
            YBZ_MANAGE =          "https://platform.example/sdFoodChainH5/prepackagingManagement?", //预包装食品
            YL_MANAGE = "https://platform.example/sdFoodChainH5/materialManagement?", //原料管理
            HPKC = "https://platform.example/sdFoodChainH5/material?", //成品库存
            LHFJ = "https://platform.example/sdFoodChainH5/quantized?", //量化分级

            WL_DC = "https://www.vendor.example/statusweb/zhonshianH5/#/?resource=zhonshian&userId=",
            KC_CL = "https://platform.example/sdFoodChainH5/inventoryStock?organizationId=", //库存处理
            CG = "https://platform.example/sdFoodChainH5/rawMaterialPurchase?organizationId=", //采购
            DRK = "https://platform.example/sdFoodChainH5/awaitWarehousing?organizationId=", //待入库
            CK = "https://platform.example/sdFoodChainH5/delivery?organizationId=", //出库
            CLGL = "https://platform.example/sdFoodChainH5/carManage?", //车辆安全
            REC_MANAGE = "https://platform.example/sdFoodChainH5/receiveManage?", //超市收货管理
            CP_RK = "https://platform.example/sdFoodChainH5/cppillControl?", //超市采购入库
            LQYJ = "https://platform.example/sdFoodChainH5/expirationWarning?", //临期预警
            SYS_CODE = "https://platform.example/sdFoodChainH5/sysCode?";

    /**
     * One declaration statement defines the remaining names, separated by commas. A stray
     * semicolon or a missing comma would end the statement early and break every name after it.
     * Many names come in pairs that differ only in their base, such as PURCHASE_LIST on BASE_URL
     * and PURCHASE_LIST_SCHOOL on BASE_URL_SX, so change both sides of a pair together. Entries
     * ending in "=" or "?", such as SMOG_WARNING and WEB_VIDEO_URL, expect a value to be appended:
     * SMOG_WARNING + "7" ends in "smogWarning?userId=7". Entries such as GET_AI_FACE and BIND_XDF
     * hold only a path with no host. PUSH_ALIAS is a short prefix, not an address.
     */
    public static final String //厨房板块

            REGISTER_ACTIVATION = "https://platform.example/sdFoodChainH5/register",//注册激活

            ORGANIZATION_LIST = BASE_URL + "partnership/selectPartnershipOrganizationListByOrganizationIdNew",//供应商列表
            ORGANIZATION_LIST_SCHOOL = BASE_URL_SX + "partnership/selectPartnershipOrganizationListByOrganizationIdNew",//供应商列表
            ORGANIZATION_DETAIL = BASE_URL + "partnership/selectPartnershipOrganizationDetail",//供应商介绍
            ORGANIZATION_ELSECTPEOPLE_LIST = BASE_URL + "userOrganization/selectPeopleList",//人员管理列表
            ORGANIZATION_ELSECTPEOPLE_LIST_SCHOOL = BASE_URL_SX + "userOrganization/selectPeopleList",//人员管理列表
            ORGANIZATION_EMPLOYEEDATA = BASE_URL + "kitchen/appEmployeeData",//特种作业的数据//修改
            /**
             * 修改时候用到的供应商列表-我选择的供应商
             */
            ORGANIZATION_INSERT_PARTNERSHIP = BASE_URL + "partnership/insertPartnership",
            ORGANIZATION_INSERT_PARTNERSHIP_SELECT_ISRELATIONSHIP = BASE_URL + "partnership/selectIsRelationship",
            ORGANIZATION_INSERT_PARTNERSHIP_DETAIL = BASE_URL + "partnership/insertPartnershipOranizationDetail",
            ORGANIZATION_INSERT_PARTNERSHIP_SELECT_BYLICENSENO = BASE_URL + "partnership/selectOrganizationDetailListByLicenseno",

            ORGANIZATION_SELECTER_PARTNERSHIP_LIST = BASE_URL + "partnership/selectPartnershipOrganizationListByOrganizationId",//供应商列表
            ORGANIZATION_SELECTER_PARTNERSHIP_DETAIL = BASE_URL + "partnership/selectPartnershipOrganizationDetail",//供应商详情
            ORGANIZATION_SELECTREGIONBYID = BASE_URL + "region/selectRegionById",//根据ID 查询地区
            ORGANIZATION_SELECTORGNIZATION_EDITOR_NESSAGE = BASE_URL + "organization/selectOrganizationMessage",//基本信息
            ORGANIZATION_SELECTORGNIZATION_LICENSE = BASE_URL + "organization/selectOrganizationLicense",//资质信息
            ORGANIZATION_SELECTORGNIZATION_SAFETY = BASE_URL + "organization/selectOrganizationSafety",//组织食品安全
            ORGANIZATION_UPDATEORGANIZATION_SAFETY = BASE_URL + "organization/updateOrganizationSafety",//组织食品安全
            ORGANIZATION_UPDATEORGANIZATION_DETAIL = BASE_URL + "organization/updateOrganizationDetail",//组织人员信息修改
            ORGANIZATION_UPDATE_LICENSE = BASE_URL + "organization/updateOrganizationLicense",//资质信息
            ORGANIZATION_UPDATE_GETIMGBYTYPE = BASE_URL + "organization/getImgByType",//资质信息
            ORGANIZATION_SELECT_BASE_ORGANIZATION_MESSAGE = BASE_URL + "organization/selectBaseOrganizationDetail",  //基本信息
            ORGANIZATION_SELECT_ORGANIZATION_MESSAGE = BASE_URL + "organization/selectOrganizationMessage",  //基本信息

            ORGANIZATION_UPDATEORGANIZATION_HOME_MADEFOOD = BASE_URL + "organization/updateOrganizationHomeMadeFood",//原料、预包装、添加剂接口
            ORGANIZATION_UPDATEORGANIZATION_HOME_SELECT_HOME_FOOD = BASE_URL + "organization/selectOrganizationHomeMadeFood",//原料、预包装、添加剂接口
            PART_UPDATE = BASE_URL + "partnership/update",//更新供应商
            USER_SELECTBYID = BASE_URL + "user/selectById",//用户个人信息查询
            USER_UPDATEUSER = BASE_URL + "user/updateUser",//用户个人信息更新
            USER_ORGANIZATION_SELECTBYID = BASE_URL + "userOrganization/selectById",//员工个人信息查询
            USER_ORGANIZATION_UPDATE = BASE_URL + "userOrganization/updateByUserIdAndOrgId2",//员工个人信息更新
            USER_ORGANIZATION_DELETE = BASE_URL + "userOrganization/deleteById",//用户删除
            USER_ALL_LIST = BASE_URL + "userOrganization/selectUserOrganizationListByOrgId",//人员管理列表
            USER_ALL_LIST_SX = BASE_URL_SX + "userOrganization/selectUserOrganizationListByOrgId",//人员管理列表
            USER_ORGANIZATION_SAVE = BASE_URL + "userOrganization/save",//人员管理列表
            CAN_DISCERN = BASE_URL + "user/isPermission",//是否有识别权限
            CHECK_ACTIVE_URL = BASE_URL + "organizationActivate/queryByOrganizationId",//组织激活查询
            GETSYSPERMISSIONSNEW = BASE_URL + "permission/getSysPermissionsNew",//权限查询
            CHECK_LHPJ_QUESTION_LIST = BASE_URL + "educateModule/list",//培训宣教　列表
            CHECK_LHPJ_QUESTION_REVIEW = BASE_URL + "selfCheck/getResultReserve",//培训宣教　列表
            CHECK_LHPJ_SUBMIT_ANSWER = BASE_URL + "educateModule/publicitySave",//培训宣教　保存结果
            CHECK_LHPJ_BATCH = BASE_URL + "selfCheck/getBatch",
            CHECK_LHPJ_DELETE = BASE_URL + "selfCheck/deleteResult",
            CHECK_LHPJ_DETAIL = BASE_URL + "selfCheck/getResult",
            CHECK_LHPJ_PUBLICITY_LIST = BASE_URL + "selfCheck/getMyResultList",
            JDJC_SET_CHECK_CLOSE = BASE_URL + "selfCheck/checkClose",
            /*------------------------------菜品信息 begin-----------------------------*/
            FOOD_INPUT = BASE_URL + "goods/insertGood",//菜品录入
            CUISINE_DETAIL = BASE_URL + "goods/getDetail",//菜品修改
            CUISINE_UPDATE = BASE_URL + "goods/updateGood",//更新菜品
            GOODS_LIST = BASE_URL + "goods/getGoodsByOrgId",//菜品列表
            GOODS_LIST_SX = BASE_URL_SX + "goods/getGoodsByOrgId",//菜品列表
            GOODS_LIST_DELETE = BASE_URL + "goods/deleteGood",//菜品列表删除
            GOODS_LIST_INFO = BASE_URL + "goods/selectGoodsPage",//菜品列表详情
            GET_DEVICE_SCENE = BASE_URL + "StockScene/selectList",//设备场景
            /*------------------------------菜品信息 end-----------------------------*/

            FEEDBACK_NEW = BASE_URL + "feedback/save",//检查 新增反馈记录
            FEEDBACK_SPECIAL_NEW = BASE_URL + "feedbackSpecial/save",//特殊检查 新增反馈记录
            FEEDBACK_SPECIAL_NEW_LIST = BASE_URL + "feedbackSpecial/getListByResultId",//特殊检查 获取反馈记录
            ALIPAY = BASE_URL + "pay/alipay",//支付宝支付
            WX_PAY = BASE_URL + "pay/wxpay",//微信支付
            SYSTEM_LOGIN = BASE_URL + "system/logins",//登录老接口
            SYSTEM_LOGIN_V2 = BASE_URL + "system/v2/logins",//登录新接口
            SAVE_LOGIN_NAME = BASE_URL + "userOrganization/allotAccount",//保存登录账号
            LOGIN_BEFORE = BASE_URL + "system/getUrl",//登录之前检查版本获取不同地址

            MSG_LIST_NUM = BASE_URL + "informationConfig/selectUnread",//消息条数
            MSG_SELECT_DETAIL = BASE_URL + "informationConfig/selectAppDetails",//消息详情
            MSG_SELECT_LIST = BASE_URL + "informationConfig/selectAppPage",//消息列表 -

            SYSTEM_DELETECOLUM = BASE_URL + "system/deleteColumn",  //删除栏目
            AVURL = BASE_URL + "applyTokenController/getToken",//AV获取token
            RTSP_URL = BASE_URL + "applyTokenController/getRtspUrl",//获取直播的rtsp地址
            AV_DAIL_URL = BASE_URL + "cartoon/selectCartoonDetail",//学校学生考试模块
            DMPX_LIST_URL = BASE_URL + "cartoon/list",//动画培训列表
            DMGKTTIMEURL = BASE_URL + "cartoonExamHistory/getTotalTime",//动画观看总时长
            PLAY_RECORDER = BASE_URL + "cartoonViewHistory/insert",//播放记录
            QIYE_CHANGE = BASE_URL + "sysColumn/select",//企业角色查询数据
            TEMPERATURE_UPDATE_NAME = BASE_URL + "wkNode/updateName",//温控标修改
            SYSTEM_LOGIN_UPLOAD_URL="https://www.vendor.example/zsacom/app/version/getLastVersion",//升级更新数据
            SYSTEM_ADDCOLUM = BASE_URL + "system/addAppColumn",  //增加栏目
            LEFTOVER_LETTUCE_LIST = BASE_URL + "billLeftovers/list",//剩菜剩饭记录
            LEFTOVER_LETTUCE_LIST_SX = BASE_URL_SX + "billLeftovers/list",//剩菜剩饭记录
            LEFTOVER_LETTUCE_DETAIL = BASE_URL + "billLeftovers/selectByPrimaryKey",//剩菜剩饭详情
            LEFTOVER_LETTUCE_DETAIL_SX = BASE_URL_SX + "billLeftovers/selectByPrimaryKey",//剩菜剩饭详情
            LEFTOVER_LETTUCE_DELETE = BASE_URL + "billLeftovers/deleteByPrimaryKey",//剩菜剩饭删除
            LEFTOVER_LETTUCE_DELETE_SX = BASE_URL_SX + "billLeftovers/deleteByPrimaryKey",//剩菜剩饭删除
            LEFTOVER_LETTUCE_SUBMIT = BASE_URL + "billLeftovers/insertSelective",//剩菜剩饭录入
            LEFTOVER_LETTUCE_SUBMIT_SX = BASE_URL_SX + "billLeftovers/insertSelective",//剩菜剩饭录入，管控平台
            LEFTOVER_LETTUCE_GET_FOOD_LIST = BASE_URL + "billLeftovers/getFoodList",//剩菜剩饭录入获取菜品列表，流程监控
            LEFTOVER_LETTUCE_GET_FOOD_LIST_SX = BASE_URL_SX + "billLeftovers/getFoodList",//剩菜剩饭录入获取菜品列表，管控平台

            /**
             * 网上采购
             */
            PURCHASE_LIST = BASE_URL + "purchaseCount/getPurchaseOrganizationLst",//采购
            PURCHASE_LIST_SCHOOL = BASE_URL_SX + "purchaseCount/getPurchaseOrganizationLst",//采购
            PURCHASE_INSERT = BASE_URL + "purchaseCount/insert",//采购
            PURCHASE_INSERT_SCHOOL = BASE_URL_SX + "purchaseCount/insert",//采购
            PURCHASE_DELETE = BASE_URL + "purchaseCount/delete",//采购删除
            PURCHASE_DELETE_SCHOOL = BASE_URL_SX + "purchaseCount/delete",//采购删除
            PURCHASE_DETAIL = BASE_URL + "purchaseCount/getDetail",//采购详情
            PURCHASE_DETAIL_SCHOOL = BASE_URL_SX + "purchaseCount/getDetail",//采购详情
            PURCHASE_SUPPLERS = BASE_URL + "warehousDetail/selectSupplier",//供应商列表
            PURCHASE_DETAIL_LIST1 = BASE_URL + "warehousDetail/selectSelective1",//供应商列表
            PURCHASE_DETAIL_LIST = BASE_URL + "warehousDetail/selectSelective",//供应商列表
            // 调入
            STOCK_HISTORY = BASE_URL + "stock/getStockHistory",
            STOCK_INSERT = BASE_URL + "stock/insertStock",
            STICK_MORE_DEVICE_LIST = BASE_URL + "stockItem/selectList",//多子设备列表数据
            STOCK_LIST_NEW = BASE_URL + "stock/getListByUser",//设备列表
            STOCK_LIST_DELETE = BASE_URL + "stock/delete",//库存删除
            STOCK_LIST_MODIY = BASE_URL + "stock/updateStockType",//库存重新命名  ，也可以为调入和调出
            STICK_DEVICE_RATED_POWER = BASE_URL + "stock/selectByPrimaryKey",//多子设备额定功率
            STOCK_MODIY_NAME = BASE_URL + "stock/syncStock",//库存重新命名  ，也可以为调入和调出'
            STICK_MORE_DEVICE_MODIY_NAME = BASE_URL + "stockItem/insertOrUpdate",//多子设备重新命名   ，
            STOCK_TYPE = BASE_URL + "dictionary/getDictionaryByType",//获取数据类型
            DICTIONARY_MODIY = BASE_URL + "dictionary/getDictionary",//数据字典修改
            DICTIONARY_DICTIONARY_SX = BASE_URL_SX + "dictionary/getDictionaryByType",//获取数据类型
            SMOG_WARNING = "https://platform.example/sdFoodChainH5/smogWarning?userId=",
            CORE_TEMPER_DEVICE_H5 = "https://platform.example/sdFoodChainH5/accountManageTemperature?userId=",
            FUEL_WARNING = "https://platform.example/sdFoodChainH5/fuelWarning?userId=",
            FOOD_TYPE_MANAGE_OLD = "https://platform.example/sdFoodChainH5/foodManageOld?userId=",
            FOOD_TYPE_MANAGE_NEW = "https://platform.example/sdFoodChainH5/foodTypeManage?userId=",
            ADD_TASK_DETAIL = BASE_URL_SX + "patrolSpot/insertAction",//巡查记录提交
            CORRECTION_DETAIL = BASE_URL_SX + "patrolSpot/getCodes",//巡查点明细
            IS_NEED_CHECK_IMG = BASE_URL_SX + "patrolSpot/isCheck",//是否需要检查图片
            LNG_LAT_CORRECTION = BASE_URL_SX + "patrolSpot/adjust",//经纬度校准
            /**
             * 安全管理员新
             */
            ADMIN_DELETE = BASE_URL + "securityPersonne/deleteSecurityPersonne",//安全管理员 删除
            ADMIN_EDIT = BASE_URL + "securityPersonne/updateSecurityPersonne",//安全管理员编辑
            ADMIN_LIST = BASE_URL + "securityPersonne/selectSecurityPersonneList",//安全管理员列表
            ADMIN_DETAIL = BASE_URL + "securityPersonne/selectSecurityPersonneById",//安全管理员 详情
            ADD_ADMIN = BASE_URL + "securityPersonne/insertSecurityPersonne",//安全管理员录入与编辑一起o
            IS_SUPER = BASE_URL + "kbShop/isSuper", // 判断账号是否为 超级账号, true:非超级账号,需要跳转到选择集团接口
            SHOP_INFO = BASE_URL + "kbShop/shopInfo",// 预定设置的门店信息
            UPDATE_ORDER_STATUS = BASE_URL + "kbOrder/updateOrderStatus",//修改状态,1：接单，2：拒绝，3：完成，4：已到店，5：删除订单
            RECEIPT_SET_DETAIL = BASE_URL + "kbOrderConfig/getOrderRole",//自动接单设置
            RECEIPT_SET_SAVE = BASE_URL + "kbOrderConfig/saveOrderRole",//自动接单设置保存
            RESERVE_TIME_SET_DETAIL = BASE_URL + "kbOrderConfig/getOrderTime",//预定时间设置接口
            RESERVE_TIME_SET_SAVE = BASE_URL + "kbOrderConfig/saveOrderTime",//预定时间设置保存接口
            RESERVE_TABLE_SET_DETAIL = BASE_URL + "kbOrderConfig/getOrderTable", //人数和位置设置自动接单设置
            RESERVE_TABLE_SET_SAVE = BASE_URL + "kbOrderConfig/saveOrderTable",//人数和位置设置保存
            SELECT_ORDER_READ = BASE_URL + "kbOrder/selectOrderRead", // 查询消息
            SELECT_TABLE_BY_ORDER = BASE_URL + "kbOrder/selectTableByOrder", // 查询人数接口,供更新预定to DO or HAS DONE
            SELECT_ORDER_INFO = BASE_URL + "kbOrder/selectOrderInfo", //预定详情
            SELECT_ORDER_LIST = BASE_URL + "kbOrder/selectOrderList",// 全部预定列表
            CHOSE_TABLE = BASE_URL + "kbOrder/choseTable", // 获取桌吗列表

            DISTRIBUTE_MANAGE_LIST = BASE_URL + "warehous/selectorderType",//配送管理列表
            DISTRIBUTE_MANAGE_LIST_SCHOOL = BASE_URL_SX + "warehous/selectorderType",//配送管理列表
            DISTRIBUTE_MANAGE_DETAIL = BASE_URL + "warehous/selectorderDetail",//配送管理详情
            DISTRIBUTE_MANAGE_DETAIL_SCHOOL = BASE_URL_SX + "warehous/selectorderDetail",//配送管理详情
            DISTRIBUTE_MANAGE_OPERATION = BASE_URL + "warehous/updateStatus",//配送管理操作
            DISTRIBUTE_MANAGE_OPERATION_SCHOOL = BASE_URL_SX + "warehous/updateStatus",//配送管理操作
            SELECT_FILE_DETAIL = BASE_URL + "warehous/selectFile",
            UPDATE_PS_CHECK = BASE_URL + "warehous/updateCheck",

            BATCH_WARN_COMPLETE = BASE_URL + "messageData/updateWarningBatch",//批量警告解除

            BUMENINSERT = BASE_URL + "department/insert",//新增部门
            BUMENINSERT_SCHOOL = BASE_URL_SX + "department/insert",//新增部门
            BUMENUPDATE = BASE_URL + "department/update",//修改部门
            BUMENUPDATE_SCHOOL = BASE_URL_SX + "department/update",//修改部门
            DEPARTMENT_SELECTDELISTBYUSERID = BASE_URL + "department/selectListByOrganizationId",//查询所有部门
            DEPARTMENT_SELECTDELISTBYUSERID_SX = BASE_URL_SX + "department/selectListByOrganizationId",//查询所有部门
            DEPARTMENT_DELETE = BASE_URL + "department/delete",//删除部门
            DEPARTMENT_DELETE_SCHOOL = BASE_URL_SX + "department/delete",//删除部门

            BANZUINSERT = BASE_URL + "teamGroup/insert",//新增班组
            BANZUINSERT_SCHOOL = BASE_URL_SX + "teamGroup/insert",//新增班组
            BANZUUPDATE = BASE_URL + "teamGroup/update",//修改班组
            BANZUUPDATE_SCHOOL = BASE_URL_SX + "teamGroup/update",//修改班组
            GROUP_SELECTDELISTBYUSERID = BASE_URL + "teamGroup/select",//查询所有班组
            GROUP_SELECTDELISTBYUSERID_SCHOOL = BASE_URL_SX + "teamGroup/select",//查询所有班组
            BANZUSELECT = BASE_URL + "teamGroup/selectById",//根据id查询班组详情
            BANZU_DELETE = BASE_URL + "teamGroup/delete",//删除班组
            BANZU_DELETE_SCHOOL = BASE_URL_SX + "teamGroup/delete",//删除班组
            SX_BANZUINSERT = BASE_URL_SX + "teamGroup/insert",//新增班组
            SX_BANZUSELECT = BASE_URL_SX + "teamGroup/selectById",//根据id查询班组详情
            SX_BANZUUPDATE = BASE_URL_SX + "teamGroup/update",//修改班组


            INSPECTIONSELECTLIST = BASE_URL + "InspectionStatistics/selectInspectionList",
            INSPECTIONSELECTLIST_SCHOOL = BASE_URL_SX + "InspectionStatistics/selectInspectionList",
            INSPECTIONSELECT_SECOND_LIST = BASE_URL + "InspectionStatistics/selectInspectionDetail", //第二步页面
            INSPECTIONSELECT_SECOND_LIST_SCHOOL = BASE_URL_SX + "InspectionStatistics/selectInspectionDetail", //第二步页面
            INSPECTIONSELECT_SECOND_SAVE = BASE_URL + "InspectionStatistics/save", //第二步保存
            INSPECTIONSELECT_SECOND_SAVE_SCHOOL = BASE_URL_SX + "InspectionStatistics/save", //第二步保存
            INSPECTIONSELECT_SECOND_DELETE = BASE_URL + "InspectionStatistics/deleteById", //删除
            INSPECTIONSELECT_SECOND_DELETE_SCHOOL = BASE_URL_SX + "InspectionStatistics/deleteById", //删除


            //  成品库存
            INSERT_CG_TZ = BASE_URL + "purchaseCount/insert",    //采购界面扫描二维码跳转接口
            SELLER_COUNTLEVEL = BASE_URL + "publicJudge/countJudgeLevel",
            SELLER_GETJUDGELIST = BASE_URL + "publicJudge/getJudgeList",
            PUSH_ALIAS = "zsa-",

            DISINFECTION_LEDGER_ADD = BASE_URL + "dftionStatistics/save",//消毒台账 添加,如果有id是编辑，无就是添加
            DISINFECTION_LEDGER_ADD_SCHOOL = BASE_URL_SX + "dftionStatistics/save",//消毒台账 添加,如果有id是编辑，无就是添加
            DISINFECTION_LEDGER_DELETE = BASE_URL + "dftionStatistics/deleteById", //消毒台账 删除
            DISINFECTION_LEDGER_DELETE_SCHOOL = BASE_URL_SX + "dftionStatistics/deleteById", //消毒台账 删除

            /*------------新的留样start--------------------*/
            SUSAMPLE_RECORDBYID = BASE_URL_SX + "enSample/recordById", // 留样模块今日快照
            SUSAMPLE_SELECT = BASE_URL + "enSample/select", // 留样模块列表 - > 如果betweenTime是false, 那么返回的是 list , 如果betweenTime是true. 那么返回的是listByTime
            SUSAMPLE_SELECT_SX = BASE_URL_SX + "enSample/select", // 留样模块列表 - > 如果betweenTime是false, 那么返回的是 list , 如果betweenTime是true. 那么返回的是listByTime
            SAMPLE_ADD = BASE_URL + "enSample/insert", // 留样模块添加
            SAMPLE_ADD_SX = BASE_URL_SX + "enSample/insert", // 留样模块添加
            SAMPLE_UPDATE = BASE_URL + "enSample/update",// 留样模块更新
            SAMPLE_UPDATE_SX = BASE_URL_SX + "enSample/update",// 留样模块更新
            SAMPLE_DELETE = BASE_URL + "enSample/delete",// 留样模块删除
            SAMPLE_DELETE_SX = BASE_URL_SX + "enSample/delete",// 留样模块删除

            /*------------新的留样end--------------------*/
            /*------------厨房清洁start--------------------*/
            DAILYCLEAN_ADD = BASE_URL + "daily/addDaily",// 厨房清洁 日常清洁 添加
            DAILYCLEAN_ADD_SCHOOL = BASE_URL_SX + "cleanLedger/addCleanLedger",// 厨房清洁 日常清洁 添加
            DAILYCLEAN_LIST = BASE_URL + "daily/getDailyList",// 厨房清洁 日常清洁 列表
            DAILYCLEAN_LIST_SCHOOL = BASE_URL_SX + "cleanLedger/list",// 厨房清洁 日常清洁 列表
            DAILYCLEAN_DETAIL = BASE_URL + "daily/getDailyDetail",//厨房清洁 日常清洁 详情
            DAILYCLEAN_DETAIL_SCHOOL = BASE_URL_SX + "cleanLedger/listDetail",//厨房清洁 日常清洁 详情
            AREA_ADD = BASE_URL + "daily/insertSpace",// 厨房清洁  区域设置 添加
            AREA_GET = BASE_URL + "daily/getDailySpaceList",// 厨房清洁 区域设置 列表
            CONTENT_ADD_SCHOOL = BASE_URL_SX + "cleanLedger/addCleanContent",// 厨房清洁  清洁内容 添加
            CONTENT_GET_SCHOOL = BASE_URL_SX + "cleanLedger/listContent",// 厨房清洁 清洁内容 列表
            GET_SIGN_IMAGE_SCHOOL = BASE_URL_SX + "cleanLedger/getSignPic",// 厨房清洁 签名图片
            /*------------厨房清洁end--------------------*/

            LIGHT_ADD = BASE_URL + "light/addLight",
            LIGHT_LIST = BASE_URL + "light/getLightList",

            // 初进入选择学校还是企业的时候判断是否显示食安团队的入口
            IS_SHOW_SHIAN_TEAM = BASE_URL + "safetyGroup/safetyCount",
            SHIAN_TEAM_ADD = BASE_URL + "safetyGroup/insert", //食安团队  新增
            SHIAN_TEAM_ADD_NEW = BASE_URL + "safetyGroup/insertGroup", //食安团队  新增 增加人员信息
            SHIAN_TEAM_UPDATE = BASE_URL + "safetyGroup/update", //食安团队  编辑更新
            SHIAN_TEAM_UPDATE_NEW = BASE_URL + "safetyGroup/updateGroup", //食安团队  编辑更新
            SHIAN_TEAM_LIST = BASE_URL + "safetyGroup/selectGroupList", //食安团队 列表
            SHIAN_TEAM_DETAIL = BASE_URL + "safetyGroup/selectGroupDetails", //食安团队 详情
            SHIAN_TEAM_PERSON = BASE_URL + "safetyGroup/selectUserList", //食安团队 人员列表
            SHIAN_TEAM_PERSON_DELETE = BASE_URL + "safetyGroup/deleteUser", //食安团队 人员列表删除
            SHIAN_TEAM_DELETE = BASE_URL + "safetyGroup/delete", //食安团队删除

            UPDATE_CONFIG_WARNING = BASE_URL + "safetyGroup/updateConfig", // 信息配置  预警
            SELECT_CONFIG_LIST = BASE_URL + "safetyGroup/selectConfigList", // 信息配置  类型选择

            IS_SAFETY_USER = BASE_URL + "exam/isSafetyUser",//判断是否 食安团队人员
            GET_SUPERVISION_EXAMINATION_LIST = BASE_URL + "exam/getCheckTasks",//筛查筛查列表
            GET_SUPERVISION_EXAMINATION_LIST_MN = BASE_URL + "examTest/getCheckTasks",//模拟筛查筛查列表
            GET_TEST_LIST = BASE_URL + "exam/getCheckExams",//筛查列表 - 下钻 -试题
            GET_TEST_LIST_MN = BASE_URL + "examTest/getCheckExams",//模拟筛查列表 - 下钻 -试题
            SUBMIT_TEST_RESULT = BASE_URL + "exam/getExamResult",//生成考试结果
            SUBMIT_TEST_RESULT_MN = BASE_URL + "examTest/getExamResult",//模拟生成考试结果


            HAS_UNREAD_WARN = BASE_URL + "qucikWarning/selectState",//判断是否有未读警告
            SUQUCIKWARNING_MY = BASE_URL + "qucikWarning/selectListByOrganizationId",//我发起的

            SET_READ_WARN = BASE_URL + "qucikWarning/updateMessageStatus",//阅读后 返回
            SUQUCIKWARNING_SUBMIT = BASE_URL + "warningFeedback/save",//反馈录入
            SUQUCIKWARNING_DELETE = BASE_URL + "qucikWarning/delete",//删除警告
            SUQUCIKWARNING_DETAIL = BASE_URL + "qucikWarning/selectById",//警告消息 警告消息
            SUQUCIKWARNING_CONFIG_LIST = BASE_URL + "warningConfigure/select",//警告消息 警告消息配置消息
            /**
             * 考试模块请求
             */
            GET_EXAMINATION_SITE_LIST = BASE_URL + "exam/selectExamImRecord",//晨检
            GET_EXAMIMRECORD = BASE_URL + "exam/getExamImRecord",//晨检 - 更新
            GET_TASK_DETAIL = BASE_URL + "assignment/selectAssignmentById",//任务详情
            GET_AI_DEVICE = "zsaai/ai/person/image/stranger/device/list",//体温设备列表
            GET_GYS_NAME = BASE_URL + "partnership/selectOrganizationDetailByName",//通过供应商营业执照号码查名字
            GET_AI_FACE = "zsaai/ai/person/image/get",//晨检 详情 - 照片回显
            GET_QIYE_WARN_LIST = BASE_URL + "assignment/selectAssignment",//判断是否存在任务，待处理
            SET_NB_TIMING = BASE_URL + "stock/updateTimeConfigure",//设置定时
            GET_HEALTH_CODE_BY_ORGANIZATION = BASE_URL + "organization/getHealthCodeByOrganization",//获取组织编码和判断能否关联废弃
            SELECT_TEAM_GROUP_WARN_LIST = BASE_URL + "morningInspectionWarn/selectTeamGroupWarnList",//晨检班组警告列表
            SELECT_TEAM_GROUP_WARN_DETAIL = BASE_URL + "morningInspectionWarn/getPeopleWarnDetailByWarnId",//晨检人员警告详情

            //晨检
            SUBMIT_FEEDBACK = BASE_URL + "assignment/submitAssignment",//反馈提交
            SUBMIT_TAILOR_URL = BASE_URL + "aiFace/addAiFace",//晨检记录新增 - aiFaceImageInfo -- addAiImage -- addAiFace
            THIRD_CHECK_FEEDBACK = BASE_URL + "feedbackDsf/save",//feedbackDsf/save
            DICTIONARY_DICTIONARY_HEALTH = BASE_URL + "/health/getDictionaryByType",//健康证年限选择
            //体温检测
            SUBMIT_TEST_ANSWERURL = BASE_URL + "cartoonExam/save",//培训考试答案 - 获取结果
            USABLE_SPECIAL_ROOM = BASE_URL + "aiFace/selectSecondNode", //查询可用的特殊房间信息
            /**
             * 考试模块
             */
            GET_TAILOR_URL = BASE_URL + "aiFace/aiFaceImageInfo",//晨检  - 将老的裁剪图片接口合在一起
            PX_TEST_URL = BASE_URL + "cartoonCheck/getCartoonCheck",//培训考试
            GET_RECORDBYID = BASE_URL + "exam/getRecordById",//详情
            GET_RECORDBYID_MN = BASE_URL + "examTest/getRecordById",//模拟详情
            // 食堂大屏二期
            BIND_XDF = "zsabasedata/sysOrganization/dealXdfUser",//消毒防疫绑定机构
            INSERT_XDF = "zsaiot/stock/xdf/insertXDF",//添加防疫记录
            GET_WFW_PUBLIC_URL = WFW_BASE_URL + "userLogin/loginGetUrlByNode",//获取公共 url
            ORGANIZATION_EMPLOYEEDATA_WFW = "zsabasedata/userOrganization/selectCertificateList",//晨检相关
            //健康证
            USER_ORGANIZATION_SELECTBYID_WFW = "zsabasedata/userOrganization/selectCertificate",//晨检相关
            GET_HEALTH_CERTIFICATE_WFW = "zsabasedata/healthCertificate/getHealthCertificate",//晨检相关
            USER_ORGANIZATION_SAVE_WFW = "zsabasedata/userOrganization/insertCertificate",//保存健康证
            USER_HEALTH_UPDATE_WFW = "zsabasedata/userOrganization/updateEmployeeHealthCertificate",
            GET_WL_DZ_JKZ = "zsabasedata/userOrganization/getEmployeeNewHealthCertificate",
            ORGANIZATION_RESUMPTION_WORK_LIST = BASE_URL + "kitchen/appEmployeeWork",//员工复位列表
            GET_HEALTH_CERTIFICATE = BASE_URL + "healthCertificate/getHealthCertificate",//晨检相关
            GET_HEALTH_CERTIFICATE_SCHOOL = BASE_URL_SX + "healthCertificate/getHealthCertificate",//晨检相关
            USER_ORGANIZATION_UPDATE_WFW = "zsabasedata/userOrganization/updateHealthCertificate",//晨检相关
            ORGANIZATION_RESUMPTION_WORK_SUBMIT = BASE_URL + "kitchen/updateEmployeeWork",//员工复位提交
            GET_PUBLIC_TOKEN = "zsabasedata/systemUser/login/getToken",//获取晨检相关
            UPLOAD_FACE_FILE = ZSA_COM_URL + "app/filesUp/aiUpload",//上传照片
            ADD_AI_FACE = "zsaai/ai/person/image/add", // 人脸照片添加
            //宣传管理
            LHFJ_CHECK_LIST = BASE_URL + "check/getResultListForLhfj",  //量化分级 获取结果列表 -待筛选
            LHFJ_CHECK_PUBLICITY_DETAIL = BASE_URL + "check/getResultForLhfj",  //量化分级 公示结果详情

            LHFJ_CHECK_TABLE = BASE_URL + "check/getResultRecordForLhfj",//确认检查
            CHECK_SPECIAL_DETAIL = BASE_URL + "check/getResultForSpecial", //特殊检查结果
            GET_RESULT_LIST_FOR_SPECIAL = BASE_URL + "check/getResultListForSpecial", //特殊检查result
            GET_RESULT_RECORD_FOR_SPECIAL = BASE_URL + "check/getResultRecordForSpecial", //特殊检查结果


            PUBLICITY_DETAIL = BASE_URL + "check/getResult",          //配送管理公示结果
            PUBLICITY_FEEDBACK = BASE_URL + "feedback/getListByResultId",//配送管理 反馈
            DSF_CHECK_TABLE = BASE_URL + "checkDsf/getResultRecord",//确认检查
            THIRD_CHECK_LIST = BASE_URL + "checkDsf/getResultList",//配送管理公示结果/feedback/getListByResultId
            THIRD_CHECK_PUBLICITY_DETAIL = BASE_URL + "checkDsf/getResult",          //配送管理公示结果
            THIRD_CHECK_PUBLICITY_FEEDBACK = BASE_URL + "feedbackDsf/getListByResultId",//配送管理 反馈
            //检查记录 ----
            CHECK_TABLE = BASE_URL + "check/getResultRecord",//确认检查
            //临期预警相关
            WARN_SUMMAR = BASE_URL + "warningCenter/selectWarningCenterData",//警告 摘要
            WAREHOUSDETAIL = BASE_URL + "warningCenter/warehousDetail",
            WARN_ADDITIVE2 = BASE_URL + "warningCenter/additiveMatureDetail2",
            SAMPLING_RATIO = BASE_URL + "warningCenter/getWarningInspectionPage",
            //出入警告
            WARN_TYPE_LIST = BASE_URL + "messageData/selectNewWarningList",// 消息提醒列表
            WARN_NUM = BASE_URL + "messageData/selectWarnItemsCount",// 警告 摘要数字
            WARN_TEMPERATURE_LIST = BASE_URL + "wkNode/list",//温控标预警列表 与温控标列表接口一致
            WARN_COMPLETE = BASE_URL + "messageData/updateWarning",// 警告解除
            GET_DEVICE_OFTEN = BASE_URL + "stockType/selectList",//获取常用设备  使用
            GET_DEVICE_TEMP = BASE_URL + "wkNode/selectByPrimaryKey",//设备温控标 -- 详情
            PERSON_CHARGE_UPDATE = BASE_URL + "stock/syncStock",//修改供应商 或者 负责人
            //温控 标
            ADD_NB_TEMPERATURE_AND_HUMIDITY_DEV = BASE_URL + "stock/addNBWkNode", //添加NB 温湿度设备
            ADD_NV_GATE_MAGNETISM = BASE_URL + "stock/addNBStock", //添加NB 门磁
            ADD_CQ_NL_DEVICE = BASE_URL + "stock/addWifiWkNode",// 添加温牛的低碳设备
            CQ_NL_DEVICE_DEL = BASE_URL + "stock/delWkNode",// 低碳设备删除 ,用新温控标删除
            UNBIND_TEMPER_DEVICE = BASE_URL + "stock/delWkNodeSd",// 温控设备解绑
            TEMPERATURE_DETAIL_LINE_SELECT = BASE_URL + "wkNode/selectStatLine",// 温控折线图
            TEMPERATURE_HANDLE = BASE_URL + "wkNode/updateWarnHandle",// 温控警告处理
            TEMPERATURE_WARNING_SET_SUBMIY = BASE_URL + "wkNode/insertWarningTime",// 温控警告设置提交
            JUDGE_USER_IS_ADMIN = BASE_URL + "employeeCourse/isSuper", // 判断用户是否 为 管理员
            ADD_COURSE_ASSIGN = BASE_URL + "employeeCourse/addEmployeeUserAssign", // 指派任务提交

            GET_NB_TIMING_LIST = BASE_URL + "stock/queryLhDeviceTimeConfigure", // 鲸视频NB 定时列表
            GET_NB_ITEM_DEVICE = BASE_URL + "stock/queryLhDevice",
            SET_NB_SWITCH_STATUS = BASE_URL + "stock/operationSwitch", // 控制NB 开关
            SET_STOCK_POWER = BASE_URL + "stock/updateStockConfigPower", // 设置设备功率
            REPLACE_LAMP_UPDATE = BASE_URL + "stock/updateInitial", // 更换灯管
            WARN_TEMPERATURE = BASE_URL + "wkNode/list", //温控标预警 列表
            GET_HIGH_POWER_DEVICE_DETAIL = BASE_URL + "dftionStatistics/wkDetailList",//大功率设备详情
            UPDATE_SET_INFO = BASE_URL + "ledgerSceneSet/saveSet", //保存全部数据
            GET_STEP_CHART_INFO = BASE_URL + "dftionStatistics/getStepChartInfo", //获取台阶仪数据
            INSERT_DFTION_AIR = ZSA_COM_URL + "app/dftionAir/insertDftionAir",
            ADD_XM_DEVICE = BASE_URL + "xmDevice/addDeviceV2",
            DELETE_XM_DEVICE = BASE_URL + "xmDevice/deleteDevice",
            SELECT_XM_DEVICE_LIST = BASE_URL + "xmDevice/getDeviceList",
            SELECT_DFTION_AIR_LIST = BASE_URL + "dftionAir/selectDftionAirList",
            SELECT_STEP_LENGTH_BY_DAY = BASE_URL + "dftionAir/selectStepLengthByDay",
            SELECT_DFTION_AIR_LIST_BY_DAY = BASE_URL + "dftionAir/selectDftionAirListByDay",
            GET_SET_INFO = BASE_URL + "ledgerSceneSet/getSetInfo",//查询台账设置所有数据
            GET_AIR_SWITCH_INFO_BY_STOCK_ID = BASE_URL + "ledgerSceneSet/getAirSwitchInfoByStockId",//查询台账设置所有数据
            SELECT_MONITOR_BY_ORG_ID = BASE_URL + "monitor/selectMonitorByOrganizationId",
            SELECT_MONITOR_USER_BY_ORGANIZATION_ID = ZSA_OP_URL + "monitor/selectMonitorUserByOrganizationId",
            GETURL_BY_BRANCHID = BASE_URL + "taishun7906/getUrlByBranchId",
            GETURL_BY_BRANCHID_HLS = BASE_URL + "taishun7906/getUrlByBranchIdHls",
            PM25_CURRENT_DETAIL = BASE_URL + "stockPm/getLatestDetail",//PM2.5 最新数据
            PM25_RECORD = BASE_URL + "stockPm/getStockPmList",//PM2.5 记录
            PM25_STAT_LINE = BASE_URL + "stockPm/selectStatLine",//PM2.5 折线图

            UPDATEWARNREADBYID = BASE_URL + "morningInspectionWarn/updateWarnReadById",//设置状态--有无警告等
            GET_BAKE_BILL_LIST = BASE_URL_SX + "billBake/list",//配料单记录
            GET_SELF_CHECK_LIST_CONCLUSIONSAVE = BASE_URL + "selfCheck/newConclusionSave",//快速检查保存
            GET_BAKE_BILL_DETAIL = BASE_URL_SX + "billBake/selectByPrimaryKey",//配料单详情修改
            ADD_BAKE_BILL_LIST = BASE_URL_SX + "billBake/insertSelective",//配料单记录-提交在添加_创建
            DELETE_BAKE_BILL = BASE_URL_SX + "billBake/delete",//配料单删除
            GET_BILL_WARNING_COUNT = BASE_URL_SX + "schoolLedgerWarn/getAllBillCount",//台账警告数量
            GET_BILL_WARNING_LIST = BASE_URL_SX + "schoolLedgerWarn/getWarnBillList",//台账警告列表
            GET_TEMPERATURE_RECORD_LIST = BASE_URL_SX + "wkRecord/getTemperatureRecord",//温控标记录
            GET_SELF_CHECK_LIST_PUBLICITYRESULT = BASE_URL + "check/publicityResult",//公示判断 新
            GET_ULTRAVIOLET_RECORD_LIST = BASE_URL_SX + "stock/getUltravioletRecord",//超净台记录
            GET_ULTRAVIOLET_STOCK_LIST = BASE_URL + "stock/getUltravioletStockList",//超净台列表
            GET_DISINFECTION_DETAIL = BASE_URL + "stock/selectDetails1",//消毒柜详情
            GET_INFRARED_GRATING_DETAIL = BASE_URL + "stock/selectDetails20",//红外光栅详情
            GET_DEVICE_ULTRAVIOLET_LAMP_DETAIL = BASE_URL + "stock/selectDetails4",//紫外灯详情
            GET_BAFFLE_PLATE_DETAIL = BASE_URL + "stock/selectDetails7",//挡鼠板详情
            GET_STERILLIZER_DETAIl = BASE_URL + "stock/selectDetails8",//灭菌台详情
            GET_MONITOR_BRANCHS = BASE_URL + "stock/getMonitorBranchs",//监控详情
            GET_BJ_BQ = BASE_URL + "labelItem/selectListAppSd",//标签打印获取标签
            GET_PERSON_LIST = BASE_URL + "userOrganization/getPersonList",//标签打印获取人员
            WASTE_ADD = BASE_URL + "wasteBill/insert",//预包装食品
            WASTE_DELETE = BASE_URL + "wasteBill/del",//预包装食品
            WASTE_ADD_SCHOOL = BASE_URL_SX + "wasteBill/insert",//预包装食品
            WASTE_DELETE_SCHOOL = BASE_URL_SX + "wasteBill/del",//预包装食品
            SELECT_WASTE_BILL_LIST = BASE_URL + "wasteBill/select",//预包装食品
            SELECT_WASTE_BILL_DETAIL = BASE_URL + "wasteBill/selectWasteDetail",//预包装食品详情
            SELECT_WASTE_BILL_LIST_SCHOOL = BASE_URL_SX + "wasteBill/select",//预包装食品
            SELECT_WASTE_BILL_DETAIL_SCHOOL = BASE_URL_SX + "wasteBill/selectWasteDetail",//预包装食品详情
            SELECT_GYS_ID = BASE_URL + "partnership/selectOrganizationDetailById",//供应商模块- 查询供应商信息
            GET_STREET_BY_ORG_ID = BASE_URL + "organization/getStreetByOrgId",//街道

            GET_WK_LIST = BASE_URL + "wkNode/getAllList",
            QUERYMONITOR_5010_RTSP = ZSA_OP_URL + "hikmessMonitor/queryMonitor5010Rtsp",//获取视频流
            LOGOFF_ACCOUNT = BASE_URL + "system/insertLogoutMessage",//保存登录账号  -- 注销账号
            MODIY_PWD = BASE_URL + "user/updatePassword",//账号似乎 - 旧接口 不加密
            UPATE_PWD_NEW = BASE_URL + "system/updatePasswordNew",//修改密码
            SELECT_BY_CODER = BASE_URL + "pos/selectByCode",//查询团队
            DEVICE_REGISTER = BASE_URL + "pos/deviceRegister", //pos客户端注册
            SCAN_QRCODE = BASE_URL + "QRCode/scanQRCode",//pos支付返回校验二维码
            GET_APP_PHONE = BASE_URL + "userOrganization/getAppInfo",//获取上次登录输入的手机号
            GET_MAX_NUMBER = BASE_URL + "employeeCourse/isAssign", // 获取 动画学习最大任务数
            GET_LOGIN_NAME = BASE_URL + "userOrganization/getLoginName",//获取上次登录输入的账号
            GET_CODES = BASE_URL + "system/getCodes",//获取验证码
    //采购

            QUERY_SC_SUPPLIER_LIST = BASE_URL + "ScSupplier/getScSupplierList",//查询集团供应商
//供应商管理
            SUPPLIER_EDIT = BASE_URL + "ScSupplier/updateScSupplier",//修改
            SUPPLIER_ADD = BASE_URL + "ScSupplier/insertScSupplier", //添加
            SUPPLIER_DELETE = BASE_URL + "ScSupplier/deleteScSupplier", //删除
            SUPPLIER_LIST = BASE_URL + "ScSupplier/getPage", //列表
            SUPPLIER_DETAIL = BASE_URL + "ScSupplier/getById", //详情
            SUPPLIER_QUERY_BY_NAME_AND_ID = BASE_URL + "ScSupplier/getOrgByUniscid" ,


    //大屏版

            WEB_VIDEO_URL = "https://platform.example/statusweb/zlbSd/index.html#/aiNav?receiveOrgId=",
            SYNTHETICAL_LIST = BASE_URL + "syntheticalBill/selectSyntheticalList", //综合记录列表查询
            SYNTHETICAL_LIST_SCHOOL = BASE_URL + "syntheticalBill/selectSyntheticalList", //综合记录列表查询
            SYNTHETICAL_INSERT = BASE_URL + "syntheticalBill/insert", //综合记录添加
            SYNTHETICAL_INSERT_SCHOOL = BASE_URL_SX + "syntheticalBill/insert", //综合记录添加
            SYNTHETICAL_BILL = BASE_URL + "syntheticalBill/insertTrain", //综合记录添加--晨检
            SYNTHETICAL_DELETEBYID = BASE_URL + "syntheticalBill/deleteById", //综合记录删除
            SYNTHETICAL_DELETEBYID_SCHOOL = BASE_URL_SX + "syntheticalBill/deleteById", //综合记录删除
            SYNTHETICAL_SETAIL = BASE_URL + "syntheticalBill/selectSyntheticalDetail", //综合记录详情查询
            SYNTHETICAL_SETAIL_SCHOOL = BASE_URL_SX + "syntheticalBill/selectSyntheticalDetail", //综合记录详情查询


            SHARE_RELEASE = "https://platform.example/statusweb/h5/foodShare/index.htm#/home?topicId=",//资讯分享

            // 返回的地址
            BANNER_SHARE = "https://www.vendor.example/statusweb/h5/hyzx/#/",
            INFOMATION_NEW = "https://www.vendor.example/statusweb/h5/hyzx/#/home",
            COM_INFO_WARNING = "https://www.vendor.example/statusweb/h5/com-info-warning/index.html#/",
            SIMPLE_PRINT = "https://www.vendor.example/statusweb/h5/sampleDetail/index.html#/FoodSafety?id=",
            PREFIX_SHIPIN = "http://platform.example/statusweb/h5/comWebappnew/index.html?organizationId=",
            ZXING_GEN_URL = "https://platform.example/statusweb/h5/yhydSd/#/company/baseinfo?id=",
            RAWMATERIAL_WARM = "https://platform.example/statusweb/h5/yhydSd/#/more/foodMaterialWarn",
            DSB_YJ = "https://platform.example/statusweb/h5/iotSd/#/mouseBaffleWarning?plaform=iot",//挡鼠板预警
            WD_YJ = "https://platform.example/statusweb/h5/iotSd/#/temperatureWarning?plaform=iot",//温度预警

            ADDITIVE_MANAGEMENT_LIST = BASE_URL + "additiveCount/getAdditiveList", //添加剂管理 - 列表
            ADDITIVE_MANAGEMENT_DETAIL = BASE_URL + "additiveCount/getAdditiveDetail",   // 添加剂管理详情

    ZD_HD_BZ = "https://cloud.vendor.example/statusweb/majorActivityGuarantee/#/?licenseno=",
            EDUCATION_TRAININFG = "https://platform.example/statusweb/comwebEduTrainingSd/#/sdTrain?sysUserId=",
            USERORGANIZATION_GET_HEALTH = BASE_URL + "kitchen/employeeDataNew", // 健康证列表查询
// 1. 判断是否关联组织，是 2. 跳转备案
            IS_AUTHORIZE_CODE_URL = BASE_URL + "stock/whetherAuthCode",
            AUTHORIZE_CODE_URL = BASE_URL + "stock/validDeviceAuthCode",
            AUTHORIZE_CODE_URL_V2 = BASE_URL + "stock/validDeviceAuthCodeV2",
            GET_SELF_CHECK_LIST_GETSTATISTICS = BASE_URL + "selfCheck/getStatistics",//检查统计
            GET_SELF_CHECK_LIST_GETRESULTLIST = BASE_URL + "check/getResultList",//检查结果列表
            GET_JF_JL_RESULT_LIST = BASE_URL + "checkDsf/getJfjlResultList", //健康证接过结果(学校使用)
            GET_JF_JL_RESULT = BASE_URL + "checkDsf/getJfjlResult",
            GET_IS_JJ = BASE_URL + "checkDsf/getIsJj",

            COURSE_TYPE_LIST = BASE_URL + "employeeCourse/chooseCertList",           // 课程类型
            COURSE_ASSIGN_LIST = BASE_URL + "employeeCourse/assignCertList",          // 所有指派任务列表
            COURSE_ASSIGN_DETAIL = BASE_URL + "employeeCourse/assignInfo",          // 指派任务详情
            UPDATE_COURSE_ASSIGN = BASE_URL + "employeeCourse/updateEmployeeUserAssign",
            COURSE_ASSIGN_PERSON = BASE_URL + "employeeCourse/insertUserAssign",          // 指派人员列表
            GET_ASSIGN_PEOPLE = BASE_URL + "employeeCourse/assignPeopleList",          // 指派人员列表
            LABEL_ITEM_SELECT_LIST = BASE_URL + "labelItem/selectList",          // 获取配置标签列表
            LABEL_ITEM_GET_BY_ORGANIZATION = BASE_URL + "labelItem/getByOrganizationId",          // 获取当前拥有标签
            LABEL_ITEM_GET_UPDATE_ORGANIZATION_LABEL = BASE_URL + "labelItem/updateOrganizationLabel",   // 修改当前组织所对应标签

            GET_GATE_MAGNETISM_LIST = BASE_URL + "stock/getDoorStock",          //已废弃  关联门磁结果
            GET_WQR_RESULT = BASE_URL + "purchaseCount/selectUnconfirmedRequireBill",    // 未确认和自主服务的采购定单查询
            GET_WQR_RESULT_SX = BASE_URL_SX + "purchaseCount/selectUnconfirmedRequireBill",    // 未确认和自主服务的采购定单查询
            GET_ZSL_DETAIL = BASE_URL + "purchaseCount/selectBanyunRequireBillInfo",    // 自主服务的采购单详情
            GET_ZSL_ENTER = BASE_URL + "purchaseCount/updateUnconfirmedStatus",    // 自主服务的采购单确认
            GET_RESULT_LIST_BY_DAY_INTERVAL = "school-canteen-base/foodRecipeTemperatureResult/getResultListByDayInterval",
            ASSOCIATED_GATE_SUBMIT = BASE_URL + "stock/addDoorStock",      // 已废弃
            ADD_RELEASE = ZSA_COM_URL + "app/foodSafety/insertSelective",//发布朋友圈
            ADD_CHECK_TO_DRAFT = ZSA_COM_URL + "app/selfCheck/saveDraft",//保存草稿

            GET_RELEASE_DETAIL = ZSA_COM_URL + "app/foodSafety/getTopicById",//朋友圈详情
            GET_RELEASE_LIST = ZSA_COM_URL + "app/foodSafety/getTopicList",//朋友圈列表
            DELET_RELEASE_MY = ZSA_COM_URL + "app/foodSafety/deleteTopic",//删除朋友圈自己的
            GET_LIKES_LIST = ZSA_COM_URL + "app/foodSafety/getLikesList",//朋友圈点赞列表
            GET_ACTIVITY_DETAIL = BASE_URL + "foodSafety/getActivityByOrgId",//活动详情
            IF_HAS_NEW_TASK = ZSA_COM_URL + "app/exam/getExamMessage",//检查上数检查任务是否推送
            SUBMIT_REPLY_COMMENT = ZSA_COM_URL + "app/foodSafety/insertReply",//提交回复信息
            ADD_SHARE_COUNT = ZSA_COM_URL + "app/foodSafety/shareTopic",//提交分享数量

            WARN_BAFFLE = BASE_URL + "stock/getEarlyWarningList",//获取挡鼠板已警告
            DFTION_LIST = BASE_URL + "dftionStatistics/selectDftionList",//查询消杀台账
            DFTION_LIST_SCHOOL = BASE_URL_SX + "dftionStatistics/selectDftionList",//查询消杀台账
            DFTION_DETIL = BASE_URL + "dftionStatistics/selectDftionDetail",//查询消杀台账详情
            DFTION_DETIL_SCHOOL = BASE_URL_SX + "dftionStatistics/selectDftionDetail",//查询消杀台账详情

            DICTIONARY_GET_ITEM = ZSA_COM_URL + "app/dictionary/getItemByParentId",
            GZBT_DATA = BASE_URL + "dictionary/getItemByParentId",
            GET_REPLY_DETAIL = ZSA_COM_URL + "app/foodSafety/getCommentList",
            GET_HIGH_POWER_DEVICE_LIST = ZSA_COM_URL + "app/stock/getCqListByUser",     // 大功率用电设备列表
            GET_HIGH_POWER_DEVICE_TEMP_DATA = ZSA_COM_URL + "app/wkNode/selectMinuteStatLine",     // 设备最新温度数据
            GET_DEVICE_WARINING_HIS = ZSA_COM_URL + "app/stock/selectStockHistoryStament",     // 设备警告时长
            GET_TEMPERATURE_LIST = ZSA_COM_URL + "app/wkNode/getTemperatureWarnPage",     // 温度警告列表
            GET_HAND_DISINFECTION_WARNING_LIST = ZSA_COM_URL + "app/stock/getDisinfectWarnPage",     // 手部消毒警告列表
            HAND_DISINFECTION_WARNING_HANNLDE = ZSA_COM_URL + "app/stock/updateWarnHandle",     // 手部消毒警告处理
            SET_BAFFLE_PLATE_WARNING = ZSA_COM_URL + "app/stock/insertWarningTime",     // 设置告警时间
            TEMPERATURE_DETAIL_LIST = ZSA_COM_URL + "app/wkNode/wkDetailList",     // 温控详情列表
            GET_RASTER_WARN_LIST = ZSA_COM_URL + "app/stock/getRasterWarnList",     // 红外光栅 警告
            GET_WAREHOUS_CG_STATUS = ZSA_COM_URL + "app/system/getWarehousCgStatus",     // -1是未采购  0是采购中  1已经采购
            ZY_SX = ZSA_COM_URL + "app/warehousDetail/getAlertMsg",     // 原料私信
            GET_TEMPERATURE_WARNING_SET = ZSA_COM_URL + "app/wkNode/selectWarningTimeList",     // 历史警告
            GET_BAFFLE_PLATE_WARNING_TIMES = ZSA_COM_URL + "app/stock/selectWarningTimeList",     // 查询告警时间列表
            GET_INFOMATION = ZSA_COM_URL + "app/informationConfig/findInformationOrg",
            DICTIONARY_DICTIONARY = ZSA_COM_URL + "app/dictionary/getDictionaryByType",
            DICTIONARY_SELECT_GROUP_BY_TYPE = ZSA_COM_URL + "app/dictionary/selectGroupByType",
            DICTIONARY_SELECT_SAVEIMAGE = ZSA_COM_URL + "app/organization/saveImg",     // 修改食安员和店长图片
            GET_TABLE_WARE_ACCOUNT = BASE_URL + "dftionStatistics/cjDetailList",     // 查询产家账号
            GET_TABLE_WARE_ACCOUNT_DETAIL = BASE_URL + "dftionStatistics/infoDetailList",     // 查询产家账号


    GET_APP_HOME_MESSAGES = ZSA_COM_URL + "app/informationConfig/getAppHomeMessages",
            GET_CUISINE_LIST = ZSA_COM_URL + "app/searchRecord/vegetableList",
            GET_NYCL_HISTORY = ZSA_COM_URL + "app/searchRecord/list",
            DELETE_NYCL_HISTORY = ZSA_COM_URL + "app/searchRecord/removeAll",
            ADD_NYCL_HISTORY = ZSA_COM_URL + "app/searchRecord/add",

            PESTICIDE_ADD = ZSA_COM_URL + "app/pesticidesBill/insert",
            PESTICIDE_DELETE = BASE_URL + "pesticidesBill/del",
            PESTICIDESBILL_LIST = BASE_URL + "pesticidesBill/selectPesticidesBillList",
            PESTICIDESBILL_DETAIL = BASE_URL + "pesticidesBill/selectPesticidesBillDetail",
            PETICIDE_DISHES_ADD = ZSA_COM_URL + "app/vegetable/addVegetable",
            PETICIDE_DISHES_LIST = ZSA_COM_URL + "app/vegetable/getVegetableList",

            DICTIONARY_SELECT_GROUO_LIST = ZSA_COM_URL + "app/dictionary/selectGroupList",

    //安全团队
    SHIAN_MONTH_REPORT = ZSA_COM_URL + "app/organizationReportData/list",
            SHIAN_REPORT_H5 = "https://www.vendor.example/statusweb/h5/report/index.html?id=",

            FINISH_CHECK_TASK = ZSA_COM_URL + "app/randomTask/finishTask",

            ADDITIVE_LIST = BASE_URL + "additiveCount/getList",
            ADDITIVE_NAME_LIST = BASE_URL + "goods/getGoodsByOrgId",
            ADDITIVE_PRODUCT_NAME_LIST = BASE_URL + "additiveCount/getAdditiveByType",
            ADDITIVE_ORGANIZATION_LIST = BASE_URL + "additiveCount/getSupplierByAId2",
            ADDITIVE_H5 = "https://platform.example/sdFoodChainH5/additive?userId=",
            ADDITIVE_SUMBIT = BASE_URL + "additiveCount/insert",

            ADDITIVE_LIST_SCHOOL = BASE_URL_SX + "additiveCount/getList",
            ADDITIVE_NAME_LIST_SCHOOL = BASE_URL_SX + "goods/getGoodsByOrgId",
            ADDITIVE_PRODUCT_NAME_LIST_SCHOOL = BASE_URL_SX + "additiveCount/getAdditiveByType",
            ADDITIVE_ORGANIZATION_LIST_SCHOOL = BASE_URL_SX + "additiveCount/getSupplierByAId",
            ADDITIVE_SUMBIT_SCHOOL = BASE_URL_SX + "additiveCount/insert",
            ADDITIVE_DETAIL = BASE_URL + "additiveCount/getDetail",
            ADDITIVE_DETAIL_SCHOOL = BASE_URL_SX + "additiveCount/getDetail",
            ADDITIVE_DELETE = BASE_URL + "additiveCount/delete",
            ADDITIVE_DELETE_SCHOOL = BASE_URL_SX + "additiveCount/delete",


            ADDITIVE_MANAGEMENT = BASE_URL + "additiveCount/getModelByProductName",
            ADDITIVE_MANAGEMENT_ADD = BASE_URL + "additiveCount/insertAdditive",
            ADDITIVE_MANAGEMENT_DELETE = BASE_URL + "additiveCount/deleteAdditive",
            ADDITIVE_MANAGEMENT_SUPPLIER = BASE_URL + "additiveCount/getSupplierByTypeAndOId",
            ADDITIVE_MANAGEMENT_STATUS = BASE_URL + "additiveCount/editAdditiveStatus",
            ADDITIVE_MANAGEMENT_PRODUCT = BASE_URL + "additiveCount/getProductNameBySupplier",
            UPDATEWAREHOUSDETAIL = BASE_URL + "additiveCount/updateWarehousDetail", //采购错误恢复

    PATROL_LIST = BASE_URL_SX + "patrolSpot/select",
    PATROL_ADDR_DETAIL = BASE_URL_SX + "patrolSpot/detail",
            PATORL_TASK_DETAIL = BASE_URL_SX + "patrolSpot/getCode",
            PATORL_RECORD_LIST = BASE_URL_SX + "patrolSpot/selectAction",
            PATORL_RECORD_DETAIL = BASE_URL_SX + "patrolSpot/detailAction",
            INSERT_YEAR_DINNER_LIST = BASE_URL + "yearDinner/insert",
            ADD_YEAR_DINNER_FEEDBACK = BASE_URL + "yearDinner/insertFeedBack",
            DELETE_YEAR_DINNER = BASE_URL + "yearDinner/deleteByPrimaryKey",
            UPDATE_YEAR_DINNER = BASE_URL + "yearDinner/updateByPrimaryKeySelective",
            GET_YEAR_DINNER_DETAIL = BASE_URL + "yearDinner/findById",
            GET_YEAR_DINNER_LIST = BASE_URL + "yearDinner/getList",
            KITCHEN_DETAIL = BASE_URL + "yearDinner/selectKitchenDetail",
            KITCHEN_ORG_INFO = BASE_URL + "organization/selectEnterpriseOrganizationDetail",

    HEALTH_CODE_URL = "https://platform.example/statusweb/h5/healthCodeGch/jumpbox.html?isGch=prod&orgId=",
            BIND_TO_TASK = BASE_URL + "exam/updateExamData",

    ADD_VIEW_COUNT = BASE_URL + "foodSafety/insertView",

    DUTY_LIST = BASE_URL + "duty/list",
            DUTY_LIST_SX = BASE_URL_SX + "duty/list",

    //协议URL
    PRIVACY_PROTOCOL = "https://www.vendor.example/statusweb/h5/sdcyAgreement/privacy.html",
            PRIVACY_PROTOCOL_USER = "https://www.vendor.example/statusweb/h5/sdcyAgreement/index.html";

    /**
     * This field is set by a method call, so unlike the constants above it is not a compile-time
     * constant. Its value is computed once, when the class is initialized, and readers fetch it
     * from this class at run time instead of holding a compiled-in copy. Static initializers run
     * in the order they are written and this is the last field, so every other field already has
     * its value by the time it runs. Nothing else in the class depends on it.
     */
    public static final String GET_UPLOAD_IMG_URL = getGetUploadImgUrl();

    /**
     * Returns one fixed literal on the same host as BASE_URL_CAMPUS rather than the platform
     * bases. It takes no input and reads no state, so every call returns an equal string. It is
     * private, and its only caller in this class is the initializer of GET_UPLOAD_IMG_URL.
     */
    private static String getGetUploadImgUrl() {
        return "https://cloud.vendor.example/pro-asian-api/file-upload/file/getUrl";
    }
}
