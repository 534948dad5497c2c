/*
 * Builds a searchable checklist of vehicles for the alerts filter and saves the checked vehicle
 * ids on the Filter record of type Alerts as a comma-separated string. onCreateView loads the
 * vehicles and puts a made-up select-all row first. It parses the saved string into vehIds and
 * wires row clicks and search text to the adapter. Each click changes vehIds, rewrites the saved
 * string in a Realm transaction with needUpdate set, and asks getState for the all, none or some
 * state. The Realm opened in onCreateView is closed in onDestroyView.
 */
package your.pack.harta.Alerts;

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

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class FilterAlertsVehicles  extends Fragment {

    Filter filter;
    EditText searchTxt;
    Realm mRealm;
    ListView listview;
    AdapterFilterAlerts adapter;

    /**
     * Ids currently checked; the adapter gets this same list, and getState compares its size with
     * groupRealmResults.
     */
    ArrayList<Integer> vehIds;
    /**
     * Vehicles shown, apart from the select-all row; its size is what getState counts as "all".
     */
    RealmResults<Vehicle> groupRealmResults;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.filter_alerts_vehicles, container, false);
        mRealm = Realm.getDefaultInstance();

        listview = view.findViewById(R.id.listview);
        searchTxt = view.findViewById(R.id.searchTxt);

        // A groupID of 0 means no group limit, so every vehicle is listed; otherwise only vehicles
        // whose vehicleGroupId matches.
        filter = (mRealm.where(Filter.class).equalTo("type", FilterType.Alerts)).findFirst();
        if (filter.realmGet$groupID() == 0) {
            // The showAll preference, off by default, also lists inactive vehicles; when it is
            // off, only active ones are queried.
            if (Prefs.getBoolean("showAll", false) == true)
                groupRealmResults = mRealm.where(Vehicle.class).sort("vehiclePlate", Sort.ASCENDING).findAll();
            else
                groupRealmResults = mRealm.where(Vehicle.class).equalTo("active", true).sort("vehiclePlate", Sort.ASCENDING).findAll();
        }else {
            if (Prefs.getBoolean("showAll", false) == true)
                groupRealmResults = mRealm.where(Vehicle.class).equalTo("vehicleGroupId", filter.realmGet$groupID()).sort("vehiclePlate", Sort.ASCENDING).findAll();
            else
                groupRealmResults = mRealm.where(Vehicle.class).equalTo("vehicleGroupId", filter.realmGet$groupID()).equalTo("active", true).sort("vehiclePlate", Sort.ASCENDING).findAll();
        }
        // copyFromRealm gives detached copies, so they can sit in one plain list with the select
        // row, which is never stored.
        List<Vehicle> list = mRealm.copyFromRealm(groupRealmResults);

        // first row (id 0) is the select/deselect-all entry
        ArrayList<Vehicle> newList = new ArrayList<Vehicle>();
        Vehicle select = new Vehicle();
        select.realmSet$vehicleID(0);
        select.realmSet$vehiclePlate(getString(R.string.multi_select));
        newList.add(select);
        newList.addAll(list);

        vehIds = new ArrayList<>();
        // Parses the saved string, for example "12,7" into [12, 7]; pieces that fail to parse are
        // logged and skipped, and split drops a trailing empty piece, so "12,7," gives the same
        // result.
        if (!filter.realmGet$vehicles().isEmpty()) {
            String[] split = filter.realmGet$vehicles().split(",");
            for (int i = 0; i < split.length; i++) {
                try {
                    vehIds.add(Integer.parseInt(split[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        adapter = new AdapterFilterAlerts(getActivity(), newList, vehIds, getState());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Vehicle vehicle = (Vehicle) adapter.data.get(position);
                Log.w("size", vehIds.size() + " - " + groupRealmResults.size());

                if (vehicle.realmGet$vehicleID() == 0)// select_all
                {

                    // Select-all toggles by count: with 5 vehicles and 5 ids checked everything is
                    // cleared to ""; with 3 of 5 checked all 5 ids are stored.
                    if (vehIds.size() == groupRealmResults.size()) {// list full
                        mRealm.beginTransaction();
                        filter.realmSet$vehicles("");
                        filter.realmSet$needUpdate(true);
                        mRealm.copyToRealmOrUpdate(filter);
                        mRealm.commitTransaction();

                        vehIds.clear();
                        adapter.idFromDb = vehIds;

                        Log.w("categoryId", "first");
                    } else {// not full
                        String categoryIDs = "";
                        vehIds.clear();
                        // Builds the string with a comma after each id, for example "4,9,15,"; the
                        // trimmed StringBuilder copy is only logged, and the string with the
                        // trailing comma is what gets saved.
                        for (int i = 0; i < groupRealmResults.size(); i++) {
                            categoryIDs = categoryIDs.concat(groupRealmResults.get(i).realmGet$vehicleID() + ",");
                            vehIds.add(groupRealmResults.get(i).realmGet$vehicleID());
                        }
                        StringBuilder str = new StringBuilder(categoryIDs);
                        str.deleteCharAt(categoryIDs.length() - 1);
                        Log.w("statesIDs", str.toString());

                        Log.w("categoryId", "second");

                        mRealm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$vehicles(categoryIDs);
                        mRealm.copyToRealmOrUpdate(filter);
                        mRealm.commitTransaction();
                        adapter.idFromDb = vehIds;
                    }
                } else {
                    // remove(Integer.valueOf) removes by value; passing the plain int would remove
                    // by list index.
                    if (vehIds.contains(vehicle.realmGet$vehicleID())) {
                        vehIds.remove(Integer.valueOf(vehicle.realmGet$vehicleID()));
                    } else {
                        vehIds.add(vehicle.realmGet$vehicleID());
                    }

                    String categoryIDs = "";
                    // Only trims when at least one id exists; when the last id is unchecked, "" is
                    // saved.
                    if (vehIds.size() > 0) {
                        for (int i = 0; i < vehIds.size(); i++) {
                            categoryIDs = categoryIDs.concat(String.valueOf(vehIds.get(i)) + ",");
                        }

                        StringBuilder str = new StringBuilder(categoryIDs);
                        str.deleteCharAt(categoryIDs.length() - 1);
                        Log.w("vehIDs", str.toString());
                    }

                    mRealm.beginTransaction();
                    filter.realmSet$needUpdate(true);
                    // For ids [3, 8] this saves "3,8,", which the parsing at load reads back as
                    // the same two ids.
                    filter.realmSet$vehicles(categoryIDs);
                    mRealm.copyToRealmOrUpdate(filter);
                    mRealm.commitTransaction();
                }
                // Recomputed after every click so the select-all row always shows all, none or
                // some.
                adapter.state = getState();
                adapter.notifyDataSetChanged();

            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change in the search box passes the full current text to the adapter's
                // filter.
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    /**
     * Compares only counts: with 5 vehicles, 5 ids gives SELECT_ALL, 0 gives DESELECT_ALL and
     * anything else gives NORMAL; with no vehicles and no ids, the first test wins and gives
     * SELECT_ALL.
     */
    public int getState() {
        if (vehIds.size() == groupRealmResults.size()) {// List full
            return AdapterFilterAlerts.SELECT_ALL;
        } else {
            if (vehIds.size() == 0) {// list empty
                return AdapterFilterAlerts.DESELECT_ALL;
            } else {
                return AdapterFilterAlerts.NORMAL;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm instance opened in onCreateView, and only while it is still open.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

}
