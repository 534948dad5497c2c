/*
 * Callback receiving the full VehiclesPositions list on success, or a no-argument refreshError
 * notice.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

import your.pack.harta.Objects.VehiclesPositions;

public interface RefreshVehicleData
{
    public void refreshVehicleData(ArrayList<VehiclesPositions> allValues);

    public void refreshError();
}
