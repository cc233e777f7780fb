package app.ui;

import app.ui2.ContinuationWrapper;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

/**
 * kind picks the target type; 0 to 3 forward value, any other kind treats target as
 * FirebaseMessaging.
 */
public final class CallbackRouter implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (kind) {
            case 0:
                ((LocationScreenCallback) target).n(value);
                return;
            case 1:
                ((ContinuationWrapper) target).n(value);
                return;
            case 2:
                ((Function1) target).invoke(value);
                return;
            /* Kind 3 and the others were library code (a TaskCompletionSource::setResult reference,
               firebase-messaging's topic sync), no app caller: not built.
            case 3:
                ((D1.j_2) target).b(value);
                return;
            default:
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                g3.v_2 tokenResult = (g3.v_2) value;
                boolean appDataCollectionEnabled = messaging.e.e();
                // Acts only when messaging.e.e() is true and tokenResult.h.a() is non-null;
                // otherwise the value is ignored.
                if (appDataCollectionEnabled && tokenResult.h.a() != null) {
                    boolean deleted;
                    // g is read under the lock on tokenResult; h(0L) runs only while it is false.
                    synchronized (tokenResult) {
                        deleted = tokenResult.g;
                    }
                    if (!deleted) {
                        tokenResult.h(0L);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            */
        }
    }
}
