/*
 * Has no fields and parcels as a single int, so every Meta restored from a parcel is a fresh empty
 * instance.
 */
package com.talririo.data.models

import android.os.Parcel
import android.os.Parcelable

class Meta() : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            // Consumes the int that writeToParcel wrote, keeping later reads from the same parcel
            // aligned.
            parcel.readInt()
            return Meta()
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
