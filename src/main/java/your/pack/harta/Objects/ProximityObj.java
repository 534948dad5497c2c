/*
 * Maps one vehicle's proximity record from JSON into a Realm object: its state id, distance to a
 * reference point, driver and vehicle ids, position and speed. Unlike Poi it has no primary key,
 * so each written instance adds a new row. address is never read from JSON. Both constructors
 * start it as an empty string, so it is only null if it is set to null later.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.your_pack_harta_Objects_ProximityObjRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class ProximityObj extends RealmObject implements your_pack_harta_Objects_ProximityObjRealmProxyInterface {
	public Integer currentStateId;
	public Double distanceToRef;
	public Integer driverId;
	public Integer vehicleId;
	public Double latitude;
	public Double longitude;
	public Integer speed;
	public String address;

	public ProximityObj() {
		address = "";
	}
	
	/**
	 * address starts as "" here too, so code reading it need not check for null. The other fields
	 * stay null when their keys are missing or JSON null.
	 */
	public ProximityObj(JSONObject track_json) {
		address = "";
		try {
			if (!track_json.isNull("CurrentStateId")) currentStateId = track_json.getInt("CurrentStateId");
			if (!track_json.isNull("DistanceToRef")) distanceToRef = track_json.getDouble("DistanceToRef");
			if (!track_json.isNull("DriverId")) driverId = track_json.getInt("DriverId");
			if (!track_json.isNull("Latitude")) latitude = track_json.getDouble("Latitude");
			if (!track_json.isNull("Longitude")) longitude = track_json.getDouble("Longitude");
			// Speed is read as an integer, and org.json's getInt truncates a fractional value, so
			// 42.9 is stored as 42.
			if (!track_json.isNull("Speed")) speed = track_json.getInt("Speed");
			if (!track_json.isNull("VehicleId")) vehicleId = track_json.getInt("VehicleId");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public Integer realmGet$currentStateId() { return currentStateId; }

	@Override
	public void realmSet$currentStateId(Integer currentStateId) { this.currentStateId = currentStateId; }

	@Override
	public Double realmGet$distanceToRef() { return distanceToRef; }

	@Override
	public void realmSet$distanceToRef(Double distanceToRef) { this.distanceToRef = distanceToRef; }

	@Override
	public Integer realmGet$driverId() { return driverId; }

	@Override
	public void realmSet$driverId(Integer driverId) { this.driverId = driverId; }

	@Override
	public Integer realmGet$vehicleId() { return vehicleId; }

	@Override
	public void realmSet$vehicleId(Integer vehicleId) { this.vehicleId = vehicleId; }

	@Override
	public Double realmGet$latitude() { return latitude; }

	@Override
	public void realmSet$latitude(Double latitude) { this.latitude = latitude; }

	@Override
	public Double realmGet$longitude() { return longitude; }

	@Override
	public void realmSet$longitude(Double longitude) { this.longitude = longitude; }

	@Override
	public Integer realmGet$speed() { return speed; }

	@Override
	public void realmSet$speed(Integer speed) { this.speed = speed; }

	@Override
	public String realmGet$address() { return address; }

	@Override
	public void realmSet$address(String address) { this.address = address; }
}
