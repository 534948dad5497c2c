/*
 * Plain, non-persisted holder for a subscription's name, site, status, status message and
 * application id. Each is read from its same-named JSON key when present.
 */
package your.pack.harta.Objects;

import org.json.JSONObject;

public class SubscriptionObj {
	
	public String SubscriptionName;
	public String SiteName;
	public String SubscriptionStatus;
	public String StatusMessage;
	public Integer SubscriptionApplicationId;

    public SubscriptionObj() {
    }

	public SubscriptionObj(final JSONObject json_obj){
        try {
			if (json_obj.has("SubscriptionName")) SubscriptionName = json_obj.getString("SubscriptionName");
			if (json_obj.has("SiteName")) SiteName = json_obj.getString("SiteName");
			if (json_obj.has("SubscriptionStatus")) SubscriptionStatus = json_obj.getString("SubscriptionStatus");
			// Only StatusMessage also checks isNull, so a JSON null here leaves the field null
			// instead of reaching getString.
			if (json_obj.has("StatusMessage") && !json_obj.isNull("StatusMessage")) StatusMessage = json_obj.getString("StatusMessage");
			if (json_obj.has("SubscriptionApplicationId")) SubscriptionApplicationId = json_obj.getInt("SubscriptionApplicationId");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
