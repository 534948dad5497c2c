/*
 * Maps the Sensor model onto a Realm table with three nullable columns: two integers and one
 * string. SensorColumnInfo looks up the column keys from the runtime schema, and every accessor
 * reads or writes the proxy's current row through those keys. The static helpers build Sensors
 * from JSON, copy unmanaged Sensors into a Realm, insert rows without returning proxies, and make
 * detached copies. Callers pass in identity caches, so a source object seen twice maps to one row
 * or copy. A proxy only works after realm$injectObjectContext has filled its state from the
 * thread's object context, which newProxyInstance prepares before constructing one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Objects.Sensor;

public class your_pack_harta_Objects_SensorRealmProxy extends Sensor
    implements RealmObjectProxy, your_pack_harta_Objects_SensorRealmProxyInterface {

    /**
     * Holds the three column keys of the Sensor table, looked up by property name in the schema
     * rather than fixed as constants; super(3) sizes the base for exactly these three columns.
     */
    static final class SensorColumnInfo extends ColumnInfo {
        long sensorIdColKey;
        long sensorNameColKey;
        long vehicleIdColKey;

        SensorColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // All three lookups use the same object schema; the public and internal names passed
            // to addColumnDetails are identical for every property.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sensor");
            this.sensorIdColKey = addColumnDetails("sensorId", "sensorId", objectSchemaInfo);
            this.sensorNameColKey = addColumnDetails("sensorName", "sensorName", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
        }

        /**
         * Builds the copy that copy(boolean) returns: the base records the mutable flag, and
         * copy(src, this) then carries over the three keys, which are plain longs, so later
         * changes to one instance's keys do not reach the other.
         */
        SensorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SensorColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to SensorColumnInfo, so it must only be given Sensor column info; a
         * column added to the class must also be copied here, or the copy keeps a zero key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SensorColumnInfo src = (SensorColumnInfo) rawSrc;
            final SensorColumnInfo dst = (SensorColumnInfo) rawDst;
            dst.sensorIdColKey = src.sensorIdColKey;
            dst.sensorNameColKey = src.sensorNameColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; the constructor and every
     * accessor dereference proxyState, so a proxy needs a prepared object context before it can be
     * used.
     */
    private SensorColumnInfo columnInfo;
    private ProxyState<Sensor> proxyState;

    /**
     * Ends the construction phase, which switches the setters from the default-value path to
     * normal checked writes; this relies on proxyState having already been set by
     * realm$injectObjectContext.
     */
    your_pack_harta_Objects_SensorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot rebind the proxy to whatever
        // row the thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance filled just before construction;
        // realm, row, column info, default-value setting and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SensorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Sensor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sensorId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable and getLong has no way to express null, so nullness is checked
        // first; the stored long is then narrowed to int.
        if (proxyState.getRow$realm().isNull(columnInfo.sensorIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sensorIdColKey);
    }

    @Override
    public void realmSet$sensorId(Integer value) {
        // While the proxy is still under construction, a write is dropped unless the context
        // accepted default values; an accepted write goes straight to the table by object key and
        // skips the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sensorIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, every write first checks the Realm is usable, and null clears the
        // column instead of storing a value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sensorIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sensorName() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the integer getters, no null check comes first; the string is returned as the row
        // gives it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sensorNameColKey);
    }

    @Override
    public void realmSet$sensorName(String value) {
        // Same two-phase rule as realmSet$sensorId: during construction the write depends on
        // acceptDefaultValue, and afterwards it is a checked write where null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sensorNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sensorNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-then-narrow read as realmGet$sensorId, applied to the vehicleId column.
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIdColKey);
    }

    @Override
    public void realmSet$vehicleId(Integer value) {
        // Same construction-phase handling as the other setters; with acceptDefaultValue false, as
        // newProxyInstance sets it, nothing is written here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.vehicleIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vehicleIdColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the accessors expect: class Sensor with the same three property
        // names that SensorColumnInfo looks up, typed INTEGER, STRING and INTEGER to match the
        // getLong and getString calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sensor", false, 3, 0);
        builder.addPersistedProperty("", "sensorId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sensorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call looks the keys up again from the given schema and returns a new instance.
     */
    public static SensorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SensorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Sensor";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as the schema builder, getSimpleClassName and the SensorColumnInfo
         * lookup; all four must stay in step.
         */
        public static final String INTERNAL_CLASS_NAME = "Sensor";
    }

    @SuppressWarnings("cast")
    public static Sensor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object is created before any key is read, so a JSONException partway through
        // leaves a row holding only the fields set so far.
        final Sensor obj = realm.createObjectInternal(Sensor.class, true, Collections.<String> emptyList());
        final your_pack_harta_Objects_SensorRealmProxyInterface objProxy = (your_pack_harta_Objects_SensorRealmProxyInterface) obj;
        // Each key is handled in one of three ways: if absent, the created value stays; if JSON
        // null, null is written; otherwise the value is read with getInt or getString. Example:
        // {"sensorId":4,"sensorName":null} gives sensorId 4 and sensorName null, and leaves
        // vehicleId untouched.
        if (json.has("sensorId")) {
            if (json.isNull("sensorId")) {
                objProxy.realmSet$sensorId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$sensorId((int) json.getInt("sensorId"));
            }
        }
        if (json.has("sensorName")) {
            if (json.isNull("sensorName")) {
                objProxy.realmSet$sensorName(null);
            } else {
                objProxy.realmSet$sensorName((java.lang.String) json.getString("sensorName"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                objProxy.realmSet$vehicleId(null);
            } else {
                objProxy.realmSet$vehicleId((int) json.getInt("vehicleId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Sensor createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged Sensor and copies it into the Realm only once the whole object has
        // been read, so malformed input throws before any row exists.
        final Sensor obj = new Sensor();
        final your_pack_harta_Objects_SensorRealmProxyInterface objProxy = (your_pack_harta_Objects_SensorRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sensorId")) {
                // A null token must still be consumed with skipValue; otherwise the reader stays
                // on it and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sensorId(null);
                } else {
                    // nextInt throws when the token cannot be read as an int, for example a string
                    // of letters.
                    objProxy.realmSet$sensorId((int) reader.nextInt());
                }
            } else if (name.equals("sensorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sensorName(null);
                } else {
                    objProxy.realmSet$sensorName((java.lang.String) reader.nextString());
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                } else {
                    objProxy.realmSet$vehicleId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their values, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj; later changes to obj do not reach the Realm.
        return realm.copyToRealm(obj);
    }

    static your_pack_harta_Objects_SensorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is set before the constructor so that realm$injectObjectContext can pick up
        // this realm, row and column info. It is cleared right after, so no later construction on
        // this thread reuses the row. Passing false for default values makes any setter called
        // during construction leave the row as it is.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sensor.class), false,
            Collections.<String> emptyList());
        your_pack_harta_Objects_SensorRealmProxy obj = new your_pack_harta_Objects_SensorRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Sensor copyOrUpdate(Realm realm, SensorColumnInfo columnInfo, Sensor object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and fall through to the cache and copy steps. A live
        // proxy from another thread is rejected, and one already in a Realm with the same path is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other" + " threads cannot be copied into this"
                            + " Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns its earlier copy, so repeated
        // references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sensor) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Sensor copy(Realm realm, SensorColumnInfo columnInfo, Sensor newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Sensor) cachedRealmObject;
        }

        your_pack_harta_Objects_SensorRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_SensorRealmProxyInterface) newObject;

        Table table = realm.getTable(Sensor.class);
        // Values are collected in the builder first, and createNewObject then writes the whole row
        // in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.sensorIdColKey, realmObjectSource.realmGet$sensorId());
        builder.addString(columnInfo.sensorNameColKey, realmObjectSource.realmGet$sensorName());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        your_pack_harta_Objects_SensorRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so that later references in the same operation resolve to
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a row without building a proxy and returns its object key. An object already managed
     * by a Realm at this path returns its own key and adds nothing.
     */
    public static long insert(Realm realm, Sensor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sensor.class);
        long tableNativePtr = table.getNativePtr();
        SensorColumnInfo columnInfo = (SensorColumnInfo) realm.getSchema().getColumnInfo(Sensor.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the same object met again in this
        // operation maps to this row.
        cache.put(object, objKey);
        your_pack_harta_Objects_SensorRealmProxyInterface sensorInterface = (your_pack_harta_Objects_SensorRealmProxyInterface) object;
        Integer realmGet$sensorId = sensorInterface.realmGet$sensorId();
        // A null field is skipped, so the column keeps whatever value createRow gave it;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$sensorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sensorIdColKey, objKey, realmGet$sensorId, false);
        }
        String realmGet$sensorName = sensorInterface.realmGet$sensorName();
        if (realmGet$sensorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorNameColKey, objKey, realmGet$sensorName, false);
        }
        Integer realmGet$vehicleId = sensorInterface.realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once for the whole
        // batch.
        Table table = realm.getTable(Sensor.class);
        long tableNativePtr = table.getNativePtr();
        SensorColumnInfo columnInfo = (SensorColumnInfo) realm.getSchema().getColumnInfo(Sensor.class);
        Sensor object = null;
        while (objects.hasNext()) {
            object = (Sensor) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gives one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at this path only records its existing key; no row is
                    // added.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            your_pack_harta_Objects_SensorRealmProxyInterface sensorInterface = (your_pack_harta_Objects_SensorRealmProxyInterface) object;
            Integer realmGet$sensorId = sensorInterface.realmGet$sensorId();
            if (realmGet$sensorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sensorIdColKey, objKey, realmGet$sensorId, false);
            }
            String realmGet$sensorName = sensorInterface.realmGet$sensorName();
            if (realmGet$sensorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sensorNameColKey, objKey, realmGet$sensorName, false);
            }
            Integer realmGet$vehicleId = sensorInterface.realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, except that each null field is written as an explicit null.
     * An object not managed at this path always gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, Sensor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sensor.class);
        long tableNativePtr = table.getNativePtr();
        SensorColumnInfo columnInfo = (SensorColumnInfo) realm.getSchema().getColumnInfo(Sensor.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        your_pack_harta_Objects_SensorRealmProxyInterface sensorInterface = (your_pack_harta_Objects_SensorRealmProxyInterface) object;
        Integer realmGet$sensorId = sensorInterface.realmGet$sensorId();
        if (realmGet$sensorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sensorIdColKey, objKey, realmGet$sensorId, false);
        } else {
            // Writing null here, rather than skipping, makes the stored value match the source
            // even where the column would otherwise keep its initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorIdColKey, objKey, false);
        }
        String realmGet$sensorName = sensorInterface.realmGet$sensorName();
        if (realmGet$sensorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorNameColKey, objKey, realmGet$sensorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorNameColKey, objKey, false);
        }
        Integer realmGet$vehicleId = sensorInterface.realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sensor.class);
        long tableNativePtr = table.getNativePtr();
        SensorColumnInfo columnInfo = (SensorColumnInfo) realm.getSchema().getColumnInfo(Sensor.class);
        Sensor object = null;
        while (objects.hasNext()) {
            object = (Sensor) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            your_pack_harta_Objects_SensorRealmProxyInterface sensorInterface = (your_pack_harta_Objects_SensorRealmProxyInterface) object;
            Integer realmGet$sensorId = sensorInterface.realmGet$sensorId();
            if (realmGet$sensorId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sensorIdColKey, objKey, realmGet$sensorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sensorIdColKey, objKey, false);
            }
            String realmGet$sensorName = sensorInterface.realmGet$sensorName();
            if (realmGet$sensorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sensorNameColKey, objKey, realmGet$sensorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sensorNameColKey, objKey, false);
            }
            Integer realmGet$vehicleId = sensorInterface.realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, objKey, false);
            }
        }
    }

    public static Sensor createDetachedCopy(Sensor realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for null input, so callers get null rather than a
        // partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // filled. Example: an object seen first at depth 2 and then at depth 1 is refilled, and
        // minDepth becomes 1; the same object seen at depth 3 is returned as is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Sensor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sensor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sensor) cachedObject.object;
            }
            unmanagedObject = (Sensor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_SensorRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_SensorRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_SensorRealmProxyInterface realmSource = (your_pack_harta_Objects_SensorRealmProxyInterface) realmObject;
        // Each field is read through the managed getters, which check validity, and set on the
        // unmanaged copy.
        unmanagedCopy.realmSet$sensorId(realmSource.realmGet$sensorId());
        unmanagedCopy.realmSet$sensorName(realmSource.realmGet$sensorName());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields of an invalid object would fail, so a fixed text is returned instead. A
        // valid one prints like Sensor = proxy[{sensorId:4},{sensorName:null},{vehicleId:7}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Sensor = proxy[");
        stringBuilder.append("{sensorId:");
        stringBuilder.append(realmGet$sensorId() != null ? realmGet$sensorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorName:");
        stringBuilder.append(realmGet$sensorName() != null ? realmGet$sensorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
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
        // Combines realm path, table name and object key with the 17/31 scheme. The key's high and
        // low halves are folded by XOR: key 5 adds 5, while key 4294967297 folds to 0. The version
        // is left out, which still gives equal objects equal hashes because equals checks
        // everything hashed here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they have the same class and point at the same object key
        // in the same table of a Realm with the same path, frozen state and version.
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        your_pack_harta_Objects_SensorRealmProxy aSensor = (your_pack_harta_Objects_SensorRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSensor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        // A frozen proxy and a live proxy of the same row never compare equal.
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Two proxies of one row read at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSensor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.getRow$realm().getObjectKey() != aSensor.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }
}
