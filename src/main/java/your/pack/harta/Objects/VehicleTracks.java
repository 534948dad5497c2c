/*
 * Holds one track segment of a vehicle as a Realm object keyed by trackId. It stores start and end
 * times as strings, along with coordinates, distance, duration and speed figures, and engine and
 * stationary flags. The JSON constructor maps capitalized keys onto fields; vehicleId is not among
 * them, so it stays null until assigned. Each field has a realmGet$/realmSet$ pair for Realm's
 * proxy interface that reads or writes it directly.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.your_pack_harta_Objects_VehicleTracksRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleTracks extends RealmObject implements your_pack_harta_Objects_VehicleTracksRealmProxyInterface {

    /**
     * Primary key, yet read last from the JSON; a failed earlier read leaves it null.
     */
    @PrimaryKey
    public Integer trackId;
    public Integer vehicleId;

    /**
     * Start and end times are kept as the raw strings from the JSON, not parsed.
     */
    public String startDateTime;
    public String endDateTime;

    public Double averageSpeed;
    public Double distanceKm;
    public Integer durationSec;
    public Double endLatitude;
    public Double endLongitude;

    public Double startLatitude;
    public Double startLongitude;

    /**
     * Boolean wrappers stay null when the key is absent, so a missing key gives null, distinct
     * from false.
     */
    public Boolean engineOn;
    public Integer maxSpeed;
    public Boolean stationary;
    public String startAddress;
    public String endAddress;
    /**
     * Reads keys in alphabetical order, each only if it is present and non-null. If one value
     * cannot be converted, the JSONException is caught and printed and the rest are skipped. For
     * example, a DurationSec of "n/a" leaves EndDateTime through TrackId null, and both addresses
     * null rather than empty.
     */
    public VehicleTracks(JSONObject object){
        try {
            if(!object.isNull("AverageSpeed"))this.averageSpeed = object.getDouble("AverageSpeed");
            if(!object.isNull("DistanceKm"))this.distanceKm = object.getDouble("DistanceKm");
            if(!object.isNull("DurationSec"))this.durationSec = object.getInt("DurationSec");
            if(!object.isNull("EndDateTime"))this.endDateTime = object.getString("EndDateTime");
            if(!object.isNull("EndLatitude"))this.endLatitude = object.getDouble("EndLatitude");
            if(!object.isNull("EndLongitude"))this.endLongitude = object.getDouble("EndLongitude");
            if(!object.isNull("EngineOn"))this.engineOn = object.getBoolean("EngineOn");
            if(!object.isNull("MaxSpeed"))this.maxSpeed = object.getInt("MaxSpeed");
            if(!object.isNull("StartDateTime"))this.startDateTime = object.getString("StartDateTime");
            if(!object.isNull("StartLatitude"))this.startLatitude = object.getDouble("StartLatitude");
            if(!object.isNull("StartLongitude"))this.startLongitude = object.getDouble("StartLongitude");
            if(!object.isNull("Stationary"))this.stationary = object.getBoolean("Stationary");
            if(!object.isNull("TrackId"))this.trackId = object.getInt("TrackId");
            // Only reached without an exception, giving empty address strings in place of null.
            this.startAddress = "";
            this.endAddress = "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No-argument form Realm uses when it creates instances; all fields start null, addresses
     * included.
     */
    public VehicleTracks(){

    }

    /**
     * Proxy accessors follow; each get returns its field and each set assigns it with no
     * validation, nulls included.
     */
    @Override
    public Integer realmGet$trackId() { return trackId; }

    @Override
    public void realmSet$trackId(Integer trackId) { this.trackId = trackId; }

    @Override
    public Integer realmGet$vehicleId() { return vehicleId; }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) { this.vehicleId = vehicleId; }

    /**
     * Time accessors store and return the string unchanged.
     */
    @Override
    public String realmGet$startDateTime() { return startDateTime; }

    @Override
    public void realmSet$startDateTime(String startDateTime) { this.startDateTime = startDateTime; }

    @Override
    public String realmGet$endDateTime() { return endDateTime; }

    @Override
    public void realmSet$endDateTime(String endDateTime) { this.endDateTime = endDateTime; }

    @Override
    public Double realmGet$averageSpeed() { return averageSpeed; }

    @Override
    public void realmSet$averageSpeed(Double averageSpeed) { this.averageSpeed = averageSpeed; }

    @Override
    public Double realmGet$distanceKm() { return distanceKm; }

    @Override
    public void realmSet$distanceKm(Double distanceKm) { this.distanceKm = distanceKm; }

    @Override
    public Integer realmGet$durationSec() { return durationSec; }

    @Override
    public void realmSet$durationSec(Integer durationSec) { this.durationSec = durationSec; }

    @Override
    public Double realmGet$endLatitude() { return endLatitude; }

    @Override
    public void realmSet$endLatitude(Double endLatitude) { this.endLatitude = endLatitude; }

    @Override
    public Double realmGet$endLongitude() { return endLongitude; }

    @Override
    public void realmSet$endLongitude(Double endLongitude) { this.endLongitude = endLongitude; }

    @Override
    public Double realmGet$startLatitude() { return startLatitude; }

    @Override
    public void realmSet$startLatitude(Double startLatitude) { this.startLatitude = startLatitude; }

    @Override
    public Double realmGet$startLongitude() { return startLongitude; }

    @Override
    public void realmSet$startLongitude(Double startLongitude) { this.startLongitude = startLongitude; }

    /**
     * Flag accessors may return null when the JSON lacked EngineOn or Stationary; unboxing that
     * result into a boolean throws NullPointerException.
     */
    @Override
    public Boolean realmGet$engineOn() { return engineOn; }

    @Override
    public void realmSet$engineOn(Boolean engineOn) { this.engineOn = engineOn; }

    @Override
    public Integer realmGet$maxSpeed() { return maxSpeed; }

    @Override
    public void realmSet$maxSpeed(Integer maxSpeed) { this.maxSpeed = maxSpeed; }

    @Override
    public Boolean realmGet$stationary() { return stationary; }

    @Override
    public void realmSet$stationary(Boolean stationary) { this.stationary = stationary; }

    /**
     * Address accessors start from empty strings after a successful JSON parse and from null after
     * the no-argument constructor.
     */
    @Override
    public String realmGet$startAddress() { return startAddress; }

    @Override
    public void realmSet$startAddress(String startAddress) { this.startAddress = startAddress; }

    @Override
    public String realmGet$endAddress() { return endAddress; }

    @Override
    public void realmSet$endAddress(String endAddress) { this.endAddress = endAddress; }
}
