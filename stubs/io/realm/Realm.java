/*
 * Stand-in for Realm's io.realm.Realm. Realm is served, but its core is a native library built for
 * Android devices that does not load under Robolectric. This keeps the app's model instances in
 * memory, one table a model class, one store a data folder of the app (kept while the app's data
 * is), with only the members the app calls. As in Realm, each thread has one instance, counted by
 * getDefaultInstance and close: the last close closes it, and a closed instance can't be used.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Unlike Realm, only close checks the calling thread here, and the objects handed back are the
 * stored instances themselves rather than managed proxies, so setting their fields changes the
 * store even outside a write transaction.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();
    private static Map<Class<?>, List<Object>> store;
    private static final ThreadLocal<Realm> instances = ThreadLocal.withInitial(Realm::new);
    // One write transaction at a time, as in Realm: another thread's beginTransaction waits for
    // the commit.
    private static final ReentrantLock writer = new ReentrantLock();

    private boolean inTransaction;
    private int references;
    private final Thread owner = Thread.currentThread();
    // What beginTransaction saw: each table's rows and each row's values, for cancelTransaction.
    private final Map<Class<?>, List<Object>> rowsBefore = new HashMap<>();
    private final Map<Object, Object[]> valuesBefore = new IdentityHashMap<>();

    public static synchronized void init(Context context) {
        store = stores.computeIfAbsent(context.getFilesDir().getAbsolutePath(), k -> new HashMap<>());
    }

    public static Realm getDefaultInstance() {
        if (store == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        }
        Realm realm = instances.get();
        realm.references++;
        return realm;
    }

    private void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    static synchronized List<Object> table(Class<?> clazz) {
        return store.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        checkOpen();
        writer.lock();
        inTransaction = true;
        synchronized (Realm.class) {
            for (Map.Entry<Class<?>, List<Object>> table : store.entrySet()) {
                rowsBefore.put(table.getKey(), new ArrayList<>(table.getValue()));
                List<Field> fields = fields(table.getKey());
                for (Object row : table.getValue()) {
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), row);
                    }
                    valuesBefore.put(row, values);
                }
            }
        }
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        endTransaction();
    }

    /** Undoes the transaction's changes: each table gets back its rows, and each row its values. */
    public void cancelTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        synchronized (Realm.class) {
            store.keySet().retainAll(rowsBefore.keySet());
            for (Map.Entry<Class<?>, List<Object>> table : rowsBefore.entrySet()) {
                List<Object> rows = table(table.getKey());
                rows.clear();
                rows.addAll(table.getValue());
            }
            for (Map.Entry<Object, Object[]> row : valuesBefore.entrySet()) {
                List<Field> fields = fields(row.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), row.getKey(), row.getValue()[i]);
                }
                ((RealmObject) row.getKey()).deleted = false;
            }
        }
        endTransaction();
    }

    private void endTransaction() {
        rowsBefore.clear();
        valuesBefore.clear();
        inTransaction = false;
        writer.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Realm runs the transaction on a background thread; here it runs on the calling thread before
     * this returns, and only the callbacks are posted to that thread's looper.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Handler handler = new Handler(Looper.myLooper());
        Realm realm = new Realm();
        realm.references = 1;
        try {
            realm.beginTransaction();
            transaction.execute(realm);
            realm.commitTransaction();
            handler.post(onSuccess::onSuccess);
        } catch (RuntimeException e) {
            handler.post(() -> onError.onError(e));
        }
    }

    public <E> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    public <E> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        ArrayList<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E> E copyFromRealm(E object) {
        // Realm throws IllegalArgumentException for an object it does not manage; this stub copies
        // any object it is given.
        if (object == null) {
            return null;
        }
        E copy = (E) newInstance(object.getClass());
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            set(field, copy, value instanceof RealmObject ? copyFromRealm(value) : value);
        }
        return copy;
    }

    /**
     * Realm refuses this outside a write transaction; this stub clears the table without one.
     */
    public void delete(Class<?> clazz) {
        checkOpen();
        List<Object> rows = table(clazz);
        for (Object row : rows) {
            ((RealmObject) row).deleted = true;
        }
        rows.clear();
    }

    public void close() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
        if (references > 0 && --references == 0) {
            if (inTransaction) {
                cancelTransaction();
            }
            if (instances.get() == this) {
                instances.remove();
            }
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    /** Stores a copy of a new object (and of the objects it links to), or updates the stored row with its primary key. */
    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update) {
        // Realm throws IllegalArgumentException for a null object and IllegalStateException
        // outside a write transaction; this stub returns null and writes without a transaction.
        checkOpen();
        if (object == null) {
            return null;
        }
        Class<?> clazz = object.getClass();
        List<Object> rows = table(clazz);
        Object target = null;
        for (Object row : rows) {
            if (row == object) {
                target = row;
            }
        }
        Field key = primaryKey(clazz);
        // For a class with no @PrimaryKey, copyToRealmOrUpdate adds a new row here, where Realm
        // throws IllegalArgumentException.
        if (target == null && key != null) {
            Object id = get(key, object);
            for (Object row : rows) {
                if (id != null && id.equals(get(key, row))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id);
                    }
                    target = row;
                }
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            set(field, target, value instanceof RealmObject ? copyIn(value, update) : value);
        }
        if (isNew) {
            rows.add(target);
        }
        return (E) target;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
