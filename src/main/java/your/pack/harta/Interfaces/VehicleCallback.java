/*
 * Success/error pair in which neither callback carries any data to the implementer.
 */
package your.pack.harta.Interfaces;

public interface VehicleCallback
{
    public void onSuccessResponse();

    public void onErrorResponse();
}
