package com.caldalia.zhonghuilvshi.adapter;

/**
 * A row action of an editable list: the action's code and the row it concerns.
 */
public interface CallBackListener {
    void CallBack(int type, int position);
}
