/*
 * Holds a user's label, two web view URLs and a showRate flag.
 */
package com.lorbelio.socialchat.data

data class UserLabelResponse(
    var label: UserLabelType,
    val webViewUrl: String,
    val webViewUrl2: String,
    val showRate: Boolean
)
