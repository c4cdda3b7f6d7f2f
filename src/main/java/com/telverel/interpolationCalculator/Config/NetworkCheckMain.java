/*
 * Keeps a process-wide online flag. Each registerNetworkCallback call reads the active network
 * once, and the first call also registers a callback that updates the flag as networks become
 * available or are lost. isOnline only reads the flag, so it reports false until
 * registerNetworkCallback has run at least once. The registered flag stops later calls from adding
 * a second callback.
 */
package com.telverel.interpolationCalculator.Config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

public class NetworkCheckMain {
    /**
     * Static, so every caller in the process sees the same value that the connectivity callback
     * writes.
     */
    private static boolean online = false;
    private static boolean registered = false;

    // Membaca status jaringan saat ini, lalu mengikuti perubahannya lewat callback (didaftarkan sekali)
    public static void registerNetworkCallback(Context context) {
        // The service is looked up through the application context, so the lookup is not tied to
        // the lifetime of the passed-in context.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        online = activeNetwork != null && activeNetwork.isConnected();

        if (!registered) {
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(),
                    new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(@NonNull Network network) {
                            // Any network reported available marks the app online, even when
                            // another network was already active.
                            online = true;
                        }

                        @Override
                        public void onLost(@NonNull Network network) {
                            // offline hanya jika tidak ada jaringan lain yang masih aktif
                            NetworkInfo remaining = connectivityManager.getActiveNetworkInfo();
                            online = remaining != null && remaining.isConnected();
                        }
                    });
            // Set only after registration returns, so if registration throws, a later call tries
            // again.
            registered = true;
        }
    }

    public static boolean isOnline() {
        return online;
    }
}
