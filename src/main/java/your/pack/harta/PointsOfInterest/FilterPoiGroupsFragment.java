/*
 * Lists every stored Group as a filterable single-choice list and saves the tapped group into the
 * PoiList Filter record. Groups are copied out of Realm before going to AdapterFilterPoi, whose
 * checkmark follows idFromFilter. A tap writes the group id and a needUpdate flag in one
 * transaction and then moves the checkmark. Typing in the search box filters the list by group
 * name.
 */
package your.pack.harta.PointsOfInterest;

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

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Group;
import your.pack.harta.R;

public class FilterPoiGroupsFragment extends Fragment {

    ListView groupsListview;
    AdapterFilterPoi mAdapter;
    ArrayList data;
    Realm realm;
    Filter filter;
    EditText searchTxt;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.filter_poi_groups, container, false);

        realm = Realm.getDefaultInstance();

        groupsListview = (ListView)v.findViewById(R.id.listview);
        searchTxt = (EditText)v.findViewById(R.id.searchTxt);
        filter = realm.where(Filter.class).equalTo("type", FilterType.PoiList).findFirst();
        RealmResults<Group> groupsTemp = realm.where(Group.class).findAll();
        // Unmanaged copies are needed because AdapterFilterPoi compares getClass() against
        // Group.class exactly.
        List groupArray = realm.copyFromRealm(groupsTemp);
        data = new ArrayList();
        data.addAll(groupArray);

        filter = realm.where(Filter.class).equalTo("type", FilterType.PoiList).findFirst();

        // idFromDb is null and state is SELECT_ALL; group rows read neither.
        mAdapter = new AdapterFilterPoi(getActivity(),data,null,1);
        // A PoiList Filter must already exist; findFirst returns null otherwise, and this line
        // throws.
        mAdapter.idFromFilter = filter.realmGet$groupID();
        groupsListview.setAdapter(mAdapter);


        groupsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the adapter's data rather than getItem, which returns null; after a
                // search, position indexes the filtered list, so the tapped row's own group is
                // used.
                Group temp = (Group) mAdapter.data.get(position);
                Log.w("groupID",temp.realmGet$groupID() + "");

                realm.beginTransaction();
                // Both fields change inside one transaction, as Realm requires for writes to a
                // managed object.
                filter.realmSet$needUpdate(true);
                filter.realmSet$groupID(temp.realmGet$groupID());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                mAdapter.idFromFilter = temp.realmGet$groupID();
                mAdapter.notifyDataSetChanged();

            }
        });


        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mAdapter.getFilter().filter(s.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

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
        // The managed filter becomes unusable after close; onCreateView opens a fresh instance and
        // queries it again when the view is rebuilt.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
