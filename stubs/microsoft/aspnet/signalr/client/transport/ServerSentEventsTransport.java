/*
 * Stand-in for the ASP.NET SignalR Java client's ServerSentEventsTransport: that client is not
 * served by any registry here. A type only: the stand-in HubConnection reads its own line stream
 * (see there) and logs through its own logger.
 */
package microsoft.aspnet.signalr.client.transport;

import microsoft.aspnet.signalr.client.Logger;

public class ServerSentEventsTransport implements ClientTransport {

    public ServerSentEventsTransport(Logger logger) {
    }
}
