/*
 * Get and set pairs for seven TrackEvent fields: an integer id; strings for event name, value and
 * timestamp; and doubles for speed, latitude and longitude. Boxed types let every value be null.
 */
package io.realm;

public interface your_pack_harta_Objects_TrackEventRealmProxyInterface {
    public Integer realmGet$trackId();
    public void realmSet$trackId(Integer value);
    public String realmGet$eventName();
    public void realmSet$eventName(String value);
    public String realmGet$eventValue();
    public void realmSet$eventValue(String value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public Double realmGet$speed();
    public void realmSet$speed(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
}
