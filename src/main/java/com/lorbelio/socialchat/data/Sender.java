package com.lorbelio.socialchat.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The entries list is built once from values(), in declaration order.
 */
public enum Sender {
    USER,
    CHATBOT;

    private static final EnumEntries<Sender> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Sender> getEntries() {
        return $ENTRIES;
    }
}
