/*
 * Shows the vehicle choice page of the trip filter. It loads vehicles from Realm sorted by plate
 * and marks the one whose ID the Trips filter holds. A tap writes the new vehicle ID and a
 * needUpdate flag into that filter, and text typed in the search box is passed to the adapter's
 * filter, which narrows the list by plate. The fragment's own Realm instance is opened in
 * onCreateView and closed in onDestroyView.
 */
package your.pack.harta.Trips;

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

public class TrackDetailsFilterVehicleFrag extends Fragment {


    ListView vehiclesListview;
    ArrayList<Vehicle> data;
    AdapterFilterTracksDetailsVehicles adapter;

    Realm realm;
    EditText searchTxt;

    Filter filter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.track_details_filter_vehicle,container,false);

        realm = Realm.getDefaultInstance();
        vehiclesListview = v.findViewById(R.id.listview);
        searchTxt = v.findViewById(R.id.searchTxt);


        filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
        data = new ArrayList<>();

        // The "showAll" preference, false by default, decides whether inactive vehicles are
        // listed. copyFromRealm detaches the results, so the list does not depend on this Realm
        // staying open.
        if (Prefs.getBoolean("showAll", false)){
            RealmResults<Vehicle> objects = realm.where(Vehicle.class).sort("vehiclePlate", Sort.ASCENDING).findAll();
            List<Vehicle> items = realm.copyFromRealm(objects);
            data.addAll(items);
        } else {
            RealmResults<Vehicle> objects = realm.where(Vehicle.class).equalTo("active", true).sort("vehiclePlate", Sort.ASCENDING).findAll();
            List<Vehicle> items = realm.copyFromRealm(objects);
            data.addAll(items);
        }



        adapter = new AdapterFilterTracksDetailsVehicles(getActivity(), data);

        // Seeds the checkmark with the stored selection before the list is attached.
        adapter.vehicleId = filter.realmGet$vehicleID();

        int position = 0;
        for(Vehicle vehicle : data) {
            if (vehicle.realmGet$vehicleID().equals(filter.realmGet$vehicleID())){
                position = data.indexOf(vehicle);
                break;
            }
        }

        vehiclesListview.setAdapter(adapter);

        vehiclesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.w("data.get(i).vehicleID", ""+data.get(i).realmGet$vehicleID());

                // The vehicle is taken from the adapter's current list, not from data, because
                // after a search the clicked position refers to the filtered rows.
                Vehicle vehicle = adapter.data.get(i);


                // Both fields change in one transaction on the managed filter record, so the new
                // vehicle ID and the needUpdate flag are committed together.
                realm.beginTransaction();

                filter.realmSet$needUpdate(true);
                filter.realmSet$vehicleID(vehicle.realmGet$vehicleID());

                realm.commitTransaction();

                // Changing vehicleId and notifying redraws the checkmark on the tapped row and
                // clears it from the previous one.
                adapter.vehicleId = vehicle.realmGet$vehicleID();

                adapter.notifyDataSetChanged();
            }
        });


        searchTxt.addTextChangedListener(new TextWatcher() {

            // Each keystroke starts a new filter pass with the whole current text.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                adapter.getFilter().filter(cs.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing this instance invalidates the managed filter record held in filter, so it must
        // not be used after the view is destroyed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
