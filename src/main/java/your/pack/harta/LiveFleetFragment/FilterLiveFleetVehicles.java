/*
 * Shows the active vehicles of the Live filter's current group, or every active vehicle when its
 * group id is 0, sorted by plate in a searchable multi-select list. The chosen vehicle ids are
 * saved back into the filter as a comma-separated string. onCreateView parses the saved ids, adds
 * a synthetic id-0 row first and derives the adapter mode. A tap on that row calls selectAllData
 * or clearData, while a tap on a vehicle toggles its id. Each change is written in a Realm
 * transaction and followed by refreshData(1) on the hosting FilterLiveFleet activity.
 */
package your.pack.harta.LiveFleetFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class FilterLiveFleetVehicles extends Fragment {

    Realm realm;
    EditText searchTxt;
    ListView vehiclesListview;
    AdaptorLiveFleetFilter adaptorLiveFleetFilter;

    Filter filter;
    /**
     * Saved vehicle ids as integers; a stored "0", as written by clearData, becomes the single
     * entry 0.
     */
    ArrayList<Integer> vehiclesId;
    /**
     * Active vehicles in the filter's scope; its size is the full-selection count used by the mode
     * checks, and selectAllData saves its ids.
     */
    RealmResults<Vehicle> groupRealmResults;
    boolean selectAll = false;

    public static FilterLiveFleetVehicles init()
    {
        return new FilterLiveFleetVehicles();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.filter_live_fleet_vehicles, container, false);
        realm = Realm.getDefaultInstance();

        vehiclesListview = (ListView)v.findViewById(R.id.listview);
        searchTxt = (EditText) v.findViewById(R.id.searchTxt);


        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();

        vehiclesId = new ArrayList<>();

        // An empty string is skipped so the list stays empty; unparsable pieces are logged and
        // skipped.
        if(!filter.realmGet$vehicles().isEmpty()){
            String[] vehiclesIDS = filter.realmGet$vehicles().split(",");
            for(int i = 0; i< vehiclesIDS.length; i++){
                try {
                    vehiclesId.add(Integer.valueOf(vehiclesIDS[i]));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        Log.w("vehicleInts",vehiclesId+"");

        ArrayList<Vehicle> data = new ArrayList<>();
        Vehicle vehicle = new Vehicle();
        vehicle.realmSet$vehiclePlate(getString(R.string.multi_select));
        vehicle.realmSet$vehicleID(0);

        data.add(vehicle);
        // Group id 0 adds no group condition, so every active vehicle is listed.
        if(filter.realmGet$groupID() == 0)
            groupRealmResults = realm.where(Vehicle.class).equalTo("active", true).sort("vehiclePlate", Sort.ASCENDING).findAll();
        else
            groupRealmResults = realm.where(Vehicle.class).equalTo("vehicleGroupId", filter.realmGet$groupID()).equalTo("active", true).sort("vehiclePlate", Sort.ASCENDING).findAll();
        List<Vehicle> realmResultsCopy = realm.copyFromRealm(groupRealmResults);
        data.addAll(realmResultsCopy);

        int mode = AdaptorLiveFleetFilter.NORMAL;
        if(vehiclesId.size() > 0){
            // Worked cases with three active vehicles in scope: [0] gives DESELECT_ALL; [0,4,5,6]
            // has size 4 = 3+1 and gives SELECT_ALL; [4,5,6] has size 3 and gives SELECT_ALL; [4]
            // gives NORMAL. Only sizes are compared, not which ids are present.
            if(vehiclesId.size() == 1 && vehiclesId.get(0) == 0){
                mode = AdaptorLiveFleetFilter.DESELECT_ALL;
            }else if(vehiclesId.get(0) == 0){
                if(vehiclesId.size() == groupRealmResults.size()+1){
                    mode = AdaptorLiveFleetFilter.SELECT_ALL;
                }else {
                    mode = AdaptorLiveFleetFilter.NORMAL;
                }
            }else {
                if(vehiclesId.size() == groupRealmResults.size()){
                    mode = AdaptorLiveFleetFilter.SELECT_ALL;
                }else {
                    mode = AdaptorLiveFleetFilter.NORMAL;
                }
            }
        }
        else if(vehiclesId.size() == 0){
            mode = AdaptorLiveFleetFilter.DESELECT_ALL;
        }

        adaptorLiveFleetFilter = new AdaptorLiveFleetFilter(getActivity(), data, vehiclesId, mode);
        vehiclesListview.setAdapter(adaptorLiveFleetFilter);
        vehiclesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Vehicle vehicle1 = (Vehicle) adaptorLiveFleetFilter.data.get(position);
                Log.w("size",filter.realmGet$vehicles()+" - "+vehiclesId.size());
                // The id-0 row repeats the mode checks: if the saved list counts as everything
                // selected it calls clearData, otherwise selectAllData.
                if(vehicle1.realmGet$vehicleID() == 0){
                    if(vehiclesId.size() > 0){
                        if(vehiclesId.size() == 1 && vehiclesId.get(0) == 0){
                            selectAllData();
                        }else if(vehiclesId.get(0) == 0){
                            if(vehiclesId.size() == groupRealmResults.size()+1){
                                clearData();
                            }else {
                                selectAllData();
                            }
                        }else {
                            if(vehiclesId.size() == groupRealmResults.size()){
                                clearData();
                            }else {
                                selectAllData();
                            }
                        }
                    }else if(vehiclesId.size() == 0){
                        selectAllData();
                    }else {
                        if (vehiclesId.size() == 1 && vehiclesId.get(0) == 0) {
                            selectAllData();
                        }
                    }
                }else {
                    // Toggles the tapped id; the Integer cast makes remove work by value instead
                    // of by list position.
                    if (vehiclesId.contains(vehicle1.realmGet$vehicleID())){
                        vehiclesId.remove((Integer) vehicle1.realmGet$vehicleID());
                    }else {
                        vehiclesId.add(vehicle1.realmGet$vehicleID());
                    }
                    // An empty selection is saved as "0", the same marker clearData writes, so the
                    // next load reads it as [0] and shows DESELECT_ALL.
                    String texts = "0";
                    if(vehiclesId.size() > 0){
                        texts = "";
                        for(int i = 0; i< vehiclesId.size(); i++){
                            // E.g. [4, 6] builds "4,6," and the last comma is removed, saving
                            // "4,6".
                            texts = texts.concat(vehiclesId.get(i)+",");
                        }
                        StringBuilder stringBuilder = new StringBuilder(texts);
                        stringBuilder.deleteCharAt(texts.length()-1);
                        Log.w("vehIDs",stringBuilder.toString());
                        texts = stringBuilder.toString();
                    }
                    realm.beginTransaction();
                    filter.realmSet$vehicles(texts);
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();

                    ((FilterLiveFleet)getActivity()).refreshData(1);
                }
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adaptorLiveFleetFilter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    /**
     * Saves the comma-joined ids of every vehicle in groupRealmResults and refreshes the activity;
     * with no vehicles in scope it saves an empty string, which the next load reads as an empty
     * list.
     */
    public void selectAllData(){
        String texts = "";
        for(int i = 0; i< groupRealmResults.size(); i++){
            texts = texts.concat(groupRealmResults.get(i).realmGet$vehicleID()+",");
        }
        realm.beginTransaction();

        // The trailing comma is removed only when something was added, which keeps deleteCharAt
        // off an empty string.
        if(!texts.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder(texts);
            stringBuilder.deleteCharAt(texts.length() - 1);
            Log.w("filter veh1", stringBuilder.toString());
            filter.realmSet$vehicles(stringBuilder.toString());
        }else {
            filter.realmSet$vehicles("");
        }
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();
        ((FilterLiveFleet)getActivity()).refreshData(1);
    }

    /**
     * Saves the marker "0" in place of any vehicle list and refreshes the activity with argument
     * 1.
     */
    public void clearData(){
        realm.beginTransaction();
        filter.realmSet$vehicles("0");
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();
        ((FilterLiveFleet)getActivity()).refreshData(1);
    }
}
