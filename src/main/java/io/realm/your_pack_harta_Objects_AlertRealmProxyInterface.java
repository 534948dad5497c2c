package io.realm;

/**
 * Realm accessors for Alert. The alert's position is kept as separate boxed latitude and
 * longitude, both null when the alert has none.
 */
public interface your_pack_harta_Objects_AlertRealmProxyInterface {
    public Integer realmGet$alertEventID();
    public void realmSet$alertEventID(Integer value);
    public Integer realmGet$alertTypeID();
    public void realmSet$alertTypeID(Integer value);
    public String realmGet$alertTypeName();
    public void realmSet$alertTypeName(String value);
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Integer realmGet$vehicleID();
    public void realmSet$vehicleID(Integer value);
    public String realmGet$plateNr();
    public void realmSet$plateNr(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
