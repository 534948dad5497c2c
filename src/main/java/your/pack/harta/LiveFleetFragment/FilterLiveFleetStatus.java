/*
 * Shows the vehicle states for the device language in a searchable multi-select list and stores
 * the chosen state ids in the Live filter record as a comma-separated string. onCreateView picks
 * language id 2 when the locale's language code contains "ro" and 1 otherwise. It adds a synthetic
 * first row with id 0, parses the saved ids into statesIDs and chooses the adapter mode from how
 * many are saved. Clicks toggle one id or the whole set, write the string in a Realm transaction
 * and ask the FilterLiveFleet activity to refresh with argument 2; onDestroyView closes the Realm
 * the handlers use.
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
import java.util.Locale;

import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;

public class FilterLiveFleetStatus extends Fragment {

    Realm realm;
    EditText searchTxt;
    ListView statusListview;
    AdaptorLiveFleetFilter adaptorLiveFleetFilter;

    Filter filter;
    /**
     * Selected state ids as integers; single-state clicks add or remove entries here before the
     * string is rebuilt from it.
     */
    ArrayList<Integer> statesIDs;
    /**
     * Live query results for the current language; its size is the full-selection count used for
     * the initial mode and by the id-0 row.
     */
    RealmResults<CurrentState> currentStateRealmResults;

    public static FilterLiveFleetStatus init()
    {
        return new FilterLiveFleetStatus();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.filter_live_fleet_status, container, false);
        realm = Realm.getDefaultInstance();

        statusListview = (ListView)v.findViewById(R.id.listview);
        searchTxt = (EditText) v.findViewById(R.id.searchTxt);
        String langId = "1";
        String lang = Locale.getDefault().getLanguage();
        // Uses contains on the language code, not equality.
        if(!lang.contains("ro")){
            langId = "1";
        }else {
            langId = "2";
        }
        currentStateRealmResults = realm.where(CurrentState.class).equalTo("currentStateLanguageId", Integer.valueOf(langId)).findAll();
        List<CurrentState> realmResultsCopy = realm.copyFromRealm(currentStateRealmResults);
        ArrayList<CurrentState> data = new ArrayList<>();
        // This synthetic row has id 0, which the click handler treats as the select-all toggle
        // rather than a real state.
        CurrentState currentState = new CurrentState();
        currentState.realmSet$currentStateName(getString(R.string.multi_select));
        currentState.realmSet$currentStateId(0);
        data.add(currentState);
        data.addAll(realmResultsCopy);

        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();

        // String.split drops trailing empty pieces, so "3,5," yields two ids; an empty states
        // string yields one empty piece whose parse throws and is only logged, leaving statesIDs
        // empty.
        String[] statesList = filter.realmGet$states().split(",");
        statesIDs = new ArrayList<>();
        if (statesList.length > 0) {
            for (int i = 0; i < statesList.length; i++) {
                try {
                    statesIDs.add(Integer.valueOf(statesList[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        int mode = AdaptorLiveFleetFilter.NORMAL;
        // Only counts are compared, not which ids are present. If the language has no states and
        // none are saved, both sizes are 0 and SELECT_ALL is chosen before DESELECT_ALL is
        // checked.
        if(statesIDs.size() == currentStateRealmResults.size()){
            mode = AdaptorLiveFleetFilter.SELECT_ALL;
        }else if(statesIDs.size() == 0){
            mode = AdaptorLiveFleetFilter.DESELECT_ALL;
        }

        Log.w("statesInts",statesIDs+"");

        adaptorLiveFleetFilter = new AdaptorLiveFleetFilter(getActivity(), data, statesIDs, mode);
        statusListview.setAdapter(adaptorLiveFleetFilter);
        statusListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CurrentState state = (CurrentState) adaptorLiveFleetFilter.data.get(position);
                String states = "";
                if(state.realmGet$currentStateId() == 0){
                    // The id-0 row toggles: when the saved count equals the number of states it
                    // saves an empty string, otherwise it saves every state id.
                    if(statesIDs.size() == currentStateRealmResults.size()){
                        realm.beginTransaction();
                        filter.realmSet$states("");
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                    }else {
                        for(int i = 0; i<currentStateRealmResults.size(); i++){
                            // E.g. states 1, 2 and 3 build "1,2,3,"; that string, trailing comma
                            // included, is what gets saved, while the trimmed copy goes only to
                            // the log.
                            states = states.concat(currentStateRealmResults.get(i).realmGet$currentStateId()+",");
                        }
                        StringBuilder stringBuilder = new StringBuilder(states);
                        stringBuilder.deleteCharAt(states.length()-1);
                        Log.w("statesIDs",stringBuilder.toString());
                        realm.beginTransaction();
                        filter.realmSet$states(states);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                    }
                }else {
                    if(statesIDs.contains(state.realmGet$currentStateId())){
                        // The cast makes this remove(Object), removing the id value; a plain int
                        // would call remove(int) and remove by list position.
                        statesIDs.remove((Integer)state.realmGet$currentStateId());
                    }else {
                        statesIDs.add(state.realmGet$currentStateId());
                    }
                    // When the last id was removed, states stays empty and an empty string is
                    // saved.
                    if(statesIDs.size() > 0){
                        for(int i = 0; i<statesIDs.size(); i++){
                            // E.g. statesIDs [3] plus a click on state 5 gives [3, 5], saved as
                            // "3,5,".
                            states = states.concat(statesIDs.get(i)+",");
                        }
                        StringBuilder stringBuilder = new StringBuilder(states);
                        stringBuilder.deleteCharAt(states.length()-1);
                        Log.w("statesIDs",stringBuilder.toString());
                    }
                    realm.beginTransaction();
                    filter.realmSet$states(states);
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();
                }

                ((FilterLiveFleet)getActivity()).refreshData(2);
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        realm.close();
    }
}
