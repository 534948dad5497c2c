/*
 * Android login screen offering two ways in: a legacy username/password login against a server URL
 * the user types, and an OAuth authorization-code sign-in through AppAuth against a live or demo
 * identity provider. The legacy path writes the derived API addresses to Prefs and posts
 * credentials through the ServerAPI singleton, which reports back through the LoginDelegate
 * callbacks. Both paths end with a version-compatibility request whose answer arrives in
 * needToUpdate and picks the next screen. The "isV3" preference records which mode was used last.
 * Switching modes wipes the cached Realm data and push registration before the flag flips.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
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
 * Registers itself with ServerAPI as both login and update delegate, so server replies land in
 * loginOK, loginError, loginNoConnectionError, needToUpdate and needToUpdateError on this
 * instance.
 */
public class Login extends Activity implements LoginDelegate, UpdateDelegate {

	public static int HTTP = 1; 
	public static int WWW = 2; 

		
	Button loginBtn;
	EditText serverTxt, usernameTxt, passwordTxt;
	TextView registerTxt, remeberDataTxt, demoBtn, switchV3Btn;
	CheckBox remeberDataCheckBox;
	ProgressDialog progressDialog;
  	User user;
	Realm realm;
  	ImageView logoImg;
  	Snackbar snackbar;
	String fragmentName;
	/**
	 * Set together with fragmentName from the launching intent and passed on to MainActivity once
	 * the version check succeeds.
	 */
	int alertId = 0;
	String tokenInfo = "";

	/**
	 * Request code that ties the AppAuth browser result back to this activity in onActivityResult.
	 */
	private static int OAuthReq = 4; //request code

	AuthState authState;
	AuthorizationServiceConfiguration serviceConfig;
	AuthorizationService authService;
	/**
	 * Normalized server address built in initiateLogin; saveUser stores it, so it must be set
	 * before loginOK runs.
	 */
	String urlText;
	boolean isDemoV3 = false;

	/**
	 * Persists the authorization state.
	 */
	private AuthStateManager mAuthStateManager;

