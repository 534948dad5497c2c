/*
 * Lists the points of interest allowed by the stored PoiList filter in a RecyclerView, with a
 * count line, text search, a name-sort toggle and a button that opens the filter screen. getData
 * reads the Filter's comma-separated category ids, fills the data list from unmanaged Poi copies
 * and sorts it by name. Whenever scrolling stops, and once after the first layout,
 * getAddressForVisibleItems geocodes each visible POI that has no address, shows the result in its
 * row and saves it to Realm. The Realm instance lives from onCreateView to onDestroyView, and
 * context comes from onAttach.
 */
package your.pack.harta.PointsOfInterest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.PoiCategory;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class PoiListFragment extends Fragment {
    TextView sortAscBtn, poiNr, emptyText;
    RecyclerView listView;
    ImageView filterBtn;
    EditText poiListSearch;
    AdapterPoiListRecycler adapterPoiList;
    /**
     * List handed to the adapter; once it exists, getData clears and refills this same object
     * rather than replacing it.
     */
    List<Poi> data;
    LinearLayoutManager layoutManager;
    Realm realm;
    Filter filter;
    /**
     * Set in onAttach, which runs before onCreateView, so the layout manager and the string
     * lookups in getData can use it.
     */
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.poi_list_fragment, container, false);
        realm = Realm.getDefaultInstance();
        sortAscBtn = view.findViewById(R.id.sortDescAsc);
        listView = view.findViewById(R.id.listView);
        filterBtn = view.findViewById(R.id.filter);
        poiNr = view.findViewById(R.id.poiNr);
        poiListSearch = view.findViewById(R.id.poiListSearch);
        emptyText = view.findViewById(R.id.emptyTxt);
        emptyText.setVisibility(View.GONE);

        data = new ArrayList<>();
        adapterPoiList = new AdapterPoiListRecycler(data, getActivity());
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapterPoiList);
        // getData also assigns filter, which the filter button handler below writes to, so it must
        // run before any click.
        getData();
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                realm.beginTransaction();
                // Resets needUpdate before opening FilterPoi; FilterPoiStatusFragment sets it to
                // true whenever it stores a new selection, so the flag tells whether the selection
                // changed in between.
                filter.realmSet$needUpdate(false);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                Intent intent = new Intent(getActivity(), FilterPoi.class);
                startActivity(intent);
            }
        });

        poiListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    adapterPoiList.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        sortAscBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.w("poiData", data.size()+"");
                // The label records the current order: "DESC" means the list is descending, so the
                // click sorts ascending and relabels it "ASC", and the reverse otherwise.
                if(sortAscBtn.getText().equals("DESC")){
                    Log.w("AscendingSort", " <-");
                    Collections.sort(adapterPoiList.data, new AscendingSort());
                    adapterPoiList.notifyDataSetChanged();
                    sortAscBtn.setText("ASC");
                }else{
                    Log.w("DescendingSort", " <-");
                    Collections.sort(adapterPoiList.data, new DescendingSort());
                    adapterPoiList.notifyDataSetChanged();
                    sortAscBtn.setText("DESC");
                }
            }
        });

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.w("Recycler", "state: "+newState);
                // Addresses are fetched only once scrolling settles, not for every row that passes
                // by during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.w("Recycler", "IDLE");
                    getAddressForVisibleItems();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
            }
        });
        listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removes itself on the first layout so addresses load once for the rows shown at
                // start; later loads come from the scroll listener.
                listView.removeOnLayoutChangeListener(this);
                Log.e("TAG", "updated");
                try {
                    getAddressForVisibleItems();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    /**
     * Rebuilds data from the Filter row of type PoiList. No parsed ids shows nothing, an id count
     * equal to the number of PoiCategory rows shows every POI, and any other count keeps the POIs
     * whose poiCategoryId is in the list. For ids [2, 5] with 8 categories and 20 POIs, of which 6
     * match, the count line reads the show label followed by "6/20 POIs". It then toggles the
     * empty text, sorts by name ascending and notifies the adapter.
     */
    public void getData(){
        if(data == null){
            data = new ArrayList<>();
        }else{
            data.clear();
        }

        filter = realm.where(Filter.class)
                .equalTo("type", FilterType.PoiList)
                .findFirst();
        RealmResults<Poi> fromRealm =
                realm.where(Poi.class)
                        .findAll();
        List<Poi> poiList = realm.copyFromRealm(fromRealm);

        String stringIds = filter.realmGet$poiIds();
        // An empty id string splits into one empty piece, which fails to parse and leaves poiIds
        // empty; other unparseable pieces are logged and skipped in the same way.
        String[] poiIdsArr = stringIds.split(",");
        ArrayList<Integer> poiIds = new ArrayList<>();


        Log.w("pois", poiIdsArr.toString());

        for(int i=0; i<poiIdsArr.length; i++){
            try{
                poiIds.add(Integer.valueOf(poiIdsArr[i]));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(poiIds.size() == 0){
            data.clear();
            poiNr.setText(context.getString(R.string.show)+" "+data.size()+"/"+data.size()+" POIs");
        }else if(poiIds.size() == realm.where(PoiCategory.class).findAll().size()){
            data.addAll(poiList);
            poiNr.setText(context.getString(R.string.show)+" "+data.size()+"/"+data.size()+" POIs");
        }else{
            for(Poi poi: poiList){
                if(poiIds.contains(poi.realmGet$poiCategoryId())){
                    data.add(poi);
                }
            }
            poiNr.setText(context.getString(R.string.show)+" "+data.size()+"/"+poiList.size()+" POIs");
        }

        if(data.size() == 0){
            emptyText.setVisibility(View.VISIBLE);
        }else{
            emptyText.setVisibility(View.GONE);
        }
        Collections.sort(data, new AscendingSort());
        adapterPoiList.notifyDataSetChanged();
    }

    /**
     * Orders by name with both sides lowercased, so "apple" and "Apple" compare equal and case
     * does not affect the order.
     */
    public class AscendingSort implements Comparator<Poi> {

        // This method is used for the sorting in ascending order.
        public int compare(Poi leftSide, Poi rightSide) {
            String leftStr = leftSide.realmGet$poiName().toLowerCase();
            String rightStr = rightSide.realmGet$poiName().toLowerCase();

            return leftStr.compareTo(rightStr);
        }
    }

    /**
     * Same key as AscendingSort with the operands swapped, giving reverse name order.
     */
    public class DescendingSort implements Comparator<Poi> {

        // This method is used for the sorting in descending order.
        public int compare(Poi leftSide, Poi rightSide) {
            String leftStr = leftSide.realmGet$poiName().toLowerCase();
            String rightStr = rightSide.realmGet$poiName().toLowerCase();

            return rightStr.compareTo(leftStr);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Walks the visible adapter positions from first to last inclusive and, for each POI whose
     * address is empty, asks ServerAPI to geocode its coordinates. Each row is inside its own try,
     * so a missing view holder or an out-of-range position only skips that row.
     */
    public void getAddressForVisibleItems(){
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for(int i=first; i<last+1; i++){
            try{

                final RecyclerView.ViewHolder view = listView.findViewHolderForAdapterPosition(i);
                final TextView addressTxt = view.itemView.findViewById(R.id.addressTxt);

                final Poi poi = adapterPoiList.data.get(i);
                if(poi.realmGet$address().isEmpty()){
                    LatLng latLng = new LatLng(poi.realmGet$latitude(), poi.realmGet$longitude());
                    ServerAPI.getInstance().getAddressFromLatLongWithCallback(latLng, new GeocoderAddressCallback() {
                        @Override
                        public void onSuccessResponse(String address) {
                            // The holder may have been recycled for another row by the time the
                            // reply arrives, so the text is set only if the holder is still bound
                            // to this same Poi object.
                            int pos = view.getAdapterPosition();
                            if (pos >= 0 && pos < adapterPoiList.data.size() && adapterPoiList.data.get(pos) == poi) {
                                addressTxt.setText(address);
                            }
                            // Once onDestroyView has closed the Realm, the address is not saved.
                            if (realm.isClosed()) {
                                return;
                            }
                            // Reuses a transaction that is already open instead of beginning a
                            // nested one; the commit below then ends whichever transaction is
                            // open.
                            if (!realm.isInTransaction()) {
                                realm.beginTransaction();
                            }
                            poi.realmSet$address(address);
                            // poi is an unmanaged copy, so the new address is persisted by copying
                            // it back, and later getData calls load it from Realm.
                            realm.copyToRealmOrUpdate(poi);
                            realm.commitTransaction();
                        }

                        @Override
                        public void onErrorResponse() {

                        }
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        Log.w("first", first+" last: "+last);
    }

}
