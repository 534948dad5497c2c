/*
 * Adapts a mixed list of Group and PoiCategory rows into name-plus-icon list items and filters
 * them by name. A group row shows a checkmark when its id equals idFromFilter, and a category row
 * when its id is in idFromDb, except the first category row of the unfiltered list, whose icon
 * shows the select-all state instead. Filtering snapshots the full list into mOriginalValues on
 * first use and then swaps data for the matching subset, so later positions refer to the filtered
 * list.
 */
package your.pack.harta.PointsOfInterest;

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

import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.PoiCategory;
import your.pack.harta.R;

public class AdapterFilterPoi extends BaseAdapter implements Filterable{
   Context context;
    ArrayList data;
    private LayoutInflater lf;
    /**
     * Must be non-null whenever data holds Group rows, because getView calls equals on it.
     */
    public Integer idFromFilter;
    public int state;
    ArrayList<Integer> idFromDb;
    /**
     * Values for state, which drives only the first category row's icon: partial selection, all
     * selected, none selected.
     */
    public static int NORMAL = 0;
    public static int SELECT_ALL = 1;
    public static int DESELECT_ALL = 2;

    public AdapterFilterPoi(Context context, ArrayList data,ArrayList<Integer> idFromDb,int state) {
        this.context = context;
        this.data = data;
        this.lf = LayoutInflater.from(context);
        this.idFromDb = idFromDb;
        this.state = state;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Rows are not exposed here; callers index the data field directly, which after filtering
     * holds the filtered list.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflated views are reused with their holder stored in the tag, so each bind has to set
        // both text and icon again.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = lf.inflate(R.layout.adapter_livefleet_filter,parent,false);
            holder.text = (TextView)convertView.findViewById(R.id.textView19);
            holder.checkImg = (ImageView)convertView.findViewById(R.id.checkImg);
            convertView.setTag(holder);
        }else

            holder = (ViewHolder) convertView.getTag();


        // Exact class comparison, so only plain Group or PoiCategory instances, such as
        // copyFromRealm results, match; a row of any other class keeps the recycled view's old
        // content.
        if(data.get(position).getClass() == Group.class){
            Group temp = (Group) data.get(position);
            holder.text.setText(temp.realmGet$groupName());

            if(idFromFilter.equals(temp.realmGet$groupID())){
                holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            }else{
                holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }

        }else if(data.get(position).getClass() == PoiCategory.class){
            PoiCategory temp = (PoiCategory) data.get(position);
            holder.text.setText(temp.realmGet$categoryName());

            // idFromDb must be non-null whenever category rows are shown.
            if(idFromDb.contains(temp.realmGet$categoryId())){
                holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            }else{
                holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }

            // The first category row is the select-all toggle. Its icon comes from state, not
            // membership. It is identified as the first row of the unfiltered list.
            if(temp == (mOriginalValues != null ? mOriginalValues.get(0) : data.get(0))){

                if(state == NORMAL)holder.checkImg.setImageResource(R.drawable.partialselect);
                else
                if(state == DESELECT_ALL)holder.checkImg.setImageResource(R.drawable.unselect);
                else
                if(state == SELECT_ALL)holder.checkImg.setImageResource(R.drawable.selectall);

            }

        }

        return convertView;
    }


    private class ViewHolder {
        TextView text;
        ImageView checkImg;

    }

    /**
     * Null until the first filter run; from then on it holds the full list while data holds the
     * current subset.
     */
    public ArrayList mOriginalValues; // Original Values

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {

            @SuppressWarnings("unused")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered list replaces data, so getCount and row positions follow the
                // subset.
                data = (ArrayList) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.w("filter->",constraint.toString());

                FilterResults oReturn = new FilterResults();
                ArrayList FilteredArrayNames = new ArrayList();

                if (mOriginalValues == null) {
                    // The snapshot is taken only once, so each new constraint searches the full
                    // list: typing "ab" and then deleting back to "a" widens the results again.
                    mOriginalValues = new ArrayList(data); // saves the original data in mOriginalValues
                }

                // Case-insensitive substring match on the group or category name; an empty
                // constraint matches every row. Anything that is not exactly a Group is cast to
                // PoiCategory.
                for (int i = 0; i < mOriginalValues.size(); i++) {
                    if(mOriginalValues.get(i).getClass() == Group.class){
                        Group dataNames = (Group) mOriginalValues.get(i);
                        if (dataNames.realmGet$groupName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            FilteredArrayNames.add(dataNames);
                        }
                    }else{
                        PoiCategory dataNames = (PoiCategory) mOriginalValues.get(i);
                        if (dataNames.realmGet$categoryName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            FilteredArrayNames.add(dataNames);
                        }
                    }
                }

                // set the Filtered result to return
                oReturn.count = FilteredArrayNames.size();
                oReturn.values = FilteredArrayNames;

                return oReturn;
            }
        };

        return filter;
    }
}
