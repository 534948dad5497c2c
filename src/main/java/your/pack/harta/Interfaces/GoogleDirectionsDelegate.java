/*
 * Single callback handing a raw JSONObject to the implementer, with no error path.
 */
package your.pack.harta.Interfaces;

import org.json.JSONObject;

public interface GoogleDirectionsDelegate
{
    public void googleDirections(JSONObject data);
}
