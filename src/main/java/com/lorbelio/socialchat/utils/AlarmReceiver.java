package com.lorbelio.socialchat.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui2.NotificationHandler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives alarm broadcasts on the main thread and passes the context and intent to
 * NotificationHandler, once a Remote Config fetch has completed.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNull(context);
        FirebaseRemoteConfig.getInstance().fetch().addOnCompleteListener(new NotificationHandler(context, intent, 0));
    }
}
