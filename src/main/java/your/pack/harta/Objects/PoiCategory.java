/*
 * Maps a POI category from JSON into a Realm object keyed by categoryId, reading CategoryId and
 * CategoryName only when they are present and non-null. poiLanguageId is never set from JSON and
 * stays null until assigned. The realmGet$/realmSet$ methods back Realm's proxy access, as in the
 * other stored objects.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.your_pack_harta_Objects_PoiCategoryRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiCategory extends RealmObject implements your_pack_harta_Objects_PoiCategoryRealmProxyInterface {
	@PrimaryKey
	public Integer categoryId;
	public String categoryName;
	public Integer poiLanguageId;

	public PoiCategory() {}

	public PoiCategory(JSONObject cat_json) {

		try {
			if (!cat_json.isNull("CategoryId")) categoryId = cat_json.getInt("CategoryId");
			if (!cat_json.isNull("CategoryName")) categoryName = cat_json.getString("CategoryName");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Integer realmGet$categoryId() { return categoryId; }

	@Override
	public void realmSet$categoryId(Integer categoryId) { this.categoryId = categoryId; }

	@Override
	public String realmGet$categoryName() { return categoryName; }

	@Override
	public void realmSet$categoryName(String categoryName) { this.categoryName = categoryName; }

	@Override
	public Integer realmGet$poiLanguageId() { return poiLanguageId; }

	@Override
	public void realmSet$poiLanguageId(Integer poiLanguageId) { this.poiLanguageId = poiLanguageId; }
}
