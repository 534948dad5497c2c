/*
 * Getter and setter pairs for a vehicle's position record: timestamp, vehicleId and a linked
 * Vehicle, coordinates, speed, direction and heading, isPrivate, address, three state fields,
 * distanceToday and driverId.
 */
package io.realm;

import your.pack.harta.Objects.Vehicle;

public interface your_pack_harta_Objects_VehiclesPositionsRealmProxyInterface {
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    /**
     * Returns a linked Vehicle model object; the plain vehicleId is kept alongside it.
     */
    public Vehicle realmGet$vehicle();
    public void realmSet$vehicle(Vehicle value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$speed();
    public void realmSet$speed(Double value);
    public Integer realmGet$direction();
    public void realmSet$direction(Integer value);
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * heading is the only Float here; direction is an Integer and speed a Double.
     */
    public Float realmGet$heading();
    public void realmSet$heading(Float value);
    /**
     * State is held three ways: currentState text, a numeric currentStateId and stateText.
     */
    public String realmGet$currentState();
    public void realmSet$currentState(String value);
    public Integer realmGet$currentStateId();
    public void realmSet$currentStateId(Integer value);
    public String realmGet$stateText();
    public void realmSet$stateText(String value);
    public Double realmGet$distanceToday();
    public void realmSet$distanceToday(Double value);
    public Integer realmGet$driverId();
    public void realmSet$driverId(Integer value);
}
