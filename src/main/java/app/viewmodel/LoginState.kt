/*
 * The outcomes a login attempt can report through the view model's state.
 */
package app.viewmodel

/** The state of a login attempt, as LoginAttempt posts it. */
enum class LoginState {
    RUNNING,
    SUCCESS,
    FAILED
}
