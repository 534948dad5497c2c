package io.realm;

/**
 * Realm accessors for Driver. The field is named driveKey, while the JSON key is DriverKey.
 */
public interface your_pack_harta_Objects_DriverRealmProxyInterface {
    public Integer realmGet$driverId();
    public void realmSet$driverId(Integer value);
    public Integer realmGet$driverGroupId();
    public void realmSet$driverGroupId(Integer value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$driveKey();
    public void realmSet$driveKey(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
