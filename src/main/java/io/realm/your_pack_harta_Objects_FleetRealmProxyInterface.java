/*
 * Declares Realm's get and set pairs for a Fleet record. It combines a vehicle's position and
 * state with figures such as distanceToday, average and maximum speed and stop count.
 */
package io.realm;

/**
 * Realm accessors for Fleet. speed is an Integer here, while maxSpeed is a Double.
 */
public interface your_pack_harta_Objects_FleetRealmProxyInterface {
    public Integer realmGet$averageSpeed();
    public void realmSet$averageSpeed(Integer value);
    public Integer realmGet$currentStateId();
    public void realmSet$currentStateId(Integer value);
    /**
     * distanceToday is a Double, while the distance fields of CurrentFleet and HistoricalFleet are
     * Integers.
     */
    public Double realmGet$distanceToday();
    public void realmSet$distanceToday(Double value);
    public Integer realmGet$driverId();
    public void realmSet$driverId(Integer value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$maxSpeed();
    public void realmSet$maxSpeed(Double value);
    public Integer realmGet$numberStops();
    public void realmSet$numberStops(Integer value);
    public Integer realmGet$speed();
    public void realmSet$speed(Integer value);
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    /**
     * groupId appears in Fleet but in neither FleetPosition nor CurrentFleet.
     */
    public Integer realmGet$groupId();
    public void realmSet$groupId(Integer value);
}
