package io.realm;

/**
 * Realm accessors for AlertType. typeLanguageId tells which language typeName is in.
 */
public interface your_pack_harta_Objects_AlertTypeRealmProxyInterface {
    public Integer realmGet$typeId();
    public void realmSet$typeId(Integer value);
    public Integer realmGet$typeLanguageId();
    public void realmSet$typeLanguageId(Integer value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
}
