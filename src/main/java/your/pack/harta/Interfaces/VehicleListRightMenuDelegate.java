/*
 * Callback passing an int index with its VehiclesPositions item, plus a separate no-argument
 * favAction.
 */
package your.pack.harta.Interfaces;

import your.pack.harta.Objects.VehiclesPositions;

public interface VehicleListRightMenuDelegate
{
    public void rightMenuItem(int index,VehiclesPositions vehiclePosition);

    public void favAction();
}
