/*
 * Entry screen that decides how the user signs in and where the app goes next. It supports two
 * sign-in paths, picked by the "isV3" preference. The first is a legacy login that posts the
 * stored User's credentials through the ServerAPI singleton. The second is an OAuth
 * authorization-code flow (AppAuth) against a demo or live tenant. The activity registers itself
 * as ServerAPI's login and update delegate. A successful login therefore leads to a
 * version-compatibility request, and needToUpdate then routes to the tutorial, main or update
 * screen. Switching between the two paths wipes cached Realm data, and many decisions hang on
 * shared Prefs flags.
 */
package your.pack.harta;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.net.URL;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Interfaces.LoginDelegate;
import your.pack.harta.Interfaces.UpdateDelegate;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.TrackEvent;
import your.pack.harta.Objects.TrackPosition;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.SelectCustomer.SelectCompanyActivity;
import your.pack.harta.Utils.AuthStateManager;
import your.pack.harta.Utils.ServerAPI;

/**
 * Receives ServerAPI's login and version-check callbacks; each outcome either shows an alert and
 * keeps the user here, or starts the next screen and finishes this one.
 */
public class SplashActivity extends Activity implements LoginDelegate, UpdateDelegate {

    /**
     * Forwarded to MainActivity; falls back to "LiveFleetFragment" when the launching intent does
     * not carry it.
     */
    String fragmentName;
    public static int HTTP = 1;
    public static int WWW = 2;

    Realm realm;

    private int longClickDuration = 2000;
    Handler longTouchHandler = new Handler();
    Button loginBtn;
    ImageView logoImg;
    Snackbar snackbar;
    User user;
    ProgressDialog progressDialog;
    /**
     * Logo taps counted toward enabling demo mode; it is reset only when demo mode is switched
     * off.
     */
    int count = 0;
    Boolean permissions;
    TextView demoLabel;
    String urlText;
    /**
     * Read from the launching intent's "alertId" extra (0 when absent) and handed to MainActivity
     * under the key "alertID".
     */
    int alertId = 0;
    String tokenInfo = "";
    TextView demoBtn;
    TextView switchV3Btn;
    /**
     * Records the environment of the last OAuth attempt made from this screen.
     */
    boolean isDemoV3 = false;

    LinearLayout newVer;
    TextView webBtn;

    CheckBox remeberDataCheckBox;
    TextView registerTxt;
    TextView remeberDataTxt;

    /**
     * Request code matched in onRequestPermissionsResult to recognise the location permission
     * answer.
     */
    private static final int PERMISSION_REQUEST_LOCATION = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Platform.loadPlatformComponent(new AndroidPlatformComponent());
        realm = Realm.getDefaultInstance();
        // The singleton keeps a reference to this activity until another screen replaces it.
        ServerAPI.getInstance().updateDelegate = this;
        ServerAPI.getInstance().loginDelegate = this;

        updateFiltersDate();

