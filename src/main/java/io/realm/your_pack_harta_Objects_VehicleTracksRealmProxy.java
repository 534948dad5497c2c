/*
 * Maps the VehicleTracks model onto a database table. A nested column-key holder resolves each of
 * the sixteen property names to a column key, and the proxy's row-backed getters and setters read
 * and write the bound row through those keys. Static helpers do several jobs: build the expected
 * schema, create or update rows from a JSONObject or a streaming JsonReader, copy plain objects
 * into a Realm, bulk-insert through native table calls, and produce detached plain copies. A proxy
 * only works once realm$injectObjectContext has taken the realm, row and column info from the
 * thread-local object context, so every creator here sets that context around construction and
 * clears it afterwards. trackId is the integer primary key: it drives every row lookup and cannot
 * be changed once the row exists.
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

import your.pack.harta.Objects.VehicleTracks;

/**
 * Extends the model so it can be handed out wherever a VehicleTracks is expected. Every
 * realmGet$/realmSet$ accessor reads or writes the database row held in proxyState instead of Java
 * fields, and each one dereferences proxyState and columnInfo, so neither may be null when an
 * accessor runs.
 */
public class your_pack_harta_Objects_VehicleTracksRealmProxy extends your.pack.harta.Objects.VehicleTracks
    implements RealmObjectProxy, your_pack_harta_Objects_VehicleTracksRealmProxyInterface {

    /**
     * Holds one column key per persisted property for a given schema. Accessors and native writers
     * index columns only through these fields, so each key must name the same column that
     * createExpectedObjectSchemaInfo declares.
     */
    static final class VehicleTracksColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up from the schema once, in the constructor or by copy, and never
         * computed locally; the sixteen fields below follow the same rule.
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
         * Resolves all sixteen keys from the "VehicleTracks" object schema. The count passed to
         * super equals the number of addColumnDetails calls, so adding a property means changing
         * both the count and this list.
         */
        VehicleTracksColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleTracks");
            // The Java property name and the internal column name are the same string for every
            // property here, which is why each name is passed twice.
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
         * Builds a holder carrying src's keys. mutable goes to the base class, and copy(src, this)
         * then transfers every key field into the new holder.
         */
        VehicleTracksColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleTracksColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleTracksColumnInfo src = (VehicleTracksColumnInfo) rawSrc;
            final VehicleTracksColumnInfo dst = (VehicleTracksColumnInfo) rawDst;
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
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it does not depend on any open realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext binds this proxy. They are then fixed
     * for the proxy's lifetime because that method returns early on a second call.
     */
    private VehicleTracksColumnInfo columnInfo;
    private ProxyState<your.pack.harta.Objects.VehicleTracks> proxyState;

    /**
     * Closes the construction phase. From then on the setters take their normal path: a validity
     * check, then a direct row write. While construction is open they take the default-value path
     * instead.
     */
    your_pack_harta_Objects_VehicleTracksRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be set on this thread; otherwise the column info, realm and row
        // read here are whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleTracksColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<your.pack.harta.Objects.VehicleTracks>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$averageSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.averageSpeedColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageSpeedColKey);
    }

    @Override
    public void realmSet$averageSpeed(Double value) {
        if (proxyState.isUnderConstruction()) {
            // When the context rejects default values, anything set during construction is
            // discarded and the row keeps the value it already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table using the row's object key; the trailing true flags
                // this as a default-value write rather than an ordinary one.
                row.getTable().setNull(columnInfo.averageSpeedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.averageSpeedColKey, row.getObjectKey(), value, true);
            return;
        }
        // Only reached once construction has finished, so the realm must still be valid before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.averageSpeedColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.averageSpeedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$distanceKm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceKmColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceKmColKey);
    }

    @Override
    public void realmSet$distanceKm(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceKmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.distanceKmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceKmColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.distanceKmColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$durationSec() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationSecColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationSecColKey);
    }

    /**
     * The Integer widens to long for setLong, so any int value round-trips unchanged through the
     * getter above. Null always goes through setNull, both during and after construction.
     */
    @Override
    public void realmSet$durationSec(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationSecColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.durationSecColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationSecColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.durationSecColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateTimeColKey);
    }

    @Override
    public void realmSet$endDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$endLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLatitudeColKey);
    }

    @Override
    public void realmSet$endLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLatitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.endLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLatitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.endLatitudeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$endLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLongitudeColKey);
    }

    @Override
    public void realmSet$endLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLongitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.endLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLongitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.endLongitudeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$engineOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineOnColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.engineOnColKey);
    }

    @Override
    public void realmSet$engineOn(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineOnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.engineOnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineOnColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.engineOnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxSpeedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxSpeedColKey);
    }

    @Override
    public void realmSet$maxSpeed(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSpeedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.maxSpeedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSpeedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxSpeedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateTimeColKey);
    }

    @Override
    public void realmSet$startDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$startLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLatitudeColKey);
    }

    @Override
    public void realmSet$startLatitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLatitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.startLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLatitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.startLatitudeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$startLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startLongitudeColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLongitudeColKey);
    }

    @Override
    public void realmSet$startLongitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLongitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.startLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLongitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.startLongitudeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$stationary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stationaryColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.stationaryColKey);
    }

    @Override
    public void realmSet$stationary(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stationaryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.stationaryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stationaryColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.stationaryColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIdColKey);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$startAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startAddressColKey);
    }

    @Override
    public void realmSet$startAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startAddressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$endAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endAddressColKey);
    }

    @Override
    public void realmSet$endAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endAddressColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$trackId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trackIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.trackIdColKey);
    }

    @Override
    public void realmSet$trackId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can't be changed after they are created.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above runs first, so a closed realm reports that problem rather than
        // this one.
        throw new io.realm.exceptions.RealmException("Primary key field 'trackId' cannot be changed after object was created.");
    }

    /**
     * Declares the table shape this proxy expects: sixteen persisted properties and no computed
     * ones. The counts given to the builder must agree with the number of addPersistedProperty
     * calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleTracks", false, 16, 0);
        // The three trailing flags mark primary key, indexed and required. All are false here, so
        // every column accepts null, matching the boxed Double, Integer and Boolean accessors.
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
        // Only trackId has the primary-key flag set; lookups in copyOrUpdate, insert and
        // insertOrUpdate all search this column.
        builder.addPersistedProperty("", "trackId", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded; callers share it instead of
     * rebuilding the schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key holder resolved against the given schema; nothing is cached here.
     */
    public static VehicleTracksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleTracksColumnInfo(schemaInfo);
    }

    /**
     * With update true, first looks for a row whose trackId matches the JSON and binds a proxy to
     * it. Otherwise, or when nothing matches, it creates a new object with that key. It then
     * copies each property present in the JSON through the setters. Absent keys leave columns as
     * they are, while an explicit JSON null stores null. For example,
     * {"trackId":7,"maxSpeed":null} with update true and row 7 present clears maxSpeed on row 7
     * and leaves every other column unchanged.
     */
    public static VehicleTracks createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        your_pack_harta_Objects_VehicleTracksRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VehicleTracks.class);
            long pkColumnKey = ((VehicleTracksColumnInfo) realm.getSchema().getColumnInfo(VehicleTracks.class)).trackIdColKey;
            // Starts as NO_MATCH, so when the update branch finds nothing, obj stays null and the
            // create path below runs.
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched against a null cell. Any other key is read as long for
            // the lookup.
            if (json.isNull("trackId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("trackId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for this one construction and cleared in finally, so
                    // the row is not left attached to the thread if the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleTracks.class), false, Collections.<String> emptyList());
                    obj = new io.realm.your_pack_harta_Objects_VehicleTracksRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new object needs its key at creation time because the trackId setter never writes.
            // That is why a missing key is an error here rather than a default.
            if (json.has("trackId")) {
                if (json.isNull("trackId")) {
                    // Creates the row with a null primary key, passing true and the empty exclude
                    // list as the remaining creation arguments.
                    obj = (io.realm.your_pack_harta_Objects_VehicleTracksRealmProxy) realm.createObjectInternal(VehicleTracks.class, null, true, excludeFields);
                } else {
                    // Here the key is read with getInt, while the update lookup above used
                    // getLong.
                    obj = (io.realm.your_pack_harta_Objects_VehicleTracksRealmProxy) realm.createObjectInternal(VehicleTracks.class, json.getInt("trackId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trackId'.");
            }
        }
        // The proxy here has finished construction, so each setter below writes straight to the
        // row. trackId is left out because its setter throws once the object exists.
        final your_pack_harta_Objects_VehicleTracksRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) obj;
        if (json.has("averageSpeed")) {
            if (json.isNull("averageSpeed")) {
                objProxy.realmSet$averageSpeed(null);
            } else {
                // The cast yields a primitive double that autoboxes to Double for the setter; the
                // same pattern repeats for the other typed keys below.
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
        // Returns the bound or newly created proxy; its row already holds every property that was
        // present in the JSON.
        return obj;
    }

    @SuppressWarnings("cast")
    public static VehicleTracks createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean foundPrimaryKey = false;
        // obj is a plain model instance, not this proxy, so the realmSet$ calls below run the
        // model class's own implementations, not the row-backed ones above.
        final VehicleTracks obj = new VehicleTracks();
        final your_pack_harta_Objects_VehicleTracksRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; beginObject fails on any
        // other token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("averageSpeed")) {
                // peek comes first because nextDouble cannot consume a JSON null. A null is
                // skipped with skipValue, and null is then set explicitly.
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
                    // nextInt reads the number as an int, so durationSec arrives already narrowed
                    // before it reaches the setter.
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
                    // nextBoolean reads a JSON true or false; a null is handled by the else branch
                    // like the other fields.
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
                    // Goes to the model's own trackId setter, since obj is unmanaged, so the key
                    // is recorded on the plain object for copyToRealmOrUpdate to use.
                    objProxy.realmSet$trackId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trackId(null);
                }
                // Set after either branch, so {"trackId": null} counts as having a key and reaches
                // copyToRealmOrUpdate with a null trackId.
                foundPrimaryKey = true;
            } else {
                // Any unrecognised name has its value skipped whole, nested objects and arrays
                // included, so parsing continues with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader sits past the
        // object even when this throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trackId'.");
        }
        // Copies the filled plain object into the realm, creating a row or updating the one with
        // the same trackId, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is filled with this realm,
     * row and column info, the proxy is constructed, and the context is cleared so the next proxy
     * built on this thread does not inherit this row.
     */
    static your_pack_harta_Objects_VehicleTracksRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleTracks.class), false, Collections.<String> emptyList());
        io.realm.your_pack_harta_Objects_VehicleTracksRealmProxy obj = new io.realm.your_pack_harta_Objects_VehicleTracksRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed VehicleTracks for object. An object already managed by this realm file is
     * returned as is, a cached result is reused, and a fresh copy is made otherwise; with update
     * true an existing row with the same trackId is overwritten. For example, with update true,
     * trackId 12 and row 12 present, a proxy bound to row 12 is cached and update() rewrites its
     * columns; with no row 12, copy() creates one.
     */
    public static VehicleTracks copyOrUpdate(Realm realm, VehicleTracksColumnInfo columnInfo, VehicleTracks object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and always go on to the copy or update
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected before any read, because
            // its row belongs to that thread's realm instance.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this realm, so nothing
            // is copied. A managed object from a different file on the same thread falls through
            // and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies produced earlier in the same operation, so a
        // source object seen twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleTracks) cachedRealmObject;
        }

        your_pack_harta_Objects_VehicleTracksRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row with the key exists,
        // which sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleTracks.class);
            long pkColumnKey = columnInfo.trackIdColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId();
            // A null key is searched as a null cell; otherwise the Integer key is passed to
            // findFirstLong.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Context is set only for this construction and cleared in finally, as in
                    // createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.your_pack_harta_Objects_VehicleTracksRealmProxy();
                    // Cached before update runs, so any later occurrence of the same source object
                    // in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the bound row; copy creates a new row from all of the object's values,
        // trackId included.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding all sixteen values of newObject, key included, wraps it in a
     * proxy with newProxyInstance and caches it against the source. A source object already in the
     * cache returns its earlier copy without another row being created.
     */
    public static VehicleTracks copy(Realm realm, VehicleTracksColumnInfo columnInfo, VehicleTracks newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleTracks) cachedRealmObject;
        }

        // Reads go through the interface, so newObject may be an unmanaged model or a proxy from
        // another realm; either way values are fetched through its own getters.
        your_pack_harta_Objects_VehicleTracksRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) newObject;

        Table table = realm.getTable(VehicleTracks.class);
        // The builder collects column values and applies the given import flags when the row is
        // created below.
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

        // Inserts the row with every value collected above at once; nothing is written to the
        // table before this call.
        Row row = builder.createNewObject();
        your_pack_harta_Objects_VehicleTracksRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded only after the row exists, so the cache never points at a proxy for a row that
        // failed to be created.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its row key. An object already
     * managed by this realm file returns its existing key, leaving both the cache and the row
     * untouched. Otherwise a new row is created for the key, and an existing row with the same
     * trackId makes Table.throwDuplicatePrimaryKeyException throw instead of overwriting.
     */
    public static long insert(Realm realm, VehicleTracks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VehicleTracks.class);
        // Every field write below goes through a static Table.native* call with this pointer, a
        // column key and the row key.
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm's current schema rather than a caller-supplied
        // holder, unlike copyOrUpdate.
        VehicleTracksColumnInfo columnInfo = (VehicleTracksColumnInfo) realm.getSchema().getColumnInfo(VehicleTracks.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, which is why trackId has no
            // separate write among the fields below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping from object to row key is recorded before the field writes, so callers see
        // the row key even though the columns are filled afterwards.
        cache.put(object, rowIndex);
        Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$averageSpeed();
        // Only non-null values are written; a null property leaves the new row's column as it was
        // created, with no explicit null stored.
        if (realmGet$averageSpeed != null) {
            // The trailing false marks each of these as an ordinary write, not a default-value
            // write.
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        }
        Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$distanceKm();
        if (realmGet$distanceKm != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
        }
        Integer realmGet$durationSec = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$durationSec();
        if (realmGet$durationSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec, false);
        }
        String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
        }
        Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        }
        Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        }
        Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$engineOn();
        if (realmGet$engineOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        }
        String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
        }
        Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        }
        Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        }
        Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$stationary();
        if (realmGet$stationary != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
        }
        Integer realmGet$vehicleId = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        }
        String realmGet$startAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
        }
        String realmGet$endAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
        }
        // Returns the row key of the newly created row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are resolved once before the
     * loop, then each object is handled like the single-object version. An instance already in the
     * cache is skipped, so the same instance listed twice is written once. Two different instances
     * with the same trackId, say 3, still collide: the first creates row 3 and the second throws
     * the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleTracks.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTracksColumnInfo columnInfo = (VehicleTracksColumnInfo) realm.getSchema().getColumnInfo(VehicleTracks.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        VehicleTracks object = null;
        while (objects.hasNext()) {
            object = (VehicleTracks) objects.next();
            // Objects handled earlier in this or a previous call sharing the cache are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this realm file only gets its existing row key
                    // cached; none of its fields are rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
                } else {
                    // As in single insert, a matching key aborts the whole batch at this object;
                    // rows written for earlier objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, like the single-object insert.
                cache.put(object, rowIndex);
                Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$averageSpeed();
                if (realmGet$averageSpeed != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
                }
                Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$distanceKm();
                if (realmGet$distanceKm != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
                }
                Integer realmGet$durationSec = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$durationSec();
                if (realmGet$durationSec != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec, false);
                }
                String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endDateTime();
                if (realmGet$endDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
                }
                Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                }
                Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                }
                Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$engineOn();
                if (realmGet$engineOn != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
                }
                Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$maxSpeed();
                if (realmGet$maxSpeed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
                }
                String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startDateTime();
                if (realmGet$startDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
                }
                Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                }
                Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                }
                Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$stationary();
                if (realmGet$stationary != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
                }
                Integer realmGet$vehicleId = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                }
                String realmGet$startAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startAddress();
                if (realmGet$startAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
                }
                String realmGet$endAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endAddress();
                if (realmGet$endAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same trackId is reused instead of rejected, and every column
     * is written. A null property stores an explicit null, so the row ends up mirroring the
     * object. For example, if row 5 holds averageSpeed 40.0 and the object has trackId 5 with
     * averageSpeed null, insert would throw, while this method clears averageSpeed on row 5.
     */
    public static long insertOrUpdate(Realm realm, VehicleTracks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Managed objects from the same realm file come back with their current row key and
            // are neither cached nor rewritten.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VehicleTracks.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTracksColumnInfo columnInfo = (VehicleTracksColumnInfo) realm.getSchema().getColumnInfo(VehicleTracks.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
        }
        // No else branch here: a found row is simply overwritten below instead of triggering a
        // duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
        }
        cache.put(object, rowIndex);
        Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$averageSpeed();
        if (realmGet$averageSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
        } else {
            // Explicit null write, so a stale value left by a previous write is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
        }
        Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$distanceKm();
        if (realmGet$distanceKm != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, false);
        }
        Integer realmGet$durationSec = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$durationSec();
        if (realmGet$durationSec != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationSecColKey, rowIndex, false);
        }
        String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, false);
        }
        Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
        }
        Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
        }
        Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$engineOn();
        if (realmGet$engineOn != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOnColKey, rowIndex, false);
        }
        Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$maxSpeed();
        if (realmGet$maxSpeed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
        }
        String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, false);
        }
        Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
        }
        Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
        }
        Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$stationary();
        if (realmGet$stationary != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stationaryColKey, rowIndex, false);
        }
        Integer realmGet$vehicleId = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        String realmGet$startAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startAddress();
        if (realmGet$startAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startAddressColKey, rowIndex, false);
        }
        String realmGet$endAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endAddress();
        if (realmGet$endAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endAddressColKey, rowIndex, false);
        }
        // Returns the row key, whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups and column keys are shared across iterations, cached
     * objects are skipped, and for each remaining object the matching row, or a new one, gets
     * every column overwritten with values or nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleTracks.class);
        long tableNativePtr = table.getNativePtr();
        VehicleTracksColumnInfo columnInfo = (VehicleTracksColumnInfo) realm.getSchema().getColumnInfo(VehicleTracks.class);
        long pkColumnKey = columnInfo.trackIdColKey;
        VehicleTracks object = null;
        while (objects.hasNext()) {
            object = (VehicleTracks) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    // Same-realm managed objects are recorded by row key and skipped, so their
                    // rows keep their current values.
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
                }
                // A missing row is created with the key; an existing one is reused, so a repeated
                // trackId across different instances leaves the last instance's values in the row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface) object).realmGet$trackId());
                }
                cache.put(object, rowIndex);
                Double realmGet$averageSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$averageSpeed();
                if (realmGet$averageSpeed != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, realmGet$averageSpeed, false);
                } else {
                    // Nulls are written explicitly here too, so a reused row does not keep stale
                    // values from earlier writes.
                    Table.nativeSetNull(tableNativePtr, columnInfo.averageSpeedColKey, rowIndex, false);
                }
                Double realmGet$distanceKm = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$distanceKm();
                if (realmGet$distanceKm != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, realmGet$distanceKm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceKmColKey, rowIndex, false);
                }
                Integer realmGet$durationSec = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$durationSec();
                if (realmGet$durationSec != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationSecColKey, rowIndex, realmGet$durationSec, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationSecColKey, rowIndex, false);
                }
                String realmGet$endDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endDateTime();
                if (realmGet$endDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, realmGet$endDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeColKey, rowIndex, false);
                }
                Double realmGet$endLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
                }
                Double realmGet$endLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
                }
                Boolean realmGet$engineOn = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$engineOn();
                if (realmGet$engineOn != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.engineOnColKey, rowIndex, realmGet$engineOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOnColKey, rowIndex, false);
                }
                Integer realmGet$maxSpeed = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$maxSpeed();
                if (realmGet$maxSpeed != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, realmGet$maxSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSpeedColKey, rowIndex, false);
                }
                String realmGet$startDateTime = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startDateTime();
                if (realmGet$startDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, realmGet$startDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeColKey, rowIndex, false);
                }
                Double realmGet$startLatitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
                }
                Double realmGet$startLongitude = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
                }
                Boolean realmGet$stationary = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$stationary();
                if (realmGet$stationary != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.stationaryColKey, rowIndex, realmGet$stationary, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stationaryColKey, rowIndex, false);
                }
                Integer realmGet$vehicleId = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
                }
                String realmGet$startAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$startAddress();
                if (realmGet$startAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startAddressColKey, rowIndex, realmGet$startAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startAddressColKey, rowIndex, false);
                }
                String realmGet$endAddress = ((your_pack_harta_Objects_VehicleTracksRealmProxyInterface)object).realmGet$endAddress();
                if (realmGet$endAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endAddressColKey, rowIndex, realmGet$endAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endAddressColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged VehicleTracks holding the values of a managed one. The cache maps each
     * source object to its detached copy along with the shallowest depth at which it was reached.
     * A null source, or a currentDepth beyond maxDepth, returns null.
     */
    public static VehicleTracks createDetachedCopy(VehicleTracks realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleTracks unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleTracks();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at depth 1 and met again at depth 3 is returned as is, because it
                // was already filled from an equal or shallower level.
                return (VehicleTracks)cachedObject.object;
            }
            // A copy cached at depth 2 and met at depth 1 is refilled below, and its recorded
            // minDepth drops to 1.
            unmanagedObject = (VehicleTracks)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_VehicleTracksRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_VehicleTracksRealmProxyInterface realmSource = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) realmObject;
        // All sixteen properties are plain values with no links to other objects, so this copy is
        // flat and depth only matters for the checks above.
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
        // The key is copied as well. The target is an unmanaged model, so its own trackId setter
        // runs instead of the proxy's setter, which would throw.
        unmanagedCopy.realmSet$trackId(realmSource.realmGet$trackId());

        // The returned object has no realm or row attached; later changes to it do not reach the
        // database.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, trackId
     * included. That key equals the one copyOrUpdate matched on, so the key is unchanged. Returns
     * the same managed object it was given; the cache and the flags only pass through to the
     * builder.
     */
    static VehicleTracks update(Realm realm, VehicleTracksColumnInfo columnInfo, VehicleTracks realmObject, VehicleTracks newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_VehicleTracksRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) realmObject;
        your_pack_harta_Objects_VehicleTracksRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleTracksRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleTracks.class);
        // The builder gathers the values and applies them to the existing row in one step, instead
        // of creating a new row as in copy.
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
        // Applies the collected values to the row that matches the key; nothing is written before
        // this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleTracks = proxy[");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds each part in with a factor of 31; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        your_pack_harta_Objects_VehicleTracksRealmProxy aVehicleTracks = (your_pack_harta_Objects_VehicleTracksRealmProxy)o;

        BaseRealm otherRealm = aVehicleTracks.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // The same row seen through a frozen realm and a live one counts as different, because
        // their data can diverge.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row at different versions are not equal, since they can hold
        // different values.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleTracks.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key alone settles identity within one table; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aVehicleTracks.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model's class name used in the schema, the same string given to
     * getObjectSchemaInfo and the schema builder above.
     */
    public static String getSimpleClassName() {
        return "VehicleTracks";
    }

    /**
     * Exposes the table's internal class name as a constant, matching the name used when the
     * schema was built.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleTracks";
    }
}
