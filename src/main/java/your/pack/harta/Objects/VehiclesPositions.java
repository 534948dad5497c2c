/*
 * Holds one vehicle's latest position and state as a Realm object keyed by vehicleId, filled from
 * one of three JSON key schemes chosen by constructor overload: long names, short codes with a
 * String argument, or a second short-code set with a boolean argument. Each constructor injects
 * the Realm context when it runs as a proxy, seeds distanceToday 0.0, isPrivate false and heading
 * 0.0, then copies each present, non-null key through the realmSet$ methods. After parsing, a
 * missing latitude forces isPrivate to true and address is set to an empty string. The
 * realmGet$/realmSet$ pairs implement the Realm proxy interface by plain field access.
 */
package your.pack.harta.Objects;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_VehiclesPositionsRealmProxyInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

public class VehiclesPositions extends RealmObject implements your_pack_harta_Objects_VehiclesPositionsRealmProxyInterface {

    /**
     * Realm treats this as the row identity, so storing a second record with the same vehicleId
     * updates that row instead of adding another.
     */
    @PrimaryKey
    public Integer vehicleId;
    /**
     * direction is filled only by the two short-code schemes, from key dr; the long-name scheme
     * sends its Direction value to heading instead.
     */
    public Integer direction,driverId;
    public Double latitude,longitude,distanceToday,speed;
    /**
     * In the boolean scheme currentState keeps the raw st text and stateText only the bracketed
     * name; the long-name scheme fills them from separate keys, and the String scheme leaves
     * currentState null.
     */
    public String timestamp,stateText,currentState,address;
    public Integer currentStateId;
    public Vehicle vehicle;
    public Float heading;
    public Boolean isPrivate;

    public VehiclesPositions(){
        // When Realm builds this object as its generated proxy subclass, the object context is
        // injected before the realmSet$ calls below, which the proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are seeded first, so a payload lacking the distance, privacy or heading key
        // still yields 0.0, false and 0.0 rather than null.
        realmSet$distanceToday(0.0);
        realmSet$isPrivate(false);
        realmSet$heading(0.0f);
    };

    public VehiclesPositions (JSONObject positionObject){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$distanceToday(0.0);
        realmSet$isPrivate(false);
        realmSet$heading(0.0f);

        // isNull is true both for an absent key and for JSON null, so either leaves the field at
        // its default. A value that cannot be read as the requested type makes the getter throw,
        // and the catch then skips every later key, including the privacy rule and the address
        // reset.
        try{
            if(!positionObject.isNull("CurrentStateId"))realmSet$currentStateId(positionObject.getInt("CurrentStateId"));

            if(!positionObject.isNull("DriverId"))realmSet$driverId(positionObject.getInt("DriverId"));

            if(!positionObject.isNull("Latitude"))realmSet$latitude(positionObject.getDouble("Latitude"));

            if(!positionObject.isNull("Longitude"))realmSet$longitude(positionObject.getDouble("Longitude"));

            if(!positionObject.isNull("Speed"))realmSet$speed(positionObject.getDouble("Speed"));

            if(!positionObject.isNull("VehicleId"))realmSet$vehicleId(positionObject.getInt("VehicleId"));

            if(!positionObject.isNull("DistanceToday"))realmSet$distanceToday(positionObject.getDouble("DistanceToday"));

            if(!positionObject.isNull("Timestamp"))realmSet$timestamp(positionObject.getString("Timestamp"));

            if(!positionObject.isNull("StateText"))realmSet$stateText(positionObject.getString("StateText"));

            if(!positionObject.isNull("CurrentState"))realmSet$currentState(positionObject.getString("CurrentState"));

            // The integer Direction value is stored as a float heading, e.g. 270 becomes 270.0f.
            if(!positionObject.isNull("Direction"))realmSet$heading(BigDecimal.valueOf(positionObject.getInt("Direction")).floatValue());

            if(!positionObject.isNull("IsPrivate"))realmSet$isPrivate(positionObject.getBoolean("IsPrivate"));

            // A position without latitude is treated as private even when IsPrivate says false,
            // e.g. IsPrivate false with no Latitude key ends with isPrivate true.
            if(realmGet$latitude() == null){
                realmSet$isPrivate(true);
            }

            // None of the three key schemes carries an address, so it starts as an empty string
            // rather than null.
            realmSet$address("");

        }catch (JSONException e){
            // Parsing failures are only printed; the object keeps whatever fields were set before
            // the failing key.
            e.printStackTrace();
        }
    }

