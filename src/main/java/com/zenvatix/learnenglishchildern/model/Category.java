/*
 * An immutable category record that travels between screens in a Bundle as a Parcelable.
 * writeToParcel writes the id and then the three strings; CREATOR reads them back in the same
 * order through the constructor.
 */
package com.zenvatix.learnenglishchildern.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One category of the start screen, handed between the screens in their arguments.
 */
public class Category implements Parcelable {

    private final int id;
    private final String catNameEnglish;
    private final String catNameArabic;
    private final String image;

    public Category(int id, String catNameEnglish, String catNameArabic, String image) {
        this.id = id;
        this.catNameEnglish = catNameEnglish;
        this.catNameArabic = catNameArabic;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getCatNameEnglish() {
        return catNameEnglish;
    }

    public String getCatNameArabic() {
        return catNameArabic;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        // Nothing in the category holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order has to match the reads in createFromParcel; moving one string without the
        // other would swap the English name, the Arabic name and the image.
        dest.writeInt(id);
        dest.writeString(catNameEnglish);
        dest.writeString(catNameArabic);
        dest.writeString(image);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in.readInt(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
