/*
 * Binds the Group model to a Realm table. Each proxy reads and writes its fields directly on the
 * native row it wraps, while the static helpers move Group data into and out of the database. A
 * proxy takes its realm, row and column keys from the per-thread BaseRealm.objectContext, which
 * callers fill just before constructing it and clear afterwards. The JSON import,
 * copyOrUpdate/copy/update and insert/insertOrUpdate paths locate rows by the integer groupID key,
 * through table lookups that also accept a null key. GroupColumnInfo holds the three column keys
 * resolved from the live schema, and both the accessors and the helpers use it.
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

import your.pack.harta.Objects.Group;

/**
 * Each instance wraps one row of the Group table. columnInfo and proxyState stay null until
 * realm$injectObjectContext fills them, so no accessor may run before that.
 */
public class your_pack_harta_Objects_GroupRealmProxy extends Group
        implements RealmObjectProxy, your_pack_harta_Objects_GroupRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the column key of every Group field, so names are resolved once per schema rather
     * than on each read or write.
     */
    static final class GroupColumnInfo extends ColumnInfo {
        long groupNameColKey;
        long groupParentIdColKey;
        long groupIDColKey;

        /**
         * Resolves the keys from the schema's "Group" object; for all three columns the two names
         * passed to addColumnDetails are identical.
         */
        GroupColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Group");
            this.groupNameColKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            this.groupParentIdColKey = addColumnDetails("groupParentId", "groupParentId", objectSchemaInfo);
            this.groupIDColKey = addColumnDetails("groupID", "groupID", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super copies the base state, and copy(src, this)
         * then carries over the three keys that the base class does not hold.
         */
        GroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GroupColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to GroupColumnInfo, so passing any other ColumnInfo subclass
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GroupColumnInfo src = (GroupColumnInfo) rawSrc;
            final GroupColumnInfo dst = (GroupColumnInfo) rawDst;
            dst.groupNameColKey = src.groupNameColKey;
            dst.groupParentIdColKey = src.groupParentIdColKey;
            dst.groupIDColKey = src.groupIDColKey;
        }
    }

    /**
     * Column keys for the row in proxyState; set together with proxyState in
     * realm$injectObjectContext.
     */
    private GroupColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction and default-value flags for this proxy, and is
     * exposed through realmGet$proxyState.
     */
    private ProxyState<Group> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have populated
     * it by now; the three places in this class that construct a proxy set BaseRealm.objectContext
     * before new.
     */
    your_pack_harta_Objects_GroupRealmProxy() {
        // Ends construction, which moves the setters off the default-value path and onto the
        // checked direct-write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: a second call returns early, so an already bound proxy keeps its row. The row,
     * column info, default-value flag and excluded fields all come from the per-thread context
     * that the caller filled.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Group>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$groupName() {
        // Validates the owning realm before the native row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupNameColKey);
    }

    /**
     * There are two paths. While the proxy is under construction, a write goes to the table only
     * if the context accepts defaults. After construction, the realm is validated and the row is
     * written directly. A null value stores a database null, not an empty string.
     */
    public void realmSet$groupName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as in newProxyInstance and the lookup paths that pass false,
            // any assignment made during construction is dropped, so it cannot overwrite values
            // already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupNameColKey, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$groupParentId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is reported as null instead of being read as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.groupParentIdColKey)) {
            return null;
        }
        // The value is stored as a 64-bit long, and the cast keeps only the low 32 bits; a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupParentIdColKey);
    }

    public void realmSet$groupParentId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupParentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.groupParentIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupParentIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.groupParentIdColKey, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$groupID() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.groupIDColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIDColKey);
    }

    /**
     * groupID serves as the primary key. Once construction has finished, every call validates the
     * realm and then throws, so the key of a managed object cannot be reassigned. During
     * construction nothing is written, because the paths in this class supply the key when the row
     * is created.
     */
    public void realmSet$groupID(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // Validation runs first, so a closed or wrong-thread realm is reported ahead of the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'groupID' cannot be changed after object was created.");
        }
    }

    /**
     * Describes the Group table layout this class expects; it is built once and held in
     * expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 agrees with the three addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Group", false, 3, 0);
        builder.addPersistedProperty("", "groupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupParentId", RealmFieldType.INTEGER, false, false, false);
        // Differs from the two entries above only in its first boolean; groupID is the column that
        // every lookup in this class treats as the primary key.
        builder.addPersistedProperty("", "groupID", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys for the given schema on each call.
     */
    public static GroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GroupColumnInfo(schemaInfo);
    }

    /**
     * With update true, a row whose groupID equals the JSON value (or is null when the JSON value
     * is null) is bound to a new proxy; otherwise a row is created with that key. Only fields
     * present in the JSON are then written, so absent names leave stored values untouched and
     * explicit nulls clear them.
     */
    public static Group createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when creating objects from a JSONObject.
        final List<String> excludeFields = Collections.emptyList();
        Group obj = null;
        if (update) {
            Table table = realm.getTable(Group.class);
            final GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
            long pkColumnKey = columnInfo.groupIDColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null for groupID searches for the row whose key is null, because the key
            // column accepts null.
            if (json.isNull("groupID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("groupID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused (false), so binding cannot overwrite the stored row,
                    // and the finally block clears the thread context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Group.class), false, Collections.<String> emptyList());
                    obj = new io.realm.your_pack_harta_Objects_GroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing groupID name is rejected
        // because no row can be created without its key, while an explicit null creates a row with
        // a null key.
        if (obj == null) {
            if (json.has("groupID")) {
                if (json.isNull("groupID")) {
                    obj = (io.realm.your_pack_harta_Objects_GroupRealmProxy) realm.createObjectInternal(Group.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.your_pack_harta_Objects_GroupRealmProxy) realm.createObjectInternal(Group.class, json.getInt("groupID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupID'.");
            }
        }
        your_pack_harta_Objects_GroupRealmProxyInterface objProxy = (your_pack_harta_Objects_GroupRealmProxyInterface) obj;
        // The setters run on a finished proxy, so each write goes straight to the row.
        if (json.has("groupName")) {
            if (json.isNull("groupName")) {
                objProxy.realmSet$groupName(null);
            } else {
                objProxy.realmSet$groupName((String) json.getString("groupName"));
            }
        }
        if (json.has("groupParentId")) {
            if (json.isNull("groupParentId")) {
                objProxy.realmSet$groupParentId(null);
            } else {
                objProxy.realmSet$groupParentId((int) json.getInt("groupParentId"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Group, then passes it to copyToRealmOrUpdate,
     * which inserts it or overwrites the row with the same groupID. Unknown names are skipped. A
     * null token is consumed with skipValue before null is stored, which keeps the reader aligned
     * on the next name.
     */
    @SuppressWarnings("cast")
    public static Group createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Group obj = new Group();
        final your_pack_harta_Objects_GroupRealmProxyInterface objProxy = (your_pack_harta_Objects_GroupRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("groupName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupName(null);
                }
            } else if (name.equals("groupParentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupParentId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupParentId(null);
                }
            } else if (name.equals("groupID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupID((int) reader.nextInt());
				} else {
                    reader.skipValue();
                    objProxy.realmSet$groupID(null);
                }
				// Set for a null groupID too, so {"groupID": null} is accepted, while an object
				// without that name fails after endObject.
				jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupID'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists, such as one just built by OsObjectBuilder. Defaults are
     * refused, so construction leaves the row exactly as it was built.
     */
    static your_pack_harta_Objects_GroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Group.class), false, Collections.emptyList());
        io.realm.your_pack_harta_Objects_GroupRealmProxy obj = new io.realm.your_pack_harta_Objects_GroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses between returning the object as is, reusing a cached copy, updating an existing row
     * and creating a new one. Example: with update true and a source whose groupID is 5, an
     * existing row keyed 5 leads to update(); if no such row exists, canUpdate turns false and
     * copy() runs.
     */
    public static Group copyOrUpdate(Realm realm, GroupColumnInfo columnInfo, Group object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects bypass this shortcut and go through the cache and copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm realm$otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$otherRealm != null) {
                // Objects managed on a different thread are refused outright.
                if (realm$otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm with the same file path, so the object is returned
                // without copying.
                if (realm$otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for this operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Group) cachedRealmObject;
        }
        Group result = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Group.class);
            long pkColumnKey = columnInfo.groupIDColKey;
            Number value = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    result = new io.realm.your_pack_harta_Objects_GroupRealmProxy();
                    // Cached before update() runs, so later occurrences of the same source in this
                    // operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, result, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three fields of newObject in an OsObjectBuilder, creates the row, wraps it in a
     * proxy and records the mapping; groupID is passed along with the other fields.
     */
    public static Group copy(Realm realm, GroupColumnInfo columnInfo, Group newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Group) cachedRealmObject;
        }

        your_pack_harta_Objects_GroupRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_GroupRealmProxyInterface) newObject;

        Table table = realm.getTable(Group.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.groupNameColKey, realmObjectSource.realmGet$groupName());
        builder.addInteger(columnInfo.groupParentIdColKey, realmObjectSource.realmGet$groupParentId());
        builder.addInteger(columnInfo.groupIDColKey, realmObjectSource.realmGet$groupID());

        // Create the underlying object and cache it
        your_pack_harta_Objects_GroupRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object without building a proxy and returns its object key. A managed object from
     * the same realm file just returns its existing key. Example: an unmanaged Group with groupID
     * 3 gets a new row if none is keyed 3; if one is, a duplicate-key exception is thrown.
     */
    public static long insert(Realm realm, Group object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Group.class);
        long tableNativePtr = table.getNativePtr();
        final GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
        long pkColumnKey = columnInfo.groupIDColKey;
        long rowIndex = Table.NO_MATCH;
        // Read here to choose between the null lookup and the int lookup; the same key is then
        // used to create the row.
        Object primaryKeyValue = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this object so that callers can map the object to its row.
        cache.put(object, rowIndex);
        String realmGet$groupName = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupName();
        // Nulls are skipped rather than written, so only fields that hold a value are set on the
        // new row.
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, realmGet$groupName, false);
        }
        Number realmGet$groupParentId = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupParentId();
        if (realmGet$groupParentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupParentIdColKey, rowIndex, realmGet$groupParentId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table pointer and column keys once, then applies the
     * same per-object steps. Objects already in the cache are skipped, so an object repeated in
     * the iterator is inserted once and does not trigger the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Group.class);
        long tableNativePtr = table.getNativePtr();
        final GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
        long pkColumnKey = columnInfo.groupIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            Group object = (Group) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm file only has its existing key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$groupName = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupName();
            if (realmGet$groupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, realmGet$groupName, false);
            }
            Number realmGet$groupParentId = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupParentId();
            if (realmGet$groupParentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupParentIdColKey, rowIndex, realmGet$groupParentId.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except that a row already keyed by the object's groupID is overwritten instead
     * of raising an error. Null fields are written as nulls, so the stored row ends up matching
     * the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Group object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Group.class);
        long tableNativePtr = table.getNativePtr();
        final GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
        long pkColumnKey = columnInfo.groupIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
        }
        cache.put(object, rowIndex);
        String realmGet$groupName = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupName();
        if (realmGet$groupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, realmGet$groupName, false);
        } else {
            // The explicit null clears any value left over from an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, rowIndex, false);
        }
        Number realmGet$groupParentId = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupParentId();
        if (realmGet$groupParentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupParentIdColKey, rowIndex, realmGet$groupParentId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupParentIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table pointer and column keys once for all
     * objects and skips objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Group.class);
        long tableNativePtr = table.getNativePtr();
        final GroupColumnInfo columnInfo = (GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class);
        long pkColumnKey = columnInfo.groupIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            Group object = (Group) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
            }
            // No matching key means a new row; a matching row is reused and its fields are
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupID());
            }
            cache.put(object, rowIndex);
            String realmGet$groupName = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupName();
            if (realmGet$groupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, realmGet$groupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, rowIndex, false);
            }
            Number realmGet$groupParentId = ((your_pack_harta_Objects_GroupRealmProxyInterface) object).realmGet$groupParentId();
            if (realmGet$groupParentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupParentIdColKey, rowIndex, realmGet$groupParentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupParentIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Group with the field values of a managed one, down to maxDepth. The
     * cache keeps one copy per source along with the shallowest depth it was reached at. A source
     * seen at depth 2 and then at depth 1 has its fields copied again and minDepth lowered to 1;
     * reaching it later at depth 3 just returns the cached copy.
     */
    public static Group createDetachedCopy(Group realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Group unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Group();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Group) cachedObject.object;
            }
            unmanagedObject = (Group) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_GroupRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_GroupRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_GroupRealmProxyInterface realmSource = (your_pack_harta_Objects_GroupRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$groupName(realmSource.realmGet$groupName());
        unmanagedCopy.realmSet$groupParentId(realmSource.realmGet$groupParentId());
        unmanagedCopy.realmSet$groupID(realmSource.realmGet$groupID());
        return unmanagedObject;
    }

    /**
     * Collects all three values of newObject, including groupID, in an OsObjectBuilder and commits
     * them with updateExistingTopLevelObject; the realmObject proxy passed in is returned as the
     * result.
     */
    static Group update(Realm realm, GroupColumnInfo columnInfo, Group realmObject, Group newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_GroupRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_GroupRealmProxyInterface) realmObject;
        your_pack_harta_Objects_GroupRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_GroupRealmProxyInterface) newObject;
        Table table = realm.getTable(Group.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.groupNameColKey, realmObjectSource.realmGet$groupName());
        builder.addInteger(columnInfo.groupParentIdColKey, realmObjectSource.realmGet$groupParentId());
        builder.addInteger(columnInfo.groupIDColKey, realmObjectSource.realmGet$groupID());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads each field through the proxy getters, so it needs a valid object; an invalid one
     * prints as "Invalid object". Example: name "A", parent null and ID 4 give Group =
     * proxy[{groupName:A},{groupParentId:null},{groupID:4}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Group = proxy[");
        stringBuilder.append("{groupName:");
        stringBuilder.append(realmGet$groupName() != null ? realmGet$groupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupParentId:");
        stringBuilder.append(realmGet$groupParentId() != null ? realmGet$groupParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupID:");
        stringBuilder.append(realmGet$groupID() != null ? realmGet$groupID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equals also compares, so two
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int as Long.hashCode does: key 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table and
     * realm file, with matching frozen state and realm version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        your_pack_harta_Objects_GroupRealmProxy aGroup = (your_pack_harta_Objects_GroupRealmProxy)o;
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aGroup.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aGroup.proxyState.getRow$realm().getObjectKey())
            return false;
        return true;
    }

    public static String getSimpleClassName() {
        return "Group";
    }

    /**
     * Holds the internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Group";
    }
}
