/*
 * Maps a point of interest from JSON into a Realm object keyed by poiId, holding its coordinates,
 * radius, group and category ids and an optional link to a PoiCategory. The JSON constructor fills
 * only the keys it finds present and non-null. address and poiCategory are never read from JSON
 * and stay null until set. The realmGet$/realmSet$ pairs implement Realm's proxy interface: on an
 * unmanaged instance they read and write the fields, while a managed proxy overrides them to use
 * the database.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.your_pack_harta_Objects_PoiRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Poi extends RealmObject implements your_pack_harta_Objects_PoiRealmProxyInterface {
	/**
	 * Realm treats poiId as unique, so writing a second Poi with the same PoiId through an
	 * insert-or-update call replaces the stored one instead of adding a row.
	 */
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

	public Poi(JSONObject poi_json) {
		try {
			// Keys are read in this order inside one try. If a getter throws, for example on a
			// non-numeric Longitude, the later fields stay null while the earlier ones keep their
			// values.
			if (!poi_json.isNull("Latitude")) latitude = poi_json.getDouble("Latitude");
			if (!poi_json.isNull("Longitude")) longitude = poi_json.getDouble("Longitude");
			if (!poi_json.isNull("PoiCategoryId")) poiCategoryId = poi_json.getInt("PoiCategoryId");
			if (!poi_json.isNull("PoiGroupId")) poiGroupId = poi_json.getInt("PoiGroupId");
			if (!poi_json.isNull("PoiId")) poiId = poi_json.getInt("PoiId");
			if (!poi_json.isNull("PoiName")) poiName = poi_json.getString("PoiName");
			if (!poi_json.isNull("Radius")) radius = poi_json.getInt("Radius");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Integer realmGet$poiId() { return poiId; }

	@Override
	public void realmSet$poiId(Integer poiId) { this.poiId = poiId; }

	@Override
	public String realmGet$address() { return address; }

	@Override
	public void realmSet$address(String address) { this.address = address; }

	@Override
	public Double realmGet$latitude() { return latitude; }

	@Override
	public void realmSet$latitude(Double latitude) { this.latitude = latitude; }

	@Override
	public Double realmGet$longitude() { return longitude; }

	@Override
	public void realmSet$longitude(Double longitude) { this.longitude = longitude; }

	@Override
	public Integer realmGet$poiGroupId() { return poiGroupId; }

	@Override
	public void realmSet$poiGroupId(Integer poiGroupId) { this.poiGroupId = poiGroupId; }

	@Override
	public Integer realmGet$poiCategoryId() { return poiCategoryId; }

	@Override
	public void realmSet$poiCategoryId(Integer poiCategoryId) { this.poiCategoryId = poiCategoryId; }

	@Override
	public PoiCategory realmGet$poiCategory() { return poiCategory; }

	@Override
	public void realmSet$poiCategory(PoiCategory poiCategory) { this.poiCategory = poiCategory; }

	@Override
	public Integer realmGet$radius() { return radius; }

	@Override
	public void realmSet$radius(Integer radius) { this.radius = radius; }

	@Override
	public String realmGet$poiName() { return poiName; }

	@Override
	public void realmSet$poiName(String poiName) { this.poiName = poiName; }
}
