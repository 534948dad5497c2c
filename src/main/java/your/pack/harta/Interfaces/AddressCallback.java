/*
 * Callback receiving an address string on success, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

public interface AddressCallback
{
    public void onSuccessResponse(String address);
    public void onErrorResponse();
}
