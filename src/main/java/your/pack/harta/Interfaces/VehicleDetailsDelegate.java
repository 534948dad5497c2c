/*
 * Callback receiving a raw JSONArray on success, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

import org.json.JSONArray;

public interface VehicleDetailsDelegate
{
    public void vehicleDetailsData(JSONArray data);

    public void vehicleDetailsError();
}