        // The endpoints follow "isDemoSelected", the environment stored by the last
        // doAuthorization call, so a refresh on relaunch talks to the same tenant.
        mAuthStateManager = AuthStateManager.getInstance(this);
        Uri authorizationEndpoint;
        Uri tokenEndpoint;
        if (Prefs.getBoolean("isDemoSelected", false)) {
            authorizationEndpoint = Uri.parse("https://demoauth.fleetmark.example/demo-tenant/B2C_1A_signin_only/oauth2/v2.0/authorize");
            tokenEndpoint = Uri.parse("https://demoauth.fleetmark.example/demo-tenant/B2C_1A_signin_only/oauth2/v2.0/token");
        } else {
            authorizationEndpoint = Uri.parse("https://liveauth.fleetmark.example/live-tenant/B2C_1A_signin_only/oauth2/v2.0/authorize");
            tokenEndpoint = Uri.parse("https://liveauth.fleetmark.example/live-tenant/B2C_1A_signin_only/oauth2/v2.0/token");
        }
        serviceConfig =
                new AuthorizationServiceConfiguration(
                        authorizationEndpoint,
                        tokenEndpoint
                );
        authState = new AuthState(serviceConfig);
        // "newConfig" defaults to true. On the very first launch the persisted state is therefore
        // replaced by a fresh, unauthorized one; later launches keep whatever AuthStateManager has
        // stored.
        if (Prefs.getBoolean("newConfig", true)) {
            mAuthStateManager.replace(authState);
            Prefs.putBoolean("newConfig",false);
        }
        if (mAuthStateManager.getCurrent().isAuthorized()) {
            Log.w("mAuthStateManager", "isAuthorized");
        }
        Intent intent = getIntent();
        fragmentName = intent.getStringExtra("fragmentName");
        if (fragmentName == null) {
            fragmentName = "LiveFleetFragment";
        }
        alertId = intent.getIntExtra("alertId",0);
        // Group 0 is the catch-all group; each launch rewrites its name with the current localized
        // string.
        Group allGroup = realm.where(Group.class).equalTo("groupID", 0).findFirst();
        if (allGroup != null) {
            // A transaction is opened only when none is active, but the commit always runs,
            // closing either one.
            if (!realm.isInTransaction())
                realm.beginTransaction();
            allGroup.realmSet$groupName(getResources().getString(R.string.all));
            realm.copyToRealmOrUpdate(allGroup);
            realm.commitTransaction();
        }

        newVer = findViewById(R.id.newVer);

        getToken();

        // Non-cancelable; it is shown while a request is in flight and dismissed or hidden by the
        // delegate callbacks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Fleetmark Vehicle Tracking");
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        // The first stored User, or null when no credentials were ever saved.
        user = realm.where(User.class).findFirst();

