package com.elbenor.learning.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elbenor.learning.R;

/**
 * Registered by a screen for CONNECTIVITY_ACTION while it is resumed: tells the user with a toast
 * when the connection drops and when it comes back.
 */
public class NoInternetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The sticky broadcast delivered on registration only repeats the current state.
        if (isInitialStickyBroadcast()) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            Toast.makeText(context, R.string.connection_restored, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.network, Toast.LENGTH_SHORT).show();
        }
    }
}
