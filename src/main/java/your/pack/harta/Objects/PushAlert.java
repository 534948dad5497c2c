/*
 * Stores a push alert's message and date in Realm, both as plain strings.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;

public class PushAlert extends RealmObject {

    public String message;
    public String date;

    public PushAlert() {
    }

}