        demoLabel = findViewById(R.id.demoLabel);
        // Tapping the logo five times turns demo mode on; one more tap turns it off
        findViewById(R.id.logoBtn).setOnClickListener((View v) -> {
            Log.w("click", "action");
            if (Prefs.getBoolean("isDemo",false)) {
                Prefs.putBoolean("isDemo",false);
                count = 0;
                demoLabel.setVisibility(View.GONE);
            } else {
                count++;
                if (count >= 5) {
                    Prefs.putBoolean("isDemo",true);
                    demoLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        // The button stays disabled until onActivityResult re-enables it, so a second tap cannot
        // launch another authorization. The tap-based "isDemo" flag becomes the chosen
        // environment.
        findViewById(R.id.newVer).setOnClickListener((View v) -> {
            newVer.setEnabled(false);
            doAuthorization(Prefs.getBoolean("isDemo",false));
        });
        // Opens the Login activity for the credentials-based path.
        findViewById(R.id.oldVer).setOnClickListener((View v) -> {
            Intent i = new Intent(this,Login.class);
            startActivity(i);
        });

        demoLabel.setVisibility(Prefs.getBoolean("isDemo",false) ? View.VISIBLE : View.GONE);

        // The V3 path covers three cases. A pending one-shot "showB2C" request relaunches
        // authorization. An authorized state is either refreshed or used straight away for the
        // version check. An unauthorized state simply leaves the user on this screen.
        if (Prefs.getBoolean("isV3",false)) {
            Log.w("showB2C", Prefs.getBoolean("showB2C",false) + "");
            if (Prefs.getBoolean("showB2C",false)) {
                newVer.setEnabled(false);
                Log.w("enter", "on this1");
                // Cleared before the delayed call so that the relaunch happens only once per
                // request.
                Prefs.putBoolean("showB2C", false);
                Handler handler = new Handler(Looper.getMainLooper());
                // The 200 ms delay on the main looper lets onCreate finish before the
                // browser-based authorization starts.
                handler.postDelayed(() -> {
                    doAuthorization(Prefs.getBoolean("isDemoSelected",false));
                }, 200);
            } else {
                if (mAuthStateManager.getCurrent().isAuthorized() ) {
                    if(mAuthStateManager.getCurrent().getNeedsTokenRefresh()){
                        Log.w("auth", "getNeedsTokenRefresh");
                        // A refresh is attempted only once "RealtimeApiUrl" is known, because
                        // getRefreshToken builds the SignalR URL from it.
                        if (!Prefs.getString("RealtimeApiUrl", "").isEmpty()) {
                            Log.w("auth", "getNeedsTokenRefresh ok");
                            getRefreshToken();
                        }
                    } else if(mAuthStateManager.getCurrent().getAccessToken() != null) {
                        progressDialog.show();
                        // V3 endpoints are given without a leading slash, unlike the legacy ones;
                        // the answer arrives in needToUpdate or needToUpdateError.
                        ServerAPI.getInstance().request("General/versionCompatibility?platform=android&version=3.24");
                    }
                }
            }
        } else {
            // Legacy path: a saved, logged-in user is logged in automatically. An unsaved user has
            // their push registration removed. A null user leaves the screen idle.
            if (user != null) {
                if (user.realmGet$save()) {
                    if (user.realmGet$loggedIn()) {
                        initiateLogin();
                    }
                } else {
                    deleteRegistration();
                }
            }
        }
    }
    /**
     * Expects the user field to be set; onCreate calls it only when a User exists.
     */
    public void initiateLogin(){

        if (Prefs.getBoolean("isV3",false)) {
            // Runs before "isV3" is cleared, so deleteAllData still sees true and uses the
            // "notification/" deregistration path.
            deleteAllData();
        }
        Prefs.putBoolean("isV3",false);

        if (!isOnline()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Vehicle Tracking")
                    .setContentText(getString(R.string.no_internet))
                    .setConfirmText("Ok")
                    .show();
        } else {
            // Collects one localized line per problem; the request is sent only when this stays
            // empty.
            String dataToReview = "";

            urlText = user.realmGet$server();
            if (urlText.isEmpty()) {
                dataToReview = dataToReview + getString(R.string.server_login)+" \n";
            }
            String username = user.realmGet$username();
            if (username.isEmpty()) {
                dataToReview = dataToReview + getString(R.string.username_login) + "  \n";
            }
            String password = user.realmGet$password();
            if (password.isEmpty()) {
                dataToReview = dataToReview + getString(R.string.password_login) + " \n";
            }
            try {
                URL u = new URL(urlText);
                Log.w("urlTest", u.getHost());
                Log.w("urlTest", u.getPath());
                Log.w("urlTest", u.getProtocol());
                String path = u.getPath();
                // For a path of length 0 or 1, such as "" or "/", the check yields "" and the path
                // is used unchanged.
                String result = path.length() > 1 ? String.valueOf(path.charAt(1)) : "";
                // A path whose first segment starts with "m" loses its leading slash
                if (result.equals("m")) {
                    StringBuilder sb = new StringBuilder(path);
                    sb.deleteCharAt(0);
                    path = sb.toString();
                }
                urlText = "https://" + u.getHost() + path;
                String BaseUrl = "https://" + u.getHost() + "/_layouts/15" + path + "/WebApi";
                String BaseUrlR = "https://" + u.getHost() + "/_layouts/15" + path;
                Prefs.putString("SignalR_URL", BaseUrlR);
                Prefs.putString("BaseURL", BaseUrl);
                Log.w("BASEUrl", BaseUrl);
                Log.w("BASEUrlR", BaseUrlR);
            } catch (Exception e) {
                e.printStackTrace();
                dataToReview = dataToReview + getString(R.string.format_url);
            }

            if (dataToReview.isEmpty()) {

                JSONObject postParams = new JSONObject();
                try {
                    postParams.put("username",user.realmGet$username());
                    postParams.put("password",user.realmGet$password());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // One of the two load flags is cleared per login so data is fetched again
                // afterwards. After this block "dataByLangLoaded" is false in every case, while
                // "dataLoaded" is cleared only when "dataByLangLoaded" was already false.
                if (!Prefs.getBoolean("dataByLangLoaded", false)) {
                    Prefs.putBoolean("dataLoaded", false);
                } else {
                    Prefs.putBoolean("dataByLangLoaded", false);
                }
                Log.w("dataByLangLoadedLogin", Prefs.getBoolean("dataByLangLoaded", false) + "");
                Log.w("dataLoadedLogin", Prefs.getBoolean("dataLoaded", false) + "");
                // Uses the BaseURL stored just above; the outcome arrives in loginOK, loginError
                // or loginNoConnectionError.
                ServerAPI.getInstance().requestLogin(MessageFormat.format("{0}/Authenticate.ashx", Prefs.getString("BaseURL", "")), postParams);
                    progressDialog.show();
            } else {
                showLoginError(dataToReview);
            }
        }

    }

    /**
     * Runs only when push notifications are enabled (the default) and a registration id is stored.
     * Quotes are stripped from the id, and the id is forgotten locally as soon as the request is
     * issued, whatever the server answers.
     */
    public void deleteRegistration() {
        if (Prefs.getBoolean("pushNotif",true) && !Prefs.getString("regID","").isEmpty()) {
            String regId = Prefs.getString("regID","");
            Log.w("regId", regId);
            regId = regId.replace("\"", "");
            String request;
            if (Prefs.getBoolean("isV3", false))
                request = "notification/deleteRegistration?registrationId="+regId;
            else
                request = "/deleteRegistration?registrationId="+regId;
            ServerAPI.getInstance().request(request);
            Prefs.putString("regID","");
        }
    }

    /**
     * Takes a View so it can be bound as an XML onClick handler.
     */
    public void goToWebsite(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://fleetmark.example"));
        startActivity(intent);
    }

    public void showLoginError(String error) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.enter_valid_data))
                .setContentText(error)
                .setConfirmText("Ok")
                .show();
    }


    private boolean isValidUrl(String url) /* Validate URL */
    {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        if(m.matches()){
            return true;
        }
        return false;
    }

    /**
     * Dismissing can throw once the window is gone, hence the guard; the legacy version check
     * follows.
     */
    @Override
    public void loginOK() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getUpdateStatus();
    }

