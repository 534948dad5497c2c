/*
 * Binds a Poi model object to one row of the Realm "Poi" table and moves Poi data between Java
 * objects, JSON and that table. A managed proxy reads and writes its columns through a Row, using
 * column keys held in PoiColumnInfo. The row and those keys reach a new proxy through the
 * thread-local object context, which callers set before construction and clear afterwards. The
 * static helpers import data from a JSONObject, a JsonReader or unmanaged objects, keyed by the
 * integer primary key poiId, and recurse into the linked PoiCategory through its own proxy class;
 * a shared cache map keeps each source object from being written twice. createDetachedCopy goes
 * the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.PoiCategory;

/**
 * Subclass of Poi whose accessors work on the stored row instead of plain fields. Every getter and
 * every normal-path setter first calls checkIfValid on the owning Realm, so a proxy can only be
 * used while that Realm instance is open and usable.
 */
@SuppressWarnings("all")
public class your_pack_harta_Objects_PoiRealmProxy extends Poi
    implements RealmObjectProxy, your_pack_harta_Objects_PoiRealmProxyInterface {

    /**
     * Caches the column key of each of the nine persisted Poi properties. The keys are resolved by
     * property name once, so the accessors can address columns by a long key instead of looking up
     * names on every read or write.
     */
    static final class PoiColumnInfo extends ColumnInfo {
        long latitudeColKey;
        long longitudeColKey;
        long poiCategoryIdColKey;
        long poiGroupIdColKey;
        long poiNameColKey;
        long radiusColKey;
        long poiCategoryColKey;
        long addressColKey;
        long poiIdColKey;

        /**
         * super(9) sizes the base for the nine columns registered below. Adding a property
         * therefore means changing the count, this list, the key fields and the copy method
         * together.
         */
        PoiColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Poi");
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.poiCategoryIdColKey = addColumnDetails("poiCategoryId", "poiCategoryId", objectSchemaInfo);
            this.poiGroupIdColKey = addColumnDetails("poiGroupId", "poiGroupId", objectSchemaInfo);
            this.poiNameColKey = addColumnDetails("poiName", "poiName", objectSchemaInfo);
            this.radiusColKey = addColumnDetails("radius", "radius", objectSchemaInfo);
            this.poiCategoryColKey = addColumnDetails("poiCategory", "poiCategory", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.poiIdColKey = addColumnDetails("poiId", "poiId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another PoiColumnInfo. The base constructor takes the mutable flag, and
         * copy(src, this) then fills in every key field from the source.
         */
        PoiColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PoiColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PoiColumnInfo, or the casts throw ClassCastException. A new key
         * field must also be copied here, or a copied instance would keep that key at its default
         * of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PoiColumnInfo src = (PoiColumnInfo) rawSrc;
            final PoiColumnInfo dst = (PoiColumnInfo) rawDst;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.poiCategoryIdColKey = src.poiCategoryIdColKey;
            dst.poiGroupIdColKey = src.poiGroupIdColKey;
            dst.poiNameColKey = src.poiNameColKey;
            dst.radiusColKey = src.radiusColKey;
            dst.poiCategoryColKey = src.poiCategoryColKey;
            dst.addressColKey = src.addressColKey;
            dst.poiIdColKey = src.poiIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Sets up columnInfo and proxyState from the thread-local context that newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject fill in just before they construct a proxy.
     * The early return makes any later call a no-op, so the first context seen decides which row
     * this proxy is bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PoiColumnInfo) context.getColumnInfo();

        // A fresh ProxyState per proxy holds the Realm, the Row, the accept-default flag and the
        // exclude list. Every accessor below reads these through it.
        proxyState = new ProxyState<Poi>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide whether setter calls made during construction reach the row at
        // all. The under-construction branch of each setter checks them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any accessor called before then
     * throws NullPointerException.
     */
    private PoiColumnInfo columnInfo;
    private ProxyState<Poi> proxyState;

    /**
     * proxyState is dereferenced here, and realm$injectObjectContext is the only code that assigns
     * it, so that method must already have run with a context set on this thread. Once
     * construction is marked finished, setters leave the under-construction branch and take the
     * normal validated path.
     */
    your_pack_harta_Objects_PoiRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$latitude() {
        // Validates the Realm before touching the row, so reading from a proxy whose Realm is
        // unusable fails here and not on the Row.
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // The column is nullable, so a NULL cell maps to a Java null instead of 0.0. A stored 45.5
        // comes back boxed as 45.5.
        if (row.isNull(columnInfo.latitudeColKey))
            return null;
        return (double) row.getDouble(columnInfo.latitudeColKey);
    }

    @Override
    public void realmSet$latitude(Double value) {
        // This branch runs only for setter calls made while the proxy is still being built. Writes
        // go through the Table with the trailing true, which marks them as default values. When
        // acceptDefaultValue is false, as every context set in this file passes, the value is
        // dropped so that stored data is not overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            // null clears the cell instead of storing a number, which keeps the Java null and the
            // stored NULL in step.
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

		
        // Normal path: validate the Realm, then write straight to the row. Realm itself decides
        // whether a write is allowed at that point.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
        }
        else {
            proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // Same null mapping as latitude: a NULL cell gives null, any other value is read as a
        // double and boxed.
        if (row.isNull(columnInfo.longitudeColKey))
            return null;
        return (double) row.getDouble(columnInfo.longitudeColKey);
    }

    @Override
    public void realmSet$longitude(Double value) {
        // Same construction-time rule as realmSet$latitude: with acceptDefaultValue false the
        // value is ignored, otherwise it is written as a default through the Table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

		
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
        }
        else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$poiCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // Integer properties are stored in long columns. The check keeps NULL apart from a stored
        // 0.
        if (row.isNull(columnInfo.poiCategoryIdColKey))
            return null;
        // The long is narrowed to int. A stored value outside the int range keeps only its low 32
        // bits, so 4294967297 reads back as 1.
        return (int) row.getLong(columnInfo.poiCategoryIdColKey);
    }

    @Override
    public void realmSet$poiCategoryId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.poiCategoryIdColKey, row.getObjectKey(), true);
            }
            else {
                // The Integer is unboxed and widened to long to match the column type. Every int
                // value fits, so writes lose nothing.
                row.getTable().setLong(columnInfo.poiCategoryIdColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

		
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poiCategoryIdColKey);
        }
        else {
            proxyState.getRow$realm().setLong(columnInfo.poiCategoryIdColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$poiGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // Same NULL-versus-number rule as poiCategoryId, and the same narrowing from the long
        // column to int.
        if (row.isNull(columnInfo.poiGroupIdColKey))
            return null;
        return (int) row.getLong(columnInfo.poiGroupIdColKey);
    }

    @Override
    public void realmSet$poiGroupId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.poiGroupIdColKey, row.getObjectKey(), true);
            }
            else {
                // Construction-time write, widened to long and flagged as a default value like the
                // other numeric setters.
                row.getTable().setLong(columnInfo.poiGroupIdColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

		
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poiGroupIdColKey);
        }
        else {
            proxyState.getRow$realm().setLong(columnInfo.poiGroupIdColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$poiName() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // The string is returned as read from the row. Unlike the numeric getters, there is no
        // separate isNull check.
        return row.getString(columnInfo.poiNameColKey);
    }

    @Override
    public void realmSet$poiName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            // A null string is stored as NULL through setNull, not through setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.poiNameColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setString(columnInfo.poiNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

		
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poiNameColKey);
        }
        else {
            proxyState.getRow$realm().setString(columnInfo.poiNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$radius() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // radius follows the same nullable-integer rules: NULL gives null, and any other value is
        // the stored long narrowed to int.
        if (row.isNull(columnInfo.radiusColKey))
            return null;
        return (int) row.getLong(columnInfo.radiusColKey);
    }

    @Override
    public void realmSet$radius(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.radiusColKey, row.getObjectKey(), true);
            }
            else {
                // Construction-time write of radius, ignored when acceptDefaultValue is false.
                row.getTable().setLong(columnInfo.radiusColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

		
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.radiusColKey);
        }
        else {
            proxyState.getRow$realm().setLong(columnInfo.radiusColKey, (long) value);
        }
    }



    /**
     * Returns the linked PoiCategory or null. The target is resolved from its stored object key
     * through the Realm each time the getter is called.
     */
    @Override
    public your.pack.harta.Objects.PoiCategory realmGet$poiCategory() {
        
        proxyState.getRealm$realm().checkIfValid();
		
        // isNullLink is checked first, because getLink only has a target key to return when the
        // link is set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.poiCategoryColKey))
            return null;
		

        // The false and the empty list mean the resolved category gets no default-value writes and
        // no excluded fields.
        return proxyState.getRealm$realm().get(your.pack.harta.Objects.PoiCategory.class, proxyState.getRow$realm().getLink(columnInfo.poiCategoryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$poiCategory(your.pack.harta.Objects.PoiCategory value) {
        // The cast to Realm is done before any branch, so calling this setter on a proxy held by
        // another kind of BaseRealm throws ClassCastException.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            // createOrUpdateUsingJsonObject adds "poiCategory" to the exclude list, so no link is
            // written during construction and the import sets it afterwards through the normal
            // path.
            if (proxyState.getExcludeFields$realm().contains("poiCategory")) {
                return;
            }

            // An unmanaged category has no row to point at. It is first copied into the Realm, and
            // updated by primary key if one matches, so its object key can be stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();

            // A null value clears the link and returns before checkValidObject, which needs an
            // object to check.
            if (value == null) {
                row.nullifyLink(columnInfo.poiCategoryColKey);
                return;
            }

            proxyState.checkValidObject(value);

            // The link cell stores the target row's object key, taken from the target proxy's own
            // ProxyState. The trailing true marks it as a default value, as the other
            // construction-time writes do.
            row.getTable().setLink(columnInfo.poiCategoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;

        }

        
        // Normal path: unlike construction time, an unmanaged value is not copied in here. It goes
        // straight to checkValidObject before its key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.poiCategoryColKey);
            return;
        }
		

        proxyState.checkValidObject(value);

        // Stores the target's object key in the link column. The value is cast to RealmObjectProxy
        // to get at its row.
        proxyState.getRow$realm().setLink(columnInfo.poiCategoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as poiName: the string comes straight from the row with no isNull
        // check.
        Row row = proxyState.getRow$realm();
		
        return row.getString(columnInfo.addressColKey);
    }

    @Override
    public void realmSet$address(String value) {
        // Construction-time write of address, following the same accept-default rule as the other
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            }
            else {
                row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

		
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
        }
        else {
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$poiId() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
		
        // The primary key is read like the other nullable integers, so a row created with a null
        // key returns null here.
        if (row.isNull(columnInfo.poiIdColKey))
            return null;
        return (int) row.getLong(columnInfo.poiIdColKey);
    }

    /**
     * The primary key can only be set when the row is created, through createObjectInternal, an
     * OsObjectBuilder or createRowWithPrimaryKey. During construction the call is ignored;
     * afterwards it always throws RealmException once the Realm has been validated.
     */
    @Override
    public void realmSet$poiId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'poiId' cannot be changed after object was created.");
    }

    /**
     * Describes the schema the stored "Poi" table must match: nine persisted properties and no
     * computed ones. In each addPersistedProperty call the three flags are primary key, indexed
     * and required, so only poiId is a key, and no property is required, which is why every getter
     * can return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Poi", false, 9, 0);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "poiCategoryId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "poiGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "poiName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "radius", RealmFieldType.INTEGER, false, false, false);
        // The link property names its target class "PoiCategory", which must match the internal
        // name that class registers.
        builder.addPersistedLinkProperty("", "poiCategory", RealmFieldType.OBJECT, "PoiCategory");
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        // poiId is the one property with the primary-key flag set. The lookups in copyOrUpdate,
        // the insert methods and createOrUpdateUsingJsonObject all search this column.
        builder.addPersistedProperty("", "poiId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for "Poi" from a given schema. A missing Poi class in that schema
     * makes the lookup inside the constructor fail.
     */
    public static PoiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PoiColumnInfo(schemaInfo);
    }

    /**
     * The returned name must stay equal to the "Poi" used in createExpectedObjectSchemaInfo, in
     * PoiColumnInfo and in ClassNameHelper, because the table is found by that name.
     */
    public static String getSimpleClassName() {
        return "Poi";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Poi";
    }

    /**
     * In update mode an existing row whose poiId matches is reused; otherwise a new row is created
     * with the poiId from the JSON. Each property is then written only if its key is present, and
     * an explicit JSON null sets null. For example {"poiId":7,"radius":null} with update true and
     * row 7 present changes only radius to NULL and leaves the rest untouched.
     */
    public static Poi createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because the link property is the only one that can be excluded from
        // construction.
        final List<String> excludeFields = new ArrayList<String>(1);
        your_pack_harta_Objects_PoiRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Poi.class);
            long pkColumnKey = ((PoiColumnInfo) realm.getSchema().getColumnInfo(Poi.class)).poiIdColKey;
            long objKey = Table.NO_MATCH;
            // org.json isNull is also true when the key is missing, so in update mode a JSON
            // object without poiId searches for the row whose key is NULL.
            if (json.isNull("poiId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("poiId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so construction-time setter calls cannot
                    // overwrite the existing row. The finally clears the context even if
                    // construction throws, so the next proxy built on this thread cannot pick up
                    // this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Poi.class), false, Collections.<String> emptyList());
                    obj = new your_pack_harta_Objects_PoiRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The link is excluded while the new object is being constructed and is set further
            // down, after the nested category has been imported.
            if (json.has("poiCategory")) {
                excludeFields.add("poiCategory");
            }
            // has tells a missing key, which throws, apart from an explicit null, which creates a
            // row whose primary key is NULL.
            if (json.has("poiId")) {
                if (json.isNull("poiId")) {
                    obj = (your_pack_harta_Objects_PoiRealmProxy) realm.createObjectInternal(Poi.class, null, true, excludeFields);
                } else {
                    // getInt converts a numeric value with intValue, so 7.9 in the JSON becomes
                    // key 7.
                    obj = (your_pack_harta_Objects_PoiRealmProxy) realm.createObjectInternal(Poi.class, json.getInt("poiId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'poiId'.");
            }
        }
        // obj is now a fully constructed managed proxy, so the setters below take the normal
        // validated path and write straight to the row.
        final your_pack_harta_Objects_PoiRealmProxyInterface objProxy = (your_pack_harta_Objects_PoiRealmProxyInterface) obj;
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                // getDouble also accepts a numeric string, so "45.5" is stored as 45.5.
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("poiCategoryId")) {
            if (json.isNull("poiCategoryId")) {
                objProxy.realmSet$poiCategoryId(null);
            } else {
                // An integer field given as 3.7 is truncated by getInt to 3 before it is stored.
                objProxy.realmSet$poiCategoryId((int) json.getInt("poiCategoryId"));
            }
        }
        if (json.has("poiGroupId")) {
            if (json.isNull("poiGroupId")) {
                objProxy.realmSet$poiGroupId(null);
            } else {
                objProxy.realmSet$poiGroupId((int) json.getInt("poiGroupId"));
            }
        }
        if (json.has("poiName")) {
            if (json.isNull("poiName")) {
                objProxy.realmSet$poiName(null);
            } else {
                objProxy.realmSet$poiName((String) json.getString("poiName"));
            }
        }
        if (json.has("radius")) {
            if (json.isNull("radius")) {
                objProxy.realmSet$radius(null);
            } else {
                objProxy.realmSet$radius((int) json.getInt("radius"));
            }
        }
        if (json.has("poiCategory")) {
            if (json.isNull("poiCategory")) {
                objProxy.realmSet$poiCategory(null);
            } else {
                // The nested category is imported first, with the same update flag, so the link
                // can point at its managed row.
                your.pack.harta.Objects.PoiCategory poiCategoryObj = your_pack_harta_Objects_PoiCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("poiCategory"), update);
                objProxy.realmSet$poiCategory(poiCategoryObj);
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        // Returns the managed proxy, whether it was reused or created.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Poi, then hands it to copyToRealmOrUpdate, so an
     * existing row with the same poiId is updated instead of duplicated. Unknown keys are skipped,
     * and keys may come in any order.
     */
    @SuppressWarnings("cast")
    public static Poi createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Poi obj = new Poi();
        final your_pack_harta_Objects_PoiRealmProxyInterface objProxy = (your_pack_harta_Objects_PoiRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("latitude")) {
                    // peek comes before reading, so a JSON null is consumed with skipValue and
                    // mapped to a Java null instead of failing in nextDouble.
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$latitude((double) reader.nextDouble());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$latitude(null);
                    }
            } else if (name.equals("longitude")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$longitude((double) reader.nextDouble());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$longitude(null);
                    }
            } else if (name.equals("poiCategoryId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // nextInt throws if the token cannot be read as an int, for example 3.5 or
                        // a non-numeric string, and that ends the whole import.
                        objProxy.realmSet$poiCategoryId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$poiCategoryId(null);
                    }
            } else if (name.equals("poiGroupId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$poiGroupId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$poiGroupId(null);
                    }
            } else if (name.equals("poiName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$poiName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$poiName(null);
                    }
            } else if (name.equals("radius")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$radius((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$radius(null);
                    }
            } else if (name.equals("poiCategory")) {
                    // The null check is reversed here only because the non-null branch has to hand
                    // the reader on to the nested parser.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$poiCategory(null);
                    } else {
                        // The nested parser reads the category object from the same reader and
                        // consumes its tokens, so the loop continues with this object's next name.
                        your.pack.harta.Objects.PoiCategory poiCategoryObj = your_pack_harta_Objects_PoiCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmSet$poiCategory(poiCategoryObj);
                    }
            } else if (name.equals("address")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$address((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$address(null);
                    }
            } else if (name.equals("poiId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // The value is set on the unmanaged object; the key only reaches a row
                        // later, through copyToRealmOrUpdate.
                        objProxy.realmSet$poiId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$poiId(null);
                    }
                    // Set even for an explicit null, since a NULL primary key is allowed and only
                    // a missing key is rejected.
                    foundPrimaryKey = true;
            } else {
                // Values of unknown names, including nested objects and arrays, are skipped whole
                // to keep the reader in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a JSON object without poiId is fully consumed before the
        // exception is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'poiId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }


    /**
     * Binds a new proxy to an existing row. The context is filled just before construction, so
     * realm$injectObjectContext picks up this row and column info, and it is cleared right after
     * so the next construction on this thread starts clean.
     */
    static your_pack_harta_Objects_PoiRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Poi.class), false, Collections.<String> emptyList());
        your_pack_harta_Objects_PoiRealmProxy obj = new your_pack_harta_Objects_PoiRealmProxy();
        objectContext.clear();
        return obj;
    }


    /**
     * Returns an existing managed copy when possible and otherwise writes the data into this
     * Realm. If update is true and a row with the same poiId exists, that row is overwritten by
     * update; otherwise copy creates a new row.
     */
    public static Poi copyOrUpdate(Realm realm, PoiColumnInfo columnInfo, Poi object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and are copied from their field
        // values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm instance on another thread are rejected outright
            // instead of being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // An object already managed by a Realm at the same path on this thread is returned as
            // is. One from a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // operation, for example through links, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Poi) cachedRealmObject;
        }

        your_pack_harta_Objects_PoiRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Poi.class);
            long pkColumnKey = columnInfo.poiIdColKey;
            Integer value = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId();
            long objKey = Table.NO_MATCH;
            // A null poiId searches for the row whose key is NULL, matching the nullable key
            // column.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstLong(pkColumnKey, value);
            }
            // No matching row switches to copy, which creates a new row; the update flag is still
            // passed on for nested objects.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new your_pack_harta_Objects_PoiRealmProxy();
                    // The existing row's proxy is cached before update runs, so links that lead
                    // back to this object resolve to it instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        
        // update writes the source's values onto the found row; copy creates a fresh row from
        // them.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every scalar value and the primary key in one builder call, then
     * sets the link afterwards through the new proxy, because the linked category needs a row of
     * its own first.
     */
    public static Poi copy(Realm realm, PoiColumnInfo columnInfo, Poi newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Poi) cachedRealmObject;
        }

        your_pack_harta_Objects_PoiRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_PoiRealmProxyInterface) newObject;

        Table table = realm.getTable(Poi.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Boxed values go to the builder as they are, so null fields arrive in the new row as
        // NULL.
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.poiCategoryIdColKey, realmObjectSource.realmGet$poiCategoryId());
        builder.addInteger(columnInfo.poiGroupIdColKey, realmObjectSource.realmGet$poiGroupId());
        builder.addString(columnInfo.poiNameColKey, realmObjectSource.realmGet$poiName());
        builder.addInteger(columnInfo.radiusColKey, realmObjectSource.realmGet$radius());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        // The primary key goes in with the other columns, so the row is created with its key
        // already set.
        builder.addInteger(columnInfo.poiIdColKey, realmObjectSource.realmGet$poiId());

        Row row = builder.createNewObject();
        your_pack_harta_Objects_PoiRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new copy is cached before the link is followed, so a reference back to this Poi from
        // inside the category finds it instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        your.pack.harta.Objects.PoiCategory poiCategoryObj = realmObjectSource.realmGet$poiCategory();
        if (poiCategoryObj == null) {
            realmObjectCopy.realmSet$poiCategory(null);
        } else {
            // A category already handled in this operation is reused from the cache; otherwise it
            // is copied or updated with the same update flag.
            your.pack.harta.Objects.PoiCategory cachepoiCategory = (your.pack.harta.Objects.PoiCategory) cache.get(poiCategoryObj);
            if (cachepoiCategory != null) {
                realmObjectCopy.realmSet$poiCategory(cachepoiCategory);
            } else {
                realmObjectCopy.realmSet$poiCategory(your_pack_harta_Objects_PoiCategoryRealmProxy.copyOrUpdate(realm, (your_pack_harta_Objects_PoiCategoryRealmProxy.PoiCategoryColumnInfo) realm.getSchema().getColumnInfo(your.pack.harta.Objects.PoiCategory.class), poiCategoryObj, update, cache, flags));
            }
        }

        // Returns the managed proxy for the new row, with the link already set.
        return realmObjectCopy;
    }


    /**
     * Writes one object and returns its row key. An object already managed by a Realm at the same
     * path is not rewritten, and only its key is returned. Otherwise a new row is created for its
     * poiId, and a row already holding that key goes to throwDuplicatePrimaryKeyException instead
     * of being overwritten.
     */
    public static long insert(Realm realm, Poi object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Poi.class);
        long tableNativePtr = table.getNativePtr();
        PoiColumnInfo columnInfo = (PoiColumnInfo) realm.getSchema().getColumnInfo(Poi.class);
        long pkColumnKey = columnInfo.poiIdColKey;
        long rowIndex = Table.NO_MATCH;
        // The key is read once to pick the lookup, then read again for the search and for the row
        // creation.
        Object primaryKeyValue = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key in one call, since the key cannot be written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a category that links back to this object finds
        // its row key here.
        cache.put(object, rowIndex);
        Double realmGet$latitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$latitude();
        // Null fields are skipped rather than written as NULL, so they keep whatever value the
        // fresh row starts with.
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        // The getter's Integer is held as Number so it can be widened with longValue for the long
        // column.
        Number realmGet$poiCategoryId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategoryId();
        if (realmGet$poiCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poiCategoryIdColKey, rowIndex, realmGet$poiCategoryId.longValue(), false);
        }
        Number realmGet$poiGroupId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiGroupId();
        if (realmGet$poiGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poiGroupIdColKey, rowIndex, realmGet$poiGroupId.longValue(), false);
        }
        String realmGet$poiName = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiName();
        if (realmGet$poiName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poiNameColKey, rowIndex, realmGet$poiName, false);
        }
        Number realmGet$radius = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$radius();
        if (realmGet$radius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.radiusColKey, rowIndex, realmGet$radius.longValue(), false);
        }

        your.pack.harta.Objects.PoiCategory poiCategoryObj = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategory();
        if (poiCategoryObj != null) {
            // The cache lets several Poi objects that share one category point at a single
            // inserted row instead of inserting it again.
            Long cacheitemIndexpoiCategory = cache.get(poiCategoryObj);
            if (cacheitemIndexpoiCategory == null) {
                cacheitemIndexpoiCategory = your_pack_harta_Objects_PoiCategoryRealmProxy.insert(realm, poiCategoryObj, cache);
            }
            // The trailing false writes the link as an ordinary value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.poiCategoryColKey, rowIndex, cacheitemIndexpoiCategory, false);
        }
        String realmGet$address = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache, as duplicates in the iterator or through
     * earlier links, are skipped, and objects already managed at this Realm's path are only
     * recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Poi.class);
        long tableNativePtr = table.getNativePtr();
        PoiColumnInfo columnInfo = (PoiColumnInfo) realm.getSchema().getColumnInfo(Poi.class);
        long pkColumnKey = columnInfo.poiIdColKey;
        Poi object = null;
        while (objects.hasNext()) {
            object = (Poi) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same Realm path is not rewritten; its row key is
                // cached so later links can still point to it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
                } else {
                    // Within the batch, an object whose poiId already has a row also goes to
                    // throwDuplicatePrimaryKeyException instead of being overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$latitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$latitude();
                // As in the single insert, null values are skipped and the fresh row keeps its
                // column defaults.
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                }
                Double realmGet$longitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                }
                Number realmGet$poiCategoryId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategoryId();
                if (realmGet$poiCategoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.poiCategoryIdColKey, rowIndex, realmGet$poiCategoryId.longValue(), false);
                }
                Number realmGet$poiGroupId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiGroupId();
                if (realmGet$poiGroupId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.poiGroupIdColKey, rowIndex, realmGet$poiGroupId.longValue(), false);
                }
                String realmGet$poiName = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiName();
                if (realmGet$poiName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.poiNameColKey, rowIndex, realmGet$poiName, false);
                }
                Number realmGet$radius = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$radius();
                if (realmGet$radius != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.radiusColKey, rowIndex, realmGet$radius.longValue(), false);
                }

                your.pack.harta.Objects.PoiCategory poiCategoryObj = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategory();
                if (poiCategoryObj != null) {
                    Long cacheitemIndexpoiCategory = cache.get(poiCategoryObj);
                    // An uncached category is inserted with the same cache, so each one is written
                    // once for the whole batch.
                    if (cacheitemIndexpoiCategory == null) {
                        cacheitemIndexpoiCategory = your_pack_harta_Objects_PoiCategoryRealmProxy.insert(realm, poiCategoryObj, cache);
                    }
                    // Sets the link to the category's row key with the default flag off.
                    table.setLink(columnInfo.poiCategoryColKey, rowIndex, cacheitemIndexpoiCategory, false);
                }
                String realmGet$address = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same poiId is reused instead of rejected, and every
     * column is written, so a null in the source clears the stored value. For example, row 7
     * holding radius 50 and a source with poiId 7 and radius null leaves radius NULL.
     */
    public static long insertOrUpdate(Realm realm, Poi object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Poi.class);
        long tableNativePtr = table.getNativePtr();
        PoiColumnInfo columnInfo = (PoiColumnInfo) realm.getSchema().getColumnInfo(Poi.class);
        long pkColumnKey = columnInfo.poiIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
        }
        // Only a missing key creates a row; a found row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
        }
        cache.put(object, rowIndex);
        Double realmGet$latitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            // Writing NULL explicitly is what lets a null field in the source overwrite an earlier
            // stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Number realmGet$poiCategoryId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategoryId();
        if (realmGet$poiCategoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poiCategoryIdColKey, rowIndex, realmGet$poiCategoryId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poiCategoryIdColKey, rowIndex, false);
        }
        Number realmGet$poiGroupId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiGroupId();
        if (realmGet$poiGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.poiGroupIdColKey, rowIndex, realmGet$poiGroupId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poiGroupIdColKey, rowIndex, false);
        }
        String realmGet$poiName = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiName();
        if (realmGet$poiName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poiNameColKey, rowIndex, realmGet$poiName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poiNameColKey, rowIndex, false);
        }
        Number realmGet$radius = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$radius();
        if (realmGet$radius != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.radiusColKey, rowIndex, realmGet$radius.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.radiusColKey, rowIndex, false);
        }

        your.pack.harta.Objects.PoiCategory poiCategoryObj = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategory();
        if (poiCategoryObj != null) {
            Long cacheitemIndexpoiCategory = cache.get(poiCategoryObj);
            if (cacheitemIndexpoiCategory == null) {
                // The category is also inserted or updated, so a changed category with an existing
                // key is overwritten instead of rejected.
                cacheitemIndexpoiCategory = your_pack_harta_Objects_PoiCategoryRealmProxy.insertOrUpdate(realm, poiCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.poiCategoryColKey, rowIndex, cacheitemIndexpoiCategory, false);
        } else {
            // With no category in the source, an existing link on the reused row is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.poiCategoryColKey, rowIndex);
        }
        String realmGet$address = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same skip rules as the batch insert: cached
     * objects are skipped, and managed same-path objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Poi.class);
        long tableNativePtr = table.getNativePtr();
        PoiColumnInfo columnInfo = (PoiColumnInfo) realm.getSchema().getColumnInfo(Poi.class);
        long pkColumnKey = columnInfo.poiIdColKey;
        Poi object = null;
        while (objects.hasNext()) {
            object = (Poi) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed at this path keep their rows untouched and only register
                // their keys in the cache.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiId());
                }
                cache.put(object, rowIndex);
                Double realmGet$latitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
                }
                Double realmGet$longitude = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
                }
                Number realmGet$poiCategoryId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategoryId();
                if (realmGet$poiCategoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.poiCategoryIdColKey, rowIndex, realmGet$poiCategoryId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.poiCategoryIdColKey, rowIndex, false);
                }
                Number realmGet$poiGroupId = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiGroupId();
                if (realmGet$poiGroupId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.poiGroupIdColKey, rowIndex, realmGet$poiGroupId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.poiGroupIdColKey, rowIndex, false);
                }
                String realmGet$poiName = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiName();
                if (realmGet$poiName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.poiNameColKey, rowIndex, realmGet$poiName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.poiNameColKey, rowIndex, false);
                }
                Number realmGet$radius = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$radius();
                if (realmGet$radius != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.radiusColKey, rowIndex, realmGet$radius.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.radiusColKey, rowIndex, false);
                }

                your.pack.harta.Objects.PoiCategory poiCategoryObj = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$poiCategory();
                if (poiCategoryObj != null) {
                    Long cacheitemIndexpoiCategory = cache.get(poiCategoryObj);
                    if (cacheitemIndexpoiCategory == null) {
                        cacheitemIndexpoiCategory = your_pack_harta_Objects_PoiCategoryRealmProxy.insertOrUpdate(realm, poiCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.poiCategoryColKey, rowIndex, cacheitemIndexpoiCategory, false);
                } else {
                    // Clears the link when the source has no category, so an updated row does not
                    // keep an outdated link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.poiCategoryColKey, rowIndex);
                }
                String realmGet$address = ((your_pack_harta_Objects_PoiRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Poi from a managed one and follows the link until maxDepth. Past that
     * depth, or for a null input, it returns null. With maxDepth 0, the Poi at depth 0 is copied,
     * and its category, requested at depth 1, comes back null.
     */
    public static Poi createDetachedCopy(Poi realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source with the shallowest depth at which it has been copied, so
        // shared or cyclic references reuse one unmanaged object.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Poi unmanagedObject;
        if (cachedObject != null) {
            // Reaching an object again at the same or greater depth reuses the earlier copy.
            // Reaching it at a shallower depth copies again into the same object, so links cut off
            // earlier can now go deeper. For example, an object first reached at depth 2 and then
            // at depth 1 is refilled, and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Poi) cachedObject.object;
            }
            unmanagedObject = (Poi) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns it instead of recursing without end.
            unmanagedObject = new Poi();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        your_pack_harta_Objects_PoiRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_PoiRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_PoiRealmProxyInterface realmSource = (your_pack_harta_Objects_PoiRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$poiCategoryId(realmSource.realmGet$poiCategoryId());
        unmanagedCopy.realmSet$poiGroupId(realmSource.realmGet$poiGroupId());
        unmanagedCopy.realmSet$poiName(realmSource.realmGet$poiName());
        unmanagedCopy.realmSet$radius(realmSource.realmGet$radius());

        // The category is copied one level deeper, so maxDepth limits how far links are followed.
        unmanagedCopy.realmSet$poiCategory(your_pack_harta_Objects_PoiCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$poiCategory(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        // The primary key is copied as well, so the unmanaged copy can later be matched to its row
        // by poiId.
        unmanagedCopy.realmSet$poiId(realmSource.realmGet$poiId());
        
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject, nulls included, in one
     * updateExistingTopLevelObject call, and returns the same managed proxy it was given. A nested
     * category is always written with update set to true, whatever the caller passed to
     * copyOrUpdate.
     */
    static Poi update(Realm realm, PoiColumnInfo columnInfo,Poi realmObject, Poi newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_PoiRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_PoiRealmProxyInterface) realmObject;
        your_pack_harta_Objects_PoiRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_PoiRealmProxyInterface) newObject;
        Table table = realm.getTable(Poi.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addInteger(columnInfo.poiCategoryIdColKey, realmObjectSource.realmGet$poiCategoryId());
        builder.addInteger(columnInfo.poiGroupIdColKey, realmObjectSource.realmGet$poiGroupId());
        builder.addString(columnInfo.poiNameColKey, realmObjectSource.realmGet$poiName());
        builder.addInteger(columnInfo.radiusColKey, realmObjectSource.realmGet$radius());

        // The link is resolved before the builder runs: null writes NULL, a cached category is
        // reused, and any other category is copied or updated first so there is a managed object
        // to link to.
        your.pack.harta.Objects.PoiCategory poiCategoryObj = realmObjectSource.realmGet$poiCategory();
        if (poiCategoryObj == null) {
            builder.addNull(columnInfo.poiCategoryColKey);
        } else {
            your.pack.harta.Objects.PoiCategory cachepoiCategory = (your.pack.harta.Objects.PoiCategory) cache.get(poiCategoryObj);
            if (cachepoiCategory != null) {
                builder.addObject(columnInfo.poiCategoryColKey, cachepoiCategory);
            } else {
                builder.addObject(columnInfo.poiCategoryColKey, your_pack_harta_Objects_PoiCategoryRealmProxy.copyOrUpdate(realm, (your_pack_harta_Objects_PoiCategoryRealmProxy.PoiCategoryColumnInfo) realm.getSchema().getColumnInfo(your.pack.harta.Objects.PoiCategory.class), poiCategoryObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        // The primary key written here is the same value that was used to find the row, so the row
        // keeps its key.
        builder.addInteger(columnInfo.poiIdColKey, realmObjectSource.realmGet$poiId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives a readable dump of the stored values, or "Invalid object" when the proxy is no longer
     * valid. A row with latitude 45.5 and no longitude starts "Poi =
     * proxy[{latitude:45.5},{longitude:null},".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Poi = proxy[");
        stringBuilder.append("{latitude:");
        // Each getter runs twice, once for the null test and once for the value, so each read goes
        // through checkIfValid twice.
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiCategoryId:");
        stringBuilder.append(realmGet$poiCategoryId() != null ? realmGet$poiCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiGroupId:");
        stringBuilder.append(realmGet$poiGroupId() != null ? realmGet$poiGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiName:");
        stringBuilder.append(realmGet$poiName() != null ? realmGet$poiName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{radius:");
        stringBuilder.append(realmGet$radius() != null ? realmGet$radius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiCategory:");
        // The link is shown only as the word "PoiCategory" or null, so printing a Poi never walks
        // into the category.
        stringBuilder.append(realmGet$poiCategory() != null ? "PoiCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poiId:");
        stringBuilder.append(realmGet$poiId() != null ? realmGet$poiId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key with the usual 31 multiplier. Equal
     * proxies share all three, so they hash alike. The key is folded into an int as key XOR
     * key>>>32; key 5 gives 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The fold mixes the high 32 bits of the long key in, so keys that differ only in those
        // bits still tend to hash apart.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. An object compared with itself returns true straight
     * away.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a proxy is never equal to an unmanaged Poi, even one holding
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;
        your_pack_harta_Objects_PoiRealmProxy aPoi = (your_pack_harta_Objects_PoiRealmProxy)o;

        final BaseRealm otherRealm = aPoi.proxyState.getRealm$realm();

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = otherRealm.getPath();

        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one are never equal, even for the same row.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies of the same row seen at different Realm versions are not equal, even though they
        // share a hash code.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPoi.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys decide: two proxies on the same table and Realm version are equal
        // only when they point at the same row.
        return proxyState.getRow$realm().getObjectKey() == aPoi.proxyState.getRow$realm().getObjectKey();

    }
}
