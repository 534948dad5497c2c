/*
 * Binds the Fleet model to a Realm table of eleven nullable columns, seven integer and four
 * double, and moves data between that table, plain Fleet objects and JSON. A managed instance
 * reads and writes its row through proxyState and columnInfo, both filled from the thread-local
 * object context by realm$injectObjectContext; newProxyInstance sets that context up before
 * constructing a proxy and clears it afterwards. copyOrUpdate and copy turn an unmanaged Fleet
 * into a new row through OsObjectBuilder and hand back a proxy, while the insert and
 * insertOrUpdate variants write rows directly through native table calls and return object keys.
 * The two JSON readers fill a Fleet field by field through the realmSet$ accessors, and
 * createDetachedCopy goes the other way, copying a row back into a plain Fleet. Identity for
 * equals and hashCode comes from the Realm path, table name and object key, not from field values.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Objects.Fleet;

/**
 * A Realm generated object proxy class.
 *
 * This is an implementation of your_pack_harta_Objects_FleetRealmProxyInterface.
 *
 * This implements the superclass Fleet.
 */
@SuppressWarnings("all")
public class your_pack_harta_Objects_FleetRealmProxy extends Fleet
        implements RealmObjectProxy, your_pack_harta_Objects_FleetRealmProxyInterface {

    /**
     * Holds the column key for each of the eleven Fleet properties as resolved against one open
     * schema, so accessors can address row cells by key instead of looking names up on every read
     * or write. Each proxy keeps one of these in its columnInfo field and every realmGet$,
     * realmSet$, insert and copy path reads its keys from here, so a property added to the schema
     * needs a field here, a line in both constructors and a line in copy.
     */
    static final class FleetColumnInfo extends ColumnInfo {
        /**
         * Column keys are plain longs, set by addColumnDetails in the schema constructor or copied
         * from another instance; they carry no meaning outside the schema they were read from.
         */
        long averageSpeedColKey;
        long currentStateIdColKey;
        long distanceTodayColKey;
        long driverIdColKey;
        long latitudeColKey;
        long longitudeColKey;
        long maxSpeedColKey;
        long numberStopsColKey;
        long speedColKey;
        long vehicleIdColKey;
        long groupIdColKey;

        /**
         * Resolves every column key by name from the live schema; if the table lacks one of these
         * names, the lookup inside addColumnDetails is where it surfaces.
         */
        FleetColumnInfo(OsSchemaInfo schemaInfo) {
            // Eleven is the number of columns registered below, matching the eleven properties
            // declared in createExpectedObjectSchemaInfo; the two counts have to move together.
            super(11);
            // The object schema is looked up under the internal name Fleet, the same name
            // getSimpleClassName and ClassNameHelper report.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Fleet");
            // Each call passes the Java field name and the column name, identical here for every
            // property, and returns the key stored in the matching field.
            this.averageSpeedColKey = addColumnDetails("averageSpeed", "averageSpeed", objectSchemaInfo);
            this.currentStateIdColKey = addColumnDetails("currentStateId", "currentStateId", objectSchemaInfo);
            this.distanceTodayColKey = addColumnDetails("distanceToday", "distanceToday", objectSchemaInfo);
            this.driverIdColKey = addColumnDetails("driverId", "driverId", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.maxSpeedColKey = addColumnDetails("maxSpeed", "maxSpeed", objectSchemaInfo);
            this.numberStopsColKey = addColumnDetails("numberStops", "numberStops", objectSchemaInfo);
            this.speedColKey = addColumnDetails("speed", "speed", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class records whether the new instance
         * may be changed, and the key fields are filled by the copy call that follows.
         */
        FleetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not know about the subclass fields, so without this call
            // every key in the new instance would stay zero and address the wrong cells.
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base class produce a duplicate of the right subclass with the
         * requested mutability, going through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FleetColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one instance to another; both arguments must be
         * FleetColumnInfo, since the casts below throw ClassCastException for any other ColumnInfo
         * subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Only the key fields are copied here; anything the base class tracks is outside this
            // method.
            final FleetColumnInfo src = (FleetColumnInfo) rawSrc;
            final FleetColumnInfo dst = (FleetColumnInfo) rawDst;
            dst.averageSpeedColKey = src.averageSpeedColKey;
            dst.currentStateIdColKey = src.currentStateIdColKey;
            dst.distanceTodayColKey = src.distanceTodayColKey;
            dst.driverIdColKey = src.driverIdColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.maxSpeedColKey = src.maxSpeedColKey;
            dst.numberStopsColKey = src.numberStopsColKey;
            dst.speedColKey = src.speedColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.groupIdColKey = src.groupIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance rather than rebuilding the schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy lives in; null until realm$injectObjectContext runs,
     * so no accessor may be called on a proxy that has not been through it.
     */
    private FleetColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row and the construction flags for this proxy; every accessor,
     * equals and hashCode read through it.
     */
    private ProxyState<Fleet> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run for this
     * object; newProxyInstance makes that possible by filling the thread-local context before
     * calling this constructor.
     */
    your_pack_harta_Objects_FleetRealmProxy() {
        // Ends the construction phase; from here on the realmSet$ methods write through to the row
        // instead of taking the under-construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy exactly once; the early return on a non-null
     * proxyState makes repeat calls do nothing, so a second call cannot swap the row or Realm of a
     * proxy already in use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this reads the values newProxyInstance set on the current
        // thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context stores a generic ColumnInfo; the cast holds because newProxyInstance fetches
        // it from the schema for Fleet.class.
        this.columnInfo = (FleetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Fleet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction reach the
        // row; newProxyInstance always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are recorded with the rest of the context; newProxyInstance passes
        // an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads averageSpeed from the row: a null cell gives null, any other value is read as a 64-bit
     * long and narrowed to int, so a stored 42 comes back as Integer 42.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$averageSpeed() {
        // Fails before touching the row when the owning Realm can no longer be used from this
        // call, so a closed or misused instance does not read stale memory.
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getLong on a null cell has no null to return;
        // checking isNull keeps null distinct from zero.
        if (proxyState.getRow$realm().isNull(columnInfo.averageSpeedColKey)) {
            return null;
        }
        // Values written through realmSet$averageSpeed always fit in an int because that setter
        // takes Integer, so the narrowing matches what was stored.
        return (int) proxyState.getRow$realm().getLong(columnInfo.averageSpeedColKey);
    }

    /**
     * Writes averageSpeed in one of two modes: while the proxy is still being constructed it
     * writes straight to the table as a default value or drops the value, and afterwards it writes
     * through the row after a validity check.
     */
    public void realmSet$averageSpeed(Integer value) {
        // Construction-time writes come from code running inside the proxy constructor; they are
        // handled separately so they cannot overwrite data already in the row unless defaults were
        // requested.
        if (proxyState.isUnderConstruction()) {
            // With accept-default off, which newProxyInstance always sets, any value assigned
            // during construction is discarded and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writing through the table with the object key and the trailing true marks this
                // null as a default-value write rather than an ordinary change.
                row.getTable().setNull(columnInfo.averageSpeedColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer unboxes to int and widens to long for storage; the trailing true again
            // marks it as a default-value write.
            row.getTable().setLong(columnInfo.averageSpeedColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal writes check the Realm first so an unusable instance fails here instead of inside
        // the native row call.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null cell, which the getter later reports as null rather
            // than 0.
            proxyState.getRow$realm().setNull(columnInfo.averageSpeedColKey);
            return;
        }
        // Unboxing happens only after the null branch has returned, so this line never unboxes a
        // null.
        proxyState.getRow$realm().setLong(columnInfo.averageSpeedColKey, value);
    }

    /**
     * Reads currentStateId in the same way as averageSpeed: null for a null cell, otherwise the
     * stored long narrowed to int.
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
     * Writes currentStateId with the same two modes as realmSet$averageSpeed: under construction
     * it obeys the accept-default flag and writes a default value to the table, afterwards it
     * checks validity and writes through the row.
     */
    public void realmSet$currentStateId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentStateIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.currentStateIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentStateIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.currentStateIdColKey, value);
    }

    /**
     * Reads distanceToday as a double; a null cell gives null, so an unset distance stays
     * distinguishable from 0.0.
     */
    public Double realmGet$distanceToday() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceTodayColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.distanceTodayColKey);
    }

    /**
     * Writes distanceToday; the construction branch mirrors the integer setters but uses
     * setDouble, and null still becomes a null cell in both branches.
     */
    public void realmSet$distanceToday(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceTodayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.distanceTodayColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check runs only on the normal path, after the construction branch has
        // returned.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceTodayColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.distanceTodayColKey, value);
    }

    /**
     * Reads driverId as an int narrowed from the stored long, or null for a null cell.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$driverId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.driverIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.driverIdColKey);
    }

    /**
     * Writes driverId; values set during construction are dropped when defaults are not accepted,
     * and after construction null clears the cell while any other value is stored as a long.
     */
    public void realmSet$driverId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.driverIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.driverIdColKey, value);
    }

    /**
     * Reads latitude as a double, or null when the cell is null.
     */
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Writes latitude; the value is stored as given, with no range check, so any double including
     * values outside a geographic range is accepted.
     */
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Reads longitude as a double, or null when the cell is null.
     */
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Writes longitude; like latitude the value is stored as given, with null clearing the cell.
     */
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Reads maxSpeed as a double, unlike speed and averageSpeed which are integer columns.
     */
    public Double realmGet$maxSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxSpeedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.maxSpeedColKey);
    }

    /**
     * Writes maxSpeed as a double column; a caller holding an integer speed needs to convert it
     * before passing it here.
     */
    public void realmSet$maxSpeed(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSpeedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.maxSpeedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSpeedColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.maxSpeedColKey, value);
    }

    /**
     * Reads numberStops as an int narrowed from the stored long, or null for a null cell.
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
     * Writes numberStops; null is accepted and stored as a null cell, since the column is declared
     * nullable in createExpectedObjectSchemaInfo.
     */
    public void realmSet$numberStops(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberStopsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.numberStopsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberStopsColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.numberStopsColKey, value);
    }

    /**
     * Reads speed as an int narrowed from the stored long, or null for a null cell.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$speed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.speedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.speedColKey);
    }

    /**
     * Writes speed; the construction branch and the normal branch follow the same rules as the
     * other integer setters.
     */
    public void realmSet$speed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.speedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.speedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.speedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.speedColKey, value);
    }

    /**
     * Reads vehicleId as an int narrowed from the stored long, or null for a null cell.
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
     * Writes vehicleId; no uniqueness is enforced here, so several rows may hold the same value.
     */
    public void realmSet$vehicleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vehicleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vehicleIdColKey, value);
    }

    /**
     * Reads groupId as an int narrowed from the stored long, or null for a null cell.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$groupId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.groupIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIdColKey);
    }

    /**
     * Writes groupId; under construction the accept-default flag decides whether the value reaches
     * the table at all.
     */
    public void realmSet$groupId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.groupIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.groupIdColKey, value);
    }

    /**
     * Describes the table this class expects: eleven persisted properties and no computed ones, in
     * the same order as the keys in FleetColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities passed are eleven persisted and zero computed properties, matching the
        // eleven addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Fleet", false, 11, 0);
        // The three false flags declare the column as not a primary key, not indexed and not
        // required; not being required is what lets every accessor store and return null.
        builder.addPersistedProperty("", "averageSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "currentStateId", RealmFieldType.INTEGER, false, false, false);
        // distanceToday, latitude, longitude and maxSpeed are the four DOUBLE columns; the rest
        // are INTEGER, which is why their accessors narrow from long.
        builder.addPersistedProperty("", "distanceToday", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "driverId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "maxSpeed", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "numberStops", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "speed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "groupId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh set of column keys resolved against the given schema; the schema must
     * contain a Fleet table with the eleven columns named above.
     */
    public static FleetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FleetColumnInfo(schemaInfo);
    }

    /**
     * Name used for this model in the schema; it has to match the name looked up in
     * FleetColumnInfo and declared in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Fleet";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Fleet";
    }

    /**
     * Creates one managed Fleet inside the given Realm and copies into it each known key present
     * in the JSON object; keys that are absent leave their column as created, keys present with
     * JSON null store null. The update flag is not read in this body.
     */
    public static Fleet createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded, so the object is created with every column available.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created managed before any value is set, so each realmSet$ call below
        // writes straight into its row; a write transaction has to be open for that to succeed.
        Fleet obj = realm.createObjectInternal(Fleet.class, true, excludeFields);
        // The cast works because the created object is a proxy implementing the accessor
        // interface, which gives access to the realmSet$ methods.
        final your_pack_harta_Objects_FleetRealmProxyInterface objProxy = (your_pack_harta_Objects_FleetRealmProxyInterface) obj;
        // has and isNull are checked separately so that a missing key and an explicit null are
        // treated differently: the first skips the column, the second clears it.
        if (json.has("averageSpeed")) {
            if (json.isNull("averageSpeed")) {
                objProxy.realmSet$averageSpeed(null);
            } else {
                // getInt coerces a numeric value, so a JSON 7.9 becomes 7 and a string holding a
                // number is parsed; a value that cannot be coerced throws JSONException and leaves
                // the object partly filled.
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
        if (json.has("distanceToday")) {
            if (json.isNull("distanceToday")) {
                objProxy.realmSet$distanceToday(null);
            } else {
                // getDouble accepts integers as well, so a JSON 12 is stored as 12.0 in
                // distanceToday.
                objProxy.realmSet$distanceToday((double) json.getDouble("distanceToday"));
            }
        }
        if (json.has("driverId")) {
            if (json.isNull("driverId")) {
                objProxy.realmSet$driverId(null);
            } else {
                objProxy.realmSet$driverId((int) json.getInt("driverId"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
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
        if (json.has("maxSpeed")) {
            if (json.isNull("maxSpeed")) {
                objProxy.realmSet$maxSpeed(null);
            } else {
                objProxy.realmSet$maxSpeed((double) json.getDouble("maxSpeed"));
            }
        }
        if (json.has("numberStops")) {
            if (json.isNull("numberStops")) {
                objProxy.realmSet$numberStops(null);
            } else {
                objProxy.realmSet$numberStops((int) json.getInt("numberStops"));
            }
        }
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                objProxy.realmSet$speed(null);
            } else {
                objProxy.realmSet$speed((int) json.getInt("speed"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                objProxy.realmSet$vehicleId(null);
            } else {
                objProxy.realmSet$vehicleId((int) json.getInt("vehicleId"));
            }
        }
        if (json.has("groupId")) {
            if (json.isNull("groupId")) {
                objProxy.realmSet$groupId(null);
            } else {
                objProxy.realmSet$groupId((int) json.getInt("groupId"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Fleet, then copies that object into the Realm and
     * returns the managed copy; properties are matched by exact name and unknown names are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static Fleet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Fleet is filled first, so the setters below act on an ordinary object, and the
        // Realm is touched only once, at the end.
        Fleet obj = new Fleet();
        final your_pack_harta_Objects_FleetRealmProxyInterface objProxy = (your_pack_harta_Objects_FleetRealmProxyInterface) obj;
        reader.beginObject();
        // Names may come in any order and each recognised one is handled independently; if a name
        // appears twice the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("averageSpeed")) {
                // peek decides between a value and a JSON null without consuming it, so the
                // matching next call below still sees the token.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails with NumberFormatException for a value that is not an exact
                    // int, such as 3.5, which aborts the whole read.
                    objProxy.realmSet$averageSpeed((int) reader.nextInt());
                } else {
                    // A null token still has to be consumed, otherwise the next nextName call
                    // would find a value where it expects a name.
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
            } else if (name.equals("distanceToday")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also reads integer tokens, so a JSON 5 becomes 5.0 in
                    // distanceToday.
                    objProxy.realmSet$distanceToday((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distanceToday(null);
                }
            } else if (name.equals("driverId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$driverId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$driverId(null);
                }
            } else if (name.equals("latitude")) {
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
            } else if (name.equals("maxSpeed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxSpeed((double) reader.nextDouble());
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
            } else if (name.equals("speed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speed(null);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                }
            } else if (name.equals("groupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$groupId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$groupId(null);
                }
            } else {
                // Any name outside the eleven properties has its value skipped in full, including
                // nested objects or arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object that beginObject opened; a stream with trailing content inside the
        // object fails here.
        reader.endObject();
        // Only this copy writes to the Realm, so a parse failure earlier leaves the Realm
        // unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by publishing the Realm, row and column keys in the
     * thread-local context, constructing the proxy, and clearing the context again.
     */
    static your_pack_harta_Objects_FleetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the Realm's own schema so they match the file the row lives in;
        // accept-default is false and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Fleet.class), false, Collections.<String> emptyList());
        // The constructor reads the context through realm$injectObjectContext, so the set call
        // above has to come before it.
        your_pack_harta_Objects_FleetRealmProxy obj = new your_pack_harta_Objects_FleetRealmProxy();
        // Clearing stops a later construction on the same thread from picking up this row and
        // Realm by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm at the same path on the same
     * thread, returns an earlier copy from the cache when one exists, and otherwise makes a new
     * managed copy through copy. Frozen objects skip the first check and are always copied or
     * looked up in the cache.
     */
    public static Fleet copyOrUpdate(Realm realm, FleetColumnInfo columnInfo, Fleet object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread cannot be read here, so this throws
                // IllegalArgumentException before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so a second row would be
                // a duplicate; the object is returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this operation, so an object
        // met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Fleet) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the eleven values of the given object and returns a proxy for it,
     * recording the pair in the cache. No primary key is declared, so every call that gets past
     * the cache check creates a new row.
     */
    public static Fleet copy(Realm realm, FleetColumnInfo columnInfo, Fleet newObject,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Fleet) cachedRealmObject;
        }

        // The source may be a plain Fleet or a proxy of another Realm; either way its values are
        // read through the realmGet$ accessors.
        final your_pack_harta_Objects_FleetRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_FleetRealmProxyInterface) newObject;

        Table table = realm.getTable(Fleet.class);
        // The builder collects values keyed by column and creates the row in a single step, with
        // the import flags passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addInteger(columnInfo.currentStateIdColKey, realmObjectSource.realmGet$currentStateId());
        builder.addDouble(columnInfo.distanceTodayColKey, realmObjectSource.realmGet$distanceToday());
        builder.addInteger(columnInfo.driverIdColKey, realmObjectSource.realmGet$driverId());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addInteger(columnInfo.numberStopsColKey, realmObjectSource.realmGet$numberStops());
        builder.addInteger(columnInfo.speedColKey, realmObjectSource.realmGet$speed());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        builder.addInteger(columnInfo.groupIdColKey, realmObjectSource.realmGet$groupId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped with newProxyInstance, so it goes through the same context
        // handshake as any other proxy.
        your_pack_harta_Objects_FleetRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The entry is added after the row exists, so a failure inside createNewObject leaves no
        // cache entry pointing at a missing row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one Fleet as a new row and returns its object key, without creating a proxy; an
     * object already managed by a Realm at the same path returns its existing key instead.
     */
    public static long insert(Realm realm, Fleet object, Map<RealmModel,Long> cache) {
        // Frozen objects fall through to the copy path even when they come from this Realm, so
        // inserting one adds a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here; unlike copyOrUpdate there is no thread check before
            // the key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Fleet.class);
        long tableNativePtr = table.getNativePtr();
        FleetColumnInfo columnInfo = (FleetColumnInfo) realm.getSchema().getColumnInfo(Fleet.class);
        // The row is created with no values set; the columns written below are filled one native
        // call at a time.
        long rowIndex = OsObject.createRow(table);
        // The cache records the new key before the fields are written, so the whole insert run
        // maps this object to this row.
        cache.put(object, rowIndex);
        Number realmGet$averageSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$averageSpeed();
        // Null values are skipped, so the column keeps whatever value the new row started with.
        if (realmGet$averageSpeed != null) {
            // Integer is read as Number and widened with longValue; the trailing false marks this
            // as an ordinary write rather than a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed.longValue(), false);
        }
        Number realmGet$currentStateId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$currentStateId();
        if (realmGet$currentStateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId.longValue(), false);
        }
        Double realmGet$distanceToday = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$distanceToday();
        if (realmGet$distanceToday != null) {
            // The Double unboxes directly here because the null test above has already ruled out
            // null.
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceTodayColKey, rowIndex, realmGet$distanceToday, false);
        }
        Number realmGet$driverId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$driverId();
        if (realmGet$driverId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.driverIdColKey, rowIndex, realmGet$driverId.longValue(), false);
        }
        Double realmGet$latitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }
        Double realmGet$maxSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        }
        Number realmGet$numberStops = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$numberStops();
        if (realmGet$numberStops != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops.longValue(), false);
        }
        Number realmGet$speed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$speed();
        if (realmGet$speed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speedColKey, rowIndex, realmGet$speed.longValue(), false);
        }
        Number realmGet$vehicleId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId.longValue(), false);
        }
        Number realmGet$groupId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects with the table pointer and column keys looked up once for the whole
     * batch; no keys are returned, the cache is the only record of which row each object got.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Fleet.class);
        long tableNativePtr = table.getNativePtr();
        FleetColumnInfo columnInfo = (FleetColumnInfo) realm.getSchema().getColumnInfo(Fleet.class);
        // Declared outside the loop and reassigned per item; every item must be a Fleet or the
        // cast throws ClassCastException.
        Fleet object = null;
        while (objects.hasNext()) {
            object = (Fleet) objects.next();
            // Objects already in the cache, from this batch or an earlier call, are skipped, so
            // repeats in the iterator do not create extra rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from the same path is recorded with its existing key and not
                // copied, which keeps later lookups in the cache consistent.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each remaining object is written the same way as in the single-object
            // insert, with null values skipped.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$averageSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$averageSpeed();
            if (realmGet$averageSpeed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed.longValue(), false);
            }
            Number realmGet$currentStateId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$currentStateId();
            if (realmGet$currentStateId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId.longValue(), false);
            }
            Double realmGet$distanceToday = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$distanceToday();
            if (realmGet$distanceToday != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceTodayColKey, rowIndex, realmGet$distanceToday, false);
            }
            Number realmGet$driverId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$driverId();
            if (realmGet$driverId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.driverIdColKey, rowIndex, realmGet$driverId.longValue(), false);
            }
            Double realmGet$latitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            }
            Double realmGet$maxSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$maxSpeed();
            if (realmGet$maxSpeed != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
            }
            Number realmGet$numberStops = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$numberStops();
            if (realmGet$numberStops != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops.longValue(), false);
            }
            Number realmGet$speed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$speed();
            if (realmGet$speed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speedColKey, rowIndex, realmGet$speed.longValue(), false);
            }
            Number realmGet$vehicleId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId.longValue(), false);
            }
            Number realmGet$groupId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
            }
        }
    }

    /**
     * Has the same flow as the single-object insert, but null values are written as explicit nulls
     * instead of being skipped. No primary key is declared, so there is no existing row to match,
     * and an unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Fleet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Fleet.class);
        long tableNativePtr = table.getNativePtr();
        FleetColumnInfo columnInfo = (FleetColumnInfo) realm.getSchema().getColumnInfo(Fleet.class);
        // As in insert, the row starts with no values and the cache maps the object to it before
        // the fields are set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGet$averageSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$averageSpeed();
        if (realmGet$averageSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed.longValue(), false);
        } else {
            // Writing the null explicitly means every one of the eleven columns is set by this
            // call, whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
        }
        Number realmGet$currentStateId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$currentStateId();
        if (realmGet$currentStateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, false);
        }
        Double realmGet$distanceToday = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$distanceToday();
        if (realmGet$distanceToday != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceTodayColKey, rowIndex, realmGet$distanceToday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceTodayColKey, rowIndex, false);
        }
        Number realmGet$driverId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$driverId();
        if (realmGet$driverId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.driverIdColKey, rowIndex, realmGet$driverId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverIdColKey, rowIndex, false);
        }
        Double realmGet$latitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        Double realmGet$longitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Double realmGet$maxSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
        }
        Number realmGet$numberStops = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$numberStops();
        if (realmGet$numberStops != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, false);
        }
        Number realmGet$speed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$speed();
        if (realmGet$speed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speedColKey, rowIndex, realmGet$speed.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speedColKey, rowIndex, false);
        }
        Number realmGet$vehicleId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        Number realmGet$groupId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared table and column lookups, cache and same-path checks as
     * in the batch insert, and explicit nulls for null values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Fleet.class);
        long tableNativePtr = table.getNativePtr();
        FleetColumnInfo columnInfo = (FleetColumnInfo) realm.getSchema().getColumnInfo(Fleet.class);
        Fleet object = null;
        while (objects.hasNext()) {
            object = (Fleet) objects.next();
            // A cached object is skipped entirely, so it is neither written again nor updated from
            // its current values.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$averageSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$averageSpeed();
            if (realmGet$averageSpeed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed.longValue(), false);
            } else {
                // Each column gets either its value or an explicit null; for example an object
                // whose speed is null and groupId is 4 gets a null speed cell and 4 in groupId.
                Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
            }
            Number realmGet$currentStateId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$currentStateId();
            if (realmGet$currentStateId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, realmGet$currentStateId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentStateIdColKey, rowIndex, false);
            }
            Double realmGet$distanceToday = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$distanceToday();
            if (realmGet$distanceToday != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceTodayColKey, rowIndex, realmGet$distanceToday, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceTodayColKey, rowIndex, false);
            }
            Number realmGet$driverId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$driverId();
            if (realmGet$driverId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.driverIdColKey, rowIndex, realmGet$driverId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driverIdColKey, rowIndex, false);
            }
            Double realmGet$latitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
            Double realmGet$longitude = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            Double realmGet$maxSpeed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$maxSpeed();
            if (realmGet$maxSpeed != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
            }
            Number realmGet$numberStops = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$numberStops();
            if (realmGet$numberStops != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, realmGet$numberStops.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberStopsColKey, rowIndex, false);
            }
            Number realmGet$speed = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$speed();
            if (realmGet$speed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speedColKey, rowIndex, realmGet$speed.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speedColKey, rowIndex, false);
            }
            Number realmGet$vehicleId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
            }
            Number realmGet$groupId = ((your_pack_harta_Objects_FleetRealmProxyInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIdColKey, rowIndex, realmGet$groupId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Fleet into a plain Fleet, returning null when the object is null or the
     * depth limit is passed; the cache keeps one copy per source object and its shallowest depth.
     * For example, with maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static Fleet createDetachedCopy(Fleet realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached but the current depth is deeper than the one already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Either a new plain Fleet or the cached one whose fields are about to be refreshed.
        Fleet unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist in the cache, just create it and stream data
            unmanagedObject = new Fleet();
            // The depth stored with the copy lets a later visit at a smaller depth recognise that
            // it has to refresh it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the copy made earlier is already
                // complete enough, so it is returned without rereading the row: cached at depth 1
                // and met at depth 3, it is returned as is.
                return (Fleet) cachedObject.object;
            }
            // Met at a smaller depth, for example cached at 2 and now at 1, the same object is
            // kept so existing references to it stay valid, and its fields are copied again below.
            unmanagedObject = (Fleet) cachedObject.object;
            // Lowering minDepth stops later visits at the new depth or deeper from copying the
            // fields a third time.
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_FleetRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_FleetRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_FleetRealmProxyInterface realmSource = (your_pack_harta_Objects_FleetRealmProxyInterface) realmObject;
        // Each value is read from the row and set on the plain object; Fleet has no link fields,
        // so no recursion with currentDepth + 1 is needed.
        unmanagedCopy.realmSet$averageSpeed(realmSource.realmGet$averageSpeed());
        unmanagedCopy.realmSet$currentStateId(realmSource.realmGet$currentStateId());
        unmanagedCopy.realmSet$distanceToday(realmSource.realmGet$distanceToday());
        unmanagedCopy.realmSet$driverId(realmSource.realmGet$driverId());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$maxSpeed(realmSource.realmGet$maxSpeed());
        unmanagedCopy.realmSet$numberStops(realmSource.realmGet$numberStops());
        unmanagedCopy.realmSet$speed(realmSource.realmGet$speed());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        return unmanagedObject;
    }

    /**
     * Lists all eleven properties in declaration order, printing null for a null cell, for example
     * Fleet = proxy[{averageSpeed:40},{currentStateId:null},...,{groupId:3}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that printing a deleted or unusable object gives a fixed text instead
        // of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once for the null test and once for the value, so each read
        // goes through checkIfValid both times.
        StringBuilder stringBuilder = new StringBuilder("Fleet = proxy[");
        stringBuilder.append("{averageSpeed:");
        stringBuilder.append(realmGet$averageSpeed() != null ? realmGet$averageSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentStateId:");
        stringBuilder.append(realmGet$currentStateId() != null ? realmGet$currentStateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceToday:");
        stringBuilder.append(realmGet$distanceToday() != null ? realmGet$distanceToday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverId:");
        stringBuilder.append(realmGet$driverId() != null ? realmGet$driverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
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
        stringBuilder.append("{speed:");
        stringBuilder.append(realmGet$speed() != null ? realmGet$speed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm internals access to this proxy's Realm and row, as used by copyOrUpdate,
     * insert and insertOrUpdate to recognise objects that are already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers;
     * field values play no part, so changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        // The object key must be read from a live row, so calling this on a proxy whose row is
        // gone fails in these lookups.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Null path or table name contributes 0, matching the null-tolerant comparisons in equals.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves; a key of 5 contributes 5, and
        // a key of 1L<<32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in Realms with the
     * same path, frozen state and version; every property hashCode uses is compared here, so equal
     * objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain Fleet is never equal to a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        your_pack_harta_Objects_FleetRealmProxy aFleet = (your_pack_harta_Objects_FleetRealmProxy)o;

        BaseRealm otherRealm = aFleet.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null on both sides counting as a match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions compare unequal, since
        // they may hold different values.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aFleet.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths above.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is compared last; when it matches, the two proxies refer to the same
        // stored row.
        if (proxyState.getRow$realm().getObjectKey() != aFleet.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
