/*
 * Backs the AlertType model with a row in a Realm table. Each proxy instance reads and writes its
 * three columns through a ProxyState and a set of column keys. Static helpers move data between
 * unmanaged AlertType objects, JSON and the database. Column keys are resolved per schema into
 * AlertTypeColumnInfo and handed in, together with the row, through a thread-local object context
 * that callers fill just before constructing a proxy and clear right after. typeId is the primary
 * key, so the update and insert paths locate rows by it and then create a row, reject a duplicate
 * or overwrite the other two columns. equals and hashCode compare row identity rather than field
 * values.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Objects.AlertType;

/**
 * Instances are managed views of one row; the getters and setters below hold no field values
 * themselves, so every read and write goes to the row and needs a usable Realm.
 */
public class your_pack_harta_Objects_AlertTypeRealmProxy extends AlertType
    implements RealmObjectProxy, your_pack_harta_Objects_AlertTypeRealmProxyInterface {

    /**
     * Caches the numeric column keys of the three AlertType columns so accessors don't look
     * columns up by name on every access.
     */
    static final class AlertTypeColumnInfo extends ColumnInfo {
        long typeNameColKey;
        long typeLanguageIdColKey;
        long typeIdColKey;

        /**
         * Each key is resolved by property name from the "AlertType" entry of the given schema;
         * the count passed to super matches the three columns registered below.
         */
        AlertTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlertType");
            this.typeNameColKey = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.typeLanguageIdColKey = addColumnDetails("typeLanguageId", "typeLanguageId", objectSchemaInfo);
            this.typeIdColKey = addColumnDetails("typeId", "typeId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the mutable flag goes to the base class and the three keys are
         * then copied field by field.
         */
        AlertTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlertTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlertTypeColumnInfo src = (AlertTypeColumnInfo) rawSrc;
            final AlertTypeColumnInfo dst = (AlertTypeColumnInfo) rawDst;
            dst.typeNameColKey = src.typeNameColKey;
            dst.typeLanguageIdColKey = src.typeLanguageIdColKey;
            dst.typeIdColKey = src.typeIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared from then on, so getExpectedObjectSchemaInfo
     * returns the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; stays null on a proxy whose context was never
     * injected.
     */
    private AlertTypeColumnInfo columnInfo;
    private ProxyState<AlertType> proxyState;

    /**
     * By the time this body runs, proxyState must already have been filled by
     * realm$injectObjectContext from the thread-local context; marking construction finished
     * switches the setters from default-value mode to normal row writes.
     */
    your_pack_harta_Objects_AlertTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread-local context that newProxyInstance and the update lookups fill; the early return
     * keeps the first injected state if this is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlertTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlertType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeName() {
        // checkIfValid throws when the Realm can no longer be used, so the failure surfaces here
        // rather than inside the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameColKey);
    }

    @Override
    public void realmSet$typeName(String value) {
        // While the proxy is still under construction, assignments come from field initializers;
        // they are written only when the context allowed default values, and then through the
        // table with the default flag set. Every context set in this file passes false, so
        // initializers never overwrite the stored name of a found row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction a null clears the column, which the schema permits because typeName
        // is not marked required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$typeLanguageId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so an empty cell comes back as null instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.typeLanguageIdColKey)) {
            return null;
        }
        // Integers are stored as 64-bit longs and narrowed to int on the way out.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeLanguageIdColKey);
    }

    @Override
    public void realmSet$typeLanguageId(Integer value) {
        // Same construction rule as realmSet$typeName: values assigned during construction are
        // dropped unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeLanguageIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.typeLanguageIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeLanguageIdColKey);
            return;
        }
        // The Integer is unboxed and widened to long for storage; for example 3 is stored as 3L.
        proxyState.getRow$realm().setLong(columnInfo.typeLanguageIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.typeIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIdColKey);
    }

    @Override
    public void realmSet$typeId(Integer value) {
        // Returning silently during construction lets an initializer on typeId run without error;
        // once built, any assignment, even of the current value, throws after the validity check.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is the primary key, and we can't update it!
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'typeId' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: class "AlertType" with three persisted and zero
        // computed properties, which must match the columns AlertTypeColumnInfo resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlertType", false, 3, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeLanguageId", RealmFieldType.INTEGER, false, false, false);
        // typeId is flagged as primary key but not as required, so null is an allowed key value
        // and the lookups below search for it with findFirstNull.
        builder.addPersistedProperty("", "typeId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the concrete column keys for an open Realm's schema; the result is what
     * copyOrUpdate and update expect as their columnInfo argument.
     */
    public static AlertTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlertTypeColumnInfo(schemaInfo);
    }

    /**
     * Creates an AlertType from a JSONObject or, when update is true, fills the existing row with
     * the same typeId. Only keys present in the JSON are written, so with update true,
     * {"typeId":5,"typeName":"a"} over an existing row 5 changes typeName and leaves
     * typeLanguageId as stored.
     */
    public static AlertType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        your_pack_harta_Objects_AlertTypeRealmProxy obj = null;
        if (update) {
            final Table table = realm.getTable(AlertType.class);
            final AlertTypeColumnInfo columnInfo = (AlertTypeColumnInfo) realm.getSchema().getColumnInfo(AlertType.class);
            long pkColumnKey = columnInfo.typeIdColKey;
            long rowKey = Table.NO_MATCH;
            // isNull is also true when the key is absent, so in update mode a missing typeId
            // searches for the row whose key is null.
            if (json.isNull("typeId")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("typeId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are refused so field initializers cannot overwrite the found
                    // row, and clear runs in finally so the thread-local context is reset even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(AlertType.class), false, Collections.<String> emptyList());
                    obj = new your_pack_harta_Objects_AlertTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the object is created with its primary
        // key already set, since realmSet$typeId would throw once the proxy exists.
        if (obj == null) {
            if (json.has("typeId")) {
                if (json.isNull("typeId")) {
                    obj = (your_pack_harta_Objects_AlertTypeRealmProxy) realm.createObjectInternal(AlertType.class, null, true, excludeFields);
                } else {
                    obj = (your_pack_harta_Objects_AlertTypeRealmProxy) realm.createObjectInternal(AlertType.class, json.getInt("typeId"), true, excludeFields);
                }
            } else {
                // Without typeId there is no primary key to create the row with, so the import is
                // rejected.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'typeId'.");
            }
        }
        final your_pack_harta_Objects_AlertTypeRealmProxyInterface objProxy = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) obj;
        // Each remaining field is written only when its key exists; an explicit JSON null clears
        // the column.
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                objProxy.realmSet$typeName(null);
            } else {
                objProxy.realmSet$typeName((String) json.getString("typeName"));
            }
        }
        if (json.has("typeLanguageId")) {
            if (json.isNull("typeLanguageId")) {
                objProxy.realmSet$typeLanguageId(null);
            } else {
                objProxy.realmSet$typeLanguageId((int) json.getInt("typeLanguageId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AlertType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AlertType obj = new AlertType();
        // obj is a plain AlertType, not a proxy, so these setters store values in the object and
        // the primary-key rule of realmSet$typeId does not apply.
        final your_pack_harta_Objects_AlertTypeRealmProxyInterface objProxy = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) obj;
        boolean hasTypeId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("typeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeName(null);
                }
            } else if (name.equals("typeLanguageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeLanguageId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeLanguageId(null);
                }
            } else if (name.equals("typeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeId(null);
                }
                // Set even for a null value, because null is still a valid primary key here.
                hasTypeId = true;
            } else {
                // Unknown property names are skipped so extra JSON members don't break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is consumed, so the reader has already moved
        // past the object when the import is rejected.
        if (!hasTypeId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'typeId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing, then
     * clearing it; the constructor depends on that context, so the three steps must stay in this
     * order.
     */
    static your_pack_harta_Objects_AlertTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlertType.class), false, Collections.<String> emptyList());
        your_pack_harta_Objects_AlertTypeRealmProxy obj = new your_pack_harta_Objects_AlertTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AlertType for object: the object itself when it is a live proxy of this
     * same Realm file, a cached result when it was already handled in this operation, the existing
     * row overwritten when update is true and its typeId matches, and a new row otherwise.
     */
    public static AlertType copyOrUpdate(Realm realm, AlertTypeColumnInfo columnInfo, AlertType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on another thread are rejected before any access to
                // their data.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one operation, so an object
        // reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlertType) cachedRealmObject;
        }

        your_pack_harta_Objects_AlertTypeRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(AlertType.class);
            final long pkColumnKey = columnInfo.typeIdColKey;
            long rowKey = Table.NO_MATCH;
            Number value = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // With no matching row the call falls back to copy and a new row is created.
            if (rowKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new your_pack_harta_Objects_AlertTypeRealmProxy();
                    // Caching before update lets other references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
  
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All values, including the primary key, go into
     * OsObjectBuilder first and the row is created in one step, which matters because typeId
     * cannot be set once the proxy exists.
     */
    public static AlertType copy(Realm realm, AlertTypeColumnInfo columnInfo, AlertType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlertType) cachedRealmObject;
        }

        your_pack_harta_Objects_AlertTypeRealmProxyInterface unmanagedSource = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) newObject;

        Table table = realm.getTable(AlertType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  
        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeNameColKey, unmanagedSource.realmGet$typeName());
        builder.addInteger(columnInfo.typeLanguageIdColKey, unmanagedSource.realmGet$typeLanguageId());
        builder.addInteger(columnInfo.typeIdColKey, unmanagedSource.realmGet$typeId());
  
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        your_pack_harta_Objects_AlertTypeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
  
        return realmObjectCopy;
    }

    /**
     * Inserts one object without building a proxy and returns its row key. Unlike insertOrUpdate,
     * an existing row with the same typeId is an error: throwDuplicatePrimaryKeyException is
     * called instead of overwriting.
     */
    public static long insert(Realm realm, AlertType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of this same Realm file is already stored, so its row key is returned
            // and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlertType.class);
        long tableNativePtr = table.getNativePtr();
        AlertTypeColumnInfo columnInfo = (AlertTypeColumnInfo) realm.getSchema().getColumnInfo(AlertType.class);
        long pkColumnKey = columnInfo.typeIdColKey;
        Number primaryKeyValue = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null primary key is matched against the row whose key is null, so only one such
            // row can be inserted.
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId());
        }
        if (rowKey == Table.NO_MATCH) {
            // The row is created with its primary key in place; the other columns are filled
            // below.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$typeName = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeName();
        // Only non-null values are written on the freshly created row; the final false marks these
        // as ordinary, not default, writes.
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowKey, realmGet$typeName, false);
        }
        Number realmGet$typeLanguageId = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeLanguageId();
        if (realmGet$typeLanguageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeLanguageIdColKey, rowKey, realmGet$typeLanguageId.longValue(), false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: one table and column-info lookup serves every object, and the shared
     * cache keeps an object that appears twice in the iterator from being inserted twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlertType.class);
        long tableNativePtr = table.getNativePtr();
        AlertTypeColumnInfo columnInfo = (AlertTypeColumnInfo) realm.getSchema().getColumnInfo(AlertType.class);
        long pkColumnKey = columnInfo.typeIdColKey;
        AlertType object = null;
        while (objects.hasNext()) {
            object = (AlertType) objects.next();
            // Objects already in the cache were handled earlier in this batch and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this Realm file are recorded with their existing row
                        // key instead of being inserted again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Number primaryKeyValue = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId());
                } else {
                    // A duplicate key throws and ends the loop; rows already inserted for earlier
                    // objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$typeName = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowKey, realmGet$typeName, false);
                }
                Number realmGet$typeLanguageId = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeLanguageId();
                if (realmGet$typeLanguageId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeLanguageIdColKey, rowKey, realmGet$typeLanguageId.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same typeId is reused instead of rejected, and every column
     * is written, so nulls in the object overwrite stored values. For example, {typeId:4,
     * typeName:null} over a stored row 4 named "x" leaves row 4 with a null name.
     */
    public static long insertOrUpdate(Realm realm, AlertType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlertType.class);
        long tableNativePtr = table.getNativePtr();
        AlertTypeColumnInfo columnInfo = (AlertTypeColumnInfo) realm.getSchema().getColumnInfo(AlertType.class);
        long pkColumnKey = columnInfo.typeIdColKey;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeId();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeId());
        }
        // Only a missing key creates a row; otherwise rowKey points at the existing row that the
        // writes below overwrite.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeId());
        }
        cache.put(object, rowKey);
        String realmGet$typeName = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowKey, realmGet$typeName, false);
        } else {
            // Null is written explicitly because the row may be an existing one whose old value
            // has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, rowKey, false);
        }
        Number realmGet$typeLanguageId = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeLanguageId();
        if (realmGet$typeLanguageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeLanguageIdColKey, rowKey, realmGet$typeLanguageId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeLanguageIdColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and the cache across all objects of
     * the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlertType.class);
        long tableNativePtr = table.getNativePtr();
        AlertTypeColumnInfo columnInfo = (AlertTypeColumnInfo) realm.getSchema().getColumnInfo(AlertType.class);
        long pkColumnKey = columnInfo.typeIdColKey;
        AlertType object = null;
        while (objects.hasNext()) {
            object = (AlertType) objects.next();
            // An object seen earlier in the batch keeps its recorded row key and is not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                Number primaryKeyValue = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeId();
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeId());
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_AlertTypeRealmProxyInterface) object).realmGet$typeId());
                }
                cache.put(object, rowKey);
                String realmGet$typeName = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowKey, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, rowKey, false);
                }
                Number realmGet$typeLanguageId = ((your_pack_harta_Objects_AlertTypeRealmProxyInterface)object).realmGet$typeLanguageId();
                if (realmGet$typeLanguageId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeLanguageIdColKey, rowKey, realmGet$typeLanguageId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeLanguageIdColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged AlertType, up to maxDepth levels deep. Returns
     * null past the depth limit or for null input; for example with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static AlertType createDetachedCopy(AlertType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy together with the smallest depth at which its source was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlertType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlertType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a source first copied at depth 1 and reached again at depth 2
                // returns that copy unchanged.
                return (AlertType) cachedObject.object;
            }
            // For example, a source first copied at depth 3 and reached again at depth 1 keeps the
            // same copy, which is refilled below, and its minDepth becomes 1.
            unmanagedObject = (AlertType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
  
        your_pack_harta_Objects_AlertTypeRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_AlertTypeRealmProxyInterface realmSource = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) realmObject;
        // These calls reach the plain AlertType copy, not this proxy's setters, so typeId can be
        // assigned without the primary-key exception.
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());
        unmanagedCopy.realmSet$typeLanguageId(realmSource.realmGet$typeLanguageId());
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());
  
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the values of newObject and returns the managed realmObject.
     * The builder carries all three columns, including typeId, which equals the key the row was
     * found by in copyOrUpdate, and updateExistingTopLevelObject applies them in one step instead
     * of going through the proxy setters, which would reject the typeId write.
     */
    static AlertType update(Realm realm, AlertTypeColumnInfo columnInfo, AlertType realmObject, AlertType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_AlertTypeRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) realmObject;
        your_pack_harta_Objects_AlertTypeRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_AlertTypeRealmProxyInterface) newObject;
        Table table = realm.getTable(AlertType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
  
        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeNameColKey, realmObjectSource.realmGet$typeName());
        builder.addInteger(columnInfo.typeLanguageIdColKey, realmObjectSource.realmGet$typeLanguageId());
        builder.addInteger(columnInfo.typeIdColKey, realmObjectSource.realmGet$typeId());
  
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid prints as "Invalid object" instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AlertType = proxy[{typeName:Info},{typeLanguageId:2},{typeId:7}], with
        // the word null for empty columns.
        StringBuilder stringBuilder = new StringBuilder("AlertType = proxy[");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeLanguageId:");
        stringBuilder.append(realmGet$typeLanguageId() != null ? realmGet$typeLanguageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on the Realm file path, table name and object key, not on field values,
        // so it stays stable when the row's fields change and proxies of the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
  
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves; for example key
        // 0x100000002 contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged AlertType never is.
        if (o == null || getClass() != o.getClass()) return false;
  
        your_pack_harta_Objects_AlertTypeRealmProxy aAlertType = (your_pack_harta_Objects_AlertTypeRealmProxy)o;
  
        BaseRealm otherRealm = aAlertType.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy, or two snapshots at different versions, are unequal even when
        // they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
  
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlertType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
  
        // Equal only when every check above passes and both proxies address the same object key.
        if (proxyState.getRow$realm().getObjectKey() != aAlertType.proxyState.getRow$realm().getObjectKey()) return false;
  
        return true;
    }

    /**
     * Returns the schema class name of this model, the same name used by
     * createExpectedObjectSchemaInfo and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AlertType";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlertType";
    }
}
