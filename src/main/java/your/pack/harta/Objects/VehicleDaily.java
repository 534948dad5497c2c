/*
 * Holds one day's driving summary for a vehicle as a Realm object, built from a JSON object whose
 * capitalized keys map onto the fields. The JSON constructor fills the trip figures and
 * coordinates but not vehicleId or isPrivate, so those keep null and false until assigned through
 * the fields or the realmSet$ accessors. Address strings start empty after a successful parse.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.your_pack_harta_Objects_VehicleDailyRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleDaily extends RealmObject implements your_pack_harta_Objects_VehicleDailyRealmProxyInterface {
    /**
     * Primary key, but never read from the JSON; after the JSON constructor it is null until
     * assigned.
     */
    @PrimaryKey
    public Integer vehicleId;
    public Double averageSpeed;
    /**
     * Kept as the raw string from the Date key; no parsing or format check happens here.
     */
    public String date;
    public Double distance;
    public Integer duration;
    public Double endLatitude;
    public Double endLongitude;
    public Double startLatitude;
    public Double startLongitude;
    public Boolean isPrivate;
    public Integer maxSpeed;
    public String endAddress;
    public String startAddress;

    /**
     * isPrivate starts false in both constructors, so it is never null by default.
     */
    public VehicleDaily(){
        this.isPrivate = false;
    }

    /**
     * Each key is copied only if it is present and not JSON null. A value that getDouble or getInt
     * cannot convert throws JSONException, which is caught and printed and skips every later key.
     * For example, a non-numeric Duration leaves the coordinates and MaxSpeed null, and both
     * addresses null instead of empty.
     */
    public VehicleDaily(JSONObject object){
        this.isPrivate = false;
        try {
            if(!object.isNull("AverageSpeed"))this.averageSpeed = object.getDouble("AverageSpeed");
            if(!object.isNull("Date"))this.date = object.getString("Date");

            if(!object.isNull("Distance"))this.distance = object.getDouble("Distance");
            if(!object.isNull("Duration"))this.duration = object.getInt("Duration");
            if(!object.isNull("EndLatitude"))this.endLatitude = object.getDouble("EndLatitude");
            if(!object.isNull("EndLongitude"))this.endLongitude = object.getDouble("EndLongitude");
            if(!object.isNull("MaxSpeed"))this.maxSpeed = object.getInt("MaxSpeed");
            if(!object.isNull("StartLatitude"))this.startLatitude = object.getDouble("StartLatitude");
            if(!object.isNull("StartLongitude"))this.startLongitude = object.getDouble("StartLongitude");
            // Reached only when no read threw; a successful parse therefore gives non-null, empty
            // address strings.
            this.startAddress = "";
            this.endAddress = "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Proxy accessors; each get returns its field and each set assigns it, passing null through
     * unchanged.
     */
    @Override
    public Integer realmGet$vehicleId() { return vehicleId; }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) { this.vehicleId = vehicleId; }

    @Override
    public Double realmGet$averageSpeed() { return averageSpeed; }

    @Override
    public void realmSet$averageSpeed(Double averageSpeed) { this.averageSpeed = averageSpeed; }

    @Override
    public String realmGet$date() { return date; }

    @Override
    public void realmSet$date(String date) { this.date = date; }

    @Override
    public Double realmGet$distance() { return distance; }

    @Override
    public void realmSet$distance(Double distance) { this.distance = distance; }

    @Override
    public Integer realmGet$duration() { return duration; }

    @Override
    public void realmSet$duration(Integer duration) { this.duration = duration; }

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

    @Override
    public Boolean realmGet$isPrivate() { return isPrivate; }

    @Override
    public void realmSet$isPrivate(Boolean isPrivate) { this.isPrivate = isPrivate; }

    @Override
    public Integer realmGet$maxSpeed() { return maxSpeed; }

    @Override
    public void realmSet$maxSpeed(Integer maxSpeed) { this.maxSpeed = maxSpeed; }

    /**
     * Address accessors hold whatever string is set; the JSON path leaves them empty and the
     * no-argument path leaves them null.
     */
    @Override
    public String realmGet$endAddress() { return endAddress; }

    @Override
    public void realmSet$endAddress(String endAddress) { this.endAddress = endAddress; }

    @Override
    public String realmGet$startAddress() { return startAddress; }

    @Override
    public void realmSet$startAddress(String startAddress) { this.startAddress = startAddress; }
}
