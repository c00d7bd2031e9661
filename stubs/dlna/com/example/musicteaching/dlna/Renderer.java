/*
 * Stand-in for a DLNA MediaRenderer (a TV on the network), which can't be had here: it answers
 * SSDP M-SEARCH on a UDP port of 127.0.0.1, serves its UPnP device description over HTTP, and takes
 * the AVTransport SOAP actions the app's screening code sends (SetAVTransportURI, Play,
 * GetTransportInfo), remembering the URI, its metadata and the transport state for tests to read.
 * It plays nothing. Test code (com.sun.net.httpserver).
 */
package com.example.musicteaching.dlna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Renderer {
    /** The property DLNAManager reads for its M-SEARCH address. */
    public static final String SEARCH_ADDRESS_PROPERTY = "musicteaching.ssdp";
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private static Renderer instance;

    public final String friendlyName;
    public final String udn = "uuid:" + UUID.randomUUID();
    private final HttpServer server;
    private final DatagramSocket ssdp;

    /** Every action received, by name, in order. */
    public final List<String> actions = new CopyOnWriteArrayList<>();
    /** The last CurrentURI and CurrentURIMetaData set, unescaped. */
    public volatile String uri;
    public volatile String metadata;
    /** The AVTransport state: NO_MEDIA_PRESENT, STOPPED or PLAYING. */
    public volatile String state = "NO_MEDIA_PRESENT";

    /** Starts one renderer for this JVM on free ports and points the app's search address at it. */
    public static synchronized Renderer start() {
        if (instance == null) {
            try {
                instance = new Renderer("客厅电视");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(SEARCH_ADDRESS_PROPERTY, "127.0.0.1:" + instance.ssdp.getLocalPort());
        }
        return instance;
    }

    public Renderer(String friendlyName) throws IOException {
        this.friendlyName = friendlyName;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/description.xml", this::description);
        server.createContext("/AVTransport/control", this::control);
        server.start();
        // A real MediaRenderer listens on the SSDP multicast group at port 1900 and announces
        // itself with NOTIFY messages. This socket only takes unicast M-SEARCH sent to a free
        // loopback port, which start() publishes through SEARCH_ADDRESS_PROPERTY.
        ssdp = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
        Thread thread = new Thread(this::answerSearches, "renderer-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    public String location() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/description.xml";
    }

    public void stop() {
        ssdp.close();
        server.stop(0);
    }

    /** Answers each M-SEARCH for all devices, root devices, MediaRenderers or this device. */
    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                Matcher st = Pattern.compile("(?im)^ST:\\s*(\\S+)").matcher(request);
                if (!request.startsWith("M-SEARCH") || !st.find()) {
                    continue;
                }
                String target = st.group(1);
                if (!target.equals("ssdp:all") && !target.equals("upnp:rootdevice") && !target.equals(DEVICE_TYPE) && !target.equals(udn)) {
                    continue;
                }
                // The answer goes out at once, without the random delay of up to the request's MX
                // seconds that a UPnP device waits before it answers.
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + location()
                        + "\r\nSERVER: Linux/1.0 UPnP/1.0 Renderer/1.0\r\nST: " + target + "\r\nUSN: " + udn
                        + (target.equals(udn) ? "" : "::" + target) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void description(HttpExchange exchange) throws IOException {
        // The description names an SCPDURL and an eventSubURL, but no context is created for them.
        // HttpServer answers requests to them with 404, while a real renderer serves its service
        // description and takes event subscriptions there.
        send(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + friendlyName + "</friendlyName>"
                + "<manufacturer>Stand-in</manufacturer><modelName>Renderer</modelName><UDN>" + udn + "</UDN>"
                + "<serviceList><service><serviceType>" + AV_TRANSPORT + "</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId><SCPDURL>/AVTransport/scpd.xml</SCPDURL>"
                + "<controlURL>/AVTransport/control</controlURL><eventSubURL>/AVTransport/event</eventSubURL>"
                + "</service></serviceList></device></root>");
    }

    private void control(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // SOAPACTION: "urn:schemas-upnp-org:service:AVTransport:1#Play"
        String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION"));
        String action = soapAction.substring(soapAction.indexOf('#') + 1).replace("\"", "");
        actions.add(action);
        String out = "";
        switch (action) {
            case "SetAVTransportURI":
                uri = argument(body, "CurrentURI");
                metadata = argument(body, "CurrentURIMetaData");
                state = "STOPPED";
                break;
            case "Play":
                if (uri == null) {
                    fault(exchange, 701, "Transition not available");
                    return;
                }
                state = "PLAYING";
                break;
            case "GetTransportInfo":
                out = "<CurrentTransportState>" + state + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                break;
            // Only three AVTransport actions are taken here. Stop, Pause, Seek, GetPositionInfo
            // and every other action get UPnP fault 401, where a real renderer carries them out.
            default:
                fault(exchange, 401, "Invalid Action");
                return;
        }
        send(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:" + action + "Response xmlns:u=\"" + AV_TRANSPORT + "\">" + out + "</u:" + action
                + "Response></s:Body></s:Envelope>");
    }

    private static String argument(String body, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(body);
        return matcher.find() ? matcher.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&") : null;
    }

    private static void fault(HttpExchange exchange, int code, String description) throws IOException {
        send(exchange, 500, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode><errorDescription>"
                + description + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>");
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
