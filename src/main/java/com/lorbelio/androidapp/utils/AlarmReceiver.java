package com.lorbelio.androidapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import helpers.AlarmHandler;

import v2.p_2;

/**
 * Receives alarm broadcasts on the main thread and passes the context and intent to AlarmHandler.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        p_2.g(context);
        AlarmHandler.handleAlarm(context, intent);
    }
}
