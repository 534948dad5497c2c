/*
 * Stand-in for the ASP.NET SignalR Java client's SubscriptionHandler1: that client is not served
 * by any registry here. Handles a hub message with one argument.
 */
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler1<E1> {

    void run(E1 p1);
}
