package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm-stored vehicle whose primary key is vehicleID, filled from the VehicleId key.
 */
public class Vehicle extends RealmObject {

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
    /**
     * Never read from JSON. The JSON constructor sets it false only after every other field has
     * parsed.
     */
    public Boolean favorite; //Favorite, attribute not from base

    /**
     * Realm needs this no-argument constructor. Active starts false and every other field starts
     * null.
     */
    public Vehicle(){
        this.active = false;
    }

    public Vehicle(JSONObject object){
        this.active = false;
        // A missing or JSON-null key leaves its field unset. A value of the wrong type throws and
        // ends parsing, so later fields stay unset and favorite stays null.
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
            this.favorite = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
