/*
 * Single no-argument callback, proximityDismissDialog, which passes nothing to the implementer.
 */
package your.pack.harta.Interfaces;

public interface ProximityDismissDialogDelegate
{
    public void proximityDismissDialog();
}
