/*
 * Single callback passing one int vehicleID to the implementer's refreshFilterData.
 */
package your.pack.harta.Interfaces;

public interface ProximityFilterDelegate
{
    public void refreshFilterData(int vehicleID);
}
