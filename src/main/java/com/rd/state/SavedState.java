/*
 * Carries an indicator view's radius, center and coordinate through Android view state saving and
 * restoring, alongside the superclass state.
 */
package com.rd.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {

    /**
     * Lets the framework rebuild instances from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
    private int radius;
    private int center;
    private int coordinate;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getCenter() {
        return center;
    }

    public void setCenter(int center) {
        this.center = center;
    }

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as center, coordinate, radius. The private Parcel constructor reads in exactly
        // this order, so both must change together.
        dest.writeInt(center);
        dest.writeInt(coordinate);
        dest.writeInt(radius);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    private SavedState(Parcel in) {
        super(in);
        center = in.readInt();
        coordinate = in.readInt();
        radius = in.readInt();
    }


}
