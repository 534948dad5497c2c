/*
 * Callback receiving one VehicleInfo object on success, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

import your.pack.harta.Objects.VehicleInfo;

public interface VehicleStatusDelegate
{
    public void statusData(VehicleInfo status);

    public void statusDataError();
}
