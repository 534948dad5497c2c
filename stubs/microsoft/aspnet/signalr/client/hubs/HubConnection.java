/*
 * Stand-in for the ASP.NET SignalR Java client's HubConnection: that client is not served by any
 * registry here. A small working client over a protocol of its own, which the stand-in back end
 * shares (nothing of SignalR's wire format):
 *
 *   start() sends GET <url>/signalr/stream?hub=<hub names, comma-separated>
 *   (<url> as given, less a trailing "/"; the process-wide CookieHandler's cookies go along).
 *   The server answers 200 and keeps the body open, writing UTF-8 lines, each ending with "\n":
 *     line 1: the connection id;
 *     then one message a line: {"target":"<client method>","arguments":[<JSON value>, ...]}
 *     (blank lines are skipped). The server ends the body to close the connection.
 *   Every hub proxy gets each message: a handler that HubProxy.on(target, ...) subscribed gets the
 *   first argument as text (a JSON string's value, any other JSON value as its JSON text).
 *
 * The JDK's HttpClient reads the stream on a background thread (HttpURLConnection cannot be closed
 * while a read waits); https uses the JVM's default trust store. The connected, closed and error
 * callbacks and the handlers run on the main looper, in the order of the stream, and no handler
 * runs after disconnect().
 */
package microsoft.aspnet.signalr.client.hubs;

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
import java.net.CookieHandler;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

public class HubConnection {

    private final String url;
    private final Map<String, HubProxy> proxies = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Logger logger = message -> Log.d("SignalR", message);
    private volatile Runnable onConnected;
    private volatile Runnable onClosed;
    private volatile ErrorCallback onError;
    private volatile String connectionId;
    private volatile InputStream body;
    private volatile boolean stopped;

    public HubConnection(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public HubProxy createHubProxy(String hubName) {
        return proxies.computeIfAbsent(hubName, name -> new HubProxy());
    }

    public Logger getLogger() {
        return logger;
    }

    public void connected(Runnable callback) {
        onConnected = callback;
    }

    public void closed(Runnable callback) {
        onClosed = callback;
    }

    public void error(ErrorCallback callback) {
        onError = callback;
    }

    /** The id the server sent; kept after disconnect(). */
    public String getConnectionId() {
        return connectionId;
    }

    /** Opens the stream on a background thread; the future completes once the id has come. */
    public SignalRFuture<Void> start(ClientTransport transport) {
        SignalRFuture<Void> future = new SignalRFuture<>();
        Thread reader = new Thread(() -> read(future), "SignalR stream");
        reader.setDaemon(true);
        reader.start();
        return future;
    }

    /** Closes the stream at once; the reading thread then ends and the closed callback comes. */
    public void disconnect() {
        stopped = true;
        close(body);
    }

    private void read(SignalRFuture<Void> future) {
        try {
            String address = url + "/signalr/stream?hub=" + URLEncoder.encode(String.join(",", proxies.keySet()), "UTF-8");
            logger.log("connecting to " + address);
            HttpClient.Builder client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).connectTimeout(Duration.ofSeconds(15));
            if (CookieHandler.getDefault() != null) {
                client.cookieHandler(CookieHandler.getDefault());
            }
            HttpResponse<InputStream> response = client.build().send(HttpRequest.newBuilder(URI.create(address)).build(),
                    HttpResponse.BodyHandlers.ofInputStream());
            body = response.body();
            if (stopped) {
                return;
            }
            if (response.statusCode() != 200) {
                throw new IOException("HTTP " + response.statusCode() + " from " + address);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8));
            connectionId = reader.readLine();
            if (connectionId == null) {
                throw new IOException("the stream ended before the connection id");
            }
            logger.log("connected as " + connectionId);
            future.complete(null);
            mainHandler.post(() -> run(onConnected));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    JsonObject message = JsonParser.parseString(line).getAsJsonObject();
                    String target = message.get("target").getAsString();
                    JsonElement[] arguments = message.getAsJsonArray("arguments").asList().toArray(new JsonElement[0]);
                    mainHandler.post(() -> {
                        for (HubProxy proxy : proxies.values()) {
                            if (!stopped) {
                                proxy.invoke(target, arguments);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            if (!stopped) {
                logger.log("failed: " + e);
                future.completeExceptionally(e);
                mainHandler.post(() -> {
                    ErrorCallback callback = onError;
                    if (callback != null) {
                        callback.onError(e);
                    }
                });
            }
        } finally {
            future.completeExceptionally(new IOException("closed before connecting"));
            close(body);
            logger.log("closed");
            mainHandler.post(() -> run(onClosed));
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

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
