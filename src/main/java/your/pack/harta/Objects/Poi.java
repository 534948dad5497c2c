package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Poi extends RealmObject{
	@PrimaryKey
	public Integer poiId;
	public String address;
	public Double latitude;
	public Double longitude;
	public Integer poiGroupId;
	public Integer poiCategoryId;
	public PoiCategory poiCategory;
	public Integer radius;
	public String poiName;
	
	public Poi() {}

	/**
	 * Missing or null keys leave their fields null. address and poiCategory are never set by this
	 * constructor.
	 */
	public Poi(JSONObject poi_json) {
		try {
			if (!poi_json.isNull("Latitude")) latitude = poi_json.getDouble("Latitude");
			if (!poi_json.isNull("Longitude")) longitude = poi_json.getDouble("Longitude");
			if (!poi_json.isNull("PoiCategoryId")) poiCategoryId = poi_json.getInt("PoiCategoryId");
			if (!poi_json.isNull("PoiGroupId")) poiGroupId = poi_json.getInt("PoiGroupId");
			// poiId is the primary key but is read fifth, so a malformed earlier value leaves it
			// null.
			if (!poi_json.isNull("PoiId")) poiId = poi_json.getInt("PoiId");
			if (!poi_json.isNull("PoiName")) poiName = poi_json.getString("PoiName");
			if (!poi_json.isNull("Radius")) radius = poi_json.getInt("Radius");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
