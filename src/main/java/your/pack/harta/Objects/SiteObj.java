/*
 * Plain, non-persisted holder for a site's name and its mobile and realtime API URLs. Each is read
 * from the JSON key spelled exactly like the field, and only when that key is present.
 */
package your.pack.harta.Objects;

import org.json.JSONObject;

public class SiteObj {
	
	public String SiteName;
	public String RealtimeApiUrl;
	public String MobileApiUrl;

    public SiteObj() {
    }

	public SiteObj(final JSONObject json_obj){
        try {
			if (json_obj.has("SiteName")) SiteName = json_obj.getString("SiteName");
			if (json_obj.has("MobileApiUrl")) MobileApiUrl = json_obj.getString("MobileApiUrl");
			if (json_obj.has("RealtimeApiUrl")) RealtimeApiUrl = json_obj.getString("RealtimeApiUrl");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
