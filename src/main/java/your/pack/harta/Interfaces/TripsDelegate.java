/*
 * Six track callbacks: four no-argument outcomes, a raw untyped ArrayList for vehiclesDailyOK, and
 * an error that carries a message string.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

public interface TripsDelegate
{
    public void vehicleTrackEvents();

    public void vehicleTrackPositionsOK();

    public void vehicleTracksOK();

    public void vehicleTracksEmpty();

    public void vehiclesDailyOK(ArrayList vehicles);

    public void  trackDownloadError(String message);
}
