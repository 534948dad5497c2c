/*
 * Runs the app's main screen: one fragment container for the feature screens, a left drawer for
 * navigation and a right drawer listing stored push alerts. onCreate registers the activity as the
 * ServerAPI singleton's callbacks for profile, download-complete, auth-failure and logout events.
 * It then calls loadDataFromServer, which either starts a download and waits for downloadComplete
 * or goes straight to loadFragment to pick the first screen. The string fragmentName, the left
 * menu's selectedPos and the title text are kept in step by every navigation path (menu taps, goTo
 * methods, back presses, restarts). Logout and auth failure wipe the stored Realm data and
 * preference flags before returning to SplashActivity.
 */
package your.pack.harta;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import net.openid.appauth.AuthState;

import your.pack.harta.Alerts.AlertsFragment;
import your.pack.harta.Interfaces.AuthFailureDelegate;
import your.pack.harta.Interfaces.DownloadCompleteDelegate;
import your.pack.harta.Interfaces.GetProfileDelegate;
import your.pack.harta.Interfaces.LogoutInterface;
import your.pack.harta.LiveFleetFragment.AdapterPushAlert;
import your.pack.harta.LiveFleetFragment.LiveFleetFragment;
import your.pack.harta.LiveFleetFragment.PagerAdapterLiveFleet;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.PushAlert;
import your.pack.harta.Objects.TrackEvent;
import your.pack.harta.Objects.TrackPosition;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.PointsOfInterest.PointsOfInterestFragment;
import your.pack.harta.Proximity.ProximityFragment;
import your.pack.harta.Reports.ReportsFragment;
import your.pack.harta.SelectCustomer.SelectCompanyActivity;
import your.pack.harta.Settings.AdapterLeftMenu;
import your.pack.harta.Settings.HelpFragment;
import your.pack.harta.Settings.SettingsFragment;
import your.pack.harta.Trips.TripsFragment;
import your.pack.harta.Utils.AuthStateManager;
import your.pack.harta.Utils.Constants;
import your.pack.harta.Utils.ServerAPI;

public class MainActivity extends FragmentActivity implements DownloadCompleteDelegate, GetProfileDelegate, AuthFailureDelegate, LogoutInterface {

ViewPager mPager;
PagerAdapterLiveFleet mAdapter;
ListView leftMenu,rightMenu;
TextView userTxt,titleTxt;
/**
 * page is handed to every new LiveFleetFragment. A non-zero alertID makes loadFragment open the
 * alerts screen with that alert. Both come from the launching intent, with 0 when absent.
 */
int page,alertID;
DrawerLayout drawer;
AdapterLeftMenu leftMenuAdapter;
Realm realm;
AlertsFragment alertsFragment;
LiveFleetFragment liveFleetFragment;
ProximityFragment proximityFragment;
TripsFragment tripsFragment;
ReportsFragment reportsFragment;
PointsOfInterestFragment pointsOfInterestFragment;
SettingsFragment settingsFragment;
HelpFragment helpFragment;
/**
 * Key for the screen currently shown, one of "LiveFleetFragment", "Proximity", "TripsFragment",
 * "Reports", "PointsofInterest", "Alerts", "Settings" or "Help". loadFragment, onRestart and
 * onRequestPermissionsResult branch on it, so a new screen must use a new key consistently in all
 * of them.
 */
String fragmentName;
ProgressDialog progressDialog;
/**
 * Copied into the trips or reports fragment by loadFragment. The goTo methods set that fragment's
 * flag to false directly instead.
 */
Boolean goToF=true;
private static final int PERMISSION_REQUEST_LOCATION = 1003;

UpdateDialog updateDialog;
Boolean change;
ViewGroup headerRight;
/**
 * Dismissed whenever the user leaves live tracking through the left menu or opens alerts from the
 * right drawer.
 */
Snackbar snackbar;

public Boolean permissions;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.main_activity_lay);

// Keeps the display awake for as long as this window is shown.
getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
// ServerAPI is a singleton holding one delegate per event, so whichever activity registered last
// receives the callbacks. onDestroy clears them only if they still point here.
ServerAPI.getInstance().getProfileDelegate = this;
ServerAPI.getInstance().downloadCompleteDelegate = this;
ServerAPI.getInstance().authFailureDelegate = this;
ServerAPI.getInstance().logoutInterface = this;
updateDialog = new UpdateDialog();
final Handler uHandler = new Handler();
uHandler.postDelayed(new Runnable() {
@Override
public void run() {
}
}, 60000);

progressDialog = new ProgressDialog(this);
progressDialog.setTitle("iTrack Vehicle Tracking");
progressDialog.setMessage(getString(R.string.loading));
progressDialog.setCancelable(false);
// This Realm instance is used for every query and transaction in the activity and is closed in
// onDestroy.
realm = Realm.getDefaultInstance();

