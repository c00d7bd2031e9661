package com.example.musicteaching.utils.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.musicteaching.utils.screening.bean.DeviceInfo;
import com.example.musicteaching.utils.screening.listener.DLNARegistryListener;
import com.example.musicteaching.utils.screening.listener.DLNAStateCallback;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Finds the MediaRenderers (TVs) on the network with SSDP: an M-SEARCH sent over UDP to the search
 * address, each answer's LOCATION read as a UPnP device description, and the devices that offer an
 * AVTransport service handed to the registered listeners.
 */
public class DLNAManager {
    private static final String TAG = "DLNAManager";
    /**
     * Where M-SEARCH goes, as host:port: this system property when set (a renderer on this machine),
     * else the SSDP multicast group.
     */
    public static final String SEARCH_ADDRESS_PROPERTY = "musicteaching.ssdp";
    private static final String SSDP_ADDRESS = "239.255.255.250:1900";
    private static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static boolean isDebugMode;
    private static DLNAManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DLNARegistryListener> listeners = new CopyOnWriteArrayList<>();
    /** UDN -> device, in the order found. */
    private final Map<String, DeviceInfo> devices = new LinkedHashMap<>();
    private DatagramSocket socket;
    private DLNAStateCallback stateCallback;

    public static synchronized DLNAManager getInstance() {
        if (instance == null) {
            instance = new DLNAManager();
        }
        return instance;
    }

    public static void setIsDebugMode(boolean isDebugMode) {
        DLNAManager.isDebugMode = isDebugMode;
    }

    static void log(String msg) {
        if (isDebugMode) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Opens the socket that searches and hears the answers, then reports onConnected; onDisconnected
     * follows when the socket closes (destroy) or can't be opened.
     */
    public void init(Context context, DLNAStateCallback callback) {
        stateCallback = callback;
        if (socket == null) {
            try {
                socket = new DatagramSocket();
            } catch (IOException e) {
                Log.e(TAG, "init", e);
                mainHandler.post(callback::onDisconnected);
                return;
            }
            final DatagramSocket listening = socket;
            new Thread(() -> receive(listening), TAG).start();
        }
        mainHandler.post(callback::onConnected);
    }

    public void registerListener(DLNARegistryListener listener) {
        listeners.add(listener);
    }

    /**
     * Sends one M-SEARCH for MediaRenderers, which answer within maxWaitSeconds (its MX).
     */
    public void startBrowser(int maxWaitSeconds) {
        final DatagramSocket searching = socket;
        final String address = System.getProperty(SEARCH_ADDRESS_PROPERTY, SSDP_ADDRESS);
        final String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: "
                + maxWaitSeconds + "\r\nST: " + MEDIA_RENDERER + "\r\n\r\n";
        new Thread(() -> {
            try {
                int colon = address.lastIndexOf(':');
                byte[] data = request.getBytes(StandardCharsets.UTF_8);
                searching.send(new DatagramPacket(data, data.length,
                        InetAddress.getByName(address.substring(0, colon)), Integer.parseInt(address.substring(colon + 1))));
                log(request);
            } catch (IOException e) {
                Log.e(TAG, "M-SEARCH", e);
            }
        }, TAG).start();
    }

    /**
     * Stops the search, forgets the devices and listeners; the next getInstance starts afresh.
     */
    public void destroy() {
        synchronized (DLNAManager.class) {
            instance = null;
        }
        listeners.clear();
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    private void receive(DatagramSocket listening) {
        byte[] buffer = new byte[4096];
        while (!listening.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                listening.receive(packet);
            } catch (IOException e) {
                break;
            }
            String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            log(answer);
            for (String line : answer.split("\r\n")) {
                if (line.regionMatches(true, 0, "LOCATION:", 0, 9)) {
                    addDevice(line.substring(9).trim());
                }
            }
        }
        DLNAStateCallback callback = stateCallback;
        if (callback != null) {
            mainHandler.post(callback::onDisconnected);
        }
    }

    /**
     * Reads the description at location and keeps the device that holds an AVTransport service.
     */
    private void addDevice(String location) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(location).getDocumentElement();
            String base = child(root, "URLBase");
            NodeList services = root.getElementsByTagNameNS("*", "service");
            for (int i = 0; i < services.getLength(); i++) {
                Element service = (Element) services.item(i);
                String type = child(service, "serviceType");
                if (type == null || !type.contains(":service:AVTransport:")) {
                    continue;
                }
                // service < serviceList < device
                Element device = (Element) service.getParentNode().getParentNode();
                DeviceInfo info = new DeviceInfo();
                info.setUdn(child(device, "UDN"));
                info.setName(child(device, "friendlyName"));
                info.setModelName(child(device, "modelName"));
                info.setControlUrl(new URL(new URL(base != null ? base : location), child(service, "controlURL")).toString());
                List<DeviceInfo> list;
                synchronized (devices) {
                    devices.put(info.getUdn() != null ? info.getUdn() : location, info);
                    list = new ArrayList<>(devices.values());
                }
                mainHandler.post(() -> {
                    for (DLNARegistryListener listener : listeners) {
                        listener.onDeviceChanged(list);
                    }
                });
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "description " + location, e);
        }
    }

    /** The trimmed text of the element's first child of that name, or null. */
    private static String child(Element element, String name) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (name.equals(node.getLocalName())) {
                return node.getTextContent().trim();
            }
        }
        return null;
    }
}
