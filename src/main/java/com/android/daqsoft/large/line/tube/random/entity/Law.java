/*
 * Holds one law or regulation entry, with a select flag marking whether it is chosen, and passes
 * between components as a Parcelable. The only constructor it declares reads from a Parcel.
 */
package com.android.daqsoft.large.line.tube.random.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 法律法规
 */
public class Law implements Parcelable {
    private String lawName;
    private String punishType;
    private String punishItem;
    private String unlawful;
    private String type;
    private int id;

    private boolean select; //是否被选中

    public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    /**
     * lawId is a string key kept apart from the int id, and both are parcelled.
     */
    private String lawId;

    /**
     * Reads must follow writeToParcel's order exactly, with lawId last although it is declared
     * after the other fields.
     */
    protected Law(Parcel in) {
        lawName = in.readString();
        punishType = in.readString();
        punishItem = in.readString();
        unlawful = in.readString();
        type = in.readString();
        id = in.readInt();
        // The boolean travels as a byte, 1 for true and 0 for false. Any non-zero byte reads back
        // as selected.
        select = in.readByte() != 0;
        lawId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lawName);
        dest.writeString(punishType);
        dest.writeString(punishItem);
        dest.writeString(unlawful);
        dest.writeString(type);
        dest.writeInt(id);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(lawId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use CREATOR to rebuild single objects. newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Creator<Law> CREATOR = new Creator<Law>() {
        @Override
        public Law createFromParcel(Parcel in) {
            return new Law(in);
        }

        @Override
        public Law[] newArray(int size) {
            return new Law[size];
        }
    };

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public String getPunishType() {
        return punishType;
    }

    public void setPunishType(String punishType) {
        this.punishType = punishType;
    }

    public String getPunishItem() {
        return punishItem;
    }

    public void setPunishItem(String punishItem) {
        this.punishItem = punishItem;
    }

    public String getUnlawful() {
        return unlawful;
    }

    public void setUnlawful(String unlawful) {
        this.unlawful = unlawful;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
