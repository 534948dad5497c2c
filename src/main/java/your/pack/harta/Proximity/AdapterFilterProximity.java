/*
 * Backs a single-choice picker over a mixed list of Vehicle and Poi objects, with text filtering.
 * getView shows a vehicle's plate or a poi's name and draws a checkmark when that item's id equals
 * idFromFilter, so idFromFilter must be set before rows are drawn. getFilter copies the full list
 * into mOriginalValues the first time it filters and always matches against that copy, so every
 * new query searches all items instead of the previous result. publishResults swaps the visible
 * list and redraws.
 */
package your.pack.harta.Proximity;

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

import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class AdapterFilterProximity extends BaseAdapter implements Filterable {
    Context context;
    /**
     * Items currently shown; replaced by each filter result.
     */
    ArrayList data;
    /**
     * Full list, copied from data only on the first filtering and not refreshed from data
     * afterwards.
     */
    ArrayList mOriginalValues; // Original Values
    private LayoutInflater lf;
    /**
     * Id of the selected vehicle or poi, compared with vehicleID or poiId for each row.
     */
    public Integer idFromFilter;


    public AdapterFilterProximity(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
        lf = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        // Inflates once and caches both child views in the tag, so recycled rows skip the lookups.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = lf.inflate(R.layout.adapter_livefleet_filter, parent, false);
            vh.text = convertView.findViewById(R.id.textView19);
            vh.checkImg = convertView.findViewById(R.id.checkImg);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The class is matched exactly rather than with instanceof; an item of any other class
        // leaves the row's views as they were.
        if (data.get(position).getClass() == Vehicle.class) {
            Vehicle veh = (Vehicle) data.get(position);
            vh.text.setText(veh.realmGet$vehiclePlate());
            // Integer.equals compares values: idFromFilter 12 and vehicleID 12 give the checkmark,
            // anything else the empty circle.
            if (idFromFilter.equals(veh.realmGet$vehicleID())) {
                vh.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            } else {
                vh.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }


        } else if (data.get(position).getClass() == Poi.class) {
            Poi poi = (Poi) data.get(position);
            vh.text.setText(poi.realmGet$poiName());
            if (idFromFilter.equals(poi.realmGet$poiId())) {
                vh.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            } else {
                vh.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }

        }


        return convertView;
    }


    private class ViewHolder {
        TextView text;
        ImageView checkImg;
    }


    @Override
    public android.widget.Filter getFilter() {
        return new android.widget.Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                Log.w("filter->", constraint.toString());

                final FilterResults results = new FilterResults();
                final ArrayList filter = new ArrayList();
                // The snapshot is taken from whatever data holds on the first call, before any
                // result has replaced it.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList(data);
                }

                for (int i = 0; i < mOriginalValues.size(); i++) {

                    if (mOriginalValues.get(i).getClass() == Vehicle.class) {
                        Vehicle vehicle = (Vehicle) mOriginalValues.get(i);

                        // Both sides are lowercased, so the query "ab" matches the plate
                        // "CJ-12-ABC".
                        if ((vehicle.realmGet$vehiclePlate()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filter.add(vehicle);

                        }
                    } else if (mOriginalValues.get(i).getClass() == Poi.class) {
                        Poi poi = (Poi) mOriginalValues.get(i);

                        if ((poi.realmGet$poiName()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filter.add(poi);

                        }

                    }

                    // Count and values are updated on every loop pass, so after the last item they
                    // hold all matches; with an empty original list the loop never runs, values
                    // stays null, publishResults sets data to null and getCount then reports 0
                    // rows.
                    results.count = filter.size();
                    results.values = filter;

                }

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs publishResults on the UI thread, so replacing data and notifying
                // here is in step with getView.
                data = (ArrayList) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
