/*
 * Lists every stored group in a searchable list and, when one is tapped, rewrites the Live filter
 * record so it holds that group's id and a comma-separated list of its vehicle ids. onCreateView
 * opens a Realm instance and copies the groups into a detached list for the adapter. It also loads
 * the Live filter, whose current group id is passed as the only preselected id. The click handler
 * and the search watcher use the fields set there, and onDestroyView closes the Realm they query.
 * After a tap the hosting FilterLiveFleet activity is asked to refresh with argument 0.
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

import java.util.ArrayList;
import java.util.List;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class FilterLiveFleetGroups extends Fragment {

    /**
     * Opened in onCreateView and closed in onDestroyView; the click handler queries and writes
     * through it, so it only works between those two calls.
     */
    Realm realm;
    EditText searchTxt;
    ListView groupsListview;
    AdaptorLiveFleetFilter adaptorLiveFleetFilter;

    /**
     * The Live filter record as read from Realm; clicks change it inside transactions.
     */
    Filter filter;

    public static FilterLiveFleetGroups init()
    {
        return new FilterLiveFleetGroups();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.filter_live_fleet_groups, container, false);
        realm = Realm.getDefaultInstance();

        groupsListview = (ListView)v.findViewById(R.id.listview);
        searchTxt = (EditText) v.findViewById(R.id.searchTxt);


        RealmResults<Group> realmResults = realm.where(Group.class).findAll();
        // Copying detaches the groups from Realm, so the adapter can hold and search its list
        // without live updates.
        List<Group> realmResultsCopy = realm.copyFromRealm(realmResults);
        ArrayList<Group> data = new ArrayList<>();
        data.addAll(realmResultsCopy);

        // findFirst means only the first Live filter is read or written.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();

        ArrayList<Integer> groupsIdInt = new ArrayList<>();

        // The adapter gets exactly one preselected id: the group id the filter already holds.
        groupsIdInt.add(filter.realmGet$groupID());
        adaptorLiveFleetFilter = new AdaptorLiveFleetFilter(getActivity(), data, groupsIdInt, 1);
        groupsListview.setAdapter(adaptorLiveFleetFilter);
        groupsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Group group = (Group) adaptorLiveFleetFilter.data.get(position);
                // A group id of 0 collects every stored Vehicle, with no group or active
                // condition.
                if(group.realmGet$groupID() == 0){
                    RealmResults<Vehicle> realmResults1 = realm.where(Vehicle.class).findAll();
                    String texts = "";
                    for(int i = 0; i< realmResults1.size(); i++){
                        // Builds "id," pieces, e.g. vehicles 5 and 7 give "5,7,", and removing the
                        // last comma below gives "5,7".
                        texts = texts.concat(realmResults1.get(i).realmGet$vehicleID()+",");
                    }
                    StringBuilder stringBuilder = new StringBuilder(texts);
                    // drop the trailing comma, if any vehicle was added
                    if(!texts.isEmpty()) {
                        stringBuilder.deleteCharAt(texts.length()-1);
                    }
                    Log.w("filter veh1",stringBuilder.toString());
                    realm.beginTransaction();
                    filter.realmSet$vehicles(stringBuilder.toString());
                    filter.realmSet$groupID(group.realmGet$groupID());
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();
                }else {
                    // For any other group only vehicles whose vehicleGroupId equals the tapped id
                    // are taken; if there are none, nothing is written and the filter keeps its
                    // previous group and vehicles.
                    RealmResults<Vehicle> realmResults1 = realm.where(Vehicle.class).equalTo("vehicleGroupId", group.realmGet$groupID()).findAll();
                    if(!realmResults1.isEmpty()) {
                        String texts = "";
                        for(int i = 0; i< realmResults1.size(); i++){
                            texts = texts.concat(realmResults1.get(i).realmGet$vehicleID()+",");
                        }
                        StringBuilder stringBuilder = new StringBuilder(texts);
                        // The results are non-empty here, so texts ends with a comma and removing
                        // its last character is always valid.
                        stringBuilder.deleteCharAt(texts.length()-1);
                        realm.beginTransaction();
                        filter.realmSet$groupID(group.realmGet$groupID());
                        filter.realmSet$vehicles(stringBuilder.toString());
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                    }
                }

                ((FilterLiveFleet)getActivity()).refreshData(0);
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke passes the whole current text to the adapter's filter.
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
        // Guarded so an instance that is already closed is not closed again.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
