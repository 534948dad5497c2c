package your.pack.harta.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Keeps the AppAuth state across launches, in its own JSON form in a private SharedPreferences
 * file. One instance serves the application, so every screen and ServerAPI see the same state.
 */
public class AuthStateManager {
    private static final String PREFS_NAME = "AuthState";
    private static final String KEY_STATE = "state";
    private static AuthStateManager instance;

    private final Context context;
    private final SharedPreferences prefs;
    private AuthState current;

    private AuthStateManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AuthStateManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AuthStateManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The stored state, read once; an empty AuthState when nothing (or nothing readable) is stored.
     */
    public synchronized AuthState getCurrent() {
        if (current == null) {
            current = new AuthState();
            String json = prefs.getString(KEY_STATE, null);
            if (json != null) {
                try {
                    current = AuthState.jsonDeserialize(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return current;
    }

    public synchronized void replace(AuthState state) {
        current = state;
        prefs.edit().putString(KEY_STATE, state.jsonSerializeString()).commit();
    }

    public synchronized void updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        replace(state);
    }

    /**
     * Also called with a null response when the refresh failed: AuthState then keeps the error.
     */
    public synchronized void updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        replace(state);
    }
}
