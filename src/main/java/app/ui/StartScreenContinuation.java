/*
 * A coroutine continuation for StartScreen.awaitDelay. On resume it stores the result, sets
 * label's sign bit, and calls awaitDelay again with itself so the suspended call continues from
 * its saved state.
 */
package app.ui;

import com.lorbelio.socialchat.ui.StartScreen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartScreenContinuation extends ContinuationImpl {
    public final StartScreen screen;
    public Object result;
    public int label;

    public StartScreenContinuation(StartScreen startScreen, Continuation completion) {
        super(completion);
        this.screen = startScreen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit and keeps the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.screen.awaitDelay(0L, this);
    }
}
