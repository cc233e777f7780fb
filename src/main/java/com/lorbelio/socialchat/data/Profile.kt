/*
 * Parcelable profile handle carrying only an id string, which alone is parcelled.
 */
package com.lorbelio.socialchat.data

import android.os.Parcel
import android.os.Parcelable

data class Profile(var id: String) : Parcelable {
    /**
     * Equality and hash rest on id only; changing id after putting a Profile in a hash set or map
     * hides it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Profile && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            // A null id in the parcel throws here.
            return Profile(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

}
