/*
 * Stand-in for the .NET Core SignalR Java client's WebSocketHubConnectionP2: that client is not
 * served by any registry here. A small working client over a protocol of its own, which the
 * stand-in back end shares (no WebSocket, nothing of SignalR's wire format):
 *
 *   connect() sends GET <url> (the hub URL as given, e.g. <realtime base>signalr?access_token=<token>)
 *   with the header "Authorization: Bearer <authToken>".
 *   The server answers 200 and keeps the body open, writing UTF-8 lines, each ending with "\n":
 *     line 1: the connection id;
 *     then one message a line: {"target":"<event name>","arguments":[<JSON value>, ...]}
 *     (blank lines are skipped). The server ends the body to close the connection.
 *   Each message goes to every listener's onMessage and then to the HubEventListener subscribed to
 *   its target, as a HubMessage with the arguments as they are.
 *
 * The JDK's HttpClient reads the stream on a background thread (HttpURLConnection cannot be closed
 * while a read waits); https uses the JVM's default trust store. The listeners are called on the
 * main looper, in the order of the stream, and no message is handed on after disconnect().
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebSocketHubConnectionP2 implements HubConnection {

    private final String url;
    private final String authToken;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<HubConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, HubEventListener> eventListeners = new ConcurrentHashMap<>();
    private volatile InputStream body;
    private volatile boolean stopped;

    public WebSocketHubConnectionP2(String url, String authToken) {
        this.url = url;
        this.authToken = authToken;
    }

    @Override
    public void addListener(HubConnectionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void subscribeToEvent(String eventName, HubEventListener eventListener) {
        eventListeners.put(eventName.toLowerCase(Locale.ROOT), eventListener);
    }

    /** Opens the stream on a background thread and returns at once. */
    @Override
    public void connect() {
        Thread reader = new Thread(this::read, "SignalR V3 stream");
        reader.setDaemon(true);
        reader.start();
    }

    /** Closes the stream at once; the reading thread then ends and onDisconnected comes. */
    @Override
    public void disconnect() {
        stopped = true;
        close(body);
    }

    private void read() {
        try {
            Log.d("SignalR", "connecting to " + url);
            HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).connectTimeout(Duration.ofSeconds(15)).build();
            HttpRequest request = HttpRequest.newBuilder(URI.create(url)).header("Authorization", "Bearer " + authToken).build();
            HttpResponse<InputStream> response = client.send(request, HttpResponse.BodyHandlers.ofInputStream());
            body = response.body();
            if (stopped) {
                return;
            }
            if (response.statusCode() != 200) {
                throw new IOException("HTTP " + response.statusCode() + " from " + url);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8));
            if (reader.readLine() == null) {
                throw new IOException("the stream ended before the connection id");
            }
            mainHandler.post(() -> {
                for (HubConnectionListener listener : listeners) {
                    listener.onConnected();
                }
            });
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    JsonObject json = JsonParser.parseString(line).getAsJsonObject();
                    HubMessage message = new HubMessage(json.get("target").getAsString(),
                            json.getAsJsonArray("arguments").asList().toArray(new JsonElement[0]));
                    mainHandler.post(() -> deliver(message));
                }
            }
        } catch (Exception e) {
            if (!stopped) {
                Log.d("SignalR", "failed: " + e);
                mainHandler.post(() -> {
                    for (HubConnectionListener listener : listeners) {
                        listener.onError(e);
                    }
                });
            }
        } finally {
            close(body);
            mainHandler.post(() -> {
                for (HubConnectionListener listener : listeners) {
                    listener.onDisconnected();
                }
            });
        }
    }

    private void deliver(HubMessage message) {
        if (stopped) {
            return;
        }
        for (HubConnectionListener listener : listeners) {
            listener.onMessage(message);
        }
        HubEventListener eventListener = eventListeners.get(message.getTarget().toLowerCase(Locale.ROOT));
        if (eventListener != null) {
            eventListener.onEventMessage(message);
        }
    }

    private static void close(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
