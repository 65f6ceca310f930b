/*
 * Holds only a name, readable through its getter and never set here.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

/**
 * Describe: 单位, a unit found by name.
 */
public class Unit {

    private String name;

    public String getName() {
        return name;
    }
}
