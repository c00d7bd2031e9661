package com.example.musicteaching.utils.screening.listener;

import com.example.musicteaching.utils.screening.bean.DeviceInfo;

import java.util.List;

/**
 * Told on the main thread each time the list of renderers found changes; the list is a copy.
 */
public interface DLNARegistryListener {
    void onDeviceChanged(List<DeviceInfo> deviceList);
}
