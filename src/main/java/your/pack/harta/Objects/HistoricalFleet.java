/*
 * Holds per-vehicle aggregate figures built from JSON: average and maximum speed, business and
 * private distance, engine idle and on time, stop count and current state. The object is keyed by
 * vehicleId, so a Realm holds one row per vehicle. The constructor reads nine keys in a fixed
 * order, ending with VehicleId, and skips any that is missing or JSON null. Every numeric field is
 * an Integer filled through getInt.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoricalFleet extends RealmObject implements your_pack_harta_Objects_HistoricalFleetRealmProxyInterface {


    /**
     * Because every field is read with getInt, fractional JSON values are truncated. For example,
     * "DistanceBusiness": 12.8 is stored as 12, and "MaxSpeed": 88.5 as 88, unlike Fleet.maxSpeed,
     * which keeps its decimals.
     */
    public Integer averageSpeed;
    public Integer currentStateId;
    public Integer distanceBusiness;
    public Integer distancePrivate;
    public Integer engineIdleTime;
    public Integer engineOnTime;
    public Integer maxSpeed;
    public Integer numberStops;
    /**
     * Primary key: storing another HistoricalFleet with the same vehicleId refers to the same row.
     */
    @PrimaryKey
    public Integer vehicleId;

    /**
     * Realm instantiates its proxy subclasses through this public no-argument constructor.
     */
    public HistoricalFleet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public HistoricalFleet(JSONObject fleet2) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // VehicleId is parsed last, so a JSONException on any earlier key leaves vehicleId null
        // even when the JSON holds it. The exception is only printed. A Realm can store just one
        // row whose nullable Integer primary key is null.
        try {
            if(!fleet2.isNull("AverageSpeed"))
            realmSet$averageSpeed(fleet2.getInt("AverageSpeed"));

            if(!fleet2.isNull("CurrentStateId"))
            realmSet$currentStateId(fleet2.getInt("CurrentStateId"));

            if(!fleet2.isNull("DistanceBusiness"))
            realmSet$distanceBusiness(fleet2.getInt("DistanceBusiness"));

            if(!fleet2.isNull("DistancePrivate"))
            realmSet$distancePrivate(fleet2.getInt("DistancePrivate"));

            if(!fleet2.isNull("EngineIdleTime"))
            realmSet$engineIdleTime(fleet2.getInt("EngineIdleTime"));

            if(!fleet2.isNull("EngineOnTime"))
            realmSet$engineOnTime(fleet2.getInt("EngineOnTime"));

            if(!fleet2.isNull("MaxSpeed"))
            realmSet$maxSpeed(fleet2.getInt("MaxSpeed"));

            if(!fleet2.isNull("NumberStops"))
            realmSet$numberStops(fleet2.getInt("NumberStops"));

            if(!fleet2.isNull("VehicleId"))
                realmSet$vehicleId(fleet2.getInt("VehicleId"));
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
    public Integer realmGet$distanceBusiness() {
        return distanceBusiness;
    }

    @Override
    public void realmSet$distanceBusiness(Integer distanceBusiness) {
        this.distanceBusiness = distanceBusiness;
    }

    @Override
    public Integer realmGet$distancePrivate() {
        return distancePrivate;
    }

    @Override
    public void realmSet$distancePrivate(Integer distancePrivate) {
        this.distancePrivate = distancePrivate;
    }

    @Override
    public Integer realmGet$engineIdleTime() {
        return engineIdleTime;
    }

    @Override
    public void realmSet$engineIdleTime(Integer engineIdleTime) {
        this.engineIdleTime = engineIdleTime;
    }

    @Override
    public Integer realmGet$engineOnTime() {
        return engineOnTime;
    }

    @Override
    public void realmSet$engineOnTime(Integer engineOnTime) {
        this.engineOnTime = engineOnTime;
    }

    @Override
    public Integer realmGet$maxSpeed() {
        return maxSpeed;
    }

    @Override
    public void realmSet$maxSpeed(Integer maxSpeed) {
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
    public Integer realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
