package io.realm;

/**
 * Realm accessors for Group. All three fields are boxed and may be null.
 */
public interface your_pack_harta_Objects_GroupRealmProxyInterface {
    public Integer realmGet$groupID();
    public void realmSet$groupID(Integer value);
    public Integer realmGet$groupParentId();
    public void realmSet$groupParentId(Integer value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
}
