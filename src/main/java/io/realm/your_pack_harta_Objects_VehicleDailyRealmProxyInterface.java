/*
 * Getter and setter pairs for one vehicle's daily summary: date, start and end addresses and
 * coordinates, distance, maxSpeed, duration, averageSpeed and an isPrivate flag. Every getter
 * returns a boxed type, so any field may be null and callers must check before unboxing.
 */
package io.realm;

public interface your_pack_harta_Objects_VehicleDailyRealmProxyInterface {
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    /**
     * The date is held as a String, not as a date type.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$startAddress();
    public void realmSet$startAddress(String value);
    public String realmGet$endAddress();
    public void realmSet$endAddress(String value);
    public Double realmGet$distance();
    public void realmSet$distance(Double value);
    /**
     * maxSpeed is an Integer while averageSpeed is a Double.
     */
    public Integer realmGet$maxSpeed();
    public void realmSet$maxSpeed(Integer value);
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    public Double realmGet$averageSpeed();
    public void realmSet$averageSpeed(Double value);
    public Double realmGet$startLatitude();
    public void realmSet$startLatitude(Double value);
    public Double realmGet$startLongitude();
    public void realmSet$startLongitude(Double value);
    public Double realmGet$endLatitude();
    public void realmSet$endLatitude(Double value);
    public Double realmGet$endLongitude();
    public void realmSet$endLongitude(Double value);
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
}
