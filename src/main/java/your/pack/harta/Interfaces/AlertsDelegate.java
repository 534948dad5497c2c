/*
 * Callback receiving a finished list of Alert objects, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

import your.pack.harta.Objects.Alert;

public interface AlertsDelegate
{
    public void alertsDownloadComplete(ArrayList<Alert> data);

    public void alertsDownloadError();
}
