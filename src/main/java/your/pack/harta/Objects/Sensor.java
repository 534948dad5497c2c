package your.pack.harta.Objects;

import io.realm.RealmObject;

import org.json.JSONObject;

public class Sensor extends RealmObject{
	public Integer vehicleId;
	public Integer sensorId;
	public String sensorName;

	public Sensor() {}
	
	/**
	 * has() checks only presence, so a JSON null reaches getInt, which throws and skips the later
	 * fields.
	 */
	public Sensor(final JSONObject json_obj){
        try {
			if (json_obj.has("SensorId")) sensorId = json_obj.getInt("SensorId");
			if (json_obj.has("SensorName")) sensorName = json_obj.getString("SensorName");
			if (json_obj.has("VehicleId")) vehicleId = json_obj.getInt("VehicleId");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