Intent thisIntent = getIntent();
// Launch extras choose the first screen. For example, page 0, alertID 0 and no fragmentName extra
// lead to live tracking. A non-zero alertID overrides fragmentName in loadFragment.
page = thisIntent.getIntExtra("page",0);
alertID = thisIntent.getIntExtra("alertID",0);
goToF = thisIntent.getBooleanExtra("goToF",true);
Log.w("alertID",""+alertID);
fragmentName = thisIntent.getStringExtra("fragmentName");
if(fragmentName==null){
fragmentName = "LiveFleetFragment";
}

// Only the live fleet fragment is rebuilt each time it is shown, with page applied again. The
// other screens reuse the instances created here, so they keep their fields (goToF, alertId,
// fetched data) across navigation.
liveFleetFragment = new LiveFleetFragment();
proximityFragment = new ProximityFragment();
tripsFragment = new TripsFragment();
reportsFragment = new ReportsFragment();
alertsFragment = new AlertsFragment();
pointsOfInterestFragment = new PointsOfInterestFragment();
settingsFragment = new SettingsFragment();
helpFragment = new HelpFragment();

titleTxt = (TextView) findViewById(R.id.titleTxt);
leftMenu = (ListView) findViewById(R.id.leftList);
rightMenu = (ListView) findViewById(R.id.rightList);
drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
// Locked closed disables swipe gestures on both drawers. openDrawer calls in openLeft and
// openRight still work, so the drawers open only from those buttons.
drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

// Requests a push registration when notifications are enabled and none is stored yet.
getToken();


ArrayList<String> menuItems = new ArrayList<>();
menuItems.add(getString(R.string.live_tracking));
menuItems.add(getString(R.string.proximity));
menuItems.add(getString(R.string.trips));
menuItems.add(getString(R.string.reports));
menuItems.add(getString(R.string.poi));
menuItems.add(getString(R.string.alerts));
menuItems.add(getString(R.string.settings));
menuItems.add(getString(R.string.help));
// The select-company entry is added only for V3 accounts with several contracts. With it, logout
// moves from list position 9 to 10, and the click handler relies on that shift.
if(Prefs.getBoolean("isV3",false) && Prefs.getBoolean("hasManyContracts",false)){
menuItems.add(getString(R.string.select_company));
}
menuItems.add(getString(R.string.logout));
LayoutInflater inflater = getLayoutInflater();

// Inflating with the ListView as parent but without attaching gives the header its layout params.
// The header is then added with isSelectable false, so it takes list position 0 but cannot be
// clicked.
ViewGroup header =(ViewGroup)inflater.inflate(R.layout.nav_header_drawer_test,leftMenu, false);
userTxt = (TextView) header.findViewById(R.id.userTxt);
User user = realm.where(User.class).findFirst();
if(user != null){
userTxt.setText(user.realmGet$firstName()+" "+user.realmGet$lastName());
}

TextView versionTxt = (TextView) findViewById(R.id.versionTxt);
versionTxt.setText("VT 3.24");

leftMenu.addHeaderView(header, null, false);
headerRight =(ViewGroup)inflater.inflate(R.layout.header_right_menu,rightMenu, false);
rightMenu.addHeaderView(headerRight, null, false);

leftMenuAdapter = new AdapterLeftMenu(menuItems,this);
leftMenu.setAdapter(leftMenuAdapter);

// Either shows the first screen now or starts a download whose completion arrives in
// downloadComplete.
loadDataFromServer();
// The profile response is handled in ServerAPI, which then calls getProfileDelegate to fill in the
// user name in the header.
ServerAPI.getInstance().request(Constants.GeneralUserProfile());

