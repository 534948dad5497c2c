/*
 * Stores per-vehicle fleet figures in Realm, one record per vehicleId, and can fill them from a
 * server JSON object. The JSON constructor copies each numeric key that is present and not null;
 * absent keys leave their field null. The linked vehicle is never set there, only through
 * realmSet$vehicle. The realmGet$ and realmSet$ methods give the proxy interface direct access to
 * the public fields.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_CurrentFleetRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentFleet extends RealmObject implements your_pack_harta_Objects_CurrentFleetRealmProxyInterface {

    /**
     * Link to the vehicle record; null after JSON construction until it is assigned.
     */
    public Vehicle vehicle;
    /**
     * Primary key, read last in the JSON constructor, so a getInt failure on any earlier key
     * leaves it null.
     */
    @PrimaryKey
    public Integer vehicleId;
    /**
     * Boxed Integers keep null for values absent from the JSON, distinct from 0.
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
     * Constructor for Realm; injects the object context when the instance is a proxy.
     */
    public CurrentFleet(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CurrentFleet(JSONObject object) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try {
            // getInt also accepts a number given as a double or as numeric text, truncating it to
            // an int, for example 42.9 becomes 42; other text throws, and every later key,
            // including VehicleId, is skipped.
            if(!object.isNull("AverageSpeed"))
                averageSpeed = object.getInt("AverageSpeed");
            if(!object.isNull("CurrentStateId"))
                currentStateId = object.getInt("CurrentStateId");
            if(!object.isNull("DistanceBusiness"))
                distanceBusiness = object.getInt("DistanceBusiness");
            if(!object.isNull("DistancePrivate"))
                distancePrivate = object.getInt("DistancePrivate");
            if(!object.isNull("EngineIdleTime"))
                engineIdleTime = object.getInt("EngineIdleTime");
            if(!object.isNull("EngineOnTime"))
                engineOnTime = object.getInt("EngineOnTime");
            if(!object.isNull("MaxSpeed"))
                maxSpeed = object.getInt("MaxSpeed");
            if(!object.isNull("NumberStops"))
                numberStops = object.getInt("NumberStops");
            if(!object.isNull("VehicleId"))
                vehicleId = object.getInt("VehicleId");
        }catch (JSONException ex){ ex.printStackTrace(); }
    }

    @Override
    public Integer realmGet$averageSpeed() { return averageSpeed; }

    @Override
    public Integer realmGet$currentStateId() { return currentStateId; }

    @Override
    public Integer realmGet$distanceBusiness() { return distanceBusiness; }

    @Override
    public Integer realmGet$distancePrivate() { return distancePrivate; }

    @Override
    public Integer realmGet$engineIdleTime() { return engineIdleTime; }

    @Override
    public Integer realmGet$engineOnTime() { return engineOnTime; }

    @Override
    public Integer realmGet$maxSpeed() { return maxSpeed; }

    @Override
    public Integer realmGet$numberStops() { return numberStops; }

    @Override
    public Vehicle realmGet$vehicle() { return vehicle; }

    @Override
    public Integer realmGet$vehicleId() { return vehicleId; }

    @Override
    public void realmSet$averageSpeed(Integer averageSpeed) { this.averageSpeed = averageSpeed; }

    @Override
    public void realmSet$currentStateId(Integer currentStateId) { this.currentStateId = currentStateId; }

    @Override
    public void realmSet$distanceBusiness(Integer distanceBusiness) { this.distanceBusiness = distanceBusiness; }

    @Override
    public void realmSet$distancePrivate(Integer distancePrivate) { this.distancePrivate = distancePrivate; }

    @Override
    public void realmSet$engineIdleTime(Integer engineIdleTime) { this.engineIdleTime = engineIdleTime; }

    @Override
    public void realmSet$engineOnTime(Integer engineOnTime) { this.engineOnTime = engineOnTime; }

    @Override
    public void realmSet$maxSpeed(Integer maxSpeed) { this.maxSpeed = maxSpeed; }

    @Override
    public void realmSet$numberStops(Integer numberStops) { this.numberStops = numberStops; }

    @Override
    public void realmSet$vehicle(Vehicle vehicle) { this.vehicle = vehicle; }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) { this.vehicleId = vehicleId; }
}
