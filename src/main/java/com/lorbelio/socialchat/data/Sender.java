package com.lorbelio.socialchat.data;

import U4.a_2;

import o1.g_2;

/**
 * The entries list is built once from values(), in declaration order.
 */
public enum Sender {
    USER,
    CHATBOT;

    private static final a_2 $ENTRIES = g_2.t(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
