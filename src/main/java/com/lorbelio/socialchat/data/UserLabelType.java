package com.lorbelio.socialchat.data;

import U4.a_2;

import o1.g_2;

public enum UserLabelType {
    WEBVIEW,
    NATIVE,
    /**
     * This NONE is a separate constant from Gender.NONE, despite the shared name.
     */
    NONE;

    private static final a_2 $ENTRIES = g_2.t(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
