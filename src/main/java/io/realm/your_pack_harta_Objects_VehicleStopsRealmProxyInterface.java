/*
 * Getter and setter pairs for a stored vehicle stop: vehicle and track ids, start and end times as
 * text, durationSec, distanceKm, start and end coordinates and addresses, stationary and engineOn
 * flags, maxSpeed and averageSpeed. Its fields and types are identical to those of the
 * VehicleTracks interface in this package.
 */
package io.realm;

public interface your_pack_harta_Objects_VehicleStopsRealmProxyInterface {
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
    public Integer realmGet$trackId();
    public void realmSet$trackId(Integer value);
    public String realmGet$startDateTime();
    public void realmSet$startDateTime(String value);
    public String realmGet$endDateTime();
    public void realmSet$endDateTime(String value);
    /**
     * Only the Sec and Km suffixes state units; the speed and coordinate fields carry none.
     */
    public Integer realmGet$durationSec();
    public void realmSet$durationSec(Integer value);
    public Double realmGet$distanceKm();
    public void realmSet$distanceKm(Double value);
    public Double realmGet$startLatitude();
    public void realmSet$startLatitude(Double value);
    public Double realmGet$startLongitude();
    public void realmSet$startLongitude(Double value);
    public Double realmGet$endLatitude();
    public void realmSet$endLatitude(Double value);
    public Double realmGet$endLongitude();
    public void realmSet$endLongitude(Double value);
    public String realmGet$startAddress();
    public void realmSet$startAddress(String value);
    public String realmGet$endAddress();
    public void realmSet$endAddress(String value);
    /**
     * stationary and engineOn are separate Booleans, so each may be null on its own.
     */
    public Boolean realmGet$stationary();
    public void realmSet$stationary(Boolean value);
    public Boolean realmGet$engineOn();
    public void realmSet$engineOn(Boolean value);
    public Integer realmGet$maxSpeed();
    public void realmSet$maxSpeed(Integer value);
    public Double realmGet$averageSpeed();
    public void realmSet$averageSpeed(Double value);
}
