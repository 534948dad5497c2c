/*
 * Maps the CurrentFleet model onto a Realm table: the proxy subclass reads and writes its fields
 * straight from a bound database row, and static helpers create, copy, import, export and compare
 * such rows. A proxy gets its realm, row and column keys from the shared object context, which
 * callers set just before constructing it and clear right after; realm$injectObjectContext moves
 * them into proxyState. Column keys come from CurrentFleetColumnInfo, which resolves the ten
 * columns declared by createExpectedObjectSchemaInfo: eight nullable integers, the nullable
 * integer primary key vehicleId, and the vehicle link to Vehicle. Copy and insert paths first look
 * up an existing row by vehicleId, then write the integer columns, then resolve the vehicle link
 * through the Vehicle proxy's matching helper, sharing one cache so a source object reached twice
 * is written once and cycles end.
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

import your.pack.harta.Objects.CurrentFleet;
import your.pack.harta.Objects.Vehicle;

/**
 * Managed form of CurrentFleet: every overridden realmGet$/realmSet$ reads or writes the bound row
 * instead of a Java field, so the inherited fields of the model stay unused for managed instances.
 */
public class your_pack_harta_Objects_CurrentFleetRealmProxy extends CurrentFleet
    implements RealmObjectProxy, your_pack_harta_Objects_CurrentFleetRealmProxyInterface {

    /**
     * Holds the table column keys for the CurrentFleet table, looked up by name from a live schema
     * so that accessors and the static writers never search columns by string at call time.
     */
    static final class CurrentFleetColumnInfo extends ColumnInfo {
        /**
         * One key per persisted field; the values are only meaningful for the schema they were
         * read from, which is why copies of this object carry every key across.
         */
        long averageSpeedColKey;
        long currentStateIdColKey;
        long distanceBusinessColKey;
        long distancePrivateColKey;
        long engineIdleTimeColKey;
        long engineOnTimeColKey;
        long maxSpeedColKey;
        long numberStopsColKey;
        long vehicleColKey;
        long vehicleIdColKey;

        CurrentFleetColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the number of addColumnDetails calls below; adding or removing a
            // column means keeping this count in step.
            super(10);
            // The class name "CurrentFleet" here must match the internal name used in
            // createExpectedObjectSchemaInfo and ClassNameHelper, or the lookup finds no schema
            // for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentFleet");
            // Each call maps a Java field name to its internal column name (identical for every
            // field here) and returns the key that the matching accessor later uses.
            this.averageSpeedColKey = addColumnDetails("averageSpeed", "averageSpeed", objectSchemaInfo);
            this.currentStateIdColKey = addColumnDetails("currentStateId", "currentStateId", objectSchemaInfo);
            this.distanceBusinessColKey = addColumnDetails("distanceBusiness", "distanceBusiness", objectSchemaInfo);
            this.distancePrivateColKey = addColumnDetails("distancePrivate", "distancePrivate", objectSchemaInfo);
            this.engineIdleTimeColKey = addColumnDetails("engineIdleTime", "engineIdleTime", objectSchemaInfo);
            this.engineOnTimeColKey = addColumnDetails("engineOnTime", "engineOnTime", objectSchemaInfo);
            this.maxSpeedColKey = addColumnDetails("maxSpeed", "maxSpeed", objectSchemaInfo);
            this.numberStopsColKey = addColumnDetails("numberStops", "numberStops", objectSchemaInfo);
            this.vehicleColKey = addColumnDetails("vehicle", "vehicle", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own mappings, and
         * copy(src, this) then carries over the ten key fields the base class does not know about.
         */
        CurrentFleetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh holder with the same keys, mutable or not as requested by the base
            // class.
            return new CurrentFleetColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts hold because both sides are always instances of this class when reached
            // from the copy constructor above.
            final CurrentFleetColumnInfo src = (CurrentFleetColumnInfo) rawSrc;
            final CurrentFleetColumnInfo dst = (CurrentFleetColumnInfo) rawDst;
            dst.averageSpeedColKey = src.averageSpeedColKey;
            dst.currentStateIdColKey = src.currentStateIdColKey;
            dst.distanceBusinessColKey = src.distanceBusinessColKey;
            dst.distancePrivateColKey = src.distancePrivateColKey;
            dst.engineIdleTimeColKey = src.engineIdleTimeColKey;
            dst.engineOnTimeColKey = src.engineOnTimeColKey;
            dst.maxSpeedColKey = src.maxSpeedColKey;
            dst.numberStopsColKey = src.numberStopsColKey;
            dst.vehicleColKey = src.vehicleColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
        }
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so schema
     * validation compares against a single shared description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the object context in realm$injectObjectContext; every accessor reads column
     * keys from here, so it must be set before any getter or setter runs.
     */
    private CurrentFleetColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded field names for
     * this proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<CurrentFleet> proxyState;

    /**
     * Only code in this package creates proxies, and only while an object context is set for the
     * row to bind.
     */
    your_pack_harta_Objects_CurrentFleetRealmProxy() {
        // This line dereferences proxyState, so it must already be populated when the body runs;
        // ending construction switches every setter from the default-value path to direct row
        // writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy so it becomes bound to one row of one
     * realm.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first binding; later calls do nothing, so a
        // proxy cannot be moved to another row this way.
        if (this.proxyState != null) {
            return;
        }
        // The context was filled by the caller just before construction, as newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject do, and it is cleared by them afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CurrentFleetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrentFleet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // excludeFields names links whose defaults must be skipped, used by realmSet$vehicle.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the nullable integer from the bound row; the same pattern repeats for each integer
     * getter in this class.
     */
    @Override
    public Integer realmGet$averageSpeed() {
        // Validates the realm before every read, so a closed or otherwise unusable realm fails
        // here instead of inside the native call.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so a stored null comes back as null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.averageSpeedColKey)) {
            return null;
        }
        // The column holds a long; the cast narrows it to the Integer the model exposes, which is
        // lossless for values written through the Integer setters here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.averageSpeedColKey);
    }

    /**
     * Writes one nullable integer column; the structure below is shared by all eight integer
     * setters in this class.
     */
    @Override
    public void realmSet$averageSpeed(Integer value) {
        // Writes made before the constructor body finishes (the superclass constructor runs first)
        // arrive while the proxy is under construction and are treated as default values.
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept defaults, such writes are dropped so they
            // cannot overwrite values the creator is about to set; newProxyInstance and the update
            // paths pass false here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The call goes through the table with the row's object key; the trailing true
                // marks the write as a default value rather than a user change.
                row.getTable().setNull(columnInfo.averageSpeedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.averageSpeedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the write goes straight to the row, after the same realm check the
        // getter uses.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null argument stores SQL-style null, which the schema allows because this column
            // is not required.
            proxyState.getRow$realm().setNull(columnInfo.averageSpeedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.averageSpeedColKey, value);
        }
    }

    /**
     * Same read pattern as realmGet$averageSpeed, against the currentStateId column.
     */
    @Override
    public Integer realmGet$currentStateId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.currentStateIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentStateIdColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the
     * currentStateId column.
     */
    @Override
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
     * Same read pattern as realmGet$averageSpeed, against the distanceBusiness column.
     */
    @Override
    public Integer realmGet$distanceBusiness() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceBusinessColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceBusinessColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the
     * distanceBusiness column.
     */
    @Override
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
     * Same read pattern as realmGet$averageSpeed, against the distancePrivate column.
     */
    @Override
    public Integer realmGet$distancePrivate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distancePrivateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distancePrivateColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the
     * distancePrivate column.
     */
    @Override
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
     * Same read pattern as realmGet$averageSpeed, against the engineIdleTime column.
     */
    @Override
    public Integer realmGet$engineIdleTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineIdleTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.engineIdleTimeColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the
     * engineIdleTime column.
     */
    @Override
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
     * Same read pattern as realmGet$averageSpeed, against the engineOnTime column.
     */
    @Override
    public Integer realmGet$engineOnTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineOnTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.engineOnTimeColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the engineOnTime
     * column.
     */
    @Override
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
     * Same read pattern as realmGet$averageSpeed, against the maxSpeed column.
     */
    @Override
    public Integer realmGet$maxSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxSpeedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxSpeedColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the maxSpeed
     * column.
     */
    @Override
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
     * Same read pattern as realmGet$averageSpeed, against the numberStops column.
     */
    @Override
    public Integer realmGet$numberStops() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberStopsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberStopsColKey);
    }

    /**
     * Same default-value and direct-write paths as realmSet$averageSpeed, against the numberStops
     * column.
     */
    @Override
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
     * Follows the vehicle link and returns the linked Vehicle as a managed object from the same
     * realm.
     */
    @Override
    public Vehicle realmGet$vehicle() {
        proxyState.getRealm$realm().checkIfValid();
        // Links are tested with isNullLink, not isNull, since this column stores an object
        // reference rather than a value.
        if (proxyState.getRow$realm().isNullLink(columnInfo.vehicleColKey)) {
            return null;
        }
        // The linked object key is resolved through the realm; the false and empty list mean the
        // returned proxy accepts no default values and excludes no fields.
        return proxyState.getRealm$realm().get(Vehicle.class, proxyState.getRow$realm().getLink(columnInfo.vehicleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the vehicle link at the given Vehicle, or clears it on null.
     */
    @Override
    public void realmSet$vehicle(Vehicle value) {
        // The cast assumes the typed Realm; copyToRealmOrUpdate below needs it.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "vehicle" here when its JSON carries that key, so
            // a default Vehicle from the model constructor is not written and then replaced by the
            // JSON value.
            if (proxyState.getExcludeFields$realm().contains("vehicle")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default Vehicle is first stored in
            // this realm (or merged into the row with the same key) to obtain one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vehicleColKey);
            } else {
                // The value is checked before its row key is read, so a Vehicle not usable in this
                // realm fails here rather than linking a foreign row key.
                proxyState.checkValidObject(value);
                // As with the integer setters, the trailing true records the link as a default
                // value.
                row.getTable().setLink(columnInfo.vehicleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the referenced Vehicle row in place; only this reference is
            // removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.vehicleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target row's object key, taken from the Vehicle proxy's own state,
        // so value must be a managed proxy at this point.
        proxyState.getRow$realm().setLink(columnInfo.vehicleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Integer realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIdColKey);
    }

    /**
     * Only proxies reach this override; the unmanaged CurrentFleet instances filled by
     * createDetachedCopy and createUsingJsonStream go through the model class's own setter
     * instead.
     */
    @Override
    public void realmSet$vehicleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'vehicleId' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects, used to check or build the on-disk schema for
     * CurrentFleet.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false means the class is a top-level table; 10 equals the number of persisted
        // properties added below and 0 the number of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CurrentFleet", false, 10, 0);
        // The three false flags leave this column as neither primary key, indexed nor required, so
        // it may hold null; the next seven integer columns use the same flags.
        builder.addPersistedProperty(NO_ALIAS, "averageSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "currentStateId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distanceBusiness", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "distancePrivate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "engineIdleTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "engineOnTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maxSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "numberStops", RealmFieldType.INTEGER, false, false, false);
        // A link column to the Vehicle table; link columns are nullable, matching the null
        // handling in realmSet$vehicle.
        builder.addPersistedLinkProperty(NO_ALIAS, "vehicle", RealmFieldType.OBJECT, "Vehicle");
        // The leading true makes vehicleId the primary key, and the final false leaves it
        // nullable, which is why every lookup below handles a null key with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "vehicleId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called when a realm's schema is loaded; the returned keys are what getColumnInfo hands to
     * proxies and the static writers.
     */
    public static CurrentFleetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentFleetColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed CurrentFleet from a parsed JSONObject: with update true an
     * existing row with the same vehicleId is reused, otherwise a new row is created; only keys
     * present in the JSON are then written.
     */
    public static CurrentFleet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects field names whose default values must not be written while the new object is
        // constructed; only "vehicle" is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        your_pack_harta_Objects_CurrentFleetRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CurrentFleet.class);
            // The primary key column is read from the realm's schema because this method has no
            // column info passed in.
            long pkColumnKey = ((CurrentFleetColumnInfo) realm.getSchema().getColumnInfo(CurrentFleet.class)).vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key matches the first row whose vehicleId is null, since the key column
            // allows null.
            if (json.isNull("vehicleId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong reads the key as a number; a missing key throws JSONException here,
                // before the explicit missing-key check further down is reached.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("vehicleId"));
            }
            // On a match the proxy is bound to the existing row with defaults off, so its
            // constructor cannot overwrite stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CurrentFleet.class), false, Collections.<String> emptyList());
                    obj = new your_pack_harta_Objects_CurrentFleetRealmProxy();
                } finally {
                    // Clearing in finally keeps the shared context from holding this row if
                    // construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key, in which case a new row is
        // created with the JSON key.
        if (obj == null) {
            if (json.has("vehicle")) {
                excludeFields.add("vehicle");
            }
            if (json.has("vehicleId")) {
                if (json.isNull("vehicleId")) {
                    // A new row may use null as its key because the column is nullable;
                    // createObjectInternal runs with defaults accepted, minus excludeFields.
                    obj = (io.realm.your_pack_harta_Objects_CurrentFleetRealmProxy) realm.createObjectInternal(CurrentFleet.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.your_pack_harta_Objects_CurrentFleetRealmProxy) realm.createObjectInternal(CurrentFleet.class, json.getInt("vehicleId"), true, excludeFields);
                }
            } else {
                // Without vehicleId there is no key to create the row with, so the JSON is
                // rejected.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
            }
        }
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface objProxy = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) obj;
        // Absent keys are skipped entirely: updating row 5 with {"vehicleId":5,"maxSpeed":90}
        // changes only maxSpeed, while an explicit null clears the column.
        if (json.has("averageSpeed")) {
            if (json.isNull("averageSpeed")) {
                objProxy.realmSet$averageSpeed(null);
            } else {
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
        // vehicle is handled last, after all plain columns, and a JSON null clears the link.
        if (json.has("vehicle")) {
            if (json.isNull("vehicle")) {
                objProxy.realmSet$vehicle(null);
            } else {
                // The nested object is built recursively with the same update flag, so it too may
                // merge into an existing Vehicle row.
                Vehicle vehicleObj = io.realm.your_pack_harta_Objects_VehicleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vehicle"), update);
                objProxy.realmSet$vehicle(vehicleObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CurrentFleet and then stores it with
     * copyToRealmOrUpdate, so a row with the same vehicleId is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static CurrentFleet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy: the setters below fill its own fields and touch no
        // database row until the final copy.
        CurrentFleet obj = new CurrentFleet();
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface objProxy = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) obj;
        // Tracks whether the key appeared at all, because the unmanaged object cannot tell an
        // absent key from an explicit null.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        // Field order in the stream does not matter; each name is matched independently and
        // unknown names are skipped.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("averageSpeed")) {
                // A null token is consumed with skipValue before the null is stored, so the reader
                // is positioned on the next name afterwards.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$averageSpeed(null);
                } else {
                    // nextInt throws if the value is not a number that fits an int, aborting the
                    // whole import.
                    objProxy.realmSet$averageSpeed((int) reader.nextInt());
                }
            } else if (name.equals("currentStateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentStateId(null);
                } else {
                    objProxy.realmSet$currentStateId((int) reader.nextInt());
                }
            } else if (name.equals("distanceBusiness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distanceBusiness(null);
                } else {
                    objProxy.realmSet$distanceBusiness((int) reader.nextInt());
                }
            } else if (name.equals("distancePrivate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distancePrivate(null);
                } else {
                    objProxy.realmSet$distancePrivate((int) reader.nextInt());
                }
            } else if (name.equals("engineIdleTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$engineIdleTime(null);
                } else {
                    objProxy.realmSet$engineIdleTime((int) reader.nextInt());
                }
            } else if (name.equals("engineOnTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$engineOnTime(null);
                } else {
                    objProxy.realmSet$engineOnTime((int) reader.nextInt());
                }
            } else if (name.equals("maxSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$maxSpeed(null);
                } else {
                    objProxy.realmSet$maxSpeed((int) reader.nextInt());
                }
            } else if (name.equals("numberStops")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$numberStops(null);
                } else {
                    objProxy.realmSet$numberStops((int) reader.nextInt());
                }
            } else if (name.equals("vehicle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicle(null);
                } else {
                    // The nested Vehicle reader consumes the whole inner object from this reader
                    // and returns a managed Vehicle, which is then linked from the unmanaged
                    // object.
                    Vehicle vehicleObj = io.realm.your_pack_harta_Objects_VehicleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vehicle(vehicleObj);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                } else {
                    objProxy.realmSet$vehicleId((int) reader.nextInt());
                }
                // Set for both a number and an explicit null, so {"vehicleId":null} counts as
                // having the key.
                foundPrimaryKey = true;
            } else {
                // Unrecognized names have their whole value skipped, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object is fully read, so a missing key still consumes the entire
        // object before failing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
        }
        // Nothing is written to the realm until this point; earlier failures leave the database
        // untouched.
        return realm.copyToRealmOrUpdate(obj);
    }

    static your_pack_harta_Objects_CurrentFleetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxies created here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded, so the new proxy only reads the row it is
        // bound to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CurrentFleet.class), false, Collections.<String>emptyList());
        your_pack_harta_Objects_CurrentFleetRealmProxy obj = new your_pack_harta_Objects_CurrentFleetRealmProxy();
        // The context is cleared right after construction so the next proxy built on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CurrentFleet for object: the same object if it already lives in this
     * realm, a cached result if already handled in this pass, an updated existing row when update
     * is true and the key matches, otherwise a fresh copy.
     */
    public static CurrentFleet copyOrUpdate(Realm realm, CurrentFleetColumnInfo columnInfo, CurrentFleet object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy from another thread's realm is rejected before any reading of its
                // fields.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already belongs to this realm, so it is returned
                // unchanged and no write happens.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this copy pass to its managed
        // result, so shared and circular references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentFleet) cachedRealmObject;
        }

        your_pack_harta_Objects_CurrentFleetRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CurrentFleet.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId();
            // A null key looks up the row whose vehicleId is null, mirroring the nullable key
            // column.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
            }
            // No row with this key exists, so the method falls back to copy even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new your_pack_harta_Objects_CurrentFleetRealmProxy();
                    // The bound proxy is cached before update runs so links that lead back to this
                    // object reuse it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row from the source; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject and returns its proxy, unless the cache
     * already holds a result for this source.
     */
    public static CurrentFleet copy(Realm realm, CurrentFleetColumnInfo columnInfo, CurrentFleet newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrentFleet) cachedRealmObject;
        }

        // newObject is read only through the interface accessors, so it may be a plain model or a
        // proxy from another realm.
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface unmanagedSource = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) newObject;

        Table table = realm.getTable(CurrentFleet.class);
        // The builder collects column values and writes them in one step; flags are passed on to
        // it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.averageSpeedColKey, unmanagedSource.realmGet$averageSpeed());
        builder.addInteger(columnInfo.currentStateIdColKey, unmanagedSource.realmGet$currentStateId());
        builder.addInteger(columnInfo.distanceBusinessColKey, unmanagedSource.realmGet$distanceBusiness());
        builder.addInteger(columnInfo.distancePrivateColKey, unmanagedSource.realmGet$distancePrivate());
        builder.addInteger(columnInfo.engineIdleTimeColKey, unmanagedSource.realmGet$engineIdleTime());
        builder.addInteger(columnInfo.engineOnTimeColKey, unmanagedSource.realmGet$engineOnTime());
        builder.addInteger(columnInfo.maxSpeedColKey, unmanagedSource.realmGet$maxSpeed());
        builder.addInteger(columnInfo.numberStopsColKey, unmanagedSource.realmGet$numberStops());
        // The primary key is written with the other columns so the row is created with its key in
        // place.
        builder.addInteger(columnInfo.vehicleIdColKey, unmanagedSource.realmGet$vehicleId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        your_pack_harta_Objects_CurrentFleetRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add any object fields that needs to be updated
        Vehicle vehicleObj = unmanagedSource.realmGet$vehicle();
        if (vehicleObj == null) {
            managedCopy.realmSet$vehicle(null);
        } else {
            // A Vehicle already handled in this pass is linked directly, which also stops cycles
            // between the two types.
            Vehicle cachedvehicle = (Vehicle) cache.get(vehicleObj);
            if (cachedvehicle != null) {
                managedCopy.realmSet$vehicle(cachedvehicle);
            } else {
                // Otherwise the Vehicle is copied or merged with the same update flag and cache,
                // and the returned managed Vehicle is linked.
                managedCopy.realmSet$vehicle(io.realm.your_pack_harta_Objects_VehicleRealmProxy.copyOrUpdate(realm, (io.realm.your_pack_harta_Objects_VehicleRealmProxy.VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class), vehicleObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object as a new row and returns its object key, reading through the interface so
     * no proxy is created; an existing row with the same vehicleId makes it throw instead of
     * overwriting.
     */
    public static long insert(Realm realm, CurrentFleet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this realm is not written again; its own row key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrentFleet.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the realm schema because the bulk insert API passes none in.
        CurrentFleetColumnInfo columnInfo = (CurrentFleetColumnInfo) realm.getSchema().getColumnInfo(CurrentFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface proxyObject = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object;
        Object primaryKeyValue = proxyObject.realmGet$vehicleId();
        // The duplicate check uses the same null-aware key lookup as the copy paths.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its key already set, so the key is never written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
        } else {
            // An existing row with this key aborts the insert: inserting two objects both with
            // vehicleId 7 writes the first and throws on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before following links, so a Vehicle chain that leads back here
        // reuses it.
        cache.put(object, rowIndex);
        Integer realmGet$averageSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$averageSpeed();
        // Null fields are skipped rather than written, so on the new row they keep whatever the
        // row was created with.
        if (realmGet$averageSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        }
        Integer realmGet$currentStateId = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$currentStateId();
        if (realmGet$currentStateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId, false);
        }
        Integer realmGet$distanceBusiness = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distanceBusiness();
        if (realmGet$distanceBusiness != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGet$distanceBusiness, false);
        }
        Integer realmGet$distancePrivate = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distancePrivate();
        if (realmGet$distancePrivate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGet$distancePrivate, false);
        }
        Integer realmGet$engineIdleTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineIdleTime();
        if (realmGet$engineIdleTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGet$engineIdleTime, false);
        }
        Integer realmGet$engineOnTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineOnTime();
        if (realmGet$engineOnTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGet$engineOnTime, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        }
        Integer realmGet$numberStops = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$numberStops();
        if (realmGet$numberStops != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops, false);
        }

        Vehicle vehicleObj = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicle();
        if (vehicleObj != null) {
            // A Vehicle inserted earlier in this call is linked by its cached key; otherwise it is
            // inserted now with the same cache.
            Long cacheVehicle = cache.get(vehicleObj);
            if (cacheVehicle == null) {
                cacheVehicle = io.realm.your_pack_harta_Objects_VehicleRealmProxy.insert(realm, vehicleObj, cache);
            }
            // The false records a plain write rather than a default value, as in every native set
            // in these insert methods.
            Table.nativeSetLink(tableNativePtr, columnInfo.vehicleColKey, rowIndex, cacheVehicle, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for all
     * objects, and each object follows the same steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrentFleet.class);
        long tableNativePtr = table.getNativePtr();
        CurrentFleetColumnInfo columnInfo = (CurrentFleetColumnInfo) realm.getSchema().getColumnInfo(CurrentFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        CurrentFleet object = null;
        while (objects.hasNext()) {
            object = (CurrentFleet) objects.next();
            // Objects already in the cache, including repeats within this iterator or ones reached
            // through an earlier link, are skipped so each is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded by its own key and not
                        // rewritten, which lets later links to it resolve from the cache.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                your_pack_harta_Objects_CurrentFleetRealmProxyInterface proxyObject = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object;
                Object primaryKeyValue = proxyObject.realmGet$vehicleId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
                } else {
                    // A duplicate key throws partway through, so objects written earlier in the
                    // iteration stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$averageSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$averageSpeed();
                if (realmGet$averageSpeed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
                }
                Integer realmGet$currentStateId = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$currentStateId();
                if (realmGet$currentStateId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId, false);
                }
                Integer realmGet$distanceBusiness = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distanceBusiness();
                if (realmGet$distanceBusiness != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGet$distanceBusiness, false);
                }
                Integer realmGet$distancePrivate = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distancePrivate();
                if (realmGet$distancePrivate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGet$distancePrivate, false);
                }
                Integer realmGet$engineIdleTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineIdleTime();
                if (realmGet$engineIdleTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGet$engineIdleTime, false);
                }
                Integer realmGet$engineOnTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineOnTime();
                if (realmGet$engineOnTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGet$engineOnTime, false);
                }
                Integer realmGet$maxSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$maxSpeed();
                if (realmGet$maxSpeed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
                }
                Integer realmGet$numberStops = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$numberStops();
                if (realmGet$numberStops != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops, false);
                }

                Vehicle vehicleObj = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicle();
                if (vehicleObj != null) {
                    // Vehicle rows are shared through the same cache as CurrentFleet rows, since
                    // both types key it by model object.
                    Long cacheVehicle = cache.get(vehicleObj);
                    if (cacheVehicle == null) {
                        cacheVehicle = io.realm.your_pack_harta_Objects_VehicleRealmProxy.insert(realm, vehicleObj, cache);
                    }
                    table.setLink(columnInfo.vehicleColKey, rowIndex, cacheVehicle, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same vehicleId is reused and overwritten, so every
     * column ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, CurrentFleet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CurrentFleet.class);
        long tableNativePtr = table.getNativePtr();
        CurrentFleetColumnInfo columnInfo = (CurrentFleetColumnInfo) realm.getSchema().getColumnInfo(CurrentFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface proxyObject = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object;
        Object primaryKeyValue = proxyObject.realmGet$vehicleId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
        }
        // Only a missing key creates a row; a match is written over instead of failing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
        }
        cache.put(object, rowIndex);
        Integer realmGet$averageSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$averageSpeed();
        if (realmGet$averageSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        } else {
            // Nulls are written explicitly here, unlike insert: if row 5 had maxSpeed 90 and the
            // object has vehicleId 5 with maxSpeed null, the column becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
        }
        Integer realmGet$currentStateId = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$currentStateId();
        if (realmGet$currentStateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, false);
        }
        Integer realmGet$distanceBusiness = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distanceBusiness();
        if (realmGet$distanceBusiness != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGet$distanceBusiness, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, false);
        }
        Integer realmGet$distancePrivate = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distancePrivate();
        if (realmGet$distancePrivate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGet$distancePrivate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, false);
        }
        Integer realmGet$engineIdleTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineIdleTime();
        if (realmGet$engineIdleTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGet$engineIdleTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, false);
        }
        Integer realmGet$engineOnTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineOnTime();
        if (realmGet$engineOnTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGet$engineOnTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
        }
        Integer realmGet$numberStops = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$numberStops();
        if (realmGet$numberStops != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, false);
        }

        Vehicle vehicleObj = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicle();
        if (vehicleObj != null) {
            Long cacheVehicle = cache.get(vehicleObj);
            if (cacheVehicle == null) {
                // The linked Vehicle is also inserted or updated, not plainly inserted, so an
                // existing Vehicle row with the same key is reused.
                cacheVehicle = io.realm.your_pack_harta_Objects_VehicleRealmProxy.insertOrUpdate(realm, vehicleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vehicleColKey, rowIndex, cacheVehicle, false);
        } else {
            // A null vehicle clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vehicleColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same caching, managed-object shortcut and per-object
     * overwrite as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CurrentFleet.class);
        long tableNativePtr = table.getNativePtr();
        CurrentFleetColumnInfo columnInfo = (CurrentFleetColumnInfo) realm.getSchema().getColumnInfo(CurrentFleet.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        CurrentFleet object = null;
        while (objects.hasNext()) {
            object = (CurrentFleet) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                your_pack_harta_Objects_CurrentFleetRealmProxyInterface proxyObject = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object;
                // A null key matches the row with a null vehicleId, and a row is created only when
                // nothing matches.
                Object primaryKeyOrNullValue = proxyObject.realmGet$vehicleId();
                if (primaryKeyOrNullValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicleId());
                }
                cache.put(object, rowIndex);
                Integer realmGet$averageSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$averageSpeed();
                if (realmGet$averageSpeed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
                }
                Integer realmGet$currentStateId = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$currentStateId();
                if (realmGet$currentStateId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, false);
                }
                Integer realmGet$distanceBusiness = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distanceBusiness();
                if (realmGet$distanceBusiness != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, realmGet$distanceBusiness, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceBusinessColKey, rowIndex, false);
                }
                Integer realmGet$distancePrivate = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$distancePrivate();
                if (realmGet$distancePrivate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, realmGet$distancePrivate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distancePrivateColKey, rowIndex, false);
                }
                Integer realmGet$engineIdleTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineIdleTime();
                if (realmGet$engineIdleTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, realmGet$engineIdleTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineIdleTimeColKey, rowIndex, false);
                }
                Integer realmGet$engineOnTime = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$engineOnTime();
                if (realmGet$engineOnTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, realmGet$engineOnTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOnTimeColKey, rowIndex, false);
                }
                Integer realmGet$maxSpeed = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$maxSpeed();
                if (realmGet$maxSpeed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
                }
                Integer realmGet$numberStops = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$numberStops();
                if (realmGet$numberStops != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, false);
                }

                Vehicle vehicleObj = ((your_pack_harta_Objects_CurrentFleetRealmProxyInterface) object).realmGet$vehicle();
                if (vehicleObj != null) {
                    Long cacheVehicle = cache.get(vehicleObj);
                    if (cacheVehicle == null) {
                        cacheVehicle = io.realm.your_pack_harta_Objects_VehicleRealmProxy.insertOrUpdate(realm, vehicleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vehicleColKey, rowIndex, cacheVehicle, false);
                } else {
                    // As in the single-object version, a missing vehicle clears a link left from
                    // an earlier write.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vehicleColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed CurrentFleet, following the vehicle link down to
     * maxDepth levels; the cache keeps one copy per source so shared or circular links stay
     * shared.
     */
    public static CurrentFleet createDetachedCopy(CurrentFleet realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the link is cut: with maxDepth 0 the CurrentFleet is copied at
        // depth 0, but its vehicle is requested at depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentFleet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CurrentFleet();
            // The copy is cached with its depth before any field is read, so a link cycle back to
            // this object finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentFleet) cachedObject.object;
            }
            // The earlier copy is reused but filled again from this shallower depth, which lets
            // its vehicle be followed further than before.
            unmanagedObject = (CurrentFleet) cachedObject.object;
            // Lowering minDepth records the shallowest visit, so later visits at this depth or
            // deeper return the copy untouched.
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface realmSource = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) realmObject;
        // Each getter reads from the managed source and each setter fills the plain copy, so the
        // copy holds values rather than a row binding.
        unmanagedCopy.realmSet$averageSpeed(realmSource.realmGet$averageSpeed());
        unmanagedCopy.realmSet$currentStateId(realmSource.realmGet$currentStateId());
        unmanagedCopy.realmSet$distanceBusiness(realmSource.realmGet$distanceBusiness());
        unmanagedCopy.realmSet$distancePrivate(realmSource.realmGet$distancePrivate());
        unmanagedCopy.realmSet$engineIdleTime(realmSource.realmGet$engineIdleTime());
        unmanagedCopy.realmSet$engineOnTime(realmSource.realmGet$engineOnTime());
        unmanagedCopy.realmSet$maxSpeed(realmSource.realmGet$maxSpeed());
        unmanagedCopy.realmSet$numberStops(realmSource.realmGet$numberStops());

        // Deep copy of vehicle
        unmanagedCopy.realmSet$vehicle(io.realm.your_pack_harta_Objects_VehicleRealmProxy.createDetachedCopy(realmSource.realmGet$vehicle(), currentDepth + 1, maxDepth, cache));
        // The key is copied onto the plain object through the model's own setter, so the
        // primary-key guard of the proxy does not apply.
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including nulls, and
     * returns realmObject.
     */
    static CurrentFleet update(Realm realm, CurrentFleetColumnInfo columnInfo, CurrentFleet realmObject, CurrentFleet newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) realmObject;
        your_pack_harta_Objects_CurrentFleetRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_CurrentFleetRealmProxyInterface) newObject;
        Table table = realm.getTable(CurrentFleet.class);
        // The same builder type as copy, but its values end up applied to the existing object
        // instead of creating one.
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

        // Add all regular object fields
        Vehicle vehicleObj = realmObjectSource.realmGet$vehicle();
        if (vehicleObj == null) {
            // A null source vehicle clears the existing link.
            builder.addNull(columnInfo.vehicleColKey);
        } else {
            // A Vehicle already handled in this pass is reused, so the link points at the row
            // created or updated for it.
            Vehicle cachedvehicle = (Vehicle) cache.get(vehicleObj);
            if (cachedvehicle != null) {
                builder.addObject(columnInfo.vehicleColKey, cachedvehicle);
            } else {
                // Unlike copy, the Vehicle is always copied or merged with update true, since this
                // path only runs for updates.
                builder.addObject(columnInfo.vehicleColKey, io.realm.your_pack_harta_Objects_VehicleRealmProxy.copyOrUpdate(realm, (io.realm.your_pack_harta_Objects_VehicleRealmProxy.VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class), vehicleObj, true, cache, flags));
            }
        }
        // The key is added alongside the other columns; it holds the same value that was used to
        // find the row.
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());

        // Applies all collected values to the existing object in one step; nothing is written
        // before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm gives a fixed placeholder, since reading fields would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like CurrentFleet = proxy[{averageSpeed:40},{currentStateId:null},...],
        // with null fields spelled out as null.
        StringBuilder stringBuilder = new StringBuilder("CurrentFleet = proxy[");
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
        stringBuilder.append("{vehicle:");
        // Only the type name is printed for a linked vehicle, so printing never walks into the
        // Vehicle object or around a cycle.
        stringBuilder.append(realmGet$vehicle() != null ? "Vehicle" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so other proxies and the static helpers can read the realm and row
     * behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, so two proxies bound to the
        // same row hash alike while field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves; a key of 1 gives 1, and a key
        // of 4294967297 also gives 0 ^ 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are bound to the same row of the same realm file, in
     * the same frozen state and at the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so a proxy never equals an unmanaged CurrentFleet, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        your_pack_harta_Objects_CurrentFleetRealmProxy aCurrentFleet = (your_pack_harta_Objects_CurrentFleetRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCurrentFleet.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-safe comparison treats two null paths as equal and a single null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken at different versions are unequal, so two frozen snapshots
        // of one row only match at the same version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCurrentFleet.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify the row within the table, which the comparisons above already
        // fixed.
        if (proxyState.getRow$realm().getObjectKey() != aCurrentFleet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same internal class name used by the schema and column-info lookups in this
     * class.
     */
    public static String getSimpleClassName() {
        return "CurrentFleet";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name; it must stay equal to the name used in
         * createExpectedObjectSchemaInfo and CurrentFleetColumnInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "CurrentFleet";
    }
}
