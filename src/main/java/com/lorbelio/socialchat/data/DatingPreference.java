package com.lorbelio.socialchat.data;

import U4.a_2;

import o1.g_2;

/**
 * Constants are declared in this order, and getEntries returns them in the same order.
 */
public enum DatingPreference {
    OPTION1,
    OPTION2,
    OPTION3;

    /**
     * Built once from values(), so every getEntries call returns this same instance.
     */
    private static final a_2 $ENTRIES = g_2.t(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
