package your.pack.harta.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject{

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

    /**
     * These defaults mean a fresh object reads empty or false, never null. languageId defaults to
     * the string "2".
     */
    public User() {
        password = "";
        server = "";
        save = false;
        firstName = "";
        lastName = "";
        username = "";
        languageId = "2";
        loggedIn = false;
    }

}
