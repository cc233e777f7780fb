package app.lifecycle;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorbelio.socialchat.ui.ChatBoarding;

/**
 * Tells whether the soft keyboard is open. It listens to global layouts of the activity's content
 * view: the keyboard is taken as open when the window's visible frame leaves more than 15 % of the
 * root view's height uncovered at the bottom. It removes itself when the owner it is added to is
 * destroyed. Kind 8 keeps the result in ChatBoarding.keyboardOpen.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {
    public final int kind;
    public final ChatBoarding chatBoarding;
    private View contentView;
    private boolean wasOpen;

    public KeyboardVisibilityListener(int kind, ChatBoarding chatBoarding) {
        this.kind = kind;
        this.chatBoarding = chatBoarding;
    }

    /** Measures against contentView; returns this listener, to be added to its view tree observer. */
    public KeyboardVisibilityListener watch(View contentView) {
        this.contentView = contentView;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = contentView.getRootView().getHeight();
        boolean isOpen = rootHeight - visibleFrame.bottom > rootHeight * 0.15f;
        if (isOpen != wasOpen) {
            wasOpen = isOpen;
            onVisibilityChanged(isOpen);
        }
    }

    public void onVisibilityChanged(boolean isOpen) {
        if (kind == 8) {
            chatBoarding.keyboardOpen = isOpen;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
