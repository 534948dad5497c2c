/*
 * Binds the HistoricalFleet model to a database table of nine nullable integer columns, with
 * vehicleId as the primary key. Each proxy instance wraps one row: the per-thread object context
 * hands it the realm, row and column keys, its getters read those columns, and its setters write
 * them, with separate rules while the object is still under construction. The static helpers build
 * the expected schema, create or update rows from a JSONObject or a JsonReader stream, and copy
 * unmanaged objects in through copyOrUpdate, which hands off to copy or update. They also
 * bulk-insert through native table calls and build detached copies. The cache maps passed to these
 * helpers tie each source object to a single row or copy within one call, so repeated objects are
 * not written twice.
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

import your.pack.harta.Objects.HistoricalFleet;

/**
 * Managed view of a HistoricalFleet row; every realmGet$/realmSet$ override goes to the bound row
 * instead of the superclass fields, so it must be bound through realm$injectObjectContext before
 * use.
 */
public class your_pack_harta_Objects_HistoricalFleetRealmProxy extends HistoricalFleet
    implements RealmObjectProxy, your_pack_harta_Objects_HistoricalFleetRealmProxyInterface {

    /**
     * Holds the native column key for each of the nine properties; every row read and write in
     * this class indexes columns through these keys rather than by name.
     */
    static final class HistoricalFleetColumnInfo extends ColumnInfo {
        long averageSpeedColKey;
        long currentStateIdColKey;
        long distanceBusinessColKey;
        long distancePrivateColKey;
        long engineIdleTimeColKey;
        long engineOnTimeColKey;
        long maxSpeedColKey;
        long numberStopsColKey;
        long vehicleIdColKey;

        /**
         * Resolves each property's column key by name in the schema's "HistoricalFleet" object;
         * super(9) sizes the base details for exactly these nine columns, so adding a property
         * means changing this count, the fields, both copy paths and the schema builder together.
         */
        HistoricalFleetColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HistoricalFleet");
            this.averageSpeedColKey = this.addColumnDetails("averageSpeed", "averageSpeed", objectSchemaInfo);
            this.currentStateIdColKey = this.addColumnDetails("currentStateId", "currentStateId", objectSchemaInfo);
            this.distanceBusinessColKey = this.addColumnDetails("distanceBusiness", "distanceBusiness", objectSchemaInfo);
            this.distancePrivateColKey = this.addColumnDetails("distancePrivate", "distancePrivate", objectSchemaInfo);
            this.engineIdleTimeColKey = this.addColumnDetails("engineIdleTime", "engineIdleTime", objectSchemaInfo);
            this.engineOnTimeColKey = this.addColumnDetails("engineOnTime", "engineOnTime", objectSchemaInfo);
            this.maxSpeedColKey = this.addColumnDetails("maxSpeed", "maxSpeed", objectSchemaInfo);
            this.numberStopsColKey = this.addColumnDetails("numberStops", "numberStops", objectSchemaInfo);
            this.vehicleIdColKey = this.addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag and
         * copy(src, this) then transfers the nine keys.
         */
        HistoricalFleetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HistoricalFleetColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of column keys; both arguments must really be
         * HistoricalFleetColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HistoricalFleetColumnInfo src = (HistoricalFleetColumnInfo) rawSrc;
            final HistoricalFleetColumnInfo dst = (HistoricalFleetColumnInfo) rawDst;
            dst.averageSpeedColKey = src.averageSpeedColKey;
            dst.currentStateIdColKey = src.currentStateIdColKey;
            dst.distanceBusinessColKey = src.distanceBusinessColKey;
            dst.distancePrivateColKey = src.distancePrivateColKey;
            dst.engineIdleTimeColKey = src.engineIdleTimeColKey;
            dst.engineOnTimeColKey = src.engineOnTimeColKey;
            dst.maxSpeedColKey = src.maxSpeedColKey;
            dst.numberStopsColKey = src.numberStopsColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * NO_ALIAS is declared above, so it is already set when the builder runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter reads its column keys from
     * here.
     */
    private HistoricalFleetColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; all getters, setters, equals and hashCode
     * dereference it, so an unbound proxy fails on first use.
     */
    private ProxyState<HistoricalFleet> proxyState;

    /**
     * The body expects proxyState to be set already; callers in this class fill
     * BaseRealm.objectContext before calling new and clear it afterwards, and
     * realm$injectObjectContext reads that context. Marking construction finished switches the
     * setters from default-value mode to normal writes.
     */
    your_pack_harta_Objects_HistoricalFleetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: the early return keeps the first binding if this is called again. Realm, row,
     * column info, default-value flag and excluded fields all come from the thread-local context,
     * so the caller must have called objectContext.set beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy is bound only to what its own thread staged.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HistoricalFleetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HistoricalFleet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm first, then returns null for a null cell instead of 0; otherwise it
     * reads the stored long and narrows it to int, so a stored 42 comes back as Integer 42.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$averageSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.averageSpeedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.averageSpeedColKey);
    }

    /**
     * While the object is under construction, a value is written only if the context allowed
     * default values, and it goes through the table with the default flag true; once construction
     * is finished, writes go to the row after the realm is checked. A null argument clears the
     * cell instead of storing 0.
     */
    public void realmSet$averageSpeed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, writes made during construction are dropped, so
            // field defaults cannot overwrite a row that already exists.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the table with the object key and the trailing true marks the
                // value as a default; the row accessor has no such flag.
                row.getTable().setNull(columnInfo.averageSpeedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.averageSpeedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.averageSpeedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.averageSpeedColKey, value);
        }
    }

    /**
     * Same read pattern as averageSpeed: null stays null, otherwise the long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$currentStateId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.currentStateIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentStateIdColKey);
    }

    /**
     * Same construction-time and normal-write rules as realmSet$averageSpeed, applied to the
     * currentStateId column.
     */
    public void realmSet$currentStateId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentStateIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.currentStateIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentStateIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.currentStateIdColKey, value);
        }
    }

    /**
     * Reads distanceBusiness with the same null-preserving int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distanceBusiness() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceBusinessColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceBusinessColKey);
    }

    /**
     * Writes distanceBusiness under the same default-value and null rules as the other nullable
     * integer setters.
     */
    public void realmSet$distanceBusiness(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceBusinessColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.distanceBusinessColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceBusinessColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceBusinessColKey, value);
        }
    }

    /**
     * Reads distancePrivate; a null cell returns null rather than zero.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distancePrivate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distancePrivateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distancePrivateColKey);
    }

    /**
     * Writes distancePrivate; construction-time writes are skipped unless default values are
     * accepted.
     */
    public void realmSet$distancePrivate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distancePrivateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.distancePrivateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distancePrivateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distancePrivateColKey, value);
        }
    }

    /**
     * Reads engineIdleTime through the column key resolved in the column info.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$engineIdleTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineIdleTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.engineIdleTimeColKey);
    }

    /**
     * Writes engineIdleTime; null clears the cell, any other value is stored as a long.
     */
    public void realmSet$engineIdleTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineIdleTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.engineIdleTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineIdleTimeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.engineIdleTimeColKey, value);
        }
    }

    /**
     * Reads engineOnTime with the same validity check and null handling.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$engineOnTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineOnTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.engineOnTimeColKey);
    }

    /**
     * Writes engineOnTime following the shared setter pattern.
     */
    public void realmSet$engineOnTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineOnTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.engineOnTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineOnTimeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.engineOnTimeColKey, value);
        }
    }

    /**
     * Reads maxSpeed; a stored 120 returns Integer 120.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$maxSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxSpeedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxSpeedColKey);
    }

    /**
     * Writes maxSpeed; outside construction the realm must still be valid or checkIfValid throws
     * before the write.
     */
    public void realmSet$maxSpeed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSpeedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxSpeedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSpeedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxSpeedColKey, value);
        }
    }

    /**
     * Reads numberStops with the same null-preserving narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$numberStops() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberStopsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberStopsColKey);
    }

    /**
     * Writes numberStops under the same construction and default-value rules.
     */
    public void realmSet$numberStops(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberStopsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.numberStopsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberStopsColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.numberStopsColKey, value);
        }
    }

    /**
     * Reads the primary key column; it may be null because the schema declares it nullable.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIdColKey);
    }

    /**
     * During construction the call is ignored, because the key was already set when the row was
     * created; afterwards it checks the realm and then always throws, so a key change has to be
     * done by creating a new object.
     */
    public void realmSet$vehicleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is the primary key's setter
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'vehicleId' cannot be changed after object was created.");
    }

    /**
     * The builder takes no alias, the class name, false for not embedded, and counts of nine
     * persisted and zero computed properties, so the count must match the property calls below. In
     * each property, the first flag is the primary-key flag and is true only for vehicleId; every
     * last flag is false, so all columns are nullable, which matches the Integer getters returning
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HistoricalFleet", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "averageSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "currentStateId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distanceBusiness", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distancePrivate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "engineIdleTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "engineOnTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maxSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "numberStops", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vehicleId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; it is never rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from a live schema, which may give different keys than another
     * realm file would.
     */
    public static HistoricalFleetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HistoricalFleetColumnInfo(schemaInfo);
    }

    /**
     * Model name used by this class; it equals the table name passed to the schema lookups and
     * builder.
     */
    public static String getSimpleClassName() {
        return "HistoricalFleet";
    }

    /**
     * Constant holder that exposes the internal class name without creating a proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HistoricalFleet";
    }

    /**
     * With update true, it looks up an existing row by vehicleId (a JSON null searches for a null
     * key) and binds a proxy to it; otherwise, or when no row matches, it creates a row with that
     * key, and a missing key throws. Only the fields present in the JSON are then written: an
     * explicit null clears a column, and an absent field keeps its current or default value.
     */
    @SuppressWarnings("cast")
    public static HistoricalFleet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list, so no field is excluded when a new object is created.
        final List<String> excludeFields = Collections.emptyList();
        your_pack_harta_Objects_HistoricalFleetRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(HistoricalFleet.class);
            long pkColumnKey = ((HistoricalFleetColumnInfo) realm.getSchema().getColumnInfo(HistoricalFleet.class)).vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("vehicleId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("vehicleId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is staged just for the proxy constructor and cleared in finally,
                    // so a constructor failure cannot leave this row bound on the thread for the
                    // next object built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(HistoricalFleet.class), false, Collections.<String> emptyList());
                    obj = new io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Unlike the update lookup, creating requires the key to be present; with
            // {"vehicleId": null} a row with a null key is created, while leaving vehicleId out
            // throws.
            if (json.has("vehicleId")) {
                if (json.isNull("vehicleId")) {
                    // The true argument lets construction-time setter calls write their values as
                    // defaults.
                    obj = (io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy) realm.createObjectInternal(HistoricalFleet.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy) realm.createObjectInternal(HistoricalFleet.class, json.getInt("vehicleId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
            }
        }

        // All later writes go through the interface setters, so they follow the proxy's
        // normal-write path and its validity checks.
        final your_pack_harta_Objects_HistoricalFleetRealmProxyInterface objProxy = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) obj;
        if (json.has("averageSpeed")) {
            if (json.isNull("averageSpeed")) {
                objProxy.realmSet$averageSpeed(null);
            } else {
                // getInt converts numeric JSON values and throws JSONException for values it
                // cannot convert, which stops the import partway, after the row already exists.
                objProxy.realmSet$averageSpeed((int) json.getInt("averageSpeed"));
            }
        }
        if (json.has("currentStateId")) {
            if (json.isNull("currentStateId")) {
                objProxy.realmSet$currentStateId(null);
            } else {
                objProxy.realmSet$currentStateId((int) json.getInt("currentStateId"));
            }
        }
        if (json.has("distanceBusiness")) {
            if (json.isNull("distanceBusiness")) {
                objProxy.realmSet$distanceBusiness(null);
            } else {
                objProxy.realmSet$distanceBusiness((int) json.getInt("distanceBusiness"));
            }
        }
        if (json.has("distancePrivate")) {
            if (json.isNull("distancePrivate")) {
                objProxy.realmSet$distancePrivate(null);
            } else {
                objProxy.realmSet$distancePrivate((int) json.getInt("distancePrivate"));
            }
        }
        if (json.has("engineIdleTime")) {
            if (json.isNull("engineIdleTime")) {
                objProxy.realmSet$engineIdleTime(null);
            } else {
                objProxy.realmSet$engineIdleTime((int) json.getInt("engineIdleTime"));
            }
        }
        if (json.has("engineOnTime")) {
            if (json.isNull("engineOnTime")) {
                objProxy.realmSet$engineOnTime(null);
            } else {
                objProxy.realmSet$engineOnTime((int) json.getInt("engineOnTime"));
            }
        }
        if (json.has("maxSpeed")) {
            if (json.isNull("maxSpeed")) {
                objProxy.realmSet$maxSpeed(null);
            } else {
                objProxy.realmSet$maxSpeed((int) json.getInt("maxSpeed"));
            }
        }
        if (json.has("numberStops")) {
            if (json.isNull("numberStops")) {
                objProxy.realmSet$numberStops(null);
            } else {
                objProxy.realmSet$numberStops((int) json.getInt("numberStops"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged HistoricalFleet in whatever order the stream gives its fields, skipping
     * unknown names, then hands it to copyToRealmOrUpdate, which upserts by vehicleId. So
     * {"vehicleId":7,"maxSpeed":null} updates row 7 with maxSpeed cleared and, since the whole
     * object is copied, every unlisted column becomes null.
     */
    @SuppressWarnings("cast")
    public static HistoricalFleet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final HistoricalFleet obj = new HistoricalFleet();
        final your_pack_harta_Objects_HistoricalFleetRealmProxyInterface objProxy = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("averageSpeed")) {
                // peek comes before reading so a JSON null is consumed with skipValue and mapped
                // to a null field; calling nextInt on a null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$averageSpeed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$averageSpeed(null);
                }
            } else if (name.equals("currentStateId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currentStateId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currentStateId(null);
                }
            } else if (name.equals("distanceBusiness")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distanceBusiness((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distanceBusiness(null);
                }
            } else if (name.equals("distancePrivate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distancePrivate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distancePrivate(null);
                }
            } else if (name.equals("engineIdleTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$engineIdleTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$engineIdleTime(null);
                }
            } else if (name.equals("engineOnTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$engineOnTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$engineOnTime(null);
                }
            } else if (name.equals("maxSpeed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxSpeed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxSpeed(null);
                }
            } else if (name.equals("numberStops")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberStops((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberStops(null);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                }
                // Set for a null key too, so only a missing vehicleId field triggers the exception
                // below.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown field names are consumed whole, nested values included, so the reader
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been read before a missing key
        // is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to the given row by staging the thread's object context around the
     * constructor call, with no excluded fields and defaults not accepted.
     */
    static your_pack_harta_Objects_HistoricalFleetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HistoricalFleet.class), false, Collections.<String> emptyList());
        io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy obj = new io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object of the same realm file is returned unchanged, and one from a realm on
     * another thread is rejected; frozen objects skip both checks and are copied. A source already
     * in the cache returns its earlier result. With update true, a row with the same vehicleId is
     * overwritten through update; otherwise, or when no row matches, copy creates a new row.
     */
    public static HistoricalFleet copyOrUpdate(Realm realm, HistoricalFleetColumnInfo columnInfo, HistoricalFleet object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are compared by file path, so an object from a different file on the same
                // thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoricalFleet) cachedRealmObject;
        }

        your_pack_harta_Objects_HistoricalFleetRealmProxy realmObject = null;
        // Cleared when no row has the key, so update falls back to creating a row instead of
        // failing.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(HistoricalFleet.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            Number value = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy();
                    // Cached before update runs, so a later reference to the same source in the
                    // same call resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Stages all nine column values, primary key included, in an OsObjectBuilder and creates the
     * row in one step, then binds a proxy to it and records it in the cache under the source
     * object. A source already in the cache returns its earlier copy instead of creating a second
     * row.
     */
    public static HistoricalFleet copy(Realm realm, HistoricalFleetColumnInfo columnInfo, HistoricalFleet newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HistoricalFleet) cachedRealmObject;
        }

        your_pack_harta_Objects_HistoricalFleetRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) newObject;

        Table table = realm.getTable(HistoricalFleet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addInteger(columnInfo.currentStateIdColKey, realmObjectSource.realmGet$currentStateId());
        builder.addInteger(columnInfo.distanceBusinessColKey, realmObjectSource.realmGet$distanceBusiness());
        builder.addInteger(columnInfo.distancePrivateColKey, realmObjectSource.realmGet$distancePrivate());
        builder.addInteger(columnInfo.engineIdleTimeColKey, realmObjectSource.realmGet$engineIdleTime());
        builder.addInteger(columnInfo.engineOnTimeColKey, realmObjectSource.realmGet$engineOnTime());
        builder.addInteger(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addInteger(columnInfo.numberStopsColKey, realmObjectSource.realmGet$numberStops());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        your_pack_harta_Objects_HistoricalFleetRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object straight through native calls and returns its object key; an
     * object already managed in this realm file returns its existing key with no write. An
     * existing row with the same vehicleId raises a duplicate-key exception, and null fields are
     * skipped, so they keep the new row's defaults.
     */
    public static long insert(Realm realm, HistoricalFleet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HistoricalFleet.class);
        // The native table pointer lets each column write skip the Java Table wrapper.
        long tableNativePtr = table.getNativePtr();
        HistoricalFleetColumnInfo columnInfo = (HistoricalFleetColumnInfo) realm.getSchema().getColumnInfo(HistoricalFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
        } else {
            // The key is already taken here, so this path throws instead of overwriting;
            // insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the column writes, so the caller can map this object to its key even if
        // later objects reference it.
        cache.put(object, rowIndex);
        Number realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$averageSpeed();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$currentStateId();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distanceBusiness();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distancePrivate();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineIdleTime();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineOnTime();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$maxSpeed();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$numberStops();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column keys and pointer are resolved once for the whole
     * iterator. Objects already in the cache are skipped, managed objects of this realm file are
     * only recorded with their key, and a duplicate vehicleId throws midway, so the objects
     * written before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoricalFleet.class);
        long tableNativePtr = table.getNativePtr();
        HistoricalFleetColumnInfo columnInfo = (HistoricalFleetColumnInfo) realm.getSchema().getColumnInfo(HistoricalFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        HistoricalFleet object = null;
        while (objects.hasNext()) {
            object = (HistoricalFleet) objects.next();
            // Skipping cached objects means an object repeated in the iterator is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$averageSpeed();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$currentStateId();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distanceBusiness();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distancePrivate();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineIdleTime();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineOnTime();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$maxSpeed();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$numberStops();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                }
            }
        }
    }

    /**
     * Upsert variant of insert: it reuses the row whose vehicleId matches, or creates one, and
     * then writes every column. Nulls are written explicitly, so an existing row whose maxSpeed is
     * 90 ends up null when the source's maxSpeed is null.
     */
    public static long insertOrUpdate(Realm realm, HistoricalFleet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HistoricalFleet.class);
        long tableNativePtr = table.getNativePtr();
        HistoricalFleetColumnInfo columnInfo = (HistoricalFleetColumnInfo) realm.getSchema().getColumnInfo(HistoricalFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
        }
        // There is no duplicate check here; a matching row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
        }
        cache.put(object, rowIndex);
        Number realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$averageSpeed();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$currentStateId();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distanceBusiness();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distancePrivate();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineIdleTime();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineOnTime();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$maxSpeed();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
        }
        realmGetterTmpInteger =  ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$numberStops();
        if (realmGetterTmpInteger != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same caching and same-realm shortcuts as the batch insert; each object
     * either reuses its key's row or creates one, and all eight non-key columns are overwritten,
     * nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HistoricalFleet.class);
        long tableNativePtr = table.getNativePtr();
        HistoricalFleetColumnInfo columnInfo = (HistoricalFleetColumnInfo) realm.getSchema().getColumnInfo(HistoricalFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        HistoricalFleet object = null;
        while (objects.hasNext()) {
            object = (HistoricalFleet) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) object).realmGet$vehicleId());
                }
                cache.put(object, rowIndex);
                Number realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$averageSpeed();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$currentStateId();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distanceBusiness();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$distancePrivate();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineIdleTime();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$engineOnTime();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$maxSpeed();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
                }
                realmGetterTmpInteger = ((your_pack_harta_Objects_HistoricalFleetRealmProxyInterface)object).realmGet$numberStops();
                if (realmGetterTmpInteger != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGetterTmpInteger.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy and returns null past maxDepth or for a null source. The cache
     * stores the shallowest depth each source was met at: an object cached at depth 2 and met
     * again at depth 1 is refilled and its minDepth becomes 1, while meeting it at depth 3 returns
     * the cached copy unchanged.
     */
    public static HistoricalFleet createDetachedCopy(HistoricalFleet realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HistoricalFleet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HistoricalFleet();
            // Cached before the fields are copied, so a reference back to this object during the
            // copy resolves to the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HistoricalFleet)cachedObject.object;
            }
            unmanagedObject = (HistoricalFleet) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        your_pack_harta_Objects_HistoricalFleetRealmProxyInterface unmanagedObjectProxy = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_HistoricalFleetRealmProxyInterface realmSource = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) realmObject;

        // Deep copy of averageSpeed
        unmanagedObjectProxy.realmSet$averageSpeed(realmSource.realmGet$averageSpeed());

        // Deep copy of currentStateId
        unmanagedObjectProxy.realmSet$currentStateId(realmSource.realmGet$currentStateId());

        // Deep copy of distanceBusiness
        unmanagedObjectProxy.realmSet$distanceBusiness(realmSource.realmGet$distanceBusiness());

        // Deep copy of distancePrivate
        unmanagedObjectProxy.realmSet$distancePrivate(realmSource.realmGet$distancePrivate());

        // Deep copy of engineIdleTime
        unmanagedObjectProxy.realmSet$engineIdleTime(realmSource.realmGet$engineIdleTime());

        // Deep copy of engineOnTime
        unmanagedObjectProxy.realmSet$engineOnTime(realmSource.realmGet$engineOnTime());

        // Deep copy of maxSpeed
        unmanagedObjectProxy.realmSet$maxSpeed(realmSource.realmGet$maxSpeed());

        // Deep copy of numberStops
        unmanagedObjectProxy.realmSet$numberStops(realmSource.realmGet$numberStops());

        // Deep copy of vehicleId
        unmanagedObjectProxy.realmSet$vehicleId(realmSource.realmGet$vehicleId());

        return unmanagedObject;
    }

    /**
     * Writes all nine source values into the row already bound to realmObject;
     * updateExistingTopLevelObject finds that row by the staged vehicleId, which is why the key is
     * added even though it cannot change. Returns the managed target, not the source.
     */
    static HistoricalFleet update(Realm realm, HistoricalFleetColumnInfo columnInfo, HistoricalFleet realmObject, HistoricalFleet newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_HistoricalFleetRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) realmObject;
        your_pack_harta_Objects_HistoricalFleetRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_HistoricalFleetRealmProxyInterface) newObject;
        Table table = realm.getTable(HistoricalFleet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addInteger(columnInfo.currentStateIdColKey, realmObjectSource.realmGet$currentStateId());
        builder.addInteger(columnInfo.distanceBusinessColKey, realmObjectSource.realmGet$distanceBusiness());
        builder.addInteger(columnInfo.distancePrivateColKey, realmObjectSource.realmGet$distancePrivate());
        builder.addInteger(columnInfo.engineIdleTimeColKey, realmObjectSource.realmGet$engineIdleTime());
        builder.addInteger(columnInfo.engineOnTimeColKey, realmObjectSource.realmGet$engineOnTime());
        builder.addInteger(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addInteger(columnInfo.numberStopsColKey, realmObjectSource.realmGet$numberStops());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its columns;
     * otherwise it lists every field with null spelled out, e.g. "HistoricalFleet =
     * proxy[{averageSpeed:50},...,{vehicleId:3}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HistoricalFleet = proxy[");
        stringBuilder.append("{averageSpeed:");
        stringBuilder.append(realmGet$averageSpeed() != null ? realmGet$averageSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStateId:");
        stringBuilder.append(realmGet$currentStateId() != null ? realmGet$currentStateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceBusiness:");
        stringBuilder.append(realmGet$distanceBusiness() != null ? realmGet$distanceBusiness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distancePrivate:");
        stringBuilder.append(realmGet$distancePrivate() != null ? realmGet$distancePrivate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineIdleTime:");
        stringBuilder.append(realmGet$engineIdleTime() != null ? realmGet$engineIdleTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineOnTime:");
        stringBuilder.append(realmGet$engineOnTime() != null ? realmGet$engineOnTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxSpeed:");
        stringBuilder.append(realmGet$maxSpeed() != null ? realmGet$maxSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberStops:");
        stringBuilder.append(realmGet$numberStops() != null ? realmGet$numberStops() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to the static helpers, which compare its realm path and read its object
     * key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, so it hashes identity,
     * not field values. The key's two 32-bit halves are XORed: key 5 contributes 5, and key 2^32
     * contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, the frozen state, the
     * shared-realm version, the table name and the object key; field values are not compared,
     * which keeps it consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy aHistoricalFleet = (io.realm.your_pack_harta_Objects_HistoricalFleetRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHistoricalFleet.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // Comparing versions makes snapshots of the same row taken at different versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHistoricalFleet.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aHistoricalFleet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
