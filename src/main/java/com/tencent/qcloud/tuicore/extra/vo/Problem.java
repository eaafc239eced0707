/*
 * Read-only holder for one page of a question card. The page carries its position as current and
 * total page, plus the list of entries whose titles ProblemItemAdapter renders one per row.
 */
package com.tencent.qcloud.tuicore.extra.vo;

import java.util.List;

/**
 * 问题卡片（PROBLEM）：一页常见问题，由自定义消息的 data（JSON）解析而来
 */
public class Problem {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private int currPage;
        private int totalPage;
        /**
         * Elements are the type ProblemItemAdapter.setNewData takes, and that method treats a null
         * list as empty.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
