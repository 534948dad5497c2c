/*
 * Drives the screen where a signed-in user picks a client company and one of its contracts before
 * entering the app. Server answers arrive in a fixed chain: onCreate asks for the user status, an
 * active user triggers a sites request, sites() stores them and asks for companies, and
 * customers() fills the two spinners. Choosing a contract looks up the site whose SiteName matches
 * it, which supplies the API and realtime URLs stored in Prefs. The continue button, or an
 * automatic path when there is exactly one usable contract, leads to an access check and a version
 * check, whose answer decides which activity starts next.
 */
package your.pack.harta.SelectCustomer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;

import net.openid.appauth.AuthState;

import org.json.JSONObject;

import your.pack.harta.Interfaces.AccessInterface;
import your.pack.harta.Interfaces.SelectCompanyInterface;
import your.pack.harta.Interfaces.UpdateDelegate;
import your.pack.harta.Interfaces.UserStatusDelegate;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.CompanyObj;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.SiteObj;
import your.pack.harta.Objects.SubscriptionObj;
import your.pack.harta.Objects.TrackEvent;
import your.pack.harta.Objects.TrackPosition;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.SplashActivity;
import your.pack.harta.TutorialActivity;
import your.pack.harta.UpdateActivity;
import your.pack.harta.Utils.AuthStateManager;
import your.pack.harta.Utils.ServerAPI;

/**
 * Implements the four callback interfaces that ServerAPI calls when its requests finish, so every
 * server answer for this screen arrives through the overridden methods below.
 */
public class SelectCompanyActivity extends Activity implements SelectCompanyInterface, UpdateDelegate, AccessInterface, UserStatusDelegate {

    Spinner spinCompany;
    Spinner spinContract;
    TextView closeBtn;
    ImageView warningImg;
    LinearLayout warningView;
    TextView warningTxt;
    Button continueBtn;
    TextView emailTxt;
    ImageView emailImg;

    /**
     * Company names shown by aCompanies, kept in the same order as filteredData, so a spinner
     * position indexes both lists.
     */
    ArrayList companies = new ArrayList<>();
    TextView nrOfCompaniesText;
    TextView nrOfContractsText;
    /**
     * Contract names shown by aContracts, kept parallel to subscriptionObjs so that position i in
     * the contract spinner is subscriptionObjs.get(i).
     */
    ArrayList contracts = new ArrayList<>();
    AdaptorSpinner aCompanies;
    AdaptorSpinner aContracts;
    /**
     * Full, unfiltered company list from the last customers() call; the search box always filters
     * from this list.
     */
    ArrayList<CompanyObj> companyObjs = new ArrayList<>();
    CompanyObj selectedCompany;
    TextView errorTxt;

    ArrayList<SiteObj> sitesData = new ArrayList<>();
    ArrayList<SubscriptionObj> subscriptionObjs = new ArrayList<>();
    SiteObj selectedSite;
    SubscriptionObj selectedSubscription;
    LinearLayout errorContainer;
    /**
     * Companies currently offered by the company spinner, either all of companyObjs or the result
     * of the search filter.
     */
    ArrayList<CompanyObj> filteredData = new ArrayList<>();
    LinearLayout selectLay;
    private static int RC_END_SESSION = 4;
    private AuthStateManager mStateManager;

