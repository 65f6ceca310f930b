/*
 * Carries one parsed server reply: callers check getCode before they read data, datas or page, and
 * Page arrives nested inside it for list replies. There are only getters, so nothing in this class
 * changes the values once they are set.
 */
package com.example.tomasyb.baselib.net.entity;

import java.util.List;

/**
 * Response envelope of every request: code 0 means success, message explains a failure, data holds
 * a single object, datas a list and page the paging state of that list.
 */
public class BaseResponse<T> {

    /**
     * There is no setter or constructor, so a reply with no code keeps the Java default 0, which
     * is the same value that marks success.
     */
    private int code;
    private String message;
    private T data;
    private List<T> datas;
    private Page page;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public Page getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message='" + message + "', data=" + data
                + ", datas=" + datas + ", page=" + page + "}";
    }

    /**
     * Paging state of a list answer: the page returned and the number of pages there are.
     */
    public static class Page {

        private int currPage;
        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        @Override
        public String toString() {
            return "Page{currPage=" + currPage + ", totalPage=" + totalPage + "}";
        }
    }
}
