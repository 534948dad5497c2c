/*
 * Stand-in for the ASP.NET SignalR Java client's Platform: that client is not served by any
 * registry here. The stand-in client needs no platform part (it uses the JDK's HttpURLConnection),
 * so loading one does nothing.
 */
package microsoft.aspnet.signalr.client;

public final class Platform {

    private Platform() {
    }

    public static void loadPlatformComponent(PlatformComponent component) {
    }
}
