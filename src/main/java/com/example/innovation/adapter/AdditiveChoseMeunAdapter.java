package com.example.innovation.adapter;

import android.content.Context;

import com.example.innovation.bean.GoodsBean;

import java.util.List;
import java.util.Map;

/**
 * The additive list to choose from; it lists and chooses as ChoseMeunAdapter does, with no limit.
 */
public class AdditiveChoseMeunAdapter extends ChoseMeunAdapter {

    public AdditiveChoseMeunAdapter(Context context, List<GoodsBean> list, Map<String, String> chosedMap) {
        // All listing and choosing comes from ChoseMeunAdapter. The same chosedMap is passed on.
        super(context, list, chosedMap);
    }
}
