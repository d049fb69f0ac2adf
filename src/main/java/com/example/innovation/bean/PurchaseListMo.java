/*
 * Pairs an int total with a list of PurchaseDetailMo rows; the two are not checked against each
 * other.
 */
package com.example.innovation.bean;

import java.util.List;

public class PurchaseListMo {
   public int total;

    public List<PurchaseDetailMo> rows;
}
