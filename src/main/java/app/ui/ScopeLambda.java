package app.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorbelio.socialchat.ui.CardsScreen;
/* Not built with the chatbot onboarding:
import com.lorbelio.socialchat.ui.ChatBoarding;
*/
import com.lorbelio.socialchat.ui.CreateAccountScreen;
import com.lorbelio.socialchat.ui.IdealMatchScreen;
import com.lorbelio.socialchat.ui.LocationScreen;
import com.lorbelio.socialchat.ui.LoginScreen;
import com.lorbelio.socialchat.ui.PreferenceScreen;
import com.lorbelio.socialchat.ui.ProfilePhotosScreen;
import com.lorbelio.socialchat.ui.ProfileScreen;
import com.lorbelio.socialchat.ui.StartScreen;

import java.io.File;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 to 9 pick a view model factory for a screen. Kind 10 builds a data store file path.
 * Every other kind marks navigator entries complete.
 */
public final class ScopeLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Always uses kind 11, which takes the default branch. The entry argument is not stored; only
     * the state and the fragment are kept.
     */
    /* Library constructor (navigation's FragmentNavigator), no app caller: not built.
    public ScopeLambda(androidx.fragment.app.b_2 fragment, o0.j_2 entry, o0.l_2 state) {
        super(0);
        this.kind = 11;
        this.target = state;
        this.extra = fragment;
    }
    */

    /**
     * target and extra must have the types the chosen kind casts them to, or b() throws
     * ClassCastException.
     */
    public ScopeLambda(Object target, int kind, Object extra) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // a5.a_2
    public final Object invoke() {
        ViewModelStoreOwner storeOwner;
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory factory;
        switch (this.kind) {
            // Prefers the factory from the owner in extra when that owner implements q_2 and
            // returns non-null. Otherwise it falls back to the screen in target, which must be a
            // CardsScreen here. Kinds 1 to 9 repeat this with their own screen type.
            /* Kinds 0 (CardsScreen), 4 (LocationScreen) and 9 (StartScreen) have no caller: those screens
               build no view model through this class (Kotlin `by viewModels()`, or none). Not built.
            case 0:
                storeOwner = (r0_2) ((P4.c_2) this.extra).getValue();
                factoryOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.i();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Also reached when the owner implements q_2 but its i() returns null.
                factory = ((CardsScreen) this.target).i();
                b5.i.d("defaultViewModelProviderFactory", factory);
                return factory;
            */
            /* Kind 1 (ChatBoarding, the chatbot onboarding) is kept out of the build with that screen: not built.
            case 1:
                storeOwner = (r0_2) ((P4.c_2) this.extra).getValue();
                factoryOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.i();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((ChatBoarding) this.target).i();
                b5.i.d("defaultViewModelProviderFactory", factory);
                return factory;
            */
            case 2:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((CreateAccountScreen) this.target).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 3:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((IdealMatchScreen) this.target).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            /* Kind 4: no caller, see kind 0. Not built.
            case 4:
                storeOwner = (r0_2) ((P4.c_2) this.extra).getValue();
                factoryOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.i();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((LocationScreen) this.target).i();
                b5.i.d("defaultViewModelProviderFactory", factory);
                return factory;
            */
            case 5:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((LoginScreen) this.target).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 6:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((PreferenceScreen) this.target).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 7:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((ProfilePhotosScreen) this.target).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            case 8:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.extra).getValue();
                factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((ProfileScreen) this.target).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            /* Kind 9: no caller, see kind 0. Not built.
            case 9:
                storeOwner = (r0_2) ((P4.c_2) this.extra).getValue();
                factoryOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.i();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = ((StartScreen) this.target).i();
                b5.i.d("defaultViewModelProviderFactory", factory);
                return factory;
            */
            /* Kinds 10 and up were library code (datastore file path, navigation's
               FragmentNavigator), no app caller: not built.
            // Example: name "user" gives the path files dir/datastore/user.preferences_pb. The
            // application context's files dir is used even when target is a narrower context.
            case 10:
                Context context = (Context) this.target;
                b5.i.d("applicationContext", context);
                String name = ((a0.b_2) this.extra).a;
                b5.i.e("name", name);
                String fileName = b5.i.h(name, ".preferences_pb");
                b5.i.e("fileName", fileName);
                return new File(context.getApplicationContext().getFilesDir(), b5.i.h("datastore/", fileName));
            // Every kind from 11 up lands here. target must be an o0.l_2 and extra a b_2.
            default:
                o0.l_2 navigatorState = (o0.l_2) this.target;
                // Each entry in the state's f.j value is passed to b, in iteration order.
                Iterator it = ((Iterable) ((n5.v_2) navigatorState.f.j).getValue()).iterator();
                while (it.hasNext()) {
                    o0.j_2 entry = (o0.j_2) it.next();
                    // Level 2 is Log.VERBOSE. The check uses the "FragmentManager" tag, while the
                    // message is written under "FragmentNavigator".
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + ((androidx.fragment.app.b_2) this.extra) + " viewmodel being cleared");
                    }
                    navigatorState.b(entry);
                }
                // Returns the constant P4.j_2.a once every entry is handled. It returns at once if
                // there are no entries.
                return P4.j_2.a;
            */
            default:
                throw new IllegalArgumentException("ScopeLambda kind " + kind);
        }
    }
}
