/*
 * Forms a tree: each node's sub holds the nodes one level down and may be null. region, name, sub
 * and select have setters; child has only a getter, so the shown code never changes it.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import java.util.List;

/**
 * Describe: 区域, a region of the region tree: code, name and the regions below it. child is false for a
 * region with no lower level; select marks the chosen one in the area pickers.
 */
public class Location {

    private String region;
    private String name;
    private List<Location> sub;
    private boolean child;
    /**
     * select defaults to false, so no region is marked until a picker sets it.
     */
    private boolean select;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Location> getSub() {
        return sub;
    }

    public void setSub(List<Location> sub) {
        this.sub = sub;
    }

    public boolean isChild() {
        return child;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
