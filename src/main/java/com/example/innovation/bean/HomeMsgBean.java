package com.example.innovation.bean;

import java.util.List;

/**
 * 首页消息（滚动消息和弹窗消息）
 */
public class HomeMsgBean {
    /**
     * scrollList may be null or empty and popupVo may be null, as nothing here sets a default.
     */
    private List<ScrollMsg> scrollList;
    private PopupMsg popupVo;

    public List<ScrollMsg> getScrollList() {
        return scrollList;
    }

    public PopupMsg getPopupVo() {
        return popupVo;
    }

    /**
     * PopupMsg and ScrollMsg have the same fields but are separate types, so one cannot stand in
     * for the other.
     */
    public static class PopupMsg {
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class ScrollMsg {
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
