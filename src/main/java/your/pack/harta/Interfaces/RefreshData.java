/*
 * Single no-argument callback, onRefreshData, which passes no data to the implementer.
 */
package your.pack.harta.Interfaces;

public interface RefreshData
{
    public void onRefreshData();
}
