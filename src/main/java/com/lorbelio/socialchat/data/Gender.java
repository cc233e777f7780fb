package com.lorbelio.socialchat.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Ordinals follow declaration order, with NONE first at index zero.
 */
public enum Gender {
    NONE(0),
    MALE(1),
    FEMALE(2),
    OTHER(3);

    private static final EnumEntries<Gender> $ENTRIES = EnumEntriesKt.enumEntries(values());

    Gender(int value) {}

    public static EnumEntries<Gender> getEntries() {
        return $ENTRIES;
    }
}
