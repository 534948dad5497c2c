/*
 * Same shape as AddressCallback: an address string on success, otherwise a bare error.
 */
package your.pack.harta.Interfaces;

public interface GeocoderAddressCallback
{
    public void onSuccessResponse(String address);

    public void onErrorResponse();
}
