/*
 * Stand-in for the ASP.NET SignalR Java client's Logger: that client is not served by any registry
 * here. Where a connection writes what it does.
 */
package microsoft.aspnet.signalr.client;

public interface Logger {

    void log(String message);
}
