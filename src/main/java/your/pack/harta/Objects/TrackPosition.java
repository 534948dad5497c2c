package your.pack.harta.Objects;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackPosition extends RealmObject {
    public Integer trackId;
    public Integer direction;
    public Double latitude;
    public Double longitude;

    public String timestamp;

    public Double speed;


    public TrackPosition() {
    }

    /**
     * trackId is not among the parsed keys and stays null. Direction is read first, so if it
     * fails, no coordinates are parsed.
     */
    public TrackPosition(JSONObject track_json) {
        try {
            if (!track_json.isNull("Direction")) direction = track_json.getInt("Direction");
            if (!track_json.isNull("Latitude")) latitude = track_json.getDouble("Latitude");
            if (!track_json.isNull("Longitude")) longitude = track_json.getDouble("Longitude");
            if (!track_json.isNull("Speed")) speed = track_json.getDouble("Speed");
            if (!track_json.isNull("Timestamp")) timestamp = track_json.getString("Timestamp");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
