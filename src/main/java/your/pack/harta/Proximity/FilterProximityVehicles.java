/*
 * Lists the vehicles, sorted by plate, so the user can pick one as the proximity reference, with
 * the current pick marked. The tab opens its own Realm in onCreateView and closes it in
 * onDestroyView. It reads the Proximity Filter record, writes the chosen vehicle into it in a
 * transaction, and then asks the proximity filter delegate to rebuild its tabs. Typing narrows the
 * list through the adapter's filter.
 */
package your.pack.harta.Proximity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

/**
 * Vehicles tab of the proximity filter. Picking a vehicle makes its position the reference point.
 */
public class FilterProximityVehicles extends Fragment {

    /**
     * Opened for each view and closed in onDestroyView; filter is a live object of this Realm, so
     * it can be used only while the Realm is open.
     */
    Realm realm;
    Filter filter;
    ListView listview;
    EditText searchTxt;
    AdapterFilterProximity adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_proximity_list, container, false);
        realm = Realm.getDefaultInstance();

        listview = view.findViewById(R.id.listview);
        searchTxt = view.findViewById(R.id.searchTxt);

        // The code below reads filter without a null check, so the Proximity filter record must
        // already exist when this tab opens.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();

        // As in the other vehicle tabs, inactive vehicles are listed only with "showAll" on.
        RealmQuery<Vehicle> query = realm.where(Vehicle.class);
        if (!Prefs.getBoolean("showAll", false))
            query = query.equalTo("active", true);
        // copyFromRealm detaches the vehicles, so the list keeps working after realm closes and
        // does not change with later writes.
        ArrayList<Vehicle> data = new ArrayList<>(realm.copyFromRealm(query.sort("vehiclePlate", Sort.ASCENDING).findAll()));

        adapter = new AdapterFilterProximity(getActivity(), data);
        // idFromFilter tells the adapter which row is the current pick.
        adapter.idFromFilter = filter.realmGet$vehicleID();
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Vehicle vehicle = (Vehicle) adapter.data.get(position);
                // A chosen vehicle replaces any POI or address reference.
                realm.beginTransaction();
                filter.realmSet$poiID(0);
                filter.realmSet$vehicleID(vehicle.realmGet$vehicleID());
                realm.commitTransaction();
                // Rebuilds all tabs so none of them still marks the previous reference.
                ServerAPI.getInstance().proximityFilterDelegate.refreshFilterData(0);
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter on the whole typed text.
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
        // Pairs with the open in onCreateView: a recreated view opens a new instance, and each one
        // is closed here.
        if (realm != null && !realm.isClosed())
            realm.close();
    }
}
