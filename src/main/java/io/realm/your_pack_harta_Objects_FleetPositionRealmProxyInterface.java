/*
 * Declares Realm's get and set pairs for a FleetPosition: vehicle and driver ids, state, heading
 * and coordinates, all boxed so each may be null.
 */
package io.realm;

/**
 * Realm accessors for FleetPosition. speed is a Double here, unlike Fleet's Integer speed.
 */
public interface your_pack_harta_Objects_FleetPositionRealmProxyInterface {
    public Integer realmGet$currentStateId();
    public void realmSet$currentStateId(Integer value);
    /**
     * direction is an Integer, so a heading with a fraction cannot be stored.
     */
    public Integer realmGet$direction();
    public void realmSet$direction(Integer value);
    public Integer realmGet$driverId();
    public void realmSet$driverId(Integer value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    public Double realmGet$speed();
    public void realmSet$speed(Double value);
}
