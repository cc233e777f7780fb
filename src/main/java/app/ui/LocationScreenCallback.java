package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.network.VolleyListener;
import app.viewmodel.Coordinates;
import app.viewmodel.LocationState;
import app.viewmodel.LocationViewModel;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lorbelio.socialchat.data.Gender;
import com.lorbelio.socialchat.data.User;
import com.lorbelio.socialchat.data.UserLabelType;
import com.lorbelio.socialchat.ui.LocationScreen;

import java.util.HashMap;
import java.util.HashSet;
import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves four callbacks chosen by kind. 0 takes a location fix, 1 reacts to new
 * coordinates, 2 sets view visibility from a Boolean, and any other kind reacts to a
 * LocationState.
 */
public final class LocationScreenCallback extends Lambda implements Function1 {
    public final int kind;
    public final LocationScreen screen;

    public LocationScreenCallback(LocationScreen screen, int kind) {
        super(1);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        return n(o);
    }

    public final Object n(Object o) {
        switch (kind) {
            case 0:
                {
                    // A null location still ends the fetch. The coordinates then fall back to 0, 0
                    // instead of being skipped.
                    Location location = (Location) o;
                    LocationViewModel viewModel = screen.getLocationViewModel();
                    // The fetching flag is cleared whether or not a fix arrived.
                    viewModel.isLocating = false;
                    viewModel.loading.setValue(false);
                    viewModel = screen.getLocationViewModel();
                    viewModel.lastLocation = location;
                    MutableLiveData coordinates = viewModel.coordinates;
                    double latitude = location != null ? location.getLatitude() : (double) 0;
                    double longitude = location != null ? location.getLongitude() : (double) 0;
                    coordinates.postValue(new Coordinates(latitude, longitude));
                    return Unit.INSTANCE;
                }
            case 1:
                // A null Coordinates value does nothing, and the state stays as it was.
                if (((Coordinates) o) != null) {
                    LocationViewModel viewModel = screen.getLocationViewModel();
                    // The state becomes STATE_RUNNING before either branch, so the progress view
                    // is shown (see the default kind). Only the second branch sets STATE_DONE
                    // here.
                    viewModel.stateLive.setValue(LocationState.STATE_RUNNING);
                    // The coordinates are rebuilt from lastLocation, not taken from the value
                    // passed in. With no lastLocation they stay null, and lat and lon are left out
                    // of the request body.
                    Coordinates coordinates = null;
                    Location lastLocation = viewModel.lastLocation;
                    if (lastLocation != null) {
                        double latitude = lastLocation.getLatitude();
                        Location lastLocation2 = viewModel.lastLocation;
                        double longitude = lastLocation2 != null ? lastLocation2.getLongitude() : (double) 0;
                        coordinates = new Coordinates(latitude, longitude);
                    }
                    // Only a gender that is neither FEMALE nor OTHER posts its location, and a
                    // null gender also lands here. The other users are labelled, saved and
                    // finished locally.
                    if (viewModel.user.getGender() != Gender.FEMALE && viewModel.user.getGender() != Gender.OTHER) {
                        Intrinsics.checkNotNullParameter(viewModel.repository, "repository");
                        Context context = viewModel.getApplication();
                        ScreenCallbacks callbacks = new ScreenCallbacks(3, viewModel);
                        String apiUrl = FirebaseRemoteConfig.getInstance().getString("ducky_api_url");
                        // With no configured URL the callbacks still run, with null, so the caller
                        // is notified even though nothing is sent.
                        if (TextUtils.isEmpty(apiUrl)) {
                            callbacks.invoke(null);
                            return Unit.INSTANCE;
                        }
                        // Example body: {"lat":"52.5","lon":"13.4","os":"droid"}. The coordinates
                        // are sent as strings, and "os" is always present.
                        HashMap map = new HashMap<>();
                        if (coordinates != null) {
                            map.put("lat", String.valueOf(coordinates.latitude));
                            map.put("lon", String.valueOf(coordinates.longitude));
                        }
                        map.put("os", "droid");
                        // Sets up a request queue with its dispatcher threads, then posts the location to the API
                        /* Not built: Volley's queue set-up written out in full; Volley.newRequestQueue below does the same.
                        C2.d_2 pool = new C2.d_2(5);
                        B1_2 b1 = new B1_2(pool);
                        Context applicationContext = context.getApplicationContext();
                        B1_2 contextB1 = new B1_2(applicationContext, 12);
                        I0.d_2 basicNetwork = new I0.d_2(contextB1);
                        Object deliveryStatic = i3.c_2.l;
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        i3.c_2 delivery = new i3.c_2(handler);
                        H0.m_2 queue = new H0.m_2();
                        queue.a = new AtomicInteger();
                        queue.b = new HashSet();
                        queue.c = new PriorityBlockingQueue();
                        queue.d = new PriorityBlockingQueue();
                        queue.j = new ArrayList();
                        queue.k = new ArrayList();
                        queue.e = basicNetwork;
                        queue.f = b1;
                        queue.h = new H0.i[4];
                        queue.g = delivery;
                        H0.c_2 cacheDispatcher = (H0.c_2) queue.i;
                        if (cacheDispatcher != null) {
                            cacheDispatcher.b();
                        }
                        H0.i[] dispatchers = (H0.i[]) queue.h;
                        int index = 0;
                        for (H0.i dispatcher : dispatchers) {
                            if (dispatcher != null) {
                                dispatcher.n = true;
                                dispatcher.interrupt();
                            }
                        }
                        PriorityBlockingQueue cacheQueue = (PriorityBlockingQueue) queue.c;
                        PriorityBlockingQueue networkQueue = (PriorityBlockingQueue) queue.d;
                        I0.d_2 networkImpl = (I0.d_2) queue.e;
                        i3.c_2 deliveryImpl = (i3.c_2) queue.g;
                        // One H0.c_2 thread is built over queues c and d. Then one H0.i thread
                        // starts per slot of h, four here.
                        Thread thread = new H0.c_2(cacheQueue, networkQueue, networkImpl, deliveryImpl);
                        queue.i = thread;
                        thread.start();
                        for (; index < ((H0.i[]) queue.h).length; index++) {
                            PriorityBlockingQueue networkQueue1 = (PriorityBlockingQueue) queue.d;
                            B1_2 b1Cast = (B1_2) queue.f;
                            I0.d_2 networkImpl1 = (I0.d_2) queue.e;
                            i3.c_2 deliveryImpl1 = (i3.c_2) queue.g;
                            H0.i dispatcher = new H0.i(networkQueue1, b1Cast, networkImpl1, deliveryImpl1);
                            ((H0.i[]) queue.h)[index] = dispatcher;
                            dispatcher.start();
                        }
                        */
                        RequestQueue queue = Volley.newRequestQueue(context);
                        JSONObject object = new JSONObject(map);
                        // The success and error listeners wrap the same callbacks, so both
                        // outcomes reach the same handler.
                        VolleyListener successListener = new VolleyListener(7, callbacks);
                        VolleyListener errorListener = new VolleyListener(7, callbacks);
                        /* Not built: Volley's request and queue.add written out in full; the public calls below do the same.
                        I0.f_2 request = new I0.f_2(apiUrl, object, successListener, errorListener);
                        request.t = new H0.e_2(10000);
                        request.q = queue;
                        synchronized ((HashSet) queue.b) {
                            ((HashSet) queue.b).add(request);
                        }
                        // Each request takes the next number from counter a, so the first request
                        // on this fresh queue gets 1.
                        request.p = ((AtomicInteger) queue.a).incrementAndGet();
                        request.a("add-to-queue");
                        queue.b();
                        // Requests with r unset go to queue d, and the rest go to queue c.
                        if (!request.r) {
                            ((PriorityBlockingQueue) queue.d).add(request);
                        } else {
                            ((PriorityBlockingQueue) queue.c).add(request);
                        }
                        */
                        JsonObjectRequest request = new JsonObjectRequest(apiUrl, object, successListener, errorListener);
                        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
                        queue.add(request);
                        // The queue is made for this one request: its threads stop once it ends.
                        queue.addRequestFinishedListener(finished -> queue.stop());
                    } else {
                        // The label, the rate flag and the saved copy are all set before
                        // STATE_DONE. So ".currentUser" already holds NATIVE and showRate false
                        // when state observers run.
                        viewModel.user.setLabel(UserLabelType.NATIVE);
                        viewModel.user.setShowRate(false);
                        Intrinsics.checkNotNullParameter(viewModel.repository, "repository");
                        Application application = viewModel.getApplication();
                        User user = viewModel.user;
                        Intrinsics.checkNotNullParameter(user, "user");
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
                        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                        // apply() writes to disk asynchronously, while the in-memory preferences
                        // change at once.
                        defaultSharedPreferences.edit().putString(".currentUser", new Gson().toJson(user)).apply();
                        viewModel.stateLive.setValue(LocationState.STATE_DONE);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The value is unboxed on the next line, so a null Boolean would throw there.
                Intrinsics.checkNotNull(o);
                LocationScreen.setViewVisibility(screen, ((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            default:
                LocationState state = (LocationState) o;
                // A null state is ignored. STATE_DONE hides the view and schedules notifications,
                // STATE_IDLE only hides it, and STATE_RUNNING shows it.
                if (state != null) {
                    switch (state) {
                        case STATE_DONE:
                            LocationScreen.setViewVisibility(screen, false);
                            screen.scheduleNotifications();
                            break;
                        case STATE_IDLE:
                            LocationScreen.setViewVisibility(screen, false);
                            break;
                        case STATE_RUNNING:
                            LocationScreen.setViewVisibility(screen, true);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
