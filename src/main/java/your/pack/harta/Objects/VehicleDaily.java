package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleDaily extends RealmObject {
    /**
     * This is the primary key, but no constructor sets it. Callers must assign it before storing.
     */
    @PrimaryKey
    public Integer vehicleId;
    public Double averageSpeed;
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

    public VehicleDaily(){
        this.isPrivate = false;
    }

    public VehicleDaily(JSONObject object){
        this.isPrivate = false;
        // A missing or null key leaves its field null. isPrivate is never read from JSON and stays
        // false. A wrong-typed value throws and ends parsing early, leaving both addresses null
        // instead of empty.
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
            this.startAddress = "";
            this.endAddress = "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
