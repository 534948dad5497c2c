/*
 * Declares Realm's get and set pairs for a ProximityObj: a vehicle's position, state, speed,
 * driver and address, together with distanceToRef.
 */
package io.realm;

/**
 * Realm accessors for ProximityObj. distanceToRef is shown to the user in kilometres.
 */
public interface your_pack_harta_Objects_ProximityObjRealmProxyInterface {
    public Integer realmGet$currentStateId();
    public void realmSet$currentStateId(Integer value);
    public Double realmGet$distanceToRef();
    public void realmSet$distanceToRef(Double value);
    public Integer realmGet$driverId();
    public void realmSet$driverId(Integer value);
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    /**
     * speed is an Integer here, as in Fleet, and not a Double as in FleetPosition.
     */
    public Integer realmGet$speed();
    public void realmSet$speed(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
