/*
 * Get and set pairs for the three Sensor fields; the proxy implements them, and its static helpers
 * read and write through them.
 */
package io.realm;

public interface your_pack_harta_Objects_SensorRealmProxyInterface {
    public Integer realmGet$sensorId();
    public void realmSet$sensorId(Integer value);
    public String realmGet$sensorName();
    public void realmSet$sensorName(String value);
    public Integer realmGet$vehicleId();
    public void realmSet$vehicleId(Integer value);
}
