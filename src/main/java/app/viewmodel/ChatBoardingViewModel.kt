package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorbelio.socialchat.R
import com.lorbelio.socialchat.data.ChatMessage
import com.lorbelio.socialchat.data.Sender
import kotlinx.coroutines.launch

/**
 * The scripted onboarding chat: the chatbot says [lines] in turn (ChatbotConversation), and each
 * answer the user sends brings the next line. The list is kept newest-first.
 */
class ChatBoardingViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val mutableMessages = MutableLiveData<List<ChatMessage>>(emptyList())

    @JvmField
    val messages: LiveData<List<ChatMessage>> = mutableMessages

    @JvmField
    val state = MutableLiveData(ChatState.STATE_WAIT_CHATBOT_MESSAGE)

    val lines: List<String> = app.resources.getStringArray(R.array.chat_boarding_lines).toList()

    /** Index of the next chatbot line. */
    var step = 0

    init {
        viewModelScope.launch { ChatbotConversation(this@ChatBoardingViewModel)() }
    }

    /** Adds the user's answer and lets the chatbot go on; a blank answer, or one sent out of turn, is dropped. */
    fun sendMessage(message: String) {
        if (message.isBlank() || state.value != ChatState.STATE_WAIT_USER_MESSAGE) return
        val updatedList = messages.value.orEmpty().toMutableList()
        updatedList.add(0, ChatMessage(message = message, sender = Sender.USER, timestamp = System.currentTimeMillis()))
        mutableMessages.value = updatedList
        state.value = ChatState.STATE_WAIT_CHATBOT_MESSAGE
        viewModelScope.launch { ChatbotConversation(this@ChatBoardingViewModel)() }
    }
}
