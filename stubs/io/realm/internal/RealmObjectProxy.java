/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy (see io/realm/Realm.java): the type the
 * generated proxies implement. The stand-in makes no proxies, so no model instance is one.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
