/*
 * Backs the list of searched addresses from which one is picked as the proximity reference point.
 * The constructor opens a Realm instance and loads the stored Proximity filter once; getView marks
 * the row whose coordinates equal the filter's, and a tap on a row's text or icon calls
 * updateFilter, which writes that address into the filter and redraws the list.
 */
package your.pack.harta.Proximity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.realm.Realm;

import java.util.ArrayList;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;

public class AdapterFilterProximityAddress extends BaseAdapter {
    ArrayList<SearchedAddress> data;
    Context context;
    private LayoutInflater lf;
    Realm realm;
    Filter filter;


    public AdapterFilterProximityAddress(ArrayList<SearchedAddress> addresses, Context context) {
        this.data = addresses;
        this.context = context;
        lf = LayoutInflater.from(context);
        realm = Realm.getDefaultInstance();
        // Loaded once; getView and updateFilter both depend on a Proximity filter row existing.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
    }


    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Rows are reused without a holder, so the child views are looked up on every call.
        if (view == null)
            view = lf.inflate(R.layout.adapter_livefleet_filter, parent, false);

        final SearchedAddress item = data.get(position);
        TextView text = view.findViewById(R.id.textView19);
        final ImageView checkImg = view.findViewById(R.id.checkImg);
        text.setText(item.address);
        // Only the address at the filter's reference point shows the checkmark.
        if (item.latitude.equals(filter.realmGet$latitude()) && item.longitude.equals(filter.realmGet$longitude()))
            checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
        else
            checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);

        // Text and icon react the same way; the checkmark is drawn at once, before updateFilter's
        // redraw.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
                updateFilter(item);

            }
        });

        checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
                updateFilter(item);
            }
        });


        return view;
    }


    /**
     * Clearing vehicleID and poiID to 0 makes the address the reference; 0 is not the -1 that
     * FilterProximity's Done button treats as "nothing chosen", so no vehicle fallback happens.
     */
    public void updateFilter(SearchedAddress address) {
        realm.beginTransaction();
        filter.realmSet$vehicleID(0);
        filter.realmSet$poiID(0);
        filter.realmSet$name(address.address);
        filter.realmSet$latitude(address.latitude);
        filter.realmSet$longitude(address.longitude);
        realm.commitTransaction();
        // Rows marked earlier lose their checkmark.
        notifyDataSetChanged();

    }
}
