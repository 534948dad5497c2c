/*
 * Declares Realm's get and set pairs for a Poi: its name, address, coordinates, radius and group,
 * plus its category data.
 */
package io.realm;

import your.pack.harta.Objects.PoiCategory;

/**
 * Realm accessors for Poi. It holds both a poiCategoryId number and a linked PoiCategory
 * object, set separately.
 */
public interface your_pack_harta_Objects_PoiRealmProxyInterface {
    /**
     * FilterProximityPoi copies this into the proximity filter's poiID when the user picks this
     * POI.
     */
    public Integer realmGet$poiId();
    public void realmSet$poiId(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Integer realmGet$poiGroupId();
    public void realmSet$poiGroupId(Integer value);
    public Integer realmGet$poiCategoryId();
    public void realmSet$poiCategoryId(Integer value);
    public PoiCategory realmGet$poiCategory();
    public void realmSet$poiCategory(PoiCategory value);
    public Integer realmGet$radius();
    public void realmSet$radius(Integer value);
    /**
     * FilterProximityPoi orders its list by this name, ignoring case.
     */
    public String realmGet$poiName();
    public void realmSet$poiName(String value);
}
