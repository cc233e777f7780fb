/*
 * Tells whether a chat message came from the user or the chatbot.
 */
package com.lorbelio.androidapp.data;

public enum Sender {
    USER,
    CHATBOT
}
