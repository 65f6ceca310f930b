/*
 * Holds one project server entry from the area registry, exposing its name, host and port as plain
 * strings through read-only getters.
 */
package com.android.daqsoft.large.line.tube.login.entity;

/**
 * Describe: 项目区域, one project of the area registry: its name and the host and port of its server.
 * The registry answers the upper-case keys NAME, IP and PORT.
 */
public class ProjectAreaEntity {

    private String NAME;
    private String IP;
    private String PORT;

    public String getNAME() {
        return NAME;
    }

    public String getIP() {
        return IP;
    }

    public String getPORT() {
        return PORT;
    }
}
