/*
 * Callback receiving a raw JSONObject response, or a no-argument error notice.
 */
package your.pack.harta.Interfaces;

import org.json.JSONObject;

public interface UserStatusDelegate
{
    public void userStatusResponse(JSONObject response);

    public void userStatusError();
}
