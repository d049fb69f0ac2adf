package com.example.innovation.widgets.addresswheel_master.view.listener;

/**
 * Called by a single-wheel chooser with the item picked on confirm.
 */
public interface OnChangeListener<T> {
    /**
     * T is the item type of the chooser's list.
     */
    void onChange(T t);
}
