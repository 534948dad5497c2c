/*
 * Stand-in for Realm's io.realm.RealmQuery (see Realm.java): equalTo on a field by its Java name,
 * sort on one field, findFirst and findAll over the in-memory table of the model class.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Results here are a snapshot taken at findAll, while Realm's RealmResults update as the data
 * changes; the query never checks that its Realm is open or on its thread.
 */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return match(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return match(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return match(fieldName, value);
    }

    private RealmQuery<E> match(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable) Realm.get(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (Object row : Realm.table(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fields.size(); i++) {
                matches &= Objects.equals(Realm.get(fields.get(i), row), values.get(i));
            }
            if (matches) {
                results.add((E) row);
            }
        }
        if (order != null) {
            results.sort((Comparator<? super E>) order);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
