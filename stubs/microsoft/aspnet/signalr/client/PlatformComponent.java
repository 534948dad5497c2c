/*
 * Stand-in for the ASP.NET SignalR Java client's PlatformComponent: that client is not served by
 * any registry here. A type only; see Platform.
 */
package microsoft.aspnet.signalr.client;

public interface PlatformComponent {
}
