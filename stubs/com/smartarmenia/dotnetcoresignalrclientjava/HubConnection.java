/*
 * Stand-in for the .NET Core SignalR Java client's HubConnection: that client is not served by any
 * registry here. What the app does with a hub connection; WebSocketHubConnectionP2 is the one kind.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnection {

    void connect();

    void disconnect();

    void addListener(HubConnectionListener listener);

    void subscribeToEvent(String eventName, HubEventListener eventListener);
}
