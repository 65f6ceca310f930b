/*
 * Name and skey strings read through getters; nothing in the class assigns them.
 */
package com.android.daqsoft.large.line.tube.resource.management;

/**
 * Describe: 资源类型, a type or level choice of the resource lists: skey is its value.
 */
public class ResourceTypeBean {

    private String name;
    private String skey;

    public String getName() {
        return name;
    }

    public String getSkey() {
        return skey;
    }
}