    @Override
    public void loginError() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Skips the dialog when the activity is already closing, since it could not be attached to
        // a window.
        if (!isFinishing()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Vehicle Tracking")
                    .setContentText(getString(R.string.invalid_user))
                    .setConfirmText("Ok")
                    .show();
        }
    }

    @Override
    public void loginNoConnectionError() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Vehicle Tracking")
                .setContentText(getString(R.string.login_ssl_error))
                .setConfirmText("Ok")
                .show();
    }

    @Override
    public void loginErrorAlert() {

    }

    /**
     * The action opens the system app-details settings page for this package so the user can grant
     * the permission there.
     */
    private void permissionDeniedSnackbar(String message) {
        snackbar = Snackbar.make(findViewById(R.id.container),
                message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(getResources().getString(R.string.settings), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",
                        getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        if (!snackbar.isShown()) {
            snackbar.show();
        }


    }


    /**
     * Both location permissions are requested together when either one is missing; the answer
     * comes back in onRequestPermissionsResult.
     */
    public void checkPermissions() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_LOCATION);
        }

    }

    private boolean needToCheckPermission() {
        // True from API 23 on, where permissions are granted at runtime.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            // Only the first result is inspected, and an empty result array (a cancelled dialog)
            // also counts as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                permissionDeniedSnackbar("Go to settings for permission");
            }
        }

    }

    @Override
    public void needToUpdate(boolean isLast) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isLast) {
            if (Prefs.getBoolean("showIntro",true)) {
                Intent intent = new Intent(SplashActivity.this, TutorialActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                Log.w("fragName", "" + fragmentName + "id: " + alertId);
                intent.putExtra("fragmentName",fragmentName);
                intent.putExtra("alertID", alertId);
                startActivity(intent);
                finish();
            }
        } else {
            Intent updateScreen = new Intent(SplashActivity.this, UpdateActivity.class);
            startActivity(updateScreen);
            finish();
        }
    }

    @Override
    public void needToUpdateError() {
        try {
            progressDialog.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Vehicle Tracking")
                .setContentText("There was an error!")
                .setConfirmText("Ok")
                .show();
    }

    /**
     * Resets the Reports, Trips and Alerts filters to cover today, skipping any filter that does
     * not exist. It opens a transaction without checking, so no transaction may be active when it
     * is called.
     */
    public void updateFiltersDate(){
        realm.beginTransaction();
        Filter reportsFilter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
        if (reportsFilter != null) {
            reportsFilter.realmSet$startDate(todayStart());
            reportsFilter.realmSet$endDate(todayEnd());
            realm.copyToRealmOrUpdate(reportsFilter);
        }
        Filter tripFilter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
        if (tripFilter != null) {
            tripFilter.realmSet$startDate(todayStart());
            tripFilter.realmSet$endDate(todayEnd());
            realm.copyToRealmOrUpdate(tripFilter);
        }
        Filter alertFilter = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();
        if (alertFilter != null) {
            alertFilter.realmSet$startDate(todayStart());
            alertFilter.realmSet$endDate(todayEnd());
            realm.copyToRealmOrUpdate(alertFilter);
        }
        realm.commitTransaction();
    }

    /**
     * Formats the current time, parses it back and zeroes the hour, minute and second. Example: a
     * time of 143510 becomes 000000 after the same yyyyMMdd prefix. Returns "" if parsing fails.
     */
    public String todayStart(){
        Calendar now = Calendar.getInstance();


        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date time = now.getTime();
        String nowdate = sdf.format(time);
        try {
            Date date = sdf.parse(nowdate);
            date.setHours(0);
            date.setMinutes(0);
            date.setSeconds(0);
            nowdate = sdf.format(date);
            Log.w("nowdate", nowdate);
            return  nowdate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same round trip as todayStart, but the time part becomes 235959, so start and end bound a
     * whole day.
     */
    public String todayEnd(){
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date time = now.getTime();
        String nowdate = sdf.format(time);
        try {
            Date date = sdf.parse(nowdate);
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);
            nowdate = sdf.format(date);
            Log.w("nowdate", nowdate);
            return nowdate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void getToken() {
        // May be null while the Firebase token is not yet available; the stored "token" is then
        // left unchanged.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if (refreshedToken != null) {
            Log.d("token", "Ref " + refreshedToken);
            Prefs.putString("token",refreshedToken);
        }
    }

    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connectivity; connecting also counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if(netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    public void showInfo(View view) {
        Toast.makeText(this, getString(R.string.info_text_url), Toast.LENGTH_LONG).show();
    }

    /**
     * The legacy version check, with a leading slash; the result arrives in needToUpdate or
     * needToUpdateError.
     */
    public void getUpdateStatus() {
        progressDialog.show();
        ServerAPI.getInstance().request("/versionCompatibility?platform=android&version=3.24");
    }


    /**
     * Created lazily by doAuthorization or getRefreshToken and disposed in onDestroy.
     */
    AuthorizationService authService;
    private AuthStateManager mAuthStateManager;
    /**
     * Local copy updated alongside the persisted state in AuthStateManager; the token callbacks
     * update both.
     */
    AuthState authState;
    /**
     * Request code that onActivityResult uses to recognise the authorization result.
     */
    private static int OAuthReq = 4;
    AuthorizationServiceConfiguration serviceConfig;
    private long then;
    /**
     * Stores the chosen environment and wipes cached data when switching from the legacy path.
     * That wipe runs while "isV3" is still false, so deregistration uses the legacy path. The
     * scopes ask for an ID token and, through offline_access, a refresh token that getRefreshToken
     * relies on. The "login" prompt forces the sign-in form even with an existing session.
     */
    private void doAuthorization(boolean isDemo){
        isDemoV3 = isDemo;
        Prefs.putBoolean("isDemoSelected", isDemo);
        if (!Prefs.getBoolean("isV3",false)) {
            deleteAllData();
        }
        Prefs.putBoolean("isV3",true);
        Uri authorizationEndpoint;
        Uri tokenEndpoint;
        if (isDemo) {
            authorizationEndpoint = Uri.parse("https://demoauth.fleetmark.example/demo-tenant/B2C_1A_signin_only/oauth2/v2.0/authorize");
            tokenEndpoint = Uri.parse("https://demoauth.fleetmark.example/demo-tenant/B2C_1A_signin_only/oauth2/v2.0/token");
        } else {
            authorizationEndpoint = Uri.parse("https://liveauth.fleetmark.example/live-tenant/B2C_1A_signin_only/oauth2/v2.0/authorize");
            tokenEndpoint = Uri.parse("https://liveauth.fleetmark.example/live-tenant/B2C_1A_signin_only/oauth2/v2.0/token");
        }
        serviceConfig =
                new AuthorizationServiceConfiguration(
                        authorizationEndpoint,
                        tokenEndpoint
                );
        authState = new AuthState(serviceConfig);
        if (Prefs.getBoolean("newConfig", true)) {
            mAuthStateManager.replace(authState);
            Prefs.putBoolean("newConfig",false);
        }
        List<String> scopeList = new ArrayList<>();
        scopeList.add("openid");
        scopeList.add("offline_access");
        if (isDemo) {
            scopeList.add("https://fleetmarkdemo.example/demo-api/demo.read");
        } else {
            scopeList.add("https://fleetmarklive.example/live-api/demo.read");
        }
        Log.w("scopes", scopeList.toString());
        String clientId;
        String redirectUri;
        if (isDemo) {
            clientId = "DEMO_CLIENT_ID";
            redirectUri = "your.pack.harta://oauth2redirect/example-provider";
        } else {
            clientId = "LIVE_CLIENT_ID";
            redirectUri = "your.pack.harta://oauth2redirect/example-provider";
        }

        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        serviceConfig,
                        clientId,
                        "code",
                        Uri.parse(redirectUri));
        authRequestBuilder.setScopes(scopeList);
        authRequestBuilder.setPrompt("login");
        AuthorizationRequest authRequest = authRequestBuilder.build();
        Log.w("scopesGet",authRequest.getScopeSet().toString());
        if (authService == null) {
            authService = new AuthorizationService(this);
        }
        // The browser-based result comes back in onActivityResult under OAuthReq.
        Intent intent = authService.getAuthorizationRequestIntent(authRequest);
        startActivityForResult(intent, OAuthReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        newVer.setEnabled(true);
        if (requestCode == OAuthReq) {
            if (data == null) {
                return;
            }
            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
            AuthorizationException ex = AuthorizationException.fromIntent(data);
            if (ex != null) {
                Log.e("TAG", "failed to fetch configuration");
                return;
            }

            if (response != null) {
                // The authorization code is recorded in both the persisted and local state before
                // being exchanged for tokens asynchronously.
                mAuthStateManager.updateAfterAuthorization(response, ex);
                authState.update(response, ex);
                authService.performTokenRequest(
                        response.createTokenExchangeRequest(),
                        new AuthorizationService.TokenResponseCallback() {
                            @Override
                            public void onTokenRequestCompleted(
                                    @Nullable TokenResponse response,
                                    @Nullable AuthorizationException ex) {
                                authState.update(response, ex);
                                if (response != null) {
                                    // On an access token, both tokens are saved to Prefs and the
                                    // flow moves to company selection, finishing this screen.
                                    if(response.accessToken != null){
                                        mAuthStateManager.updateAfterTokenResponse(response, ex);
                                        Log.w("response", "access token received");
                                        Prefs.putString("authToken", response.accessToken);
                                        Prefs.putString("idToken", response.idToken);
                                        Intent i = new Intent(SplashActivity.this, SelectCompanyActivity.class);
                                        startActivity(i);
                                        finish();
                                    }
                                } else {
                                    Log.w("eroare",  ex.errorDescription);
                                    Toast.makeText(SplashActivity.this,  ex.errorDescription, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                if(response.accessToken != null)
                    Log.w("resp", "access token received");
            }
        }
    }

    /**
     * Builds the refresh request from the persisted state; any exception while building or sending
     * it is only logged, leaving the user on this screen. On success the new token is stored and
     * the SignalR URL is rebuilt as RealtimeApiUrl + "signalr?access_token=" + token. The V3
     * version check then follows.
     */
    void getRefreshToken() {
        if (authService == null) {
            authService = new AuthorizationService(this);
        }
        try {
            authService.performTokenRequest(
                    mAuthStateManager.getCurrent().createTokenRefreshRequest(),
                    new AuthorizationService.TokenResponseCallback() {
                        @Override
                        public void onTokenRequestCompleted(
                                @Nullable TokenResponse response,
                                @Nullable AuthorizationException ex) {
                            authState.update(response, ex);
                            if (response != null) {
                                if (response.accessToken != null) {
                                    mAuthStateManager.updateAfterTokenResponse(response, ex);
                                    Log.w("response", "access token received");
                                    Prefs.putString("authToken", response.accessToken);
                                    Prefs.putString("idToken", response.idToken);
                                    Prefs.putString("SignalV3URL", Prefs.getString("RealtimeApiUrl","")+"signalr?access_token="+Prefs.getString("authToken",""));
                                    // The callback can arrive after the activity has gone, so
                                    // showing the dialog is guarded.
                                    try {
                                        progressDialog.show();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    ServerAPI.getInstance().request("General/versionCompatibility?platform=android&version=3.24");
                                }
                            } else {
                                Log.w("eroare", ex.errorDescription);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses its own Realm instance, separate from the field, and deletes ten model classes in one
     * transaction while keeping User records. It then resets the load flags, clears ServerAPI's
     * method collection and removes the push registration the same way deleteRegistration does. On
     * failure, finally cancels the open transaction before closing the instance.
     */
    private void deleteAllData(){
        Realm realm = null;
        try {
            Log.w("delete", "allData");
            realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.delete(Vehicle.class);
            realm.delete(VehiclesPositions.class);
            realm.delete(Group.class);
            realm.delete(Alert.class);
            realm.delete(VehicleDaily.class);
            realm.delete(TrackEvent.class);
            realm.delete(TrackPosition.class);
            realm.delete(Poi.class);
            realm.delete(Driver.class);
            realm.delete(Filter.class);
            realm.commitTransaction();
            Prefs.putBoolean("dataByLangLoaded", false);
            Prefs.putBoolean("dataLoaded", false);
            ServerAPI.getInstance().methods.clear();
            if (Prefs.getBoolean("pushNotif",true) && !Prefs.getString("regID","").isEmpty()) {
                String regId = Prefs.getString("regID","");
                Log.w("regId", regId);
                regId = regId.replace("\"", "");
                String request;
                if (Prefs.getBoolean("isV3", false))
                    request = "notification/deleteRegistration?registrationId="+regId;
                else
                    request = "/deleteRegistration?registrationId="+regId;
                ServerAPI.getInstance().request(request);
                Prefs.putString("regID","");
            }

            Log.w("dataByLangLoaded", Prefs.getBoolean("dataByLangLoaded", false) + "");
            Log.w("dataLoaded", Prefs.getBoolean("dataLoaded", false) + "");
            Log.w("logout", "enterHere");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing releases the browser connection the authorization service holds; the
        // activity's own Realm instance is closed only if still open.
        if (authService != null) {
            authService.dispose();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

}
