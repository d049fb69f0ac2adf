/*
 * Serializable page of delivery notes; DistributeMo is Serializable, so the whole page serializes
 * as long as the list's concrete type does.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 配送单列表
 */
public class DistributeListMo implements Serializable {

    public int total;

    public List<DistributeMo> rows;

}
