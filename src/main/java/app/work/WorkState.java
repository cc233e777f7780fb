/*
 * Lists the six states a unit of work can be in.
 */
package app.work;

public enum WorkState {
    Pending,
    Complete,
    Running,
    RunningDelay,
    RunningAsync,
    RunningWaitForDependencies
}
