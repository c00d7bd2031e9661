package com.example.musicteaching.utils.screening.listener;

/**
 * The outcome of a control request, on the main thread, named by the AVTransport action it ended
 * with. code is the UPnP error code or HTTP status of a failed action (-1 when the renderer could
 * not be reached), msg its description. onReceived gets an action's output arguments; the actions
 * DLNAPlayer.start sends have none.
 */
public interface DLNAControlCallback {
    void onSuccess(String action);

    void onFailure(String action, int code, String msg);

    void onReceived(String action, Object... args);
}
