/*
 * Stand-in for the ASP.NET SignalR Java client's HubProxy: that client is not served by any
 * registry here. Keeps the handlers subscribed to a hub's messages; its HubConnection hands each
 * message to them (see HubConnection for the protocol).
 */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonElement;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HubProxy {

    private final Map<String, SubscriptionHandler1<String>> handlers = new ConcurrentHashMap<>();

    HubProxy() {
    }

    /** Only String arguments: the handler gets the message's first argument as text. */
    public void on(String eventName, SubscriptionHandler1<String> handler, Class<String> parameter) {
        handlers.put(eventName.toLowerCase(Locale.ROOT), handler);
    }

    /** The first argument is a JSON string's value, or any other JSON as its JSON text. */
    void invoke(String eventName, JsonElement[] arguments) {
        SubscriptionHandler1<String> handler = handlers.get(eventName.toLowerCase(Locale.ROOT));
        if (handler != null) {
            JsonElement first = arguments.length > 0 ? arguments[0] : null;
            handler.run(first == null || first.isJsonNull() ? null
                    : first.isJsonPrimitive() ? first.getAsString() : first.toString());
        }
    }
}
