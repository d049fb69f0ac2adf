package com.example.innovation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean LOG_DEBUG = false;

  public static final String APPLICATION_ID = "com.garsavo.sdcy";

  public static final String BUILD_TYPE = "release";

  public static final String ENV = "prod";

  public static final int VERSION_CODE = 1054;

  public static final String VERSION_NAME = "1.5.1-prod";

  public static final String BASE_URL = "https://food-portal.example/zsacom/app/";

  public static final String RESOURCE_PREFIX = "https://www.static-files.example/";

  public static final String INFORMATION_URL = "https://food-portal.example/zsacom/html/";

  public static final String WFW_BASE_URL = "https://food-portal.example/zsacloud/";

  public static final String ZXING_GEN_URL = "https://food-portal.example/statusweb/h5/yhydSd/#/company/baseinfo?id=";

  public static final String PREFIX_SHIPIN = "http://food-portal.example/statusweb/h5/comWebappnew/index.html?organizationId=";

  public static final String CK = "https://food-portal.example/sdFoodChainH5/delivery?organizationId=";

  public static final String KC_CL = "https://food-portal.example/sdFoodChainH5/inventoryStock?organizationId=";

  public static final String CG = "https://food-portal.example/sdFoodChainH5/rawMaterialPurchase?organizationId=";

  public static final String DRK = "https://food-portal.example/sdFoodChainH5/awaitWarehousing?organizationId=";

  public static final String WEB_VIDEO_URL = "https://food-portal.example/statusweb/zlbSd/index.html#/aiNav?receiveOrgId=";

  public static final String SHARE_RELEASE = "https://food-portal.example/statusweb/h5/foodShare/index.htm#/home?topicId=";

  public static final String HPKC = "https://food-portal.example/sdFoodChainH5/material?";

  public static final String SYS_CODE = "https://food-portal.example/sdFoodChainH5/sysCode?";

  public static final String CLGL = "https://food-portal.example/sdFoodChainH5/carManage?";

  public static final String LQYJ = "https://food-portal.example/sdFoodChainH5/expirationWarning?";

  public static final String CP_RK = "https://food-portal.example/sdFoodChainH5/cppillControl?";

  public static final String LHFJ = "https://food-portal.example/sdFoodChainH5/quantized?";

  public static final String YL_MANAGE = "https://food-portal.example/sdFoodChainH5/materialManagement?";

  public static final String YBZ_MANAGE = "https://food-portal.example/sdFoodChainH5/prepackagingManagement?";

  public static final String REC_MANAGE = "https://food-portal.example/sdFoodChainH5/receiveManage?";

  public static final String FUEL_WARNING = "https://food-portal.example/sdFoodChainH5/fuelWarning?userId=";

  public static final String REGISTER_ACTIVATION = "https://food-portal.example/sdFoodChainH5/register";

  public static final String ZSA_GOV_APP_URL = "https://food-portal.example/zsagov/app/";

  public static final String ZSA_USER_URL = "https://food-portal.example/zsauser/";

  public static final String ZSA_GOV_URL = "https://food-portal.example/zsagov/";

  public static final String ZSA_COM_URL = "https://food-portal.example/zsacom/";

  public static final String ZSA_OP_URL = "https://food-portal.example/zsaOperate/";

  public static final String UPLOAD_FILE = "https://www.static-files.example/zsaImg/fastDfs/uploadFast";

  public static final String UPLOAD_FILE_NEW = "https://www.static-files.example/zsaImg/fastDfs/uploadFastNew2";

  public static final String HTML_API_URL = "https://www.vendor-web.example/htmlApi/app/";

  public static final String SMOG_WARNING = "https://food-portal.example/sdFoodChainH5/smogWarning?userId=";

  public static final String FOOD_TYPE_MANAGE_NEW = "https://food-portal.example/sdFoodChainH5/foodTypeManage?userId=";

  public static final String FOOD_TYPE_MANAGE_OLD = "https://food-portal.example/sdFoodChainH5/foodManageOld?userId=";

  public static final String CORE_TEMPER_DEVICE_H5 = "https://food-portal.example/sdFoodChainH5/accountManageTemperature?userId=";

  public static final String UPDATE_VERSION_URL = "https://www.vendor-web.example/zsacom/app/";

  public static final String SIMPLE_PRINT = "https://www.vendor-web.example/statusweb/h5/sampleDetail/index.html#/FoodSafety?id=";

  public static final String BANNER_SHARE = "https://www.vendor-web.example/statusweb/h5/hyzx/#/";

  public static final String DSB_YJ = "https://food-portal.example/statusweb/h5/iotSd/#/mouseBaffleWarning?plaform=iot";

  public static final String WD_YJ = "https://food-portal.example/statusweb/h5/iotSd/#/temperatureWarning?plaform=iot";

  public static final String RAWMATERIAL_WARM = "https://food-portal.example/statusweb/h5/yhydSd/#/more/foodMaterialWarn";

  public static final String SL_YL = "https://food-portal.example/sdFoodChainH5/foodChain";

  public static final String ZD_HD_BZ = "https://api.vendor-cloud.example/statusweb/majorActivityGuarantee/#/?licenseno=";

  public static final String INFOMATION_NEW = "https://www.vendor-web.example/statusweb/h5/hyzx/#/home";

  public static final String ADDITIVE_H5 = "https://food-portal.example/sdFoodChainH5/additive?userId=";

  public static final String WL_DC = "https://www.vendor-web.example/statusweb/vendorH5/#/?resource=vendor&userId=";

  public static final String SHIAN_REPORT_H5 = "https://www.vendor-web.example/statusweb/h5/report/index.html?id=";

  public static final String COM_INFO_WARNING = "https://www.vendor-web.example/statusweb/h5/com-info-warning/index.html#/";

  public static final String EDUCATION_TRAININFG = "https://food-portal.example/statusweb/comwebEduTrainingSd/#/sdTrain?sysUserId=";

  public static final String UPLOAD_FILE_NEW_GCH = "https://food-portal.example/fileupload/file/uploadImage/v1";

  public static final String HEALTH_CODE_URL = "https://food-portal.example/statusweb/h5/healthCodeGch/jumpbox.html?isGch=prod&orgId=";

  public static final String PRIVACY_PROTOCOL_USER = "https://www.vendor-web.example/statusweb/h5/sdcyAgreement/index.html";

  public static final String PRIVACY_PROTOCOL = "https://www.vendor-web.example/statusweb/h5/sdcyAgreement/privacy.html";

  public static final String ZSA_OP_URL_FOR_VIDEO = "http://food-portal.example/zsaOperate/";

  public static final String NODE = "4";

  public static final String BASE_URL_SX = "https://food-portal.example/zsacanteen/app/";

  public static final String BASE_URL_CAMPUS = "https://api.vendor-cloud.example/pro-school-api/";
}
