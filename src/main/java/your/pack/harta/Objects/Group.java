/*
 * Holds a group entity keyed by groupID, with a parent ID and a name, built from JSON. The
 * constructor reads GroupId, GroupName and GroupParentId in that order and skips any that is
 * missing or JSON null. All access goes through the realmGet$/realmSet$ accessors for Realm
 * proxies.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.your_pack_harta_Objects_GroupRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Group extends RealmObject implements your_pack_harta_Objects_GroupRealmProxyInterface {

    /**
     * Primary key, so a Realm holds at most one Group row per ID.
     */
    @PrimaryKey
    public Integer groupID;
    public Integer groupParentId;
    public String groupName;

    public Group(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Group(JSONObject group){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The ID is read first. If GroupParentId is not numeric, groupID and groupName are already
        // set and only groupParentId stays null. A bad GroupId leaves all three fields null.
        try {
            if(!group.isNull("GroupId"))
                realmSet$groupID(group.getInt("GroupId"));

            if(!group.isNull("GroupName"))
                realmSet$groupName(group.getString( "GroupName"));

            if(!group.isNull("GroupParentId"))
            realmSet$groupParentId(group.getInt("GroupParentId"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }


    }

    @Override
    public Integer realmGet$groupID() {
        return groupID;
    }

    @Override
    public void realmSet$groupID(Integer groupId) {
        this.groupID = groupId;
    }

    @Override
    public Integer realmGet$groupParentId() {
        return groupParentId;
    }

    @Override
    public void realmSet$groupParentId(Integer groupParentId) {
        this.groupParentId = groupParentId;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

}
