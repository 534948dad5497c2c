/*
 * Stand-in for Realm's io.realm.RealmResults (see Realm.java): the rows a query found, as a list.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E row : this) {
            Realm.table(row.getClass()).removeIf(stored -> stored == row);
            ((RealmObject) row).deleted = true;
        }
        clear();
        return true;
    }
}
