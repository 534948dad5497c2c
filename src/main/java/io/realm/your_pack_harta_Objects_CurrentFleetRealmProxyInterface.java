/*
 * Declares the getter and setter pairs Realm uses to read and write a CurrentFleet record: a
 * linked Vehicle plus boxed Integer figures for speed, distance, engine time and stops. Every
 * value is boxed, so each can be null.
 */
package io.realm;

import your.pack.harta.Objects.Vehicle;

/**
 * Realm accessors for CurrentFleet. It holds both a vehicleId number and a linked Vehicle
 * object, set separately.
 */
public interface your_pack_harta_Objects_CurrentFleetRealmProxyInterface {
    public Vehicle realmGet$vehicle();
    public void realmSet$vehicle(Vehicle value);
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    public Integer realmGet$averageSpeed();
    public void realmSet$averageSpeed(Integer value);
    public Integer realmGet$currentStateId();
    public void realmSet$currentStateId(Integer value);
    /**
     * Distance is split into a business part and a private part, both Integers, so any fraction of
     * a unit is not kept.
     */
    public Integer realmGet$distanceBusiness();
    public void realmSet$distanceBusiness(Integer value);
    public Integer realmGet$distancePrivate();
    public void realmSet$distancePrivate(Integer value);
    public Integer realmGet$engineIdleTime();
    public void realmSet$engineIdleTime(Integer value);
    public Integer realmGet$engineOnTime();
    public void realmSet$engineOnTime(Integer value);
    public Integer realmGet$maxSpeed();
    public void realmSet$maxSpeed(Integer value);
    public Integer realmGet$numberStops();
    public void realmSet$numberStops(Integer value);
}
