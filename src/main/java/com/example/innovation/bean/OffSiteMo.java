package com.example.innovation.bean;

public class OffSiteMo {
    public long taskId;
    public String name;
    public int taskType;//任务类型 1:定期检查 2:不定期检查
    public String startTime;
    public String endTime;
    public int timeLimit;
    /**
     * An unset taskStatus is 0, which this table reads as 未开始.
     */
    public int taskStatus;//任务状态 0:未开始 1:进行中 2:中断 3:中止（n任务结束） 4:异常 5:完成(完成\异常\ 拒绝\未实现)
    public int checkNum;
    public int totalCount;//检查项总数
    /**
     * Scores are text; parse before comparing.
     */
    public String totalScore;//本项总分
    public String passScore;//本项最低分
    public int singleCount;//单选项数
    public int multiCount;//多选项数
    public int judgeCount;//判断项数
}