    EditText searchEd;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_customer_layout);

        // These assignments must happen before getUserStatus at the end of onCreate, because
        // ServerAPI delivers each answer to whatever object these fields hold, and assigning them
        // replaces any earlier listener.
        ServerAPI.getInstance().selectCompanyInterface = this;
        ServerAPI.getInstance().updateDelegate = this;
        ServerAPI.getInstance().accessInterface = this;
        ServerAPI.getInstance().userStatusDelegate = this;


        spinCompany = (Spinner) findViewById(R.id.spinnerCompany);
        spinContract = (Spinner) findViewById(R.id.spinnerContract);
        warningImg = (ImageView) findViewById(R.id.warningImg);
        warningTxt = (TextView) findViewById(R.id.warningTxt);
        continueBtn = (Button) findViewById(R.id.continueBtn);
        warningView = (LinearLayout) findViewById(R.id.warningView);
        closeBtn = (TextView) findViewById(R.id.closeBtn);
        emailTxt = (TextView) findViewById(R.id.emailTxt);
        nrOfCompaniesText = (TextView) findViewById(R.id.nrOfCompaniesText);
        nrOfContractsText = (TextView) findViewById(R.id.nrOfContractsText);
        emailImg = (ImageView) findViewById(R.id.emailImg);
        errorTxt = (TextView) findViewById(R.id.errorTxt);
        errorContainer = (LinearLayout) findViewById(R.id.errorContainer);
        selectLay = (LinearLayout) findViewById(R.id.selectLay);
        searchEd = (EditText) findViewById(R.id.searchEd);

        mStateManager = AuthStateManager.getInstance(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);


        // Reads the email claim from the stored auth token, shows it as the account label and
        // attaches it to crash reports.
        JWT jwt = new JWT(Prefs.getString("authToken",""));
        Claim claim = jwt.getClaim("email");
        Log.w("email" , claim.asString());
        emailTxt.setText(claim.asString());

        FirebaseCrashlytics.getInstance().setCustomKey("username" ,claim.asString());
        FirebaseCrashlytics.getInstance().setCustomKey("version" , "v3");



        // The adapters wrap the name lists themselves, so the code changes those lists in place
        // and then calls notifyDataSetChanged rather than creating new adapters.
        aCompanies = new AdaptorSpinner(this,companies);
        aContracts = new AdaptorSpinner(this,contracts);
        spinCompany.setAdapter(aCompanies);
        aContracts = new AdaptorSpinner(this,contracts);
        spinContract.setAdapter(aContracts);

        spinCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes filteredData, which parallels the companies name list.
                CompanyObj companyObj = (CompanyObj) filteredData.get(i);
                Log.w("company", companyObj.CompanyName);
                contracts.clear();
                subscriptionObjs.clear();
                selectedCompany = companyObj;
                // Cleared so a site matched for the previous company cannot be used by the
                // continue button after switching company.
                selectedSite = null;

                nrOfContractsText.setText("Contract (" + companyObj.subscriptionObjs.size() + ")");

                // indexContracts becomes the position of the saved subscriptionName; with
                // contracts A, B, C and saved name B it is 1. It stays 0 when nothing matches or
                // the first one matches, and with duplicate names the last match wins.
                int indexContracts = 0;
                for(int j = 0;j<companyObj.subscriptionObjs.size();j++){
                    SubscriptionObj subscriptionObj = companyObj.subscriptionObjs.get(j);
                    contracts.add(subscriptionObj.SubscriptionName);
                    subscriptionObjs.add(subscriptionObj);
                    if(Prefs.getString("subscriptionName","").equals(subscriptionObj.SubscriptionName)){
                        indexContracts = j;
                    }
                }


                // The adapter refresh runs after 200 ms and the contract selection after 400 ms,
                // so the spinner already holds the new names when the saved contract is selected.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    aContracts.notifyDataSetChanged();
                }, 200);
                Log.w("indexCompany", indexContracts+"");
                // A non-zero index is selected later and handled by the contract listener; index 0
                // is handled inline here, repeating that listener's work for the first contract.
                if(indexContracts!=0) {
                    int finalIndexContracts = indexContracts;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        spinContract.setSelection(finalIndexContracts, true);
                    }, 400);
                }else if(!subscriptionObjs.isEmpty()){
                    SubscriptionObj subscriptionObj = subscriptionObjs.get(0);
                    // A non-null StatusMessage shows the error box with that text and disables
                    // continue; a null one hides it and enables continue.
                    errorContainer.setVisibility(subscriptionObj.StatusMessage!=null ? View.VISIBLE : View.GONE);
                    if(errorContainer.getVisibility() == View.VISIBLE){
                        errorTxt.setText(subscriptionObj.StatusMessage);
                    }
                    continueBtn.setEnabled(errorContainer.getVisibility() == View.GONE);
                    Log.w("subs", subscriptionObj.SiteName);
                    // Picks the site whose SiteName equals the contract's SiteName; if several
                    // match, the last one is kept.
                    for(SiteObj siteObj : sitesData){
                        Log.w("site",siteObj.SiteName);
                        if(siteObj.SiteName.equals(subscriptionObj.SiteName)){
                            selectedSite = siteObj;
                        }
                    }
                    if(selectedSite != null){
                        selectedSubscription = subscriptionObj;
                        Log.w("setOnItemSelected1" ,selectedSite.SiteName +" url : " +selectedSite.MobileApiUrl + " - signal : " + selectedSite.RealtimeApiUrl );
                    }
                    spinContract.setSelection(0, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinContract.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes subscriptionObjs, which is filled in the same order as the contract
                // names.
                SubscriptionObj subscriptionObj = subscriptionObjs.get(i);
                Log.w("enter!: " ,subscriptionObj.SiteName +" - " + subscriptionObj.StatusMessage);
                errorContainer.setVisibility(subscriptionObj.StatusMessage!=null ? View.VISIBLE : View.GONE);
                if(errorContainer.getVisibility() == View.VISIBLE){
                    errorTxt.setText(subscriptionObj.StatusMessage);
                }
                continueBtn.setEnabled(errorContainer.getVisibility() == View.GONE);
                Log.w("subs", subscriptionObj.SiteName);
                for(SiteObj siteObj : sitesData){
                    Log.w("site",siteObj.SiteName);
                    if(siteObj.SiteName.equals(subscriptionObj.SiteName)){
                        selectedSite = siteObj;
                    }
                }
                // selectedSubscription is only updated when a site has been chosen, so it always
                // pairs with a selectedSite.
                if(selectedSite != null){
                    selectedSubscription = subscriptionObj;
                    Log.w("setOnItemSelected" ,selectedSite.SiteName +" url : " +selectedSite.MobileApiUrl + " - signal : " + selectedSite.RealtimeApiUrl );
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        continueBtn.setOnClickListener(view -> {
            // selectedSite stays null until a contract has been matched to a site, or after the
            // warning has been closed.
            if(selectedSite == null){
                Toast.makeText(this,"Select a contract!",Toast.LENGTH_SHORT).show();
                return;
            }

            // The warning view is visible when there are no companies or when the single contract
            // is suspended, so continuing is refused in those states.
            if(warningView.getVisibility() == View.VISIBLE){
                Toast.makeText(this,getString(R.string.warning_subscription_suspended),Toast.LENGTH_SHORT).show();
                return;
            }

            // Resets the stored User record before the new URLs are written.
            saveUser();
            Log.w("selectedSite" , selectedSite.SiteName + " url : " +selectedSite.MobileApiUrl + " - signal : " + selectedSite.RealtimeApiUrl);
            // Derived URLs: a MobileApiUrl of "m/" gives a BaseURL of "m/api/", and the realtime
            // URL gets "signalr?access_token=" plus the current auth token appended.
            Prefs.putString("BaseURL",selectedSite.MobileApiUrl+"api/");
            Prefs.putString("RealtimeApiUrl",selectedSite.RealtimeApiUrl);
            Prefs.putString("SignalV3URL",selectedSite.RealtimeApiUrl+"signalr?access_token="+Prefs.getString("authToken",""));


            // For a subscription whose status is "Suspended", the saved subscription and company
            // names are left unchanged and no cached data is wiped, but the access check below
            // still runs.
            if(!selectedSubscription.SubscriptionStatus.equals("Suspended")) {
                String subscriptionName = Prefs.getString("subscriptionName", "");
                Log.w("subs", subscriptionName + " - " + selectedSubscription.SubscriptionName);
                // Switching to a different subscription than the saved one deletes the locally
                // cached data and push registration via deleteAllData.
                if (!subscriptionName.equals(selectedSubscription.SubscriptionName)) {
                    deleteAllData();
                }
                Prefs.putString("subscriptionName", selectedSubscription.SubscriptionName);
                Prefs.putString("companyName",selectedCompany.CompanyName);
            }

            // The result comes back through accessResponse or accessError.
            ServerAPI.getInstance().setAccess(selectedSubscription.SubscriptionApplicationId);
        });
        // Closing the warning also clears selectedSite, so continue shows the select-a-contract
        // toast until a contract selection matches a site again.
        closeBtn.setOnClickListener(view -> {
            warningView.setVisibility(View.GONE);
            selectedSite = null;
        });

        emailTxt.setOnClickListener(this::showLogout);
        emailImg.setOnClickListener(this::showLogout);

        warningView.setOnClickListener(view -> {

        });

        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text filters companyObjs by name; clearing the box restores the full list.
                if(charSequence.length() != 0){
                    filteredData = filterCompanies(companyObjs,charSequence.toString());
                    setFilteredData(filteredData);
                }else {
                    setFilteredData(companyObjs);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Starts the request chain; the dialog is dismissed by the error callbacks, by an inactive
        // user status, or in customers().
        progressDialog.show();
        ServerAPI.getInstance().getUserStatus();
    }

    /**
     * Rebuilds both spinners from the given list, preselecting its first company and that
     * company's first contract.
     */
    private void setFilteredData(ArrayList<CompanyObj> filteredData){
        // When the search box is cleared this receives companyObjs itself, so filteredData and
        // companyObjs then refer to the same list object.
        this.filteredData = filteredData;
        nrOfCompaniesText.setText("Client (" + this.filteredData.size() + ")");

        companies.clear();
        contracts.clear();
        subscriptionObjs.clear();
        for(CompanyObj company : this.filteredData){
            companies.add(company.CompanyName);
        }
        aCompanies.notifyDataSetChanged();


            // With no matching company, the contract spinner is emptied and continue is disabled,
            // which also skips the site lookup below.
            if (this.filteredData.isEmpty()) {
                continueBtn.setEnabled(false);
                contracts.clear();
                aContracts.notifyDataSetChanged();
                nrOfContractsText.setText("Contract (0)");
                return;
            }

            // The first company is selected after 100 ms, while the contract list is filled right
            // away from that same company.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                spinCompany.setSelection(0, true);
            }, 100);

            CompanyObj companyObj = this.filteredData.get(0);
            nrOfContractsText.setText("Contract (" + companyObj.subscriptionObjs.size() + ")");
            for (int j = 0; j < companyObj.subscriptionObjs.size(); j++) {
                SubscriptionObj subscriptionObj = companyObj.subscriptionObjs.get(j);
                contracts.add(subscriptionObj.SubscriptionName);
                subscriptionObjs.add(subscriptionObj);
            }

            aCompanies.notifyDataSetChanged();


            // Applies the first contract's error state and site match directly, in the same way as
            // the company listener's index-0 branch.
            if (!subscriptionObjs.isEmpty()) {
                SubscriptionObj subscriptionObj = subscriptionObjs.get(0);
                errorContainer.setVisibility(subscriptionObj.StatusMessage != null ? View.VISIBLE : View.GONE);
                if (errorContainer.getVisibility() == View.VISIBLE) {
                    errorTxt.setText(subscriptionObj.StatusMessage);
                }
                continueBtn.setEnabled(errorContainer.getVisibility() == View.GONE);
                Log.w("subs", subscriptionObj.SiteName);
                for (SiteObj siteObj : sitesData) {
                    Log.w("site", siteObj.SiteName);
                    if (siteObj.SiteName.equals(subscriptionObj.SiteName)) {
                        selectedSite = siteObj;
                    }
                }
                if (selectedSite != null) {
                    selectedSubscription = subscriptionObj;
                    Log.w("setOnItemSelected1", selectedSite.SiteName + " url : " + selectedSite.MobileApiUrl + " - signal : " + selectedSite.RealtimeApiUrl);
                }
            }

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                aContracts.notifyDataSetChanged();
            }, 200);
            spinContract.setSelection(0, true);

    }

    /**
     * Centers the built-in text1 view of a spinner row both horizontally and vertically and
     * returns the same view.
     */
    private View setCentered(View view)
    {
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        return view;
    }

    /**
     * Any item of the popup menu sets showB2C and signs out; the clicked item is not inspected.
     */
    void showLogout(View v){
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.popup_menu,
                popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                    Prefs.putBoolean("showB2C",true);
                    signOut();
                return true;
            }
        });
        popup.show();

    }

    /**
     * Writes the single User record with blank server, username and password and with save and
     * loggedIn off; only a newly created record gets id 1.
     */
    private void saveUser(){
        Realm realm;
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no User is stored yet, which leads to the creation branch.
        User user = realm.where(User.class).findFirst();
        if(user==null) {
            realm.beginTransaction();
            user = new User();
            user.realmSet$id(1);
            user.realmSet$server("");
            user.realmSet$username("");
            user.realmSet$password("");
            user.realmSet$save(false);
            user.realmSet$loggedIn(false);
            // A device language containing "ro" stores languageId "2", any other language stores
            // "1".
            if(!Locale.getDefault().getLanguage().contains("ro"))
                user.realmSet$languageId("1");
            else
                user.realmSet$languageId("2");
            realm.copyToRealmOrUpdate(user);
            realm.commitTransaction();
            realm.close();
        }else{
            realm.beginTransaction();
            user.realmSet$server("");
            user.realmSet$username("");
            user.realmSet$password("");
            user.realmSet$save(false);
            user.realmSet$loggedIn(false);
            if(!Locale.getDefault().getLanguage().contains("ro"))
                user.realmSet$languageId("1");
            else
                user.realmSet$languageId("2");
            realm.copyToRealmOrUpdate(user);
            realm.commitTransaction();
            realm.close();
        }
    }
    /**
     * Case-insensitive substring match on CompanyName; filter text "ac" keeps "Acme" and "Pacific"
     * and drops "Nordic". Order follows listData, and empty text would keep everything.
     */
    private ArrayList<CompanyObj> filterCompanies(ArrayList<CompanyObj> listData, String textFilter){
        ArrayList<CompanyObj> searchedData = new ArrayList<>();
        for(CompanyObj buss : listData){
            if(buss.CompanyName.toLowerCase().contains(textFilter.toLowerCase())){
                searchedData.add(buss);
            }
        }
        return searchedData;
    }


    /**
     * Second step of the chain: the sites must be stored before companies are requested, because
     * every contract is later matched against sitesData.
     */
    @Override
    public void sites(ArrayList<SiteObj> siteObjs) {
        sitesData.clear();
        sitesData.addAll(siteObjs);
        ServerAPI.getInstance().getCompanies();
    }


    @Override
    public void sitesError() {
        Toast.makeText(this,"There was an error!",Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * Final step of the chain: fills the lists, restores the saved company and may continue
     * automatically.
     */
    @Override
    public void customers(ArrayList<CompanyObj> companies) {
        // An empty company list shows the no-subscription warning, which also blocks the continue
        // button.
        warningView.setVisibility(companies.isEmpty() ? View.VISIBLE : View.GONE);
        if(warningView.getVisibility() == View.VISIBLE){
            warningImg.setImageResource(R.drawable.warning_black);
            warningTxt.setText(getString(R.string.warning_subscription));
        }
        companyObjs.clear();
        companyObjs.addAll(companies);
        filteredData.clear();
        filteredData.addAll(companies);

            nrOfCompaniesText.setText("Client (" + companies.size() + ")");

            this.companies.clear();

            int indexCompany = 0;
            int nrOfContracts = 0;
            for (int i = 0; i < companies.size(); i++) {
                CompanyObj companyObj = companies.get(i);
                this.companies.add(companyObj.CompanyName);
                // indexCompany ends at the position of the last company whose name equals the
                // saved companyName, or 0 if none matches.
                if (Prefs.getString("companyName", "").equals(companyObj.CompanyName)) {
                    indexCompany = i;
                }
                nrOfContracts += companyObj.subscriptionObjs.size();
            }
            Log.w("hasManyContracts" , nrOfContracts + "");
            // Counts contracts across all companies: companies with 1 and 2 contracts give 3, so
            // true; a single company with one contract gives false.
            Prefs.putBoolean("hasManyContracts" ,nrOfContracts > 1);

            aCompanies.notifyDataSetChanged();

            Log.w("indexOfCompany", indexCompany + "");

            // Only a non-zero index needs an explicit selection; position 0 is the spinner's
            // default.
            if (indexCompany != 0) {
                int finalIndexCompany = indexCompany;
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    spinCompany.setSelection(finalIndexCompany, true);

                }, 100);
            }

            progressDialog.dismiss();
            // Automatic path: exactly one company with exactly one contract that is not suspended
            // and whose site is found skips manual choice.
            if (companies.size() == 1) {
                CompanyObj company = companies.get(0);
                if (company.subscriptionObjs.size() == 1) {
                    SubscriptionObj subscriptionObj = company.subscriptionObjs.get(0);
                    Log.w("subscriptionObj", subscriptionObj.SubscriptionStatus);
                    if (!subscriptionObj.SubscriptionStatus.equals("Suspended")) {
                        for (SiteObj siteObj : sitesData) {
                            Log.w("site", siteObj.SiteName);
                            if (siteObj.SiteName.equals(subscriptionObj.SiteName)) {
                                selectedSite = siteObj;
                            }
                        }
                        // If no site matches, nothing further happens and the user stays on this
                        // screen.
                        if (selectedSite != null) {
                            Log.w("selectedSite", selectedSite.SiteName + " url : " + selectedSite.MobileApiUrl + " - signal : " + selectedSite.RealtimeApiUrl);

                            // Stores the same URLs and names as the continue button, without the
                            // access check or the data wipe.
                            Prefs.putString("BaseURL", selectedSite.MobileApiUrl + "api/");
                            Prefs.putString("RealtimeApiUrl", selectedSite.RealtimeApiUrl);
                            Prefs.putString("SignalV3URL", selectedSite.RealtimeApiUrl + "signalr?access_token=" + Prefs.getString("authToken", ""));
                            Prefs.putString("subscriptionName", subscriptionObj.SubscriptionName);
                            Prefs.putString("companyName", company.CompanyName);
                            saveUser();
                            // checkForUpdates runs 300 ms later and shows the progress dialog
                            // again while the version check is pending.
                            new Handler(Looper.getMainLooper()).postDelayed(this::checkForUpdates, 300);
                        }

                    } else {
                        // A suspended single contract shows the white warning, which makes the
                        // continue button refuse to proceed.
                        warningView.setVisibility(View.VISIBLE);
                        warningImg.setImageResource(R.drawable.warning_white);
                        warningTxt.setText(getString(R.string.warning_subscription_suspended));
                    }
                }
            }


    }


    /**
     * Removes every cached Realm entity listed below, resets the load flags, clears ServerAPI's
     * methods list and unregisters the push registration.
     */
    private void deleteAllData() {
        try {
            Log.w("delete", "allData");
            Realm realm = Realm.getDefaultInstance();
            // If any delete throws before commit, the finally block cancels the open transaction
            // before closing the Realm, so no partial delete is committed.
            try {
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
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
            // Resetting these flags makes them read false until set again.
            Prefs.putBoolean("dataByLangLoaded", false);
            Prefs.putBoolean("dataLoaded", false);
            ServerAPI.getInstance().methods.clear();

            // Push notifications count as enabled unless pushNotif was stored as false; only a
            // non-empty stored regID is unregistered.
            if (Prefs.getBoolean("pushNotif", true)) {
                if (!Prefs.getString("regID", "").isEmpty()) {
                    String regId = Prefs.getString("regID", "");
                    Log.w("regId", regId);
                    // Double quotes are removed from the stored ID before it is put into the query
                    // string.
                    regId = regId.replace("\"", "");
                    String url = "";

                    boolean isV3 = Prefs.getBoolean("isV3", false);

                    // Stored isV3 chooses the notification-prefixed path; otherwise the path
                    // starts with a slash.
                    url = isV3 ? "notification/deleteRegistration?registrationId=" + regId : "/deleteRegistration?registrationId=" + regId;
                    ServerAPI.getInstance().request(url);
                    // Clearing regID means the next call skips the unregister request.
                    Prefs.putString("regID", "");
                }
            }

            Log.w("dataByLangLoaded", "" + Prefs.getBoolean("dataByLangLoaded", false));
            Log.w("dataLoaded", "" + Prefs.getBoolean("dataLoaded", false));
            Log.w("logout", "enterHere");
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    @Override
    public void customersError() {
        warningView.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
        Toast.makeText(this,"There was an error!",Toast.LENGTH_SHORT).show();
    }

    /**
     * The show call is wrapped so a failing dialog cannot stop the request; the answer comes back
     * through needToUpdate or needToUpdateError.
     */
    private void checkForUpdates(){
        try{
            progressDialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        String url = "General/versionCompatibility?platform=android&version=3.24";
        ServerAPI.getInstance().request(url);
    }

    @Override
    public void needToUpdate(boolean needUpdate) {
        progressDialog.dismiss();
        if(needUpdate) {
            if(Prefs.getBoolean("showIntro",true)) {
                Intent next = new Intent(this, TutorialActivity.class);
                startActivity(next);
                finish();
            }else{
                Intent next = new Intent(this, MainActivity.class);
                next.putExtra("fragmentName","LiveFleetFragment");
                next.putExtra("alertID",0);
                startActivity(next);
                finish();
            }
        }
        else{
            Intent next = new Intent(this, UpdateActivity.class);
            startActivity(next);
            finish();
        }
    }

    @Override
    public void needToUpdateError() {
        progressDialog.hide();
        SweetAlertDialog pDialog = new SweetAlertDialog(SelectCompanyActivity.this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Vehicle Tracking")
                .setContentText("There was an error!")
                .setConfirmText("Ok")
                .show();
    }

    @Override
    public void accessResponse(boolean hasAcces) {
        if(hasAcces)
            checkForUpdates();
        else{
            Toast.makeText(this,getString(R.string.error_access),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void accessError() {
        Toast.makeText(this,getString(R.string.error_access),Toast.LENGTH_LONG).show();
    }



    /**
     * Clears the saved subscription and company first, so deleteAllData runs and the next visit
     * restores no previous selection.
     */
    private void signOut() {
        // discard the authorization tokens, this will need user to login again
        Prefs.putString("subscriptionName","");
        Prefs.putString("companyName","");

        deleteAllData();

        AuthState currentState = mStateManager.getCurrent();
        // The new AuthState keeps the service configuration and, if present, the last registration
        // response, but none of the current tokens.
        AuthState clearedState =
                new AuthState(currentState.getAuthorizationServiceConfiguration());
        if (currentState.getLastRegistrationResponse() != null) {
            clearedState.update(currentState.getLastRegistrationResponse());
        }
        mStateManager.replace(clearedState);

        Intent mainIntent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP together with finish leaves the splash screen on top of the task instead of
        // this activity.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();

    }

    @Override
    public void userStatusResponse(JSONObject obj) {
        try{
            // getBoolean throws when UserActive is missing or not a boolean, which lands in the
            // catch block and shows the access error toast.
            boolean userActive = obj.getBoolean("UserActive");
            selectLay.setVisibility(userActive ? View.VISIBLE : View.GONE);
            errorContainer.setVisibility(userActive ? View.GONE : View.VISIBLE);
            if(userActive) {
                ServerAPI.getInstance().getSites();
            }else{
                progressDialog.dismiss();
                String error = getString(R.string.internal_error);
                if(obj.has("StatusMessage") && !obj.isNull("StatusMessage")){
                    error = obj.getString("StatusMessage");
                }
                errorTxt.setText(error);
            }
        }catch (Exception ex){
            progressDialog.dismiss();
            Toast.makeText(this,getString(R.string.error_access),Toast.LENGTH_LONG).show();
            return;
        }
    }

    @Override
    public void userStatusError() {
        try{
            progressDialog.dismiss();
            Toast.makeText(this,getString(R.string.error_access),Toast.LENGTH_LONG).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
