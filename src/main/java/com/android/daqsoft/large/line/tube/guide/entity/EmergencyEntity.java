/*
 * Holds one row of the emergency list as read-only strings. state is also kept as text, so
 * comparisons against it must use strings, not ints.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 突发事件, one row of the emergency list.
 */
public class EmergencyEntity {

    private String id;
    private String teamName;
    private String eventdate;
    private String address;
    private String content;
    private String state;

    public String getId() {
        return id;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getEventdate() {
        return eventdate;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }
}
