/*
 * Callback receiving a VehiclesPositions list plus a boxed Boolean ifShouldFocusMap, which may
 * therefore be null, or a no-argument error.
 */
package your.pack.harta.Interfaces;

import java.util.ArrayList;

import your.pack.harta.Objects.VehiclesPositions;

public interface VehiclesPositionsDelegate
{
    public void getVehiclesPositionsOK(ArrayList<VehiclesPositions> data, Boolean ifShouldFocusMap);

    public void getVehiclesPositionsError();
}
