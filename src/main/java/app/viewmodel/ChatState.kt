package app.viewmodel

/** Where the onboarding chat stands; ChatMessagesObserver shows the views that belong to each state. */
enum class ChatState {
    STATE_WAIT_CHATBOT_MESSAGE,
    STATE_WAIT_USER_MESSAGE,
    STATE_LOADING,
    STATE_USERS_FOUND,
    STATE_DONE
}
