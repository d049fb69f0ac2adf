package com.example.innovation.widgets.addresswheel_master.view.listener;

import com.example.innovation.bean.MenuBean;

/**
 * Receives the menu type and the dish picked in ChooseMenuWheel.
 */
public interface OnMeunChangeListener {
    /**
     * good is the MenuBean.Good picked, passed together with its menu.
     */
    void onMeunChangeListener(MenuBean menu, MenuBean.Good good);
}
