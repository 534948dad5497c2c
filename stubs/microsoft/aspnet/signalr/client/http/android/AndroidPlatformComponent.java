/*
 * Stand-in for the ASP.NET SignalR Java client's AndroidPlatformComponent: that client is not
 * served by any registry here. A type only; see Platform.
 */
package microsoft.aspnet.signalr.client.http.android;

import microsoft.aspnet.signalr.client.PlatformComponent;

public class AndroidPlatformComponent implements PlatformComponent {
}
