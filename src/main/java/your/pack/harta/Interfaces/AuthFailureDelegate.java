/*
 * Single no-argument callback, authFailure, which passes no details to the implementer.
 */
package your.pack.harta.Interfaces;

public interface AuthFailureDelegate
{
    public void authFailure();
}
