/*
 * Stand-in for the ASP.NET SignalR Java client's SignalRFuture: that client is not served by any
 * registry here. A future whose get() waits at most 30 s, then fails with an ExecutionException.
 */
package microsoft.aspnet.signalr.client;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SignalRFuture<V> extends CompletableFuture<V> {

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            return get(30, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            throw new ExecutionException(e);
        }
    }
}
