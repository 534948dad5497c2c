/*
 * Getter and setter pairs for a stored vehicle: vehicleID, mark, model, plate, vinCode, group id,
 * active and favorite flags, yearMade, engineCapacity, fuelType and category.
 */
package io.realm;

public interface your_pack_harta_Objects_VehicleRealmProxyInterface {
    /**
     * Spelled vehicleID here, while the other models use vehicleId; accessor names follow each
     * field name exactly.
     */
    public Integer realmGet$vehicleID();
    public void realmSet$vehicleID(Integer value);
    public String realmGet$mark();
    public void realmSet$mark(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$vehiclePlate();
    public void realmSet$vehiclePlate(String value);
    public String realmGet$vinCode();
    public void realmSet$vinCode(String value);
    public Integer realmGet$vehicleGroupId();
    public void realmSet$vehicleGroupId(Integer value);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public Boolean realmGet$favorite();
    public void realmSet$favorite(Boolean value);
    public Integer realmGet$yearMade();
    public void realmSet$yearMade(Integer value);
    public Integer realmGet$engineCapacity();
    public void realmSet$engineCapacity(Integer value);
    /**
     * fuelType is stored as an Integer, unlike category, which is text.
     */
    public Integer realmGet$fuelType();
    public void realmSet$fuelType(Integer value);
    public String realmGet$category();
    public void realmSet$category(String value);
}
