/*
 * Client for the app's server: it builds one Volley request queue, sends JSON requests and turns
 * the replies into Realm records and delegate callbacks. The isV3 preference picks the URL base;
 * the legacy mode puts a fixed service path after BaseURL. Most helpers follow one pattern: build
 * the URL, attach JSON headers and, where used, a bearer token read from Prefs when the request is
 * sent, then enqueue it at once or after an AppAuth token refresh. handleResponse sends each reply
 * to a branch by a substring of its method path, while AsyncTask inner classes store the large
 * lists on background threads. The shared methods list tracks the startup downloads and triggers
 * downloadComplete when it empties; live positions come from one of two hub connections.
 */
package your.pack.harta.Utils;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.model.LatLng;
import com.pixplicity.easyprefs.library.Prefs;
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection;
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener;
import com.smartarmenia.dotnetcoresignalrclientjava.HubEventListener;
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage;
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.Platform;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Interfaces.AccessInterface;
import your.pack.harta.Interfaces.AddressCallback;
import your.pack.harta.Interfaces.AlertsDelegate;
import your.pack.harta.Interfaces.AuthFailureDelegate;
import your.pack.harta.Interfaces.DownloadCompleteDelegate;
import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Interfaces.GetProfileDelegate;
import your.pack.harta.Interfaces.GetSensorDetailsDelegate;
import your.pack.harta.Interfaces.GoogleDirectionsDelegate;
import your.pack.harta.Interfaces.LoginDelegate;
import your.pack.harta.Interfaces.LogoutInterface;
import your.pack.harta.Interfaces.PoiDelegate;
import your.pack.harta.Interfaces.ProximityDelegate;
import your.pack.harta.Interfaces.ProximityDismissDialogDelegate;
import your.pack.harta.Interfaces.ProximityFilterDelegate;
import your.pack.harta.Interfaces.RefreshData;
import your.pack.harta.Interfaces.RefreshVehicleData;
import your.pack.harta.Interfaces.RestartSignalR;
import your.pack.harta.Interfaces.SelectCompanyInterface;
import your.pack.harta.Interfaces.SelectedPoiDelegate;
import your.pack.harta.Interfaces.ShowOnMap;
import your.pack.harta.Interfaces.TripsDelegate;
import your.pack.harta.Interfaces.UpdateDelegate;
import your.pack.harta.Interfaces.UserStatusDelegate;
import your.pack.harta.Interfaces.VehicleCallback;
import your.pack.harta.Interfaces.VehicleDetailsDelegate;
import your.pack.harta.Interfaces.VehicleListRightMenuDelegate;
import your.pack.harta.Interfaces.VehicleStatusDelegate;
import your.pack.harta.Interfaces.VehiclesPositionsDelegate;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.AlertType;
import your.pack.harta.Objects.CompanyObj;
import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.DocumentType;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Language;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.PoiCategory;
import your.pack.harta.Objects.ProximityObj;
import your.pack.harta.Objects.Sensor;
import your.pack.harta.Objects.SiteObj;
import your.pack.harta.Objects.TrackEvent;
import your.pack.harta.Objects.TrackPosition;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.Objects.VehicleInfo;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;

/**
 * A process-wide singleton reached through getInstance. The private constructor means the queue,
 * cookie manager, methods list and hub connections exist once and are shared by every screen that
 * registers a delegate on the public fields.
 */
public class ServerAPI {
    /**
     * Created by the first getInstance call and never reset in this class.
     */
    private static ServerAPI _instance;
    /**
     * Callers assign the public listener fields. Most call sites skip a callback whose field is
     * null. requestLogin, requestWithParams, the alert-path error in requestSensor and the alerts
     * branch of handleResponse call loginDelegate or alertsDelegate without a check, so those must
     * be set before such requests run.
     */
    public UserStatusDelegate userStatusDelegate;
    public SelectedPoiDelegate selectedPoiDelegate;
    public UpdateDelegate updateDelegate;
    /**
     * Legacy SignalR hub connection, used when isV3 is false. connectionSignalR creates it and
     * stopSignalVehicles disconnects it.
     */
    private microsoft.aspnet.signalr.client.hubs.HubConnection mHubConnection;
    /**
     * Proxy for the hub named fleetHub, created from mHubConnection in connectionSignalR, where
     * its push handlers are attached.
     */
    private HubProxy mHubProxy;
    /**
     * The single Volley queue, built in getInstance. Every request in this class goes through it,
     * so it must be non-null before any request method runs.
     */
    private RequestQueue queue;
    /**
     * Realm instance opened on the thread that first builds the singleton and used by
     * handleResponse and updateFilter. Realm instances are bound to the thread that opened them,
     * which is why each AsyncTask below opens its own instance in doInBackground.
     */
    Realm realm = Realm.getDefaultInstance();
    public LoginDelegate loginDelegate;
    public RestartSignalR restartSignalR;
    public AlertsDelegate alertsDelegate;
    public TripsDelegate tripsDelegate;
    public GetSensorDetailsDelegate getSensorDetailsDelegate;
    public DownloadCompleteDelegate downloadCompleteDelegate;
    public AuthFailureDelegate authFailureDelegate;
    public VehicleDetailsDelegate vehicleDetailsDelegate;
    public VehicleStatusDelegate vehicleStatusDelegate;
    public GetProfileDelegate getProfileDelegate;
    public ShowOnMap showOnMap;
    public ProximityDelegate proximityDelegate;
    public ProximityDismissDialogDelegate proximityDismissDialogDelegate;
    public ProximityFilterDelegate proximityFilterDelegate;
    public VehiclesPositionsDelegate vehiclesPosDelegate;
    /**
     * The request methods from requestLogin to requestWithParam install this as the process-wide
     * CookieHandler. HttpURLConnection, which Volley's HurlStack uses, then stores cookies
     * returned by the server, such as a login session, and sends them on later calls to the same
     * host.
     */
    CookieManager cookieManager = new CookieManager();
    /**
     * Set of pending startup downloads, each stored as base URL plus method. getDataFromServer and
     * the languages branch add entries before the matching responses can arrive, and
     * handleResponse and the vehicle and driver tasks remove them. When the list empties, the
     * sentinel Done is added and downloadComplete fires. The error listener in request also treats
     * a failure for a listed URL as an authentication failure.
     */
    public ArrayList<String> methods = new ArrayList<>();
    public PoiDelegate poiDelegate;
    public GoogleDirectionsDelegate googleDirectionsDelegate;
    public LogoutInterface logoutInterface;
    public RefreshVehicleData refreshVehicleData;
    public VehicleListRightMenuDelegate vehicleListRightMenuDelegate;
    public AccessInterface accessInterface;
    public SelectCompanyInterface selectCompanyInterface;

    ProgressDialog progressDialog;

    /**
     * Websocket hub connection used when isV3 is true. Each connectionSignalR call replaces it.
     * stopSignalVehicles disconnects it, and so does LongOperationV3 when no positions delegate is
     * registered.
     */
    public HubConnection connection;

