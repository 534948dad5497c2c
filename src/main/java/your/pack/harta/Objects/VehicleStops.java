/*
 * Holds one track segment as a Realm object keyed by trackId, filled from a JSON object by the
 * first constructor. Unlike the tracks class in this package, it declares no proxy accessors, and
 * its fields are set directly.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleStops extends RealmObject{

    /**
     * Read last in the JSON constructor, so any earlier conversion failure leaves this key null.
     */
    @PrimaryKey
    public Integer trackId;
    /**
     * Not among the JSON reads; it stays null until assigned.
     */
    public Integer vehicleId;

    public String startDateTime;
    public String endDateTime;

    public Double averageSpeed;
    public Double distanceKm;
    public Integer durationSec;
    public Double endLatitude;
    public Double endLongitude;

    public Double startLatitude;
    public Double startLongitude;

    public Boolean engineOn;
    public Integer maxSpeed;
    public Boolean stationary;
    public String startAddress;
    public String endAddress;
    /**
     * Copies only present, non-null keys. A JSONException from an unconvertible value is printed
     * and stops the remaining reads, and the addresses become empty strings only if every read
     * succeeded.
     */
    public VehicleStops(JSONObject object){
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
            this.startAddress = "";
            this.endAddress = "";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No-argument form for Realm, which builds objects without JSON; every field here starts null.
     */
    public VehicleStops(){

    }

}
