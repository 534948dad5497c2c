/*
 * Feeds a ListView of filter-picker rows whose items may be Group, Vehicle or CurrentState
 * objects. Each row shows the item's name with a checkmark when its id is in idFromDb. A Vehicle
 * or CurrentState row with id 0 instead shows a select-all icon chosen by state. The filter
 * narrows a snapshot of the items by a case-insensitive substring of the name, and publishResults
 * swaps the match list into data.
 */
package your.pack.harta.LiveFleetFragment;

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

import io.realm.Realm;

import java.util.ArrayList;

import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;

public class AdaptorLiveFleetFilter extends BaseAdapter implements Filterable {

    Context context;
    /**
     * Untyped so one list can hold groups, vehicles or states; getView and the filter check each
     * item's exact class.
     */
    ArrayList data;
    private LayoutInflater layoutInflater;
    /**
     * Copied from data on the first filter call and searched by every later call, so clearing the
     * search text brings back the full list.
     */
    ArrayList mOriginalValues;
    /**
     * Selected ids, checked against the group, vehicle or state id depending on the row's type.
     */
    ArrayList<Integer> idFromDb;
    public boolean selectAll;
    boolean deselectAll;
    Realm realm;
    /**
     * One of NORMAL, SELECT_ALL or DESELECT_ALL; it only affects the icon of the id-0 row.
     */
    int state;

    public static int NORMAL = 0;
    public static int SELECT_ALL = 1;
    public static int DESELECT_ALL = 2;

    public AdaptorLiveFleetFilter(Context context, ArrayList data, ArrayList<Integer> idFromDb, int state) {
        this.context = context;
        this.data = data;
        this.idFromDb = idFromDb;
        this.selectAll = selectAll;
        this.deselectAll = deselectAll;
        this.state = state;
        this.layoutInflater = LayoutInflater.from(context);
        Realm.getDefaultInstance();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The first inflation stores the holder in the view's tag; recycled views take it back
        // from the tag instead of looking up their children again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_livefleet_filter, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.textView19);
            holder.checkImg = (ImageView) convertView.findViewById(R.id.checkImg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Exactly one branch applies, chosen by comparing the item's exact runtime class.
        if (data.get(position).getClass() == Group.class) {
            Group group = (Group) data.get(position);
            holder.text.setText(group.realmGet$groupName());
            if (idFromDb.contains(group.realmGet$groupID())) {
                holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            } else {
                holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }
        } else if (data.get(position).getClass() == Vehicle.class) {
            Vehicle vehicle = (Vehicle) data.get(position);
            holder.text.setText(vehicle.realmGet$vehiclePlate());
            if (idFromDb.contains(vehicle.realmGet$vehicleID())) {
                holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            } else {
                holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }
            // The select-all row (id 0) of a Vehicle or CurrentState list shows the select-all
            // state instead of its own checkmark. Group lists have no such row.
            if (vehicle.realmGet$vehicleID() == 0) {
                // If state matches none of the three constants, the icon set from idFromDb above
                // is kept.
                if (state == NORMAL) {
                    holder.checkImg.setImageResource(R.drawable.partialselect);
                } else if (state == DESELECT_ALL) {
                    holder.checkImg.setImageResource(R.drawable.unselect);
                } else if (state == SELECT_ALL) {
                    holder.checkImg.setImageResource(R.drawable.selectall);
                }
            }
        } else if (data.get(position).getClass() == CurrentState.class) {
            CurrentState currentState = (CurrentState) data.get(position);
            holder.text.setText(currentState.realmGet$currentStateName());
            if (idFromDb.contains(currentState.realmGet$currentStateId())) {
                holder.checkImg.setImageResource(R.drawable.itrack_filter_checkmark_icon);
            } else {
                holder.checkImg.setImageResource(R.drawable.itrack_filter_select_circle_icon);
            }
            if (currentState.realmGet$currentStateId() == 0) {
                if (state == NORMAL) {
                    holder.checkImg.setImageResource(R.drawable.partialselect);
                } else if (state == DESELECT_ALL) {
                    holder.checkImg.setImageResource(R.drawable.unselect);
                } else if (state == SELECT_ALL) {
                    holder.checkImg.setImageResource(R.drawable.selectall);
                }
            }
        }

        return convertView;
    }

    private class ViewHolder {
        TextView text;
        ImageView checkImg;
    }

    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // The cast has no effect at run time, so the list may still hold any of the three
                // item types.
                data = (ArrayList<Vehicle>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.w("filter->", constraint.toString());
                FilterResults results = new FilterResults();
                ArrayList filterList = new ArrayList();
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList(data);
                }

                // The match is a case-insensitive substring test, so an empty constraint keeps
                // every item of the three classes, for example "" returns the whole snapshot;
                // items of any other class are dropped.
                for (int i = 0; i < mOriginalValues.size(); i++) {
                    if (mOriginalValues.get(i).getClass() == Vehicle.class) {
                        Vehicle vehicle = (Vehicle) mOriginalValues.get(i);
                        if (vehicle.realmGet$vehiclePlate().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterList.add(vehicle);
                        }
                    } else if (mOriginalValues.get(i).getClass() == CurrentState.class) {
                        CurrentState currentState = (CurrentState) mOriginalValues.get(i);
                        if (currentState.realmGet$currentStateName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterList.add(currentState);
                        }
                    } else if (mOriginalValues.get(i).getClass() == Group.class) {
                        Group group = (Group) mOriginalValues.get(i);
                        if (group.realmGet$groupName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterList.add(group);
                        }
                    }
                }
                results.count = filterList.size();
                results.values = filterList;

                return results;
            }
        };
    }

}
