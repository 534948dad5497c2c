/*
 * Backs a selectable list whose rows can be groups, vehicles or alert types, telling them apart by
 * runtime class. Each row shows the item's name and a check icon. A group is checked when its id
 * equals idFromFilter, which allows one choice. A vehicle or alert type is checked when its id is
 * in idFromDb, which allows several. A vehicle or alert-type row with id 0 acts as a select-all
 * control whose icon follows state instead. The filter narrows the rows by a case-insensitive
 * substring of their label, and keeps the full list in mOriginalValues the same way the alert list
 * does.
 */
package your.pack.harta.Alerts;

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

import your.pack.harta.Objects.AlertType;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class AdapterFilterAlerts extends BaseAdapter implements Filterable {
    Context context;
    private LayoutInflater lf;
   ArrayList data;
    ArrayList mOriginalValues;
    /**
     * Values for state that pick the select-all icon; NORMAL (0) means a partial selection.
     */
    public static int SELECT_ALL = 1;
    public static int DESELECT_ALL = 2;
    public static int NORMAL = 0;
    /**
     * Id of the single selected group; it is compared with Integer.equals, so it matches only a
     * group id with the same numeric value.
     */
    public Integer idFromFilter=0;
   int state;
    /**
     * Ids of the selected vehicles or alert types; each row's id is looked up in this list by
     * value.
     */
    ArrayList<Integer> idFromDb;
    public AdapterFilterAlerts(Context context, ArrayList data, ArrayList<Integer> idFromDb,int state){
        this.context=context;
        this.data=data;
        lf=LayoutInflater.from(context);
        this.idFromDb=idFromDb;
        this.state=state;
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
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only the layout is reused; both views are looked up again on every call, and the text
        // and icon are always overwritten.
        if(convertView==null){
            convertView=lf.inflate(R.layout.adapter_livefleet_filter, parent, false);
        }
        TextView data0= (TextView) convertView.findViewById(R.id.textView19);
        ImageView checkImg= (ImageView) convertView.findViewById(R.id.checkImg);
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass of Group, Vehicle or AlertType enters none of the branches.
        if(data.get(position).getClass()==Group.class){
            Group group= (Group) data.get(position);
            data0.setText(group.realmGet$groupName());
            if(idFromFilter.equals(group.realmGet$groupID())) {
                checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            }
            else  checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
        }
        else if(data.get(position).getClass()==Vehicle.class){
            Vehicle vehicle= (Vehicle) data.get(position);
            data0.setText(vehicle.realmGet$vehiclePlate());
               // Multi-select rule: for example, with idFromDb holding 3 and 7, vehicles 3 and 7
               // show the check mark and all other vehicles show the empty circle.
               if(idFromDb.contains(vehicle.realmGet$vehicleID())) {
                checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            }
            else  checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            // The select-all row (id 0) swaps its own check mark for the select-all control, whose
            // icon follows state: NORMAL shows partial, DESELECT_ALL unselect, SELECT_ALL
            // selectall. Any other state value leaves the plain check icon.
            if(vehicle.realmGet$vehicleID()==0){
                if (state==NORMAL) {
                    checkImg.setImageResource(R.drawable.partialselect);
                } else if (state==DESELECT_ALL) {
                    checkImg.setImageResource(R.drawable.unselect);

                } else if (state==SELECT_ALL) {
                    checkImg.setImageResource(R.drawable.selectall);
                }
            }
        }
        else if(data.get(position).getClass()== AlertType.class){
            AlertType alert= (AlertType) data.get(position);
            data0.setText(alert.realmGet$typeName());
            if(idFromDb.contains(alert.realmGet$typeId())) {
                checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            }
            else  checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            // Same select-all handling as for vehicles; the icon chosen just above is replaced for
            // the id 0 row.
            if(alert.realmGet$typeId()==0){

                if (state==NORMAL) {
                    checkImg.setImageResource(R.drawable.partialselect);
                } else if (state==DESELECT_ALL) {
                    checkImg.setImageResource(R.drawable.unselect);

                } else if (state==SELECT_ALL) {
                    checkImg.setImageResource(R.drawable.selectall);
                }
            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; the raw list cast matches the untyped ArrayList built in
                // performFiltering, which can hold any of the three classes.
                data = (ArrayList) filterResults.values; // has the filtered values
                AdapterFilterAlerts.this.notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                Log.w("filter->",charSequence.toString());
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList FilteredArrayNames = new ArrayList<Vehicle>();

                // Copied only on the first search, so later queries always start from the full
                // list, not from the previous results.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList(data); // saves the original data in mOriginalValues
                }

                // Entries of any other class are dropped from the results. The select-all row stays
                // only when its label matches.
                for (int i = 0; i < mOriginalValues.size(); i++) {
                    if(mOriginalValues.get(i).getClass()==Vehicle.class){
                        Vehicle data = (Vehicle)mOriginalValues.get(i);


                        // Only lower-cases here, without removing diacritics as the alert list
                        // does, so an accented plate or name must be typed with its accents to
                        // match.
                        String dataString = data.realmGet$vehiclePlate().toLowerCase();

                        if (dataString.contains(charSequence.toString().toLowerCase())) {
                            FilteredArrayNames.add(data);
                        }
                    }
                    else    if(mOriginalValues.get(i).getClass()==Group.class){
                        Group data = (Group)mOriginalValues.get(i);


                        String dataString = data.realmGet$groupName().toLowerCase();

                        if (dataString.contains(charSequence.toString().toLowerCase())) {
                            FilteredArrayNames.add(data);
                        }
                    }
                    else   if(mOriginalValues.get(i).getClass()==AlertType.class){
                        AlertType data = (AlertType)mOriginalValues.get(i);


                        String dataString = data.realmGet$typeName().toLowerCase();

                        if (dataString.contains(charSequence.toString().toLowerCase())) {
                            FilteredArrayNames.add(data);
                        }
                    }
                }
                results.count = FilteredArrayNames.size(); // new count value after filtered
                results.values = FilteredArrayNames;    // the filtered values
                return results;
            }
        };
    }
}
