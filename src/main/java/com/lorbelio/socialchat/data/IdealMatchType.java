package com.lorbelio.socialchat.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum IdealMatchType {
    /**
     * valueOf matches constant names such as NOT_SURE, not the labels passed in parentheses.
     */
    HOOKUP("Hookup"),
    RELATIONSHIP("Relationship"),
    FRIENDSHIP("Friendship"),
    NOT_SURE("Not sure");

    private static final EnumEntries<IdealMatchType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    IdealMatchType(String label) {}

    public static EnumEntries<IdealMatchType> getEntries() {
        return $ENTRIES;
    }
}
