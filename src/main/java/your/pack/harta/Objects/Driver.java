/*
 * Builds a driver entity, keyed by driverId, from a JSON object. The constructor reads six keys in
 * a fixed order and skips each one that is missing or JSON null. A key it skips leaves its field
 * null. All field access goes through the realmGet$/realmSet$ accessors so that a managed Realm
 * proxy can serve them.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_DriverRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Driver extends RealmObject implements your_pack_harta_Objects_DriverRealmProxyInterface {

    /**
     * Primary key, so storing a second Driver with the same driverId refers to the same Realm row.
     */
    @PrimaryKey
    public Integer driverId;
    public Integer driverGroupId;
    public String firstName;
    public String lastName;
    /**
     * Filled from the JSON key "DriverKey".
     */
    public String driveKey;
    public String phone;

    /**
     * Realm instantiates its proxy subclasses through this public no-argument constructor.
     */
    public Driver(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Driver( JSONObject driver) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // A JSONException stops parsing at the failing key and is only printed, so the constructor
        // still returns. For example, if DriverId is "x", driverGroupId is already set, while
        // driverId, driveKey, the names and phone stay null.
        try {
            if(!driver.isNull("DriverGroupId"))
                realmSet$driverGroupId(driver.getInt("DriverGroupId"));
        if(!driver.isNull("DriverId"))
            realmSet$driverId(driver.getInt("DriverId"));
        if(!driver.isNull("DriverKey"))
            realmSet$driveKey(driver.getString("DriverKey"));
        if(!driver.isNull("FirstName"))
            realmSet$firstName(driver.getString("FirstName"));
        if(!driver.isNull("LastName"))
            realmSet$lastName(driver.getString("LastName"));
        if(!driver.isNull("Phone"))
            realmSet$phone(driver.getString("Phone"));
        }catch (JSONException e1){
            e1.printStackTrace();
        }


    }

    @Override
    public Integer realmGet$driverGroupId() {
        return driverGroupId;
    }

    @Override
    public void realmSet$driverGroupId(Integer driverGroupId) {
        this.driverGroupId = driverGroupId;
    }

    @Override
    public Integer realmGet$driverId() {
        return driverId;
    }

    @Override
    public void realmSet$driverId(Integer driverId) {
        this.driverId = driverId;
    }

    @Override
    public String realmGet$driveKey() {
        return driveKey;
    }

    @Override
    public void realmSet$driveKey(String driveKey) {
        this.driveKey = driveKey;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

}
