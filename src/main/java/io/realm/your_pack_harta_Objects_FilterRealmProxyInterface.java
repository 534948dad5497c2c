/*
 * Declares Realm's get and set pairs for a Filter record. The fields include string lists of ids,
 * single ids, a date range, coordinates and a needUpdate flag.
 */
package io.realm;

/**
 * Realm accessors for Filter. One model serves every filter kind; type says which fields
 * are in use.
 */
public interface your_pack_harta_Objects_FilterRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * Queries match this against FilterType constants to find a kind's record with findFirst, as
     * the proximity tabs do with FilterType.Proximity.
     */
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
    /**
     * states, alertTypeIds, vehicles and poiIds are held as Strings, unlike the single-id Integer
     * fields below.
     */
    public String realmGet$states();
    public void realmSet$states(String value);
    public String realmGet$alertTypeIds();
    public void realmSet$alertTypeIds(String value);
    public String realmGet$vehicles();
    public void realmSet$vehicles(String value);
    /**
     * In the proximity filter, FilterProximityPoi sets this to 0 when a POI is picked, and
     * FilterProximityVehicles sets it to the chosen vehicle's id.
     */
    public Integer realmGet$vehicleID();
    public void realmSet$vehicleID(Integer value);
    public String realmGet$poiIds();
    public void realmSet$poiIds(String value);
    /**
     * FilterProximityVehicles writes 0 here when a vehicle is picked, so each tab's click clears
     * the other tab's reference.
     */
    public Integer realmGet$poiID();
    public void realmSet$poiID(Integer value);
    public Integer realmGet$stateID();
    public void realmSet$stateID(Integer value);
    public Integer realmGet$groupID();
    public void realmSet$groupID(Integer value);
    public Integer realmGet$alertTypeID();
    public void realmSet$alertTypeID(Integer value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Boolean realmGet$needUpdate();
    public void realmSet$needUpdate(Boolean value);
}
