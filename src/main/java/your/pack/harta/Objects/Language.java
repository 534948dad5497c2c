/*
 * Maps one language record from JSON into a Realm-stored object. A missing or JSON-null LanguageId
 * or LanguageName leaves that field null.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Language extends RealmObject{
	public Integer languageId;
	public String languageName;
	
	public Language() {}


	public Language(JSONObject language_json) {
		try {
			if (!language_json.isNull("LanguageId")) languageId = language_json.getInt("LanguageId");
			if (!language_json.isNull("LanguageName")) languageName = language_json.getString("LanguageName");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
