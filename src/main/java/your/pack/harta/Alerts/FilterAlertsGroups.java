/*
 * Groups page of the alert filter: lists every stored Group through AdapterFilterAlerts and marks
 * the group saved in the Alerts-type Filter. Tapping a group writes its id to the filter, empties
 * the filter's vehicle list, sets needUpdate and asks FilterAlerts to rebuild its pages so the
 * other tabs see the change. Text typed in the search box is passed to the adapter's filter. The
 * Realm is opened in onCreateView and closed in onDestroyView.
 */
package your.pack.harta.Alerts;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class FilterAlertsGroups extends Fragment {

    Realm realm;
    AdapterFilterAlerts adapter;
    Filter filter;
    ListView groupsListview;
    EditText searchTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_alerts_groups,container,false);

        realm = Realm.getDefaultInstance();

        groupsListview = (ListView) view.findViewById(R.id.listview);
        searchTxt = (EditText) view.findViewById(R.id.searchTxt);

        filter = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();

        RealmResults<Group> groups = realm.where(Group.class).findAll();
        // copyFromRealm hands the adapter unmanaged copies, which remain readable after the Realm
        // is closed.
        List<Group> groupsList = realm.copyFromRealm(groups);

        ArrayList<Object> groupsForAdapterList = new ArrayList<>();
        groupsForAdapterList.addAll(groupsList);
        adapter = new AdapterFilterAlerts(getActivity(), groupsForAdapterList, null, 1);
        // Assumes a Filter of type Alerts already exists; its groupID decides which row the
        // adapter marks.
        adapter.idFromFilter = filter.realmGet$groupID();
        groupsListview.setAdapter(adapter);
        groupsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The clicked position is used as an index into the adapter's data list.
                Group groupItem = (Group) adapter.data.get(i);

                realm.beginTransaction();
                filter.realmSet$groupID(groupItem.realmGet$groupID());
                // Changing the group empties the vehicles string, so the vehicles page starts with
                // no vehicle chosen; needUpdate marks the filter as changed.
                filter.realmSet$vehicles("");
                filter.realmSet$needUpdate(true);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                // Moves the mark to the tapped row at once, before the page rebuild below.
                adapter.idFromFilter = groupItem.realmGet$groupID();
                adapter.notifyDataSetChanged();

                ((FilterAlerts)getActivity()).refreshData(0);
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence filterString, int start, int before, int count) {
                // Each keystroke re-runs the adapter's filter with the whole current text.
                adapter.getFilter().filter(filterString.toString());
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
        // Balances the getDefaultInstance call in onCreateView.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