    /**
     * Short-code scheme; unlike the long-name one it fills both direction (dr) and heading (h),
     * reads distance from kt and privacy from ip, and does not set currentState.
     */
    public VehiclesPositions (JSONObject positionObject,String fromLiveFleet){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$distanceToday(0.0);
        realmSet$isPrivate(false);
        realmSet$heading(0.0f);

        try{
            if(!positionObject.isNull("ci"))realmSet$currentStateId(positionObject.getInt("ci"));
            if(!positionObject.isNull("dr"))realmSet$direction(positionObject.getInt("dr"));

            if(!positionObject.isNull("di"))realmSet$driverId(positionObject.getInt("di"));

            if(!positionObject.isNull("lt"))realmSet$latitude(positionObject.getDouble("lt"));

            if(!positionObject.isNull("lg"))realmSet$longitude(positionObject.getDouble("lg"));

            if(!positionObject.isNull("sp"))realmSet$speed(positionObject.getDouble("sp"));

            if(!positionObject.isNull("vi"))realmSet$vehicleId(positionObject.getInt("vi"));

            if(!positionObject.isNull("tp"))realmSet$timestamp(positionObject.getString("tp"));

            if(!positionObject.isNull("st"))realmSet$stateText(positionObject.getString("st"));

            if(!positionObject.isNull("h")){
                // BigDecimal.valueOf goes through the double's shortest decimal text before
                // floatValue, so e.g. 45.5 becomes 45.5f; each parsed heading is also logged.
                realmSet$heading(BigDecimal.valueOf(positionObject.getDouble("h")).floatValue());
                Log.w("heading:", realmGet$heading() + "");
            }

            if(!positionObject.isNull("kt"))realmSet$distanceToday(positionObject.getDouble("kt"));

            if(!positionObject.isNull("ip"))realmSet$isPrivate(positionObject.getBoolean("ip"));

            if(realmGet$latitude() == null){
                realmSet$isPrivate(true);
            }

            realmSet$address("");

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Second short-code scheme: coordinates come from la and lg, speed from s, timestamp from r,
     * privacy from isP, and st is split into a name and raw text.
     */
    public VehiclesPositions (JSONObject positionObject,boolean liveFleet){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$distanceToday(0.0);
        realmSet$isPrivate(false);
        realmSet$heading(0.0f);

        try{

            if(!positionObject.isNull("st_id"))realmSet$currentStateId(positionObject.getInt("st_id"));
            if(!positionObject.isNull("dr"))realmSet$direction(positionObject.getInt("dr"));

            if(!positionObject.isNull("drId"))realmSet$driverId(positionObject.getInt("drId"));

            if(!positionObject.isNull("la"))realmSet$latitude(positionObject.getDouble("la"));

            if(!positionObject.isNull("lg"))realmSet$longitude(positionObject.getDouble("lg"));

            if(!positionObject.isNull("s"))realmSet$speed(positionObject.getDouble("s"));

            if(!positionObject.isNull("vId"))realmSet$vehicleId(positionObject.getInt("vId"));

            if(!positionObject.isNull("r"))realmSet$timestamp(positionObject.getString("r"));

            if(!positionObject.isNull("st")) {

                String temp = positionObject.getString("st");
                // "st" must contain '[' with a later ']', e.g. "12 [Moving]" gives stateText
                // "Moving". Without such brackets, stateText takes the whole text.
                int open = temp.indexOf("["), close = temp.lastIndexOf("]");
                realmSet$stateText(open >= 0 && close > open ? temp.substring(open+1, close) : temp);   //only the name of the state
                realmSet$currentState(temp);                                                       //ex: stateId " [stateName]"

            }

            if(!positionObject.isNull("h")) {
                realmSet$heading(BigDecimal.valueOf(positionObject.getDouble("h")).floatValue());
                Log.w("heading:", realmGet$heading() + "");
            }

            if(!positionObject.isNull("kt")){
                double pos = positionObject.getDouble("kt");
                // new BigDecimal(double) takes the exact binary value, which is then rounded
                // half-up to two places, e.g. 3.14159 gives 3.14 and 0.125, exact in binary, gives
                // 0.13; only this scheme rounds the distance.
                realmSet$distanceToday(new BigDecimal(pos).setScale(2, RoundingMode.HALF_UP).doubleValue());

            }

            if(!positionObject.isNull("isP"))realmSet$isPrivate(positionObject.getBoolean("isP"));

            if(realmGet$latitude() == null){
                realmSet$isPrivate(true);
            }

            realmSet$address("");

        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    /**
     * Each accessor below reads or writes its field directly; because the constructors go through
     * them, a proxy subclass that overrides them receives every parsed value.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$currentState() {
        return currentState;
    }

    @Override
    public Integer realmGet$currentStateId() {
        return currentStateId;
    }

    @Override
    public Integer realmGet$direction() {
        return direction;
    }

    @Override
    public Double realmGet$distanceToday() {
        return distanceToday;
    }

    @Override
    public Integer realmGet$driverId() {
        return driverId;
    }

    @Override
    public Float realmGet$heading() {
        return heading;
    }

    @Override
    public Boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public Double realmGet$speed() {
        return speed;
    }

    @Override
    public String realmGet$stateText() {
        return stateText;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    /**
     * Only realmSet$vehicle fills the linked Vehicle; none of the JSON constructors touches it.
     */
    @Override
    public Vehicle realmGet$vehicle() {
        return vehicle;
    }

    @Override
    public Integer realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$currentState(String currentState) {
        this.currentState = currentState;
    }

    @Override
    public void realmSet$currentStateId(Integer currentStateId) {
        this.currentStateId = currentStateId;
    }

    @Override
    public void realmSet$direction(Integer direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$distanceToday(Double distanceToday) {
        this.distanceToday = distanceToday;
    }

    @Override
    public void realmSet$driverId(Integer driverId) {
        this.driverId = driverId;
    }

    @Override
    public void realmSet$heading(Float heading) {
        this.heading = heading;
    }

    @Override
    public void realmSet$isPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$speed(Double speed) {
        this.speed = speed;
    }

    @Override
    public void realmSet$stateText(String stateText) {
        this.stateText = stateText;
    }

    @Override
    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$vehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void realmSet$vehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
