/*
 * Maps the DocumentType model onto a table with three nullable columns (a name string, a language
 * integer and an integer primary key) and moves data between plain Java objects, JSON and that
 * table. Managed proxies are built by filling the thread-local BaseRealm.objectContext with a
 * realm, row and column info, constructing the proxy so that realm$injectObjectContext copies
 * those into proxyState, and then clearing the context. Accessors read and write the bound Row
 * through the column keys held in DocumentTypeColumnInfo. The static copy, update, insert and JSON
 * entry points all find existing rows by documentTypeID, and they differ in what happens when a
 * match exists and in how null fields are written.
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

import your.pack.harta.Objects.DocumentType;

/**
 * Managed counterpart of DocumentType: each accessor goes to the stored row instead of to Java
 * fields, so reads always show the current row and writes require the owning Realm to allow them.
 */
public class your_pack_harta_Objects_DocumentTypeRealmProxy extends DocumentType
    implements RealmObjectProxy, your_pack_harta_Objects_DocumentTypeRealmProxyInterface {

    /**
     * Holds the native column keys for the three DocumentType columns, resolved once from the
     * schema so accessors can address cells without looking up names.
     */
    static final class DocumentTypeColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque native handles taken from the schema, not positions, so they must
         * come from addColumnDetails or from copying another instance.
         */
        long documentNameColKey;
        long documentLanguageIdColKey;
        long documentTypeIDColKey;

        /**
         * Resolves each key by name from the "DocumentType" object schema; the 3 passed to super
         * matches the number of columns registered below.
         */
        DocumentTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentType");
            this.documentNameColKey = this.addColumnDetails("documentName", "documentName", objectSchemaInfo);
            this.documentLanguageIdColKey = this.addColumnDetails("documentLanguageId", "documentLanguageId", objectSchemaInfo);
            this.documentTypeIDColKey = this.addColumnDetails("documentTypeID", "documentTypeID", objectSchemaInfo);
        }

        /**
         * Duplicates an existing instance with the given mutability; copy(src, this) must run
         * after super so the three keys are carried over into the new object.
         */
        DocumentTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DocumentTypeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to DocumentTypeColumnInfo, so this only works between instances
         * of this class; a different ColumnInfo subtype fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DocumentTypeColumnInfo src = (DocumentTypeColumnInfo) rawSrc;
            final DocumentTypeColumnInfo dst = (DocumentTypeColumnInfo) rawDst;
            dst.documentNameColKey = src.documentNameColKey;
            dst.documentLanguageIdColKey = src.documentLanguageIdColKey;
            dst.documentTypeIDColKey = src.documentTypeIDColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; null until then, and every accessor dereferences it
     * without checking.
     */
    private DocumentTypeColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields this proxy is bound to, and
     * whether construction has finished.
     */
    private ProxyState<DocumentType> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run by the time this body marks construction finished; after this point the setters stop
     * treating writes as construction-time writes.
     */
    your_pack_harta_Objects_DocumentTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to whatever realm, row and column info the current thread placed in
     * BaseRealm.objectContext; callers set that context before constructing the proxy and clear it
     * afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second call cannot rebind an already bound proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DocumentTypeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DocumentType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Throws through checkIfValid if the Realm is closed or used from the wrong thread, then
     * returns the stored string, which may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$documentName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentNameColKey);
    }

    /**
     * Writes go straight to the row; null is stored as a null cell because the column was declared
     * nullable.
     */
    @Override
    public void realmSet$documentName(String value) {
        // While the proxy is still being constructed, writes are kept only if the context accepts
        // default values; otherwise they are silently dropped so they cannot overwrite what the
        // row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value is written through the table by object key with the
            // trailing true flag, instead of through the row setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.documentNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction: validates the Realm first, so writing to a closed or
        // foreign-thread Realm fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.documentNameColKey, value);
        }
    }

    /**
     * The column holds a 64-bit integer that may be null; null is checked first so a missing value
     * comes back as null rather than 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$documentLanguageId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.documentLanguageIdColKey)) {
            return null;
        }
        // The stored long is narrowed to int, so values outside the int range wrap: a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.documentLanguageIdColKey);
    }

    /**
     * Same construction-time handling as realmSet$documentName; a non-null Integer is unboxed and
     * widened to long before being stored.
     */
    @Override
    public void realmSet$documentLanguageId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentLanguageIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.documentLanguageIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentLanguageIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.documentLanguageIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$documentTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.documentTypeIDColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.documentTypeIDColKey);
    }

    /**
     * The primary key cannot be changed through a managed proxy: during construction the call is
     * ignored, and afterwards it always throws.
     */
    @Override
    public void realmSet$documentTypeID(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is left untouched while the object is under construction.
            return;
        }
        // The validity check runs first, so an invalid Realm reports that problem instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'documentTypeID' cannot be changed after object was created.");
    }

    /**
     * Describes the schema this proxy expects: a non-embedded class with capacity for three
     * persisted and zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DocumentType", false, 3, 0);
        builder.addPersistedProperty("", "documentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "documentLanguageId", RealmFieldType.INTEGER, false, false, false);
        // Only documentTypeID passes true in the primary-key position; none of the three
        // properties is indexed or required, so all may hold null, including the primary key.
        builder.addPersistedProperty("", "documentTypeID", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static DocumentTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentTypeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DocumentType";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DocumentType";
    }

    /**
     * Creates or updates a managed DocumentType from a JSONObject; keys absent from the JSON leave
     * the column untouched, while an explicit JSON null stores null.
     */
    public static DocumentType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DocumentType obj = null;
        if (update) {
            Table table = realm.getTable(DocumentType.class);
            DocumentTypeColumnInfo columnInfo = (DocumentTypeColumnInfo) realm.getSchema().getColumnInfo(DocumentType.class);
            long pkColumnKey = columnInfo.documentTypeIDColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so with update on and no
            // documentTypeID the lookup searches for a row whose primary key is null.
            if (json.isNull("documentTypeID")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("documentTypeID"));
            }
            // A match is wrapped in a proxy through the thread-local context; the finally clears
            // the context even if construction throws, so no stale row is left for the next proxy
            // built on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DocumentType.class), false, Collections.<String> emptyList());
                    obj = new io.realm.your_pack_harta_Objects_DocumentTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched; creating the object requires the
        // primary-key key to be present, though its value may be null.
        if (obj == null) {
            if (json.has("documentTypeID")) {
                if (json.isNull("documentTypeID")) {
                    obj = (io.realm.your_pack_harta_Objects_DocumentTypeRealmProxy) realm.createObjectInternal(DocumentType.class, null, true, excludeFields);
                } else {
                    // The lookup above reads the key with getLong but creation uses getInt, so an
                    // id beyond the int range is looked up and stored as different values.
                    obj = (io.realm.your_pack_harta_Objects_DocumentTypeRealmProxy) realm.createObjectInternal(DocumentType.class, json.getInt("documentTypeID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'documentTypeID'.");
            }
        }

        // Both the found and the newly created object are managed proxies, so the setters below
        // write directly to the stored row.
        final your_pack_harta_Objects_DocumentTypeRealmProxyInterface objProxy = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) obj;
        if (json.has("documentName")) {
            if (json.isNull("documentName")) {
                objProxy.realmSet$documentName(null);
            } else {
                objProxy.realmSet$documentName((String) json.getString("documentName"));
            }
        }
        if (json.has("documentLanguageId")) {
            if (json.isNull("documentLanguageId")) {
                objProxy.realmSet$documentLanguageId(null);
            } else {
                objProxy.realmSet$documentLanguageId((int) json.getInt("documentLanguageId"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged DocumentType and then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same documentTypeID is updated instead of
     * duplicated.
     */
    @SuppressWarnings("cast")
    public static DocumentType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain DocumentType, not a proxy, so these setters fill Java fields and the primary-key
        // setter is not the throwing one in this class.
        DocumentType obj = new DocumentType();
        final your_pack_harta_Objects_DocumentTypeRealmProxyInterface objProxy = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("documentName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$documentName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$documentName(null);
                }
            } else if (name.equals("documentLanguageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$documentLanguageId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$documentLanguageId(null);
                }
            } else if (name.equals("documentTypeID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$documentTypeID((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$documentTypeID(null);
                }
                // Marks the key as seen whether its value was a number or null; only its complete
                // absence is rejected below.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is consumed, so the reader is already past
        // endObject when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'documentTypeID'.");
        }
        // Rows with the same primary key are overwritten here, e.g.
        // {"documentTypeID":4,"documentName":"A"} updates the existing row with id 4 rather than
        // failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a managed proxy for an existing row by loading the thread-local context, constructing
     * the proxy (which reads that context in realm$injectObjectContext) and clearing it again.
     */
    static your_pack_harta_Objects_DocumentTypeRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(DocumentType.class), false, Collections.<String> emptyList());
        io.realm.your_pack_harta_Objects_DocumentTypeRealmProxy obj = new io.realm.your_pack_harta_Objects_DocumentTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DocumentType for the given object: the object itself if it already belongs
     * to this Realm file, a cached copy, the updated existing row when update is on and the
     * primary key matches, or else a new copy.
     */
    public static DocumentType copyOrUpdate(Realm realm, DocumentTypeColumnInfo columnInfo, DocumentType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread's Realm are refused outright, because
                // reading their fields here would cross threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned unchanged with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within a single copy operation,
        // so one source object met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentType) cachedRealmObject;
        }

        DocumentType realmObject = null;
        // canUpdate starts equal to update and is turned off when no row carries the primary key,
        // sending the object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DocumentType.class);
            long pkColumnKey = columnInfo.documentTypeIDColKey;
            Number primaryKeyValue = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface) object).realmGet$documentTypeID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, primaryKeyValue.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.your_pack_harta_Objects_DocumentTypeRealmProxy();
                    // Caching the wrapped row before update runs means later lookups of the same
                    // source object within this operation return this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update on and id 7 already stored, the existing row is overwritten by
        // update; with id 7 absent, copy creates a new row holding 7.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object's current field values through an OsObjectBuilder, which
     * applies the given import flags, and returns a managed proxy for it.
     */
    public static DocumentType copy(Realm realm, DocumentTypeColumnInfo columnInfo, DocumentType realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (DocumentType) cachedRealmObject;
        }

        your_pack_harta_Objects_DocumentTypeRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) realmObject;
        Table table = realm.getTable(DocumentType.class);
        // All three values, primary key included, are staged in the builder and written together
        // when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.documentNameColKey, realmObjectSource.realmGet$documentName());
        builder.addInteger(columnInfo.documentLanguageIdColKey, realmObjectSource.realmGet$documentLanguageId());
        builder.addInteger(columnInfo.documentTypeIDColKey, realmObjectSource.realmGet$documentTypeID());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped through the thread-local context in newProxyInstance.
        your_pack_harta_Objects_DocumentTypeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result lets a repeated source object within the same operation reuse this
        // copy.
        cache.put(realmObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object by direct native calls and returns its object key; an object already managed
     * by this Realm file returns its existing key without writing anything.
     */
    public static long insert(Realm realm, DocumentType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DocumentType.class);
        long tableNativePtr = table.getNativePtr();
        DocumentTypeColumnInfo columnInfo = (DocumentTypeColumnInfo) realm.getSchema().getColumnInfo(DocumentType.class);
        long pkColumnKey = columnInfo.documentTypeIDColKey;
        long rowIndex = Table.NO_MATCH;
        // A null documentTypeID is a valid key here and is searched for as the null primary-key
        // row.
        Object primaryKeyValue = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface) object).realmGet$documentTypeID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
        }
        // Insert never overwrites: a new row is created only when the key is unused, and an
        // existing key is reported through Table.throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the object key for each inserted object so later entries in the same
        // operation can refer to it.
        cache.put(object, rowIndex);
        String realmGet$documentName = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentName();
        // Null fields are skipped rather than written, since the row was just created and holds
        // nothing to clear.
        if (realmGet$documentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
        }
        Number realmGet$documentLanguageId = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentLanguageId();
        if (realmGet$documentLanguageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.documentLanguageIdColKey, rowIndex, realmGet$documentLanguageId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column keys once and applies
     * the same per-object rules to every element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DocumentType.class);
        long tableNativePtr = table.getNativePtr();
        DocumentTypeColumnInfo columnInfo = (DocumentTypeColumnInfo) realm.getSchema().getColumnInfo(DocumentType.class);
        long pkColumnKey = columnInfo.documentTypeIDColKey;
        DocumentType object = null;
        while (objects.hasNext()) {
            object = (DocumentType) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped,
            // so a repeated element is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Managed objects from this Realm file are cached under their existing key and
                    // not rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface) object).realmGet$documentTypeID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$documentName = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentName();
                if (realmGet$documentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
                }
                Number realmGet$documentLanguageId = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentLanguageId();
                if (realmGet$documentLanguageId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.documentLanguageIdColKey, rowIndex, realmGet$documentLanguageId.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is overwritten instead of being
     * reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, DocumentType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DocumentType.class);
        long tableNativePtr = table.getNativePtr();
        DocumentTypeColumnInfo columnInfo = (DocumentTypeColumnInfo) realm.getSchema().getColumnInfo(DocumentType.class);
        long pkColumnKey = columnInfo.documentTypeIDColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface) object).realmGet$documentTypeID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
        }
        // Unlike insert, a found row is reused rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly because the row may already exist, so an old name or
        // language value must be cleared rather than kept.
        String realmGet$documentName = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentName();
        if (realmGet$documentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentNameColKey, rowIndex, false);
        }
        Number realmGet$documentLanguageId = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentLanguageId();
        if (realmGet$documentLanguageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.documentLanguageIdColKey, rowIndex, realmGet$documentLanguageId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentLanguageIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that shares one table lookup across the iterator and skips
     * objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DocumentType.class);
        long tableNativePtr = table.getNativePtr();
        DocumentTypeColumnInfo columnInfo = (DocumentTypeColumnInfo) realm.getSchema().getColumnInfo(DocumentType.class);
        long pkColumnKey = columnInfo.documentTypeIDColKey;
        DocumentType object = null;
        while (objects.hasNext()) {
            object = (DocumentType) objects.next();
            // Cache membership check keeps each repeated element from being written twice within
            // one call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface) object).realmGet$documentTypeID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentTypeID());
                }
                cache.put(object, rowIndex);
                String realmGet$documentName = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentName();
                if (realmGet$documentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentNameColKey, rowIndex, false);
                }
                Number realmGet$documentLanguageId = ((your_pack_harta_Objects_DocumentTypeRealmProxyInterface)object).realmGet$documentLanguageId();
                if (realmGet$documentLanguageId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.documentLanguageIdColKey, rowIndex, realmGet$documentLanguageId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentLanguageIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain DocumentType, with depth tracking so an object reached
     * more than once within maxDepth is shared between those places.
     */
    public static DocumentType createDetachedCopy(DocumentType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made; e.g. maxDepth 2 and currentDepth
        // 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // See if the object is already in cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DocumentType unmanagedObject;
        // A cached copy made at depth 2 is returned as is when reached again at depth 3, but
        // reached at depth 1 it is refilled and its minDepth lowered to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DocumentType)cachedObject.object;
            }
            unmanagedObject = (DocumentType)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DocumentType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        your_pack_harta_Objects_DocumentTypeRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_DocumentTypeRealmProxyInterface realmSource = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$documentName(realmSource.realmGet$documentName());
        unmanagedCopy.realmSet$documentLanguageId(realmSource.realmGet$documentLanguageId());
        // On the plain DocumentType this setter is its own field setter, not the throwing proxy
        // one, so the primary key is copied as well.
        unmanagedCopy.realmSet$documentTypeID(realmSource.realmGet$documentTypeID());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every field of newObject, null ones included, through an
     * OsObjectBuilder, and returns the same managed object passed in.
     */
    static DocumentType update(Realm realm, DocumentTypeColumnInfo columnInfo, DocumentType realmObject, DocumentType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_DocumentTypeRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) realmObject;
        your_pack_harta_Objects_DocumentTypeRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_DocumentTypeRealmProxyInterface) newObject;
        Table table = realm.getTable(DocumentType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.documentNameColKey, realmObjectSource.realmGet$documentName());
        builder.addInteger(columnInfo.documentLanguageIdColKey, realmObjectSource.realmGet$documentLanguageId());
        builder.addInteger(columnInfo.documentTypeIDColKey, realmObjectSource.realmGet$documentTypeID());
        // The builder writes the staged values into the existing row found by the primary key it
        // holds, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists the three fields in schema order and prints "null" for each empty one, e.g.
     * DocumentType = proxy[{documentName:null},{documentLanguageId:3},{documentTypeID:7}].
     */
    @Override
    public String toString() {
        // Returns a fixed message for deleted or closed objects, since reading their fields would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentType = proxy[");
        stringBuilder.append("{documentName:");
        stringBuilder.append(realmGet$documentName() != null ? realmGet$documentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentLanguageId:");
        stringBuilder.append(realmGet$documentLanguageId() != null ? realmGet$documentLanguageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentTypeID:");
        stringBuilder.append(realmGet$documentTypeID() != null ? realmGet$documentTypeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key; all three are also compared in equals, so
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
        // Folds the 64-bit key into 32 bits by XORing its two halves: key 0x100000002 gives
        // 0x100000003, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same object key in the same table and
     * Realm file, with matching frozen state and the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        your_pack_harta_Objects_DocumentTypeRealmProxy aDocumentType = (your_pack_harta_Objects_DocumentTypeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDocumentType.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row but read at different Realm versions compare unequal, for
        // example a frozen snapshot and a newer live view.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDocumentType.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the cheaper checks have ruled out different files,
        // versions and tables.
        if (proxyState.getRow$realm().getObjectKey() != aDocumentType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
