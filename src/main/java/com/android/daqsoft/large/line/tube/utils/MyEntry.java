/*
 * Holds a fixed pair of strings, a parameter name and its value, set once in the constructor and
 * read through the two getters.
 */
package com.android.daqsoft.large.line.tube.utils;

/**
 * 一个查询条件：参数名和参数值，列表页把它放进请求参数表
 */
public class MyEntry<K, V> {

    private String key;
    private String value;

    public MyEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
