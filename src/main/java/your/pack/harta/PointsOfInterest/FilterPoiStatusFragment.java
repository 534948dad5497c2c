/*
 * Shows a searchable list of POI categories for the current language and lets the user choose
 * which ones the POI list filter keeps. On creation it loads the Filter row of type PoiList and
 * parses its comma-separated poiIds into the poiIds list. It then hands that list, the categories
 * and a select state to AdapterFilterPoi. Each row click edits poiIds, writes the new id string
 * back to the same Filter inside a Realm transaction with needUpdate set to true, and recomputes
 * the adapter state. The Realm instance opened in onCreateView is closed in onDestroyView.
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
import java.util.Locale;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.PoiCategory;
import your.pack.harta.R;

public class FilterPoiStatusFragment extends Fragment {
    AdapterFilterPoi mAdapter;
    ListView statusListView;

    Filter filter;
    EditText searchTxt;
    Realm realm;

    /**
     * Rows for the adapter: a synthetic multi-select entry at index 0, followed by unmanaged
     * copies of the categories.
     */
    ArrayList data;
    /**
     * Currently selected category ids; after toggle-all clicks the same list is also assigned to
     * the adapter's idFromDb.
     */
    ArrayList<Integer> poiIds;
    /**
     * Live query of the categories for the chosen language; its size is the count that getState
     * and toggle-all treat as everything selected.
     */
    RealmResults<PoiCategory> fromRealm;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_poi_status, container, false);
        realm = Realm.getDefaultInstance();
        statusListView = view.findViewById(R.id.listview);
        searchTxt = view.findViewById(R.id.searchTxt);

        filter = realm.where(Filter.class)
                .equalTo("type", FilterType.PoiList)
                .findFirst();

        // A default locale whose language contains "ro" selects poiLanguageId 2; any other locale
        // selects 1.
        String languageId = "1";
        if (Locale.getDefault().getLanguage().contains("ro")) {
            languageId = "2";
        }
        fromRealm = realm.where(PoiCategory.class)
                .equalTo("poiLanguageId", Integer.valueOf(languageId)).findAll();
        // Detached copies, so the adapter works on plain objects rather than live Realm rows.
        List<PoiCategory> poiCatList =
                realm.copyFromRealm(fromRealm);

        data = new ArrayList<>();
        poiIds = new ArrayList<>();

        // Synthetic first row with categoryId 0 and a localized label; the click handler treats id
        // 0 as toggle all, so a real category using id 0 would be handled the same way.
        PoiCategory pc = new PoiCategory();
        pc.realmSet$categoryId(0);
        pc.realmSet$categoryName(getString(R.string.multi_select));
        data.add(pc);
        data.addAll(poiCatList);


        // Entries that fail to parse are logged and skipped, so "3,x,5" yields [3, 5]; an empty
        // string skips parsing and leaves nothing selected.
        if(!filter.realmGet$poiIds().isEmpty()){
            String[] poiIdsArr = filter.realmGet$poiIds().split(",");
            for(int j=0; j<poiIdsArr.length; j++){
                try{
                    poiIds.add(Integer.valueOf(poiIdsArr[j]));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        int state = getState();

        mAdapter = new AdapterFilterPoi(getActivity(), data, poiIds, state);
        mAdapter.idFromFilter = filter.realmGet$poiID();
        statusListView.setAdapter(mAdapter);

        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The row is looked up in the adapter's data rather than in this fragment's data
                // list.
                PoiCategory poiCategory = (PoiCategory) mAdapter.data.get(i);
                Log.w("size", poiIds.size()+" - "+fromRealm.size());

                // category id 0 is the multi-select entry that toggles all categories
                if(poiCategory.realmGet$categoryId() == 0){
                    String statesIDs = "";
                    // When every category is already selected, toggle-all clears the selection and
                    // stores an empty id string; otherwise it selects all categories of this
                    // language.
                    if(poiIds.size() == fromRealm.size()){
                        realm.beginTransaction();
                        filter.realmSet$poiIds("");
                        filter.realmSet$needUpdate(true);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                        poiIds.clear();
                        mAdapter.idFromDb = poiIds;
                        Log.w("categoryId", "first");
                    }else{
                        poiIds.clear();
                        for(int j=0; j<fromRealm.size(); j++){
                            // For ids 4, 7 and 9 this builds "4,7,9,"; that trailing-comma string
                            // is what gets stored, and split drops the empty last piece when it is
                            // read back.
                            statesIDs = statesIDs.concat(fromRealm.get(j).realmGet$categoryId()+",");
                            poiIds.add(fromRealm.get(j).realmGet$categoryId());
                        }
                        StringBuilder sb2 = new StringBuilder(statesIDs);
                        sb2.deleteCharAt(statesIDs.length()-1);
                        Log.w("statesIDs", sb2.toString());
                        Log.w("categoryId", "second");
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$poiIds(statesIDs);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                        mAdapter.idFromDb = poiIds;
                    }
                }else{
                    String statesIDs = "";
                    if(poiIds.contains(poiCategory.realmGet$categoryId())){
                        // The Integer cast makes remove match by value; with a bare int it would
                        // remove by index.
                        poiIds.remove((Integer) poiCategory.realmGet$categoryId());
                    }else{
                        poiIds.add(poiCategory.realmGet$categoryId());
                    }
                    // With nothing left selected, statesIDs stays empty, and the empty string is
                    // what gets stored.
                    if(poiIds.size() > 0){
                        for(int j=0; j<poiIds.size(); j++){
                            statesIDs = statesIDs.concat(poiIds.get(j)+",");
                        }
                        StringBuilder sb2 = new StringBuilder(statesIDs);
                        sb2.deleteCharAt(statesIDs.length()-1);
                        Log.w("statesIDs", sb2.toString());
                    }
                    realm.beginTransaction();
                    filter.realmSet$needUpdate(true);
                    filter.realmSet$poiIds(statesIDs);
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();
                }
                // The state is recomputed after every click so the adapter reflects the all, none
                // or partial selection.
                mAdapter.state = getState();
                mAdapter.notifyDataSetChanged();
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-runs the adapter's filter with the full current text.
                mAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        return view;
    }

    /**
     * Compares only sizes: SELECT_ALL when the selection count equals the category count,
     * DESELECT_ALL when it is zero, else NORMAL; with no categories and no selection both tests
     * hold, and SELECT_ALL wins because it is checked first.
     */
    public int getState(){
        int state = AdapterFilterPoi.NORMAL;
        if (poiIds.size() == fromRealm.size()) {
            state = AdapterFilterPoi.SELECT_ALL;
        } else if (poiIds.size() == 0) {
            state = AdapterFilterPoi.DESELECT_ALL;
        }
        return state;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView; filter and fromRealm cannot be used after
        // this.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
