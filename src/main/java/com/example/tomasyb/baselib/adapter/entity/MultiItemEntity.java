/*
 * Lets list items report their row kind as an int.
 */
package com.example.tomasyb.baselib.adapter.entity;

/**
 * An item of a list whose rows come in several kinds; the kind picks the row layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
