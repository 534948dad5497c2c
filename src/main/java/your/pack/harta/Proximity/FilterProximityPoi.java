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
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Comparator;

import your.pack.harta.Interfaces.PoiDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Poi;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

/**
 * POI tab of the proximity filter. Picking a POI makes it the reference point. The list is filled
 * by getPois, which FilterProximity calls when the tab is selected.
 */
public class FilterProximityPoi extends Fragment implements PoiDelegate {

    Realm realm;
    Filter filter;
    ListView listview;
    EditText searchTxt;
    AdapterFilterProximity adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_proximity_list, container, false);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();

        listview = view.findViewById(R.id.listview);
        searchTxt = view.findViewById(R.id.searchTxt);

        filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();

        // Empty until getPois fills it.
        poiDownloadComplete(new ArrayList<Poi>());

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Poi poi = (Poi) adapter.data.get(position);
                // vehicleID 0, not -1, so FilterProximity keeps the POI instead of falling back to
                // the first vehicle.
                realm.beginTransaction();
                filter.realmSet$poiID(poi.realmGet$poiId());
                filter.realmSet$vehicleID(0);
                realm.commitTransaction();
                ServerAPI.getInstance().proximityFilterDelegate.refreshFilterData(1);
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

    /**
     * Shows the stored POIs. If none are stored, they are requested from the server and
     * poiDownloadComplete shows them when they arrive.
     */
    public void getPois() {
        RealmResults<Poi> results = realm.where(Poi.class).findAll();
        if (results.isEmpty()) {
            ServerAPI.getInstance().poiDelegate = this;
            ServerAPI.getInstance().request(Prefs.getBoolean("isV3", false) ? "Reports/poiList?groupId=0&categoryId=0" : "/poiList?groupId=0&categoryId=0");
        } else {
            poiDownloadComplete(new ArrayList<>(realm.copyFromRealm(results)));
        }
    }

    /** Lists the POIs by name, the filter's one checked. */
    @Override
    public void poiDownloadComplete(ArrayList<Poi> data) {
        data.sort(Comparator.comparing(poi -> poi.realmGet$poiName().toLowerCase()));
        adapter = new AdapterFilterProximity(getActivity(), data);
        adapter.idFromFilter = filter.realmGet$poiID();
        listview.setAdapter(adapter);
    }

    @Override
    public void poiDownloadError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
