/*
 * Holds shared string values: permission codes shaped "name:action", menu ids stored as decimal
 * text, a storage path and a few keys. The class computes and checks nothing, only exposes static
 * fields, and most of those fields are mutable rather than final. Codes for one area come in
 * groups under one stem, so menu id "201" sits beside "additive:select" and "additive:delete".
 */
package com.example.innovation.common;

import android.os.Environment;

import java.io.File;

/**
 * Every member is static, so values are read through the class name and no instance holds state.
 */
public class Constants {

    /**
     * These final codes, and the groups below them up to the meal-ordering ones, follow
     * "appXxxCheck:action" with select, delete and export actions. As compile-time constants,
     * their text is copied into the classes that use them, so changing a value here requires
     * rebuilding those classes too.
     */
    public static final String appHotPotCheck_select = "appHotPotCheck:select";
    public static final String appHotPotCheck_delete = "appHotPotCheck:delete";
    public static final String appHotPotCheck_export = "appHotPotCheck:export";

    /**
     * The year-dinner values use the "appgov" prefix. The feature code "appgov:yeardinner" and the
     * select/delete stem "appgovYeardinner" are distinct strings, and both differ from the appcom
     * year-dinner codes further down.
     */
    public static final String appYearDinner_select = "appgovYeardinner:select";
    public static final String appYearDinner_delete = "appgovYeardinner:delete";
    public static final String appYearDinner = "appgov:yeardinner";

    public static final String appSchoolCheck_select = "appSchoolCheck:select";
    public static final String appSchoolCheck_delete = "appSchoolCheck:delete";
    public static final String appSchoolCheck_export = "appSchoolCheck:export";

    public static final String appMealOrderdingCheck_select = "appMealOrderdingCheck:select";
    public static final String appMealOrderdingCheck_delete = "appMealOrderdingCheck:delete";
    public static final String appMealOrderdingCheck_export = "appMealOrderdingCheck:export";



    /**
     * Computed once, when the class is initialised. The value is the absolute external-storage
     * root followed by File.separator, so a file name can be appended by plain concatenation. Not
     * being final, it can be reassigned at run time and every later reader sees the new value.
     */
    public static String SIGNATURE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String CODE = "code";


    /** 首页 菜单id */
    public static String additive = "201";
    /**
     * Menu ids are kept as decimal strings, so they match as text and "0201" would not equal
     * "201". The ids here, together with additive above, rise from 201 to 253 with gaps and none
     * repeats. Each one has a "stem:select" code below under the same stem as its field name.
     * Unlike the final fields at the top, these aren't compile-time constants: readers get the
     * current value at run time, and any code can reassign it.
     */
    public static String syntheticalStatistics = "202";
    public static String cartoonCheck = "203";
    public static String cartoon = "204";
    public static String department = "205";
    public static String dftionStatistics = "207";
    public static String kitchen = "215";
    public static String organization = "219";
    public static String partnership = "221";

    public static String InspectionStatistics = "227";
    public static String pesticidesBill = "230";
    public static String purchase = "232";
    public static String qucikWarning = "233";

    public static String region = "234";
    public static String suSecurity = "238";

    public static String stock = "241";
    public static String suSample = "242";

    public static String warehousDetail = "251";

    public static String wasteBill = "253";
    /** Permission :select 权限代码 */
    public static String additive_select = "additive:select";
    /**
     * The _edit fields in this group hold the ":delete" action; no value in the group uses
     * ":edit". Renaming a field leaves its string unchanged, while editing a value changes the
     * code itself.
     */
    public static String additive_edit = "additive:delete";

    public static String syntheticalStatistics_select = "syntheticalStatistics:select";
    public static String syntheticalStatistics_edit = "syntheticalStatistics:delete";

    public static String cartoonCheck_select = "cartoonCheck:select";
    public static String cartoonCheck_edit = "cartoonCheck:delete";


    public static String cartoon_select = "cartoon:select";
    public static String cartoon_edit = "cartoon:delete";

    public static String department_select = "department:select";
    public static String department_edit = "department:delete";

    public static String dftionStatistics_select = "dftionStatistics:select";
    public static String dftionStatistics_edit = "dftionStatistics:delete";

    public static String kitchen_select = "kitchen:select";
    public static String kitchen_edit = "kitchen:delete";

    public static String organization_select = "organization:select";
    /**
     * Organization is the one area here whose second code is ":update" rather than ":delete".
     */
    public static String organization_update = "organization:update";

    public static String partnership_select = "partnership:select";
    public static String partnership_edit = "partnership:delete";

    public static String InspectionStatistics_select = "InspectionStatistics:select";
    public static String InspectionStatistics_edit = "InspectionStatistics:delete";

