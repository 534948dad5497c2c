/*
 * Shows the settings screen and saves each toggle to preferences as soon as it changes. The
 * account rows depend on the isV3 preference. In that mode the email is read from the stored auth
 * token and the server row is hidden; otherwise username and server come from the first User
 * stored in Realm. The push switch adds or removes the device's push registration through
 * ServerAPI, and turning off show-all rewrites the Trips, Reports and Alerts filters to the active
 * vehicles. A Realm instance is opened in onCreateView and closed in onDestroyView.
 */
package your.pack.harta.Settings;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.auth0.android.jwt.JWT;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Locale;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class SettingsFragment extends Fragment {

    RelativeLayout pushDetailsLay, userLay, versionLay;
    LinearLayout serverLay;
    Switch pushBtn, soundBtn, showActive;
    /**
     * Starting values read from preferences: push and sound default to on, and show-all to off,
     * when never saved.
     */
    Boolean push, pushSound, showBool;
    User user;
    Realm realm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.settings_fragment, container, false);
        // Opened per view and closed in onDestroyView. updateFilter uses this same instance, so it
        // must only run while the view exists.
        realm = Realm.getDefaultInstance();

        pushDetailsLay = rootView.findViewById(R.id.pushDetailsLay);
        serverLay = rootView.findViewById(R.id.serverLay);
        userLay = rootView.findViewById(R.id.userLay);
        versionLay = rootView.findViewById(R.id.versionLay);

        TextView version = rootView.findViewById(R.id.versionTxt);
        // The version label is a fixed string, not read from the build.
        version.setText("3.24");

        TextView serv = rootView.findViewById(R.id.serverTxt);
        user = realm.where(User.class).findFirst();
        TextView usern = rootView.findViewById(R.id.userTxt);

        if (Prefs.getBoolean("isV3", false)) {
            // The displayed user is the email claim of the token saved under authToken.
            JWT jwt = new JWT(Prefs.getString("authToken", ""));
            String user = jwt.getClaim("email").asString();
            usern.setText(user);
            serverLay.setVisibility(View.GONE);
            // The gray background moves between the user and version rows depending on whether the
            // server row is visible.
            userLay.setBackgroundColor(Color.TRANSPARENT);
            versionLay.setBackgroundColor(getResources().getColor(R.color.top_gray));
        } else {
            // Non-V3 mode expects at least one User in Realm, since the findFirst result is
            // dereferenced here.
            usern.setText(user.realmGet$username());
            serverLay.setVisibility(View.VISIBLE);
            serv.setText(user.realmGet$server());
            versionLay.setBackgroundColor(Color.TRANSPARENT);
            userLay.setBackgroundColor(getResources().getColor(R.color.top_gray));
        }

        TextView lang = rootView.findViewById(R.id.langTxt);
        // The code starts as "2" for Romanian and becomes "1" for any language code not containing
        // "ro", so exactly one label is set below.
        String language = "2";

        if (!Locale.getDefault().getLanguage().contains("ro")) {
            language = "1";
        }
        if (language.equals("2")) {
            lang.setText("Romana");
        } else if (language.equals("1")) {
            lang.setText("English");
        }

        push = Prefs.getBoolean("pushNotif", true);
        pushSound = Prefs.getBoolean("pushSound", true);
        showBool = Prefs.getBoolean("showAll", false);

        pushBtn = rootView.findViewById(R.id.pushBtn);
        soundBtn = rootView.findViewById(R.id.soundBtn);
        showActive = rootView.findViewById(R.id.showActive);
        // Initial states are set before the listeners are attached, so these setChecked calls
        // trigger no registration or filter update.
        pushBtn.setChecked(push);
        // Push details are hidden when push starts off, matching what the listener does when push
        // is switched off.
        if (!push) {
            pushDetailsLay.setVisibility(View.GONE);
        }
        soundBtn.setChecked(pushSound);
        showActive.setChecked(showBool);

        pushBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning push on requests a new registration and shows the details; turning it
                // off deletes the stored registration, then hides them.
                if (isChecked) {
                    getToken();
                    Prefs.putBoolean("pushNotif", true);
                    pushDetailsLay.setVisibility(View.VISIBLE);
                } else {
                    delete();
                    pushDetailsLay.setVisibility(View.GONE);
                    Prefs.putBoolean("pushNotif", false);
                }
            }
        });

        soundBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.putBoolean("pushSound", isChecked);
            }
        });

        showActive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.putBoolean("showAll", isChecked);
                // Only switching show-all off rewrites the filters; switching it on just saves the
                // flag.
                if (!isChecked)
                    updateFilter();
            }
        });

        return rootView;
    }

    private void delete() {
        String regID = Prefs.getString("regID", "");
        Log.w("regId", regID);
        // Double quotes are stripped from the stored ID, so a saved value "\"abc\"" goes into the
        // query as abc.
        regID = regID.replace("\"", "");
        String url;
        // V3 takes the path without a leading slash, the other mode with one.
        if (Prefs.getBoolean("isV3", false))
            url = "notification/deleteRegistration?registrationId=" + regID;
        else
            url = "/deleteRegistration?registrationId=" + regID;
        ServerAPI.getInstance().request(url);
        // The stored ID is cleared once the delete request has been issued.
        Prefs.putString("regID", "");
    }

    private void getToken() {
        ServerAPI.getInstance().createReg();
    }

    public void updateFilter() {
        // Only active vehicles are queried, so the loop's own active check keeps all of them.
        // Their IDs are joined with a trailing comma: vehicles 5 and 9 give "5,9,".
        RealmResults<Vehicle> vehicle = realm.where(Vehicle.class).equalTo("active", true).findAll();
        Vehicle v = null;
        if (vehicle.size() > 0)
            v = vehicle.first();
        String active = "";
        for (int i = 0; i < vehicle.size(); i++) {
            Vehicle vh = vehicle.get(i);
            if (vh.realmGet$active())
                active = active.concat(vh.realmGet$vehicleID() + ",");
        }
        // The string is non-empty only when at least one vehicle was found, so v is set inside
        // this branch. Deleting the last character turns "5,9," into "5,9".
        if (!active.isEmpty()) {
            StringBuilder sb = new StringBuilder(active);
            sb.deleteCharAt(active.length() - 1);
            active = sb.toString();

            Filter f2 = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
            // A transaction opens only when none is running and is then committed, so each filter
            // is saved in its own transaction.
            if (!realm.isInTransaction())
                realm.beginTransaction();
            // Trips and Reports filters get the first active vehicle and group 0, while the Alerts
            // filter below gets the whole comma-joined list.
            f2.realmSet$vehicleID(v.realmGet$vehicleID());
            f2.realmSet$groupID(0);
            realm.copyToRealmOrUpdate(f2);
            realm.commitTransaction();

            Filter f3 = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
            if (!realm.isInTransaction())
                realm.beginTransaction();
            f3.realmSet$vehicleID(v.realmGet$vehicleID());
            f3.realmSet$groupID(0);
            realm.copyToRealmOrUpdate(f3);
            realm.commitTransaction();

            Filter f4 = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();
            if (!realm.isInTransaction())
                realm.beginTransaction();
            f4.realmSet$vehicles(active);
            f4.realmSet$groupID(0);
            realm.copyToRealmOrUpdate(f4);
            realm.commitTransaction();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView, skipping the close when it is missing or
        // already closed.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

}
