/*
 * Single no-argument callback, downloadDataOK, which signals success without passing any data.
 */
package your.pack.harta.Interfaces;

public interface DownloadDataDelegate
{
    public void downloadDataOK();
}
