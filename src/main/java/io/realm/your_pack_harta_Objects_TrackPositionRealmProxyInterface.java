/*
 * Getter and setter pairs for a stored track point: trackId, latitude, longitude, speed, direction
 * and a text timestamp. Boxed types let each field be null.
 */
package io.realm;

/**
 * Realm's proxy for the model object implements these, so reads and writes go to the stored row.
 */
public interface your_pack_harta_Objects_TrackPositionRealmProxyInterface {
    public Integer realmGet$trackId();
    public void realmSet$trackId(Integer value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$speed();
    public void realmSet$speed(Double value);
    public Integer realmGet$direction();
    public void realmSet$direction(Integer value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
}
