package app.ui;

import com.lorbelio.socialchat.ui.StartScreen;

public final class StartScreenContinuation extends T4.c_2 {
    public final StartScreen screen;
    public Object result;
    public int label;

    public StartScreenContinuation(StartScreen startScreen, T4.c_2 completion) {
        super(completion);
        this.screen = startScreen;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // Sets the top bit of label and then re-enters awaitDelay with this continuation. The
        // resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.screen.awaitDelay(0L, this);
    }
}
