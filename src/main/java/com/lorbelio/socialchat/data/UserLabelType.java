package com.lorbelio.socialchat.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UserLabelType {
    WEBVIEW,
    NATIVE,
    /**
     * This NONE is a separate constant from Gender.NONE, despite the shared name.
     */
    NONE;

    private static final EnumEntries<UserLabelType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserLabelType> getEntries() {
        return $ENTRIES;
    }
}
