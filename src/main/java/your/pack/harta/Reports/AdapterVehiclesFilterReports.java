/*
 * Lists vehicles by plate for single selection: the row whose ID equals the public vehicleId field
 * shows a checkmark icon and other rows a circle icon. getFilter narrows the list by a
 * case-insensitive plate substring, searching the full list saved in mOriginalValues on its first
 * run.
 */
package your.pack.harta.Reports;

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

public class AdapterVehiclesFilterReports extends BaseAdapter implements Filterable {

    ArrayList<Vehicle> data;
    private LayoutInflater lf;
    Context context;
    /**
     * Selected vehicle, set from outside the adapter; rows compare their ID to it with
     * Integer.equals, so a null here checks no row.
     */
    public Integer vehicleId;
    /**
     * Full vehicle list, copied on the first search so later searches are not limited to an
     * earlier result.
     */
    ArrayList<Vehicle> mOriginalValues;

    public AdapterVehiclesFilterReports(Context context,ArrayList<Vehicle> data){
        this.context=context;
        this.data=data;

        lf=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Count comes from the current list, which the filter replaces with its result.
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        if(view==null){
            view = lf.inflate(R.layout.adapter_livefleet_filter, viewGroup,false);
            holder = new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.textView19);
            holder.checkImg = (ImageView) view.findViewById(R.id.checkImg);

            view.setTag(holder);

        }else{
            holder = (ViewHolder) view.getTag();
        }

        Vehicle vehicle=data.get(i);

        holder.text.setText(vehicle.realmGet$vehiclePlate());

        // Value comparison through equals, so boxed IDs with the same number match; the icon is
        // set in both branches because recycled views keep the previous icon.
        if(vehicle.realmGet$vehicleID().equals(vehicleId))
            holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
        else
            holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);


        return view;
    }

    private class ViewHolder {
        TextView text;
        ImageView checkImg;
    }



    @Override
    public Filter getFilter() {


        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {


                // The filtered list becomes the shown list, while mOriginalValues keeps all
                // vehicles.
                data = (ArrayList<Vehicle>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override

            protected FilterResults performFiltering(CharSequence charSequence) {
                Log.w("filter->",charSequence.toString());

                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<Vehicle> filteredArrList = new ArrayList<Vehicle>();
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(data); // saves the original data in mOriginalValues
                }

                for (Vehicle row : mOriginalValues) {

                    Log.w("address->",row.realmGet$vehiclePlate());

                    // Plate and query are both lowercased, so matching ignores case; an empty
                    // query keeps every vehicle.
                    if (row.realmGet$vehiclePlate().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        // if `contains` == true then add it
                        // to our filtered list

                        filteredArrList.add(row);

                    }
                }

                results.count = filteredArrList.size();
                results.values = filteredArrList;
                return results;
            }
        };

    }

}
