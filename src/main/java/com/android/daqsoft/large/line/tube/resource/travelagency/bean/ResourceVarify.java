/*
 * Unlike the other beans in this package, objects of this class are built in code through the
 * constructor. Both fields are set there once, and since there are no setters, they never change
 * afterwards.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

/**
 * Describe: 审核状态, a verify state choice: name is its label, value its code.
 */
public class ResourceVarify {

    private String name;
    private String value;

    public ResourceVarify(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
