/*
 * Shows the update screen with two buttons: one opens the app's store listing, the other logs the
 * user out and restarts at SplashActivity. Logout marks the stored User as logged out, clears the
 * data-loaded flags, asks the server to delete the push registration when notifications are on,
 * and for the isV3 flow resets the auth state and company info. The steps run in that order on the
 * UI thread before the activity finishes.
 */
package your.pack.harta;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import net.openid.appauth.AuthState;

import your.pack.harta.Objects.User;
import your.pack.harta.Utils.AuthStateManager;
import your.pack.harta.Utils.ServerAPI;

public class UpdateActivity extends Activity {
    Button updateBtn, logout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog);

        updateBtn = (Button) findViewById(R.id.updateBtn);
        logout = (Button)findViewById(R.id.logoutBtn);

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the listing URL lets Android choose which app opens it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=your.pack.harta&hl=ro"));
                startActivity(i);
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // logoff
                Realm realm = Realm.getDefaultInstance();
                // Only the first User is updated; when none is stored, findFirst returns null and
                // no transaction is opened.
                User user = realm.where(User.class).findFirst();
                if (user != null) {
                    realm.beginTransaction();
                    user.realmSet$loggedIn(false);
                    // copyToRealmOrUpdate writes the changed object back inside the open
                    // transaction.
                    realm.copyToRealmOrUpdate(user);
                    realm.commitTransaction();
                    realm.close();
                }
                // Both loaded flags are cleared whether or not a User was found.
                Prefs.putBoolean("dataByLangLoaded", false);
                Prefs.putBoolean("dataLoaded", false);

                // pushNotif defaults to true, so deregistration runs unless it was turned off.
                if (Prefs.getBoolean("pushNotif", true)) {
                    if (!Prefs.getString("regID", "").isEmpty()){
                        String regId = Prefs.getString("regID","");
                        Log.w("regId", regId);
                        // Quotes are stripped from the stored ID before it goes into the query
                        // string; for example "abc" with quotes becomes abc.
                        regId = regId.replace("\"", "");
                        String url = "";
                        // isV3 picks the path: notification/deleteRegistration without a leading
                        // slash, or /deleteRegistration otherwise.
                        if (Prefs.getBoolean("isV3",false))
                            url = "notification/deleteRegistration?registrationId=" + regId;
                        else
                            url = "/deleteRegistration?registrationId=" + regId;
                        ServerAPI.getInstance().request(url);
                        // The stored ID is cleared right after request is called, without checking
                        // any result.
                        Prefs.putString("regID", "");
                    }

                }

                if (Prefs.getBoolean("isV3",false)){
                    Prefs.putBoolean("showB2C",true);
                    AuthStateManager authStateManager = AuthStateManager.getInstance(UpdateActivity.this);
                    // A new AuthState holds no tokens, so replacing the stored one drops the
                    // current authorization.
                    authStateManager.replace(new AuthState());

                    //Delete subscription and company info
                    Prefs.putString("subscriptionName","");
                    Prefs.putString("companyName","");
                }

                // SplashActivity starts and this activity finishes, so back does not return to the
                // update screen.
                Intent intent = new Intent(UpdateActivity.this, SplashActivity.class);
                UpdateActivity.this.startActivity(intent);
                UpdateActivity.this.finish();
            }
        });
    }

    /**
     * Unlike TutorialActivity, back uses the default handling, which finishes this activity.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
}
