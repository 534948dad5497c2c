package io.realm;

/**
 * Realm accessors for DocumentType. The primary key accessor keeps the capital ID of
 * documentTypeID.
 */
public interface your_pack_harta_Objects_DocumentTypeRealmProxyInterface {
    public Integer realmGet$documentTypeID();
    public void realmSet$documentTypeID(Integer value);
    public Integer realmGet$documentLanguageId();
    public void realmSet$documentLanguageId(Integer value);
    public String realmGet$documentName();
    public void realmSet$documentName(String value);
}
