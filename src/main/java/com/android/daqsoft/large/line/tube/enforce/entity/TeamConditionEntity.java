/*
 * Groups the five option lists that the team filters offer. Each is a list of ConditionEntity, and
 * the team types carry nested sub-options in their type field.
 */
package com.android.daqsoft.large.line.tube.enforce.entity;

import java.util.List;

/**
 * Describe: 团队筛选条件, the filter choices of the team lists: the team types (each with its sub-types),
 * states, years, check states and trip lengths.
 */
public class TeamConditionEntity {

    private List<ConditionEntity> mType;
    private List<ConditionEntity> states;
    private List<ConditionEntity> year;
    private List<ConditionEntity> lawState;
    private List<ConditionEntity> days;

    /**
     * The getter is named getmType, after the mType field. Anything that reads it by bean name
     * must use that spelling.
     */
    public List<ConditionEntity> getmType() {
        return mType;
    }

    public List<ConditionEntity> getStates() {
        return states;
    }

    public List<ConditionEntity> getYear() {
        return year;
    }

    public List<ConditionEntity> getLawState() {
        return lawState;
    }

    public List<ConditionEntity> getDays() {
        return days;
    }
}
