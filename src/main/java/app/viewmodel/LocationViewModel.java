/*
 * Holds the location step's state across configuration changes. The flag and lastLocation are
 * plain fields. loading, coordinates and stateLive are the observable ones.
 */
package app.viewmodel;

import android.app.Application;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.UserRepository;

import com.lorbelio.socialchat.data.User;

/**
 * State of the location step (LocationScreen, driven by LocationScreenCallback): whether a fix is
 * being fetched, the last fix and its coordinates, the label request's state and the user being
 * labelled.
 */
public final class LocationViewModel extends AndroidViewModel {
    /** True while the last location is being fetched; loading shows it. */
    public boolean isLocating;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public Location lastLocation;
    public final MutableLiveData<Coordinates> coordinates = new MutableLiveData<>();
    /**
     * Starts at STATE_IDLE, so observers get a value before any request.
     */
    public final MutableLiveData<LocationState> stateLive = new MutableLiveData<>(LocationState.STATE_IDLE);
    /** The user carried in by the navigation arguments; labelled and saved by the step. */
    public User user = new User();
    /**
     * One repository per view model; it saves the labelled user.
     */
    public final UserRepository repository = new UserRepository();

    public LocationViewModel(Application application) {
        super(application);
    }
}
