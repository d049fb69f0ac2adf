package com.example.innovation.widgets.addresswheel_master.view.listener;

import com.example.innovation.bean.DishesListBean;
import com.example.innovation.bean.NewDishesListBean;

/**
 * Receives the dish type and the dish picked in DishesWhell.
 */
public interface OnDishesChangeListener {
    /**
     * Both arguments describe one confirmed pick from DishesWhell.
     */
    void OnDishesChange(DishesListBean.DishesBean type, NewDishesListBean dishes);
}
