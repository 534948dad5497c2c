/*
 * Holds one vehicle record as a Realm object keyed by vehicleID. It is filled either field by
 * field after the no-argument constructor or in one pass from a JSON object whose keys match the
 * trailing field comments. Each stored field has a realmGet$/realmSet$ pair for Realm's proxy
 * interface, and each pair reads or writes only its own field.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.your_pack_harta_Objects_VehicleRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Vehicle extends RealmObject implements your_pack_harta_Objects_VehicleRealmProxyInterface {

    /**
     * Primary key; the JSON constructor leaves it null when VehicleId is missing or JSON null.
     */
    @PrimaryKey
    public Integer vehicleID; //VehicleId
    public Integer vehicleGroupId; //VehicleGroupId
    public String vehiclePlate; //VehiclePlate
    public String category;//Category
    public Integer engineCapacity; //EngineCapacity
    public Integer fuelType; //FuelType
    public String mark; //Mark
    public String model; //Model
    public String vinCode; //VinCode
    public Integer yearMade; //YearMade
    public Boolean active; //Active
    public Boolean favorite; //Favorite, attribute not from base

    /**
     * Starts active at false so an unset flag is false, not null; favorite is left null here,
     * unlike the JSON path.
     */
    public Vehicle(){
        this.active = false;
    }

    /**
     * Copies each key only when isNull reports it present and non-null, so absent keys keep their
     * Java defaults. A getInt or getBoolean that cannot convert its value throws JSONException,
     * which is caught and printed, and every later key is skipped. For example, if EngineCapacity
     * held "abc", FuelType through Active stay unread, active stays false and favorite stays null
     * because it is set last.
     */
    public Vehicle(JSONObject object){
        this.active = false;
        try {
            if(!object.isNull("Category"))this.category = object.getString("Category");
            if(!object.isNull("EngineCapacity"))this.engineCapacity = object.getInt("EngineCapacity");
            if(!object.isNull("FuelType"))this.fuelType = object.getInt("FuelType");
            if(!object.isNull("Mark"))this.mark = object.getString("Mark");
            if(!object.isNull("Model"))this.model = object.getString("Model");
            if(!object.isNull("VehicleGroupId"))this.vehicleGroupId = object.getInt("VehicleGroupId");
            if(!object.isNull("VehicleId"))this.vehicleID = object.getInt("VehicleId");
            if(!object.isNull("VehiclePlate"))this.vehiclePlate = object.getString("VehiclePlate");
            if(!object.isNull("VinCode"))this.vinCode = object.getString("VinCode");
            if(!object.isNull("YearMade"))this.yearMade = object.getInt("YearMade");
            if(!object.isNull("Active"))this.active = object.getBoolean("Active");
            // Reached only when no read threw, so a failed parse leaves favorite null rather than
            // false.
            this.favorite = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Accessors for the proxy interface; each returns or assigns its field directly with no
     * checks, so null passes through.
     */
    @Override
    public Integer realmGet$vehicleID() { return vehicleID; }

    @Override
    public void realmSet$vehicleID(Integer vehicleID) { this.vehicleID = vehicleID; }

    @Override
    public Integer realmGet$vehicleGroupId() { return vehicleGroupId; }

    @Override
    public void realmSet$vehicleGroupId(Integer vehicleGroupId) { this.vehicleGroupId = vehicleGroupId; }

    @Override
    public String realmGet$vehiclePlate() { return vehiclePlate; }

    @Override
    public void realmSet$vehiclePlate(String vehiclePlate) { this.vehiclePlate = vehiclePlate; }

    @Override
    public String realmGet$category() { return category; }

    @Override
    public void realmSet$category(String category) { this.category = category; }

    @Override
    public Integer realmGet$engineCapacity() { return engineCapacity; }

    @Override
    public void realmSet$engineCapacity(Integer engineCapacity) { this.engineCapacity = engineCapacity; }

    @Override
    public Integer realmGet$fuelType() { return fuelType; }

    @Override
    public void realmSet$fuelType(Integer fuelType) { this.fuelType = fuelType; }

    @Override
    public String realmGet$mark() { return mark; }

    @Override
    public void realmSet$mark(String mark) { this.mark = mark; }

    @Override
    public String realmGet$model() { return model; }

    @Override
    public void realmSet$model(String model) { this.model = model; }

    @Override
    public String realmGet$vinCode() { return vinCode; }

    @Override
    public void realmSet$vinCode(String vinCode) { this.vinCode = vinCode; }

    @Override
    public Integer realmGet$yearMade() { return yearMade; }

    @Override
    public void realmSet$yearMade(Integer yearMade) { this.yearMade = yearMade; }

    @Override
    public Boolean realmGet$active() { return active; }

    @Override
    public void realmSet$active(Boolean active) { this.active = active; }

    @Override
    public Boolean realmGet$favorite() { return favorite; }

    @Override
    public void realmSet$favorite(Boolean favorite) { this.favorite = favorite; }
}
