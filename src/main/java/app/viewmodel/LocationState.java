/*
 * The three phases of the location step, in order.
 */
package app.viewmodel;

/** Where the location step is: idle, the label request running, or done (user labelled and saved). */
public enum LocationState {
    STATE_IDLE,
    STATE_RUNNING,
    STATE_DONE
}