leftMenu.setOnItemClickListener(new ListView.OnItemClickListener() {
@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
drawer.closeDrawer(GravityCompat.START);
// position 0 is the list header, so menu entries start at 1
leftMenuAdapter.selectedPos = position-1;
leftMenuAdapter.notifyDataSetChanged();
Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
// Any entry other than live tracking stops the live fleet fragment's repeating task when signalR
// is set. This also happens if the chosen screen is already showing.
if(position !=1){
if(liveFleetFragment.signalR) {
liveFleetFragment.dataLoaded = false;
liveFleetFragment.stopRepeatingTask();
}

}

// Each branch switches only when the container does not already hold that fragment type, so
// tapping the current screen adds no back-stack entry.
if(position == 1){
if(!(currentFragment instanceof LiveFleetFragment)){
fragmentName = "LiveFleetFragment";
// A fresh LiveFleetFragment is built here, unlike the other screens, so the field always points at
// the one just shown.
liveFleetFragment = new LiveFleetFragment();
liveFleetFragment.page = page;
changeFragment(liveFleetFragment);
setTitleTxt(getString(R.string.live_tracking));
}
}
else if (position == 2){
if(!(currentFragment instanceof ProximityFragment)){
changeFragment(proximityFragment);
setTitleTxt(getString(R.string.proximity));
fragmentName = "Proximity";
}
}
else if (position == 3) {
if(!(currentFragment instanceof TripsFragment)) {
fragmentName = "TripsFragment";
// Trips and reports need a filter row to find the vehicle for the title. When none is stored,
// getFilter creates one for today with the first active vehicle, or vehicle id -1, which matches
// no vehicle and leaves the title unchanged.
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Trips).findFirst();
if(filter == null){
filter = getFilter(FilterType.Trips.intValue());
}
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID",filter.realmGet$vehicleID()).findFirst();
if(vehicle!=null){
setTitleTxt(vehicle.realmGet$vehiclePlate());
}
changeFragment(tripsFragment);
}
}
else if (position == 4) {
if(!(currentFragment instanceof ReportsFragment)) {
fragmentName = "Reports";
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Reports).findFirst();
if(filter == null){
filter = getFilter(FilterType.Reports.intValue());
}
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID",filter.realmGet$vehicleID()).findFirst();
if(vehicle!=null){
setTitleTxt(vehicle.realmGet$vehiclePlate());
}
changeFragment(reportsFragment);
}
} else if (position == 5) {
if(!(currentFragment instanceof PointsOfInterestFragment)) {
setTitleTxt(getString(R.string.poi));
fragmentName = "PointsofInterest";
changeFragment(pointsOfInterestFragment);
}
} else if (position == 6) {
if(!(currentFragment instanceof AlertsFragment)) {
fragmentName = "Alerts";
changeFragment(alertsFragment);
setTitleTxt(getString(R.string.alerts));
}
}else if (position == 7) {
if(!(currentFragment instanceof SettingsFragment)) {
fragmentName = "Settings";
changeFragment(settingsFragment);
setTitleTxt(getString(R.string.settings));
}
} else if (position == 8) {
if(!(currentFragment instanceof HelpFragment)) {
fragmentName = "Help";
changeFragment(helpFragment);
setTitleTxt(getString(R.string.help));
}
}
else if (position == 9) {
// Position 9 depends on the menu built in onCreate. With V3 and many contracts it is "select
// company", which keeps the stored data. With V3 and one contract it is logout with showB2C set.
// Otherwise it is a plain logout.
if(Prefs.getBoolean("isV3",false)){
if(Prefs.getBoolean("hasManyContracts",false)){
selectCompanyLogout();
}
else{
Prefs.putBoolean("showB2C",true);
logout();
}
}
else{
logout();
}
}
else if (position == 10) {
Prefs.putBoolean("showB2C",true);
logout();
}
if(position != 1){
if(snackbar != null && snackbar.isShown()){
snackbar.dismiss();
}
}
}
});


// Tapping any push alert in the right drawer opens the alerts screen. The tapped row is not passed
// on.
rightMenu.setOnItemClickListener((parent, view, position, id) -> {
drawer.closeDrawer(rightMenu);
goToAlerts();
if(snackbar != null && snackbar.isShown()){
snackbar.dismiss();
}
});


// The notification permission is checked five seconds after creation and requested only if it is
// currently denied. The result is routed through onRequestPermissionsResult with request code 1.
new Handler().postDelayed(
()-> {
if (ContextCompat.checkSelfPermission(
this, Manifest.permission.POST_NOTIFICATIONS ) ==
PackageManager.PERMISSION_DENIED) {
ActivityCompat.requestPermissions(
this,
new String[]{Manifest.permission.POST_NOTIFICATIONS},
1);
}
}
,5000
);

}
/**
 * The user name is filled in lazily, because the profile may not be stored yet when onCreate runs.
 */
public void openLeft(View v){
if(userTxt.getText().toString().isEmpty()){
User user = realm.where(User.class).findFirst();
if(user != null){
userTxt.setText(user.realmGet$firstName()+" "+user.realmGet$lastName());
}
}
if(drawer.isDrawerOpen(GravityCompat.START)){
drawer.closeDrawer(GravityCompat.START);
}
else{
drawer.openDrawer(GravityCompat.START);
}
}

