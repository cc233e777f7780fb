package com.lorbelio.socialchat.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals; reordering changes the order of values() and getEntries.
 */
public enum ExpectedInputType {
    NUMBERS,
    TEXT;

    private static final EnumEntries<ExpectedInputType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExpectedInputType> getEntries() {
        return $ENTRIES;
    }
}
