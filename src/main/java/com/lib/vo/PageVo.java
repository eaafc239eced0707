/*
 * One parsed page of a list, without setters. It keeps list and records, and total and totalCount,
 * side by side; whichever keys a reply lacks stay null or 0.
 */
package com.lib.vo;

import java.util.List;

/**
 * 分页数据: one page of a list as the server sends it.
 */
public class PageVo<T> {

    private List<T> list;
    private List<T> records;
    private int total;
    private int totalCount;
    private int currPage;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
