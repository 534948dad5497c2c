/*
 * Single no-argument callback, downloadComplete, which carries no data with the notice.
 */
package your.pack.harta.Interfaces;

public interface DownloadCompleteDelegate
{
    public void downloadComplete();
}
