/*
 * Backs a sticky-header list of FollowVehicle entries and splits the rows into two header groups
 * by each entry's follow flag. getView and getHeaderView recycle rows through holders stored in
 * the view tags. getHeaderId returns 1 for followed entries and 0 for the rest, and the header
 * label is chosen by the same test. StickyListHeaders starts a new header wherever the ID changes
 * between neighbouring rows, so followed and unfollowed entries must each sit together in the list
 * to give exactly two sections.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import your.pack.harta.Objects.FollowVehicle;
import your.pack.harta.R;

public class AdapterDialogFollowVehicles extends BaseAdapter implements StickyListHeadersAdapter
{
    /**
     * Built once from the constructor's context and reused for every row and header inflation.
     */
    private LayoutInflater lf;
    /**
     * Kept by reference, so changes the caller makes show only after the adapter is notified;
     * every row and header method indexes straight into it.
     */
    ArrayList<FollowVehicle> data;
    Context context;

    public AdapterDialogFollowVehicles(Context context, ArrayList<FollowVehicle> data)
    {
        this.context = context;
        this.data = data;
        lf = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return data.size();
    }

    class ViewHolder
    {
        TextView plateNr;
        TextView currentStateTxt;
        ImageView followBtn;
    }

    class HeaderViewHolder
    {
        TextView text;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Log.w("enter", "here");
        final FollowVehicle vPos = data.get(position);

        ViewHolder viewHolderItem;

        // A fresh row is inflated and its child views are cached in a ViewHolder; a recycled
        // convertView already carries that holder in its tag, which avoids repeated findViewById
        // lookups.
        if (convertView == null)
        {
            viewHolderItem = new ViewHolder();
            convertView = lf.inflate(R.layout.dialog_follow_vehicle_cell, parent, false);

            viewHolderItem.plateNr = (TextView) convertView.findViewById(R.id.plateNr);
            viewHolderItem.currentStateTxt = (TextView) convertView.findViewById(R.id.currentStateTxt);
            viewHolderItem.followBtn = (ImageView) convertView.findViewById(R.id.followBtn);

            convertView.setTag(viewHolderItem);
        } else
        {
            viewHolderItem = (ViewHolder) convertView.getTag();
        }

        // Both branches set the text and the icon, so a recycled row never keeps the previous
        // entry's follow state.
        if(vPos.follow)
        {
            viewHolderItem.currentStateTxt.setText("true");
            viewHolderItem.followBtn.setImageResource(R.drawable.itrack_map_follow_all_icon);
        }else
        {
            viewHolderItem.currentStateTxt.setText("false");
            viewHolderItem.followBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
        }

        // The plate is reached through two realm accessors, so both vPos.vehicle and the vehicle
        // it returns must be non-null here.
        viewHolderItem.plateNr.setText(vPos.vehicle.realmGet$vehicle().realmGet$vehiclePlate());

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        HeaderViewHolder holder;
        if (convertView == null)
        {
            holder = new HeaderViewHolder();
            convertView = lf.inflate(R.layout.header_list_vehicle_details, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.textView5);
            convertView.setTag(holder);
        } else
        {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Same follow test as getHeaderId, so the label always matches the group the row is placed
        // in.
        if(data.get(position).follow)
        {
            holder.text.setText("FOLLOWED VEHICLES");
        }else
        {
            holder.text.setText("UNFOLLOWED VEHICLES");
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position)
    {
        // Example: follow values true, true, false give IDs 1, 1, 0, which means one FOLLOWED
        // header over the first two rows and one UNFOLLOWED header over the last.
        long id = 0;
        if(data.get(position).follow)
        {
            id = 1;
        }

        return id;
    }
}
