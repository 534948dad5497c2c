/*
 * Maps the VehicleStops model onto a database table of sixteen columns keyed by the integer
 * trackId. This class is the managed subclass: its getters and setters read and write a bound row
 * instead of Java fields. VehicleStopsColumnInfo resolves each column name to a key once per
 * schema. Every accessor goes through proxyState, which realm$injectObjectContext fills from the
 * thread-local BaseRealm.objectContext; the static factories set that context just before
 * constructing a proxy and clear it right after. Data comes in from JSONObject, JsonReader
 * streams, unmanaged objects (copyOrUpdate, copy, update) and bulk native insert/insertOrUpdate
 * paths, each of which first looks up an existing row by trackId and then reuses, overwrites or
 * rejects it. createDetachedCopy works the other way and produces an unmanaged VehicleStops from a
 * managed one.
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

import your.pack.harta.Objects.VehicleStops;

/**
 * The proxy to provide access between the object and Realm database.
 */

public class your_pack_harta_Objects_VehicleStopsRealmProxy extends VehicleStops
    implements RealmObjectProxy, your_pack_harta_Objects_VehicleStopsRealmProxyInterface {

    /**
     * Holds the table column key for each of the sixteen persisted properties, so accessors
     * address a column by a stored long instead of looking its name up on every read or write.
     * Instances come from createColumnInfo for a live schema, or from copy(boolean) as a duplicate
     * of an existing map. Both routes must fill all sixteen keys, because a key left unassigned
     * keeps the Java default of zero.
     */
    static final class VehicleStopsColumnInfo extends ColumnInfo {
        /**
         * Each key below is assigned from the schema in the constructor and duplicated in
         * copy(ColumnInfo, ColumnInfo). Adding a property means adding its field in both places as
         * well as in createExpectedObjectSchemaInfo; otherwise copies would carry a zero key for
         * it.
         */
        long averageSpeedColKey;
        long distanceKmColKey;
        long durationSecColKey;
        long endDateTimeColKey;
        long endLatitudeColKey;
        long endLongitudeColKey;
        long engineOnColKey;
        long maxSpeedColKey;
        long startDateTimeColKey;
        long startLatitudeColKey;
        long startLongitudeColKey;
        long stationaryColKey;
        long vehicleIdColKey;
        long startAddressColKey;
        long endAddressColKey;
        long trackIdColKey;

        /**
         * Resolves every column of the VehicleStops object schema by name. The 16 handed to super
         * equals the number of addColumnDetails calls below. Each call passes the same name twice,
         * so for every property here the Java field name and the stored column name coincide.
         */
        VehicleStopsColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleStops");
            this.averageSpeedColKey = addColumnDetails("averageSpeed", "averageSpeed", objectSchemaInfo);
            this.distanceKmColKey = addColumnDetails("distanceKm", "distanceKm", objectSchemaInfo);
            this.durationSecColKey = addColumnDetails("durationSec", "durationSec", objectSchemaInfo);
            this.endDateTimeColKey = addColumnDetails("endDateTime", "endDateTime", objectSchemaInfo);
            this.endLatitudeColKey = addColumnDetails("endLatitude", "endLatitude", objectSchemaInfo);
            this.endLongitudeColKey = addColumnDetails("endLongitude", "endLongitude", objectSchemaInfo);
            this.engineOnColKey = addColumnDetails("engineOn", "engineOn", objectSchemaInfo);
            this.maxSpeedColKey = addColumnDetails("maxSpeed", "maxSpeed", objectSchemaInfo);
            this.startDateTimeColKey = addColumnDetails("startDateTime", "startDateTime", objectSchemaInfo);
            this.startLatitudeColKey = addColumnDetails("startLatitude", "startLatitude", objectSchemaInfo);
            this.startLongitudeColKey = addColumnDetails("startLongitude", "startLongitude", objectSchemaInfo);
            this.stationaryColKey = addColumnDetails("stationary", "stationary", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.startAddressColKey = addColumnDetails("startAddress", "startAddress", objectSchemaInfo);
            this.endAddressColKey = addColumnDetails("endAddress", "endAddress", objectSchemaInfo);
            this.trackIdColKey = addColumnDetails("trackId", "trackId", objectSchemaInfo);
        }

        /**
         * Duplicates an existing column map. The superclass records the mutability flag, then
         * copy(src, this) transfers the sixteen keys. src must really be a VehicleStopsColumnInfo,
         * because copy casts it unconditionally and throws ClassCastException otherwise.
         */
        VehicleStopsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleStopsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleStopsColumnInfo src = (VehicleStopsColumnInfo) rawSrc;
            final VehicleStopsColumnInfo dst = (VehicleStopsColumnInfo) rawDst;
            dst.averageSpeedColKey = src.averageSpeedColKey;
            dst.distanceKmColKey = src.distanceKmColKey;
            dst.durationSecColKey = src.durationSecColKey;
            dst.endDateTimeColKey = src.endDateTimeColKey;
            dst.endLatitudeColKey = src.endLatitudeColKey;
            dst.endLongitudeColKey = src.endLongitudeColKey;
            dst.engineOnColKey = src.engineOnColKey;
            dst.maxSpeedColKey = src.maxSpeedColKey;
            dst.startDateTimeColKey = src.startDateTimeColKey;
            dst.startLatitudeColKey = src.startLatitudeColKey;
            dst.startLongitudeColKey = src.startLongitudeColKey;
            dst.stationaryColKey = src.stationaryColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.startAddressColKey = src.startAddressColKey;
            dst.endAddressColKey = src.endAddressColKey;
            dst.trackIdColKey = src.trackIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor. This field is set only by realm$injectObjectContext from
     * the thread-local context, so a proxy never switches to another map's keys after it is built.
     */
    private VehicleStopsColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and tracks whether construction is still running. The
     * setters branch on that flag, and nearly every method dereferences this field without a null
     * check.
     */
    private ProxyState<VehicleStops> proxyState;

    /**
     * Expects proxyState to be filled already by realm$injectObjectContext when this body runs; if
     * it is not, this line throws NullPointerException. Every proxy in this file is built while
     * BaseRealm.objectContext holds its row. Marking construction finished switches every setter
     * from the default-value branch to the validated write branch.
     */
    your_pack_harta_Objects_VehicleStopsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // This guard makes injection one-shot. Once proxyState exists, a second call keeps the
        // current binding instead of reading whatever the thread-local context holds at that
        // moment.
        if (this.proxyState != null) {
            return;
        }

        // The context read here is the one set by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject right before they call the constructor. The column info,
        // row, default-value flag and excluded fields all come from that single snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleStopsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleStops>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made while construction is
        // unfinished reach the row. Every factory in this file passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$averageSpeed() {
        // Checks the owning realm first, so an invalid realm fails here before the row is touched.
        // A null column yields a null Double; otherwise the stored double is boxed, so a stored
        // 42.5 returns Double 42.5.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.averageSpeedColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageSpeedColKey);
    }

    @Override
    public void realmSet$averageSpeed(Double value) {
        // This setter has two modes. While the proxy is still being built, the write is either
        // discarded (defaults not accepted) or sent through the table with true as the final
        // argument, unlike the native inserts further down, which pass false. After construction,
        // the realm is validated and the value, or null, is written to the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only after the flag check, so a discarded default never touches
            // the table.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.averageSpeedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.averageSpeedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write starts with checkIfValid, so a setter on a proxy whose
        // realm is no longer valid throws instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.averageSpeedColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.averageSpeedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$distanceKm() {
        // Uses the same null handling as averageSpeed: an unset column surfaces as null rather
        // than 0.0. Assigning the result to a primitive double therefore throws
        // NullPointerException when the column is null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceKmColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceKmColKey);
    }

    @Override
    public void realmSet$distanceKm(Double value) {
        // During construction with defaults rejected, a call such as realmSet$distanceKm(12.3)
        // returns without any write, leaving the column as it was when the row was created. After
        // construction, the same call checks the realm and then stores 12.3.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceKmColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.distanceKmColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceKmColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.distanceKmColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$durationSec() {
        // Integer columns are read as long and narrowed with an int cast, which keeps only the low
        // 32 bits; a stored 4294967301 would come back as 5. Every value written by this class
        // comes from an Integer, so those values stay within int range.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationSecColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationSecColKey);
    }

    @Override
    public void realmSet$durationSec(Integer value) {
        // The Integer is widened to long for setLong, so any int value, negative ones included, is
        // stored unchanged. A null value clears the column instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationSecColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.durationSecColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationSecColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationSecColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDateTime() {
        // String columns skip the isNull check used by the numeric getters. Whatever getString
        // yields for the column is returned directly.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateTimeColKey);
    }

    @Override
    public void realmSet$endDateTime(String value) {
        // Stores the text exactly as given, with no parsing or format check, so the column accepts
        // any string. A null value is routed to setNull rather than to setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endDateTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endDateTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$endLatitude() {
        // Null is kept distinct from 0.0, so a caller can tell an unset column from one that holds
        // zero.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLatitudeColKey);
    }

    @Override
    public void realmSet$endLatitude(Double value) {
        // No range check is applied, so a value such as 500.0 is stored as is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.endLatitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLatitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.endLatitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$endLongitude() {
        // Nothing is cached in the proxy; each call reads the row again and reflects its current
        // content in this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLongitudeColKey);
    }

    @Override
    public void realmSet$endLongitude(Double value) {
        // As in the other setters, the boxed value is unboxed only inside the non-null branch, so
        // passing null never causes a NullPointerException here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.endLongitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLongitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.endLongitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$engineOn() {
        // Three-state read: null, TRUE or FALSE, where null means the column holds no value. A
        // caller that unboxes the result must handle the null case.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineOnColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.engineOnColKey);
    }

    @Override
    public void realmSet$engineOn(Boolean value) {
        // Boolean.FALSE is written as a real false, not as null, so false and unset remain
        // distinguishable in storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineOnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.engineOnColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineOnColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.engineOnColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxSpeed() {
        // Like durationSec, this is read as long and then narrowed to int; a stored 120 returns
        // Integer 120.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxSpeedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxSpeedColKey);
    }

    @Override
    public void realmSet$maxSpeed(Integer value) {
        // Writes go through setLong, matching the INTEGER type that createExpectedObjectSchemaInfo
        // declares for this column, as it does for durationSec, vehicleId and trackId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDateTime() {
        // Paired with endDateTime. Both are plain strings, so ordering or comparing them is left
        // to callers and depends on the text format they store.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateTimeColKey);
    }

    @Override
    public void realmSet$startDateTime(String value) {
        // In the under-construction branch, the write targets the table by column key and object
        // key rather than going through the row. The row is used only to find those keys.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startDateTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startDateTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$startLatitude() {
        // checkIfValid runs before isNull, so even reading an unset column on an invalid realm
        // throws rather than returning null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLatitudeColKey);
    }

    @Override
    public void realmSet$startLatitude(Double value) {
        // A value passed during construction while defaults are rejected is dropped entirely; it
        // is not deferred or replayed. It must be set again after construction if it should
        // persist.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLatitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startLatitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLatitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.startLatitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$startLongitude() {
        // When the column is set, each numeric getter performs two row reads, isNull and then
        // getDouble.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLongitudeColKey);
    }

    @Override
    public void realmSet$startLongitude(Double value) {
        // The under-construction branch uses the table API and the normal branch uses the row API.
        // Both read the same columnInfo field, so they always target the same column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startLongitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLongitudeColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.startLongitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$stationary() {
        // Read independently of engineOn. Nothing here enforces any relation between the two
        // booleans, so any combination, nulls included, can be stored.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stationaryColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.stationaryColKey);
    }

    @Override
    public void realmSet$stationary(Boolean value) {
        // Writing the current value again still runs checkIfValid and setBoolean; the setter does
        // not compare against the stored value first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stationaryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.stationaryColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stationaryColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.stationaryColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$vehicleId() {
        // vehicleId is an ordinary integer column. Nothing here checks it against other objects,
        // so it holds a number, not a link.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIdColKey);
    }

    @Override
    public void realmSet$vehicleId(Integer value) {
        // Accepts any Integer, including 0 and negatives; no lookup checks that the id exists
        // anywhere.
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startAddress() {
        // No trimming or length limit is applied on the way out, matching the setter, which stores
        // text unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startAddressColKey);
    }

    @Override
    public void realmSet$startAddress(String value) {
        // Passing null clears a previously stored address; string fields have no separate remove
        // call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startAddressColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endAddress() {
        // Independent of startAddress. Nothing ties the two addresses to each other or to the
        // coordinate columns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endAddressColKey);
    }

    @Override
    public void realmSet$endAddress(String value) {
        // Like the other string setters, null is sent to setNull both during and after
        // construction instead of being skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endAddressColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$trackId() {
        // Primary key read. A null result is possible, since the lookups in this class search with
        // findFirstNull when trackId is null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trackIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.trackIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$trackId(Integer value) {
        // The key can be supplied only when the row is created. Any call during construction is
        // ignored whatever the default-value flag says. Any call afterwards validates the realm
        // and then throws RealmException, even if the new value equals the current one. For this
        // reason createOrUpdateUsingJsonObject passes trackId to createObjectInternal instead of
        // calling this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'trackId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the code expects, named VehicleStops. The 16 passed to the builder
        // equals the number of addPersistedProperty calls. Each declared type matches the accessor
        // that reads the column: DOUBLE for getDouble, INTEGER for getLong, STRING for getString
        // and BOOLEAN for getBoolean.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleStops", false, 16, 0);
        builder.addPersistedProperty("", "averageSpeed", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "distanceKm", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "durationSec", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "endDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "endLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "engineOn", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "maxSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "startDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "startLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "stationary", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "startAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endAddress", RealmFieldType.STRING, false, false, false);
        // trackId is the only property whose first boolean flag is true, which marks it as the
        // primary key that every lookup in this class searches.
        builder.addPersistedProperty("", "trackId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column map for the given schema on each call; nothing is cached here.
     */
    public static VehicleStopsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleStopsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the column-info constructor passes to getObjectSchemaInfo and
     * that the schema builder registers.
     */
    public static String getSimpleClassName() {
        return "VehicleStops";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleStops";
    }

    /**
     * Imports one JSONObject. With update true, it first tries to reuse the row whose trackId
     * matches; otherwise, or when no row matches, it creates a row keyed by the JSON trackId. It
     * then copies only the keys present in the JSON, so absent keys leave existing values
     * untouched and explicit JSON nulls clear them. Example: with update true, an existing row
     * with trackId 4 and maxSpeed 80, and JSON {"trackId":4,"engineOn":true}, engineOn is set and
     * maxSpeed stays 80.
     */
    @SuppressWarnings("cast")
    public static VehicleStops createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded from a newly created object; this empty list is forwarded to
        // createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        your_pack_harta_Objects_VehicleStopsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VehicleStops.class);
            VehicleStopsColumnInfo columnInfo = (VehicleStopsColumnInfo) realm.getSchema().getColumnInfo(VehicleStops.class);
            long pkColumnKey = columnInfo.trackIdColKey;
            // colKey receives the object key of the matching row, or NO_MATCH when no row matches.
            long colKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for an absent key. So when
            // update is true and the JSON has no trackId, this searches for a row whose key is
            // null. If such a row exists it is updated; if not, the has check below throws
            // IllegalArgumentException.
            if (json.isNull("trackId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("trackId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy is constructed inside the set/clear window so that
                // realm$injectObjectContext binds it to the found row. The finally block clears
                // the thread-local context even if construction throws, so a later proxy on this
                // thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false rejects defaults, so any setter call made while the proxy is
                    // being built cannot overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(VehicleStops.class), false, Collections.<String> emptyList());
                    obj = new your_pack_harta_Objects_VehicleStopsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Reached when update is false or no row matched. A missing key is rejected here,
            // before any row is created.
            if (!json.has("trackId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trackId'.");
            }
            if (json.isNull("trackId")) {
                // A JSON null key creates a row keyed by null; the true argument and excludeFields
                // go unchanged to createObjectInternal.
                obj = (io.realm.your_pack_harta_Objects_VehicleStopsRealmProxy) realm.createObjectInternal(VehicleStops.class, null, true, excludeFields);
            } else {
                obj = (io.realm.your_pack_harta_Objects_VehicleStopsRealmProxy) realm.createObjectInternal(VehicleStops.class, json.getInt("trackId"), true, excludeFields);
            }
        }

        // From here on, the proxy's construction is finished, so each setter below takes the
        // validated row path.
        final your_pack_harta_Objects_VehicleStopsRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) obj;
        // Each field follows the same rule. If the key is absent, the column is left alone; if it
        // is JSON null, the column is set to null; any other value is converted by the typed
        // org.json getter and written. A value of the wrong type makes that getter throw
        // JSONException, and fields processed before it have already been set.
        if (json.has("averageSpeed")) {
            if (json.isNull("averageSpeed")) {
                objProxy.realmSet$averageSpeed(null);
            } else {
                objProxy.realmSet$averageSpeed((double) json.getDouble("averageSpeed"));
            }
        }
        if (json.has("distanceKm")) {
            if (json.isNull("distanceKm")) {
                objProxy.realmSet$distanceKm(null);
            } else {
                objProxy.realmSet$distanceKm((double) json.getDouble("distanceKm"));
            }
        }
        if (json.has("durationSec")) {
            if (json.isNull("durationSec")) {
                objProxy.realmSet$durationSec(null);
            } else {
                objProxy.realmSet$durationSec((int) json.getInt("durationSec"));
            }
        }
        if (json.has("endDateTime")) {
            if (json.isNull("endDateTime")) {
                objProxy.realmSet$endDateTime(null);
            } else {
                objProxy.realmSet$endDateTime((String) json.getString("endDateTime"));
            }
        }
        if (json.has("endLatitude")) {
            if (json.isNull("endLatitude")) {
                objProxy.realmSet$endLatitude(null);
            } else {
                objProxy.realmSet$endLatitude((double) json.getDouble("endLatitude"));
            }
        }
        if (json.has("endLongitude")) {
            if (json.isNull("endLongitude")) {
                objProxy.realmSet$endLongitude(null);
            } else {
                objProxy.realmSet$endLongitude((double) json.getDouble("endLongitude"));
            }
        }
        if (json.has("engineOn")) {
            if (json.isNull("engineOn")) {
                objProxy.realmSet$engineOn(null);
            } else {
                objProxy.realmSet$engineOn((boolean) json.getBoolean("engineOn"));
            }
        }
        if (json.has("maxSpeed")) {
            if (json.isNull("maxSpeed")) {
                objProxy.realmSet$maxSpeed(null);
            } else {
                objProxy.realmSet$maxSpeed((int) json.getInt("maxSpeed"));
            }
        }
        if (json.has("startDateTime")) {
            if (json.isNull("startDateTime")) {
                objProxy.realmSet$startDateTime(null);
            } else {
                objProxy.realmSet$startDateTime((String) json.getString("startDateTime"));
            }
        }
        if (json.has("startLatitude")) {
            if (json.isNull("startLatitude")) {
                objProxy.realmSet$startLatitude(null);
            } else {
                objProxy.realmSet$startLatitude((double) json.getDouble("startLatitude"));
            }
        }
        if (json.has("startLongitude")) {
            if (json.isNull("startLongitude")) {
                objProxy.realmSet$startLongitude(null);
            } else {
                objProxy.realmSet$startLongitude((double) json.getDouble("startLongitude"));
            }
        }
        if (json.has("stationary")) {
            if (json.isNull("stationary")) {
                objProxy.realmSet$stationary(null);
            } else {
                objProxy.realmSet$stationary((boolean) json.getBoolean("stationary"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                objProxy.realmSet$vehicleId(null);
            } else {
                objProxy.realmSet$vehicleId((int) json.getInt("vehicleId"));
            }
        }
        if (json.has("startAddress")) {
            if (json.isNull("startAddress")) {
                objProxy.realmSet$startAddress(null);
            } else {
                objProxy.realmSet$startAddress((String) json.getString("startAddress"));
            }
        }
        if (json.has("endAddress")) {
            if (json.isNull("endAddress")) {
                objProxy.realmSet$endAddress(null);
            } else {
                objProxy.realmSet$endAddress((String) json.getString("endAddress"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged VehicleStops, then hands the whole object to
     * copyToRealmOrUpdate. Nothing reaches the realm until the entire object has been read and its
     * key has been seen. Unlike the JSONObject path, fields absent from the stream are not skipped
     * later: they keep whatever the new VehicleStops instance holds, and that full object is
     * passed on.
     */
    @SuppressWarnings("cast")
    public static VehicleStops createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final VehicleStops obj = new VehicleStops();
        final your_pack_harta_Objects_VehicleStopsRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("averageSpeed")) {
                // peek chooses the branch before any value is consumed. For a JSON null, skipValue
                // consumes the null token so the reader stays positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$averageSpeed((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$averageSpeed(null);
                }
            } else if (name.equals("distanceKm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distanceKm((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distanceKm(null);
                }
            } else if (name.equals("durationSec")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$durationSec((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$durationSec(null);
                }
            } else if (name.equals("endDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDateTime(null);
                }
            } else if (name.equals("endLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endLatitude(null);
                }
            } else if (name.equals("endLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endLongitude(null);
                }
            } else if (name.equals("engineOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$engineOn((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$engineOn(null);
                }
            } else if (name.equals("maxSpeed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxSpeed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxSpeed(null);
                }
            } else if (name.equals("startDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDateTime(null);
                }
            } else if (name.equals("startLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startLatitude(null);
                }
            } else if (name.equals("startLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startLongitude(null);
                }
            } else if (name.equals("stationary")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stationary((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stationary(null);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                }
            } else if (name.equals("startAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startAddress(null);
                }
            } else if (name.equals("endAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endAddress(null);
                }
            } else if (name.equals("trackId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trackId(null);
                }
                // Set even when the key value is null, so a JSON trackId of null counts as
                // present; only a missing name triggers the exception below.
                foundPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON properties do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after endObject, so a stream without trackId is read to the end and then
        // rejected before anything is written to the realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trackId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The column info comes from the realm's schema, not
     * from a parameter. The context is cleared right after construction so the next proxy built on
     * this thread does not inherit this row.
     */
    static your_pack_harta_Objects_VehicleStopsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleStops.class), false, Collections.<String>emptyList());
        your_pack_harta_Objects_VehicleStopsRealmProxy obj = new your_pack_harta_Objects_VehicleStopsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an arbitrary VehicleStops into this realm. An object already managed by a non-frozen
     * realm is rejected if that realm belongs to another thread, or returned unchanged if it has
     * the same file path. A managed object from another path is copied like an unmanaged one.
     * After the cache check, update true with a matching trackId row leads to update; anything
     * else leads to copy.
     */
    public static VehicleStops copyOrUpdate(Realm realm, VehicleStopsColumnInfo columnInfo, VehicleStops object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type (normally "extends RealmObject")
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache maps source objects to proxies already produced during this operation, so an
        // instance reached twice yields one result instead of two rows.
        if (cachedRealmObject != null) {
            return (VehicleStops) cachedRealmObject;
        }

        VehicleStops realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleStops.class);
            long pkColumnKey = columnInfo.trackIdColKey;
            long colKey = Table.NO_MATCH;
            // trackId is read through the interface, so this works for unmanaged objects and for
            // proxies from another realm alike. A null key searches for a null-keyed row.
            Number value = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // When no key matches, the request becomes a plain copy. So with update true,
            // copyOrUpdate inserts new objects and updates existing ones.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new your_pack_harta_Objects_VehicleStopsRealmProxy();
                    // Cached before update runs, so meeting the same source object again during
                    // this operation returns this proxy instead of updating the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject, trackId included, and wraps it in a proxy
     * with newProxyInstance. It does not search for an existing key itself; when update is true,
     * copyOrUpdate does that beforehand.
     */
    public static VehicleStops copy(Realm realm, VehicleStopsColumnInfo columnInfo, VehicleStops newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type (normally "extends RealmObject")
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleStops) cachedRealmObject;
        }

        your_pack_harta_Objects_VehicleStopsRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) newObject;

        Table table = realm.getTable(VehicleStops.class);
        // flags go straight to the builder, which decides how they affect the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addDouble(columnInfo.distanceKmColKey, realmObjectSource.realmGet$distanceKm());
        builder.addInteger(columnInfo.durationSecColKey, realmObjectSource.realmGet$durationSec());
        builder.addString(columnInfo.endDateTimeColKey, realmObjectSource.realmGet$endDateTime());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addBoolean(columnInfo.engineOnColKey, realmObjectSource.realmGet$engineOn());
        builder.addInteger(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addString(columnInfo.startDateTimeColKey, realmObjectSource.realmGet$startDateTime());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addBoolean(columnInfo.stationaryColKey, realmObjectSource.realmGet$stationary());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        builder.addString(columnInfo.startAddressColKey, realmObjectSource.realmGet$startAddress());
        builder.addString(columnInfo.endAddressColKey, realmObjectSource.realmGet$endAddress());
        builder.addInteger(columnInfo.trackIdColKey, realmObjectSource.realmGet$trackId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        your_pack_harta_Objects_VehicleStopsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching under newObject lets later references to the same source resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts through native table calls and returns the new row's object key without creating a
     * proxy. An object already managed by this same realm path is not written again; its existing
     * key is returned. An existing trackId is an error reported through
     * throwDuplicatePrimaryKeyException. Only non-null fields are written, so a null field leaves
     * the new row's column at its initial value.
     */
    public static long insert(Realm realm, VehicleStops object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VehicleStops.class);
        long tableNativePtr = table.getNativePtr();
        VehicleStopsColumnInfo columnInfo = (VehicleStopsColumnInfo) realm.getSchema().getColumnInfo(VehicleStops.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId();
        if (primaryKeyValue == null) {
            // A null key is looked up with nativeFindFirstNull. So at most one null-keyed row can
            // be inserted this way; a second object with a null trackId hits the duplicate branch.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to the row's object key. The iterator form of insert reads this
        // map to skip objects it has already handled.
        cache.put(object, rowIndex);
        Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$averageSpeed();
        if (realmGet$averageSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        }
        Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$distanceKm();
        if (realmGet$distanceKm != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
        }
        Integer realmGet$durationSec = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$durationSec();
        if (realmGet$durationSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec, false);
        }
        String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
        }
        Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        }
        Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        }
        Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$engineOn();
        if (realmGet$engineOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        }
        String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
        }
        Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        }
        Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        }
        Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$stationary();
        if (realmGet$stationary != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
        }
        Integer realmGet$vehicleId = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        }
        String realmGet$startAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
        }
        String realmGet$endAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and primary-key column are fetched once for the
     * whole iteration. Objects already in the cache are skipped, so one instance appearing twice
     * is inserted once. Two distinct objects that both have trackId 5 make the second one throw
     * through throwDuplicatePrimaryKeyException. Objects managed by this same realm path are
     * recorded with their existing key and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleStops.class);
        long tableNativePtr = table.getNativePtr();
        VehicleStopsColumnInfo columnInfo = (VehicleStopsColumnInfo) realm.getSchema().getColumnInfo(VehicleStops.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        VehicleStops object = null;
        while (objects.hasNext()) {
            object = (VehicleStops) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
            } else {
                // Rows created for earlier objects in this batch are still in the table when a
                // later object throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$averageSpeed();
            if (realmGet$averageSpeed != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
            }
            Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$distanceKm();
            if (realmGet$distanceKm != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
            }
            Integer realmGet$durationSec = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$durationSec();
            if (realmGet$durationSec != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec, false);
            }
            String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endDateTime();
            if (realmGet$endDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
            }
            Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLatitude();
            if (realmGet$endLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
            }
            Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLongitude();
            if (realmGet$endLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
            }
            Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$engineOn();
            if (realmGet$engineOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
            }
            Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$maxSpeed();
            if (realmGet$maxSpeed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
            }
            String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startDateTime();
            if (realmGet$startDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
            }
            Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLatitude();
            if (realmGet$startLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
            }
            Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLongitude();
            if (realmGet$startLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
            }
            Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$stationary();
            if (realmGet$stationary != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
            }
            Integer realmGet$vehicleId = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
            }
            String realmGet$startAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startAddress();
            if (realmGet$startAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
            }
            String realmGet$endAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endAddress();
            if (realmGet$endAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same trackId is reused instead of causing an
     * error, and every column is written, with null fields cleared through nativeSetNull. Example:
     * a stored row with trackId 7 and maxSpeed 90, given an object with trackId 7 and maxSpeed
     * null, ends with maxSpeed null.
     */
    public static long insertOrUpdate(Realm realm, VehicleStops object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VehicleStops.class);
        long tableNativePtr = table.getNativePtr();
        VehicleStopsColumnInfo columnInfo = (VehicleStopsColumnInfo) realm.getSchema().getColumnInfo(VehicleStops.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        long rowIndex = Table.NO_MATCH;
        if (((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
        }
        // A row is created only when no key matches; on an existing row the primary key column is
        // never rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
        }
        cache.put(object, rowIndex);
        Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$averageSpeed();
        if (realmGet$averageSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
        }
        Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$distanceKm();
        if (realmGet$distanceKm != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, false);
        }
        // Integer values are read as Number and widened with longValue() for nativeSetLong, so 300
        // is stored as 300L.
        Number realmGet$durationSec = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$durationSec();
        if (realmGet$durationSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationSecColKey, rowIndex, false);
        }
        String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, false);
        }
        Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
        }
        Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
        }
        Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$engineOn();
        if (realmGet$engineOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOnColKey, rowIndex, false);
        }
        Number realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
        }
        String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, false);
        }
        Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
        }
        Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
        }
        Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$stationary();
        if (realmGet$stationary != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stationaryColKey, rowIndex, false);
        }
        Number realmGet$vehicleId = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        String realmGet$startAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startAddressColKey, rowIndex, false);
        }
        String realmGet$endAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endAddressColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Two distinct
     * objects sharing a trackId both target one row, and the one later in iteration order wins for
     * every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleStops.class);
        long tableNativePtr = table.getNativePtr();
        VehicleStopsColumnInfo columnInfo = (VehicleStopsColumnInfo) realm.getSchema().getColumnInfo(VehicleStops.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        VehicleStops object = null;
        while (objects.hasNext()) {
            object = (VehicleStops) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$trackId());
            }
            cache.put(object, rowIndex);
            Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$averageSpeed();
            if (realmGet$averageSpeed != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
            }
            Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$distanceKm();
            if (realmGet$distanceKm != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, false);
            }
            Number realmGet$durationSec = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$durationSec();
            if (realmGet$durationSec != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationSecColKey, rowIndex, false);
            }
            String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endDateTime();
            if (realmGet$endDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, false);
            }
            Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLatitude();
            if (realmGet$endLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
            }
            Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endLongitude();
            if (realmGet$endLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
            }
            Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$engineOn();
            if (realmGet$engineOn != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.engineOnColKey, rowIndex, false);
            }
            Number realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$maxSpeed();
            if (realmGet$maxSpeed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
            }
            String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startDateTime();
            if (realmGet$startDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, false);
            }
            Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLatitude();
            if (realmGet$startLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
            }
            Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startLongitude();
            if (realmGet$startLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
            }
            Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$stationary();
            if (realmGet$stationary != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stationaryColKey, rowIndex, false);
            }
            Number realmGet$vehicleId = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
            }
            String realmGet$startAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$startAddress();
            if (realmGet$startAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startAddressColKey, rowIndex, false);
            }
            String realmGet$endAddress = ((your_pack_harta_Objects_VehicleStopsRealmProxyInterface) object).realmGet$endAddress();
            if (realmGet$endAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endAddressColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged VehicleStops holding this row's current values, bounded by depth. It
     * returns null past maxDepth or for a null source; with maxDepth 0, currentDepth 0 copies and
     * currentDepth 1 returns null. The cache remembers the shallowest depth at which an object was
     * copied. A later request at the same or greater depth returns the existing copy, while a
     * shallower one refills that copy and lowers minDepth.
     */
    public static VehicleStops createDetachedCopy(VehicleStops realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleStops unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleStops();
            // Registered at currentDepth before filling, so a later request for the same source at
            // a depth of at least currentDepth gets this copy back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (VehicleStops) cachedObject.object;
            }
            unmanagedObject = (VehicleStops) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_VehicleStopsRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_VehicleStopsRealmProxyInterface realmSource = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) realmObject;
        // Each value comes from a managed getter, so the source realm must stay valid for the
        // whole copy. The setters called here are those of the plain VehicleStops instance created
        // above.
        unmanagedCopy.realmSet$averageSpeed(realmSource.realmGet$averageSpeed());
        unmanagedCopy.realmSet$distanceKm(realmSource.realmGet$distanceKm());
        unmanagedCopy.realmSet$durationSec(realmSource.realmGet$durationSec());
        unmanagedCopy.realmSet$endDateTime(realmSource.realmGet$endDateTime());
        unmanagedCopy.realmSet$endLatitude(realmSource.realmGet$endLatitude());
        unmanagedCopy.realmSet$endLongitude(realmSource.realmGet$endLongitude());
        unmanagedCopy.realmSet$engineOn(realmSource.realmGet$engineOn());
        unmanagedCopy.realmSet$maxSpeed(realmSource.realmGet$maxSpeed());
        unmanagedCopy.realmSet$startDateTime(realmSource.realmGet$startDateTime());
        unmanagedCopy.realmSet$startLatitude(realmSource.realmGet$startLatitude());
        unmanagedCopy.realmSet$startLongitude(realmSource.realmGet$startLongitude());
        unmanagedCopy.realmSet$stationary(realmSource.realmGet$stationary());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        unmanagedCopy.realmSet$startAddress(realmSource.realmGet$startAddress());
        unmanagedCopy.realmSet$endAddress(realmSource.realmGet$endAddress());
        unmanagedCopy.realmSet$trackId(realmSource.realmGet$trackId());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every value from newObject, trackId included, through one
     * builder. It returns realmObject itself, the proxy that copyOrUpdate already cached. All
     * sixteen values are passed, so fields that are null on newObject are handed to the builder as
     * null rather than skipped.
     */
    static VehicleStops update(Realm realm, VehicleStopsColumnInfo columnInfo, VehicleStops realmObject, VehicleStops newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_VehicleStopsRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) realmObject;
        your_pack_harta_Objects_VehicleStopsRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleStopsRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleStops.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDouble(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addDouble(columnInfo.distanceKmColKey, realmObjectSource.realmGet$distanceKm());
        builder.addInteger(columnInfo.durationSecColKey, realmObjectSource.realmGet$durationSec());
        builder.addString(columnInfo.endDateTimeColKey, realmObjectSource.realmGet$endDateTime());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addBoolean(columnInfo.engineOnColKey, realmObjectSource.realmGet$engineOn());
        builder.addInteger(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addString(columnInfo.startDateTimeColKey, realmObjectSource.realmGet$startDateTime());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addBoolean(columnInfo.stationaryColKey, realmObjectSource.realmGet$stationary());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        builder.addString(columnInfo.startAddressColKey, realmObjectSource.realmGet$startAddress());
        builder.addString(columnInfo.endAddressColKey, realmObjectSource.realmGet$endAddress());
        builder.addInteger(columnInfo.trackIdColKey, realmObjectSource.realmGet$trackId());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object short-circuits to fixed text, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every field in schema order, for example VehicleStops =
        // proxy[{averageSpeed:42.5},{distanceKm:null},...,{trackId:3}]. Each getter runs twice,
        // once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("VehicleStops = proxy[");
        stringBuilder.append("{averageSpeed:");
        stringBuilder.append(realmGet$averageSpeed() != null ? realmGet$averageSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceKm:");
        stringBuilder.append(realmGet$distanceKm() != null ? realmGet$distanceKm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationSec:");
        stringBuilder.append(realmGet$durationSec() != null ? realmGet$durationSec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTime:");
        stringBuilder.append(realmGet$endDateTime() != null ? realmGet$endDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLatitude:");
        stringBuilder.append(realmGet$endLatitude() != null ? realmGet$endLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLongitude:");
        stringBuilder.append(realmGet$endLongitude() != null ? realmGet$endLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineOn:");
        stringBuilder.append(realmGet$engineOn() != null ? realmGet$engineOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxSpeed:");
        stringBuilder.append(realmGet$maxSpeed() != null ? realmGet$maxSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTime:");
        stringBuilder.append(realmGet$startDateTime() != null ? realmGet$startDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLatitude:");
        stringBuilder.append(realmGet$startLatitude() != null ? realmGet$startLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLongitude:");
        stringBuilder.append(realmGet$startLongitude() != null ? realmGet$startLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationary:");
        stringBuilder.append(realmGet$stationary() != null ? realmGet$stationary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startAddress:");
        stringBuilder.append(realmGet$startAddress() != null ? realmGet$startAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAddress:");
        stringBuilder.append(realmGet$endAddress() != null ? realmGet$endAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackId:");
        stringBuilder.append(realmGet$trackId() != null ? realmGet$trackId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and insertOrUpdate inspect to tell whether an
     * object is already managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: realm path, table name and object key, combined with the
        // 17/31 scheme. The key is folded by XOR of its halves, so key 4294967297 (high half 1,
        // low half 1) folds to 0 and key 5 stays 5. Version and frozen state are left out, so
        // proxies that equals tells apart may still share a hash, which the hashCode contract
        // allows.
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
        // Two proxies are equal only if they share a class and point at the same object key in the
        // same table of the same realm file, with the same frozen state and version. An unmanaged
        // VehicleStops never equals a proxy, because the class check fails first.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        your_pack_harta_Objects_VehicleStopsRealmProxy aVehicleStops = (your_pack_harta_Objects_VehicleStopsRealmProxy)o;

        BaseRealm otherRealm = aVehicleStops.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Once path and frozen state agree, the versions must also match, so two proxies of one
        // row read at different versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aVehicleStops.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Object keys are compared last. A key identifies a row only within its table, which is
        // why the table names are checked first.
        if (proxyState.getRow$realm().getObjectKey() != aVehicleStops.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
