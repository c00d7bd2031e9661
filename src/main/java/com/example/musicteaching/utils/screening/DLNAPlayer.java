/*
 * Plays a MediaInfo on a DLNA renderer by posting AVTransport SOAP actions to the device's control
 * URL. connect probes the renderer with GetTransportInfo and keeps the device only once it
 * answers. start then uses that device and the media from setDataSource: it sends
 * SetAVTransportURI with DIDL-Lite metadata, then Play, on its own thread, and reports back on the
 * main looper. For a local file, serve starts one HTTP server on a free port and records the
 * file's path under its URL-encoded media id; sendFile threads answer from that map until destroy
 * closes the server.
 */
package com.example.musicteaching.utils.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.musicteaching.utils.screening.bean.DeviceInfo;
import com.example.musicteaching.utils.screening.bean.MediaInfo;
import com.example.musicteaching.utils.screening.listener.DLNAControlCallback;
import com.example.musicteaching.utils.screening.listener.DLNADeviceConnectListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays a MediaInfo on one renderer through its AVTransport service (SOAP over HTTP):
 * SetAVTransportURI, then Play. A local file (isLocal 1) is served to the renderer over HTTP from
 * this phone while the player lives.
 */
public class DLNAPlayer {
    private static final String TAG = "DLNAPlayer";
    /**
     * Used both as the namespace of the action element and, with "#" and the action name, as the
     * SOAPACTION header.
     */
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The path of each local file being served, by its URL-encoded media id. */
    private final Map<String, String> localFiles = new ConcurrentHashMap<>();
    /**
     * Written by connect only after the renderer answered; start snapshots it.
     */
    private DeviceInfo deviceInfo;
    private MediaInfo mediaInfo;
    private DLNADeviceConnectListener connectListener;
    /**
     * Opened lazily by the first local start and closed by destroy.
     */
    private ServerSocket fileServer;

    /** A SOAP fault or HTTP error answered to an action. */
    private static class ActionException extends IOException {
        /**
         * The UPnP errorCode from the fault when the answer has one, else the HTTP status.
         */
        final int code;

        ActionException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public DLNAPlayer(Context context) {
    }