public void openRight(View v){
if(drawer.isDrawerOpen(rightMenu)){
drawer.closeDrawer(rightMenu);
}
else{
// The push alert list is rebuilt from Realm every time the drawer opens, using detached copies so
// the adapter does not hold live Realm objects.
RealmResults<PushAlert> pushAlertsRes = realm.where(PushAlert.class).findAll();
ArrayList<PushAlert> pushAlerts = (ArrayList<PushAlert>) realm.copyFromRealm(pushAlertsRes);
AdapterPushAlert adapterPushAlert = new AdapterPushAlert(this,pushAlerts);
rightMenu.setAdapter(adapterPushAlert);
drawer.openDrawer(rightMenu);
}
}

@Override
public void onBackPressed() {
// Back closes an open drawer first, right before left, and only then acts on the fragment back
// stack.
if(drawer.isDrawerOpen(rightMenu)){
drawer.closeDrawer(rightMenu);
}
else if(drawer.isDrawerOpen(GravityCompat.START)){
drawer.closeDrawer(GravityCompat.START);
}
else{
int count = getSupportFragmentManager().getBackStackEntryCount();
// changeFragment adds every screen to the back stack, so one entry means only the first screen is
// left. Instead of popping to an empty container, an exit confirmation is shown.
if(count == 1 || count == 0){
AlertDialog.Builder alert = new AlertDialog.Builder(this);
alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog, int which) {
finish();
}
}).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialog, int which) {
dialog.dismiss();
}
}).setTitle("Vehicle Tracking").setMessage(getString(R.string.exit_message));
AlertDialog alertDialog = alert.create();
alertDialog.show();
}
else{
super.onBackPressed();
Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
Log.w("currentFragment",""+currentFragment.getClass());
if(currentFragment instanceof LiveFleetFragment){
// All back-stack entries are popped and a fresh live fleet screen is then queued with
// changeFragment. The fragment manager runs these in order, so the stack ends with a single entry
// and the next back press shows the exit dialog.
getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
liveFleetFragment.progressDialog.dismiss();
liveFleetFragment.dataLoaded = false;
if(liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
fragmentName = "LiveFleetFragment";
liveFleetFragment = new LiveFleetFragment();
liveFleetFragment.page = page;
leftMenuAdapter.selectedPos = 0;
leftMenuAdapter.notifyDataSetChanged();
changeFragment(liveFleetFragment);
setTitleTxt(getString(R.string.live_tracking));
}
else {
liveFleetFragment.dataLoaded = false;
if (liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
// After the pop, the screen now visible decides the title and the selected menu index. Index =
// menu position - 1, for example Trips at position 3 maps to selectedPos 2.
if (currentFragment instanceof ProximityFragment) {
setTitleTxt(getString(R.string.proximity));
fragmentName = "Proximity";
leftMenuAdapter.selectedPos = 1;
leftMenuAdapter.notifyDataSetChanged();
} else if (currentFragment instanceof TripsFragment) {
fragmentName = "TripsFragment";
// This path expects the trips or reports filter and its vehicle to exist, because the screen was
// reached earlier through a path that found them.
Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", filter.realmGet$vehicleID()).findFirst();
setTitleTxt(vehicle.realmGet$vehiclePlate());
leftMenuAdapter.selectedPos = 2;
leftMenuAdapter.notifyDataSetChanged();
} else if (currentFragment instanceof ReportsFragment) {
fragmentName = "Reports";
Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", filter.realmGet$vehicleID()).findFirst();
setTitleTxt(vehicle.realmGet$vehiclePlate());
leftMenuAdapter.selectedPos = 3;
leftMenuAdapter.notifyDataSetChanged();
} else if (currentFragment instanceof PointsOfInterestFragment) {
setTitleTxt(getString(R.string.poi));
fragmentName = "PointsofInterest";
leftMenuAdapter.selectedPos = 4;
leftMenuAdapter.notifyDataSetChanged();
} else if (currentFragment instanceof AlertsFragment) {
fragmentName = "Alerts";
leftMenuAdapter.selectedPos = 5;
leftMenuAdapter.notifyDataSetChanged();
setTitleTxt(getString(R.string.alerts));
} else if (currentFragment instanceof SettingsFragment) {
fragmentName = "Settings";
leftMenuAdapter.selectedPos = 6;
leftMenuAdapter.notifyDataSetChanged();
setTitleTxt(getString(R.string.settings));
} else if (currentFragment instanceof HelpFragment) {
fragmentName = "Help";
leftMenuAdapter.selectedPos = 7;
leftMenuAdapter.notifyDataSetChanged();
setTitleTxt(getString(R.string.help));
}
}
}
}
}

public void setTitleTxt(String title) {
titleTxt.setText(title);
}

/**
 * Every switch replaces the container content and adds a back-stack entry. commitAllowingStateLoss
 * lets it run even after the activity state has been saved, for example from a server callback, at
 * the cost of that transaction not being restored.
 */
