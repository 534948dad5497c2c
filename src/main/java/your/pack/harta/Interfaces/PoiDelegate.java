/*
 * Callback receiving a finished list of Poi objects, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

import your.pack.harta.Objects.Poi;

public interface PoiDelegate
{
    public void poiDownloadComplete(ArrayList<Poi> data);

    public void poiDownloadError();
}
