package com.example.innovation.bean.question;

/**
 * 上传答案的模型
 * <p>
 * id	编号id	number NOT NULL
 * templateBatch	基础信息批次id	number NOT NULL
 * type	辅助类型id	number NOT NULL
 * order	辅助类型的排序值	number NOT NULL
 * sort	题目的序号	number NOT NULL
 * anyType	答案状态	number NOT NULL (传int类型即可：0表示未选择答案，1表示以选择A标准，2表示已选择B标准)

 * option	答案信息	string
 * isAnswer	是否选择答案	number NOT NULL (传int类型即可：0表示未选择答案，1表示已选择答案)
 * score	题目分值	number NOT NULL
 * moduleId	模块id	number NOT NULL
 * extraPointFlag	扣分项标识	number NOT NULL
 * moduleExtraPointFlag	模块扣分项标识	number NOT NULL
 *
 */
public class UploadAnswerMo {
    public long id;
    public int templateBatch;
    public int type;
    public int order;
    public int sort;
    /**
     * 0 means no answer, 1 means the A standard was chosen and 2 means the B standard was chosen,
     * as in the table above.
     */
    public int anyType;

    public String option;
    /**
     * 0 means no answer was chosen and 1 means one was.
     */
    public int isAnswer;
    public double score;
    public long moduleId;
    public int extraPointFlag;
    public int moduleExtraPointFlag;

}
