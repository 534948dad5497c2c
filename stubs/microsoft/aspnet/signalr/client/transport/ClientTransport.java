/*
 * Stand-in for the ASP.NET SignalR Java client's ClientTransport: that client is not served by any
 * registry here. A type only: the stand-in HubConnection has one transport of its own (see there).
 */
package microsoft.aspnet.signalr.client.transport;

public interface ClientTransport {
}
