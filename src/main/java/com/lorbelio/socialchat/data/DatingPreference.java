package com.lorbelio.socialchat.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries<DatingPreference> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DatingPreference> getEntries() {
        return $ENTRIES;
    }
}