public void changeFragment(Fragment f){
FragmentManager fragmentManager = getSupportFragmentManager();
FragmentTransaction ft = fragmentManager.beginTransaction();
ft.replace(R.id.container,f);
ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
ft.addToBackStack(null);
ft.commitAllowingStateLoss();
}

/**
 * There are two persisted flags. When dataLoaded is false, a full download runs. When only
 * dataByLangLoaded is false, just the language-dependent data is fetched. When both are true, the
 * first screen is shown at once. The pending method list is cleared and this activity is set again
 * as the completion delegate before either download starts.
 */
public void loadDataFromServer() {
Boolean bool = Prefs.getBoolean("dataLoaded",false);
Boolean bool2 = Prefs.getBoolean("dataByLangLoaded",false);
Log.w("dataByLangLoaded1",""+Prefs.getBoolean("dataByLangLoaded",false));
Log.w("dataLoaded1",""+Prefs.getBoolean("dataLoaded",false));
Log.w("after","enterHere");
if (!ServerAPI.getInstance().methods.isEmpty()) {
Log.w("methosName", ServerAPI.getInstance().methods.get(0));
}
if (!bool) {
ServerAPI.getInstance().methods.clear();
ServerAPI.getInstance().downloadCompleteDelegate = this;
ServerAPI.getInstance().getDataFromServer();
progressDialog.show();
Log.w("getData", "enter");
} else if (!bool2) {
ServerAPI.getInstance().methods.clear();
ServerAPI.getInstance().downloadCompleteDelegate = this;
ServerAPI.getInstance().getDataWithLanguageId();
progressDialog.show();
} else {
loadFragment();
}
}
/**
 * Navigation entry points used by other screens. Each stops live updates, keeps the menu highlight
 * and fragmentName in step, and titles trips and reports with the given identifier instead of a
 * looked-up plate.
 */