    public static String pesticidesBill_select = "pesticidesBill:select";
    public static String pesticidesBill_edit = "pesticidesBill:delete";

    public static String purchase_select = "purchase:select";
    public static String purchase_edit = "purchase:delete";

    public static String qucikWarning_select = "qucikWarning:select";
    public static String qucikWarning_edit = "qucikWarning:delete";

    public static String region_select = "region:select";
    public static String region_edit = "region:delete";

    public static String suSecurity_select = "suSecurity:select";
    public static String suSecurity_edit = "suSecurity:delete";

    public static String stock_select = "stock:select";
    public static String stock_edit = "stock:delete";

    public static String suSample_select = "suSample:select";
    public static String suSample_edit = "suSample:delete";

    /**
     * warehousDetail has only a select code, with no edit partner.
     */
    public static String warehousDetail_select = "warehousDetail:select";

    public static String wasteBill_select = "wasteBill:select";
    public static String wasteBill_edit = "wasteBill:delete";


    /**
     * A static nested holder of three final keys sharing the "showmsg_" prefix, for a title, a
     * message and thumbnail data. They are read as Constants.ShowMsgActivity.STitle and so on,
     * without any Constants instance.
     */
    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }

    /** Permission Add 权限代码 */
    public static String appcom_video = "appcom:video"; // 大屏
    /**
     * The appcom block begins with feature codes "appcom:name" and continues with
     * "appcomName:select" and ":delete" pairs. Field names and values do not always agree:
     * appcom_wanring holds "appcom:warning", and appcom_ecuritySelfCheck_select holds
     * "appcomSecuritySelfCheck:select". The value, not the field name, is the code.
     */
    public static String appcom_humiture = "appcom:humiture"; // 温湿度
    public static String appcom_socket = "appcom:socket"; // 智能插座
    public static String appcom_wanring = "appcom:warning"; // 快速预警
    public static String appcom_ydjd = "appcom:ydjd";
    public static String appcom_leftovers = "appcom:leftovers";
    public static String appcom_supplyBil = "appcom:supplyBil"; // 食品配送
    public static String appcom_InspectionSta = "appcom:InspectionSta";
    public static String appcom_purchase = "appcom:purchase"; // 食品采购统计
    public static String appcom_pesticidesBil = "appcom:pesticidesBil"; // 农残快检统计
    public static String appcom_dftionStatist = "appcom:dftionStatist"; // 食品配送
    public static String appcom_sample = "appcom:sample"; // 食品留样
    public static String appcom_wasteBill = "appcom:wasteBill";
    public static String appcom_syntheticalSt = "appcom:syntheticalSt";
    public static String appcom_additive = "appcom:additive";
    public static String appcom_statEnterpris = "appcom:statEnterpris"; // 食品企业统计
    public static String appcom_ecuritySelfCheck_select = "appcomSecuritySelfCheck:select"; // 自查
    public static String appcom_surveillan = "appcom:surveillan"; // 卫生监督抽检
    public static String appcom_warn = "appcom:warn"; // 供应商预警
    public static String appcom_pj = "appcom:pj"; // 企业评级
    public static String appcom_clean = "appcom:clean"; // 清洗消毒
    public static String appcom_cartoon = "appcom:cartoon";
    public static String appcom_employee = "appcom:employee";
    public static String appcom_organization = "appcom:organization";
    public static String appcom_user = "appcom:user"; // 用户管理员
    public static String appcom_partnership = "appcom:partnership"; // 合作关系管理员
    public static String appcom_additiveSuper = "appcom:additiveSuper";
    public static String appcom_variety = "appcom:variety"; // 品种上报
    public static String appcom_qrcode = "appcom:qrcode"; // 创建二维码
    public static String appcomPatrolSpot = "appcom:patrolSpot"; // 设置巡更点管理
    /**
     * appcomPatrolCoor holds the delete action of the "appcomPatrolSpot" stem, while
     * appcomPatrolSelect and appcomPatrolDelete use the separate "appcomPatrol" stem.
     */
    public static String appcomPatrolCoor = "appcomPatrolSpot:delete";
    public static String appcomPatrolSelect = "appcomPatrol:select";
    public static String appcomPatrolDelete = "appcomPatrol:delete";
    public static String appcomDailyRecord = "appcom:dailyRecord";
    /**
     * These two record codes have only a select action, with no delete partner.
     */
    public static String appcomUltraviolet = "appcomUltravioletRecord:select"; // 紫外线使用记录
    public static String appcomTemperature = "appcomTemperatureRecord:select"; // 消毒柜温度记录。
    /**
     * Bake, year dinner and clean-disinfect each come as a triple: a feature code "appcom:name"
     * plus "appcomName:select" and "appcomName:delete".
     */
    public static String appcomBake = "appcom:bake";
    public static String appcomBake_select = "appcomBake:select";
    public static String appcomBake_delete = "appcomBake:delete";

    /**
     * These appcom year-dinner strings are separate from the appgov year-dinner strings near the
     * top, so the two sets never equal each other.
     */
    public static String appcomYeardinner = "appcom:yeardinner"; //年夜饭
    public static String appcomYeardinner_select = "appcomYeardinner:select";
    public static String appcomYeardinner_delete = "appcomYeardinner:delete";

    public static String appcomCleanDisinfect = "appcom:cleanDisinfect";
    public static String appcomCleanDisinfect_select = "appcomCleanDisinfect:select";
    public static String appcomCleanDisinfect_delete = "appcomCleanDisinfect:delete";

    /**
     * From here to the end, each area has exactly one select and one delete code under a shared
     * "appcomName" stem, with no feature code.
     */
    public static String appcomIntelligent_select = "appcomIntelligent:select";
    public static String appcomIntelligent_delete = "appcomIntelligent:delete";

    /**
     * These differ from the feature code appcom_leftovers only in form: "appcomLeftovers:select"
     * versus "appcom:leftovers". As strings they never match.
     */
    public static String appcomLeftovers_select = "appcomLeftovers:select";
    public static String appcomLeftovers_delete = "appcomLeftovers:delete";
    public static String appcomDistribution_select = "appcomDistribution:select";
    public static String appcomDistribution_delete = "appcomDistribution:delete";
    public static String appcomInspection_select = "appcomInspection:select";
    public static String appcomInspection_delete = "appcomInspection:delete";
    public static String appcomPurchase_select = "appcomPurchase:select";
    public static String appcomPurchase_delete = "appcomPurchase:delete";
    public static String appcomPesticides_select = "appcomPesticides:select";
    public static String appcomPesticides_delete = "appcomPesticides:delete";
    public static String appcomDftion_select = "appcomDftion:select";
    public static String appcomDftion_delete = "appcomDftion:delete";
    public static String appcomSample_select = "appcomSample:select";
    public static String appcomSample_delete = "appcomSample:delete";

    public static String appcomWaste_select = "appcomWaste:select";
    public static String appcomWaste_delete = "appcomWaste:delete";

    public static String appcomSynthetical_select = "appcomSynthetical:select";
    public static String appcomSynthetical_delete = "appcomSynthetical:delete";

    public static String appcomAdditiveBill_select = "appcomAdditiveBill:select";
    public static String appcomAdditiveBill_delete = "appcomAdditiveBill:delete";

    /**
     * appcomClean is a different stem from appcomCleanDisinfect and from the feature code
     * "appcom:clean", so all three are distinct strings.
     */
    public static String appcomClean_select = "appcomClean:select";
    public static String appcomClean_delete = "appcomClean:delete";
    public static String appcomEnterpriseCertificate_select = "appcomEnterpriseCertificate:select";
    public static String appcomEnterpriseCertificate_delete = "appcomEnterpriseCertificate:delete";
    public static String appcomEnterpriseView_select = "appcomEnterpriseView:select";
    public static String appcomEnterpriseView_delete = "appcomEnterpriseView:delete";
    public static String appcomEnterpriseInformation_select = "appcomEnterpriseInformation:select";
    public static String appcomEnterpriseInformation_delete = "appcomEnterpriseInformation:delete";
    /**
     * "appcomSecurity" and the self-check stem "appcomSecuritySelfCheck" share a prefix but are
     * different strings.
     */
    public static String appcomSecurity_select = "appcomSecurity:select";
    public static String appcomSecurity_delete = "appcomSecurity:delete";
    public static String appcomFoodSafety_select = "appcomFoodSafety:select";
    public static String appcomFoodSafety_delete = "appcomFoodSafety:delete";

    public static String appcomHomemadeFood_select = "appcomHomemadeFood:select";
    public static String appcomHomemadeFood_delete = "appcomHomemadeFood:delete";

    public static String appcomPeopleManager_select = "appcomPeopleManager:select";
    public static String appcomPeopleManager_delete = "appcomPeopleManager:delete";

    public static String appcomPartnership_select = "appcomPartnership:select";
    public static String appcomPartnership_delete = "appcomPartnership:delete";

    /**
     * Additive has three unrelated strings: "additive:select" in the menu group, "appcom:additive"
     * as a feature code and "appcomAdditive:select" here.
     */
    public static String appcomAdditive_select = "appcomAdditive:select";
    public static String appcomAdditive_delete = "appcomAdditive:delete";

    /**
     * The last pair in the file, following the same select/delete pattern as the pairs above it.
     */
    public static String appcomGoods_select = "appcomGoods:select";
    public static String appcomGoods_delete = "appcomGoods:delete";
}
