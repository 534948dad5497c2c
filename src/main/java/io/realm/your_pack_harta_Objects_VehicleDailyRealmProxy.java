/*
 * Maps VehicleDaily objects onto rows of the Realm table named VehicleDaily, which has 13 columns
 * with vehicleId as its primary key. VehicleDailyColumnInfo resolves each property name to a
 * column key. Each proxy instance pairs those keys with a ProxyState holding its realm and row, so
 * every realmGet$/realmSet$ accessor reads or writes a row cell directly after checking that the
 * realm is still valid. The static methods move data between plain objects, JSON and the table:
 * creation from JSON, copy or update of an in-memory object, bulk insert and insertOrUpdate
 * through native table calls, and detached copies back out. A proxy must be constructed while
 * BaseRealm.objectContext holds its realm, row and column info, because realm$injectObjectContext
 * copies its state from there; callers set that context, construct, then clear it.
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

import your.pack.harta.Objects.VehicleDaily;

public class your_pack_harta_Objects_VehicleDailyRealmProxy extends VehicleDaily
    implements RealmObjectProxy, your_pack_harta_Objects_VehicleDailyRealmProxyInterface {

    /**
     * Holds the per-realm column key of each of the 13 VehicleDaily properties. Every accessor and
     * static writer finds its column through these keys rather than by name. The key fields, the
     * count passed to super and the copy method must therefore stay in step with the schema built
     * in createExpectedObjectSchemaInfo.
     */
    static final class VehicleDailyColumnInfo extends ColumnInfo {
        /**
         * Column key for averageSpeed. Like the twelve keys below it, it is filled once from the
         * schema or copied from another instance, never computed.
         */
        long averageSpeedColKey;
        long dateColKey;
        long distanceColKey;
        long durationColKey;
        long endLatitudeColKey;
        long endLongitudeColKey;
        long maxSpeedColKey;
        long startLatitudeColKey;
        long startLongitudeColKey;
        long startAddressColKey;
        long endAddressColKey;
        long isPrivateColKey;
        long vehicleIdColKey;

        /**
         * Resolves keys from the schema of a live realm. Each addColumnDetails call receives the
         * property name twice, and its return value is kept as that property's key. The 13 passed
         * to super matches the 13 addColumnDetails calls below.
         */
        VehicleDailyColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // Looks up the table schema by its internal name, the same string that ClassNameHelper
            // and getSimpleClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleDaily");
            this.averageSpeedColKey = addColumnDetails("averageSpeed", "averageSpeed", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.endLatitudeColKey = addColumnDetails("endLatitude", "endLatitude", objectSchemaInfo);
            this.endLongitudeColKey = addColumnDetails("endLongitude", "endLongitude", objectSchemaInfo);
            this.maxSpeedColKey = addColumnDetails("maxSpeed", "maxSpeed", objectSchemaInfo);
            this.startLatitudeColKey = addColumnDetails("startLatitude", "startLatitude", objectSchemaInfo);
            this.startLongitudeColKey = addColumnDetails("startLongitude", "startLongitude", objectSchemaInfo);
            this.startAddressColKey = addColumnDetails("startAddress", "startAddress", objectSchemaInfo);
            this.endAddressColKey = addColumnDetails("endAddress", "endAddress", objectSchemaInfo);
            this.isPrivateColKey = addColumnDetails("isPrivate", "isPrivate", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes src and the mutability flag, then copy(src,
         * this) brings over the 13 subclass key fields, which the base class does not know about.
         */
        VehicleDailyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent VehicleDailyColumnInfo with the same keys and the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleDailyColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst; both must be VehicleDailyColumnInfo, or the
         * casts throw ClassCastException. A key field left out here would keep its default of 0 in
         * any instance made through the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleDailyColumnInfo src = (VehicleDailyColumnInfo) rawSrc;
            final VehicleDailyColumnInfo dst = (VehicleDailyColumnInfo) rawDst;
            dst.averageSpeedColKey = src.averageSpeedColKey;
            dst.dateColKey = src.dateColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.durationColKey = src.durationColKey;
            dst.endLatitudeColKey = src.endLatitudeColKey;
            dst.endLongitudeColKey = src.endLongitudeColKey;
            dst.maxSpeedColKey = src.maxSpeedColKey;
            dst.startLatitudeColKey = src.startLatitudeColKey;
            dst.startLongitudeColKey = src.startLongitudeColKey;
            dst.startAddressColKey = src.startAddressColKey;
            dst.endAddressColKey = src.endAddressColKey;
            dst.isPrivateColKey = src.isPrivateColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy is bound to. Only realm$injectObjectContext sets this
     * field, so it stays null until that method runs.
     */
    private VehicleDailyColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and tracks whether construction is still in progress.
     * A null value marks a proxy whose context has not been injected yet.
     */
    private ProxyState<VehicleDaily> proxyState;

    /**
     * Package-private. Every caller shown here (copyOrUpdate, createOrUpdateUsingJsonObject and
     * newProxyInstance) fills BaseRealm.objectContext before calling new and clears it afterwards.
     */
    your_pack_harta_Objects_VehicleDailyRealmProxy() {
        // Needs proxyState to have been set already by realm$injectObjectContext, otherwise this
        // throws NullPointerException. It marks construction finished, which is the state the
        // setters test with isUnderConstruction.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * thread-local BaseRealm.objectContext into a new ProxyState. The early return makes repeated
     * calls do nothing, so the state set by the first call is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must be filled on the same thread just before the
        // proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleDailyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleDaily>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the averageSpeed cell of the bound row. checkIfValid runs first, so an invalid realm
     * fails before any row access. A null cell maps to a null Double rather than 0.0, which is why
     * the null test comes before getDouble.
     */
    @SuppressWarnings("cast")
    public Double realmGet$averageSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.averageSpeedColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageSpeedColKey);
    }

    /**
     * Has two paths. While the proxy is still under construction, a value is written only if the
     * context accepted default values; it goes through the row's table by object key, and a false
     * flag drops it silently. After construction, the realm is validated and the row cell is
     * written directly, with null sent to setNull. Example: realmSet$averageSpeed(null) on a
     * finished proxy runs setNull on averageSpeedColKey, so a later realmGet$averageSpeed returns
     * null.
     */
    public void realmSet$averageSpeed(Double value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue comes from the object context. copyOrUpdate,
            // createOrUpdateUsingJsonObject and newProxyInstance all pass false, so values
            // assigned while those proxies are being constructed are discarded.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.averageSpeedColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.averageSpeedColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // The validity check comes before the write, so an invalid realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.averageSpeedColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.averageSpeedColKey, value);
        }
    }

    /**
     * The String comes straight from getString, with no separate isNull test like the one in the
     * boxed numeric getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Same two-path pattern as realmSet$averageSpeed, but it writes through setString. date is a
     * plain string column, so no format is checked or parsed here.
     */
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.dateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
        }
    }

    /**
     * Returns null for an empty cell, otherwise the stored double; the cast and autoboxing turn
     * the primitive from getDouble into the Double result.
     */
    @SuppressWarnings("cast")
    public Double realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceColKey);
    }

    /**
     * Null clears the distance cell through setNull. Any non-null Double, including NaN or a
     * negative value, is stored as given, since nothing here checks its range.
     */
    public void realmSet$distance(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.distanceColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.distanceColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.distanceColKey, value);
        }
    }

    /**
     * duration lives in an INTEGER column, which is read back as a long and narrowed to int.
     * Values outside the int range wrap: a stored 4294967297 comes back as 1, because the cast
     * keeps only the low 32 bits.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * The Integer is unboxed and widened to long for setLong, so every int value round-trips
     * through realmGet$duration unchanged.
     */
    public void realmSet$duration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.durationColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.durationColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
        }
    }

    /**
     * Reads the endLatitude double cell. No latitude bounds are enforced on read or on write.
     */
    @SuppressWarnings("cast")
    public Double realmGet$endLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLatitudeColKey);
    }

    /**
     * Same construction-time gate as the other setters. If the context refused defaults, an
     * assignment made during construction leaves the endLatitude cell untouched.
     */
    public void realmSet$endLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endLatitudeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.endLatitudeColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * A null cell maps to a null Double, so callers that unbox the result must handle that case.
     */
    @SuppressWarnings("cast")
    public Double realmGet$endLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLongitudeColKey);
    }

    /**
     * Writes through the table by object key only during construction, and through the row
     * accessor afterwards. Only the second path calls checkIfValid.
     */
    public void realmSet$endLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endLongitudeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.endLongitudeColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Same long-to-int narrowing as duration: a stored value beyond the int range loses its high
     * bits.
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
     * The Integer is unboxed and written with setLong. A null value clears the cell rather than
     * storing zero.
     */
    public void realmSet$maxSpeed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.maxSpeedColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.maxSpeedColKey, row$realm.getObjectKey(), value, true);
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
     * Mirrors realmGet$endLatitude for the start point; a null cell yields null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$startLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLatitudeColKey);
    }

    /**
     * Writes startLatitude. The early returns keep the construction path from reaching
     * checkIfValid or the row-level setters.
     */
    public void realmSet$startLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startLatitudeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.startLatitudeColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Pairs with startLatitude, but each coordinate is its own nullable column, so one can be null
     * while the other holds a value.
     */
    @SuppressWarnings("cast")
    public Double realmGet$startLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLongitudeColKey);
    }

    /**
     * Same pattern as realmSet$startLatitude for the startLongitude column.
     */
    public void realmSet$startLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startLongitudeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.startLongitudeColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Address strings are read directly with getString, with no null test of their own.
     */
    @SuppressWarnings("cast")
    public String realmGet$startAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.startAddressColKey);
    }

    /**
     * Null is routed to setNull, because both paths call setString only with a non-null value.
     */
    public void realmSet$startAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startAddressColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.startAddressColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * Reads the endAddress string cell directly, the same way as realmGet$startAddress.
     */
    @SuppressWarnings("cast")
    public String realmGet$endAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.endAddressColKey);
    }

    /**
     * Same two-path write as realmSet$startAddress, targeting endAddressColKey.
     */
    public void realmSet$endAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endAddressColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.endAddressColKey, row$realm.getObjectKey(), value, true);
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

    /**
     * isPrivate is a nullable BOOLEAN column, so it has three states: true, false, and null for a
     * cell never set or since cleared.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isPrivate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPrivateColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPrivateColKey);
    }

    /**
     * Non-null values are unboxed for setBoolean; null clears the cell on either path.
     */
    public void realmSet$isPrivate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isPrivateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.isPrivateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPrivateColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPrivateColKey, value);
        }
    }

    /**
     * Reads the primary key, narrowed from long to int like duration. Null is possible, since the
     * lookups in this class search for a null key with findFirstNull.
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
     * The primary key can only be supplied when a row is created. During construction any
     * assignment is ignored. Afterwards every call fails with RealmException once the validity
     * check passes. The key of an existing row therefore can't be changed through this proxy; copy
     * and createObjectInternal provide it at creation instead.
     */
    public void realmSet$vehicleId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'vehicleId' cannot be changed after object was created.");
    }

    /**
     * Describes the table as this class expects it: internal name VehicleDaily, 13 persisted
     * properties and 0 computed ones, matching the 13 addPersistedProperty calls and the column
     * count in VehicleDailyColumnInfo. Each call gives the name, the RealmFieldType used by the
     * matching accessor, and three flags. Only vehicleId has the first flag set, and it is the
     * column every lookup in this class treats as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleDaily", false, 13, 0);
        builder.addPersistedProperty("", "averageSpeed", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "distance", RealmFieldType.DOUBLE, false, false, false);
        // duration, maxSpeed and vehicleId use INTEGER, which their getters read as long and
        // narrow to int.
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "endLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "endLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "maxSpeed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "startLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "startLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "startAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPrivate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was initialised rather than building a new
     * one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema. The resulting keys are valid only for that
     * schema's realm.
     */
    public static VehicleDailyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleDailyColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, identical to ClassNameHelper.INTERNAL_CLASS_NAME and to the
     * name given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "VehicleDaily";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleDaily";
    }

    /**
     * Creates or updates a managed VehicleDaily from a JSONObject. With update true, it first
     * looks for a row whose vehicleId equals the JSON value and wraps it. Otherwise, or if nothing
     * matches, it creates a row with that key. Only properties present in the JSON are then
     * assigned, so absent keys leave stored values alone while explicit nulls clear them. Example:
     * {"vehicleId":7,"distance":null} with update true and an existing row 7 clears that row's
     * distance and keeps its other columns.
     */
    @SuppressWarnings("cast")
    public static VehicleDaily createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        your_pack_harta_Objects_VehicleDailyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VehicleDaily.class);
            final VehicleDailyColumnInfo columnInfo = (VehicleDailyColumnInfo) realm.getSchema().getColumnInfo(VehicleDaily.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            // NO_MATCH means not found; only a real match leads to wrapping an existing row.
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so a JSON
            // without vehicleId is looked up as a null key. If no null-key row exists, the
            // missing-key check below then throws.
            if (json.isNull("vehicleId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getLong reads the key for the lookup, while creation below reads it with getInt.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("vehicleId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // realm$injectObjectContext copies the realm and row from this thread-local
                // context. The context is set just before construction and cleared in finally,
                // even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleDaily.class), false, Collections.<String> emptyList());
                    obj = new io.realm.your_pack_harta_Objects_VehicleDailyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // json.has is false only when the key is absent, so an explicit null key still passes
            // and leads to a null-key row.
            if (!json.has("vehicleId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
            }
            if (json.isNull("vehicleId")) {
                obj = (io.realm.your_pack_harta_Objects_VehicleDailyRealmProxy) realm.createObjectInternal(VehicleDaily.class, null, true, excludeFields);
            } else {
                obj = (io.realm.your_pack_harta_Objects_VehicleDailyRealmProxy) realm.createObjectInternal(VehicleDaily.class, json.getInt("vehicleId"), true, excludeFields);
            }
        }
        // From here the same setters serve both a wrapped existing row and a new one. vehicleId is
        // not assigned again, because the key was fixed at creation and realmSet$vehicleId throws
        // on a finished proxy.
        final your_pack_harta_Objects_VehicleDailyRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) obj;
        if (json.has("averageSpeed")) {
            if (json.isNull("averageSpeed")) {
                objProxy.realmSet$averageSpeed(null);
            } else {
                // The cast only restates the getter's type; getDouble throws JSONException if the
                // value can't be read as a number.
                objProxy.realmSet$averageSpeed((double) json.getDouble("averageSpeed"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((double) json.getDouble("distance"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                // getInt truncates a fractional JSON number, so 12.9 is stored as 12.
                objProxy.realmSet$duration((int) json.getInt("duration"));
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
        if (json.has("maxSpeed")) {
            if (json.isNull("maxSpeed")) {
                objProxy.realmSet$maxSpeed(null);
            } else {
                objProxy.realmSet$maxSpeed((int) json.getInt("maxSpeed"));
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
        if (json.has("isPrivate")) {
            if (json.isNull("isPrivate")) {
                objProxy.realmSet$isPrivate(null);
            } else {
                objProxy.realmSet$isPrivate((boolean) json.getBoolean("isPrivate"));
            }
        }
        // Returns the managed proxy, whether newly created or wrapping an existing row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged VehicleDaily, then passes it to
     * copyToRealmOrUpdate, so a row with the same vehicleId is updated and otherwise one is
     * created. Unknown property names are skipped, a JSON null clears the field, and when a name
     * repeats the later value wins. The object must contain vehicleId, even as null, or
     * IllegalArgumentException is thrown once the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static VehicleDaily createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A new unmanaged instance collects the values; nothing reaches the realm until
        // copyToRealmOrUpdate runs.
        VehicleDaily obj = new VehicleDaily();
        final your_pack_harta_Objects_VehicleDailyRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("averageSpeed")) {
                // peek chooses between reading a double and consuming the null token. skipValue is
                // needed on the null path so the reader moves past the null before the next
                // nextName.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$averageSpeed((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$averageSpeed(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("distance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distance((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token is a number that is not an exact int, such as
                    // 3.5.
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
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
            } else if (name.equals("maxSpeed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxSpeed((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxSpeed(null);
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
            } else if (name.equals("isPrivate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPrivate((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPrivate(null);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                }
                // Set even when the key is null, so an explicit null key passes the check below.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are consumed and ignored so the loop can continue with the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
        }
        // Always runs in update mode, so a row with the same vehicleId is updated rather than
        // raising a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed VehicleDaily for object in this realm. A live proxy from the same path is
     * returned as is, and one from another thread is rejected. Frozen objects and objects from
     * other realm files are copied like unmanaged ones. With update true, an existing row with the
     * same vehicleId is overwritten through update; otherwise, or when no row has that key, copy
     * creates a row.
     */
    public static VehicleDaily copyOrUpdate(Realm realm, VehicleDailyColumnInfo columnInfo, VehicleDaily object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from this same realm file
        // goes through the copy or update paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it in this
        // operation, so one source yields one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleDaily) cachedRealmObject;
        }
        VehicleDaily realmObject = null;
        // canUpdate starts as the caller's choice and is switched off when no row matches, which
        // routes the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleDaily.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId();
            // A null key is searched with findFirstNull, a non-null one with findFirstLong after
            // unboxing.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The wrapping proxy is cached before update runs, and the context is cleared
                    // in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.your_pack_harta_Objects_VehicleDailyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes into the existing row and returns that same proxy; copy creates a new row
        // and returns a new proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every property of newObject, including vehicleId, and returns a proxy
     * bound to it. All 13 columns go through one OsObjectBuilder, so the row is created with its
     * values in a single createNewObject call. A cache hit returns the earlier copy without
     * creating a second row.
     */
    public static VehicleDaily copy(Realm realm, VehicleDailyColumnInfo columnInfo, VehicleDaily newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleDaily) cachedRealmObject;
        }

        your_pack_harta_Objects_VehicleDailyRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleDaily.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addString(columnInfo.startAddressColKey, realmObjectSource.realmGet$startAddress());
        builder.addString(columnInfo.endAddressColKey, realmObjectSource.realmGet$endAddress());
        builder.addBoolean(columnInfo.isPrivateColKey, realmObjectSource.realmGet$isPrivate());
        // The primary key is added to the builder like any other value. No duplicate-key lookup
        // happens here; copyOrUpdate makes one only in update mode.
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the new row through the thread-local context.
        your_pack_harta_Objects_VehicleDailyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation, so later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key without building a proxy. A live proxy
     * already in this realm file is not written again; its own key is returned. A key already in
     * the table makes throwDuplicatePrimaryKeyException throw, so insert never overwrites a row.
     * Only non-null properties are written. Example: an object with vehicleId 3 and only distance
     * set gets a new row 3 with distance filled in.
     */
    public static long insert(Realm realm, VehicleDaily object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy localRowProxy = (RealmObjectProxy) object;
            final BaseRealm primaryRealm = localRowProxy.realmGet$proxyState().getRealm$realm();
            if (primaryRealm != null && primaryRealm.getPath().equals(realm.getPath())) {
                return localRowProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleDaily.class);
        // The native pointer lets the code below call the static native setters directly instead
        // of going through Row objects.
        long tableNativePtr = table.getNativePtr();
        VehicleDailyColumnInfo columnInfo = (VehicleDailyColumnInfo) realm.getSchema().getColumnInfo(VehicleDaily.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        // Held as Object so that one null test chooses between a null-key search and an integer
        // search.
        Object primaryKeyValue = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already in place. The returned object key is what the
            // setters below write to and what the cache records.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
        } else {
            // This throws, so the setters below run only for a freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded in the cache before any column is written.
        cache.put(object, rowIndex);
        Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$averageSpeed();
        // A null value is skipped rather than written as null, because the row has just been
        // created.
        if (realmGet$averageSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        }
        String realmGet$date = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        Double realmGet$distance = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
        }
        Integer realmGet$duration = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        }
        Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        }
        Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        }
        Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        }
        Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        }
        String realmGet$startAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
        }
        String realmGet$endAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
        }
        Boolean realmGet$isPrivate = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, realmGet$isPrivate, false);
        }
        // The object key of the newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once,
     * then each object goes through the same lookup, duplicate-key failure and non-null writes.
     * Objects already in the cache are skipped. Live proxies of this realm file are also skipped,
     * but first cached with their own key. When a duplicate key throws, the rows for objects
     * earlier in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VehicleDaily.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDailyColumnInfo columnInfo = (VehicleDailyColumnInfo) realm.getSchema().getColumnInfo(VehicleDaily.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        VehicleDaily object = null;
        while (objects.hasNext()) {
            object = (VehicleDaily) objects.next();
            // Skips objects handled earlier under the same cache, so an object repeated in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy localRowProxy = (RealmObjectProxy) object;
                final BaseRealm primaryRealm = localRowProxy.realmGet$proxyState().getRealm$realm();
                if (primaryRealm != null && primaryRealm.getPath().equals(realm.getPath())) {
                    // A live proxy of this realm contributes only its existing key; none of its
                    // columns are rewritten.
                    cache.put(object, localRowProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
            } else {
                // A key that is already present stops the whole batch here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$averageSpeed();
            if (realmGet$averageSpeed != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
            }
            String realmGet$date = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }
            Double realmGet$distance = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
            }
            Integer realmGet$duration = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            }
            Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLatitude();
            if (realmGet$endLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
            }
            Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLongitude();
            if (realmGet$endLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
            }
            Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$maxSpeed();
            if (realmGet$maxSpeed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
            }
            Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLatitude();
            if (realmGet$startLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
            }
            Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLongitude();
            if (realmGet$startLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
            }
            String realmGet$startAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startAddress();
            if (realmGet$startAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
            }
            String realmGet$endAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endAddress();
            if (realmGet$endAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
            }
            Boolean realmGet$isPrivate = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$isPrivate();
            if (realmGet$isPrivate != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, realmGet$isPrivate, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same vehicleId is reused instead of
     * raising an error, and every column is written: null properties call nativeSetNull so that
     * stale values are cleared. Example: stored row 5 has maxSpeed 90, and the object has
     * vehicleId 5 and maxSpeed null. The row is found, nothing new is created, and maxSpeed
     * becomes null.
     */
    public static long insertOrUpdate(Realm realm, VehicleDaily object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy localRowProxy = (RealmObjectProxy) object;
            final BaseRealm primaryRealm = localRowProxy.realmGet$proxyState().getRealm$realm();
            if (primaryRealm != null && primaryRealm.getPath().equals(realm.getPath())) {
                return localRowProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleDaily.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDailyColumnInfo columnInfo = (VehicleDailyColumnInfo) realm.getSchema().getColumnInfo(VehicleDaily.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId();
        // Same key lookup as insert; a null key matches the first row whose key is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
        }
        // Only a missing key creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
        }
        cache.put(object, rowIndex);
        Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$averageSpeed();
        if (realmGet$averageSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        } else {
            // Null is written explicitly, unlike in insert, because the row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
        }
        String realmGet$date = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Double realmGet$distance = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, rowIndex, false);
        }
        Integer realmGet$duration = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
        }
        Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
        }
        Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
        }
        Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
        }
        Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
        }
        String realmGet$startAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startAddressColKey, rowIndex, false);
        }
        String realmGet$endAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endAddressColKey, rowIndex, false);
        }
        Boolean realmGet$isPrivate = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$isPrivate();
        if (realmGet$isPrivate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, realmGet$isPrivate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table and column lookups done once. Cached objects and
     * live proxies of this realm are skipped as in the bulk insert. Each remaining object creates
     * or overwrites the row for its vehicleId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VehicleDaily.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDailyColumnInfo columnInfo = (VehicleDailyColumnInfo) realm.getSchema().getColumnInfo(VehicleDaily.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        VehicleDaily object = null;
        while (objects.hasNext()) {
            object = (VehicleDaily) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy localRowProxy = (RealmObjectProxy) object;
                final BaseRealm primaryRealm = localRowProxy.realmGet$proxyState().getRealm$realm();
                if (primaryRealm != null && primaryRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, localRowProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
            }
            // No duplicate check here, so two objects in one batch with the same vehicleId both
            // write to the same row, and the later one's values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$vehicleId());
            }
            cache.put(object, rowIndex);
            Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$averageSpeed();
            if (realmGet$averageSpeed != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
            }
            String realmGet$date = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
            Double realmGet$distance = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, rowIndex, false);
            }
            Integer realmGet$duration = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
            }
            Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLatitude();
            if (realmGet$endLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
            }
            Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endLongitude();
            if (realmGet$endLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
            }
            Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$maxSpeed();
            if (realmGet$maxSpeed != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
            }
            Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLatitude();
            if (realmGet$startLatitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
            }
            Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startLongitude();
            if (realmGet$startLongitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
            }
            String realmGet$startAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$startAddress();
            if (realmGet$startAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startAddressColKey, rowIndex, false);
            }
            String realmGet$endAddress = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$endAddress();
            if (realmGet$endAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endAddressColKey, rowIndex, false);
            }
            Boolean realmGet$isPrivate = ((your_pack_harta_Objects_VehicleDailyRealmProxyInterface) object).realmGet$isPrivate();
            if (realmGet$isPrivate != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, realmGet$isPrivate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPrivateColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged VehicleDaily holding the values of realmObject. A currentDepth above
     * maxDepth, or a null object, yields null. The cache maps each source to its copy and the
     * shallowest depth it was seen at. A source met again at the same or a deeper level returns
     * the existing copy, while one met at a shallower level has its copy refilled. Example:
     * maxDepth 0 copies a root at depth 0 but returns null at depth 1.
     */
    public static VehicleDaily createDetachedCopy(VehicleDaily realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleDaily unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleDaily();
            // The copy is registered before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VehicleDaily) cachedObject.object;
            }
            // Reached only when currentDepth is below the stored minDepth. Example: first seen at
            // depth 2 and now at depth 1, the same object is refilled and minDepth becomes 1. Seen
            // again at depth 3, the test above returns it unchanged.
            unmanagedObject = (VehicleDaily) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_VehicleDailyRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_VehicleDailyRealmProxyInterface realmSource = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$averageSpeed(realmSource.realmGet$averageSpeed());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$endLatitude(realmSource.realmGet$endLatitude());
        unmanagedCopy.realmSet$endLongitude(realmSource.realmGet$endLongitude());
        unmanagedCopy.realmSet$maxSpeed(realmSource.realmGet$maxSpeed());
        unmanagedCopy.realmSet$startLatitude(realmSource.realmGet$startLatitude());
        unmanagedCopy.realmSet$startLongitude(realmSource.realmGet$startLongitude());
        unmanagedCopy.realmSet$startAddress(realmSource.realmGet$startAddress());
        unmanagedCopy.realmSet$endAddress(realmSource.realmGet$endAddress());
        unmanagedCopy.realmSet$isPrivate(realmSource.realmGet$isPrivate());
        // The target is a plain VehicleDaily created above, not a proxy, so the primary-key guard
        // in the proxy's realmSet$vehicleId does not apply.
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, the row and this
     * class's column info, with default values refused. The proxy is then constructed and picks
     * these up, and the context is cleared so the next construction on this thread starts empty.
     */
    static your_pack_harta_Objects_VehicleDailyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument makes the new proxy's setters ignore assignments made while it is
        // under construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleDaily.class), false, Collections.<String>emptyList());
        io.realm.your_pack_harta_Objects_VehicleDailyRealmProxy obj = new io.realm.your_pack_harta_Objects_VehicleDailyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject, nulls included,
     * through one OsObjectBuilder, then returns realmObject. vehicleId is added like the other
     * columns, so the values written carry the key that copyOrUpdate matched on.
     */
    static VehicleDaily update(Realm realm, VehicleDailyColumnInfo columnInfo, VehicleDaily realmObject, VehicleDaily newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_VehicleDailyRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) realmObject;
        your_pack_harta_Objects_VehicleDailyRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleDailyRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleDaily.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDouble(columnInfo.averageSpeedColKey, realmObjectSource.realmGet$averageSpeed());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addDouble(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addDouble(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addDouble(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.maxSpeedColKey, realmObjectSource.realmGet$maxSpeed());
        builder.addDouble(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addDouble(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addString(columnInfo.startAddressColKey, realmObjectSource.realmGet$startAddress());
        builder.addString(columnInfo.endAddressColKey, realmObjectSource.realmGet$endAddress());
        builder.addBoolean(columnInfo.isPrivateColKey, realmObjectSource.realmGet$isPrivate());
        builder.addInteger(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        // Applies all 13 collected values in one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every property as {name:value} inside "VehicleDaily = proxy[...]", printing null for
     * empty cells. An invalid object, such as a deleted one or one from a closed realm, gives
     * "Invalid object" without reading any cell. Example: a proxy with only vehicleId 4 set ends
     * with {isPrivate:null},{vehicleId:4}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleDaily = proxy[");
        stringBuilder.append("{averageSpeed:");
        // Each getter runs twice, once for the test and once for the value, and every call checks
        // the realm's validity again.
        stringBuilder.append(realmGet$averageSpeed() != null ? realmGet$averageSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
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
        stringBuilder.append("{maxSpeed:");
        stringBuilder.append(realmGet$maxSpeed() != null ? realmGet$maxSpeed() : "null");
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
        stringBuilder.append("{startAddress:");
        stringBuilder.append(realmGet$startAddress() != null ? realmGet$startAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endAddress:");
        stringBuilder.append(realmGet$endAddress() != null ? realmGet$endAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrivate:");
        stringBuilder.append(realmGet$isPrivate() != null ? realmGet$isPrivate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to library code; copyOrUpdate and insert read its realm and row to
     * decide whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, so proxies for the
     * same row of the same file hash alike. The long key is folded by XOR with its upper half: key
     * 5 gives 5 ^ 0 = 5. Version and frozen state are left out, which stays consistent with
     * equals, because equal proxies agree on all three inputs.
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
     * Two proxies are equal only if they are the same class, come from the same realm path, are
     * both frozen or both live, see the same version, and point at the same table and object key.
     * A frozen snapshot of a row therefore never equals its live proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain VehicleDaily is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        your_pack_harta_Objects_VehicleDailyRealmProxy aVehicleDaily = (your_pack_harta_Objects_VehicleDailyRealmProxy)o;

        final BaseRealm otherRealm = aVehicleDaily.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so that proxies from different snapshots of one file stay
        // distinct even when they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleDaily.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test, run after the realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aVehicleDaily.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
