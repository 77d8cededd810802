/*
 * Stand-in for the media-picker library's Media: one picked file, as a content address and a path.
 */
package com.wu.media.media.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Media implements Parcelable {
    public String fileUri;
    public String path;

    public Media(String fileUri, String path) {
        this.fileUri = fileUri;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileUri);
        dest.writeString(path);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in.readString(), in.readString());
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
