package com.example.musicteaching.utils.screening.listener;

import com.example.musicteaching.utils.screening.bean.DeviceInfo;

/**
 * The result of DLNAPlayer.connect, on the main thread. onConnect gets CONNECT_SUCCESS when the
 * renderer answered; onDisconnect gets the UPnP error code or HTTP status of the failed request
 * (-1 when the renderer could not be reached) and where the device was lost (FROM_CONNECT).
 */
public interface DLNADeviceConnectListener {
    int CONNECT_SUCCESS = 100000;
    int FROM_CONNECT = 1;

    void onConnect(DeviceInfo deviceInfo, int statusCode);

    void onDisconnect(DeviceInfo deviceInfo, int errorCode, int disconnectFrom);
}
