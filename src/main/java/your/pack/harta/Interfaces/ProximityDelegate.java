/*
 * Callback receiving a list of ProximityObj results on success, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

import your.pack.harta.Objects.ProximityObj;

public interface ProximityDelegate
{
    public void proximityDownloadComplete(ArrayList<ProximityObj> data);

    public void proximityDownloadError();
}
