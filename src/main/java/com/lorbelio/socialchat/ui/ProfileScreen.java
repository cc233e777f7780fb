/*
 * Profile fragment that binds its layout, gives three views a ProfileClickListener with indexes 0
 * to 2, and observes the view model's currentUser for as long as the view lives. A GetContent
 * launcher passes a picked Uri to ProfileViewModel.setPhoto. The view model comes from a
 * ViewModelLazy whose store, factory and extras suppliers all share one lazy owner, and it is
 * created on the first getProfileViewModel() call.
 */
package com.lorbelio.socialchat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ButtonImageTextBindingBase;
import app.ui.ObserverAdapter;
import app.ui.ProfileClickListener;
import app.ui.ProfileResetAction;
import app.ui.ScopeLambda;
import app.ui.ScreenCallbacks;
import app.ui.StoreSupplier;
import app.viewmodel.ProfileViewModel;
import app.web.ComponentFactory;

import com.lorbelio.socialchat.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;

public final class ProfileScreen extends Fragment {
    // Cache that is cleared when the view is destroyed.
    public LinkedHashMap pendingCallbacks;
    public ButtonImageTextBindingBase binding;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher pickPhoto;

    public ProfileScreen() {
        super();
        this.pendingCallbacks = new LinkedHashMap<>();
        // ProfileResetAction(this, 1) is given to ComponentFactory to compute ownerLazy.
        // LazyThreadSafetyMode.NONE takes no lock on first computation.
        ProfileResetAction fragmentHolder = new ProfileResetAction(this, 1);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(13, fragmentHolder));
        // The two StoreSupplier instances and the ScopeLambda in the factory slot all read
        // ownerLazy, so the store, factory and extras come from one owner.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new StoreSupplier(16, ownerLazy), new ScopeLambda(this, 8, ownerLazy), new StoreSupplier(17, ownerLazy));
        // Registered in the constructor because activity result callers must be registered before
        // the fragment is created.
        this.pickPhoto = this.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // A cancelled pick gives null and leaves the avatar as it is.
            if (uri != null) {
                // The view model is resolved at callback time, not captured when the launcher is
                // registered.
                this.getProfileViewModel().setPhoto(uri);
            }
        });
    }

    public final ProfileViewModel getProfileViewModel() {
        Object current = this.viewModel.getValue();
        return (ProfileViewModel) current;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.profile_screen_layout, container, false);
        // bind works on the view inflated just above, so the layout and the binding type must
        // match.
        this.binding = DataBindingUtil.bind(view);
        // Each view is looked up only through a non-null binding. With no binding, none of the
        // three gets a listener.
        View binding = this.binding != null ? this.binding.iconView : null;
        if (binding != null) {
            binding.setOnClickListener(new ProfileClickListener(this, 0));
        }

        View binding2 = this.binding != null ? this.binding.imageButton : null;
        if (binding2 != null) {
            binding2.setOnClickListener(new ProfileClickListener(this, 1));
        }

        View binding3 = this.binding != null ? this.binding.button : null;
        if (binding3 != null) {
            binding3.setOnClickListener(new ProfileClickListener(this, 2));
        }

        // The view lifecycle owner removes this observer when the view is destroyed.
        // ObserverAdapter wraps ScreenCallbacks built with this fragment.
        this.getProfileViewModel().currentUser.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new ScreenCallbacks(2, this), 1));
        ViewDataBinding fragmentLayoutVh = (ViewDataBinding) this.binding;
        // With no binding, null is returned and the fragment has no view.
        return fragmentLayoutVh != null ? fragmentLayoutVh.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptied after the super call; the map instance stays for the next view.
        pendingCallbacks.clear();
    }

    /**
     * Always 0; it is set in the static block below.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
