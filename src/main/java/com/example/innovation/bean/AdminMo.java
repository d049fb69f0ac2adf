package com.example.innovation.bean;

import java.util.List;

/**
 * 食安管理员列表
 */
public class AdminMo {
    /**
     * Only the rows list is kept; no count or other wrapper data.
     */
    public List<SelectSafe> rows;
}
