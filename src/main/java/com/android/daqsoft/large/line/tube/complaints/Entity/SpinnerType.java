/*
 * The constructor fills only skey and name. id stays null, and pkey stays null until setPkey,
 * which returns this so an option can be built in one expression, e.g. new SpinnerType(a,
 * b).setPkey(c).
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

/**
 * Describe: 选项, an option of the choice lists: skey is its value, name its label, pkey the group (or the
 * field to sort on) it belongs to, id the record it stands for.
 */
public class SpinnerType {

    private String id;
    private String skey;
    private String name;
    private String pkey;

    public SpinnerType(String skey, String name) {
        this.skey = skey;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getSkey() {
        return skey;
    }

    public String getName() {
        return name;
    }

    public String getPkey() {
        return pkey;
    }

    public SpinnerType setPkey(String pkey) {
        this.pkey = pkey;
        return this;
    }
}
