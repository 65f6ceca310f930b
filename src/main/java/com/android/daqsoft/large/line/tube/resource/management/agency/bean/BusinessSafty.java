/*
 * Models the safety documents as a tree: a list of nodes, each a named kind holding one FileBean
 * whose paths carry the file urls. Reading a url means walking from node to file to paths to
 * getFileUrl, and any level may be null.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

import java.util.List;

/**
 * Describe: 经营安全, the agency's safety documents, grouped by node.
 */
public class BusinessSafty {

    /**
     * Null when unset; getNode returns this list itself, not a copy.
     */
    private List<NodeBean> node;

    public List<NodeBean> getNode() {
        return node;
    }

    /**
     * A document kind with its files.
     */
    public static class NodeBean {

        private String name;
        private FileBean file;

        public String getName() {
            return name;
        }

        public FileBean getFile() {
            return file;
        }

        /**
         * The files of the node.
         */
        public static class FileBean {

            private List<PathsBean> paths;

            public List<PathsBean> getPaths() {
                return paths;
            }

            /**
             * A file of the node.
             */
            public static class PathsBean {

                private String fileUrl;

                public String getFileUrl() {
                    return fileUrl;
                }
            }
        }
    }
}