	/**
	 * Prepares the auth configuration and the Realm state, wires the controls, then resumes the
	 * previous session. In OAuth mode it either reopens sign-in, refreshes the token or goes
	 * straight to the version check. In legacy mode it refills saved credentials and may log in
	 * automatically.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_lay);

		// Installs the Android platform component for the SignalR client before any realtime
		// connection is made.
		Platform.loadPlatformComponent(new AndroidPlatformComponent());

		realm = Realm.getDefaultInstance();
		switchV3Btn = findViewById(R.id.switchBtn);
		demoBtn = findViewById(R.id.demoBtn);
		logoImg = findViewById(R.id.imageView41);

		// Persisted AuthState shared across launches; later checks for authorization and token
		// refresh read from it, not from the local authState field.
		mAuthStateManager = AuthStateManager.getInstance(this);

		Uri authEndpoint;
		Uri tokenEndpoint;

		// The endpoint pair follows the last demo/live choice made in doAuthorization, so a
		// refresh request goes to the same provider that issued the token.
		if(!Prefs.getBoolean("isDemoSelected",false)) {
			authEndpoint = Uri.parse("https://liveauth.tracker.example/<LIVE_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/authorize");
			tokenEndpoint = Uri.parse("https://liveauth.tracker.example/<LIVE_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/token");
		} else {
			authEndpoint = Uri.parse("https://demoauth.tracker.example/<DEMO_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/authorize");
			tokenEndpoint = Uri.parse("https://demoauth.tracker.example/<DEMO_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/token");
		}

		serviceConfig = new AuthorizationServiceConfiguration(authEndpoint, tokenEndpoint);

		authState = new AuthState(serviceConfig);
		// "newConfig" defaults to true, so the stored state is replaced with a fresh unauthorized
		// one only on the first run; after that the saved tokens are kept.
		if(Prefs.getBoolean("newConfig", true)) {

			mAuthStateManager.replace(authState);
			Prefs.putBoolean("newConfig", false);
		}

		if (mAuthStateManager.getCurrent().isAuthorized()) {
			Log.w("mAuthStateManager", "isAuthorized");
		}

		// Both delegates are set before any request below, including the automatic login and
		// version checks, so their replies reach this activity.
		ServerAPI.getInstance().updateDelegate = this;
		updateFiltersDate();

		ServerAPI.getInstance().loginDelegate = this;

		loginBtn = (Button)findViewById(R.id.loginBtn);
		remeberDataCheckBox = (CheckBox)findViewById(R.id.rememberDataBtn);
		remeberDataTxt = (TextView)findViewById(R.id.remeberDataTxt);
		serverTxt = (EditText)findViewById(R.id.serverTxt);
		usernameTxt = (EditText)findViewById(R.id.usernameTxt);
		passwordTxt = (EditText)findViewById(R.id.passTxt);

		Intent intent = getIntent();
		fragmentName = intent.getStringExtra("fragmentName");
		if(fragmentName == null) {
			fragmentName = "LiveFleetFragment";
		}
		alertId = intent.getIntExtra("alertId",0);

		// The group with id 0 gets its name refreshed from the localized "all" string on each
		// launch. The transaction is opened only if one is not already active.
		Group group = (Group)realm.where(Group.class).equalTo("groupID",0).findFirst();

		if (group != null)  {
			if(!realm.isInTransaction()) {
				realm.beginTransaction();
			}
			group.realmSet$groupName(getResources().getString(R.string.all));
			realm.copyToRealmOrUpdate(group);
			realm.commitTransaction();
		}
		// Caches the push token under "token" before any login is attempted.
		getToken();

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("Trackora Vehicle Tracking");
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setCancelable(false);

		// At most one User row is kept (id 1), so the first match is the saved profile or null on
		// a fresh install.
		user = (User)realm.where(User.class).findFirst();

		loginBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initiateLogin();

			}
		});

		remeberDataTxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (remeberDataCheckBox.isChecked()) {
					remeberDataCheckBox.setChecked(false);
				} else {
					remeberDataCheckBox.setChecked(true);
				}

			}
		});

		serverTxt.setFocusable(true);
		serverTxt.setFocusableInTouchMode(true);

		// When the server field loses focus, its text is rewritten into an https URL by
		// setUrlLabel.
		serverTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				Log.w("serverTxt",hasFocus + " = hasFocus");
				if(!hasFocus) {
					setUrlLabel();
				}
			}
		});

		// Both buttons start the OAuth flow and differ only in the demo flag, which picks the
		// endpoints, client id and API scope.
		switchV3Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doAuthorization(false);
			}
		});

		demoBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doAuthorization(true);
			}
		});

		findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});


		Prefs.getBoolean("isDemo",false);


		// The mode flag decides how to resume: OAuth state is used when true, the saved legacy
		// User when false.
		boolean isV3 = Prefs.getBoolean("isV3",false);

		if(isV3) {
			Log.w("showB2C", "" + Prefs.getBoolean("showB2C", false));
			// "showB2C" is a one-shot request to open the sign-in page on entry. It is cleared
			// first so a recreated activity does not open it again. The 200 ms delay lets the
			// window finish starting before the browser intent is launched.
			if(Prefs.getBoolean("showB2C",false)) {
				Log.w("enter", "on this1");
				Prefs.putBoolean("showB2C", false);
				new Handler(Looper.getMainLooper()).postDelayed(() -> {
					doAuthorization(Prefs.getBoolean("isDemoSelected",false));
				},200);
			} else {
				if (mAuthStateManager.getCurrent().isAuthorized()) {

					// The refresh runs only when a realtime API URL is already stored, because
					// getRefreshToken builds the SignalR address from it.
					if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
						Log.w("auth", "getNeedsTokenRefresh");
						if(!Prefs.getString("RealtimeApiUrl", "").isEmpty()) {
							Log.w("auth", "getNeedsTokenRefresh ok");
							getRefreshToken();
						}
					} else if (mAuthStateManager.getCurrent().getAccessToken() != null) {
						// A valid access token skips sign-in and goes straight to the
						// compatibility check on the OAuth path, which has no leading slash.
						progressDialog.show();
						ServerAPI.getInstance().request("General/versionCompatibility?platform=android&version=3.24");
					}
				}
			}
		} else {
			// With "remember" set, the fields are refilled and a session still marked logged in is
			// resumed at once. Without it, the push registration is removed.
			if (user != null) {
				if (user.realmGet$save()) {
					serverTxt.setText(user.realmGet$server());
					usernameTxt.setText(user.realmGet$username());
					passwordTxt.setText(user.realmGet$password());
					remeberDataCheckBox.setChecked(true);
					if (user.realmGet$loggedIn()) {
						initiateLogin();
					}
				} else {
					deleteRegistration();
				}
			}
		}

	}

	public void setUrlLabel() {
		String urlTxt = serverTxt.getText().toString();

		if(!urlTxt.isEmpty()) {
			try {
				URL url = new URL(urlTxt);
				String finalUrl;
				String dir = url.getPath();
					// Both branches put the full path after the host. The trimmed dir is built but
					// not used in the result.
					if (String.valueOf(dir.charAt(1)).equals("m")) {
						StringBuilder stringBuilder = new StringBuilder(dir);
						stringBuilder.deleteCharAt(0);
						dir = stringBuilder.toString();
						finalUrl = "https://" + url.getHost() + url.getPath();
					} else {
						finalUrl = "https://" + url.getHost() + dir;
					}
					serverTxt.setText(finalUrl);
			} catch (Exception e) {
				String finalUrl = "";
				if (!urlTxt.contains("https://") && !urlTxt.contains("http://")) {
					finalUrl = "https://" + urlTxt;
					serverTxt.setText(finalUrl);
					Log.w("url", urlTxt);
				} else if (urlTxt.contains("http://")) {
					finalUrl = urlTxt.substring(0, 4) + "s" + urlTxt.substring(4);
					serverTxt.setText(finalUrl);
					Log.w("url1", urlTxt);
				}


				e.printStackTrace();
			}
		}
	}

	/**
	 * Starts a legacy login. It clears OAuth-mode data if needed, validates the three fields,
	 * derives the API addresses from the server URL, then posts the credentials. The outcome
	 * arrives later through one of the LoginDelegate callbacks.
	 */
	public void initiateLogin() {


		// The wipe runs before the flag is cleared, so deleteAllData still sees isV3 true and uses
		// the OAuth path to deregister push.
		if(Prefs.getBoolean("isV3",false)) {
			deleteAllData();
		}
		Prefs.putBoolean("isV3",false);

		// Without a connected or connecting network, only the warning dialog is shown and nothing
		// is validated or sent.
		if (isOnline()) {
			String errorTxt = "";

			urlText = serverTxt.getText().toString();

			if (urlText.isEmpty()) {
				errorTxt = errorTxt + getString(R.string.server_login) + " \n";
			}

			if (usernameTxt.getText().toString().isEmpty()) {
				errorTxt = errorTxt + getString(R.string.username_login) + "  \n";
			}

			if (passwordTxt.getText().toString().isEmpty()) {
				errorTxt = errorTxt + getString(R.string.password_login) + " \n";
			}


				try {
					URL url = new URL(urlText);
					Log.w("urlTest",url.getHost());
					Log.w("urlTest",url.getPath());
					Log.w("urlTest",url.getProtocol());
					String baseUrl;
					String baseUrlRealtime;
					String dir = url.getPath();
					String resDir;
					// The length test guards charAt(1). In the 'm' branch the path is appended
					// with its leading slash removed.
					if (dir.length() > 1 && String.valueOf(dir.charAt(1)).equals("m")) {
						StringBuilder stringBuilder = new StringBuilder(dir);
						stringBuilder.deleteCharAt(0);
						resDir = stringBuilder.toString();
						urlText = "https://" + url.getHost() + dir;
						baseUrl = "https://" + url.getHost() + "/_layouts/15" + resDir + "/WebApi";
						baseUrlRealtime = "https://" + url.getHost() + "/_layouts/15" + resDir;
					} else {
						urlText = "https://" + url.getHost() + dir;
						baseUrl = "https://" + url.getHost() + "/_layouts/15" + dir + "/WebApi";
						baseUrlRealtime = "https://" + url.getHost() + "/_layouts/15" + dir;
					}

					// ServerAPI and the realtime client read these keys, so they are written
					// before the login request.
					Prefs.putString("SignalR_URL", baseUrlRealtime);
					Prefs.putString("BaseURL", baseUrl );
					Log.w("BASEUrl", baseUrl);
					Log.w("BASEUrlR", baseUrlRealtime);
				} catch (Exception e) {
					e.printStackTrace();
					errorTxt = errorTxt + getString(R.string.format_url);
				}




			// Errors collected above are shown together in one dialog, one message per line.
			if (errorTxt.isEmpty()) {
				JSONObject param = new JSONObject();
				try {

					param.put("username", usernameTxt.getText().toString());
					param.put("password", passwordTxt.getText().toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// If language data was loaded, only that flag is reset; otherwise the general
				// "dataLoaded" flag is reset, so the next session reloads.
				if(!Prefs.getBoolean("dataByLangLoaded",false)) {
					Prefs.putBoolean("dataLoaded", false);
				} else {
					Prefs.putBoolean("dataByLangLoaded", false);
				}
				Log.w("dataByLangLoadedLogin",""+Prefs.getBoolean("dataByLangLoaded",false));
				Log.w("dataLoadedLogin",""+Prefs.getBoolean("dataLoaded",false));
				// The progress dialog stays open until loginOK, loginError or
				// loginNoConnectionError dismisses it.
				ServerAPI.getInstance().requestLogin(Prefs.getString("BaseURL","") + "/Authenticate.ashx", param);


				progressDialog.show();

			} else {
				showLoginError(errorTxt);
			}
		} else {
			// Offline case: warns the user and sends nothing.
			SweetAlertDialog pDialog = new SweetAlertDialog(this,
					SweetAlertDialog.WARNING_TYPE);
			pDialog.setTitleText("Vehicle Tracking");
			pDialog.setContentText(getString(R.string.no_internet));
			pDialog.setConfirmText("Ok");
			pDialog.show();

		}
	}

	/**
	 * Asks the server to drop this device's push registration when notifications are on and an id
	 * is stored. Quotes are stripped from the stored id. The id is then cleared, so the request
	 * goes out at most once per registration.
	 */
	public void deleteRegistration() {
		if(Prefs.getBoolean("pushNotif", true) && !Prefs.getString("regID", "").isEmpty()) {
			String regId = Prefs.getString("regID", "");
			Log.w("regId", regId);
			regId = regId.replace("\"", "");

			// The OAuth API uses a "notification/" path without a leading slash, while the legacy
			// API uses a path that starts with a slash.
			String urlParam = Prefs.getBoolean("isV3",false) ? "notification/deleteRegistration?registrationId=" + regId : "/deleteRegistration?registrationId=" + regId;


			ServerAPI.getInstance().request(urlParam);
			Prefs.putString("regID", "");
		}
	}

	public void goToWebsite(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tracker.example"));
		startActivity(browserIntent);
	}

	/**
	 * Shows the collected validation messages in a warning dialog.
	 */
	public void showLoginError(String error) {
		SweetAlertDialog pDialog = new SweetAlertDialog(this,
				SweetAlertDialog.WARNING_TYPE);
		pDialog.setTitleText(getString(R.string.enter_valid_data));
		pDialog.setContentText(error);
		pDialog.setConfirmText("Ok");
		pDialog.show();
	}

	/**
	 * Writes the single User row with id 1, creating it on first use. The password is kept only
	 * when save is true, and loggedIn is set so onCreate can resume the session. Both branches set
	 * the same fields, and copyToRealmOrUpdate upserts by id.
	 */
	public void saveUser(Boolean save) {
		if (user == null) {
			realm.beginTransaction();
			user = new User();
			user.realmSet$id(1);
			user.realmSet$server(urlText);
			user.realmSet$username(usernameTxt.getText().toString());
			user.realmSet$password(save ? passwordTxt.getText().toString() : "");
			user.realmSet$save(save);
			user.realmSet$loggedIn(true);
			// Language id "2" is chosen when the device language code contains "ro"; every other
			// language gets "1".
			if (!Locale.getDefault().getLanguage().contains("ro")) {
				user.realmSet$languageId("1");
			} else {
				user.realmSet$languageId("2");
			}

			realm.copyToRealmOrUpdate(user);
			realm.commitTransaction();
		} else {
			realm.beginTransaction();
			user.realmSet$server(urlText);
			user.realmSet$username(usernameTxt.getText().toString());
			user.realmSet$password(save ? passwordTxt.getText().toString() : "");
			user.realmSet$save(save);
			user.realmSet$loggedIn(true);
			if (!Locale.getDefault().getLanguage().contains("ro")) {
				user.realmSet$languageId("1");
			} else {
				user.realmSet$languageId("2");
			}

			realm.copyToRealmOrUpdate(user);
			realm.commitTransaction();
		}
		// Crash reports get tagged with the username and the legacy mode label.
		FirebaseCrashlytics.getInstance().setCustomKey("username",usernameTxt.getText().toString());
		FirebaseCrashlytics.getInstance().setCustomKey("version","v2");


	}

	/**
	 * Returns true only when the whole string matches the platform's web URL pattern.
	 */
	private boolean isValidUrl(String url) {
		Pattern p = Patterns.WEB_URL;
		Matcher m = p.matcher(url);
		if (m.matches())
			return true;
		else
			return false;

	}

	/**
	 * Successful legacy login: closes the progress dialog and saves the profile according to the
	 * checkbox. It then hands off to the version check, whose answer picks the next screen.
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
		saveUser(remeberDataCheckBox.isChecked());
		getUpdateStatus();

	}

	/**
	 * Rejected credentials: closes the progress dialog and warns the user. The isFinishing check
	 * avoids showing a dialog on an activity that is already closing.
	 */
	@Override
	public void loginError() {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(!isFinishing()) {
			SweetAlertDialog pDialog = new SweetAlertDialog(this,
					SweetAlertDialog.WARNING_TYPE);
			pDialog.setTitleText("Vehicle Tracking");
			pDialog.setContentText(getString(R.string.invalid_user));
			pDialog.setConfirmText("Ok");
			pDialog.show();
		}
	}

	@Override
	public void loginErrorAlert() {

	}

	/**
	 * Called when the server could not be reached securely; closes the progress dialog and shows
	 * the SSL error message.
	 */
	@Override
	public void loginNoConnectionError() {
		if (progressDialog != null) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		SweetAlertDialog pDialog = new SweetAlertDialog(this,
				SweetAlertDialog.WARNING_TYPE);
		pDialog.setTitleText("Vehicle Tracking");
		pDialog.setContentText(getString(R.string.login_ssl_error));
		pDialog.setConfirmText("Ok");
		pDialog.show();

	}
	/**
	 * Shows a long snackbar whose action opens this app's system settings page, where the
	 * permission can be granted by hand.
	 */
	private void permissionDeniedSnackbar(String warning){
		snackbar = Snackbar.make(findViewById(R.id.container),warning, Snackbar.LENGTH_LONG);
		snackbar.setActionTextColor(Color.WHITE);
		snackbar.setAction(getResources().getString(R.string.settings), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", getPackageName(), null);
				intent.setData(uri);
				startActivity(intent);
			}
		});
		if(!snackbar.isShown()) {
			snackbar.show();
		}

	}
	private static final int PERMISSION_REQUEST_LOCATION = 1003;

