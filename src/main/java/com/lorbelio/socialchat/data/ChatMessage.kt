/*
 * Immutable chat entry holding text, sender, timestamp and expected reply input.
 */
package com.lorbelio.socialchat.data

data class ChatMessage(
    val message: String = "",
    val sender: Sender = Sender.USER,
    val timestamp: Long,
    val expectedInputType: ExpectedInputType = ExpectedInputType.TEXT
)
