/*
 * One row of the shop list: id, name and four more text values read through getters, any of which
 * is null when absent. Unlike the train station and toilet rows, it carries a resourceCode.
 */
package com.android.daqsoft.large.line.tube.resource.management.shopping.bean;

/**
 * Describe: 购物场所列表项.
 */
public class ShoppingListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String verify;
    private String resourceCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }

    public String getVerify() {
        return verify;
    }

    public String getResourceCode() {
        return resourceCode;
    }
}
