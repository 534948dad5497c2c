/*
 * Four no-argument outcomes: success, error, no-connection error and a separate loginErrorAlert
 * outcome.
 */
package your.pack.harta.Interfaces;

public interface LoginDelegate
{
    public void loginOK();

    public void loginError();

    public void loginNoConnectionError();

    public void loginErrorAlert();
}
