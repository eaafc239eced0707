package com.caldalia.zhonghuilvshi.view;

import android.view.View;

/**
 * A click on an item of a list: the view clicked, the item's data and its position.
 */
public interface AddWarrantorOnClickCallback {

    void click(View view, Object data, int pos);
}
