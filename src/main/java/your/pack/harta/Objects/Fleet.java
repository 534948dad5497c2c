/*
 * Holds a per-vehicle live snapshot built from JSON: speeds, position, distance today, stop count,
 * current state and driver. The constructor reads ten keys in a fixed order and skips any that is
 * missing or JSON null. It has no @PrimaryKey, so Realm does not match rows by vehicleId, and each
 * stored Fleet is its own row.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_FleetRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Fleet extends RealmObject implements your_pack_harta_Objects_FleetRealmProxyInterface {

    public Integer averageSpeed;
    public Integer currentStateId;
    /**
     * A Double, so fractional distances from getDouble are kept as they are.
     */
    public Double distanceToday;
    public Integer driverId;
    public Double latitude;
    public Double longitude;
    /**
     * maxSpeed is a Double while speed and averageSpeed are Integers. With "MaxSpeed": 57.9 and
     * "Speed": 57.9, maxSpeed becomes 57.9 but getInt truncates speed to 57.
     */
    public Double maxSpeed;
    public Integer numberStops;
    public Integer speed;
    public Integer vehicleId;
    /**
     * The JSON constructor never reads groupId, so it starts null and is set only through
     * realmSet$groupId.
     */
    public Integer groupId;


    /**
     * Realm instantiates its proxy subclasses through this public no-argument constructor.
     */
    public Fleet(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Fleet(JSONObject fleet) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Keys are parsed in order, and the first JSONException ends parsing; the exception is
        // only printed. For example, if Latitude is "n/a", the four fields before it are set, and
        // latitude and every later field stay null.
        try {
            if(!fleet.isNull("AverageSpeed"))
                realmSet$averageSpeed(fleet.getInt("AverageSpeed"));

            if(!fleet.isNull("CurrentStateId"))
                realmSet$currentStateId(fleet.getInt("CurrentStateId"));

                if(!fleet.isNull("DistanceToday"))
                realmSet$distanceToday(fleet.getDouble("DistanceToday"));

                if(!fleet.isNull("DriverId"))
                realmSet$driverId(fleet.getInt("DriverId"));

                if(!fleet.isNull("Latitude"))
                realmSet$latitude(fleet.getDouble("Latitude"));

                if(!fleet.isNull("Longitude"))
                realmSet$longitude(fleet.getDouble("Longitude"));

                if(!fleet.isNull("MaxSpeed"))
                realmSet$maxSpeed(fleet.getDouble("MaxSpeed"));

                if(!fleet.isNull("NumberStops"))
                realmSet$numberStops(fleet.getInt("NumberStops"));

                if(!fleet.isNull("Speed"))
                realmSet$speed(fleet.getInt("Speed"));

                if(!fleet.isNull("VehicleId"))
                realmSet$vehicleId(fleet.getInt("VehicleId"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public Integer realmGet$averageSpeed() {
        return averageSpeed;
    }

    @Override
    public void realmSet$averageSpeed(Integer averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    @Override
    public Integer realmGet$currentStateId() {
        return currentStateId;
    }

    @Override
    public void realmSet$currentStateId(Integer currentStateId) {
        this.currentStateId = currentStateId;
    }

    @Override
    public Double realmGet$distanceToday() {
        return distanceToday;
    }

    @Override
    public void realmSet$distanceToday(Double distanceToday) {
        this.distanceToday = distanceToday;
    }

    @Override
    public Integer realmGet$driverId() {
        return driverId;
    }

    @Override
    public void realmSet$driverId(Integer driverId) {
        this.driverId = driverId;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public Double realmGet$maxSpeed() {
        return maxSpeed;
    }

    @Override
    public void realmSet$maxSpeed(Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    @Override
    public Integer realmGet$numberStops() {
        return numberStops;
    }

    @Override
    public void realmSet$numberStops(Integer numberStops) {
        this.numberStops = numberStops;
    }

    @Override
    public Integer realmGet$speed() {
        return speed;
    }

    @Override
    public void realmSet$speed(Integer speed) {
        this.speed = speed;
    }

    @Override
    public Integer realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public Integer realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(Integer groupId) {
        this.groupId = groupId;
    }
}
