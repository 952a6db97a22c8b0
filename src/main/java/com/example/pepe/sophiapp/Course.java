/*
 * Holds a course's title and description and lets it pass between Android components by being
 * written into a Parcel and rebuilt from one.
 */
package com.example.pepe.sophiapp;

import android.os.Parcel;
import android.os.Parcelable;

public class Course implements Parcelable {
    private String title;
    private String desc;

    public Course(String title, String desc){
        this.title=title;
        this.desc=desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        public Course createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads must stay in the same
            // order as the writes in writeToParcel; swapping them would swap title and desc.
            return new Course(in.readString(), in.readString());
        }

        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
