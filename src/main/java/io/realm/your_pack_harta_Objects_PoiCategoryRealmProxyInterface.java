package io.realm;

/**
 * Realm accessors for PoiCategory. poiLanguageId tells which language categoryName is in.
 */
public interface your_pack_harta_Objects_PoiCategoryRealmProxyInterface {
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public Integer realmGet$poiLanguageId();
    public void realmSet$poiLanguageId(Integer value);
}
