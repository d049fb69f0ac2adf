/*
 * Describes a check template as nested public-field classes. A QuestionMo holds modules
 * (ParentSubjectMo), each module holds subjects (SubjectMo), and each subject holds answer options
 * (OptionMo). The lists are null until assigned, so code that walks the tree must check each
 * level.
 */
package com.example.innovation.bean.question;

import java.util.List;

public class QuestionMo {

    public long id;
    public int templateType;

    public int batch;
    /**
     * 普通扣分项数量
     */
    public int commonCount;
    /**
     * 重要扣分项数量
     */
    public int importantCount;

    /**
     * Top level of the tree: each entry is a module carrying its own list of subjects.
     */
    public List<ParentSubjectMo> moduleVoList;

    public static class ParentSubjectMo {

        public long id;
        public String title;
        public List<SubjectMo> list;

        public static class SubjectMo {

            public long id;
            public long moduleId;
            public int sort;
            public int type;
            public String title;
            public String problemImgs;
            public String problemImgsExplain;
            /**
             * Entries reuse SubjectItem.CheckStandardItem, so this model depends on that class's
             * shape.
             */
            public List<SubjectItem.CheckStandardItem> contentExplainList;
            public List<OptionMo> list;
            /**
             * score is a double, while the other numeric fields are int or long, so arithmetic on
             * it keeps fractional parts.
             */
            public double score;


            public int extraPointFlag;
            public int moduleExtraPointFlag;


            public int antype;

            public static class OptionMo {

                public long id;
                public int isanswer;
                public int sort;
                public String optiontext;
                public String errorExplain;
                public long contentId;
                public int isDefaultChecked;
                public int isRepeat;
            }
        }
    }


}
