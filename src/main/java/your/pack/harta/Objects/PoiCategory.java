package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiCategory extends RealmObject {
	@PrimaryKey
	public Integer categoryId;
	public String categoryName;
	public Integer poiLanguageId;

	public PoiCategory() {}

	/**
	 * Only the id and name come from JSON, so poiLanguageId stays null. A failed id read also
	 * skips the name.
	 */
	public PoiCategory(JSONObject cat_json) {

		try {
			if (!cat_json.isNull("CategoryId")) categoryId = cat_json.getInt("CategoryId");
			if (!cat_json.isNull("CategoryName")) categoryName = cat_json.getString("CategoryName");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
