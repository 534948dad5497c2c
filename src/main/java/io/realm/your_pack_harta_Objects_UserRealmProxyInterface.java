/*
 * Getter and setter pairs for the stored user record: login fields, loggedIn and save flags, id,
 * first and last name and languageId. UpdateActivity's logout sets loggedIn to false through this
 * interface inside a Realm transaction.
 */
package io.realm;

public interface your_pack_harta_Objects_UserRealmProxyInterface {
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$server();
    public void realmSet$server(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    /**
     * The Boolean wrapper means loggedIn, and save below, can be null as well as true or false.
     */
    public Boolean realmGet$loggedIn();
    public void realmSet$loggedIn(Boolean value);
    public Boolean realmGet$save();
    public void realmSet$save(Boolean value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$languageId();
    public void realmSet$languageId(String value);
}
