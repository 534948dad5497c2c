/*
 * Shows a scrollable list of detail rows for one vehicle, built from records stored locally in
 * Realm and from replies of the shared ServerAPI singleton. The caller sets vehiclesPositions
 * before the view is created. onCreateView then registers this fragment as the API's sensor,
 * status and details delegate, fills the list from Realm in loadLocalData and asks the server for
 * vehicle details. vehicleDetailsData resets the list to the local rows and appends the category
 * rows, while getSensorData and statusData each add a single row whenever they are called. The
 * data list is the one the adapter was given, so every change is made to it in place and followed
 * by notifyDataSetChanged. onDestroyView unregisters the delegates and closes the Realm instance
 * opened in onCreateView.
 */
package your.pack.harta.LiveFleetFragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import your.pack.harta.Interfaces.GetSensorDetailsDelegate;
import your.pack.harta.Interfaces.VehicleDetailsDelegate;
import your.pack.harta.Interfaces.VehicleStatusDelegate;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Sensor;
import your.pack.harta.Objects.VehicleInfo;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class VehicleDetailsFragment extends Fragment  implements GetSensorDetailsDelegate, VehicleStatusDelegate, VehicleDetailsDelegate {

    /**
     * Built over data in onCreateView; stays null when vehiclesPositions was not set, because then
     * no list is attached.
     */
    AdapterVehicleDetailsFrag adapter;
    /**
     * Vehicle whose details are shown; it must be assigned before onCreateView, which otherwise
     * skips the list setup and all loading.
     */
    public VehiclesPositions vehiclesPositions;
    /**
     * data is the list the adapter displays; localData keeps the rows read from Realm so
     * showLocalData can rebuild data from them on each server reply.
     */
    ArrayList<VehicleInfo> data, localData;
    /**
     * Opened per view in onCreateView and closed in onDestroyView; the Realm queries in
     * loadLocalData and getSensorData run on it.
     */
    Realm realm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.vehicle_details_fragment, container, false);
        realm = Realm.getDefaultInstance();
        data = new ArrayList<>();
        localData = new ArrayList<>();
        // The three delegate fields of the singleton now point at this fragment, replacing
        // whatever was set before; onDestroyView clears them only if they still point here.
        ServerAPI.getInstance().getSensorDetailsDelegate = this;
        ServerAPI.getInstance().vehicleStatusDelegate = this;
        ServerAPI.getInstance().vehicleDetailsDelegate = this;

        if (vehiclesPositions != null) {
            StickyListHeadersListView listView = view.findViewById(R.id.list);
            // On API 26 and up, autofill is kept off the list and its descendants, and the list
            // saves no view state, so its rows come only from data.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                listView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
                listView.setSaveEnabled(false);
            }
            // The adapter must be attached before loading, since loadLocalData calls
            // notifyDataSetChanged on it.
            listView.setAdapter(adapter = new AdapterVehicleDetailsFrag(data, getActivity()));
            // Local rows fill the list first; getData then requests the server details, and
            // vehicleDetailsData rebuilds the list starting with these same rows.
            loadLocalData();
            getData();
        }

        return view;
    }

    /**
     * Asks the server for details of the vehicle in vehiclesPositions, which must not be null
     * here; onCreateView only calls it after that check.
     */
    public void getData(){
        Log.w("getData", "from server");
        ServerAPI.getInstance().getVehicleDetails(vehiclesPositions.realmGet$vehicleId());
    }

    /**
     * Formats seconds since the Unix epoch as yyyy-MM-dd HH:mm:ss in the device's default time
     * zone; multiplying by 1000 gives the milliseconds that Date expects.
     */
    public String epochToDate(long epoch) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(epoch*1000);
        return dateFormat.format(date);
    }

    @Override
    public void getVehicleInfo(JSONObject res) {

    }

    @Override
    public void getSensorData(JSONObject res, int sensorId, int vehicleId) {
        try {
            String val = res.has("SensorValue") ? res.getString("SensorValue") : "";
            Sensor s = realm.where(Sensor.class).equalTo("vehicleId", vehicleId).equalTo("sensorId", sensorId).findFirst();
            if (s != null) {
                VehicleInfo info = new VehicleInfo();
                info.type = VehicleInfo.SENSOR;
                info.value = s.realmGet$sensorName() + " : " + val;
                if(res.has("AquisitionDateTime")){
                    String timestamp = res.getString("AquisitionDateTime");
                    // Two timestamp forms are accepted: text wrapped as Date(...), and a
                    // yyyy-MM-dd'T'HH:mm:ss string that dateSensor reformats.
                    if(timestamp.contains("Date")){
                        // Stripping quotes and slashes leaves for example Date(1234567890123);
                        // substring(5,15) skips the five characters of "Date(" and keeps ten
                        // digits, 1234567890, which epochToDate reads as seconds, so the last
                        // three digits are dropped.
                        timestamp = timestamp.replace("\"", "").replace("/", "");
                        long epoch = Long.valueOf(timestamp.substring(5,15));
                        timestamp = epochToDate(epoch);
                    }else{
                        timestamp = dateSensor(timestamp);
                    }
                    info.header = getString(R.string.date) + " " + timestamp;
                }else{
                    // Without AquisitionDateTime the header is the bare date label.
                    info.header = getString(R.string.date);
                }
                data.add(info);
                // adapter can be null here if the view was created without vehiclesPositions, so
                // the refresh is guarded.
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void statusData(VehicleInfo info) {
        // The status row is inserted at position 1, directly after the first row, rather than
        // appended.
        data.add(1, info);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void statusDataError() {

    }

    @Override
    public void vehicleDetailsData(JSONArray vehicle) {
        try{
            // Resetting to the local rows drops any sensor or status rows added before, and keeps
            // repeated replies from duplicating rows.
            showLocalData();
            for(int i = 0; i<vehicle.length(); i++){
                JSONObject obj = vehicle.getJSONObject(i);
                String category = obj.getString("CategoryName");
                if(category.toLowerCase().contains("curente") || category.toLowerCase().contains("current")){
                    VehicleInfo lastReceived = new VehicleInfo();
                    lastReceived.category = category;
                    lastReceived.type = i;
                    lastReceived.header = getString(R.string.last_sent);
                    lastReceived.value = vehiclesPositions.realmGet$timestamp();
                    data.add(lastReceived);

                    VehicleInfo state = new VehicleInfo();
                    state.category = category;
                    state.type = i;
                    state.header = getString(R.string.state);
                    state.value = vehiclesPositions.realmGet$currentState();
                    data.add(state);

                    VehicleInfo dailyDist = new VehicleInfo();
                    dailyDist.category = category;
                    dailyDist.type = i;
                    dailyDist.header = getString(R.string.distance_today);
                    dailyDist.value = vehiclesPositions.realmGet$distanceToday().toString()+" km";
                    data.add(dailyDist);

                    //add coordinates
                    if(!vehiclesPositions.realmGet$isPrivate()){
                        // The coordinates row keeps the raw latitude and longitude as JSON in data
                        // and is marked with action COORDINATES, while value holds the display
                        // text "lat, lon".
                        JSONObject coord = new JSONObject();
                        coord.put("latitude", vehiclesPositions.realmGet$latitude());
                        coord.put("longitude", vehiclesPositions.realmGet$longitude());
                        VehicleInfo coordinates = new VehicleInfo();
                        coordinates.category = category;
                        coordinates.action = VehicleInfo.COORDINATES;
                        coordinates.data = coord;
                        coordinates.type = i;
                        coordinates.header = getString(R.string.coordinates);
                        coordinates.value = vehiclesPositions.realmGet$latitude() + ", " + vehiclesPositions.realmGet$longitude();
                        data.add(coordinates);
                    }
                }
                // Properties, Name and Value are required. A missing one throws JSONException and
                // stops parsing there; the rows added so far are still shown.
                JSONArray info = obj.getJSONArray("Properties");
                for(int j = 0; j<info.length(); j++) {
                    VehicleInfo vi = new VehicleInfo();
                    vi.category = category;
                    JSONObject details = info.getJSONObject(j);
                    vi.type = i;
                    vi.header = details.getString("Name");
                    vi.value = details.getString("Value");
                    data.add(vi);
                }
            }
            // Also run in the catch block, so the rows added before a parse failure are still
            // displayed.
            adapter.notifyDataSetChanged();
        }catch (JSONException e){
            e.printStackTrace();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void vehicleDetailsError() {

    }

    @Override
    public void onDestroyView() {
        // Each delegate is cleared only if it still points at this fragment, so one registered
        // since by another fragment stays in place.
        super.onDestroyView();
        ServerAPI api = ServerAPI.getInstance();
        if (api.getSensorDetailsDelegate == this) api.getSensorDetailsDelegate = null;
        if (api.vehicleStatusDelegate == this) api.vehicleStatusDelegate = null;
        if (api.vehicleDetailsDelegate == this) api.vehicleDetailsDelegate = null;
        // Closes the instance opened in onCreateView, skipping it when it is null or already
        // closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Converts yyyy-MM-dd'T'HH:mm:ss to yyyy-MM-dd HH:mm:ss; parse ignores text after the seconds,
     * such as fractions. On a parse failure it returns an empty string, so the header shows the
     * date label followed by a space.
     */
    private String dateSensor(String inputDate){
        String result = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        try {
            date = inputFormat.parse(inputDate);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the rows that need no server call: general-data rows from the vehicle linked to
     * vehiclesPositions and its group, then driver rows, each added only when its source value is
     * present. The rows collect in localData and are appended to data at the end, so call it once
     * per view, since each call adds to both lists.
     */
    private void loadLocalData(){
        if(vehiclesPositions.realmGet$vehicle()!=null){
            if(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate()!=null && vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate().length()>0){
                VehicleInfo plate = new VehicleInfo();
                plate.category = getString(R.string.general_data_category);
                plate.type = VehicleInfo.GENERAL_DATA;
                plate.header = getString(R.string.plate_nr);
                plate.value = vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate();
                localData.add(plate);
            }

            // The group is matched on the vehicle's vehicleGroupId; no row is added when no group
            // matches or its name is null.
            Group group =  realm.where(Group.class).equalTo("groupID", vehiclesPositions.realmGet$vehicle().realmGet$vehicleGroupId()).findFirst();
            if(group!=null){
                VehicleInfo groupInfo = new VehicleInfo();
                if(group.realmGet$groupName()!=null){
                    groupInfo.category = getString(R.string.general_data_category);
                    groupInfo.type = VehicleInfo.GENERAL_DATA;
                    groupInfo.header = getString(R.string.group);
                    groupInfo.value = group.realmGet$groupName();
                    localData.add(groupInfo);
                }
            }

            if(vehiclesPositions.realmGet$vehicle().realmGet$model()!=null && vehiclesPositions.realmGet$vehicle().realmGet$model().length()>0){
                VehicleInfo model = new VehicleInfo();
                model.category = getString(R.string.general_data_category);
                model.type = VehicleInfo.GENERAL_DATA;
                model.header = getString(R.string.model);
                // Shows mark and model joined by a space.
                model.value = vehiclesPositions.realmGet$vehicle().realmGet$mark()+" "+vehiclesPositions.realmGet$vehicle().realmGet$model();
                localData.add(model);
            }
            if(vehiclesPositions.realmGet$vehicle().realmGet$category()!=null && vehiclesPositions.realmGet$vehicle().realmGet$category().length()>0) {
                VehicleInfo category = new VehicleInfo();
                category.category = getString(R.string.general_data_category);
                category.type = VehicleInfo.GENERAL_DATA;
                category.header = getString(R.string.vehicle_category);
                category.value = vehiclesPositions.realmGet$vehicle().realmGet$category();
                localData.add(category);
            }
            if(vehiclesPositions.realmGet$vehicle().realmGet$vinCode()!=null && vehiclesPositions.realmGet$vehicle().realmGet$vinCode().length()>0){
                VehicleInfo vinCode = new VehicleInfo();
                vinCode.category = getString(R.string.general_data_category);
                vinCode.type = VehicleInfo.GENERAL_DATA;
                vinCode.header = getString(R.string.vin_code);
                vinCode.value = vehiclesPositions.realmGet$vehicle().realmGet$vinCode();
                localData.add(vinCode);
            }
            // A year of 0 or less counts as unknown and adds no row.
            if(vehiclesPositions.realmGet$vehicle().realmGet$yearMade()!=null && vehiclesPositions.realmGet$vehicle().realmGet$yearMade()>0){
                VehicleInfo year = new VehicleInfo();
                year.category = getString(R.string.general_data_category);
                year.type = VehicleInfo.GENERAL_DATA;
                year.header = getString(R.string.year_made);
                year.value = String.valueOf(vehiclesPositions.realmGet$vehicle().realmGet$yearMade());
                localData.add(year);
            }
        }
        // Driver rows are looked up by driverId even when the vehicle link is null.
        Driver driver =  realm.where(Driver.class).equalTo("driverId", vehiclesPositions.realmGet$driverId()).findFirst();
        if(driver!=null){
            // The fields are read from an unmanaged copy of the driver taken out of Realm.
            Driver unmanagedDriver = realm.copyFromRealm(driver);

            VehicleInfo driverName = new VehicleInfo();
            // The name row needs both first and last name to be non-null.
            if(unmanagedDriver.realmGet$firstName()!=null && unmanagedDriver.realmGet$lastName()!=null){
                driverName.category = getString(R.string.drive_data);
                driverName.type = VehicleInfo.DRIVER;
                driverName.header = getString(R.string.name_small);
                driverName.value = unmanagedDriver.realmGet$firstName() + " " + unmanagedDriver.realmGet$lastName();
                localData.add(driverName);
            }

            // A phone number of one character or less adds no row.
            if(unmanagedDriver.realmGet$phone()!=null && unmanagedDriver.realmGet$phone().length()>1){
                VehicleInfo driverPhone = new VehicleInfo();
                driverPhone.category = getString(R.string.drive_data);
                driverPhone.type = VehicleInfo.DRIVER;
                driverPhone.header = getString(R.string.phone);
                driverPhone.value = unmanagedDriver.realmGet$phone();
                localData.add(driverPhone);
            }
        }

        data.addAll(localData);
        adapter.notifyDataSetChanged();
    }

    private void showLocalData(){
        // Called at the start of vehicleDetailsData so that each reply starts from the local rows
        // alone.
        data.clear();
        data.addAll(localData);
        adapter.notifyDataSetChanged();
    }
}
