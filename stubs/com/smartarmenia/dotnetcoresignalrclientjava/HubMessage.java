/*
 * Stand-in for the .NET Core SignalR Java client's HubMessage: that client is not served by any
 * registry here. One message from the hub: its target and its JSON arguments.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.JsonElement;

import java.util.Arrays;

public class HubMessage {

    private final String target;
    private final JsonElement[] arguments;

    public HubMessage(String target, JsonElement[] arguments) {
        this.target = target;
        this.arguments = arguments;
    }

    public String getTarget() {
        return target;
    }

    public JsonElement[] getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "HubMessage{target=" + target + ", arguments=" + Arrays.toString(arguments) + "}";
    }
}
