/*
 * Maps a vehicle sensor's id, name and vehicle id from JSON into a Realm object with no primary
 * key.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.your_pack_harta_Objects_SensorRealmProxyInterface;

import org.json.JSONObject;

public class Sensor extends RealmObject implements your_pack_harta_Objects_SensorRealmProxyInterface {
	public Integer vehicleId;
	public Integer sensorId;
	public String sensorName;

	public Sensor() {}
	
	public Sensor(final JSONObject json_obj){
        // Uses has() rather than isNull(), so a key present with a JSON null value still reaches
        // the getter. Any exception is printed, and the fields after the failing key stay unset.
        try {
			if (json_obj.has("SensorId")) sensorId = json_obj.getInt("SensorId");
			if (json_obj.has("SensorName")) sensorName = json_obj.getString("SensorName");
			if (json_obj.has("VehicleId")) vehicleId = json_obj.getInt("VehicleId");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public Integer realmGet$vehicleId() { return vehicleId; }

	@Override
	public void realmSet$vehicleId(Integer vehicleId) { this.vehicleId = vehicleId; }

	@Override
	public Integer realmGet$sensorId() { return sensorId; }

	@Override
	public void realmSet$sensorId(Integer sensorId) { this.sensorId = sensorId; }

	@Override
	public String realmGet$sensorName() { return sensorName; }

	@Override
	public void realmSet$sensorName(String sensorName) { this.sensorName = sensorName; }
}
