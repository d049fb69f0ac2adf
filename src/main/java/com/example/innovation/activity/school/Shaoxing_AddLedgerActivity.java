package com.example.innovation.activity.school;

import com.example.innovation.activity.AddLedgerActivity;
import com.example.innovation.common.HttpUrl;

/**
 * 学校端综合台账登记：与企业端 AddLedgerActivity 同一张表（活动时间、负责人、主题、部门、时长、人数、
 * 活动介绍、结果和照片），主题、部门和保存走学校端地址。保存成功返回 1。
 */
public class Shaoxing_AddLedgerActivity extends AddLedgerActivity {

    {
        // Runs after the AddLedgerActivity constructor, so these values are set before onCreate.
        dictionaryUrl = HttpUrl.DICTIONARY_DICTIONARY_SX;
        departmentUrl = HttpUrl.DEPARTMENT_SELECTDELISTBYUSERID_SX;
        submitUrl = HttpUrl.SYNTHETICAL_INSERT_SCHOOL;
    }
}
