package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * The user's legal-guarantee services, as MyProtectAdapter shows them.
 */
public class MyProtectBean {

    public static class DataBean {
        private List<NewBuyBean.DataBean.ListBean> list;

        public List<NewBuyBean.DataBean.ListBean> getList() {
            return list;
        }
    }
}
