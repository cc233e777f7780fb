/*
 * Three user label kinds: WEBVIEW, NATIVE, or NONE for neither.
 */
package com.lorbelio.androidapp.data;

public enum UserLabelType {
    WEBVIEW,
    NATIVE,
    NONE
}
