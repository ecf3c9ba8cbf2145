/*
 * An empty parcelable with no fields. writeToParcel writes nothing and the parcel constructor
 * reads nothing, so they stay in step; any field added must be written and read in both.
 */
package com.app.speedwallet.model.response.speed

import android.os.Parcel
import android.os.Parcelable

/** Image set of a profile or brand; the app reads none of its sizes, so nothing is kept. */
class LogoImages() : Parcelable {
    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LogoImages> {
        override fun createFromParcel(parcel: Parcel): LogoImages = LogoImages(parcel)

        override fun newArray(size: Int): Array<LogoImages?> = arrayOfNulls(size)
    }
}
