/*
 * Two JSON callbacks: sensor data with the int arguments vehiclePlate and iconID, and vehicle info
 * alone.
 */
package your.pack.harta.Interfaces;

import org.json.JSONObject;

public interface GetSensorDetailsDelegate
{
    public void getSensorData(JSONObject data, int vehiclePlate,int iconID);

    public void getVehicleInfo(JSONObject data);
}
