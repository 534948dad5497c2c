/*
 * Maps a document type record from a JSON object into a Realm-stored entity keyed by
 * documentTypeID. The JSON constructor copies only the name and ID keys that are present and
 * non-null. Every field read and write goes through the realmGet$/realmSet$ pairs, which a managed
 * Realm proxy overrides to reach its stored row.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_DocumentTypeRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentType extends RealmObject implements your_pack_harta_Objects_DocumentTypeRealmProxyInterface {

    /**
     * Primary key, so a Realm holds at most one DocumentType row per ID value.
     */
    @PrimaryKey
    public Integer documentTypeID;
    /**
     * The JSON constructor never reads this field, so it starts null and changes only through
     * realmSet$documentLanguageId.
     */
    public Integer documentLanguageId;
    public String documentName;

    /**
     * Realm needs a public no-argument constructor to create proxy instances.
     */
    public DocumentType(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DocumentType(JSONObject document_type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The name is read before the ID. If DocumentTypeId holds "abc", getInt throws after the
        // name is set, the catch only prints the error, and the caller gets an object with a name
        // and a null ID.
        try {
            if(!document_type.isNull("DocumentName"))
                realmSet$documentName(document_type.getString("DocumentName"));

            if(!document_type.isNull("DocumentTypeId"))
                realmSet$documentTypeID(document_type.getInt("DocumentTypeId"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public Integer realmGet$documentTypeID() {
        return documentTypeID;
    }

    @Override
    public void realmSet$documentTypeID(Integer documentTypeId) {
        this.documentTypeID = documentTypeId;
    }

    @Override
    public Integer realmGet$documentLanguageId() {
        return documentLanguageId;
    }

    @Override
    public void realmSet$documentLanguageId(Integer documentLanguageId) {
        this.documentLanguageId = documentLanguageId;
    }

    @Override
    public String realmGet$documentName() {
        return documentName;
    }

    @Override
    public void realmSet$documentName(String documentType) {
        this.documentName = documentType;
    }


}
