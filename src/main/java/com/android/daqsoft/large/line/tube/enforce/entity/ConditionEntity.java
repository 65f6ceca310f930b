/*
 * A filter option that can nest: a top-level option lists its sub-options in type. select is the
 * only value that can change after creation.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

import java.util.List;

/**
 * Describe: 筛选条件, a filter choice: name is its label, skey its value; select marks the chosen one and
 * type holds the sub-choices of a top-level type.
 */
public class ConditionEntity {

    private String name;
    private String skey;
    private boolean select;
    private List<ConditionEntity> type;

    /**
     * Builds an option with no sub-options. type stays null and select starts false.
     */
    public ConditionEntity(String name, String skey) {
        this.name = name;
        this.skey = skey;
    }

    public String getName() {
        return name;
    }

    public String getSkey() {
        return skey;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ConditionEntity> getType() {
        return type;
    }
}
