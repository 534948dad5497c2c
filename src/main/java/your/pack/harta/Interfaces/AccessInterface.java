/*
 * Callback pair: a boolean canExecute answer, or a bare error notice.
 */
package your.pack.harta.Interfaces;

public interface AccessInterface
{
    public void accessResponse(boolean canExecute);

    public void accessError();
}