    /**
     * Creates the singleton lazily and builds the Volley queue only while queue is null. When
     * BaseURL contains one of two fixed server addresses, a bundled certificate from res/raw is
     * loaded and the queue uses an SSLSocketFactory whose keystore holds only that CA; any other
     * BaseURL uses the platform's default trust. The queue is built once, so a later change of
     * BaseURL does not switch the trust setup. An exception is printed and swallowed, and queue
     * keeps its previous value, which may be null.
     */
    public static synchronized ServerAPI getInstance() {
        if (_instance == null) {
            _instance = new ServerAPI();
        }

        try {
            InputStream in = null;
            boolean isCertificate = false;
            // Load the CA of the selected server from the raw resources
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // The server check is a substring test on the stored BaseURL. isCertificate records
            // that a bundled CA applies, and the branch below builds the TLS queue only in that
            // case.
            if (Prefs.getString("BaseURL", "").contains("https://fms.telecom.example/")) {
                in = new BufferedInputStream(ITrackApplication.get().getResources().openRawResource(R.raw.digi_cert));
                isCertificate = true;
            } else if (Prefs.getString("BaseURL", "").contains("https://fms-test.telecom.example/")) {
                in = new BufferedInputStream(ITrackApplication.get().getResources().openRawResource(R.raw.fms_test_new));
                isCertificate = true;
            }

            if (isCertificate) {
                if (in != null) {
                    Certificate ca;

                    // Parses one X.509 certificate from the raw resource stream. If the resource
                    // holds more than one certificate, only the first is read.
                    ca = cf.generateCertificate(in);

                    in.close();

                    // Create a KeyStore containing our trusted CAs
                    String keyStoreType = KeyStore.getDefaultType();
                    KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                    // load(null, null) initialises an empty keystore; setCertificateEntry would
                    // throw KeyStoreException on a keystore that was never loaded.
                    keyStore.load(null, null);
                    keyStore.setCertificateEntry("ca", ca);

                    // Create a TrustManager that trusts the CAs in our KeyStore
                    String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                    tmf.init(keyStore);

                    // Create an SSLContext that uses our TrustManager
                    SSLContext context = SSLContext.getInstance("TLS");
                    // Null key managers and a null SecureRandom mean no client certificate and the
                    // default randomness; only the trust managers are customised.
                    context.init(null, tmf.getTrustManagers(), null);

                    SSLSocketFactory sslSocketFactory = context.getSocketFactory();
                    if (_instance.queue == null) {
                        // HurlStack with a null UrlRewriter and this socket factory applies the
                        // single-CA trust to every HTTPS connection the queue opens.
                        _instance.queue = Volley.newRequestQueue(ITrackApplication.get(), new HurlStack(null, sslSocketFactory));
                    }
                }
            } else {
                if (_instance.queue == null) {
                    // The default queue serves any other BaseURL, including an empty one.
                    _instance.queue = Volley.newRequestQueue(ITrackApplication.get());
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return _instance;
    }

    private ServerAPI() {
    }

    /**
     * POSTs the login JSON as a string request and does not parse the reply. Any body containing
     * SUCCESS calls loginOK, any other body calls loginError. A NoConnectionError maps to
     * loginNoConnectionError and every other Volley error to loginError.
     */
    public void requestLogin(String url, final JSONObject jsonObject) {
        // Installing the cookie handler before the request lets the session cookie in the login
        // reply be stored for later requests.
        CookieHandler.setDefault(cookieManager);

        StringRequest jsObjRequest = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.w("responseLogin", response);
                        if (response.contains("SUCCESS")) {
                            loginDelegate.loginOK();
                        } else {
                            loginDelegate.loginError();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        if (error instanceof NoConnectionError) {
                            Log.w("ssh", "Error");
                            loginDelegate.loginNoConnectionError();
                        } else {
                            loginDelegate.loginError();
                        }
                        Log.w("error", error.toString());
                        error.printStackTrace();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-type", "application/json");

                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // StringRequest by itself only sends form parameters, so getBody is overridden to
                // send the JSON text, encoded by String.getBytes with the platform default
                // charset.
                return jsonObject.toString().getBytes();
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        // The first attempt times out after 35000 ms, with one retry and a backoff multiplier of
        // 1.0. Volley adds the timeout times the multiplier on a retry, so the second attempt
        // waits 70000 ms, about 105 s in all before onErrorResponse. The same policy is used
        // throughout this class.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        queue.add(jsObjRequest);
    }

    /**
     * Sends a JSON POST and ignores the reply body. Any failure is reported as loginError, so
     * loginDelegate must be set.
     */
    public void requestWithParams(String url, final JSONObject jsonObject) {
        CookieHandler.setDefault(cookieManager);

        StringRequest jsObjRequest = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loginDelegate.loginError();
                        Log.w("error", error.toString());
                        error.printStackTrace();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-type", "application/json");

                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return jsonObject.toString().getBytes();
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        queue.add(jsObjRequest);
    }

    /**
     * Generic GET for endpoints whose reply carries a Code field. Code 200 goes to handleResponse
     * with parameter 0, and Code 500 is routed by method name. Any other code, or a missing Code
     * that throws JSONException, is dropped. In V3 mode the request may wait until getRefreshToken
     * has a fresh access token.
     */
    public void request(final String method) {
        CookieHandler.setDefault(cookieManager);
        String urlToCall;
        // isV3 picks the base: V3 appends method strings straight to BaseURL, while the legacy
        // mode appends the fixed service path first. The same choice recurs wherever this class
        // builds a URL or compares one against methods.
        if (Prefs.getBoolean("isV3", false)) {
            urlToCall = Prefs.getString("BaseURL", "");
        } else {
            urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        Log.w("urlReq", urlToCall + method);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlToCall + method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        if (method.contains("deleteRegistration")) {
                            Log.w("response", response.toString());
                        }
                        try {
                            // The server reports the outcome in the JSON body, so a successful
                            // HTTP status can still carry Code 500.
                            int code = response.getInt("Code");
                            switch (code) {
                                case 500:
                                    // For alerts, a Message that mentions missing authentication
                                    // calls loginErrorAlert and any other Message calls
                                    // alertsDownloadError. With no Message, nothing is called.
                                    if (method.contains("alertEventsList")) {
                                        Log.w("AuthFailureError", response.toString());
                                        Log.w("AuthFailureError", "alert");
                                        if (response.has("Message")) {
                                            if (response.getString("Message").contains("No authenticated")) {
                                                if (loginDelegate != null) {
                                                    loginDelegate.loginErrorAlert();
                                                }
                                            } else {
                                                if (alertsDelegate != null) {
                                                    alertsDelegate.alertsDownloadError();
                                                }
                                            }
                                        }
                                    } else if (!method.toLowerCase().contains("general") && !method.contains("getRegistrationId") && !method.contains("VehiclesPosition")) {
                                        if (authFailureDelegate != null) {
                                            authFailureDelegate.authFailure();
                                        }
                                    } else {
                                        if (method.contains("VehiclesPosition")) {
                                            if (vehiclesPosDelegate != null) {
                                                vehiclesPosDelegate.getVehiclesPositionsError();
                                            }
                                        }
                                    }
                                    break;
                                case 200:
                                    // Parameter 0 because a plain request carries no vehicle,
                                    // track or language id.
                                    handleResponse(method, response, 0);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The checks run in order. A URL still listed in methods counts as an auth failure
                // first, whatever the error type. Alerts, POIs, proximity and version checks then
                // get their own callbacks. Anything else reports authFailure only for a Volley
                // AuthFailureError (HTTP 401 or 403) on a path that is not general or
                // registration, or a positions error for VehiclesPosition paths.
                if (methods.contains(urlToCall + method)) {
                    if (authFailureDelegate != null) {
                        authFailureDelegate.authFailure();
                    }
                } else if (method.contains("alertEventsList")) {
                    if (loginDelegate != null) {
                        loginDelegate.loginErrorAlert();
                    }
                } else if (method.contains("poiList")) {
                    if (poiDelegate != null) {
                        poiDelegate.poiDownloadError();
                    }
                } else if (method.contains("proximityFleet")) {
                    if (proximityDelegate != null) {
                        proximityDelegate.proximityDownloadError();
                    }
                } else if (method.contains("versionCompatibility")) {
                    if (updateDelegate != null) {
                        // A 404 from the version endpoint is read as "compatible, continue". Other
                        // failures, including no network, go to needToUpdateError.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                            updateDelegate.needToUpdate(true);
                        } else {
                            updateDelegate.needToUpdateError();
                        }
                    }
                } else {
                    if (error instanceof AuthFailureError) {
                        if (!method.toLowerCase().contains("general") && !method.contains("getRegistrationId")) {
                            if (authFailureDelegate != null) {
                                authFailureDelegate.authFailure();
                            }
                        }
                    } else {
                        if (method.contains("VehiclesPosition")) {
                            if (vehiclesPosDelegate != null) {
                                vehiclesPosDelegate.getVehiclesPositionsError();
                            }
                        }
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls getHeaders when it sends the request, not when the request is
                // built. A request enqueued after getRefreshToken therefore reads the new
                // authToken from Prefs.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                if (Prefs.getBoolean("isV3", false)) {
                    params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));
                }

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        // Many helpers below repeat this rule. Only V3 with an authorized AuthState that needs a
        // refresh goes through getRefreshToken. V3 without authorization, and the legacy mode,
        // send at once, with whatever authToken is stored.
        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());

            if (mAuthStateManager.getCurrent().isAuthorized()) {
                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    Log.w("auth", "getNeedsTokenRefresh is false");

                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }

    }


    /**
     * POSTs a JSON body to a positions endpoint. With refresh true, LongOperationVehList stores
     * the reply and reports it through refreshVehicleData. With refresh false, LongOperation
     * handles it in REST mode and reports through vehiclesPosDelegate. Unlike request, the Code
     * field is not checked, so any successful JSON body is parsed.
     */
    public void requestVehList(String method, JSONObject jsonObject, final boolean refresh) {
        CookieHandler.setDefault(cookieManager);

        String urlToCall;
        if (Prefs.getBoolean("isV3", false)) {
            urlToCall = Prefs.getString("BaseURL", "");
        } else {
            urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        Log.w("urlReq", urlToCall + method);
        Log.w("veh", jsonObject.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, urlToCall + method, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("refresh", "on refresh");

                        Log.w("vehicles", response.toString());
                        // refresh picks both the task and the delegate that receive the reply;
                        // each task reads Data as a list of positions.
                        if (refresh) {
                            LongOperationVehList getData = new LongOperationVehList();
                            getData.response = response;
                            getData.execute("execute");
                        } else {
                            LongOperation getData = new LongOperation();
                            getData.response = response;
                            getData.signalR = false;
                            getData.execute("execute");
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.w("refresh", "on error");

                error.printStackTrace();
                if (refresh) {
                    if (refreshVehicleData != null) {
                        refreshVehicleData.refreshError();
                    }
                } else {
                    if (vehiclesPosDelegate != null) {
                        vehiclesPosDelegate.getVehiclesPositionsError();
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                if (Prefs.getBoolean("isV3", false)) {
                    params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));
                    Log.w("paramsReq", params.keySet().toString());
                }

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        // The retry policy and the token-refresh rule are the same as in request.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }

    /**
     * Legacy-only GET, with no isV3 branch and no bearer header, that stores the Data string under
     * regID. Transport errors are ignored. A missing Data field throws JSONException, which is
     * only printed.
     */
    public void requestRegID(final String method) {
        CookieHandler.setDefault(cookieManager);

        String urlMethod;
        urlMethod = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlMethod + method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("RegID", response.toString());

                        try {
                            String resp = (String) response.getString("Data");

                            if (resp != null) {
                                Prefs.putString("regID", resp);
                            } else {
                                requestRegID("/getRegistrationId");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        queue.add(jsObjRequest);


    }

    /**
     * Sends the device token stored under token, with platform=and, and stores the returned Data
     * under regID. The V3 method begins with notification/ and has no leading slash, while the
     * legacy one starts with a slash; each is appended to its own base. Failures produce no
     * callback.
     */
    public void createReg() {

        String method;
        if (Prefs.getBoolean("isV3", false)) {
            method = "notification/createRegistration?&platform=and&token=" + Prefs.getString("token", "");
        } else {
            method = "/createRegistration?&platform=and&token=" + Prefs.getString("token", "");
        }
        CookieHandler.setDefault(cookieManager);
        String urlToCall;
        if (Prefs.getBoolean("isV3", false)) {
            urlToCall = Prefs.getString("BaseURL", "");

        } else {
            urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";

        }
        Log.w("url", urlToCall + method);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlToCall + method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("updateReq", response.toString());

                        try {
                            String resp = (String) response.getString("Data");

                            if (resp != null) {
                                Prefs.putString("regID", resp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                if (Prefs.getBoolean("isV3", false)) {
                    params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));
                }

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());

            if (mAuthStateManager.getCurrent().isAuthorized()) {
                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }
    }

    /**
     * GET for one sensor's data. The first element of Data goes to getSensorDetailsDelegate
     * together with the sensorID and vehicleId given here, so the receiver can tell which sensor
     * the reply is for. An empty or missing Data array throws inside the try, and no callback is
     * made.
     */
    public void requestSensor(final String method, final int sensorID, final int vehicleId) {
        CookieHandler.setDefault(cookieManager);

        String urlToCall;
        if (Prefs.getBoolean("isV3", false)) {
            urlToCall = Prefs.getString("BaseURL", "");
        } else {
            urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        Log.w("urlReq", urlToCall + method);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlToCall + method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("requestSensor", response.toString());

                        try {
                            JSONArray array = response.getJSONArray("Data");
                            if (getSensorDetailsDelegate != null) {
                                // Only the first element of Data is used; any further elements are
                                // ignored.
                                getSensorDetailsDelegate.getSensorData((JSONObject) array.get(0), sensorID, vehicleId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are reported only when the method contains alertEventsList, through
                // loginError with no null check, or VehiclesPosition. All other failures are
                // dropped.
                if (method.contains("alertEventsList")) {
                    loginDelegate.loginError();
                } else {
                    if (method.contains("VehiclesPosition")) {
                        if (vehiclesPosDelegate != null) {
                            vehiclesPosDelegate.getVehiclesPositionsError();
                        }
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                if (Prefs.getBoolean("isV3", false)) {
                    params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));
                }

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }


    /**
     * Builds one VEHICLE_STATE row, headed by the poi_status string, when the first Data item has
     * a non-null PoiName, and passes it to vehicleStatusDelegate. An empty Data array, a null
     * PoiName or any failure produces no callback.
     */
    public void requestVehicleCurrentStatus(final String method) {
        CookieHandler.setDefault(cookieManager);

        String urlToCall;
        if (Prefs.getBoolean("isV3", false)) {
            urlToCall = Prefs.getString("BaseURL", "");
        } else {
            urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        Log.w("urlReq", urlToCall + method);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlToCall + method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("resp", response.toString());

                        try {
                            JSONArray array = response.getJSONArray("Data");
                            if (array.length() > 0) {
                                JSONObject object = array.getJSONObject(0);
                                if (object.has("PoiName") && !object.isNull("PoiName")) {
                                    VehicleInfo vehicleInfo = new VehicleInfo();
                                    vehicleInfo.type = VehicleInfo.VEHICLE_STATE;
                                    vehicleInfo.header = ITrackApplication.get().getString(R.string.poi_status);
                                    vehicleInfo.value = object.getString("PoiName");
                                    if (vehicleStatusDelegate != null) {
                                        vehicleStatusDelegate.statusData(vehicleInfo);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                if (Prefs.getBoolean("isV3", false)) {
                    params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));
                }

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }


    /**
     * Legacy-only POST that tells the server which vehicles to push to a hub connection. The body
     * is {connectionId, vehicleIds}, with vehicleIds sent as one string. connectionSignalR calls
     * this once the hub reports it is connected. Replies and errors are ignored.
     */
    public void requestSignalVehicles(String method, String connectionId, String vehicleIds) {
        CookieHandler.setDefault(cookieManager);

        String urlToCall;
        urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";

        Log.w("url", urlToCall + method);

        JSONObject object = new JSONObject();
        try {
            object.put("connectionId", connectionId);
            object.put("vehicleIds", vehicleIds);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, urlToCall + method, object,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        queue.add(jsObjRequest);


    }

    /**
     * Ends live updates. V3 only disconnects the websocket connection. The legacy mode disconnects
     * the hub and then sends stopTracking with the hub's connection id. Nothing happens if the
     * relevant connection was never created.
     */
    public void stopSignalVehicles() {
        CookieHandler.setDefault(cookieManager);

        if (Prefs.getBoolean("isV3", false)) {
            Log.w("ServerAPI", "stopSignalVehiclesV3");
            Log.w("enter", "stopRepeatingTask 1");

            if (connection != null) {
                Log.w("enter", "stopRepeatingTask 2");
                connection.disconnect();
            }
        } else {
            if (mHubConnection != null) {
                mHubConnection.disconnect();
                String connectionId = mHubConnection.getConnectionId();
                String urlToCall;
                // The connection id goes in the query string. The request carries no bearer header
                // and its outcome is ignored.
                urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc" + "/stopTracking?connectionId=" + connectionId;
                Log.w("urlStop", urlToCall);

                JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlToCall, null,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("Content-type", "application/json");

                        return params;
                    }


                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }

                };
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

                queue.add(jsObjRequest);

            }
        }
    }

    /**
     * GET whose integer parameter is passed on to handleResponse. It is a vehicle id for daily and
     * track lists, a track id for track positions and events, and a language id for the
     * language-dependent lists. Unlike request, the reply reaches handleResponse without the Code
     * check.
     */
    public void requestWithParam(final String method, final Integer parameter) {
        CookieHandler.setDefault(cookieManager);

        String urlToCall;
        if (Prefs.getBoolean("isV3", false)) {
            urlToCall = Prefs.getString("BaseURL", "");
        } else {
            urlToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        Log.w("url", urlToCall + method);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, urlToCall + method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(method, response, parameter);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Both spellings of each trip path are listed, so a failure on any of them reaches
                // trackDownloadError, which receives the method string.
                if (method.contains("vehicleTracks")
                        || method.contains("tracks")
                        || method.contains("vehicleDaily")
                        || method.contains("daily")
                        || method.contains("vehicleTrackEvents")
                        || method.contains("trackEvents")) {
                    if (tripsDelegate != null)
                        tripsDelegate.trackDownloadError(method);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                if (Prefs.getBoolean("isV3", false)) {
                    params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));
                }

                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                Log.w("tokenV3", "authorized");

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }

    }

    /**
     * Dispatcher for successful replies. It first clears the method's entry from methods, then
     * picks a branch by substring of method, and finally fires downloadComplete if methods has
     * emptied. Branches are tested in order, so the first matching substring wins. It runs on the
     * Volley listener's thread and writes through the shared realm field, and it hands large lists
     * to AsyncTasks that open their own Realm.
     */
    public void handleResponse(String method, JSONObject response, final Integer parameter) {
        Log.w("handleResponseMeth", method);
        Boolean saveLogin = false;
        String languageId;
        String methodToCompare;
        if (Prefs.getBoolean("isV3", false)) {
            methodToCompare = Prefs.getString("BaseURL", "");
        } else {
            methodToCompare = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        // The vehicles entry stays in the list here. LongOperationVehicles removes it after
        // storing the vehicles and creating the filters, so downloadComplete cannot fire before
        // the vehicles are in Realm.
        if (methods.contains(methodToCompare + method)) {
            if (!method.equals(Constants.General_Vehicles())) {
                methods.remove(methodToCompare + method);
            }
            Log.w("handleResponse", "" + methods.size());
        }
        if (method.contains(Constants.General_Vehicles())) {
            LongOperationVehicles getData = new LongOperationVehicles();
            getData.response = response;
            getData.execute("execute");
        } else if (method.contains(Constants.General_Drivers())) {
            LongOperationDrivers getData = new LongOperationDrivers();
            getData.response = response;
            getData.execute("execute");
        } else if (method.contains(Constants.GeneralUserProfile())) {
            // Data may be an object or an array. An object creates the single User row, id 1, with
            // empty credentials when none exists yet. An array only updates an existing User and
            // is ignored when no User is stored or the array is empty.
            JSONObject jsonObject = null;
            try {
                Object dataObject = response.get("Data");
                if (dataObject instanceof JSONObject) {
                    jsonObject = response.getJSONObject("Data");
                    User user = realm.where(User.class).findFirst();

                    // The isInTransaction guard avoids the IllegalStateException Realm throws when
                    // a transaction is begun twice; the commit below ends whichever transaction is
                    // open.
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    if (user == null) {
                        user = new User();
                        user.realmSet$id(1);
                        user.realmSet$server("");
                        user.realmSet$username("");
                        user.realmSet$password("");
                        user.realmSet$save(saveLogin);
                        user.realmSet$loggedIn(saveLogin);
                        // This language-id rule is used throughout: 2 when the device language
                        // code contains ro, otherwise 1. A device set to ro gives 2; en or de
                        // gives 1.
                        if (!Locale.getDefault().getLanguage().contains("ro")) {
                            languageId = "1";
                            user.realmSet$languageId(languageId);
                        } else {
                            languageId = "2";
                            user.realmSet$languageId(languageId);
                        }
                    }

                    if (!jsonObject.isNull("FirstName")) {
                        user.realmSet$firstName((String) jsonObject.getString("FirstName"));
                    }
                    if (!jsonObject.isNull("LastName")) {
                        user.realmSet$lastName((String) jsonObject.getString("LastName"));
                    }
                    // copyToRealmOrUpdate upserts by primary key, so each profile reply overwrites
                    // the same User row.
                    realm.copyToRealmOrUpdate(user);
                    realm.commitTransaction();
                    if (getProfileDelegate != null) {
                        getProfileDelegate.getProfileDelegate();
                    }
                } else if (dataObject instanceof JSONArray) {
                    JSONArray jsonArray = response.getJSONArray("Data");
                    if (jsonArray.length() > 0 && realm.where(User.class).findFirst() != null) {

                        jsonObject = (JSONObject) jsonArray.getJSONObject(0);

                        User user = realm.where(User.class).findFirst();

                        if (!realm.isInTransaction()) {
                            realm.beginTransaction();
                        }

                        if (!jsonObject.isNull("FirstName")) {
                            user.realmSet$firstName((String) jsonObject.getString("FirstName"));
                        }
                        if (!jsonObject.isNull("LastName")) {
                            user.realmSet$lastName((String) jsonObject.getString("LastName"));
                        }
                        realm.copyToRealmOrUpdate(user);
                        realm.commitTransaction();
                        if (getProfileDelegate != null) {
                            getProfileDelegate.getProfileDelegate();
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.contains(Constants.General_Groups())) {
            // A synthetic All group, id 0 with parent 0, is stored with the server groups and
            // matches the groupID 0 that addFilters writes. Each group is upserted in its own
            // transaction. Groups the server no longer sends are not deleted.
            ArrayList<Group> groups = new ArrayList<>();
            Group groupAll = new Group();
            groupAll.realmSet$groupID(0);
            groupAll.realmSet$groupName(ITrackApplication.get().getResources().getString(R.string.all));
            groupAll.realmSet$groupParentId(0);
            groups.add(groupAll);
            try {
                JSONArray jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleGroup = (JSONObject) jsonArray.get(i);
                    Group group = new Group(singleGroup);
                    groups.add(group);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < groups.size(); i++) {
                Group group = groups.get(i);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(group);
                realm.commitTransaction();
            }

        } else if (method.contains(Constants.General_Languages())) {
            ArrayList<Language> languages = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleLanguage = (JSONObject) jsonArray.get(i);
                    Language language = new Language(singleLanguage);
                    languages.add(language);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String baseURLToCall;

            if (Prefs.getBoolean("isV3", false)) {
                baseURLToCall = Prefs.getString("BaseURL", "");
            } else {
                baseURLToCall = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
            }

            // Language has no primary key, so the stored languages are replaced, not added to.
            realm.beginTransaction();
            realm.delete(Language.class);
            realm.commitTransaction();
            for (int i = 0; i < languages.size(); i++) {
                Language language = languages.get(i);
                realm.beginTransaction();
                realm.copyToRealm(language);
                realm.commitTransaction();
            }
            // The four language-dependent lists are requested with the device language id and
            // registered in methods right after the calls. Volley delivers responses on the main
            // thread only after this listener returns, so the entries exist before any of those
            // replies is handled. Example: language id 2 requests each list with 2 appended and
            // passes 2 as parameter.
            languageId = "1";

            if (Locale.getDefault().getLanguage().contains("ro")) {
                languageId = "2";
            }
            requestWithParam(Constants.General_PoiCategories() + languageId, Integer.valueOf(languageId));
            requestWithParam(Constants.General_AlertTypes() + languageId, Integer.valueOf(languageId));
            requestWithParam(Constants.General_NotificationDocumentTypes() + languageId, Integer.valueOf(languageId));
            requestWithParam(Constants.General_CurrentStates() + languageId, Integer.valueOf(languageId));
            methods.add(baseURLToCall + Constants.General_PoiCategories() + languageId);
            methods.add(baseURLToCall + Constants.General_AlertTypes() + languageId);
            methods.add(baseURLToCall + Constants.General_NotificationDocumentTypes() + languageId);
            methods.add(baseURLToCall + Constants.General_CurrentStates() + languageId);
        } else if (method.contains(Constants.General_PoiCategories())) {
            // All categories, in every language, are deleted first, and the rows from this reply
            // are inserted with poiLanguageId taken from parameter. As a result, only one language
            // is kept at a time.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(PoiCategory.class);
            realm.commitTransaction();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleDocumentType = (JSONObject) jsonArray.get(i);
                    PoiCategory poiCategory = new PoiCategory(singleDocumentType);
                    // parameter is the language id given to requestWithParam, so each row records
                    // the language it belongs to.
                    poiCategory.realmSet$poiLanguageId(parameter);
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(poiCategory);
                    realm.commitTransaction();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            languageId = "1";

            if (Locale.getDefault().getLanguage().contains("ro")) {
                languageId = "2";
            }

            // Rebuilds the PoiList filter's id list from the stored categories in the device
            // language. Example: ids 3, 7 and 9 give 3,7,9, and deleting the last character leaves
            // 3,7,9. With no categories, deleteCharAt(-1) throws, the exception is printed, and an
            // empty string is written.
            RealmResults<PoiCategory> poiCategories1 = realm.where(PoiCategory.class).equalTo("poiLanguageId", Integer.valueOf(languageId)).findAll();
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.PoiList).findFirst();
            String poiIds = "";
            for (int i = 0; i < poiCategories1.size(); i++) {
                poiIds = poiIds.concat(poiCategories1.get(i).realmGet$categoryId() + ",");
            }
            StringBuilder sb = new StringBuilder(poiIds);
            try {
                sb.deleteCharAt((int) poiIds.length() - 1);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no PoiList filter, because addFilters has not run yet, nothing is written;
            // addFilters later reads the ids through getPoiCategory.
            if (filter != null) {
                realm.beginTransaction();
                filter.realmSet$poiIds(sb.toString());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
            }

        } else if (method.contains(Constants.General_AlertTypes())) {
            // Alert types use the same delete-then-insert as POI categories, and the Alerts
            // filter's alertTypeIds is then rebuilt. The isEmpty check writes an empty string when
            // no types exist for the device language.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(AlertType.class);
            realm.commitTransaction();
            ArrayList<AlertType> alertTypes = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleAlertType = (JSONObject) jsonArray.get(i);
                    AlertType alertType = new AlertType(singleAlertType);
                    alertType.realmSet$typeLanguageId(parameter);
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(alertType);
                    realm.commitTransaction();
                    alertTypes.add(alertType);
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            languageId = "1";

            if (Locale.getDefault().getLanguage().contains("ro")) {
                languageId = "2";
            }

            RealmResults<AlertType> alertTypes1 = realm.where(AlertType.class).equalTo("typeLanguageId", Integer.valueOf(languageId)).findAll();
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();
            if (filter != null) {
                String alertTypeIds = "";
                for (int i = 0; i < alertTypes1.size(); i++) {
                    alertTypeIds = alertTypeIds.concat(alertTypes1.get(i).realmGet$typeId() + ",");
                }
                if (!alertTypeIds.isEmpty()) {
                    StringBuilder sb = new StringBuilder(alertTypeIds);
                    alertTypeIds = sb.deleteCharAt((int) alertTypeIds.length() - 1).toString();

                }

                realm.beginTransaction();
                filter.realmSet$alertTypeIds(alertTypeIds);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

            }
        } else if (method.contains(Constants.General_NotificationDocumentTypes())) {
            // Document types are replaced wholesale. Each row gets documentLanguageId from
            // parameter, and no filter here depends on them.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(DocumentType.class);
            realm.commitTransaction();
            ArrayList<DocumentType> documentTypes = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleDocumentType = (JSONObject) jsonArray.get(i);
                    DocumentType documentType = new DocumentType(singleDocumentType);
                    documentTypes.add(documentType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < documentTypes.size(); i++) {
                DocumentType documentType = documentTypes.get(i);
                documentType.realmSet$documentLanguageId(parameter);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(documentType);
                realm.commitTransaction();
            }
        } else if (method.contains(Constants.General_CurrentStates())) {
            // Current states are replaced wholesale like the other lists. updateFilter then fills
            // the Live filter's states if it still holds no real list.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(CurrentState.class);
            realm.commitTransaction();
            ArrayList<CurrentState> currentStates = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleCurrentState = (JSONObject) jsonArray.get(i);
                    CurrentState currentState = new CurrentState(singleCurrentState);
                    currentStates.add(currentState);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            for (int i = 0; i < currentStates.size(); i++) {
                CurrentState currentState = currentStates.get(i);
                currentState.realmSet$currentStateLanguageId(parameter);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(currentState);
                realm.commitTransaction();
            }

            // If the vehicles were handled before the current states arrived, addFilters stored 0
            // as the Live states. Now that states exist, updateFilter replaces that 0.
            updateFilter();


        } else if (method.contains("VehiclesPositions")) {
            // Positions fetched through request or requestWithParam are stored by LongOperation in
            // REST mode and reported through vehiclesPosDelegate.
            LongOperation getData = new LongOperation();
            getData.response = response;
            getData.signalR = false;
            getData.execute("execute");
        } else if (method.contains("vehicleDaily") || method.contains("vehicle/daily")) {
            // Each daily record is tagged with the vehicle whose id came in as parameter. That
            // vehicle's id is read from its stored row inside the write transaction.
            ArrayList<VehicleDaily> vehicleDailies = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleVehicleDaily = (JSONObject) jsonArray.get(i);
                    VehicleDaily vehicleDaily = new VehicleDaily(singleVehicleDaily);
                    vehicleDailies.add(vehicleDaily);
                }

                for (VehicleDaily vehicleDaily : vehicleDailies) {
                    realm.beginTransaction();

                    Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", parameter).findFirst();
                    vehicleDaily.realmSet$vehicleId(vehicle.realmGet$vehicleID());
                    // Two date forms are accepted. A value like /Date(1234567890123)/ loses its
                    // quotes and slashes to become Date(1234567890123). Characters 5 to 14 are
                    // then the ten digits 1234567890, in whole seconds, which epochToDate turns
                    // into yyyy-MM-dd HH:mm:ss. Any other value is read as yyyy-MM-ddTHH:mm:ss and
                    // reformatted by difSignalR.
                    if (vehicleDaily.realmGet$date().contains("Date")) {
                        Long dateInMillis = Long.valueOf(vehicleDaily.realmGet$date().replace("\"", "").replace("/", "").substring(5, 15));
                        vehicleDaily.realmSet$date(epochToDate(dateInMillis));
                    } else {
                        vehicleDaily.realmSet$date(difSignalR(vehicleDaily.realmGet$date()));
                    }
                    // A missing or zero start latitude gives the record the private_activity
                    // string as its start address. A real latitude gives an empty address. The end
                    // address follows the same rule.
                    if (vehicleDaily.realmGet$startLatitude() == null || vehicleDaily.realmGet$startLatitude().doubleValue() == 0) {
                        vehicleDaily.realmSet$startAddress(ITrackApplication.get().getResources().getString(R.string.private_activity));
                    } else {
                        vehicleDaily.realmSet$startAddress("");
                    }
                    if (vehicleDaily.realmGet$endLatitude() == null || vehicleDaily.realmGet$endLatitude().doubleValue() == 0) {
                        vehicleDaily.realmSet$endAddress(ITrackApplication.get().getResources().getString(R.string.private_activity));
                    } else {
                        vehicleDaily.realmSet$endAddress("");
                    }
                    realm.copyToRealmOrUpdate(vehicleDaily);
                    realm.commitTransaction();
                }

                // The delegate receives the parsed, unmanaged objects from the list, not the
                // managed copies that copyToRealmOrUpdate stores.
                if (tripsDelegate != null)
                    tripsDelegate.vehiclesDailyOK(vehicleDailies);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.contains("vehicleTracks") || method.contains("vehicle/tracks")) {
            // Dates are handled as for daily records, but only a null latitude, not a zero one,
            // selects the private_activity text. A JSONException anywhere, including a missing
            // Data array, reports vehicleTracksEmpty.
            try {
                JSONArray jsonArray = response.getJSONArray("Data");
                Log.w("veh s->", "vehicleTracks: " + jsonArray.length());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleVehicleTrack = (JSONObject) jsonArray.get(i);
                    VehicleTracks vehicleTracks = new VehicleTracks(singleVehicleTrack);
                    realm.beginTransaction();

                    Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", parameter).findFirst();
                    vehicleTracks.realmSet$vehicleId(vehicle.realmGet$vehicleID());
                    if (vehicleTracks.realmGet$startDateTime().contains("Date")) {
                        Long startDateInMillis = Long.valueOf(vehicleTracks.realmGet$startDateTime().replace("\"", "").replace("/", "").substring(5, 15));
                        vehicleTracks.realmSet$startDateTime(epochToDate(startDateInMillis));
                    } else {
                        vehicleTracks.realmSet$startDateTime(difSignalR(vehicleTracks.realmGet$startDateTime()));
                    }
                    if (vehicleTracks.realmGet$endDateTime().contains("Date")) {
                        Long endDateInMillis = Long.valueOf(vehicleTracks.realmGet$endDateTime().replace("\"", "").replace("/", "").substring(5, 15));
                        vehicleTracks.realmSet$endDateTime(epochToDate(endDateInMillis));
                    } else {
                        vehicleTracks.realmSet$endDateTime(difSignalR(vehicleTracks.realmGet$endDateTime()));
                    }

                    if (vehicleTracks.realmGet$startLatitude() == null) {
                        vehicleTracks.realmSet$startAddress(ITrackApplication.get().getResources().getString(R.string.private_activity));
                    } else {
                        vehicleTracks.realmSet$startAddress("");
                    }
                    if (vehicleTracks.realmGet$endLatitude() == null) {
                        vehicleTracks.realmSet$endAddress(ITrackApplication.get().getResources().getString(R.string.private_activity));
                    } else {
                        vehicleTracks.realmSet$endAddress("");
                    }

                    realm.copyToRealmOrUpdate(vehicleTracks);
                    realm.commitTransaction();

                }
                Log.w("veh s->", "tripsDelegate");
                if (tripsDelegate != null)
                    tripsDelegate.vehicleTracksOK();
            } catch (JSONException e) {
                e.printStackTrace();
                if (tripsDelegate != null)
                    tripsDelegate.vehicleTracksEmpty();
            }
        } else if (method.contains("TrackPositions") || method.contains("trackPositions")) {
            // Track positions and events are stored on a background thread; parameter is the track
            // id that each row is tagged with.
            LongOperationTrackPos getData = new LongOperationTrackPos();
            getData.response = response;
            getData.parameter = parameter;
            getData.execute("execute");
        } else if (method.contains("TrackEvents") || method.contains("trackEvents")) {
            LongOperationTrackEvents getData = new LongOperationTrackEvents();
            getData.response = response;
            getData.parameter = parameter;
            getData.execute("execute");
        } else if (method.contains("alertEventsList")) {
            // All stored alerts are deleted first, so the table mirrors the latest reply. Each
            // alert gets its vehicle's plate, or an empty plate when the vehicle is unknown. It
            // also gets the type name in the device language when a matching AlertType exists.
            // alertsDelegate must be set.
            ArrayList<Alert> alertEvents = new ArrayList<>();
            try {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                realm.delete(Alert.class);
                realm.commitTransaction();
                JSONArray jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleAlertEvent = (JSONObject) jsonArray.get(i);
                    Alert alertEvent = new Alert(singleAlertEvent);
                    // Each alert is written in its own transaction, which is opened only if none
                    // is open.
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }

                    Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", alertEvent.realmGet$vehicleID()).findFirst();
                    String languageId1 = "1";

                    if (Locale.getDefault().getLanguage().contains("ro")) {
                        languageId1 = "2";
                    }

                    AlertType alertType = realm.where(AlertType.class).equalTo("typeId", alertEvent.realmGet$alertTypeID()).equalTo("typeLanguageId", Integer.valueOf(languageId1)).findFirst();
                    if (vehicle != null) {
                        alertEvent.realmSet$plateNr(vehicle.realmGet$vehiclePlate());
                    } else {
                        alertEvent.realmSet$plateNr("");
                    }
                    if (alertType != null) {
                        alertEvent.realmSet$alertTypeName(alertType.realmGet$typeName());
                    }
                    // Alert timestamps become yyyy-MM-dd HH:mm:ss by the same two-form rule as
                    // daily records.
                    if (alertEvent.realmGet$timestamp().contains("Date")) {
                        Long dateInMillis = Long.valueOf(alertEvent.realmGet$timestamp().replace("\"", "").replace("/", "").substring(5, 15));
                        alertEvent.realmSet$timestamp(epochToDate(dateInMillis));
                    } else {
                        alertEvent.realmSet$timestamp(difSignalR(alertEvent.realmGet$timestamp()));
                    }
                    realm.copyToRealmOrUpdate(alertEvent);
                    realm.commitTransaction();
                    alertEvents.add(alertEvent);
                }

                alertsDelegate.alertsDownloadComplete((ArrayList<Alert>) alertEvents);
            } catch (JSONException e) {
                e.printStackTrace();
                alertsDelegate.alertsDownloadError();
            }
        } else if (method.contains("poiList")) {
            LongOperationPOI getData = new LongOperationPOI();
            getData.response = response;
            getData.parameter = parameter;
            getData.execute("execute");
        } else if (method.contains("proximityFleet")) {
            // Stored rows are deleted before parsing starts, and the new rows are inserted with
            // copyToRealm only after the whole array has parsed. A malformed item therefore leaves
            // the table empty and calls proximityDownloadError.
            realm.beginTransaction();
            realm.delete(ProximityObj.class);
            realm.commitTransaction();
            ArrayList<ProximityObj> proximityObjs = new ArrayList<>();
            try {
                JSONArray jsonArray = response.getJSONArray("Data");
                Log.w("prox", jsonArray.toString());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleProximityObj = (JSONObject) jsonArray.get(i);
                    ProximityObj proximityObj = new ProximityObj(singleProximityObj);
                    proximityObjs.add(proximityObj);
                }
                for (ProximityObj proximityObj : proximityObjs) {
                    realm.beginTransaction();
                    realm.copyToRealm(proximityObj);
                    realm.commitTransaction();
                }
                if (proximityDelegate != null)
                    proximityDelegate.proximityDownloadComplete((ArrayList<ProximityObj>) proximityObjs);
            } catch (JSONException e) {
                e.printStackTrace();
                if (proximityDelegate != null)
                    proximityDelegate.proximityDownloadError();
            }
        } else if (method.contains(Constants.General_Sensors())) {
            // Sensors are replaced wholesale. Their request is not registered in methods, so it
            // never holds back downloadComplete.
            try {
                if (!realm.isInTransaction()) {
                    realm.beginTransaction();
                }
                realm.delete(Sensor.class);
                realm.commitTransaction();

                JSONArray jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    Sensor sensor = new Sensor(object);
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    realm.copyToRealm(sensor);
                    realm.commitTransaction();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.contains("versionCompatibility")) {
            try {
                Log.d("versionCompatibility", response.toString());
                // "Data" is a boolean: true means this version is compatible and the app goes on,
                // false sends the user to the update screen. A body without "Data" produces no
                // callback.
                if (response.has("Data")) {
                    boolean needToUpdate = response.getBoolean("Data");
                    if (updateDelegate != null) {
                        updateDelegate.needToUpdate(needToUpdate);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This check runs after every branch, including branches the startup sequence does not
        // track; it looks only at the list size.
        Log.w("methods", "" + methods.size());
        // When the last pending entry is removed, the sentinel Done is added. The size then stays
        // above zero, so later replies handled here do not fire downloadComplete again while Done
        // remains in the list.
        if (methods.size() == 0) {
            methods.add("Done");
            if (downloadCompleteDelegate != null) {
                downloadCompleteDelegate.downloadComplete();
            }
        }

    }

    /**
     * POSTs to a complete URL given by the caller, with no body, no custom headers and Volley's
     * default retry policy. The raw JSON goes to googleDirectionsDelegate, and errors are ignored.
     */
    public void requestGoogleDirections(String method) {
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, method, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        if (googleDirectionsDelegate != null) {
                            googleDirectionsDelegate.googleDirections(response);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        queue.add(jsObjRequest);
    }

    /**
     * Stores the vehicle list off the main thread with its own Realm instance, then creates the
     * default filters through addFilters. onPostExecute runs back on the main thread, removes the
     * vehicles entry from methods and may fire downloadComplete.
     */
    private class LongOperationVehicles extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        ArrayList<Vehicle> vehicles = new ArrayList<>();

        @Override
        protected String doInBackground(String... arg0) {
            Realm realm = Realm.getDefaultInstance();
            vehicles.clear();
            JSONArray jsonArray = null;

            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleVehicle = (JSONObject) jsonArray.get(i);
                    // Each vehicle is upserted as soon as it is parsed. A parse error midway
                    // leaves the earlier vehicles stored but skips addFilters.
                    Vehicle vehicle = new Vehicle(singleVehicle);
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    realm.copyToRealmOrUpdate(vehicle);
                    realm.commitTransaction();
                    vehicles.add(vehicle);
                }
                Log.w("vehicles", "" + vehicles.size());
                // addFilters acts only while no Filter rows exist, so later vehicle downloads
                // leave existing filters unchanged.
                addFilters(vehicles);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            realm.close();

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            String baseUrl;
            if (Prefs.getBoolean("isV3", false)) {
                baseUrl = Prefs.getString("BaseURL", "");
            } else {
                baseUrl = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
            }
            // The base URL is recomputed from Prefs, so the entry matches the one
            // getDataFromServer added only if BaseURL and isV3 have not changed in between.
            if (methods.contains(baseUrl + Constants.General_Vehicles())) {
                methods.remove(baseUrl + Constants.General_Vehicles());
            }
            Log.w("onPostExecute", "" + methods.size());
            // This repeats the completion check in handleResponse because this code runs after
            // handleResponse has already returned.
            if (methods.size() == 0) {
                methods.add("Done");
                if (downloadCompleteDelegate != null) {
                    downloadCompleteDelegate.downloadComplete();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Parses all drivers first, then upserts each one in its own transaction on a background
     * thread. If parsing fails midway, the drivers parsed so far are still stored.
     */
    private class LongOperationDrivers extends AsyncTask<String, Integer, String> {
        public JSONObject response;

        @Override
        protected String doInBackground(String... arg0) {
            Realm realm = Realm.getDefaultInstance();
            ArrayList<Driver> drivers = new ArrayList<>();
            JSONArray jsonArray = null;

            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleDriver = (JSONObject) jsonArray.get(i);
                    Driver driver = new Driver(singleDriver);
                    drivers.add(driver);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < drivers.size(); i++) {
                Driver driver = drivers.get(i);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(driver);
                realm.commitTransaction();
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            String baseUrl;
            if (Prefs.getBoolean("isV3", false)) {
                baseUrl = Prefs.getString("BaseURL", "");
            } else {
                baseUrl = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
            }
            // handleResponse has usually removed this entry already. The size check below still
            // fires downloadComplete when drivers were the last pending download.
            if (methods.contains(baseUrl + Constants.General_Drivers())) {
                methods.remove(baseUrl + Constants.General_Drivers());
            }
            Log.w("onPostExecute", "" + methods.size());
            if (methods.size() == 0) {
                methods.add("Done");
                if (downloadCompleteDelegate != null) {
                    downloadCompleteDelegate.downloadComplete();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Stores a batch of vehicle positions and reports them to vehiclesPosDelegate. signalR picks
     * the parser: hub pushes use the signalR constructor and merge with the stored row, while REST
     * replies always start with an empty address. failed is set only by a JSONException, and it
     * turns the result into getVehiclesPositionsError.
     */
    private class LongOperation extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        ArrayList<VehiclesPositions> vehicleArrayList = new ArrayList<>();
        public boolean signalR = false;
        private boolean v3 = false;
        private boolean failed = false;

        @Override
        protected String doInBackground(String... params) {
            Realm realm = Realm.getDefaultInstance();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    if (signalR) {
                        realm.beginTransaction();

                        VehiclesPositions vehiclesPositions = new VehiclesPositions(object, "signalR");

                        try {
                            // A failed lookup only leaves the position without a linked vehicle;
                            // the position is still stored.
                            Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", vehiclesPositions.realmGet$vehicleId()).findFirst();
                            vehiclesPositions.realmSet$vehicle(vehicle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Merges with the stored row for the same vehicle. distanceToday is
                            // always carried over. For state ids other than 2 and 6 the stored
                            // address is kept; for 2 or 6 the address is cleared when latitude or
                            // longitude changed, and otherwise stays as parsed.
                            VehiclesPositions vehiclesPositions2 = realm.where(VehiclesPositions.class).equalTo("vehicleId", vehiclesPositions.realmGet$vehicleId()).findFirst();
                            if (vehiclesPositions2 != null) {
                                vehiclesPositions.realmSet$distanceToday(vehiclesPositions2.realmGet$distanceToday());

                                if (vehiclesPositions.realmGet$currentStateId() != 2 && vehiclesPositions.realmGet$currentStateId() != 6) {
                                    vehiclesPositions.realmSet$address(vehiclesPositions2.realmGet$address());
                                } else {
                                    if (!vehiclesPositions.realmGet$latitude().equals(vehiclesPositions2.realmGet$latitude()) || !vehiclesPositions.realmGet$longitude().equals(vehiclesPositions2.realmGet$longitude())) {
                                        vehiclesPositions.realmSet$address("");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Hub timestamps are ISO strings and become dd-MM-yyyy HH:mm:ss; one that
                        // cannot be parsed becomes an empty string.
                        vehiclesPositions.realmSet$timestamp(difSignalRNew(vehiclesPositions.realmGet$timestamp()));
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                        realm.commitTransaction();
                        vehicleArrayList.add(vehiclesPositions);
                    } else {
                        realm.beginTransaction();
                        VehiclesPositions vehiclesPositions = new VehiclesPositions(object);
                        Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", vehiclesPositions.realmGet$vehicleId()).findFirst();
                        // REST timestamps come in either the /Date(...)/ form or ISO. Both end up
                        // as dd-MM-yyyy HH:mm:ss through the New converters, unlike trips and
                        // alerts, which use yyyy-MM-dd order.
                        if (vehiclesPositions.realmGet$timestamp().contains("Date")) {
                            Long dateInMillis = Long.valueOf(vehiclesPositions.realmGet$timestamp().replace("\"", "").replace("/", "").substring(5, 15));
                            vehiclesPositions.realmSet$timestamp(epochToDateNew(dateInMillis));
                        } else {
                            vehiclesPositions.realmSet$timestamp(difSignalRNew(vehiclesPositions.realmGet$timestamp()));
                        }
                        vehiclesPositions.realmSet$vehicle(vehicle);
                        // REST replies always store an empty address, unlike hub updates, which
                        // may keep the stored one.
                        vehiclesPositions.realmSet$address("");
                        vehicleArrayList.add(vehiclesPositions);
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                        realm.commitTransaction();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                failed = true;
            }
            realm.close();

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            if (vehiclesPosDelegate != null) {
                if (failed) {
                    vehiclesPosDelegate.getVehiclesPositionsError();
                } else {
                    vehiclesPosDelegate.getVehiclesPositionsOK((ArrayList<VehiclesPositions>) vehicleArrayList, signalR);
                }
            }
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Inserts the positions of one track, with parameter as the track id. Any exception, not only
     * a JSON error, cancels the open transaction so the Realm is not left mid-write, and reports
     * trackDownloadError with TrackPositions instead of vehicleTrackPositionsOK.
     */
    private class LongOperationTrackPos extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        public Integer parameter;
        private boolean failed = false;

        @Override
        protected String doInBackground(String... params) {
            Realm realm = Realm.getDefaultInstance();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleTrackPosition = (JSONObject) jsonArray.get(i);
                    TrackPosition trackPosition = new TrackPosition(singleTrackPosition);
                    realm.beginTransaction();
                    trackPosition.realmSet$trackId(parameter);
                    if (trackPosition.realmGet$timestamp().contains("Date")) {
                        Long dateInMillis = Long.valueOf(trackPosition.realmGet$timestamp().replace("\"", "").replace("/", "").substring(5, 15));
                        trackPosition.realmSet$timestamp(epochToDate(dateInMillis));
                    } else {
                        trackPosition.realmSet$timestamp(difSignalR(trackPosition.realmGet$timestamp()));
                    }
                    // copyToRealm inserts; earlier positions for the same track are not removed
                    // here.
                    realm.copyToRealm(trackPosition);
                    realm.commitTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                failed = true;
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            if (tripsDelegate != null) {
                if (failed) {
                    tripsDelegate.trackDownloadError("TrackPositions");
                } else {
                    tripsDelegate.vehicleTrackPositionsOK();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Inserts the events of one track; each is tagged with parameter as the track id and has its
     * timestamp converted as for track positions.
     */
    private class LongOperationTrackEvents extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        public Integer parameter;

        @Override
        protected String doInBackground(String... params) {
            Realm realm = Realm.getDefaultInstance();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleTrackEvent = (JSONObject) jsonArray.get(i);
                    TrackEvent trackEvent = new TrackEvent(singleTrackEvent);
                    realm.beginTransaction();
                    trackEvent.realmSet$trackId(parameter);
                    if (trackEvent.realmGet$timestamp().contains("Date")) {
                        Long dateInMillis = Long.valueOf(trackEvent.realmGet$timestamp().replace("\"", "").replace("/", "").substring(5, 15));
                        trackEvent.realmSet$timestamp(epochToDate(dateInMillis));
                    } else {
                        trackEvent.realmSet$timestamp(difSignalR(trackEvent.realmGet$timestamp()));
                    }
                    realm.copyToRealm(trackEvent);
                    realm.commitTransaction();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (tripsDelegate != null) {
                    tripsDelegate.trackDownloadError("vehicleTrackEvents");
                }
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            if (tripsDelegate != null) {
                tripsDelegate.vehicleTrackEvents();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Reverse-geocodes one LatLng with the platform Geocoder off the main thread and asks for at
     * most one result. The first address line is preferred; without one, the text is locality, a
     * comma, then country. When there is no result or an IOException occurs, the callback receives
     * an empty string.
     */
    private class LongOperationAddress extends AsyncTask<String, Integer, String> {
        GeocoderAddressCallback geocoderAddressCallback;
        LatLng latLng;
        /**
         * A Geocoder in the default locale is built with the task;
         * getAddressFromLatLongWithCallback assigns its own before execute.
         */
        Geocoder geocoder = new Geocoder(ITrackApplication.get(), Locale.getDefault());
        final String[] addressOfUser = {""};

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            Log.w("address", "doInBackground");
            try {
                // getFromLocation blocks while the platform geocoder answers, which is why it runs
                // in doInBackground.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

                if (addresses != null && !addresses.isEmpty()) {
                    String streetName = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String country = addresses.get(0).getCountryName();
                    if (streetName != null && !streetName.isEmpty()) {
                        addressOfUser[0] = streetName;
                    } else {
                        addressOfUser[0] = city + ", " + country;
                    }
                    result = addressOfUser[0];
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.w("address", "onPostExecute");
            // geocoderAddressCallback must be set; it is called on the main thread for every
            // outcome, empty or not.
            geocoderAddressCallback.onSuccessResponse(s);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Replaces all stored POIs with the reply. Each POI is linked to its category in the device
     * language, which is null when no such category is stored, and its address is reset to empty.
     * failed turns the result into poiDownloadError, and POIs stored before a parse error remain.
     */
    private class LongOperationPOI extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        public Integer parameter;
        ArrayList<Poi> poiArrayList = new ArrayList<>();
        private boolean failed = false;

        @Override
        protected String doInBackground(String... arg0) {
            Realm realm = Realm.getDefaultInstance();
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            }
            realm.delete(Poi.class);
            realm.commitTransaction();
            poiArrayList.clear();
            JSONArray jsonArray = null;

            try {
                jsonArray = response.getJSONArray("Data");
                String languageId = "1";
                if (Locale.getDefault().getLanguage().contains("ro")) {
                    languageId = "2";
                }
                int poi_size = jsonArray.length();
                for (int i = 0; i < poi_size; i++) {
                    JSONObject singlePoi = (JSONObject) jsonArray.get(i);
                    Poi poi = new Poi(singlePoi);
                    realm.beginTransaction();
                    // The category lookup uses the device language, matching the rows that the
                    // POI-categories branch of handleResponse stores.
                    PoiCategory poiCategory = realm.where(PoiCategory.class).equalTo("categoryId", poi.realmGet$poiCategoryId()).equalTo("poiLanguageId", Integer.valueOf(languageId)).findFirst();
                    poi.realmSet$address("");
                    poi.realmSet$poiCategory(poiCategory);
                    realm.copyToRealmOrUpdate(poi);
                    realm.commitTransaction();
                    poiArrayList.add(poi);

                }
            } catch (JSONException e) {
                e.printStackTrace();
                failed = true;
            }
            realm.close();

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            if (poiDelegate != null) {
                if (failed) {
                    poiDelegate.poiDownloadError();
                } else {
                    poiDelegate.poiDownloadComplete(poiArrayList);
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Handles one vehicle position pushed over the websocket hub. If vehiclesPosDelegate is null,
     * the hub is disconnected instead, ending live updates while no screen listens. A vehicle
     * already stored is saved at once. An unknown vehicle triggers getVehiclesByIds; once that
     * succeeds, its position is saved, added to the Live filter and reported from that callback.
     */
    private class LongOperationV3 extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        ArrayList<VehiclesPositions> vehicleArrayList = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {
            if (vehiclesPosDelegate != null) {
                Realm realm = Realm.getDefaultInstance();

                // The whole message object is parsed as one position through the constructor
                // selected by the true flag.
                VehiclesPositions vehiclesPositions = new VehiclesPositions(response, true);
                try {
                    VehiclesPositions vehiclesPositions2 = realm.where(VehiclesPositions.class).equalTo("vehicleId", vehiclesPositions.realmGet$vehicleId()).findFirst();
                    if (vehiclesPositions2 != null) {

                        // Addresses follow the same rule as hub updates in LongOperation, but
                        // distanceToday is not carried over.
                        if (vehiclesPositions.realmGet$currentStateId() != 2 && vehiclesPositions.realmGet$currentStateId() != 6) {
                            vehiclesPositions.realmSet$address(vehiclesPositions2.realmGet$address());
                        } else {
                            if (!vehiclesPositions.realmGet$latitude().equals(vehiclesPositions2.realmGet$latitude()) || !vehiclesPositions.realmGet$longitude().equals(vehiclesPositions2.realmGet$longitude())) {
                                vehiclesPositions.realmSet$address("");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The pushed timestamp is ISO and becomes dd-MM-yyyy HH:mm:ss.
                vehiclesPositions.realmSet$timestamp(difSignalRNew(vehiclesPositions.realmGet$timestamp()));
                try {
                    Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", vehiclesPositions.realmGet$vehicleId()).findFirst();
                    Log.w("vehicle", "" + vehiclesPositions.realmGet$vehicleId());
                    if (vehicle != null) {
                        Log.w("vehicle", "isLocal");
                        vehiclesPositions.realmSet$vehicle(vehicle);
                        vehicleArrayList.add(vehiclesPositions);
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                        realm.commitTransaction();
                        realm.close();
                    } else {
                        Log.w("vehicle", "is not Local");

                        // Unknown vehicle: fetch it first, then store the position
                        getVehiclesByIds(vehiclesPositions.realmGet$vehicleId(), new VehicleCallback() {
                            @Override
                            public void onSuccessResponse() {
                                Realm realm = Realm.getDefaultInstance();
                                Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", vehiclesPositions.realmGet$vehicleId()).findFirst();
                                if (vehicle != null) {
                                    vehiclesPositions.realmSet$vehicle(vehicle);
                                    vehicleArrayList.add(vehiclesPositions);
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(vehiclesPositions);
                                    realm.commitTransaction();
                                    realm.close();
                                    // updateLiveFilter appends the new vehicle id to the Live
                                    // filter and reports the list, which now holds this position.
                                    updateLiveFilter(vehicle.realmGet$vehicleID(), vehicleArrayList);
                                }

                            }

                            @Override
                            public void onErrorResponse() {

                            }
                        });
                        realm.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.w("enter", "stopRepeatingTask 31");

                if (connection != null) {
                    Log.w("enter", "stopRepeatingTask 3");

                    connection.disconnect();
                }
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            // This runs right after doInBackground. For an unknown vehicle the list is still empty
            // here, and the position reaches the delegate later through updateLiveFilter.
            if (vehiclesPosDelegate != null)
                vehiclesPosDelegate.getVehiclesPositionsOK(vehicleArrayList, true);
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Refresh path for requestVehList. Each position is stored with its linked vehicle, an empty
     * address and a dd-MM-yyyy timestamp, and the list then goes to refreshVehicleData on the main
     * thread.
     */
    private class LongOperationVehList extends AsyncTask<String, Integer, String> {
        public JSONObject response;
        ArrayList<VehiclesPositions> vehicleArrayList = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {
            Log.w("LongVeh", response.toString());

            Realm realm = Realm.getDefaultInstance();
            JSONArray jsonArray = null;
            try {
                jsonArray = response.getJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    Log.w("LongVeh1", object.toString());

                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    VehiclesPositions vehiclesPositions = new VehiclesPositions(object);
                    vehiclesPositions.realmSet$vehicle(realm.where(Vehicle.class).equalTo("vehicleID", vehiclesPositions.realmGet$vehicleId()).findFirst());
                    vehiclesPositions.realmSet$address("");
                    if (vehiclesPositions.realmGet$timestamp().contains("Date")) {
                        Long dateInMillis = Long.valueOf(vehiclesPositions.realmGet$timestamp().replace("\"", "").replace("/", "").substring(5, 15));
                        vehiclesPositions.realmSet$timestamp(epochToDateNew(dateInMillis));
                    } else {
                        vehiclesPositions.realmSet$timestamp(difSignalRNew(vehiclesPositions.realmGet$timestamp()));
                    }
                    realm.copyToRealmOrUpdate(vehiclesPositions);
                    realm.commitTransaction();

                    vehicleArrayList.add(vehiclesPositions);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (refreshVehicleData != null) {
                    refreshVehicleData.refreshError();
                }
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String s) {
            if (refreshVehicleData != null)
                refreshVehicleData.refreshVehicleData(vehicleArrayList);
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Starts a LongOperationAddress for the point; the Geocoder built here, in the device locale,
     * replaces the one the task created for itself.
     */
    public void getAddressFromLatLongWithCallback(LatLng latLng, GeocoderAddressCallback geocoderAddressCallback) {
        Geocoder geocoder = new Geocoder(ITrackApplication.get(), Locale.getDefault());
        final String[] addressOfUser = {""};

        Log.w("address", "old api");

        LongOperationAddress getAddress = new LongOperationAddress();
        getAddress.latLng = latLng;
        getAddress.geocoderAddressCallback = geocoderAddressCallback;
        getAddress.geocoder = geocoder;
        getAddress.execute("Execute");
    }

    /**
     * Reverse-geocodes one point on the server. The body is {Addresses:[{Latitude, Longitude}]}
     * and the bearer token is always sent. The Details text of the first Data item goes to
     * onSuccessResponse. A missing or empty Data array, a parsing error or a transport error calls
     * onErrorResponse. In legacy mode a slash follows the service path before reverseGeocode.
     */
    public void getReverseGeocodeMethod(LatLng latLng, AddressCallback addressCallback) {
        String method;
        method = Prefs.getString("BaseURL", "") + (Prefs.getBoolean("isV3", false) ? "" : "/MobileV3/MobileService.svc/") + "reverseGeocode";
        JSONObject parameters = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject params = new JSONObject();
        try {
            params.put("Latitude", latLng.latitude);
            params.put("Longitude", latLng.longitude);
            array.put(params);
            parameters.put("Addresses", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest reverseGeocodeReq = new JsonObjectRequest(
                Request.Method.POST,
                method,
                parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.has("Data")) {
                                JSONArray array = response.getJSONArray("Data");
                                if (array.length() > 0) {
                                    JSONObject object = array.getJSONObject(0);
                                    String address = object.getString("Details");
                                    addressCallback.onSuccessResponse(address);
                                } else {
                                    addressCallback.onErrorResponse();
                                }
                            } else {
                                addressCallback.onErrorResponse();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            addressCallback.onErrorResponse();

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("Eroare", "Error: " + error.getMessage());
                        addressCallback.onErrorResponse();
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                // Unlike request, this sends the bearer header in both modes; in legacy mode it
                // carries whatever authToken Prefs holds, possibly empty.
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        reverseGeocodeReq.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        queue.add(reverseGeocodeReq);
    }

    /**
     * Builds the key that matches reverse-geocode answers to positions: six decimals, with
     * Locale.US so the separator is always a dot. Example: 1.5 and -2.25 give 1.500000:-2.250000.
     */
    private String generateLatLngKey(double lat, double lng) {
        return String.format(Locale.US, "%.6f:%.6f", lat, lng);
    }

    /**
     * Reverse-geocodes a batch. params is the request body built by the caller, and
     * vehiclesPositionsMap is keyed by generateLatLngKey of the requested points. Each answer is
     * matched by the key of the coordinates the server returns, so an answer that rounds
     * differently at six decimals is skipped. Matched positions get Details as their address and
     * are upserted. refreshData is called once after the loop, and errors are only logged.
     */
    public void getReverseGeocodeMethodList(JSONObject params, Map<String, VehiclesPositions> vehiclesPositionsMap, List<VehiclesPositions> vehiclesPositionsList, RefreshData refreshData) {
        String method;
        method = Prefs.getString("BaseURL", "") + (Prefs.getBoolean("isV3", false) ? "" : "/MobileV3/MobileService.svc/") + "reverseGeocode";


        JsonObjectRequest reverseGeocodeReq = new JsonObjectRequest(
                Request.Method.POST,
                method,
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.has("Data")) {
                                JSONArray array = response.getJSONArray("Data");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    double answerLatitude = object.getDouble("Latitude");
                                    double answerLongitude = object.getDouble("Longitude");
                                    String latLngKey = generateLatLngKey(answerLatitude, answerLongitude);
                                    VehiclesPositions vehiclesPositions = vehiclesPositionsMap.get(latLngKey);

                                    if (vehiclesPositions != null) {
                                        Realm realm = Realm.getDefaultInstance();
                                        if (!realm.isInTransaction()) {
                                            realm.beginTransaction();
                                        }

                                        vehiclesPositions.realmSet$address(object.getString("Details"));

                                        realm.copyToRealmOrUpdate(vehiclesPositions);
                                        realm.commitTransaction();
                                    }
                                }
                                refreshData.onRefreshData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("Eroare", "Error: " + error.getMessage());
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        reverseGeocodeReq.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        queue.add(reverseGeocodeReq);
    }

    public void handleErrorResponse() {
    }

    /**
     * Logcat cuts long entries, so the text is logged in 3000-character pieces by recursion.
     * Example: 7000 characters are logged as pieces of 3000, 3000 and 1000.
     */
    public void logLargeString(String content) {
        if (content.length() > 3000) {
            Log.i("TAG", content.substring(0, 3000));
            logLargeString(content.substring(3000));
        } else {
            Log.i("TAG", content);
        }
    }

    /**
     * epochTime is in seconds, as produced by the /Date(...)/ parsing, and is multiplied by 1000
     * for Date. The output is dd-MM-yyyy HH:mm:ss in the device time zone, the form used for
     * positions.
     */
    public String epochToDateNew(long epochTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Date date = new Date(epochTime * 1000);
        String formattedDate = sdf.format(date);
        return formattedDate;
    }

    /**
     * Same conversion, but output as yyyy-MM-dd HH:mm:ss, the form used for trips, tracks and
     * alerts.
     */
    public String epochToDate(long epochTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(epochTime * 1000);
        String formattedDate = sdf.format(date);
        return formattedDate;
    }

    /**
     * Reformats an ISO local timestamp, yyyy-MM-ddTHH:mm:ss, as dd-MM-yyyy HH:mm:ss. parse reads
     * from the start and ignores trailing text, so fractional seconds or an offset after the
     * seconds are dropped without any time-zone shift. A string that does not match returns an
     * empty string.
     */
    private String difSignalRNew(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date convertedDate = null;

        try {
            convertedDate = format.parse(dateString);
            SimpleDateFormat formatOut = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            String date = formatOut.format(convertedDate);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same parsing as difSignalRNew, with yyyy-MM-dd HH:mm:ss as the output form.
     */
    private String difSignalR(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        Date convertedDate = null;

        try {
            convertedDate = format.parse(dateString);
            SimpleDateFormat formatOut = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = formatOut.format(convertedDate);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Current device time as yyyy-MM-dd HH:mm:ss.
     */
    public String seeDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        return formattedDate;
    }

    /**
     * Current device time in the ISO form without a zone, the same pattern that difSignalR parses.
     */
    public String seeDateSignalR() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * End of the current day as yyyyMMddHHmmss. The current time is formatted, parsed back, and
     * its clock set to 23:59:59, so the last six digits are always 235959. If the round trip
     * fails, the unmodified current time is returned.
     */
    public String today() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String formattedDate = df.format(c.getTime());
        Log.w("today", formattedDate);
        try {
            Date date = df.parse(formattedDate);
            // Date.setHours and its siblings work in the device time zone, the same zone the
            // formatter uses, so the round trip keeps the calendar day.
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);

            formattedDate = df.format(date);

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return formattedDate;
    }

    /**
     * Start of the current day in the same form, with 000000 as the last six digits. It returns an
     * empty string if the round trip fails. Together with today it bounds the default date range
     * in addFilters.
     */
    public String todayStart() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String formattedDate = df.format(c.getTime());
        try {
            Date date = df.parse(formattedDate);
            date.setHours(0);
            date.setMinutes(0);
            date.setSeconds(0);

            formattedDate = df.format(date);
            Log.w("nowdate", formattedDate);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";

        }
        return formattedDate;
    }

    /**
     * Midnight three days before now, in yyyyMMddHHmmss form. The lenient Calendar rolls a day
     * below 1 into the previous month, so day 2 minus 3 becomes day -1, the second-to-last day of
     * the prior month.
     */
    public String yesterdayDate() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 3);

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String formattedDate = df.format(c.getTime());
        try {
            Date date = df.parse(formattedDate);
            date.setHours(0);
            date.setMinutes(0);
            date.setSeconds(0);
            formattedDate = df.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formattedDate;
    }

    /**
     * Prints the first stored cookie's domain, value and secure flag to standard output. With an
     * empty cookie store, get(0) throws IndexOutOfBoundsException.
     */
    public void coockie() {
        HttpCookie cookie = cookieManager.getCookieStore().getCookies().get(0);
        System.out.println("Domain: " + cookie.getDomain());
        System.out.println("value of cookie: " + cookie.getValue());
        System.out.println("is cookie secure: " + cookie.getSecure());
    }

    /**
     * Opens the live-position channel. V3 refreshes the token first if needed, connects a
     * websocket hub to SignalV3URL with the stored token, and sends each NotifyMonitoredVehicles
     * message to LongOperationV3. The legacy mode starts a SignalR hub over server-sent events,
     * sends updateVehiclesCurrentState pushes to LongOperation in hub mode, and once connected
     * posts startTracking with json as the vehicle list. json is used only on the legacy path.
     */
    public void connectionSignalR(String json) {
        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());

            // When a refresh is due, getRefreshTokenFromConn stores the new tokens, rebuilds
            // SignalV3URL and then calls this method again.
            if (mAuthStateManager.getCurrent().isAuthorized() && mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                Log.w("auth", "getNeedsTokenRefresh");

                getRefreshTokenFromConn(json);
            } else {
                Log.w("connectionSignalR", "v3");
                String urlToSignalR = Prefs.getString("SignalV3URL", "");
                // The URL must contain http, so a missing SignalV3URL, read as the empty default,
                // makes the V3 branch do nothing.
                if (urlToSignalR.contains("http") || urlToSignalR.contains("https")) {
                    Log.d("urlSignalR", "All ok");
                    connection = new WebSocketHubConnectionP2(urlToSignalR, Prefs.getString("authToken", ""));
                    connection.addListener(new HubConnectionListener() {
                        @Override
                        public void onConnected() {
                            Log.w("onConnect", "here");
                        }

                        @Override
                        public void onDisconnected() {
                            Log.w("onDisconnected", "here");

                        }

                        @Override
                        public void onMessage(HubMessage message) {

                            Log.w("onMessage", message.toString());
                        }

                        @Override
                        public void onError(Exception exception) {
                            Log.w("onError", "signalErr");

                        }
                    });
                    connection.subscribeToEvent(("NotifyMonitoredVehicles"), new HubEventListener() {
                        @Override
                        public void onEventMessage(HubMessage message) {

                            try {
                                LongOperationV3 getDataV3 = new LongOperationV3();
                                // The first hub argument is a JSON string. It is parsed into one
                                // object per message and processed in its own AsyncTask.
                                JSONObject jsonObject = new JSONObject(message.getArguments()[0].getAsString());
                                getDataV3.response = jsonObject;
                                getDataV3.execute("execute");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    connection.connect();
                }
            }
        } else {

            Log.w("connectionSignalR", "v2");

            // The legacy client needs its Android platform component loaded before a HubConnection
            // is created.
            Platform.loadPlatformComponent(new AndroidPlatformComponent());

            String serverUrl = Prefs.getString("SignalR_URL", "");
            Log.w("server", serverUrl);

            mHubConnection = new microsoft.aspnet.signalr.client.hubs.HubConnection(serverUrl);

            mHubProxy = mHubConnection.createHubProxy("fleetHub");

            final ServerSentEventsTransport transport = new ServerSentEventsTransport(mHubConnection.getLogger());
            // start() runs asynchronously and returns a future. The handlers below are attached
            // after it is called, and the get() at the end waits for it.
            SignalRFuture<Void> signalRFuture = mHubConnection.start(transport);

            mHubProxy.on("updateVehiclesCurrentState", new SubscriptionHandler1<String>() {
                @Override
                public void run(final String msg) {
                    LongOperation getData = new LongOperation();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(msg);
                        getData.response = jsonObject;
                        getData.signalR = true;
                        getData.execute("execute");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }, String.class);

            // A connectionClosed event pushed by the hub asks restartSignalR to reconnect; the
            // library's own closed callback below only logs.
            mHubProxy.on("connectionClosed", new SubscriptionHandler1<String>() {
                @Override
                public void run(final String msg) {
                    Log.w("SignalR", "connectionClosed");
                    if (restartSignalR != null) {
                        restartSignalR.restartSignalR();
                    }
                }
            }, String.class);

            mHubConnection.connected(new Runnable() {
                @Override
                public void run() {
                    Log.w("signalR", "connected");
                    Log.w("SignalID", mHubConnection.getConnectionId());

                    // The connection id is saved to Prefs and used at once to register the vehicle
                    // list for this connection.
                    Prefs.putString("connectionId", mHubConnection.getConnectionId());

                    requestSignalVehicles("/startTracking", mHubConnection.getConnectionId(), json);

                }
            });

            mHubConnection.error(new ErrorCallback() {
                @Override
                public void onError(Throwable error) {
                    Log.w("SignalR", error.getMessage());
                }
            });

            mHubConnection.closed(new Runnable() {
                @Override
                public void run() {
                    Log.w("signalR", "closed");
                }
            });

            // Wait for the connection to start
            try {
                // get() blocks the calling thread until the start finishes or fails; failures are
                // only printed.
                signalRFuture.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the startup download. Each of the five tracked lists is added to methods before any
     * request is sent, so no reply can empty the list early. The languages reply later adds four
     * language-dependent lists. Sensors are requested without tracking. downloadComplete fires
     * once the vehicles have been stored and every tracked entry has been removed.
     */
    public void getDataFromServer() {
        String urlToSignalR;
        if (Prefs.getBoolean("isV3", false)) {
            urlToSignalR = Prefs.getString("BaseURL", "");
        } else {
            urlToSignalR = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }

        methods.add(urlToSignalR + Constants.General_Languages());
        methods.add(urlToSignalR + Constants.General_Groups());
        methods.add(urlToSignalR + Constants.General_Vehicles());
        methods.add(urlToSignalR + Constants.GeneralUserProfile());
        methods.add(urlToSignalR + Constants.General_Drivers());

        // The request order does not matter for completion, because each reply removes only its
        // own entry.
        request(Constants.General_Languages());
        request(Constants.General_Groups());
        request(Constants.General_Vehicles());
        request(Constants.General_Drivers());
        request(Constants.GeneralUserProfile());



        Log.w("getData", "fromServer req");
        Log.w("methos1", "" + methods.size());
        request(Constants.General_Sensors());

    }

    /**
     * The language-dependent part of getDataFromServer: the four lists that the languages response
     * requests with the device language id. As there, downloadComplete fires once methods empties,
     * and the caller then sets dataByLangLoaded.
     */
    public void getDataWithLanguageId() {
        String urlToSignalR;
        if (Prefs.getBoolean("isV3", false)) {
            urlToSignalR = Prefs.getString("BaseURL", "");
        } else {
            urlToSignalR = Prefs.getString("BaseURL", "") + "/MobileV3/MobileService.svc";
        }
        String languageId = "1";

        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageId = "2";
        }

        // The entries are added before the requests, so methods stays non-empty until all four
        // replies have been handled.
        methods.add(urlToSignalR + Constants.General_PoiCategories() + languageId);
        methods.add(urlToSignalR + Constants.General_AlertTypes() + languageId);
        methods.add(urlToSignalR + Constants.General_NotificationDocumentTypes() + languageId);
        methods.add(urlToSignalR + Constants.General_CurrentStates() + languageId);

        requestWithParam(Constants.General_PoiCategories() + languageId, Integer.valueOf(languageId));
        requestWithParam(Constants.General_AlertTypes() + languageId, Integer.valueOf(languageId));
        requestWithParam(Constants.General_NotificationDocumentTypes() + languageId, Integer.valueOf(languageId));
        requestWithParam(Constants.General_CurrentStates() + languageId, Integer.valueOf(languageId));
    }

    /**
     * Fills the Live filter's states with the comma list of current-state ids in the device
     * language. It does so only when states is empty or holds the 0 that getCurrentStates returns
     * when no states were stored. It uses the shared realm, so it runs on that Realm's thread, as
     * it does when called from handleResponse.
     */
    private void updateFilter() {
        Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        if (filter != null) {
            if (filter.realmGet$states().isEmpty() || filter.realmGet$states().equals("0")) {
                String languageId = "1";

                if (Locale.getDefault().getLanguage().contains("ro")) {
                    languageId = "2";
                }

                RealmResults<CurrentState> currentStates = realm.where(CurrentState.class).equalTo("currentStateLanguageId", Integer.valueOf(languageId)).findAll();
                if (!currentStates.isEmpty()) {
                    realm.beginTransaction();
                    String currentStatesIds = "";
                    for (int i = 0; i < currentStates.size(); i++) {
                        currentStatesIds = currentStatesIds.concat(currentStates.get(i).realmGet$currentStateId() + ",");
                    }
                    StringBuilder sb = new StringBuilder(currentStatesIds);
                    // currentStates is non-empty here, so the string ends with a comma and
                    // deleting its last character is always valid.
                    sb.deleteCharAt((int) currentStatesIds.length() - 1);

                    filter.realmSet$states(sb.toString());
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();
                }


            }
        }
    }

    /**
     * Returns the comma-separated current-state ids in the device language, read through a
     * short-lived Realm instance, or 0 when none are stored. Example: ids 1, 2 and 6 give 1,2,6.
     */
    public String getCurrentStates() {
        Realm realm = Realm.getDefaultInstance();
        String languageId = "1";

        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageId = "2";
        }
        RealmResults<CurrentState> currentStates = realm.where(CurrentState.class).equalTo("currentStateLanguageId", Integer.valueOf(languageId)).findAll();
        if (!currentStates.isEmpty()) {
            String currentStatesIds = "";
            for (int i = 0; i < currentStates.size(); i++) {
                currentStatesIds = currentStatesIds.concat(currentStates.get(i).realmGet$currentStateId() + ",");
            }
            StringBuilder sb = new StringBuilder(currentStatesIds);
            sb.deleteCharAt((int) currentStatesIds.length() - 1);

            realm.close();
            return sb.toString();

        } else {
            realm.close();
            return "0";
        }
    }

    /**
     * Returns the alert type ids in the device language in the same comma form, or 0 when no types
     * exist for that language.
     */
    public String getAlertTypes() {
        Realm realm = Realm.getDefaultInstance();
        String languageId = "1";

        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageId = "2";
        }
        RealmResults<AlertType> alertTypes = realm.where(AlertType.class).equalTo("typeLanguageId", Integer.valueOf(languageId)).findAll();
        if (!alertTypes.isEmpty()) {
            String alertTypeIds = "";
            for (int i = 0; i < alertTypes.size(); i++) {
                alertTypeIds = alertTypeIds.concat(alertTypes.get(i).realmGet$typeId() + ",");
            }
            StringBuilder sb = new StringBuilder(alertTypeIds);
            sb.deleteCharAt((int) alertTypeIds.length() - 1);

            realm.close();
            return sb.toString();

        } else {
            realm.close();
            return "0";
        }
    }

    /**
     * Returns the POI category ids in the same comma form. The Realm is closed before the string
     * is trimmed. It returns 0 when no categories are stored or the trim fails.
     */
    public String getPoiCategory() {
        Realm realm = Realm.getDefaultInstance();
        String languageId = "1";

        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageId = "2";
        }
        RealmResults<PoiCategory> poiTypes = realm.where(PoiCategory.class).equalTo("poiLanguageId", Integer.valueOf(languageId)).findAll();
        if (!poiTypes.isEmpty()) {
            String poiTypeIds = "";
            for (int i = 0; i < poiTypes.size(); i++) {
                poiTypeIds = poiTypeIds.concat(poiTypes.get(i).realmGet$categoryId() + ",");
            }
            realm.close();
            StringBuilder sb = new StringBuilder(poiTypeIds);
            try {
                sb.deleteCharAt((int) poiTypeIds.length() - 1);

            } catch (Exception e) {
                e.printStackTrace();
                return "0";

            }

            return sb.toString();

        } else {
            realm.close();
            return "0";
        }
    }

    /**
     * Sets up the six default filters on first run, ids 2 to 7: Live, Trips, Reports, Alerts,
     * PoiList and Proximity. This happens only while no Filter row exists. Dates span todayStart
     * to today. Lists that depend on language data are read from what is stored at this moment,
     * with 0 when nothing is stored; handleResponse rewrites them when those lists arrive. Each
     * filter is upserted in its own transaction.
     */
    public void addFilters(ArrayList<Vehicle> vehicles) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Filter> filters = realm.where(Filter.class).findAll();
        if (filters.size() == 0) {
            if (vehicles.size() > 0) {
                // Live filter

                Filter live = new Filter();
                realm.beginTransaction();
                live.realmSet$id(2);
                live.realmSet$type(FilterType.Live);
                live.realmSet$groupID(0);
                live.realmSet$stateID(0);
                live.realmSet$states(getCurrentStates());

                String ids = "";


                Vehicle vehicleForTrips = null;

                // Active vehicles form the Live and Alerts vehicle list, and the first active one
                // becomes the vehicle for Trips, Reports and Alerts. Example: vehicles 4
                // (inactive), 9 and 12 give the list 9,12 and vehicle 9. If no vehicle is active,
                // every vehicle id is used and the first vehicle is chosen.
                for (int i = 0; i < vehicles.size(); i++) {
                    Vehicle vehicle = vehicles.get(i);
                    if (vehicle.realmGet$active()) {
                        if (vehicleForTrips == null) {
                            vehicleForTrips = vehicle;
                        }
                        ids = ids.concat(vehicle.realmGet$vehicleID() + ",");
                    }

                }

                StringBuilder sb = new StringBuilder(ids);
                if (!ids.isEmpty()) {
                    sb.deleteCharAt((int) ids.length() - 1);
                }

                if (vehicleForTrips == null) {
                    vehicleForTrips = vehicles.get(0);
                }

                if (ids.isEmpty()) {
                    for (int i = 0; i < vehicles.size(); i++) {
                        ids = ids.concat(vehicles.get(i).realmGet$vehicleID() + ",");
                    }
                    sb = new StringBuilder(ids);
                    if (!ids.isEmpty()) {
                        sb.deleteCharAt((int) ids.length() - 1);
                    }
                }

                live.realmSet$vehicles(sb.toString());
                realm.copyToRealmOrUpdate(live);
                realm.commitTransaction();

                // Trips, Reports and Alerts share the chosen vehicle and the range from todayStart
                // to today.
                Filter trips = new Filter();
                realm.beginTransaction();
                trips.realmSet$id(3);
                trips.realmSet$type(FilterType.Trips);
                trips.realmSet$vehicleID(vehicleForTrips.realmGet$vehicleID());
                trips.realmSet$startDate(todayStart());
                trips.realmSet$endDate(today());

                realm.copyToRealmOrUpdate(trips);
                realm.commitTransaction();

                Filter reports = new Filter();
                realm.beginTransaction();
                reports.realmSet$id(4);
                reports.realmSet$type(FilterType.Reports);
                reports.realmSet$vehicleID(vehicleForTrips.realmGet$vehicleID());
                reports.realmSet$startDate(todayStart());
                reports.realmSet$endDate(today());

                realm.copyToRealmOrUpdate(reports);
                realm.commitTransaction();

                Filter alerts = new Filter();
                realm.beginTransaction();
                alerts.realmSet$id(5);
                alerts.realmSet$type(FilterType.Alerts);
                alerts.realmSet$vehicleID(vehicleForTrips.realmGet$vehicleID());
                alerts.realmSet$vehicles(sb.toString());
                alerts.realmSet$startDate(todayStart());
                alerts.realmSet$endDate(today());
                alerts.realmSet$groupID(0);
                // getAlertTypes and getPoiCategory read through their own Realm instances while
                // this transaction is open; reads do not need the transaction.
                alerts.realmSet$alertTypeIds(getAlertTypes());
                alerts.realmSet$alertTypeID(0);
                realm.copyToRealmOrUpdate(alerts);
                realm.commitTransaction();

                Filter poi = new Filter();
                realm.beginTransaction();
                poi.realmSet$id(6);
                poi.realmSet$type(FilterType.PoiList);
                poi.realmSet$startDate(todayStart());
                poi.realmSet$endDate(today());
                poi.realmSet$groupID(0);
                poi.realmSet$poiID(0);
                poi.realmSet$poiIds(getPoiCategory());
                realm.copyToRealmOrUpdate(poi);
                realm.commitTransaction();

                Filter prox = new Filter();
                realm.beginTransaction();
                prox.realmSet$id(7);
                prox.realmSet$type(FilterType.Proximity);
                prox.realmSet$startDate(todayStart());
                prox.realmSet$endDate(today());
                prox.realmSet$groupID(0);
                prox.realmSet$vehicleID(-1);
                prox.realmSet$poiID(0);
                prox.realmSet$number(5);
                realm.copyToRealmOrUpdate(prox);
                realm.commitTransaction();


            } else {
                // No vehicles: filters use a placeholder vehicle id

                Filter live = new Filter();
                realm.beginTransaction();
                live.realmSet$id(2);
                live.realmSet$type(FilterType.Live);
                live.realmSet$groupID(0);
                live.realmSet$stateID(0);
                live.realmSet$states(getCurrentStates());

                String ids = "";


                Vehicle vehicleForTrips = null;

                // vehicles is empty in this branch, so both loops do nothing. ids stays empty, and
                // Live and Alerts store an empty vehicle list.
                for (int i = 0; i < vehicles.size(); i++) {
                    Vehicle vehicle = vehicles.get(i);
                    if (vehicle.realmGet$active()) {
                        if (vehicleForTrips == null) {
                            vehicleForTrips = vehicle;
                        }
                        ids = ids.concat(vehicle.realmGet$vehicleID() + ",");
                    }

                }

                StringBuilder sb = new StringBuilder(ids);
                if (!ids.isEmpty()) {
                    sb.deleteCharAt((int) ids.length() - 1);
                }

                // No vehicle exists, so vehicleForTrips is null here and the unmanaged placeholder
                // supplies id -1 for Trips, Reports and Alerts.
                if (vehicleForTrips == null) {
                    vehicleForTrips = new Vehicle();
                    vehicleForTrips.realmSet$vehicleID(-1);
                }

                if (ids.isEmpty()) {
                    for (int i = 0; i < vehicles.size(); i++) {
                        ids = ids.concat(vehicles.get(i).realmGet$vehicleID() + ",");
                    }
                    sb = new StringBuilder(ids);
                    if (!ids.isEmpty()) {
                        sb.deleteCharAt((int) ids.length() - 1);
                    }
                }

                live.realmSet$vehicles(sb.toString());
                realm.copyToRealmOrUpdate(live);
                realm.commitTransaction();

                Filter trips = new Filter();
                realm.beginTransaction();
                trips.realmSet$id(3);
                trips.realmSet$type(FilterType.Trips);
                trips.realmSet$vehicleID(vehicleForTrips.realmGet$vehicleID());
                trips.realmSet$startDate(todayStart());
                trips.realmSet$endDate(today());

                realm.copyToRealmOrUpdate(trips);
                realm.commitTransaction();

                Filter reports = new Filter();
                realm.beginTransaction();
                reports.realmSet$id(4);
                reports.realmSet$type(FilterType.Reports);
                reports.realmSet$vehicleID(vehicleForTrips.realmGet$vehicleID());
                reports.realmSet$startDate(todayStart());
                reports.realmSet$endDate(today());

                realm.copyToRealmOrUpdate(reports);
                realm.commitTransaction();

                Filter alerts = new Filter();
                realm.beginTransaction();
                alerts.realmSet$id(5);
                alerts.realmSet$type(FilterType.Alerts);
                alerts.realmSet$vehicleID(vehicleForTrips.realmGet$vehicleID());
                alerts.realmSet$vehicles(sb.toString());
                alerts.realmSet$startDate(todayStart());
                alerts.realmSet$endDate(today());
                alerts.realmSet$groupID(0);
                alerts.realmSet$alertTypeIds(getAlertTypes());
                alerts.realmSet$alertTypeID(0);
                realm.copyToRealmOrUpdate(alerts);
                realm.commitTransaction();

                Filter poi = new Filter();
                realm.beginTransaction();
                poi.realmSet$id(6);
                poi.realmSet$type(FilterType.PoiList);
                poi.realmSet$startDate(todayStart());
                poi.realmSet$endDate(today());
                poi.realmSet$groupID(0);
                poi.realmSet$poiID(0);
                poi.realmSet$poiIds(getPoiCategory());
                realm.copyToRealmOrUpdate(poi);
                realm.commitTransaction();

                Filter prox = new Filter();
                realm.beginTransaction();
                prox.realmSet$id(7);
                prox.realmSet$type(FilterType.Proximity);
                prox.realmSet$startDate(todayStart());
                prox.realmSet$endDate(today());
                prox.realmSet$groupID(0);
                prox.realmSet$vehicleID(-1);
                prox.realmSet$poiID(0);
                prox.realmSet$number(5);
                realm.copyToRealmOrUpdate(prox);
                realm.commitTransaction();
            }
        }
        realm.close();

    }

    /**
     * Fetches the customer list from the auth API in the device language and passes the parsed
     * CompanyObj list to selectCompanyInterface. A parsing or transport error calls
     * customersError. The bearer token is always sent, and the array-request overload of
     * getRefreshToken is used when a refresh is due.
     */
    public void getCompanies() {
        String languageCode;
        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageCode = "ro";
        } else {
            languageCode = "en";
        }

        // Constants.AuthAPI supplies the base; languageCode is ro when the device language code
        // contains ro, and en otherwise.
        String url = Constants.AuthAPI() + "customers" + "?" + "languageCode=" + languageCode;
        Log.w("url", url);

        JsonArrayRequest jsObjRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        Log.w("getCompanies", response.toString());


                        try {
                            ArrayList<CompanyObj> cmpList = new ArrayList<>();
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jsObject = response.getJSONObject(i);
                                CompanyObj companyObj = new CompanyObj(jsObject);
                                cmpList.add(companyObj);
                            }

                            if (selectCompanyInterface != null) {
                                selectCompanyInterface.customers(cmpList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (selectCompanyInterface != null) {
                                selectCompanyInterface.customersError();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (selectCompanyInterface != null) {
                    selectCompanyInterface.customersError();
                }
            }

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }


        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {


                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }

    /**
     * Fetches the site list from the auth API and reports either SiteObj items or sitesError, with
     * the same token and refresh handling as getCompanies.
     */
    public void getSites() {

        String url = Constants.AuthAPI() + "sites";

        JsonArrayRequest jsObjRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        Log.w("getSites", response.toString());

                        try {
                            ArrayList<SiteObj> siteObjs = new ArrayList<>();
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jsObject = response.getJSONObject(i);
                                SiteObj siteObj = new SiteObj(jsObject);
                                siteObjs.add(siteObj);
                            }

                            if (selectCompanyInterface != null) {
                                selectCompanyInterface.sites(siteObjs);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (selectCompanyInterface != null) {
                                selectCompanyInterface.sitesError();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (selectCompanyInterface != null) {
                    selectCompanyInterface.sitesError();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-type", "application/json");
                headers.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", headers.keySet().toString());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                Log.w("tokenV3", "authorized");

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {

                    queue.add(jsObjRequest);
                }
            } else {

                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }


    /**
     * PUTs {SubscriptionApplicationId} to one of two fixed access endpoints, using the demo
     * endpoint when isDemoSelected is set. accessResponse gets true only for Code 200. A reply
     * without Code, a parse error or a transport error calls accessError.
     */
    public void setAccess(int subscriptionId) {
        JSONObject data = new JSONObject();
        try {
            data.put("SubscriptionApplicationId", subscriptionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.w("access", data.toString());
        String from = "https://api.fleetapi.example/authapi/api/mobile/access";
        if (Prefs.getBoolean("isDemoSelected", false)) {
            from = "https://demo.fleetapi.example/loginapi/api/mobile/access";
        }
        Log.w("url", from);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.PUT, from, data,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("setAccess", response.toString());
                        try {
                            if (response.has("Code")) {
                                int code = response.getInt("Code");
                                if (accessInterface != null) {
                                    accessInterface.accessResponse(code == 200);
                                }

                            } else {
                                if (accessInterface != null) {
                                    accessInterface.accessError();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (accessInterface != null) {
                                accessInterface.accessError();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                VolleyLog.d("Eroare", "Error: " + error.getMessage());
                if (accessInterface != null) {
                    accessInterface.accessError();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());

                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));
        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {
                    queue.add(jsObjRequest);
                }
            } else {
                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }

    }

    /**
     * Sends the stored AuthState's refresh request through the AppAuth AuthorizationService. When
     * the response has an access token, authToken, idToken and SignalV3URL are rewritten;
     * SignalV3URL becomes RealtimeApiUrl plus signalr?access_token= plus the token. The waiting
     * request is then enqueued, and its headers read the new token. With no response, the error
     * description is logged and authFailure fires. A response without an access token drops the
     * request with no callback.
     */
    void getRefreshToken(final JsonObjectRequest jsObjRequest) {
        AuthorizationService authorizationService = new AuthorizationService(ITrackApplication.get().getApplicationContext());
        AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
        authorizationService.performTokenRequest(
                mAuthStateManager.getCurrent().createTokenRefreshRequest(),
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex) {
                        // The new state is stored before anything else, whether the refresh
                        // succeeded or failed, so later getNeedsTokenRefresh checks see the latest
                        // state.
                        mAuthStateManager.updateAfterTokenResponse(response, ex);
                        if (response != null) {
                            if (response.accessToken != null) {
                                Log.w("response", "access token received");
                                Prefs.putString("authToken", response.accessToken);
                                Prefs.putString("idToken", response.idToken);
                                Log.d("refreshToken", "HERE");
                                Prefs.putString("SignalV3URL", Prefs.getString("RealtimeApiUrl", "") + "signalr?access_token=" + Prefs.getString("authToken", ""));


                                Log.d("SignalV3URL", "updated");
                                queue.add(jsObjRequest);
                            }
                        } else {
                            Log.w("eroare", ex.errorDescription);

                            if (authFailureDelegate != null) {

                                authFailureDelegate.authFailure();
                            }

                        }
                    }
                });
    }

    /**
     * Same refresh flow for JsonArrayRequest callers such as getCompanies and getSites.
     */
    void getRefreshToken(final JsonArrayRequest jsObjRequest) {
        AuthorizationService authorizationService = new AuthorizationService(ITrackApplication.get().getApplicationContext());
        AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
        authorizationService.performTokenRequest(
                mAuthStateManager.getCurrent().createTokenRefreshRequest(),
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex) {
                        mAuthStateManager.updateAfterTokenResponse(response, ex);
                        if (response != null) {
                            if (response.accessToken != null) {
                                Log.w("response", "access token received");
                                Log.d("refreshToken", "HERE");

                                Prefs.putString("authToken", response.accessToken);
                                Prefs.putString("idToken", response.idToken);
                                Prefs.putString("SignalV3URL", Prefs.getString("RealtimeApiUrl", "") + "signalr?access_token=" + Prefs.getString("authToken", ""));

                                Log.d("SignalV3URL", "updated");


                                queue.add(jsObjRequest);
                            }
                        } else {
                            Log.w("eroare", ex.errorDescription);
                            if (authFailureDelegate != null) {
                                authFailureDelegate.authFailure();
                            }

                        }
                    }
                });
    }

    /**
     * Same refresh flow, but instead of enqueueing a request it calls connectionSignalR again with
     * the original json, which checks the refresh flag again and then connects with the new token.
     */
    void getRefreshTokenFromConn(String json) {
        AuthorizationService authorizationService = new AuthorizationService(ITrackApplication.get().getApplicationContext());
        AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
        authorizationService.performTokenRequest(
                mAuthStateManager.getCurrent().createTokenRefreshRequest(),
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex) {
                        mAuthStateManager.updateAfterTokenResponse(response, ex);
                        if (response != null) {
                            if (response.accessToken != null) {
                                Log.w("response", "access token received");
                                Log.d("refreshToken", "HERE");

                                Prefs.putString("authToken", response.accessToken);
                                Prefs.putString("idToken", response.idToken);
                                Prefs.putString("SignalV3URL", Prefs.getString("RealtimeApiUrl", "") + "signalr?access_token=" + Prefs.getString("authToken", ""));

                                Log.d("SignalV3URL", "updated");

                                connectionSignalR(json);

                            }
                        } else {
                            Log.w("eroare", ex.errorDescription);
                            if (authFailureDelegate != null) {
                                authFailureDelegate.authFailure();
                            }

                        }
                    }
                });
    }

    /**
     * Asks the auth API for the user's status in the device language. The whole JSON goes to
     * userStatusResponse only when UserActive is present and not null. Otherwise userStatusError
     * is called, as it is for parse and transport errors.
     */
    public void getUserStatus() {
        String languageCode;
        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageCode = "ro";
        } else {
            languageCode = "en";
        }
        String url = Constants.AuthAPI() + "userStatus" + "?" + "languageCode=" + languageCode;
        Log.w("url", url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("userStatus", response.toString());

                        try {
                            if (response.has("UserActive") && !response.isNull("UserActive")) {
                                if (userStatusDelegate != null) {
                                    userStatusDelegate.userStatusResponse(response);
                                }
                            } else {
                                if (userStatusDelegate != null) {
                                    userStatusDelegate.userStatusError();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (userStatusDelegate != null) {
                                userStatusDelegate.userStatusError();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Eroare", "Error: " + error.getMessage());
                if (userStatusDelegate != null) {
                    userStatusDelegate.userStatusError();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }


        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                Log.w("tokenV3", "authorized");

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {

                    queue.add(jsObjRequest);
                }
            } else {

                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }

    /**
     * Fetches the property categories for one vehicle with the device language id, 1 or 2. Only
     * Code 200 with Data.PropertiesByCategory reaches vehicleDetailsData. Any other code, a
     * missing Code or field, or a transport error calls vehicleDetailsError.
     */
    public void getVehicleDetails(int vehicleId) {
        String languageId = "1";

        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageId = "2";
        }
        // Legacy mode needs the slash after the service path; V3 appends the method straight to
        // BaseURL.
        String url = Prefs.getString("BaseURL", "") + (Prefs.getBoolean("isV3", false) ? "" : "/MobileV3/MobileService.svc/") + "Vehicle/details?vehicleId=" + vehicleId + "&languageId=" + languageId;
        Log.w("getVehicleDetails", url);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.has("Code")) {
                                if (response.getInt("Code") == 200) {
                                    if (vehicleDetailsDelegate != null) {
                                        JSONArray array = response.getJSONObject("Data").getJSONArray("PropertiesByCategory");
                                        vehicleDetailsDelegate.vehicleDetailsData(array);
                                    }
                                } else {
                                    if (vehicleDetailsDelegate != null) {
                                        vehicleDetailsDelegate.vehicleDetailsError();
                                    }
                                }
                            } else {
                                if (vehicleDetailsDelegate != null) {
                                    vehicleDetailsDelegate.vehicleDetailsError();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            if (vehicleDetailsDelegate != null) {
                                vehicleDetailsDelegate.vehicleDetailsError();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Eroare", "Error: " + error.getMessage());
                if (vehicleDetailsDelegate != null) {
                    vehicleDetailsDelegate.vehicleDetailsError();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }


        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                Log.w("tokenV3", "authorized");

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {

                    queue.add(jsObjRequest);
                }
            } else {

                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }


    }

    /**
     * Fetches one vehicle by id, upserts the returned rows and calls onSuccessResponse only when
     * Data is non-empty; an empty Data gives no callback. The URL is BaseURL plus the vehicles
     * method, with no legacy service path. Volley runs the listeners on the main thread, so the
     * LongOperationV3 callback opens its Realm there.
     */
    public void getVehiclesByIds(int vehicleId, VehicleCallback vehicleCallback) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Vehicle> vehicles = realm.where(Vehicle.class).findAll();
        // The early exit skips the request until a vehicle list has been stored at least once,
        // calling onErrorResponse at once.
        if (vehicles.isEmpty()) {
            realm.close();
            vehicleCallback.onErrorResponse();
            return;
        }
        realm.close();

        String url = Prefs.getString("BaseURL", "") + Constants.General_Vehicles() + "?" + "vehicleIdList=" + vehicleId;
        Log.w("getVehiclesByIds:", url);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.w("getVehiclesByIds", response.toString());

                        try {
                            JSONArray jsonArray = response.getJSONArray("Data");
                            Realm realm = Realm.getDefaultInstance();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleVehicle = (JSONObject) jsonArray.get(i);
                                Vehicle vehicle = new Vehicle(singleVehicle);
                                if (!realm.isInTransaction()) {
                                    realm.beginTransaction();
                                }
                                realm.copyToRealmOrUpdate(vehicle);
                                realm.commitTransaction();
                            }
                            realm.close();
                            if (jsonArray.length() > 0) {
                                vehicleCallback.onSuccessResponse();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            vehicleCallback.onErrorResponse();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                vehicleCallback.onErrorResponse();
            }


        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                Log.w("tokenV3", "authorized");

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {

                    queue.add(jsObjRequest);
                }
            } else {

                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }

    }

    /**
     * Fetches all vehicles, upserts them and calls onSuccessResponse when at least one came back.
     * Stored vehicles missing from the reply are kept. The URL form and token handling are the
     * same as in getVehiclesByIds.
     */
    public void getVehicles(VehicleCallback vehicleCallback) {
        String url = Prefs.getString("BaseURL", "") + Constants.General_Vehicles();
        Log.w("getVehicles:", url);
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Log.w("getVehicles", jsonObject.toString());

                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("Data");
                            Realm realm = Realm.getDefaultInstance();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleVehicle = (JSONObject) jsonArray.get(i);
                                Vehicle vehicle = new Vehicle(singleVehicle);
                                if (!realm.isInTransaction()) {
                                    realm.beginTransaction();
                                }
                                realm.copyToRealmOrUpdate(vehicle);
                                realm.commitTransaction();
                            }
                            realm.close();
                            if (jsonArray.length() > 0) {
                                vehicleCallback.onSuccessResponse();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            vehicleCallback.onErrorResponse();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                vehicleCallback.onErrorResponse();
            }


        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-type", "application/json");
                params.put("Authorization", "Bearer " + Prefs.getString("authToken", ""));

                Log.w("params", params.keySet().toString());
                return params;
            }


            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(35000, 1, 1.0f));

        if (Prefs.getBoolean("isV3", false)) {
            AuthStateManager mAuthStateManager = AuthStateManager.getInstance(ITrackApplication.get().getApplicationContext());
            if (mAuthStateManager.getCurrent().isAuthorized()) {
                Log.w("tokenV3", "authorized");

                if (mAuthStateManager.getCurrent().getNeedsTokenRefresh()) {
                    Log.w("auth", "getNeedsTokenRefresh");

                    getRefreshToken(jsObjRequest);
                } else {

                    queue.add(jsObjRequest);
                }
            } else {

                queue.add(jsObjRequest);
            }
        } else {
            queue.add(jsObjRequest);
        }
    }

    /**
     * Appends id to the Live filter's comma list and reports the given positions as a hub update.
     * Example: 4,9 with id 12 becomes 4,9,12, and an empty list becomes ,12. Nothing is reported
     * when no Live filter exists, and any exception is printed.
     */
    private void updateLiveFilter(int id, ArrayList<VehiclesPositions> vehiclesPositions) {
        try {
            Realm realm = Realm.getDefaultInstance();
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
            if (filter != null) {
                realm.beginTransaction();
                filter.realmSet$vehicles(filter.realmGet$vehicles() + "," + id);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                realm.close();
                if (vehiclesPosDelegate != null) {
                    vehiclesPosDelegate.getVehiclesPositionsOK(vehiclesPositions, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
