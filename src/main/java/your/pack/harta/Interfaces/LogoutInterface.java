/*
 * Single no-argument callback, logoutAction, which carries no data to the implementer.
 */
package your.pack.harta.Interfaces;

public interface LogoutInterface
{
    public void logoutAction();
}
