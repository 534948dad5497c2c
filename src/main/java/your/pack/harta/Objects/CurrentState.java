/*
 * Stores a current-state entry in Realm, keyed by currentStateId, with a display name. The JSON
 * constructor copies CurrentStateId and CurrentStateName only when each is present and not null.
 * currentStateLanguageId is not read from JSON and stays null unless set; the accessors read and
 * write the public fields directly.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_CurrentStateRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentState extends RealmObject implements your_pack_harta_Objects_CurrentStateRealmProxyInterface {

    /**
     * Primary key; left null by the JSON constructor when CurrentStateId is missing or null.
     */
    @PrimaryKey
    public Integer currentStateId;
    public Integer currentStateLanguageId;
    public String currentStateName;

    public CurrentState(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CurrentState(JSONObject obj){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try{
            // If CurrentStateId holds non-numeric text, getInt throws and the name is left unset
            // too, since parsing stops at the catch.
            if(!obj.isNull("CurrentStateId"))
                currentStateId = obj.getInt("CurrentStateId");
            if(!obj.isNull("CurrentStateName"))
                currentStateName = obj.getString("CurrentStateName");

        }catch (JSONException ex){ ex.printStackTrace();}
    }

    @Override
    public Integer realmGet$currentStateId() { return currentStateId; }

    @Override
    public Integer realmGet$currentStateLanguageId() { return currentStateLanguageId; }

    @Override
    public String realmGet$currentStateName() { return currentStateName; }

    @Override
    public void realmSet$currentStateId(Integer currentStateId) { this.currentStateId = currentStateId; }

    @Override
    public void realmSet$currentStateLanguageId(Integer currentStateLanguageId) { this.currentStateLanguageId = currentStateLanguageId; }

    @Override
    public void realmSet$currentStateName(String currentStateName) { this.currentStateName = currentStateName; }
}