public void goToTrips(String imei){
liveFleetFragment.dataLoaded = false;
if(liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
leftMenuAdapter.selectedPos = 2;
leftMenuAdapter.notifyDataSetChanged();
fragmentName = "TripsFragment";
// Setting goToF to false on the reused fragment differs from loadFragment, which passes the
// intent's value.
tripsFragment.goToF = false;
changeFragment(tripsFragment);
setTitleTxt(imei);
}
public void goToReports(String imei){
liveFleetFragment.dataLoaded = false;
if(liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
leftMenuAdapter.selectedPos = 3;
leftMenuAdapter.notifyDataSetChanged();
fragmentName = "Reports";
reportsFragment.goToF = false;
changeFragment(reportsFragment);
setTitleTxt(imei);
}

public void goToAlerts(){

liveFleetFragment.dataLoaded = false;
if(liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
leftMenuAdapter.selectedPos = 5;
leftMenuAdapter.notifyDataSetChanged();
fragmentName = "Alerts";
changeFragment(alertsFragment);
setTitleTxt(getString(R.string.alerts));
}
public void goToProximity(){
liveFleetFragment.dataLoaded = false;
if(liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
leftMenuAdapter.selectedPos = 1;
leftMenuAdapter.notifyDataSetChanged();
fragmentName = "Proximity";
changeFragment(proximityFragment);
setTitleTxt(getString(R.string.proximity));
}

/**
 * Dismissal is guarded because the dialog may not be showing, or its window may be gone, when the
 * download finishes.
 */
@Override
public void downloadComplete() {
try{
progressDialog.dismiss();
}catch (Exception e){
e.printStackTrace();
}

Log.w("down", "complete");
if (!ServerAPI.getInstance().methods.isEmpty()) {
Log.w("methosName1", ServerAPI.getInstance().methods.get(0));
}
RealmResults<Vehicle> vehiclesRes = realm.where(Vehicle.class).findAll();
// Both flags are set only when at least one vehicle was stored. Either branch ends with both true.
// An empty download leaves the flags unchanged, so the next start downloads again. The first
// screen is shown in both cases.
if(!vehiclesRes.isEmpty()){
Log.w("bool",""+Prefs.getBoolean("dataLoaded",false)+" - "+Prefs.getBoolean("dataByLangLoaded",false));
if (!Prefs.getBoolean("dataLoaded",false)) {
Prefs.putBoolean("dataLoaded",true);
if (!Prefs.getBoolean("dataByLangLoaded",false)) {
Prefs.putBoolean("dataByLangLoaded",true);
}
}
else{
if (!Prefs.getBoolean("dataByLangLoaded",false)) {
Prefs.putBoolean("dataByLangLoaded",true);
}
}

loadFragment();
}
else{
loadFragment();
}
}

@Override
protected void onRestart() {
super.onRestart();
Log.w("onRestart",fragmentName);
// contains is used here while loadFragment uses equals. For each screen whose filter is marked
// needUpdate, the data is fetched again and the flag is cleared. Settings and Help need no
// refresh.
if(fragmentName.contains("TripsFragment")){
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Trips).findFirst();
// The filter comes from a query, so it is managed and its setter must run inside the transaction
// opened next.
if(filter.realmGet$needUpdate()){
tripsFragment.getData();
realm.beginTransaction();
filter.realmSet$needUpdate(false);
realm.copyToRealmOrUpdate(filter);
realm.commitTransaction();
}
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID",filter.realmGet$vehicleID()).findFirst();
if(vehicle!=null){
setTitleTxt(vehicle.realmGet$vehiclePlate());
}
leftMenuAdapter.selectedPos = 2;
leftMenuAdapter.notifyDataSetChanged();
}
else if(fragmentName.contains("LiveFleetFragment")){
liveFleetFragment.checkSignalR();
}
else if(fragmentName.contains("Reports")){
reportsFragment.setDelegate();
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Reports).findFirst();
if(filter.realmGet$needUpdate()){
reportsFragment.getData();
realm.beginTransaction();
filter.realmSet$needUpdate(false);
realm.copyToRealmOrUpdate(filter);
realm.commitTransaction();
}
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID",filter.realmGet$vehicleID()).findFirst();
if(vehicle!=null){
setTitleTxt(vehicle.realmGet$vehiclePlate());
}
leftMenuAdapter.selectedPos = 3;
leftMenuAdapter.notifyDataSetChanged();
}
else if(fragmentName.contains("Alerts")){
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Alerts).findFirst();
setTitleTxt(getString(R.string.alerts));
leftMenuAdapter.selectedPos = 5;
leftMenuAdapter.notifyDataSetChanged();
if(filter.realmGet$needUpdate()){
alertsFragment.getData();
realm.beginTransaction();
filter.realmSet$needUpdate(false);
realm.copyToRealmOrUpdate(filter);
realm.commitTransaction();
}
else{
// When the alerts screen was opened from a push and already holds data, that data is redrawn once
// and fromPush is reset.
if(alertsFragment.fromPush && !alertsFragment.rawData.isEmpty()){
alertsFragment.fromPush = false;
alertsFragment.showData(alertsFragment.rawData);
}
}
}
else if(fragmentName.contains("PointsofInterest")){
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.PoiList).findFirst();
leftMenuAdapter.selectedPos = 4;
leftMenuAdapter.notifyDataSetChanged();
setTitleTxt(getString(R.string.poi));
if(filter.realmGet$needUpdate()){
pointsOfInterestFragment.getData();
realm.beginTransaction();
filter.realmSet$needUpdate(false);
realm.copyToRealmOrUpdate(filter);
realm.commitTransaction();
}
}
else if(fragmentName.contains("Proximity")){

leftMenuAdapter.selectedPos = 1;
leftMenuAdapter.notifyDataSetChanged();
setTitleTxt(getString(R.string.proximity));
}
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
super.onRequestPermissionsResult(requestCode, permissions, grantResults);
// Only the live fleet screen handles permission results, and it then re-checks its signalR
// connection. Results for the notification request are forwarded to it too.
if(fragmentName.equals("LiveFleetFragment")){
liveFleetFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
liveFleetFragment.checkSignalR();
}
}

public void getToken(){
boolean pushNotif = Prefs.getBoolean("pushNotif",true);
Log.w("push",pushNotif+" !");
if(pushNotif){
// An empty stored regID means no registration yet. reloadAllData and logout clear it, so a later
// start registers again.
String regID = Prefs.getString("regID","");
if(regID.isEmpty()){
Log.w("token",pushNotif+" regId: "+regID);
ServerAPI.getInstance().createReg();
}
}
}

@Override
protected void onPause() {
super.onPause();
Log.w("onPause","is called");
}

@Override
protected void onDestroy() {
ServerAPI api = ServerAPI.getInstance();
// Delegates are cleared only if they still point here. A newer instance that has already
// registered itself keeps its callbacks.
if(api.getProfileDelegate == this) api.getProfileDelegate = null;
if(api.downloadCompleteDelegate == this) api.downloadCompleteDelegate = null;
if(api.authFailureDelegate == this) api.authFailureDelegate = null;
if(api.logoutInterface == this) api.logoutInterface = null;
realm.close();
super.onDestroy();
}

@Override
public void getProfileDelegate() {
Log.w("profile","1");
User user = realm.where(User.class).findFirst();
if(user != null){
userTxt.setText(user.realmGet$firstName()+" "+user.realmGet$lastName());
}
Log.w("profile","2");
}


