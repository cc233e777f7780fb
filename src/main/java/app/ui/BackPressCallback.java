/*
 * Callback type built with an enabled flag; its overridden a() does nothing.
 */
package app.ui;

public final class BackPressCallback extends c.o_2 {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override // c.o_2
    public final void a() {
    }
}
