/*
 * Backs a vehicle picker list in which each row shows a plate, with a checkmark when the vehicle's
 * ID equals the public vehicleId field and an empty circle otherwise. Callers set vehicleId and
 * call notifyDataSetChanged to move the mark. Typed text narrows the rows through getFilter, which
 * keeps an unfiltered snapshot on first use and swaps the shown list for the matches, so getCount
 * and getView always work on the current filtered list.
 */
package your.pack.harta.Trips;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class AdapterFilterTracksDetailsVehicles extends BaseAdapter implements Filterable {
    Context context;
    /**
     * data is the list currently shown and may be replaced by filtering; mOriginalValues stays
     * null until the first filter run, then holds the full list that every later query is matched
     * against.
     */
    ArrayList<Vehicle> data, mOriginalValues;
    /**
     * Set by the owner before notifyDataSetChanged so the checkmark follows the latest selection.
     */
    public Integer vehicleId;

    private LayoutInflater lf;


    public AdapterFilterTracksDetailsVehicles(Context context, ArrayList<Vehicle> data) {
        this.context = context;
        this.data = data;
        this.lf = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Rows are recycled: a view is inflated and its child views cached in a ViewHolder tag
        // only when no old view is passed in.
        if (view == null) {
            holder = new ViewHolder();
            view = lf.inflate(R.layout.adapter_livefleet_filter, viewGroup, false);
            holder.text = view.findViewById(R.id.textView19);
            holder.checkImg = view.findViewById(R.id.checkImg);

            view.setTag(holder);
        }else holder = (ViewHolder)view.getTag();


        Vehicle vehicle = data.get(position);
        holder.text.setText(vehicle.realmGet$vehiclePlate());

        // Both icons are set explicitly because a recycled row may still show the previous item's
        // checkmark.
        if (vehicle.realmGet$vehicleID().equals(vehicleId)){
            holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
        }else  holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);


        return view;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,FilterResults results) {
                // Runs on the UI thread after performFiltering and swaps in the matched list,
                // which getCount and getView then read.
                data = (ArrayList<Vehicle>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                Log.w("filter->" , constraint.toString());

                FilterResults results = new FilterResults();
                ArrayList<Vehicle> FilteredArrList = new ArrayList<Vehicle>();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<Vehicle>(data); // saves the original data in mOriginalValues
                }

                // Each query scans the full snapshot, not the current data, so deleting characters
                // widens the result again. Matching is a case-insensitive substring test, so "b
                // 12" matches a plate "B 123", and an empty query keeps every vehicle.
                for (Vehicle r : mOriginalValues) {
                    Log.w("address->" , r.realmGet$vehiclePlate());
                    if (r.realmGet$vehiclePlate().toLowerCase().contains(constraint.toString().toLowerCase()) ) {
                        FilteredArrList.add(r);

                    }
                }
                results.count = FilteredArrList.size();
                results.values = FilteredArrList;


                return results;
            }
        };

    }

    private class ViewHolder {

        TextView text;
        ImageView checkImg;

    }

}
