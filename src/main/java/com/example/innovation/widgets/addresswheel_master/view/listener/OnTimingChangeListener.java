package com.example.innovation.widgets.addresswheel_master.view.listener;

import java.util.List;

/**
 * Receives the ids and names of the items ticked in LinChoseMultView, both in list order.
 */
public interface OnTimingChangeListener {
    /**
     * ids and names line up: index i in each describes the same item.
     */
    void onChange(List<String> ids, List<String> names);
}
