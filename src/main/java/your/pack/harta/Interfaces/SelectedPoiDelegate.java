/*
 * Single callback handing one Poi object to the implementer through showSelectedPoi.
 */
package your.pack.harta.Interfaces;

import your.pack.harta.Objects.Poi;

public interface SelectedPoiDelegate
{
    public void  showSelectedPoi(Poi poi);
}
