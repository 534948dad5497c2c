/*
 * Stores the app user's login and profile data in Realm under the primary key id: username,
 * password, server, name, language and the save and logged-in flags. The no-argument constructor
 * gives every field except id a non-null default, so a fresh User can be read without null checks
 * on those fields. id stays null until assigned. The realmGet$/realmSet$ methods serve Realm's
 * proxy access.
 */
package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.your_pack_harta_Objects_UserRealmProxyInterface;

public class User extends RealmObject implements your_pack_harta_Objects_UserRealmProxyInterface {

    @PrimaryKey
    public Integer id;
    public String password;
    public String server;
    public Boolean save;
    public String firstName;
    public String lastName;
    public String username;
    public String languageId;
    public Boolean loggedIn;

    public User() {
        password = "";
        server = "";
        // save and loggedIn start as false rather than null, so unboxing them on a fresh User
        // cannot throw.
        save = false;
        firstName = "";
        lastName = "";
        username = "";
        // languageId is a String defaulting to "2", while Language.languageId is an Integer.
        // Matching a User to a Language therefore needs a conversion between the two forms, such
        // as "2" to 2.
        languageId = "2";
        loggedIn = false;
    }

    @Override
    public Integer realmGet$id() { return id; }

    @Override
    public void realmSet$id(Integer id) { this.id = id; }

    @Override
    public String realmGet$password() { return password; }

    @Override
    public void realmSet$password(String password) { this.password = password; }

    @Override
    public String realmGet$server() { return server; }

    @Override
    public void realmSet$server(String server) { this.server = server; }

    @Override
    public Boolean realmGet$save() { return save; }

    @Override
    public void realmSet$save(Boolean save) { this.save = save; }

    @Override
    public String realmGet$firstName() { return firstName; }

    @Override
    public void realmSet$firstName(String firstName) { this.firstName = firstName; }

    @Override
    public String realmGet$lastName() { return lastName; }

    @Override
    public void realmSet$lastName(String lastName) { this.lastName = lastName; }

    @Override
    public String realmGet$username() { return username; }

    @Override
    public void realmSet$username(String username) { this.username = username; }

    @Override
    public String realmGet$languageId() { return languageId; }

    @Override
    public void realmSet$languageId(String languageId) { this.languageId = languageId; }

    @Override
    public Boolean realmGet$loggedIn() { return loggedIn; }

    @Override
    public void realmSet$loggedIn(Boolean loggedIn) { this.loggedIn = loggedIn; }
}
