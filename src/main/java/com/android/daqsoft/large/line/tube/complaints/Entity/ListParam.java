/*
 * account is read from SP once, when the object is built, so a later change of account does not
 * reach an existing instance; paging starts at page 1.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import com.example.tomasyb.baselib.util.SPUtils;

/**
 * Describe: 列表查询条件, the filter of the complaint lists. The account is the logged-in user's (SP
 * "account"); isFirst stays true until the first load has finished.
 */
public class ListParam {

    public String region;
    public String sort;
    public String time;
    public String state;
    public String name;
    public String account = SPUtils.getInstance().getString("account");
    public int currPage = 1;
    public boolean isFirst = true;
}
