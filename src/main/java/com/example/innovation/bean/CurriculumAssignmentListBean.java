/*
 * Serializable record of one course assignment and the people it covers. PeopleMo is Serializable
 * too, so the whole object serializes as long as the list's concrete type does.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 培训任务分配记录的愿意 需要队列化才能串行化一次性传值
 */
public class CurriculumAssignmentListBean implements Serializable {
    //总量/已分配
    public int assignCount;
    public int isAssignCount;
    public String certName;
    public String certId;
    public String courseId;
    public String imageUrl;
    public int isComplete;//1完成 0未完成

    public List<PeopleMo> list;



    public static class PeopleMo implements Serializable {
        public String userName;
        public String userOrganizationId;
        /**
         * A primitive int, so it reads 0 when unset.
         */
        public int certStatus;
    }
}
