/*
 * Maps one recorded position of a track from JSON into a Realm object: heading, coordinates, speed
 * and a raw timestamp string. trackId is not read from JSON and stays null until assigned. With no
 * primary key, each written position adds a row. The realmGet$/realmSet$ methods serve Realm's
 * proxy access to these fields.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.your_pack_harta_Objects_TrackPositionRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackPosition extends RealmObject implements your_pack_harta_Objects_TrackPositionRealmProxyInterface {
    public Integer trackId;
    public Integer direction;
    public Double latitude;
    public Double longitude;

    public String timestamp;

    public Double speed;


    public TrackPosition() {
    }

    public TrackPosition(JSONObject track_json) {
        try {
            // Direction is read with getInt, which truncates a fractional heading, so 45.7 is
            // stored as 45. Because Direction is read first, a failure here leaves every later
            // field null.
            if (!track_json.isNull("Direction")) direction = track_json.getInt("Direction");
            if (!track_json.isNull("Latitude")) latitude = track_json.getDouble("Latitude");
            if (!track_json.isNull("Longitude")) longitude = track_json.getDouble("Longitude");
            if (!track_json.isNull("Speed")) speed = track_json.getDouble("Speed");
            // Timestamp is kept as the raw string and is not parsed.
            if (!track_json.isNull("Timestamp")) timestamp = track_json.getString("Timestamp");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Integer realmGet$trackId() { return trackId; }

    @Override
    public void realmSet$trackId(Integer trackId) { this.trackId = trackId; }

    @Override
    public Integer realmGet$direction() { return direction; }

    @Override
    public void realmSet$direction(Integer direction) { this.direction = direction; }

    @Override
    public Double realmGet$latitude() { return latitude; }

    @Override
    public void realmSet$latitude(Double latitude) { this.latitude = latitude; }

    @Override
    public Double realmGet$longitude() { return longitude; }

    @Override
    public void realmSet$longitude(Double longitude) { this.longitude = longitude; }

    @Override
    public String realmGet$timestamp() { return timestamp; }

    @Override
    public void realmSet$timestamp(String timestamp) { this.timestamp = timestamp; }

    @Override
    public Double realmGet$speed() { return speed; }

    @Override
    public void realmSet$speed(Double speed) { this.speed = speed; }
}
