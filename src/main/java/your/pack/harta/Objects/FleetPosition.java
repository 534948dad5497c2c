/*
 * Holds a lighter per-vehicle position record built from JSON: current state, direction, driver,
 * coordinates, speed and vehicle. The constructor reads seven keys in a fixed order and skips any
 * that is missing or JSON null. It has no @PrimaryKey, so each stored FleetPosition is its own
 * Realm row rather than a replacement per vehicle.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_FleetPositionRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class FleetPosition extends RealmObject implements your_pack_harta_Objects_FleetPositionRealmProxyInterface {

    public Integer currentStateId;
    /**
     * Parsed with getInt, so a fractional JSON value is truncated: 271.6 becomes 271.
     */
    public Integer direction;
    public Integer driverId;
    public Double latitude;
    public Double longitude;
    public Integer vehicleId;
    /**
     * A Double here, unlike Fleet.speed, so "Speed": 57.9 stays 57.9.
     */
    public Double speed;

    /**
     * Realm instantiates its proxy subclasses through this public no-argument constructor.
     */
    public FleetPosition() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public FleetPosition(JSONObject position) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The first JSONException ends parsing and is only printed. For example, if Longitude
        // holds "abc", currentStateId, direction, driverId and latitude are set, and longitude,
        // speed and vehicleId stay null.
        try {
            if(!position.isNull("CurrentStateId"))
            realmSet$currentStateId(position.getInt("CurrentStateId"));

            if(!position.isNull("Direction"))
            realmSet$direction(position.getInt("Direction"));

            if(!position.isNull("DriverId"))
            realmSet$driverId(position.getInt("DriverId"));

            if(!position.isNull("Latitude"))
            realmSet$latitude(position.getDouble("Latitude"));

            if(!position.isNull("Longitude"))
            realmSet$longitude(position.getDouble("Longitude"));

            if(!position.isNull("Speed"))
            realmSet$speed(position.getDouble("Speed"));

            if(!position.isNull("VehicleId"))
            realmSet$vehicleId(position.getInt("VehicleId"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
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
    public Integer realmGet$direction() {
        return direction;
    }

    @Override
    public void realmSet$direction(Integer direction) {
        this.direction = direction;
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
    public Integer realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public Double realmGet$speed() {
        return speed;
    }

    @Override
    public void realmSet$speed(Double speed) {
        this.speed = speed;
    }


}
