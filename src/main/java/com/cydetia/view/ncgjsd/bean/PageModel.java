package com.cydetia.view.ncgjsd.bean;

/**
 * 分页状态：当前页与每页条数. T is the type of the listed items.
 */
public class PageModel<T> {

    private static final int DEFAULT_PAGE_RECORDERS = 20;

    private int pageNo = 1;
    private int pageRecorders = DEFAULT_PAGE_RECORDERS;

    /**
     * 刷新：回到第一页
     */
    public void getRefreshPage() {
        pageNo = 1;
    }

    /**
     * 加载更多：进入下一页
     */
    public void AddNextPage() {
        pageNo++;
    }

    /**
     * Offset of the current page's first row, from 0: page 3 of 10 rows starts at 20.
     */
    public int getPageStartRow() {
        return (pageNo - 1) * pageRecorders;
    }

    public int getPageRecorders() {
        return pageRecorders;
    }
}
