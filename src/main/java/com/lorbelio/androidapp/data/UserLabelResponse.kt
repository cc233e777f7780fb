/*
 * Holds a user's label type, two web view URLs and a rate flag.
 */
package com.lorbelio.androidapp.data

data class UserLabelResponse (
        var label: UserLabelType,
        val webViewUrl: String,
        val webViewUrl2: String,
        val showRate: Boolean
)
