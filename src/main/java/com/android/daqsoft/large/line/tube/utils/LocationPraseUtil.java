/*
 * Looks up region nodes by code in a three-level tree of Location objects, narrowing the search by
 * the code's two- and four-character prefixes. One method returns the matching node itself. The
 * other returns the match's parent and, as a side effect, clears the child lists of the match's
 * siblings in the caller's own tree, so later searches over the same list see the pruned tree.
 */
package com.android.daqsoft.large.line.tube.utils;

import com.android.daqsoft.large.line.tube.complaints.Entity.Location;

import java.util.List;

/**
 * @ function: 取区域 code --> naem ,上级 location
 */

public class LocationPraseUtil {
    //传入code 返回对象
    public static Location getLocationNameByCode(List<Location> locations, String code) {
        // code must be at least four characters long, or substring throws; a null code throws as
        // well.
        String firstCode = code.substring(0, 2);  //获得省级代码前两位
        String sCode = code.substring(0, 4);      //获得市级代码前四位
        // Example: for "510104" the prefixes are "51" and "5101". A top node "510000" starts with
        // "51", so its children are scanned. Its child "510100" starts with "5101", so that
        // child's children are checked for an exact "510104".
        if (locations != null && locations.size() > 0) {
            for (Location location : locations) {
                //判断是否为省级或市级或区级
                if (code.equals(location.getRegion())) {
                    return location;
                }

                //省级截取
                if (location.getRegion() != null && location.getRegion().startsWith(firstCode)) {
                    //市级截取
                    for (Location children : location.getSub()) {
                        if (code.equals(children.getRegion())) {
                            return children;
                        }

                        if (children.getRegion() != null && children.getRegion().startsWith(sCode)) {
                            for (Location location2 : children.getSub()) {
                                if (location2.getRegion().equals(code)) {
                                    return location2;

                                }
                            }
                        }
                    }
                }
            }
        }
        // Null also comes back for a null or empty list and for a code found at none of the three
        // levels.
        return null;
    }


    //上级地区
    public static Location getSuperLocationByCode(List<Location> locations, String code) {
        String firstCode = code.substring(0, 2);  //获得省级代码前两位
        String sCode = code.substring(0, 4);      //获得市级代码前四位
        if (locations != null && locations.size() > 0) {
            for (Location location : locations) {
                //判断是否为省级或市级或区级
                if (code.equals(location.getRegion())) {
                    //首级地区被全选，隐藏其他首级
                    for (Location location1 : locations) {
                        if (!location1.getRegion().equals(code)) {
                            location1.setSub(null);
                        }
                    }

                    // A top-level match has no parent, so null is returned here after trimming.
                    // That is the same value as "not found", so callers cannot tell the two cases
                    // apart by the result alone.
                    return null;
                }

                //省级截取
                if (location.getRegion() != null && location.getRegion().startsWith(firstCode)) {
                    //市级截取
                    for (Location children : location.getSub()) {
                        if (code.equals(children.getRegion())) {
                            //隐藏其他市级
                            for (Location location1 : location.getSub()) {
                                if (!location1.getRegion().equals(code)) {
                                    location1.setSub(null);
                                }
                            }

                            // For a second-level match the parent is the top-level node being
                            // scanned; for a third-level match below, it is the second-level node.
                            return location;
                        }

                        if (children.getRegion() != null && children.getRegion().startsWith(sCode)) {
                            for (Location location2 : children.getSub()) {
                                if (location2.getRegion().equals(code)) {
                                    //隐藏其他区级
                                    for (Location location1 : children.getSub()) {
                                        if (!location1.getRegion().equals(code)) {
                                            location1.setSub(null);
                                        }
                                    }
                                    return children;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
