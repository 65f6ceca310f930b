/*
 * Wraps the list of per-kind resource counts; the list and its string fields are read-only here.
 */
package com.android.daqsoft.large.line.tube.resource;

import java.util.List;

/**
 * Describe: 资源统计, the number of resources of each kind.
 */
public class TotalBean {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * One resource kind: its code, name and count, plus the picture the home grid gives it.
     */
    public static class ListsBean {

        private String code;
        private String name;
        private String total;
        /**
         * The only field with a setter, so the picture can be attached after the row exists; total
         * stays a string, not a number.
         */
        private int imageId;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getTotal() {
            return total;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }
    }
}
