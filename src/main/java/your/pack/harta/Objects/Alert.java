/*
 * Stores one alert in Realm, keyed by alertEventID, and can build it from a server JSON object.
 * The JSON constructor copies only keys that are present and not null, so absent values stay null,
 * then sets address, plate number and type name to empty strings. The realmGet$ and realmSet$
 * methods satisfy the proxy interface by reading and writing the public fields directly.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_AlertRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Alert extends RealmObject implements your_pack_harta_Objects_AlertRealmProxyInterface {

    /**
     * Primary key; the JSON constructor leaves it null when AlertEventId is missing or null.
     */
    @PrimaryKey
    public Integer alertEventID;
    public Integer alertTypeID;
    public String alertTypeName;
    public String timestamp;
    public String message;
    public Integer vehicleID;
    public String plateNr;
    public Double latitude, longitude;
    public String address;

    /**
     * No-argument constructor for Realm; when the instance is a Realm proxy, its object context is
     * injected first, as in the JSON constructor.
     */
    public Alert(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Alert(JSONObject obj){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try{
            // isNull is true for a missing key as well as for an explicit JSON null, so each field
            // is read only when a value is there.
            if(!obj.isNull("AlertEventId"))
                alertEventID = obj.getInt("AlertEventId");
            if(!obj.isNull("Message"))
                message = obj.getString("Message");
            if(!obj.isNull("AlertTypeId"))
                alertTypeID = obj.getInt("AlertTypeId");
            if(!obj.isNull("Timestamp"))
                timestamp = obj.getString("Timestamp");
            if(!obj.isNull("Latitude"))
                latitude = obj.getDouble("Latitude");
            if(!obj.isNull("Longitude"))
                longitude = obj.getDouble("Longitude");
            if(!obj.isNull("VehicleId"))
                vehicleID = obj.getInt("VehicleId");

            // These three get their empty strings only when no getter above threw; non-numeric
            // text under, say, AlertEventId jumps to the catch and leaves them null along with
            // every field not yet read.
            address = "";
            plateNr = "";
            alertTypeName = "";
        }catch (JSONException ex){ ex.printStackTrace();}
    }

    @Override
    public String realmGet$address() { return address; }

    @Override
    public Integer realmGet$alertEventID() { return alertEventID; }

    @Override
    public Integer realmGet$alertTypeID() { return alertTypeID; }

    @Override
    public String realmGet$alertTypeName() { return alertTypeName; }

    @Override
    public Double realmGet$latitude() { return latitude; }

    @Override
    public Double realmGet$longitude() { return longitude; }

    @Override
    public String realmGet$message() { return message; }

    @Override
    public String realmGet$plateNr() { return plateNr; }

    @Override
    public String realmGet$timestamp() { return timestamp; }

    @Override
    public Integer realmGet$vehicleID() { return vehicleID; }

    @Override
    public void realmSet$address(String address) { this.address = address; }

    @Override
    public void realmSet$alertEventID(Integer alertEventID) { this.alertEventID = alertEventID; }

    @Override
    public void realmSet$alertTypeID(Integer alertTypeID) { this.alertTypeID = alertTypeID; }

    @Override
    public void realmSet$alertTypeName(String alertTypeName) { this.alertTypeName = alertTypeName; }

    @Override
    public void realmSet$latitude(Double latitude) { this.latitude = latitude; }

    @Override
    public void realmSet$longitude(Double longitude) { this.longitude = longitude; }

    @Override
    public void realmSet$message(String message) { this.message = message; }

    @Override
    public void realmSet$plateNr(String plateNr) { this.plateNr = plateNr; }

    @Override
    public void realmSet$timestamp(String timestamp) { this.timestamp = timestamp; }

    @Override
    public void realmSet$vehicleID(Integer vehicleID) { this.vehicleID = vehicleID; }
}
