package com.dordetec.commonlib.utils;

/**
 * Paging state of a list that is refreshed and loaded page by page. Pages count from 1.
 */
public class PageSign {

    public static final int FIRST_PAGE = 1;
    /**
     * setAction values: start again from the first page, or ask for the next one.
     */
    public static final int ACTION_REFRESH = 0;
    public static final int ACTION_LOAD_MORE = 1;

    /**
     * The page to request.
     */
    public int page = FIRST_PAGE;
    /**
     * Whether the current request reloads the list from the top.
     */
    public boolean refresh = true;

    /**
     * ACTION_REFRESH resets to the first page; ACTION_LOAD_MORE moves to the next page.
     */
    public void setAction(int action) {
        if (action == ACTION_LOAD_MORE) {
            refresh = false;
            page++;
        } else {
            refresh = true;
            page = FIRST_PAGE;
        }
    }

    /**
     * Undoes the page step of a load-more that brought nothing, so the next attempt asks for the
     * same page again.
     */
    public void rollback() {
        if (page > FIRST_PAGE) {
            page--;
        }
    }
}
