/*
 * Mutable user record with profile details, dating choices, picture slots and rating and swipe
 * flags, sent between components as a Parcelable. writeToParcel writes every field in a fixed
 * order and createFromParcel reads them back in exactly that order, so the two methods and the
 * constructor's parameter order must change together.
 */
package com.lorbelio.socialchat.data

import android.os.Parcel
import android.os.Parcelable

data class User(
    var id : String? = null,
    var name : String? = null,
    var age : String? = null,
    var gender : Gender = Gender.NONE,
    var webviewLocked: Boolean = false,
    var preference : MutableList<DatingPreference> = mutableListOf(),
    var idealMatch : MutableList<IdealMatchType> = mutableListOf(),
    // Four empty picture slots by default
    var profilePictures : List<String> = listOf("","","",""),
    var label : UserLabelType = UserLabelType.NONE,
    var webViewUrl : String? = null,
    var webViewUrl2 : String? = null,
    var showRate: Boolean = false,
    var swipeCount: Int = 0,
    var rateShown: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(age)
        parcel.writeString(gender.name)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero as
        // true.
        parcel.writeInt(if (webviewLocked) 1 else 0)
        // Each enum list is written as its size then one constant name per entry, e.g. two
        // preferences give 2 followed by two names; the reader loops that many times.
        parcel.writeInt(preference.size)
        preference.forEach { parcel.writeString(it.name) }
        parcel.writeInt(idealMatch.size)
        idealMatch.forEach { parcel.writeString(it.name) }
        parcel.writeStringList(profilePictures)
        parcel.writeString(label.name)
        parcel.writeString(webViewUrl)
        parcel.writeString(webViewUrl2)
        parcel.writeInt(if (showRate) 1 else 0)
        parcel.writeInt(swipeCount)
        parcel.writeInt(if (rateShown) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            val id = parcel.readString()
            val name = parcel.readString()
            val age = parcel.readString()
            // valueOf throws IllegalArgumentException if the name matches no constant, and a null
            // string fails at !!.
            val gender = Gender.valueOf(parcel.readString()!!)
            val webviewLocked = parcel.readInt() != 0
            val preferenceSize = parcel.readInt()
            val preference = mutableListOf<DatingPreference>()
            for (i in 0 until preferenceSize) {
                preference.add(DatingPreference.valueOf(parcel.readString()!!))
            }
            val idealMatchSize = parcel.readInt()
            val idealMatch = mutableListOf<IdealMatchType>()
            for (i in 0 until idealMatchSize) {
                idealMatch.add(IdealMatchType.valueOf(parcel.readString()!!))
            }
            // The four default empty slots come back as a four-element list; !! holds because a
            // non-null list was written.
            val profilePictures = parcel.createStringArrayList()!!
            val label = UserLabelType.valueOf(parcel.readString()!!)
            val webViewUrl = parcel.readString()
            val webViewUrl2 = parcel.readString()
            val showRate = parcel.readInt() != 0
            val swipeCount = parcel.readInt()
            val rateShown = parcel.readInt() != 0

            // Arguments are positional, so they must follow the constructor's parameter order.
            return User(
                id, name, age, gender, webviewLocked, preference, idealMatch,
                profilePictures, label, webViewUrl, webViewUrl2, showRate, swipeCount, rateShown
            )
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

}
