/*
 * Holds one saved set of selection criteria, stored in Realm under id. The no-argument constructor
 * gives most fields a starting value: empty strings, zero numbers, 0.0 coordinates and needUpdate
 * false. A filter that has just been built can therefore be read without null checks on those
 * fields. No JSON constructor exists, so callers fill the fields through the realmSet$ accessors.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_FilterRealmProxyInterface;

public class Filter extends RealmObject implements your_pack_harta_Objects_FilterRealmProxyInterface {


    /**
     * The constructor leaves this primary key null, so the caller assigns it before the filter is
     * stored.
     */
    @PrimaryKey
    public Integer id;
    /**
     * Holds one of the FilterType codes from 1 to 8. The constructor leaves it null.
     */
    public Integer type; // FilterType
    public String name;
    public String startDate;
    public String endDate;
    public Integer number;
    /**
     * states, alertTypeIds, vehicles and poiIds are Strings that start empty. Each sits beside a
     * singular Integer field: stateID, alertTypeID, vehicleID and poiID.
     */
    public String states;
    public String alertTypeIds;
    public String vehicles;
    public Integer vehicleID;
    public String poiIds;
    public Integer poiID;
    public Integer stateID;
    public Integer groupID;
    public Integer alertTypeID;
    /**
     * latitude and longitude both start at 0.0, never null, on a new filter.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Starts false in the constructor.
     */
    public Boolean needUpdate;

    public Filter(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Default values for a new filter
        realmSet$alertTypeIds("");
        // Each default here is written through its setter, in the same way as every other access
        // in this class.
        realmSet$states("");
        realmSet$vehicles("");
        realmSet$latitude(0.0);
        realmSet$longitude(0.0);
        // poiID gets 0, but vehicleID, stateID, groupID and alertTypeID get no default and start
        // null. Unboxing one of them on a new filter, such as int v = realmGet$vehicleID(), throws
        // a NullPointerException.
        realmSet$poiID(0);
        realmSet$poiIds("");
        // number starts at 0 and name and both dates start as empty strings, so string and
        // arithmetic use of them does not meet null.
        realmSet$number(0);
        realmSet$name("");
        realmSet$startDate("");
        realmSet$endDate("");
        realmSet$needUpdate(false);

    }

    @Override
    public Integer realmGet$stateID() {
        return stateID;
    }

    @Override
    public void realmSet$stateID(Integer stateID) {
        this.stateID = stateID;
    }

    @Override
    public Integer realmGet$vehicleID() {
        return vehicleID;
    }

    @Override
    public void realmSet$vehicleID(Integer vehicleID) {
        this.vehicleID = vehicleID;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public Integer realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(Integer number) {
        this.number = number;
    }

    @Override
    public String realmGet$states() {
        return states;
    }

    @Override
    public void realmSet$states(String states) {
        this.states = states;
    }

    @Override
    public String realmGet$alertTypeIds() {
        return alertTypeIds;
    }

    @Override
    public void realmSet$alertTypeIds(String alertTypeIds) {
        this.alertTypeIds = alertTypeIds;
    }

    @Override
    public String realmGet$vehicles() {
        return vehicles;
    }

    @Override
    public void realmSet$vehicles(String vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public String realmGet$poiIds() {
        return poiIds;
    }

    @Override
    public void realmSet$poiIds(String poiIds) {
        this.poiIds = poiIds;
    }

    @Override
    public Integer realmGet$poiID() {
        return poiID;
    }

    @Override
    public void realmSet$poiID(Integer poiID) {
        this.poiID = poiID;
    }

    @Override
    public Integer realmGet$groupID() {
        return groupID;
    }

    @Override
    public void realmSet$groupID(Integer groupID) {
        this.groupID = groupID;
    }

    @Override
    public Integer realmGet$alertTypeID() {
        return alertTypeID;
    }

    @Override
    public void realmSet$alertTypeID(Integer alertTypeID) {
        this.alertTypeID = alertTypeID;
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
    public Boolean realmGet$needUpdate() {
        return needUpdate;
    }

    @Override
    public void realmSet$needUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
