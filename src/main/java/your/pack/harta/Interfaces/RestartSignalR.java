/*
 * Single no-argument callback, restartSignalR, which carries no data to the implementer.
 */
package your.pack.harta.Interfaces;

public interface RestartSignalR
{
    public void restartSignalR();
}
