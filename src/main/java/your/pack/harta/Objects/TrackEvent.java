package your.pack.harta.Objects;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackEvent extends RealmObject {
	public Integer trackId;
	public Double latitude;
	public Double longitude;
	public String eventName;
	public String eventValue;
	public Double speed;
	public String timestamp;

	public TrackEvent() {}

	/**
	 * trackId is never read from JSON and stays null until assigned. Timestamp stays raw text.
	 */
	public TrackEvent(JSONObject event_json) {
		try {
			if (!event_json.isNull("EventName")) eventName = event_json.getString("EventName");
			if (!event_json.isNull("EventValue")) eventValue = event_json.getString("EventValue");
			if (!event_json.isNull("Latitude")) latitude = event_json.getDouble("Latitude");
			if (!event_json.isNull("Longitude")) longitude = event_json.getDouble("Longitude");
			// Speed is a Double here, whereas ProximityObj stores it as an Integer.
			if (!event_json.isNull("Speed")) speed = event_json.getDouble("Speed");
			if (!event_json.isNull("Timestamp")) timestamp = event_json.getString("Timestamp");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
