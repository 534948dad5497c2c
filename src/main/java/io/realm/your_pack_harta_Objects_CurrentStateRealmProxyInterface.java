package io.realm;

/**
 * Realm accessors for CurrentState. currentStateLanguageId tells which language
 * currentStateName is in.
 */
public interface your_pack_harta_Objects_CurrentStateRealmProxyInterface {
    public Integer realmGet$currentStateId();
    public void realmSet$currentStateId(Integer value);
    public Integer realmGet$currentStateLanguageId();
    public void realmSet$currentStateLanguageId(Integer value);
    public String realmGet$currentStateName();
    public void realmSet$currentStateName(String value);
}
