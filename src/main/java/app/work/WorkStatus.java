/*
 * Immutable status value pairing a numeric type with a delay and an optional payload. Its
 * factories use types 2, 3 and 5, matching the ordinals of Running, RunningDelay and
 * RunningWaitForDependencies in WorkState.
 */
package app.work;

public final class WorkStatus {
    public final Object payload;
    public final long delayMillis;
    public final int type;

    public WorkStatus(
        final int type,
        final long delayMillis,
        final Object payload
    ) {
        this.type = type;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }

    public static WorkStatus running() {
        return new WorkStatus(2, -1L, null);
    }

    public static WorkStatus runningWithPayload(final Object payload) {
        return new WorkStatus(2, -1L, payload);
    }

    public static WorkStatus waitForDependencies(final long delayMillis) {
        // Negative delays clamp to zero, so -50 gives 0, while the running factories store -1.
        return new WorkStatus(5, Math.max(0L, delayMillis), null);
    }

    public static WorkStatus runningDelay(final long delayMillis) {
        return new WorkStatus(3, Math.max(0L, delayMillis), null);
    }
}