/**
 * The alert id is consumed once and reset to 0, so later calls fall through to the name-based
 * choice. Only five of the screen names are handled; any other leaves the container as it is.
 */
public void loadFragment() {
if (alertID != 0) {
leftMenuAdapter.selectedPos = 5;
leftMenuAdapter.notifyDataSetChanged();
alertsFragment.alertId = alertID;
changeFragment(alertsFragment);
fragmentName = "Alerts";
setTitleTxt(getString(R.string.alerts));
alertID = 0;
if(liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
} else {
Log.w("loadFragment", fragmentName);
if (fragmentName.equals("LiveFleetFragment")) {
liveFleetFragment = new LiveFleetFragment();
liveFleetFragment.page = page;
changeFragment(liveFleetFragment);
setTitleTxt(getString(R.string.live_tracking));
leftMenuAdapter.selectedPos = 0;
leftMenuAdapter.notifyDataSetChanged();
} else if (fragmentName.equals("Reports")) {
leftMenuAdapter.selectedPos = 3;
leftMenuAdapter.notifyDataSetChanged();
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Reports).findFirst();
// Unlike the menu path, no default filter is created here; a stored trips or reports filter and
// its vehicle are expected for these names.
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID",filter.realmGet$vehicleID()).findFirst();
reportsFragment.goToF = goToF;
changeFragment(reportsFragment);
setTitleTxt(vehicle.realmGet$vehiclePlate());
} else if (fragmentName.equals("TripsFragment")) {
leftMenuAdapter.selectedPos = 2;
leftMenuAdapter.notifyDataSetChanged();
Filter filter = realm.where(Filter.class).equalTo("type",FilterType.Trips).findFirst();
Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID",filter.realmGet$vehicleID()).findFirst();
tripsFragment.goToF = goToF;
changeFragment(tripsFragment);
setTitleTxt(vehicle.realmGet$vehiclePlate());
} else if (fragmentName.equals("Proximity")) {
leftMenuAdapter.selectedPos = 1;
leftMenuAdapter.notifyDataSetChanged();
changeFragment(proximityFragment);
setTitleTxt(getString(R.string.proximity));
} else if (fragmentName.equals("Alerts")) {
leftMenuAdapter.selectedPos = 5;
leftMenuAdapter.notifyDataSetChanged();
changeFragment(alertsFragment);
setTitleTxt(getString(R.string.alerts));
}
}
}

@Override
public void authFailure() {
Prefs.putString("subscriptionName","");
Prefs.putString("companyName","");
AuthStateManager stateManager = AuthStateManager.getInstance(this);
AuthState state = stateManager.getCurrent();
// The new state keeps only the service configuration and, when present, the last client
// registration response. Tokens are dropped, but the registered client can be reused on the next
// sign-in.
AuthState clearedState = new AuthState(state.getAuthorizationServiceConfiguration());
if (state.getLastRegistrationResponse() != null) {
clearedState.update(state.getLastRegistrationResponse());
}
stateManager.replace(clearedState);
// Local data is wiped before SplashActivity is started with CLEAR_TOP and this activity finishes.
reloadAllData();
Intent intent = new Intent(this, SplashActivity.class);
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
startActivity(intent);
finish();
}

public void reloadAllData(){
User user = realm.where(User.class).findFirst();
if(user != null) {
// The user row is kept but blanked and marked logged out. The tables below are emptied in one
// transaction.
realm.beginTransaction();
user.realmSet$lastName("");
user.realmSet$firstName("");
user.realmSet$loggedIn(false);
realm.copyToRealmOrUpdate(user);
realm.commitTransaction();
}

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

// Resetting both flags forces a full download on the next loadDataFromServer.
Prefs.putBoolean("dataByLangLoaded",false);
Prefs.putBoolean("dataLoaded",false);

if(Prefs.getBoolean("pushNotif",true) && !Prefs.getString("regID","").isEmpty()){
String regID = Prefs.getString("regID","");
Log.w("regId",regID);
// Quotes are stripped from the stored id before it is placed in the URL. For example, a stored
// value "r1" in quotes on a non-V3 account gives /deleteRegistration?registrationId=r1. V3
// accounts use the path under notification/ without the leading slash.
regID = regID.replace("\"","");
String url = (Prefs.getBoolean("isV3",false)==true?"notification/deleteRegistration?registrationId=":"/deleteRegistration?registrationId=")+""+regID;
ServerAPI.getInstance().request(url);
Prefs.putString("regID","");
}
ServerAPI.getInstance().methods.clear();
}
/**
 * id equals type, so there is at least one filter per type and copyToRealmOrUpdate overwrites an
 * existing one. With no active vehicle stored, the vehicle id is -1, as addFilters sets it when no
 * vehicles are downloaded. The returned object is the unmanaged one built here.
 */
