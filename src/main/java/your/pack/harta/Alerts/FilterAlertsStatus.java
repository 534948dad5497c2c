/*
 * Category page of the alert filter: lists the alert types for the current language behind a
 * synthetic multi-select row with typeId 0. The chosen ids are kept both in statesIDs and as a
 * comma-separated string in the Alerts-type Filter's alertTypeIds. Tapping a type toggles its id.
 * Tapping the multi-select row selects every type, or clears them all when every type is already
 * selected. After each tap the filter is saved with needUpdate set, and the adapter receives the
 * id list and a state from getState.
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

import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import your.pack.harta.Objects.AlertType;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;

public class FilterAlertsStatus extends Fragment {

    Realm realm;
    AdapterFilterAlerts adapter;
    Filter filter;
    ListView statusListview;
    /**
     * In-memory mirror of alertTypeIds; the adapter is given this same list as idFromDb.
     */
    ArrayList<Integer> statesIDs;
    EditText searchTxt;
    /**
     * Managed results for the current language; their size is the total that the select-all checks
     * and getState compare against.
     */
    RealmResults<AlertType> alertTypes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_alerts_status,container,false);

        realm = Realm.getDefaultInstance();

        statusListview = (ListView) view.findViewById(R.id.listview);
        searchTxt = (EditText) view.findViewById(R.id.searchTxt);

        filter = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();

        String languageId = "";

        String defaultLanguage = Locale.getDefault().getLanguage();
        // typeLanguageId 2 is queried when the language code contains "ro", and 1 otherwise.
        if (defaultLanguage.contains("ro"))
            languageId = "2";
        else languageId = "1";

        alertTypes = realm.where(AlertType.class).equalTo("typeLanguageId", Integer.valueOf(languageId)).findAll();
        List<AlertType> alertTypeList = realm.copyFromRealm(alertTypes);

        ArrayList<Object> alertTypesForAdapterList = new ArrayList<>();

        // Unmanaged placeholder row that is never saved; its typeId of 0 is how the click handler
        // recognises the multi-select entry, and it always sits at the top of the list.
        AlertType singleType = new AlertType();
        singleType.realmSet$typeId(0);

        singleType.realmSet$typeName(getString(R.string.multi_select));
        alertTypesForAdapterList.add(singleType);
        alertTypesForAdapterList.addAll(alertTypeList);


        statesIDs = new ArrayList<>();

        String statesFromFilter = filter.realmGet$alertTypeIds();

        // An empty string splits into one empty piece whose parse throws and is caught, so an
        // empty filter gives an empty list. Trailing empty pieces are dropped by split, so "3,5,"
        // gives [3, 5].
        String[] table = statesFromFilter.split(",");
        if (table.length > 0) {
            for (int i = 0; i < table.length; i++) {
                try{
                    statesIDs.add(Integer.valueOf(table[i]));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }

        // Computed only after statesIDs is filled, since the state depends on its size.
        int state = getState();

        adapter = new AdapterFilterAlerts(getActivity(), alertTypesForAdapterList, statesIDs, state);
        adapter.idFromFilter = filter.realmGet$alertTypeID();

        statusListview.setAdapter(adapter);

        statusListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                AlertType alertTypeItem = (AlertType) adapter.data.get(position);
                Log.w("size", statesIDs.size() + " - " +  alertTypes.size());

                if(alertTypeItem.realmGet$typeId() == 0) {//multi-select
                    // All types count as selected when the sizes match; in that case the tap
                    // clears the selection and stores an empty string.
                    if(statesIDs.size() == alertTypes.size()) {

                        realm.beginTransaction();
                        filter.realmSet$alertTypeIds("");
                        filter.realmSet$needUpdate(true);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        statesIDs.clear();
                        adapter.idFromDb = statesIDs;

                        Log.w("categoryId", "first");

                    }
                    else {
                        // Rebuilds the selection from every type in query order. The stored string
                        // keeps a trailing comma, e.g. ids 3, 5 and 8 give "3,5,8,", which the
                        // parsing above reads back as three ids. The comma-trimmed copy in
                        // resStates is only logged.
                        statesIDs.clear();
                        String categoryId = "";

                        for (int j = 0; j < alertTypes.size(); j++) {
                            categoryId = categoryId.concat(alertTypes.get(j).realmGet$typeId() + ",");
                            statesIDs.add(alertTypes.get(j).realmGet$typeId());
                        }

                        StringBuilder resStates = new StringBuilder(categoryId);
                        resStates.deleteCharAt(categoryId.length() - 1);

                        Log.w("statesIDs", resStates.toString());
                        Log.w("categoryId", "second");

                        realm.beginTransaction();
                        filter.realmSet$alertTypeIds(categoryId);
                        filter.realmSet$needUpdate(true);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        adapter.idFromDb = statesIDs;

                    }
                } else {

                    // A regular type flips its selection: the contains check chooses between
                    // removing it and appending it.
                    if(statesIDs.contains(alertTypeItem.realmGet$typeId())) {
                        statesIDs.remove(alertTypeItem.realmGet$typeId());
                    } else {
                        statesIDs.add(alertTypeItem.realmGet$typeId());
                    }

                    String categoryId = "";
                    // When the last id is removed, categoryId stays empty and the stored filter is
                    // cleared.
                    if(statesIDs.size() > 0) {
                        for (int j = 0; j < statesIDs.size(); j++) {
                            categoryId = categoryId.concat(statesIDs.get(j) + ",");
                        }
                        StringBuilder resStates = new StringBuilder(categoryId);
                        resStates.deleteCharAt(categoryId.length() - 1);

                        Log.w("statesIDs", resStates.toString());
                    }

                    realm.beginTransaction();
                    filter.realmSet$alertTypeIds(categoryId);
                    filter.realmSet$needUpdate(true);
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();

                }
                // The adapter's state and ids are refreshed after every kind of tap, before the
                // list redraws.
                adapter.state = getState();
                adapter.idFromDb = statesIDs;
                adapter.notifyDataSetChanged();
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence filterString, int start, int before, int count) {
                adapter.getFilter().filter(filterString.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * Returns SELECT_ALL when the selection size equals the number of types, DESELECT_ALL when it
     * is empty, and NORMAL otherwise. The checks run in that order, so with zero alert types an
     * empty selection counts as SELECT_ALL.
     */
    public int getState() {

        int state = AdapterFilterAlerts.NORMAL;
        if (statesIDs.size() == alertTypes.size())
            state = AdapterFilterAlerts.SELECT_ALL;
        else if (statesIDs.size() == 0)
            state = AdapterFilterAlerts.DESELECT_ALL;
        return state;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onCreateView.
        realm.close();
    }
}
