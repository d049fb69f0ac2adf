package com.example.innovation.activity;

/**
 * The warning centre's name (warningIndex 24) for the rodent-baffle early-warning list, which is
 * BafflePlateWarningListActivity (stock/getEarlyWarningList).
 */
public class EarlyWarningListActivity extends BafflePlateWarningListActivity {
}
