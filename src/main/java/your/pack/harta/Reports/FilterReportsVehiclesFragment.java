/*
 * Lets the user pick which vehicle the Reports filter targets. On creation it opens a Realm and
 * loads the Filter record of type Reports. It copies either every vehicle or only active ones,
 * depending on the "showAll" preference, into a detached list sorted by plate. Tapping a row
 * writes that vehicle's id into the filter inside a transaction, marks the filter for update and
 * passes the id to the adapter. Typing in the search box hands the text to the adapter's filter,
 * and the Realm opened here is closed in onDestroyView.
 */
package your.pack.harta.Reports;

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

public class FilterReportsVehiclesFragment extends Fragment {
    ListView vehiclesListview;
    AdapterVehiclesFilterReports adapter;
    ArrayList<Vehicle> data;
    Realm realm;
    Filter filter;
    EditText searchTxt;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_reports_vehicles, container, false);


        realm = Realm.getDefaultInstance();

        vehiclesListview = (ListView)view.findViewById(R.id.listview);
        searchTxt = (EditText)view.findViewById(R.id.searchTxt);

        // This stays a managed object of the realm opened above, so the click listener can change
        // it in a transaction while that realm is open.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
        data = new ArrayList<>();
        if (Prefs.getBoolean("showAll", false)) {
            RealmResults<Vehicle> vehicles = realm.where(Vehicle.class).sort("vehiclePlate", Sort.ASCENDING).findAll();
            // copyFromRealm returns unmanaged copies, so the list is an independent snapshot that
            // later database changes do not alter.
            List<Vehicle> snaps = realm.copyFromRealm(vehicles);
            data.addAll(snaps);
        } else {
            RealmResults<Vehicle> vehicles = realm.where(Vehicle.class).equalTo("active", true).sort("vehiclePlate", Sort.ASCENDING).findAll();
            List<Vehicle> snaps = realm.copyFromRealm(vehicles);
            data.addAll(snaps);
        }


        // Position of the filter's current vehicle in the list; it stays 0 when no vehicle
        // matches.
        int index = 0;

        adapter = new AdapterVehiclesFilterReports(getActivity(), data);
        // Giving the adapter the current filter vehicle lets it know the existing selection before
        // any row is tapped.
        adapter.vehicleId = filter.realmGet$vehicleID();

        for (Vehicle v: data) {
            if (v.realmGet$vehicleID().equals(filter.realmGet$vehicleID())) {
                    index = data.indexOf(v);
                    break;
            }
        }

        Log.w("index", ""+index);

        vehiclesListview.setAdapter(adapter);

        vehiclesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.w("data.get(i).vehicleID", ""+data.get(i).realmGet$vehicleID());
                // The tapped vehicle is read from the adapter's own list, the one the rows are
                // built from.
                Vehicle v = adapter.data.get(i);
                // Realm only allows changes to a managed object inside a write transaction.
                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                filter.realmSet$vehicleID(v.realmGet$vehicleID());
                realm.commitTransaction();
                adapter.vehicleId = v.realmGet$vehicleID();
                // Redraws the rows so the new selected id is reflected.
                adapter.notifyDataSetChanged();
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard avoids closing a realm that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
