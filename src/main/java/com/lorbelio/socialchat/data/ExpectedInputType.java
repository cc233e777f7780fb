package com.lorbelio.socialchat.data;

import U4.a_2;

import o1.g_2;

/**
 * Declaration order fixes the ordinals; reordering changes the order of values() and getEntries.
 */
public enum ExpectedInputType {
    NUMBERS,
    TEXT;

    private static final a_2 $ENTRIES = g_2.t(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
