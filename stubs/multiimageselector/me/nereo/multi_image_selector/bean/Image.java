package me.nereo.multi_image_selector.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for multi-image-selector's Image bean (not served by any reachable registry): one
 * chosen file, its path, name, time and kind (mediaType: 1 photo, 2 audio, 3 video).
 */
public class Image implements Parcelable {

    public String path;
    public String name;
    public long time;
    public int mediaType;

    public Image(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    protected Image(Parcel in) {
        path = in.readString();
        name = in.readString();
        time = in.readLong();
        mediaType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeInt(mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
