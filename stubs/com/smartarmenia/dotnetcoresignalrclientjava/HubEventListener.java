/*
 * Stand-in for the .NET Core SignalR Java client's HubEventListener: that client is not served by
 * any registry here. Gets the messages of the event it was subscribed to.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubEventListener {

    void onEventMessage(HubMessage message);
}
