/*
 * Stand-in for the ASP.NET SignalR Java client's ErrorCallback: that client is not served by any
 * registry here. Told of a connection's failure.
 */
package microsoft.aspnet.signalr.client;

public interface ErrorCallback {

    void onError(Throwable error);
}