public Filter getFilter(int type) {
// The first vehicle marked active supplies the default vehicle. The date range runs from the start
// to the end of the current day.
Vehicle vehicle = realm.where(Vehicle.class).equalTo("active", true).findFirst();
Filter filter = new Filter();
realm.beginTransaction();
filter.realmSet$id(type);
filter.realmSet$type(type);
filter.realmSet$vehicleID(vehicle != null ? vehicle.realmGet$vehicleID() : -1);
filter.realmSet$startDate(todayStart());
filter.realmSet$endDate(today());
realm.copyToRealmOrUpdate(filter);
realm.commitTransaction();
return filter;
}
/**
 * The current time is formatted and parsed back to get a Date, whose time is then set to 23:59:59.
 * For example, a time of 14:05:30 gives the same yyyyMMdd followed by 235959. If parsing fails,
 * the unmodified current timestamp is returned.
 */
public String today() {
Calendar cLDr = Calendar.getInstance();
SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
String today = df.format(cLDr.getTime());
Log.w("today",today);
try {
Date date = df.parse(today);
date.setHours(23);
date.setMinutes(59);
date.setSeconds(59);
today = df.format(date);
} catch (ParseException e) {
e.printStackTrace();
}
return today;
}
/**
 * Same round trip as today(), but the time is set to 00:00:00, giving yyyyMMdd followed by 000000.
 * If parsing fails, the result stays the empty string it was initialized to.
 */
public String todayStart() {
Calendar cLDr = Calendar.getInstance();
SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
String today = df.format(cLDr.getTime());
String nowDate = "";
try {
Date date = df.parse(today);
date.setHours(0);
date.setMinutes(0);
date.setSeconds(0);

nowDate = df.format(date);
Log.w("nowdate",nowDate);
} catch (ParseException e) {
e.printStackTrace();
}
return nowDate;
}

public void getUpdateStatus(){
// The version sent here matches the "VT 3.24" label set in onCreate, so the two should change
// together.
String url = "/versionCompatibility?platform=android&version=3.24";
ServerAPI.getInstance().request(url);
}

/**
 * Performs the same local wipe and push deregistration as reloadAllData, but replaces the auth
 * state with an empty one, so nothing from the previous sign-in is kept. The whole sequence runs
 * inside one try block, so an exception partway through only prints a stack trace and leaves the
 * activity open.
 */
private void logout(){
try {
liveFleetFragment.dataLoaded = false;
if (liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
User user = realm.where(User.class).findFirst();
if (user != null) {
realm.beginTransaction();
user.realmSet$lastName("");
user.realmSet$firstName("");
user.realmSet$loggedIn(false);
realm.copyToRealmOrUpdate(user);
realm.commitTransaction();
}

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

if (Prefs.getBoolean("pushNotif", true) && !Prefs.getString("regID", "").isEmpty()) {
String regID = Prefs.getString("regID", "");
Log.w("regId", regID);
regID = regID.replace("\"", "");
String url = (Prefs.getBoolean("isV3", false) == true ? "notification/deleteRegistration?registrationId=" : "/deleteRegistration?registrationId=") + "" + regID;
ServerAPI.getInstance().request(url);
Prefs.putString("regID", "");
}
Log.w("dataByLangLoaded", "" + Prefs.getBoolean("dataByLangLoaded", false));
Log.w("dataLoaded", "" + Prefs.getBoolean("dataLoaded", false));
Log.w("logout", "enterHere");
AuthStateManager stateManager = AuthStateManager.getInstance(this);
AuthState state = new AuthState();
stateManager.replace(state);
Prefs.putString("subscriptionName","");
Prefs.putString("companyName","");
Intent intent = new Intent(this, SplashActivity.class);
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
startActivity(intent);
finish();
} catch (Exception e) {
e.printStackTrace();
}
}


/**
 * Unlike logout, this keeps the stored data, the auth state and the push registration. It only
 * stops live updates and opens the company picker with CLEAR_TOP.
 */
private void selectCompanyLogout(){
try {
liveFleetFragment.dataLoaded = false;
if (liveFleetFragment.signalR) {
liveFleetFragment.stopRepeatingTask();
}
Log.w("dataByLangLoaded", "" + Prefs.getBoolean("dataByLangLoaded", false));
Log.w("dataLoaded", "" + Prefs.getBoolean("dataLoaded", false));
Log.w("logout", "enterHere");
Intent intent = new Intent(this, SelectCompanyActivity.class);
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
startActivity(intent);
finish();
} catch (Exception e) {
e.printStackTrace();
}
}
@Override
public void logoutAction() {
logout();
}
}
