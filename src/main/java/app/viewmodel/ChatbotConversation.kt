/*
 * Plays the chatbot's next scripted line: after 3.5 s it puts the line at the front of the message
 * list, then waits for the user or, once the script is used up, posts loading and then users
 * found, 3 s apart.
 */
package app.viewmodel

import com.lorbelio.socialchat.data.ChatMessage
import com.lorbelio.socialchat.data.ExpectedInputType
import com.lorbelio.socialchat.data.Sender
import kotlinx.coroutines.delay

class ChatbotConversation(private val owner: ChatBoardingViewModel) {
    suspend operator fun invoke() {
        delay(3500)

        val updatedList = owner.messages.value.orEmpty().toMutableList()
        // Arguments are evaluated in order, so step is already incremented when expectedInputType
        // is chosen: reading lines[1] makes step 2 and asks for NUMBERS.
        updatedList.add(
            0,
            ChatMessage(
                text = owner.lines[owner.step++],
                sender = Sender.CHATBOT,
                timestamp = System.currentTimeMillis(),
                expectedInputType = if (owner.step == 2) ExpectedInputType.NUMBERS else ExpectedInputType.TEXT
            )
        )
        owner.mutableMessages.postValue(updatedList)
        if (owner.step < owner.lines.size) {
            owner.state.postValue(ChatState.STATE_WAIT_USER_MESSAGE)
        } else {
            delay(3000)

            owner.state.postValue(ChatState.STATE_LOADING)

            delay(3000)

            owner.state.postValue(ChatState.STATE_USERS_FOUND)
        }
    }
}
