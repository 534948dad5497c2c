/*
 * Stand-in for Realm's io.realm.RealmObject (see Realm.java): the models' base class.
 */
package io.realm;

public abstract class RealmObject {

    boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }
}