	/**
	 * Requests fine and coarse location together if either one is missing. The answer arrives in
	 * onRequestPermissionsResult with PERMISSION_REQUEST_LOCATION.
	 */
	public void checkPermissions() {
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
				) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_LOCATION);
		}

    }

    /**
     * Runtime permissions exist from API 23 on, so this is true only above 22.
     */
    private boolean needToCheckPermission() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk > 22;
    }

	/**
	 * Only the first result is checked: an empty result or a denied first permission shows the
	 * settings snackbar.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode){

			case PERMISSION_REQUEST_LOCATION:
				if(grantResults.length>0&& grantResults[0]==PackageManager.PERMISSION_GRANTED){

				}else {
					permissionDeniedSnackbar("Go to settings for permission");
				}
				break;

		}
	}

	/**
	 * Resets the Reports, Trips and Alerts filters to cover today, in one transaction. A filter
	 * type with no stored row is skipped. This must not run inside an open transaction, since
	 * beginTransaction is called unconditionally.
	 */
	public void updateFiltersDate() {

		realm.beginTransaction();
		Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Reports).findFirst();
		if(filter != null) {
			filter.realmSet$startDate(todayStart());
			filter.realmSet$endDate(todayEnd());

			realm.copyToRealmOrUpdate(filter);
		}

		Filter filter2 = realm.where(Filter.class).equalTo("type",FilterType.Trips).findFirst();
		if(filter2 != null) {
			filter2.realmSet$startDate(todayStart());
			filter2.realmSet$endDate(todayEnd());

			realm.copyToRealmOrUpdate(filter2);
		}

		Filter filter3 = realm.where(Filter.class).equalTo("type",FilterType.Alerts).findFirst();
		if(filter3 != null) {
			filter3.realmSet$startDate(todayStart());
			filter3.realmSet$endDate(todayEnd());

			realm.copyToRealmOrUpdate(filter3);
		}

		realm.commitTransaction();
	}

	/**
	 * Returns the current local date as "yyyyMMddHHmmss" with the time set to 000000. The round
	 * trip through format and parse drops milliseconds. On a parse failure it returns an empty
	 * string.
	 */
	public String todayStart()
	{
		Calendar today = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(today.getTime());
		String todayDate = "";
		try {

			Date today2 = sdf.parse(now);
			today2.setHours(0);
			today2.setMinutes(0);
			today2.setSeconds(0);

			todayDate = sdf.format(today2);
			Log.w("nowdate", todayDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return todayDate;
	}
	/**
	 * Same as todayStart but with the time set to 235959, the last second of today.
	 */
	public String todayEnd() {
		Calendar today = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(today.getTime());
		String todayDate = "";
		try {

			Date today2 = sdf.parse(now);
			today2.setHours(23);
			today2.setMinutes(59);
			today2.setSeconds(59);

			todayDate = sdf.format(today2);
			Log.w("nowdate", todayDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return todayDate;
	}

	/**
	 * Stores the current Firebase push token under "token" when one is available; a null token
	 * leaves the old value in place.
	 */
	public void getToken() {
		String reg_id = FirebaseInstanceId.getInstance().getToken();
		if(reg_id != null) {
			Log.d("token","Ref "+reg_id);
			Prefs.putString("token",reg_id);
		}
	}

	/**
	 * True when an active network exists and is connected or connecting; this does not prove the
	 * server is reachable.
	 */
	protected boolean isOnline() {
		ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	public void showInfo(View v) {
		Toast.makeText(this, getString(R.string.info_text_url), Toast.LENGTH_LONG).show();
	}

	/**
	 * Legacy-mode compatibility check; the leading slash matches the legacy API path style. The
	 * result comes back through needToUpdate or needToUpdateError.
	 */
	public void getUpdateStatus() {
		progressDialog.show();
		ServerAPI.getInstance().request("/versionCompatibility?platform=android&version=3.24");
	}

	/**
	 * True continues into the app and false opens UpdateActivity. Each branch finishes this
	 * activity so Back does not return to login.
	 */
	@Override
	public void needToUpdate(boolean result) {
		progressDialog.dismiss();
		if(result) {

			// "showIntro" defaults to true, so a first run goes to the tutorial instead of the
			// requested fragment.
			if(Prefs.getBoolean("showIntro",true)) {
				Intent intent = new Intent(this, TutorialActivity.class);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(this, MainActivity.class);
				Log.w("fragName", fragmentName + "id: " + alertId);
				intent.putExtra("fragmentName", fragmentName);
				intent.putExtra("alertID", alertId);
				startActivity(intent);
				finish();
			}

		} else {
			// The app version is not accepted, so the user is sent to the update screen.
			Intent intent = new Intent(this, UpdateActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * The version check failed; the progress dialog is hidden and a generic error is shown.
	 */
	@Override
	public void needToUpdateError() {
		progressDialog.hide();
		SweetAlertDialog pDialog = new SweetAlertDialog(this,
				SweetAlertDialog.WARNING_TYPE);
		pDialog.setTitleText("Vehicle Tracking");
		pDialog.setContentText("There was an error!");
		pDialog.setConfirmText("Ok");
		pDialog.show();
	}

	/**
	 * Starts the OAuth sign-in in the browser. It saves the demo/live choice, wipes legacy-mode
	 * data when switching, and builds the endpoints, scopes and client id for that choice. The
	 * result comes back in onActivityResult under OAuthReq.
	 */
	private void doAuthorization(boolean isDemo) {

		this.isDemoV3 = isDemo;
		Prefs.putBoolean("isDemoSelected",isDemoV3);



		// The wipe runs before isV3 is set, so push deregistration still uses the legacy path of
		// the mode being left.
		if(!Prefs.getBoolean("isV3",false)) {
			deleteAllData();
		}
		Prefs.putBoolean("isV3",true);


		Uri authEndpoint;
		Uri tokenEndpoint;

		if(!isDemoV3) {
			authEndpoint = Uri.parse("https://liveauth.tracker.example/<LIVE_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/authorize");
			tokenEndpoint = Uri.parse("https://liveauth.tracker.example/<LIVE_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/token");
		} else {
			authEndpoint = Uri.parse("https://demoauth.tracker.example/<DEMO_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/authorize");
			tokenEndpoint = Uri.parse("https://demoauth.tracker.example/<DEMO_TENANT_ID>/B2C_1A_signin_only/oauth2/v2.0/token");
		}

		serviceConfig = new AuthorizationServiceConfiguration(authEndpoint, tokenEndpoint);

		authState = new AuthState(serviceConfig);
		// As in onCreate, the stored state is replaced only while "newConfig" is still true.
		if(Prefs.getBoolean("newConfig", true)) {

			mAuthStateManager.replace(authState);
			Prefs.putBoolean("newConfig", false);
		}
		// "offline_access" asks for a refresh token, which getRefreshToken needs later; the third
		// scope targets the chosen environment's API.
		final ArrayList<String> scopes = new ArrayList<>();
		scopes.add("openid");
		scopes.add("offline_access");
		if(isDemoV3) {
			scopes.add("https://demotenant.example/<DEMO_API_APP_ID>/demo.read");
		} else {
			scopes.add("https://livetenant.example/<LIVE_API_APP_ID>/demo.read");
		}

		Log.w("scopes",scopes.toString());



		String clientID = isDemoV3 ? "<DEMO_CLIENT_ID>" :"<LIVE_CLIENT_ID>";

		Uri redirectUri = Uri.parse("your.pack.harta://oauth2redirect/example-provider");
		AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(serviceConfig,clientID,"code",redirectUri);

		builder.setScopes(scopes);
		// Prompt "login" makes the provider ask for credentials even if a browser session exists.
		builder.setPrompt("login");
		Log.w("scopesGet",builder.build().getScopeSet().toString());
		// The service is created once and reused for the token exchange and refresh; onDestroy
		// disposes it.
		if (authService == null) {
			authService = new AuthorizationService(this);
		}
		Intent intent = authService.getAuthorizationRequestIntent(builder.build());

		startActivityForResult(intent,OAuthReq);

	}

	/**
	 * Handles the browser result. It records the authorization in both the stored and the local
	 * state, then exchanges the code for tokens. On success it saves the tokens and moves to
	 * company selection.
	 */
	@Override
	protected  void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == OAuthReq) {
			// No data means the flow ended without a response, so nothing changes.
			if(intent == null) {
				return;
			}
			AuthorizationResponse authorizationResponse = AuthorizationResponse.fromIntent(intent);
			AuthorizationException error = AuthorizationException.fromIntent(intent);

			// Any authorization error stops here, before the state is updated or a token exchange
			// starts.
			if (error != null) {
				Log.e("TAG","failed to fetch configuration");
				return;
			}
			if(authorizationResponse != null) {
				mAuthStateManager.updateAfterAuthorization(authorizationResponse, error);

				authState.update(authorizationResponse,error);
				// exchange the authorization code for tokens
				authService.performTokenRequest(authorizationResponse.createTokenExchangeRequest(), new AuthorizationService.TokenResponseCallback() {

					@Override
					public void onTokenRequestCompleted(
							@Nullable TokenResponse response,
							@Nullable AuthorizationException ex) {

						authState.update(response, ex);

						if(response != null) {

							// Only a response carrying an access token is saved. The tokens go to
							// Prefs for ServerAPI, then the company screen replaces this one.
							if(response.accessToken != null) {
								mAuthStateManager.updateAfterTokenResponse(response, ex);

								Log.w("response", "access token received");


								Prefs.putString("authToken", response.accessToken);
								Prefs.putString("idToken", response.idToken);
								Intent intent = new Intent(Login.this, SelectCompanyActivity.class);

								startActivity(intent);
								finish();
							}
						} else {
							Log.w("eroare", ex.errorDescription);
							Toast.makeText(Login.this,ex.errorDescription,Toast.LENGTH_SHORT).show();
						}


					}
				});

				if(authorizationResponse.accessToken != null) {
					Log.w("resp", "access token received");
				}
			}
		}
	}


	/**
	 * Exchanges the stored refresh token for new tokens. On success it saves them and rebuilds the
	 * SignalR address, then runs the OAuth-path version check. Relies on "RealtimeApiUrl" already
	 * being set, which onCreate checks before calling.
	 */
	void getRefreshToken() {

		if (authService == null) {
			authService = new AuthorizationService(this);
		}
		authService.performTokenRequest(mAuthStateManager.getCurrent().createTokenRefreshRequest(), new AuthorizationService.TokenResponseCallback() {

			@Override
			public void onTokenRequestCompleted(
					@Nullable TokenResponse response,
					@Nullable AuthorizationException ex) {

				authState.update(response, ex);

				if(response != null) {


					if(response.accessToken != null) {
						mAuthStateManager.updateAfterTokenResponse(response, ex);

						Log.w("response", "access token received");
						Prefs.putString("authToken", response.accessToken);
						Prefs.putString("idToken", response.idToken);
						// The realtime address is the stored API root plus "signalr?access_token="
						// and the token just saved, so it must be built after the token is
						// written.
						Prefs.putString("SignalV3URL", Prefs.getString("RealtimeApiUrl","") + "signalr?access_token=" + Prefs.getString("authToken",""));
						progressDialog.show();
						ServerAPI.getInstance().request("General/versionCompatibility?platform=android&version=3.24");
					}
				} else {
					Log.w("eroare", ex.errorDescription);
				}


			}
		});
	}

	/**
	 * Releases the AuthorizationService's browser connection and this activity's Realm instance.
	 */
	@Override
	protected void onDestroy() {
		if (authService != null) {
			authService.dispose();
		}
		if (realm != null) {
			realm.close();
		}
		super.onDestroy();
	}

	/**
	 * Clears cached fleet data when switching between legacy and OAuth modes. Ten model types are
	 * deleted in one transaction, on a separate Realm instance; the User row is kept. Afterwards
	 * it resets the load flags, clears ServerAPI's method list and removes the push registration.
	 */
	private void deleteAllData() {
		Realm realmDelete = null;
		try {
			Log.w("delete", "allData");
			realmDelete = Realm.getDefaultInstance();
			realmDelete.beginTransaction();
			RealmResults<Vehicle> vehicles = realmDelete.where(Vehicle.class).findAll();
			vehicles.deleteAllFromRealm();

			RealmResults<VehiclesPositions> vehiclesPositions = realmDelete.where(VehiclesPositions.class).findAll();
			vehiclesPositions.deleteAllFromRealm();

			RealmResults<Group> groups = realmDelete.where(Group.class).findAll();
			groups.deleteAllFromRealm();

			RealmResults<Alert> alerts = realmDelete.where(Alert.class).findAll();
			alerts.deleteAllFromRealm();

			RealmResults<VehicleDaily> vehicleDailies = realmDelete.where(VehicleDaily.class).findAll();
			vehicleDailies.deleteAllFromRealm();

			RealmResults<TrackEvent> trackEvents = realmDelete.where(TrackEvent.class).findAll();
			trackEvents.deleteAllFromRealm();

			RealmResults<TrackPosition> trackPositions = realmDelete.where(TrackPosition.class).findAll();
			trackPositions.deleteAllFromRealm();

			RealmResults<Poi> pois = realmDelete.where(Poi.class).findAll();
			pois.deleteAllFromRealm();

			RealmResults<Driver> driverRealmResults = realmDelete.where(Driver.class).findAll();
			driverRealmResults.deleteAllFromRealm();

			RealmResults<Filter> filterRealmResults = realmDelete.where(Filter.class).findAll();
			filterRealmResults.deleteAllFromRealm();


			realmDelete.commitTransaction();

			// Both flags false make the next session reload all data from the server.
			Prefs.putBoolean("dataByLangLoaded", false);
			Prefs.putBoolean("dataLoaded", false);

			ServerAPI.getInstance().methods.clear();

			if(Prefs.getBoolean("pushNotif", true) && !Prefs.getString("regID", "").isEmpty()) {
				String regId = Prefs.getString("regID", "");
				Log.w("regId", regId);
				regId = regId.replace("\"", "");

				String urlParam = Prefs.getBoolean("isV3",false) ? "notification/deleteRegistration?registrationId=" + regId : "/deleteRegistration?registrationId=" + regId;


				ServerAPI.getInstance().request(urlParam);
				Prefs.putString("regID", "");
			}
			Log.w("dataByLangLoaded",""+Prefs.getBoolean("dataByLangLoaded",false));
			Log.w("dataLoaded",""+Prefs.getBoolean("dataLoaded",false));


			Log.w("logout", "enterHere");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (realmDelete != null) {
				if (realmDelete.isInTransaction()) {
					realmDelete.cancelTransaction();
				}
				realmDelete.close();
			}
		}
	}
}
