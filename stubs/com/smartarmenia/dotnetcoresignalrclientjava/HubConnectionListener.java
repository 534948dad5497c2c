/*
 * Stand-in for the .NET Core SignalR Java client's HubConnectionListener: that client is not
 * served by any registry here. Told of a connection's state and of every message.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnectionListener {

    void onConnected();

    void onDisconnected();

    void onMessage(HubMessage message);

    void onError(Exception exception);
}