    public void setConnectListener(DLNADeviceConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    /**
     * Asks the renderer for its transport state (GetTransportInfo); an answer connects it.
     */
    public void connect(final DeviceInfo device) {
        // invoke blocks on the network, so it runs on its own thread; listeners are called back
        // through mainHandler on the main thread.
        new Thread(() -> {
            try {
                invoke(device, "GetTransportInfo", "");
                deviceInfo = device;
                mainHandler.post(() -> connectListener.onConnect(device, DLNADeviceConnectListener.CONNECT_SUCCESS));
            } catch (IOException e) {
                Log.e(TAG, "connect", e);
                // -1 marks failures with no action code, such as a refused connection.
                int code = e instanceof ActionException ? ((ActionException) e).code : -1;
                mainHandler.post(() -> connectListener.onDisconnect(device, code, DLNADeviceConnectListener.FROM_CONNECT));
            }
        }, TAG).start();
    }

    public void setDataSource(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /**
     * Hands the media to the connected renderer and starts it playing.
     */
    public void start(final DLNAControlCallback callback) {
        // Snapshot on the caller's thread, so a later connect or setDataSource does not change a
        // start already under way.
        final DeviceInfo device = deviceInfo;
        final MediaInfo media = mediaInfo;
        new Thread(() -> {
            // Tracks the step in progress, so onFailure names whichever of SetAVTransportURI or
            // Play failed.
            String action = "SetAVTransportURI";
            try {
                String uri = media.getIsLocal() == 1 ? serve(media, device) : media.getUri();
                // The metadata is itself XML, so it is escaped a second time to travel as text: an
                // "&" in the URI becomes "&amp;" inside the DIDL res, and "&amp;amp;" in
                // CurrentURIMetaData.
                invoke(device, action, "<CurrentURI>" + escape(uri) + "</CurrentURI><CurrentURIMetaData>"
                        + escape(metadata(media, uri)) + "</CurrentURIMetaData>");
                action = "Play";
                invoke(device, action, "<Speed>1</Speed>");
                mainHandler.post(() -> callback.onSuccess("Play"));
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, action, e);
                final String failed = action;
                int code = e instanceof ActionException ? ((ActionException) e).code : -1;
                mainHandler.post(() -> callback.onFailure(failed, code, e.getMessage()));
            }
        }, TAG).start();
    }

    /**
     * Stops serving local files.
     */
    public void destroy() {
        if (fileServer != null) {
            try {
                // Closing the server makes the blocked accept throw, which ends the accept loop in
                // serve.
                fileServer.close();
            } catch (IOException ignored) {
            }
            fileServer = null;
        }
        localFiles.clear();
    }

    /** Sends one AVTransport action (InstanceID 0 plus args) and returns the answer's body. */
    private static String invoke(DeviceInfo device, String action, String args) throws IOException {
        // args are XML fragments inserted as they are, so callers must escape any text in them.
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:" + action + " xmlns:u=\"" + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + args
                + "</u:" + action + "></s:Body></s:Envelope>";
        DLNAManager.log(body);
        HttpURLConnection connection = (HttpURLConnection) new URL(device.getControlUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + AV_TRANSPORT + "#" + action + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // A fault arrives on the error stream, which can be null; read then gives "".
            String answer = read(status == 200 ? connection.getInputStream() : connection.getErrorStream());
            DLNAManager.log(answer);
            if (status != 200) {
                // A status of 500 with <errorCode>402</errorCode> throws code 402; with no
                // errorCode it throws 500 and the HTTP response message.
                Matcher code = Pattern.compile("<errorCode>(\\d+)</errorCode>").matcher(answer);
                Matcher description = Pattern.compile("<errorDescription>(.*?)</errorDescription>").matcher(answer);
                throw new ActionException(code.find() ? Integer.parseInt(code.group(1)) : status,
                        description.find() ? description.group(1) : connection.getResponseMessage());
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            // Ends when read returns -1; a blocking read into a non-empty buffer does not return
            // 0.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }

    /** DIDL-Lite for the media: title, creator, class by media type, and its address. */
    private static String metadata(MediaInfo media, String uri) {
        // mediaType 1, 2 and 3 pick image, video and audio; any other value gets the generic
        // object.item.
        String itemClass = media.getMediaType() == 1 ? "object.item.imageItem"
                : media.getMediaType() == 2 ? "object.item.videoItem"
                : media.getMediaType() == 3 ? "object.item.audioItem" : "object.item";
        // The type is guessed from the media's own uri, since the served URL ends in the media id
        // and may carry no extension; String.valueOf turns a null uri into "null", and an unknown
        // type gives "*" in protocolInfo.
        String mime = URLConnection.guessContentTypeFromName(String.valueOf(media.getUri()));
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"" + escape(media.getMediaId())
                + "\" parentID=\"0\" restricted=\"1\"><dc:title>" + escape(media.getMediaName()) + "</dc:title><dc:creator>"
                + escape(media.getCreator()) + "</dc:creator><upnp:class>" + itemClass + "</upnp:class><res protocolInfo=\"http-get:*:"
                + (mime != null ? mime : "*") + ":*\">" + escape(uri) + "</res></item></DIDL-Lite>";
    }

    private static String escape(String text) {
        // "&" is replaced first so the entities added afterwards are not escaped again; null
        // becomes "".
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Serves the media's file and returns its URL, on the address this phone reaches the renderer
     * from.
     */
    private synchronized String serve(MediaInfo media, DeviceInfo device) throws IOException {
        // synchronized, so starts running at the same time share one server; port 0 lets the
        // system pick a free port.
        if (fileServer == null) {
            final ServerSocket server = new ServerSocket(0);
            fileServer = server;
            new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        final Socket socket = server.accept();
                        // One thread per connection, so a long download does not hold up accept.
                        new Thread(() -> sendFile(socket), TAG).start();
                    } catch (IOException e) {
                        break;
                    }
                }
            }, TAG).start();
        }
        // For example, "my song" becomes "my+song"; the renderer asks for "/my+song", and sendFile
        // drops the slash and looks up that exact key. Reusing a media id replaces its path.
        String key = URLEncoder.encode(media.getMediaId(), "UTF-8");
        localFiles.put(key, media.getUri());
        // Falls back to port 80 when the control URL has no port.
        URL control = new URL(device.getControlUrl());
        InetAddress local;
        try (DatagramSocket probe = new DatagramSocket()) {
            // connecting a UDP socket sends nothing; it only picks the route and so the local address
            probe.connect(InetAddress.getByName(control.getHost()), control.getPort() > 0 ? control.getPort() : 80);
            local = probe.getLocalAddress();
        }
        // The host is the local address picked for the route to the renderer, so the renderer can
        // reach it.
        return "http://" + local.getHostAddress() + ":" + fileServer.getLocalPort() + "/" + key;
    }

    /** Answers one GET or HEAD for a served file. */
    private void sendFile(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            // String.valueOf turns a closed connection's null line into "null", a single token
            // that ends up as a 404; "GET /key HTTP/1.1" splits into method, path and version.
            String[] request = String.valueOf(in.readLine()).split(" ");
            String path = request.length > 1 ? localFiles.get(request[1].substring(1)) : null;
            OutputStream out = s.getOutputStream();
            File file = path != null ? new File(path) : null;
            // An unknown key, or a path that is no longer a regular file, gets an empty 404.
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String mime = URLConnection.guessContentTypeFromName(path);
            // Connection: close, because each socket serves exactly one request and is then closed
            // by the try-with-resources.
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + (mime != null ? mime : "application/octet-stream")
                    + "\r\nContent-Length: " + file.length() + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            // HEAD gets the headers only; every other method gets the body as well.
            if (!"HEAD".equals(request[0])) {
                try (InputStream data = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = data.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "serve", e);
        }
    }
}
