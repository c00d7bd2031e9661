package com.example.musicteaching.utils.screening.listener;

/**
 * DLNAManager's state, on the main thread: onConnected once it can search for devices,
 * onDisconnected when it stops.
 */
public interface DLNAStateCallback {
    void onConnected();

    void onDisconnected();
}
