/*
 * Maps one event on a track from JSON into a Realm object: event name and value, position, speed
 * and a timestamp kept as the raw string. trackId is never read from JSON and stays null until
 * assigned. There is no primary key, so every write adds a row. The realmGet$/realmSet$ methods
 * serve Realm's proxy access to these fields.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.your_pack_harta_Objects_TrackEventRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackEvent extends RealmObject implements your_pack_harta_Objects_TrackEventRealmProxyInterface {
	public Integer trackId;
	public Double latitude;
	public Double longitude;
	public String eventName;
	public String eventValue;
	public Double speed;
	public String timestamp;

	public TrackEvent() {}

	public TrackEvent(JSONObject event_json) {
		try {
			// Fields are read in this order inside one try. If a getter throws, for example on a
			// Speed given as a non-numeric string, Timestamp stays null while the event name,
			// value and position are kept.
			if (!event_json.isNull("EventName")) eventName = event_json.getString("EventName");
			if (!event_json.isNull("EventValue")) eventValue = event_json.getString("EventValue");
			if (!event_json.isNull("Latitude")) latitude = event_json.getDouble("Latitude");
			if (!event_json.isNull("Longitude")) longitude = event_json.getDouble("Longitude");
			if (!event_json.isNull("Speed")) speed = event_json.getDouble("Speed");
			// The timestamp is stored exactly as the string in the JSON, with no parsing or
			// time-zone handling.
			if (!event_json.isNull("Timestamp")) timestamp = event_json.getString("Timestamp");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Integer realmGet$trackId() { return trackId; }

	@Override
	public void realmSet$trackId(Integer trackId) { this.trackId = trackId; }

	@Override
	public Double realmGet$latitude() { return latitude; }

	@Override
	public void realmSet$latitude(Double latitude) { this.latitude = latitude; }

	@Override
	public Double realmGet$longitude() { return longitude; }

	@Override
	public void realmSet$longitude(Double longitude) { this.longitude = longitude; }

	@Override
	public String realmGet$eventName() { return eventName; }

	@Override
	public void realmSet$eventName(String eventName) { this.eventName = eventName; }

	@Override
	public String realmGet$eventValue() { return eventValue; }

	@Override
	public void realmSet$eventValue(String eventValue) { this.eventValue = eventValue; }

	@Override
	public Double realmGet$speed() { return speed; }

	@Override
	public void realmSet$speed(Double speed) { this.speed = speed; }

	@Override
	public String realmGet$timestamp() { return timestamp; }

	@Override
	public void realmSet$timestamp(String timestamp) { this.timestamp = timestamp; }
}
