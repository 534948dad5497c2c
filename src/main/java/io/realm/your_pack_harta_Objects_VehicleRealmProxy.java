/*
 * Maps the Vehicle model onto a Realm table: it keeps column keys resolved from the schema, backs
 * every property getter and setter with reads and writes on a native Row, and supplies the static
 * entry points used to create, copy, insert, update and detach Vehicle objects. A proxy gets its
 * realm, row and column info only through the thread-local object context, so each construction
 * site here sets that context, builds the proxy, then clears it. vehicleID acts as the primary
 * key: each copy and insert path looks a row up by it first, and its setter refuses changes once
 * the object exists. JSON entry points turn input into setter calls, and equality and hashing
 * depend on realm path, table and object key, not on field values.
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

import your.pack.harta.Objects.Vehicle;

/**
 * Managed subclass of Vehicle: each property accessor is overridden to go through proxyState's Row
 * instead of Java fields, so reads return what is stored in the realm and writes go straight into
 * the row.
 */
public class your_pack_harta_Objects_VehicleRealmProxy extends Vehicle
    implements RealmObjectProxy, your_pack_harta_Objects_VehicleRealmProxyInterface {

    /**
     * Cache of the column keys for the twelve properties of the "Vehicle" table, filled once from
     * the schema so each accessor can address its column by key instead of looking the name up on
     * every call.
     */
    static final class VehicleColumnInfo extends ColumnInfo {
        long categoryColKey;
        long engineCapacityColKey;
        long fuelTypeColKey;
        long markColKey;
        long modelColKey;
        long vehicleGroupIdColKey;
        long vehiclePlateColKey;
        long vinCodeColKey;
        long yearMadeColKey;
        long favoriteColKey;
        long activeColKey;
        long vehicleIDColKey;

        /**
         * Resolves each key from the live schema by property name. super(12) sizes the base for
         * twelve columns, matching the twelve addColumnDetails calls below, so adding a property
         * means changing both the count and the list; both name arguments are identical for every
         * property here.
         */
        VehicleColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Vehicle");
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.engineCapacityColKey = addColumnDetails("engineCapacity", "engineCapacity", objectSchemaInfo);
            this.fuelTypeColKey = addColumnDetails("fuelType", "fuelType", objectSchemaInfo);
            this.markColKey = addColumnDetails("mark", "mark", objectSchemaInfo);
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.vehicleGroupIdColKey = addColumnDetails("vehicleGroupId", "vehicleGroupId", objectSchemaInfo);
            this.vehiclePlateColKey = addColumnDetails("vehiclePlate", "vehiclePlate", objectSchemaInfo);
            this.vinCodeColKey = addColumnDetails("vinCode", "vinCode", objectSchemaInfo);
            this.yearMadeColKey = addColumnDetails("yearMade", "yearMade", objectSchemaInfo);
            this.favoriteColKey = addColumnDetails("favorite", "favorite", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.vehicleIDColKey = addColumnDetails("vehicleID", "vehicleID", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base constructor receives src and
         * the mutable flag, then copy(src, this) transfers the twelve key fields, which the base
         * class does not know about.
         */
        VehicleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast without a check, so passing any other ColumnInfo subclass throws
         * ClassCastException. Every key field has to be listed here; a field left out would stay 0
         * in the destination instead of taking the source's key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleColumnInfo src = (VehicleColumnInfo) rawSrc;
            final VehicleColumnInfo dst = (VehicleColumnInfo) rawDst;
            dst.categoryColKey = src.categoryColKey;
            dst.engineCapacityColKey = src.engineCapacityColKey;
            dst.fuelTypeColKey = src.fuelTypeColKey;
            dst.markColKey = src.markColKey;
            dst.modelColKey = src.modelColKey;
            dst.vehicleGroupIdColKey = src.vehicleGroupIdColKey;
            dst.vehiclePlateColKey = src.vehiclePlateColKey;
            dst.vinCodeColKey = src.vinCodeColKey;
            dst.yearMadeColKey = src.yearMadeColKey;
            dst.favoriteColKey = src.favoriteColKey;
            dst.activeColKey = src.activeColKey;
            dst.vehicleIDColKey = src.vehicleIDColKey;
        }
    }

    /**
     * Passed as the alias argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed out by getExpectedObjectSchemaInfo; it
     * describes the schema this class expects, independent of what any file on disk contains.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; until then it is null and any accessor would
     * throw NullPointerException.
     */
    private VehicleColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It doubles as the injected-once flag:
     * realm$injectObjectContext returns early when it is already non-null.
     */
    private ProxyState<Vehicle> proxyState;

    /**
     * proxyState has to be non-null when this body runs, otherwise setConstructionFinished throws
     * NullPointerException; it is filled from the thread's object context by
     * realm$injectObjectContext, which is why every construction site in this file sets that
     * context first. The setters test isUnderConstruction(), so marking construction finished here
     * moves them from their default-value branch to the normal write branch.
     */
    your_pack_harta_Objects_VehicleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the exclude list from the
     * thread-local context into a new ProxyState. The early return makes repeated calls harmless:
     * the first binding is kept even if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; callers populate it with set(...) right before constructing a
        // proxy and clear it right after, so a call outside that window would read whatever the
        // context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Vehicle>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before every read, then returns the column straight from the row; unlike
     * the Integer and Boolean getters there is no separate isNull check, the string read itself
     * yields the value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Two paths. While the proxy is under construction, a value is written only when the context
     * allowed default values, going through the Table with the row's object key; otherwise the
     * call is dropped silently. After construction the realm is validated and the value is written
     * through the Row, with null mapped to setNull. The other non-key setters below follow this
     * same shape.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            // The set(...) calls in this file all pass false for the default-value flag, so
            // assignments made during construction of those proxies leave the row unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        // Only this post-construction path validates the realm; the construction-time branch above
        // writes without calling checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * Nullable integer column: isNull is checked first because getLong returns a primitive with no
     * null form. The stored long is narrowed with (int), so a stored 2147483648 would read back as
     * -2147483648.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$engineCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.engineCapacityColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.engineCapacityColKey);
    }

    /**
     * The Integer is unboxed and widened to long for storage; null is written as a real null, not
     * as 0, so the getter can tell the two apart.
     */
    @Override
    public void realmSet$engineCapacity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineCapacityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.engineCapacityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineCapacityColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.engineCapacityColKey, value);
    }

    /**
     * Same nullable-integer read as engineCapacity: null for a null column, otherwise the stored
     * long narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$fuelType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fuelTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.fuelTypeColKey);
    }

    /**
     * Same two-path write as the other setters; during construction without accepted defaults the
     * value is dropped, afterwards null becomes setNull and any other value is stored as a long.
     */
    @Override
    public void realmSet$fuelType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.fuelTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.fuelTypeColKey, value);
    }

    /**
     * String read after realm validation; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.markColKey);
    }

    /**
     * Construction-time writes go through the Table with the row's object key, later writes
     * through the Row after checkIfValid; null clears the column in both cases.
     */
    @Override
    public void realmSet$mark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.markColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.markColKey, value);
    }

    /**
     * Reads the model column; like the other string getters it has no isNull branch.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    /**
     * Same write pattern as mark: dropped during construction unless defaults are accepted,
     * otherwise stored or cleared.
     */
    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
    }

    /**
     * Nullable integer read; the isNull check keeps an unset value from turning into 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$vehicleGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleGroupIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleGroupIdColKey);
    }

    /**
     * Writes a nullable integer; note that insert skips null values for this column while
     * insertOrUpdate writes them explicitly.
     */
    @Override
    public void realmSet$vehicleGroupId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleGroupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vehicleGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleGroupIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vehicleGroupIdColKey, value);
    }

    /**
     * String read of the plate column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehiclePlate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehiclePlateColKey);
    }

    /**
     * Same two-path string write; passing null clears the column rather than storing an empty
     * value.
     */
    @Override
    public void realmSet$vehiclePlate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehiclePlateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehiclePlateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehiclePlateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehiclePlateColKey, value);
    }

    /**
     * String read of the vinCode column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vinCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vinCodeColKey);
    }

    /**
     * Same two-path string write as the other string properties.
     */
    @Override
    public void realmSet$vinCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vinCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vinCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vinCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vinCodeColKey, value);
    }

    /**
     * Nullable integer read; stored as long and narrowed to int on the way out.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$yearMade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yearMadeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearMadeColKey);
    }

    /**
     * Same two-path integer write; null and a real number are stored differently, so yearMade null
     * and yearMade 0 stay distinguishable.
     */
    @Override
    public void realmSet$yearMade(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearMadeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.yearMadeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearMadeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.yearMadeColKey, value);
    }

    /**
     * Boolean column with three states: isNull is tested first because getBoolean returns a
     * primitive, so the result is null, true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$favorite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favoriteColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.favoriteColKey);
    }

    /**
     * Stores a nullable boolean; null is kept as a real null rather than false.
     */
    @Override
    public void realmSet$favorite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favoriteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.favoriteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favoriteColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.favoriteColKey, value);
    }

    /**
     * Same three-state read as favorite: null, true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColKey);
    }

    /**
     * Same nullable boolean write as favorite, through Table during construction and through Row
     * afterwards.
     */
    @Override
    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.activeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.activeColKey, value);
    }

    /**
     * Reads the key column; a null key is possible because the lookups below also search for rows
     * with a null vehicleID.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$vehicleID() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vehicleIDColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIDColKey);
    }

    /**
     * Outside construction this always throws after validating the realm, even when the new value
     * equals the current one. The key can only be chosen when the row is created: by
     * createObjectInternal, OsObject.createRowWithPrimaryKey or the OsObjectBuilder in copy.
     */
    @Override
    public void realmSet$vehicleID(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'vehicleID' cannot be changed after object was created.");
    }

    /**
     * Declares the expected "Vehicle" class; the 12 given to the builder matches the twelve
     * addPersistedProperty calls. Strings are STRING columns, Integer properties INTEGER and
     * Boolean properties BOOLEAN. vehicleID is the only property whose first boolean argument is
     * true, setting it apart as the key every lookup in this file searches by.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Vehicle", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "engineCapacity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuelType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vehicleGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vehiclePlate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vinCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "yearMade", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "favorite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "active", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vehicleID", RealmFieldType.INTEGER, true, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key cache from the given schema on each call, so the keys reflect that schema
     * rather than the expected one.
     */
    public static VehicleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleColumnInfo(schemaInfo);
    }

    /**
     * With update true, first looks for an existing row whose vehicleID matches the JSON and binds
     * a proxy to it; otherwise, or when no row matches, creates a new object with that key. Each
     * property present in the JSON is then applied through the setters: absent properties are left
     * as they are, an explicit JSON null writes null. Example: {"vehicleID":5,"mark":"X"} with
     * update true and an existing row 5 changes only mark.
     */
    public static Vehicle createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        your_pack_harta_Objects_VehicleRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Vehicle.class);
            // The key column is taken from the realm's current schema, not from a caller-supplied
            // ColumnInfo.
            long pkColumnKey = ((VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class)).vehicleIDColKey;
            // Despite its name, this holds the object key of the matching row, passed to
            // getUncheckedRow below, or NO_MATCH.
            long colKey = Table.NO_MATCH;
            // org.json's isNull is also true for a missing name, so with update true and no
            // vehicleID the search is for a row with a null key; if one exists it is updated and
            // the missing-key check further down is not reached.
            if (json.isNull("vehicleID")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("vehicleID"));
            }
            if (colKey != Table.NO_MATCH) {
                // The try/finally clears the context even when construction throws, so no stale
                // row stays bound for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(Vehicle.class), false, Collections.<String> emptyList());
                    obj = new your_pack_harta_Objects_VehicleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or nothing matched; a JSON object without vehicleID is
            // rejected here before any row is created.
            if (!json.has("vehicleID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleID'.");
            }
            // A JSON null creates a row whose key is null; otherwise the key is read with getInt,
            // while the lookup above used getLong.
            if (json.isNull("vehicleID")) {
                obj = (io.realm.your_pack_harta_Objects_VehicleRealmProxy) realm.createObjectInternal(Vehicle.class, null, true, excludeFields);
            } else {
                obj = (io.realm.your_pack_harta_Objects_VehicleRealmProxy) realm.createObjectInternal(Vehicle.class, json.getInt("vehicleID"), true, excludeFields);
            }
        }
        // Setters are called through the interface; on this managed proxy they write straight into
        // the row, so each block below changes stored data immediately.
        final your_pack_harta_Objects_VehicleRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleRealmProxyInterface) obj;
        // Each block follows one rule: has() false leaves the column untouched, isNull() writes
        // null, otherwise the typed getter converts the value and throws JSONException when it
        // cannot. vehicleID is not applied here because it was fixed when the row was found or
        // created.
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("engineCapacity")) {
            if (json.isNull("engineCapacity")) {
                objProxy.realmSet$engineCapacity(null);
            } else {
                objProxy.realmSet$engineCapacity((int) json.getInt("engineCapacity"));
            }
        }
        if (json.has("fuelType")) {
            if (json.isNull("fuelType")) {
                objProxy.realmSet$fuelType(null);
            } else {
                objProxy.realmSet$fuelType((int) json.getInt("fuelType"));
            }
        }
        if (json.has("mark")) {
            if (json.isNull("mark")) {
                objProxy.realmSet$mark(null);
            } else {
                objProxy.realmSet$mark((String) json.getString("mark"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("vehicleGroupId")) {
            if (json.isNull("vehicleGroupId")) {
                objProxy.realmSet$vehicleGroupId(null);
            } else {
                objProxy.realmSet$vehicleGroupId((int) json.getInt("vehicleGroupId"));
            }
        }
        if (json.has("vehiclePlate")) {
            if (json.isNull("vehiclePlate")) {
                objProxy.realmSet$vehiclePlate(null);
            } else {
                objProxy.realmSet$vehiclePlate((String) json.getString("vehiclePlate"));
            }
        }
        if (json.has("vinCode")) {
            if (json.isNull("vinCode")) {
                objProxy.realmSet$vinCode(null);
            } else {
                objProxy.realmSet$vinCode((String) json.getString("vinCode"));
            }
        }
        if (json.has("yearMade")) {
            if (json.isNull("yearMade")) {
                objProxy.realmSet$yearMade(null);
            } else {
                objProxy.realmSet$yearMade((int) json.getInt("yearMade"));
            }
        }
        if (json.has("favorite")) {
            if (json.isNull("favorite")) {
                objProxy.realmSet$favorite(null);
            } else {
                objProxy.realmSet$favorite((boolean) json.getBoolean("favorite"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                objProxy.realmSet$active(null);
            } else {
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        return obj;
    }

    /**
     * Parses the whole object into an unmanaged Vehicle first and only then hands it to
     * copyToRealmOrUpdate, so nothing touches the realm until parsing succeeds. An existing row
     * with the same vehicleID gets its columns replaced; a new key produces a new row.
     */
    @SuppressWarnings("cast")
    public static Vehicle createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Vehicle, not a proxy; it is cast to the interface so the same setter names can
        // be used while parsing.
        final Vehicle obj = new Vehicle();
        final your_pack_harta_Objects_VehicleRealmProxyInterface objProxy = (your_pack_harta_Objects_VehicleRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("category")) {
                // The token is peeked before consuming: a JSON null has to be consumed with
                // skipValue, since nextString rejects a null token. nextString also accepts a
                // number, returning its text, so "category": 12 is stored as "12".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("engineCapacity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also parses a quoted number such as "1600"; a value that is not
                    // exactly an int, such as 1.5, throws NumberFormatException and aborts the
                    // whole import.
                    objProxy.realmSet$engineCapacity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$engineCapacity(null);
                }
            } else if (name.equals("fuelType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuelType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuelType(null);
                }
            } else if (name.equals("mark")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mark((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mark(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                }
            } else if (name.equals("vehicleGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleGroupId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleGroupId(null);
                }
            } else if (name.equals("vehiclePlate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehiclePlate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehiclePlate(null);
                }
            } else if (name.equals("vinCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vinCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vinCode(null);
                }
            } else if (name.equals("yearMade")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearMade((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearMade(null);
                }
            } else if (name.equals("favorite")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a true or false literal; a quoted "true" throws
                    // IllegalStateException.
                    objProxy.realmSet$favorite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$favorite(null);
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$active(null);
                }
            } else if (name.equals("vehicleID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleID((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleID(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the closing brace, because the key can appear after every other
        // field.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleID'.");
        }
        // copyToRealmOrUpdate decides between creating and replacing based on the key set above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps a row that already exists, for example the one copy just created, in a proxy; the
     * context is cleared right after construction so it cannot bind the next proxy built on this
     * thread.
     */
    static your_pack_harta_Objects_VehicleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Vehicle.class), false, Collections.<String> emptyList());
        your_pack_harta_Objects_VehicleRealmProxy obj = new your_pack_harta_Objects_VehicleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses one of four outcomes: return the object as is, reuse a proxy already in the cache,
     * update an existing row with the same vehicleID, or create a new row. Example: update true
     * and object vehicleID 7; if row 7 exists its columns are overwritten through update,
     * otherwise copy creates row 7. With update false no lookup happens and copy is always used.
     */
    public static Vehicle copyOrUpdate(Realm realm, VehicleColumnInfo columnInfo, Vehicle object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live managed object from another thread is rejected before anything is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm with the same path, so there is nothing to copy and
                // the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already made during this operation,
        // so an object reached twice ends up in one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Vehicle) cachedRealmObject;
        }

        your_pack_harta_Objects_VehicleRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Vehicle.class);
            long pkColumnKey = columnInfo.vehicleIDColKey;
            long colKey = Table.NO_MATCH;
            // Read through the interface, so this works for unmanaged objects and for managed ones
            // from another realm alike.
            Number value = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            // No row has this key: the code falls back to copy, which still receives the original
            // update flag.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new your_pack_harta_Objects_VehicleRealmProxy();
                    // Cached before update runs, so the mapping is already present for the rest of
                    // the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row from object; copy builds a brand-new
        // row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every property of the source, vehicleID included, into an OsObjectBuilder, creates the
     * row in one step and wraps it with newProxyInstance. A cache hit returns the earlier copy
     * without touching the table.
     */
    public static Vehicle copy(Realm realm, VehicleColumnInfo columnInfo, Vehicle newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Vehicle) cachedRealmObject;
        }

        your_pack_harta_Objects_VehicleRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleRealmProxyInterface) newObject;

        Table table = realm.getTable(Vehicle.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addInteger(columnInfo.engineCapacityColKey, realmObjectSource.realmGet$engineCapacity());
        builder.addInteger(columnInfo.fuelTypeColKey, realmObjectSource.realmGet$fuelType());
        builder.addString(columnInfo.markColKey, realmObjectSource.realmGet$mark());
        builder.addString(columnInfo.modelColKey, realmObjectSource.realmGet$model());
        builder.addInteger(columnInfo.vehicleGroupIdColKey, realmObjectSource.realmGet$vehicleGroupId());
        builder.addString(columnInfo.vehiclePlateColKey, realmObjectSource.realmGet$vehiclePlate());
        builder.addString(columnInfo.vinCodeColKey, realmObjectSource.realmGet$vinCode());
        builder.addInteger(columnInfo.yearMadeColKey, realmObjectSource.realmGet$yearMade());
        builder.addBoolean(columnInfo.favoriteColKey, realmObjectSource.realmGet$favorite());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addInteger(columnInfo.vehicleIDColKey, realmObjectSource.realmGet$vehicleID());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        your_pack_harta_Objects_VehicleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Later references to newObject within the same operation resolve to this proxy instead of
        // creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes without creating proxies and returns the row's object key. A managed object from a
     * realm at the same path returns its existing key at once. Otherwise the key is looked up;
     * only a miss creates a row, and any existing row with the same key, including a null-key row
     * when vehicleID is null, goes to throwDuplicatePrimaryKeyException, so this method has no
     * branch that writes into a row it found.
     */
    public static long insert(Realm realm, Vehicle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Vehicle.class);
        // The raw native pointer lets the static nativeSet calls below write by key without
        // building Row objects.
        long tableNativePtr = table.getNativePtr();
        VehicleColumnInfo columnInfo = (VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class);
        long pkColumnKey = columnInfo.vehicleIDColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is supplied at creation because the row cannot take a key afterwards, as the
            // vehicleID setter shows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
        } else {
            // Example: inserting vehicleID 3 when row 3 already exists reaches this call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to its row key; the list version uses it to skip
        // objects already handled.
        cache.put(object, rowIndex);
        String realmGet$category = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$category();
        // Null values are skipped rather than written as null; the row was just created, so the
        // column keeps its initial value.
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        Integer realmGet$engineCapacity = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$engineCapacity();
        if (realmGet$engineCapacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineCapacityColKey, rowIndex, realmGet$engineCapacity, false);
        }
        Integer realmGet$fuelType = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$fuelType();
        if (realmGet$fuelType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
        }
        String realmGet$mark = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$mark();
        if (realmGet$mark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markColKey, rowIndex, realmGet$mark, false);
        }
        String realmGet$model = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        }
        Integer realmGet$vehicleGroupId = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleGroupId();
        if (realmGet$vehicleGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleGroupIdColKey, rowIndex, realmGet$vehicleGroupId, false);
        }
        String realmGet$vehiclePlate = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehiclePlate();
        if (realmGet$vehiclePlate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehiclePlateColKey, rowIndex, realmGet$vehiclePlate, false);
        }
        String realmGet$vinCode = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vinCode();
        if (realmGet$vinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinCodeColKey, rowIndex, realmGet$vinCode, false);
        }
        Integer realmGet$yearMade = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$yearMade();
        if (realmGet$yearMade != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.yearMadeColKey, rowIndex, realmGet$yearMade, false);
        }
        Boolean realmGet$favorite = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$favorite();
        if (realmGet$favorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favoriteColKey, rowIndex, realmGet$favorite, false);
        }
        Boolean realmGet$active = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, realmGet$active, false);
        }
        return rowIndex;
    }

    /**
     * Same per-element logic as the single insert, with the table, pointer and column keys fetched
     * once for the whole iteration. An instance already in the cache is skipped, so the same
     * object listed twice is written once; two different objects with the same vehicleID still
     * reach the duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Vehicle.class);
        long tableNativePtr = table.getNativePtr();
        VehicleColumnInfo columnInfo = (VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class);
        long pkColumnKey = columnInfo.vehicleIDColKey;
        Vehicle object = null;
        while (objects.hasNext()) {
            object = (Vehicle) objects.next();
            // The lookup relies on the objects' equals and hashCode; for proxies these compare
            // realm path, table and object key as defined below.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm at the same path is recorded with its existing key and
            // not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Reset for each element so a key found for the previous object cannot carry over.
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$category = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            Integer realmGet$engineCapacity = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$engineCapacity();
            if (realmGet$engineCapacity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.engineCapacityColKey, rowIndex, realmGet$engineCapacity, false);
            }
            Integer realmGet$fuelType = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$fuelType();
            if (realmGet$fuelType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
            }
            String realmGet$mark = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$mark();
            if (realmGet$mark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markColKey, rowIndex, realmGet$mark, false);
            }
            String realmGet$model = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            }
            Integer realmGet$vehicleGroupId = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleGroupId();
            if (realmGet$vehicleGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleGroupIdColKey, rowIndex, realmGet$vehicleGroupId, false);
            }
            String realmGet$vehiclePlate = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehiclePlate();
            if (realmGet$vehiclePlate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehiclePlateColKey, rowIndex, realmGet$vehiclePlate, false);
            }
            String realmGet$vinCode = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vinCode();
            if (realmGet$vinCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vinCodeColKey, rowIndex, realmGet$vinCode, false);
            }
            Integer realmGet$yearMade = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$yearMade();
            if (realmGet$yearMade != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.yearMadeColKey, rowIndex, realmGet$yearMade, false);
            }
            Boolean realmGet$favorite = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$favorite();
            if (realmGet$favorite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favoriteColKey, rowIndex, realmGet$favorite, false);
            }
            Boolean realmGet$active = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, realmGet$active, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected, and every
     * property is written, nulls included, so the row ends up mirroring the object. Example: row 4
     * has mark "A"; inserting an unmanaged Vehicle with vehicleID 4 and mark null clears mark in
     * row 4.
     */
    public static long insertOrUpdate(Realm realm, Vehicle object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Vehicle.class);
        long tableNativePtr = table.getNativePtr();
        VehicleColumnInfo columnInfo = (VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class);
        long pkColumnKey = columnInfo.vehicleIDColKey;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
        }
        // Only a missing key creates a row; otherwise the found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
        }
        cache.put(object, rowIndex);
        String realmGet$category = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            // Null is written explicitly, unlike in insert, because a reused row may still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        Integer realmGet$engineCapacity = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$engineCapacity();
        if (realmGet$engineCapacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.engineCapacityColKey, rowIndex, realmGet$engineCapacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineCapacityColKey, rowIndex, false);
        }
        Integer realmGet$fuelType = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$fuelType();
        if (realmGet$fuelType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, false);
        }
        String realmGet$mark = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$mark();
        if (realmGet$mark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markColKey, rowIndex, realmGet$mark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markColKey, rowIndex, false);
        }
        String realmGet$model = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
        }
        Integer realmGet$vehicleGroupId = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleGroupId();
        if (realmGet$vehicleGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vehicleGroupIdColKey, rowIndex, realmGet$vehicleGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleGroupIdColKey, rowIndex, false);
        }
        String realmGet$vehiclePlate = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehiclePlate();
        if (realmGet$vehiclePlate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehiclePlateColKey, rowIndex, realmGet$vehiclePlate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehiclePlateColKey, rowIndex, false);
        }
        String realmGet$vinCode = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vinCode();
        if (realmGet$vinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinCodeColKey, rowIndex, realmGet$vinCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vinCodeColKey, rowIndex, false);
        }
        Integer realmGet$yearMade = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$yearMade();
        if (realmGet$yearMade != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.yearMadeColKey, rowIndex, realmGet$yearMade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearMadeColKey, rowIndex, false);
        }
        Boolean realmGet$favorite = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$favorite();
        if (realmGet$favorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favoriteColKey, rowIndex, realmGet$favorite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favoriteColKey, rowIndex, false);
        }
        Boolean realmGet$active = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table and column keys fetched once; the cache skips
     * instances already processed and managed same-path objects are recorded with their key
     * without being rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Vehicle.class);
        long tableNativePtr = table.getNativePtr();
        VehicleColumnInfo columnInfo = (VehicleColumnInfo) realm.getSchema().getColumnInfo(Vehicle.class);
        long pkColumnKey = columnInfo.vehicleIDColKey;
        Vehicle object = null;
        while (objects.hasNext()) {
            object = (Vehicle) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
            }
            // An existing row is overwritten rather than reported, so two objects with the same
            // vehicleID in one batch leave the later one's values in the row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleID());
            }
            cache.put(object, rowIndex);
            String realmGet$category = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                // Each column is either set or explicitly cleared, so no value from an earlier
                // state of the row survives.
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            Integer realmGet$engineCapacity = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$engineCapacity();
            if (realmGet$engineCapacity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.engineCapacityColKey, rowIndex, realmGet$engineCapacity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.engineCapacityColKey, rowIndex, false);
            }
            Integer realmGet$fuelType = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$fuelType();
            if (realmGet$fuelType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, false);
            }
            String realmGet$mark = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$mark();
            if (realmGet$mark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.markColKey, rowIndex, realmGet$mark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.markColKey, rowIndex, false);
            }
            String realmGet$model = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
            }
            Integer realmGet$vehicleGroupId = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehicleGroupId();
            if (realmGet$vehicleGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vehicleGroupIdColKey, rowIndex, realmGet$vehicleGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleGroupIdColKey, rowIndex, false);
            }
            String realmGet$vehiclePlate = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vehiclePlate();
            if (realmGet$vehiclePlate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehiclePlateColKey, rowIndex, realmGet$vehiclePlate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehiclePlateColKey, rowIndex, false);
            }
            String realmGet$vinCode = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$vinCode();
            if (realmGet$vinCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vinCodeColKey, rowIndex, realmGet$vinCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vinCodeColKey, rowIndex, false);
            }
            Integer realmGet$yearMade = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$yearMade();
            if (realmGet$yearMade != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.yearMadeColKey, rowIndex, realmGet$yearMade, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearMadeColKey, rowIndex, false);
            }
            Boolean realmGet$favorite = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$favorite();
            if (realmGet$favorite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favoriteColKey, rowIndex, realmGet$favorite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favoriteColKey, rowIndex, false);
            }
            Boolean realmGet$active = ((your_pack_harta_Objects_VehicleRealmProxyInterface) object).realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, realmGet$active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged Vehicle holding the current values. Returns null past maxDepth or for
     * null input. The cache maps each managed source to its copy and the shallowest depth it was
     * copied at: a hit at the same or a deeper depth returns the existing copy, a hit at a
     * shallower depth refills that same instance and records the new depth. Example: cached at
     * depth 2 and requested at depth 1, minDepth becomes 1 and the fields are copied again.
     */
    public static Vehicle createDetachedCopy(Vehicle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Vehicle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Vehicle();
            // Registered before the fields are filled, so a later lookup for the same source finds
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Vehicle)cachedObject.object;
            }
            unmanagedObject = (Vehicle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        your_pack_harta_Objects_VehicleRealmProxyInterface unmanagedCopy = (your_pack_harta_Objects_VehicleRealmProxyInterface) unmanagedObject;
        your_pack_harta_Objects_VehicleRealmProxyInterface realmSource = (your_pack_harta_Objects_VehicleRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$engineCapacity(realmSource.realmGet$engineCapacity());
        unmanagedCopy.realmSet$fuelType(realmSource.realmGet$fuelType());
        unmanagedCopy.realmSet$mark(realmSource.realmGet$mark());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$vehicleGroupId(realmSource.realmGet$vehicleGroupId());
        unmanagedCopy.realmSet$vehiclePlate(realmSource.realmGet$vehiclePlate());
        unmanagedCopy.realmSet$vinCode(realmSource.realmGet$vinCode());
        unmanagedCopy.realmSet$yearMade(realmSource.realmGet$yearMade());
        unmanagedCopy.realmSet$favorite(realmSource.realmGet$favorite());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        // unmanagedObject is a plain Vehicle created above or taken from the cache, so this call
        // does not reach this class's throwing realmSet$vehicleID.
        unmanagedCopy.realmSet$vehicleID(realmSource.realmGet$vehicleID());
        return unmanagedObject;
    }

    /**
     * Reads every property of newObject, the key included, into a builder and overwrites the
     * existing row through updateExistingTopLevelObject. The return value is the managed
     * realmObject that was passed in, not newObject, so callers keep working with the proxy bound
     * to the row.
     */
    static Vehicle update(Realm realm, VehicleColumnInfo columnInfo, Vehicle realmObject, Vehicle newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        your_pack_harta_Objects_VehicleRealmProxyInterface realmObjectTarget = (your_pack_harta_Objects_VehicleRealmProxyInterface) realmObject;
        your_pack_harta_Objects_VehicleRealmProxyInterface realmObjectSource = (your_pack_harta_Objects_VehicleRealmProxyInterface) newObject;
        Table table = realm.getTable(Vehicle.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addInteger(columnInfo.engineCapacityColKey, realmObjectSource.realmGet$engineCapacity());
        builder.addInteger(columnInfo.fuelTypeColKey, realmObjectSource.realmGet$fuelType());
        builder.addString(columnInfo.markColKey, realmObjectSource.realmGet$mark());
        builder.addString(columnInfo.modelColKey, realmObjectSource.realmGet$model());
        builder.addInteger(columnInfo.vehicleGroupIdColKey, realmObjectSource.realmGet$vehicleGroupId());
        builder.addString(columnInfo.vehiclePlateColKey, realmObjectSource.realmGet$vehiclePlate());
        builder.addString(columnInfo.vinCodeColKey, realmObjectSource.realmGet$vinCode());
        builder.addInteger(columnInfo.yearMadeColKey, realmObjectSource.realmGet$yearMade());
        builder.addBoolean(columnInfo.favoriteColKey, realmObjectSource.realmGet$favorite());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addInteger(columnInfo.vehicleIDColKey, realmObjectSource.realmGet$vehicleID());
        // Writes all collected columns into the row that has the same key; the key value itself is
        // the one already found by copyOrUpdate.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading any column.
     * Otherwise lists the twelve properties in schema order, for example Vehicle =
     * proxy[{category:null},{engineCapacity:1600},...]; each non-null getter runs twice, once for
     * the check and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Vehicle = proxy[");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineCapacity:");
        stringBuilder.append(realmGet$engineCapacity() != null ? realmGet$engineCapacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelType:");
        stringBuilder.append(realmGet$fuelType() != null ? realmGet$fuelType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mark:");
        stringBuilder.append(realmGet$mark() != null ? realmGet$mark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleGroupId:");
        stringBuilder.append(realmGet$vehicleGroupId() != null ? realmGet$vehicleGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehiclePlate:");
        stringBuilder.append(realmGet$vehiclePlate() != null ? realmGet$vehiclePlate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vinCode:");
        stringBuilder.append(realmGet$vinCode() != null ? realmGet$vinCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yearMade:");
        stringBuilder.append(realmGet$yearMade() != null ? realmGet$yearMade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favorite:");
        stringBuilder.append(realmGet$favorite() != null ? realmGet$favorite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleID:");
        stringBuilder.append(realmGet$vehicleID() != null ? realmGet$vehicleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to static helpers such as copyOrUpdate and insert, which use it to read
     * another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and object key, never from property values, so it stays
     * stable while fields change. The key is folded as rowIndex ^ (rowIndex >>> 32) so its high
     * bits count: key 1 gives 1, while key 4294967297 gives 4294967296, which becomes 0 after the
     * int cast.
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
     * Two proxies are equal only with the same class, realm path, frozen state, realm version,
     * table name and object key. Field values are not compared, so two rows with identical data
     * are unequal, and the same row seen through realms at different versions is unequal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain Vehicle is never equal to a proxy even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;
        your_pack_harta_Objects_VehicleRealmProxy aVehicle = (your_pack_harta_Objects_VehicleRealmProxy)o;
        // Reads the other proxy's realm directly; the checks below assume both proxies have been
        // bound.
        BaseRealm otherRealm = ((your_pack_harta_Objects_VehicleRealmProxy)o).proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the shared realms' version IDs, so equal paths and keys still differ when the
        // two realms sit at different versions.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicle.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVehicle.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same "Vehicle" name used for the table in VehicleColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Vehicle";
    }

    /**
     * Holds that name as a static final String constant, matching getSimpleClassName and the
     * schema name used throughout this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Vehicle";
    }
}
