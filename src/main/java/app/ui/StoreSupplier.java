package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the owner from a P4.c_2 source on each b call. Even kinds 0 to 18 return the owner's f().
 * Odd kinds 1 to 19 return its a(), or a fallback.
 */
public final class StoreSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    /**
     * For kinds 0 to 19, the source must be a P4.c_2 whose value is an r0_2, or b() throws
     * ClassCastException.
     */
    public StoreSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override // a5.a_2
    public final Object invoke() {
        ViewModelStoreOwner storeOwner;
        HasDefaultViewModelProviderFactory extrasOwner;
        switch (this.kind) {
            // getValue() is called on every b call; nothing is cached in this class.
            /* Kinds 0/1 (CardsScreen), 8/9 (LocationScreen) and 18/19 (StartScreen) have no caller: those
               screens build no view model through this class (Kotlin `by viewModels()`, or none). Not built.
            case 0:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 1:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                // A null owner also fails instanceof, so it gets the m0.a_2.b fallback instead of
                // throwing. An owner that does not implement q_2 gets the same fallback.
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            */
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 3:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 5:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 7:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            /* Kinds 8/9: no caller, see kinds 0/1. Not built.
            case 8:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 9:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            */
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 11:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 13:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 14:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 15:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 17:
                storeOwner = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            /* Kinds 18/19: no caller, see kinds 0/1. Not built.
            case 18:
                return ((r0_2) ((P4.c_2) this.source).getValue()).f();
            case 19:
                storeOwner = (r0_2) ((P4.c_2) this.source).getValue();
                extrasOwner = storeOwner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) storeOwner : null;
                return extrasOwner != null ? extrasOwner.a() : m0.a_2.b;
            */
            // Any kind outside 0 to 19, including negatives, returns the source itself without
            // casting.
            default:
                return this.source;
        }
    }
}
