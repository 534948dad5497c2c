/*
 * Stores an alert type in Realm, keyed by typeId, and can build it from JSON by copying TypeId and
 * TypeName when each is present and not null. typeLanguageId is not read from JSON and stays null
 * unless set through its setter; the accessors read and write the fields directly.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_AlertTypeRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertType extends RealmObject implements your_pack_harta_Objects_AlertTypeRealmProxyInterface {

    @PrimaryKey
    public Integer typeId;
    public Integer typeLanguageId;
    public String typeName;

    public AlertType(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AlertType(JSONObject obj){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        try{
            // Non-numeric text under TypeId makes getInt throw, which skips TypeName as well.
            if(!obj.isNull("TypeId"))
                typeId = obj.getInt("TypeId");
            if(!obj.isNull("TypeName"))
                typeName = obj.getString("TypeName");

        }catch (JSONException ex){ ex.printStackTrace();}
    }

    @Override
    public Integer realmGet$typeId() { return typeId; }

    @Override
    public Integer realmGet$typeLanguageId() { return typeLanguageId; }

    @Override
    public String realmGet$typeName() { return typeName; }

    @Override
    public void realmSet$typeId(Integer typeId) { this.typeId = typeId; }

    @Override
    public void realmSet$typeLanguageId(Integer typeLanguageId) { this.typeLanguageId = typeLanguageId; }

    @Override
    public void realmSet$typeName(String typeName) { this.typeName = typeName; }
}
