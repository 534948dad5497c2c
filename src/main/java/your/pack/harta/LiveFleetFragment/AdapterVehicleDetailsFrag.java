/*
 * Lays out VehicleInfo entries as label/value rows in a sticky-header list, where each entry's
 * type is its header ID and its category is the header text. getView binds the label and value and
 * makes a row tap-to-dial when its header equals the localized phone string. It shows the copy,
 * directions and StreetView buttons only for entries whose action is COORDINATES. Those three
 * buttons read latitude and longitude from the entry's JSON data at tap time. An entry with null
 * data does nothing, and one missing either key only prints the JSONException.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import your.pack.harta.Objects.VehicleInfo;
import your.pack.harta.R;

public class AdapterVehicleDetailsFrag extends BaseAdapter implements StickyListHeadersAdapter
{
    /**
     * The constructor takes a raw ArrayList and stores it unchecked, so every element must really
     * be a VehicleInfo, or the typed reads in getView and the header methods throw
     * ClassCastException.
     */
    ArrayList<VehicleInfo> data;
    private LayoutInflater inflater;
    Context context;
    ArrayList<String> headers = new ArrayList<>();

    public AdapterVehicleDetailsFrag(ArrayList data, Context context)
    {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;

        headers.add(context.getString(R.string.current_state));
        headers.add(context.getString(R.string.driver));
        headers.add(context.getString(R.string.vehicle_info));
        headers.add(context.getString(R.string.sensors));
    }

    @Override
    public int getCount()
    {
        return data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    class ViewHolder
    {
        TextView header;
        TextView value;
        LinearLayout actionsView;
        ImageView copyBtn;
        ImageView streetViewBtn;
        ImageView directionBtn;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final VehicleInfo vehicleInfo = data.get(position);
        ViewHolder viewHolder;

        // A fresh row is inflated and its six child views are cached in a ViewHolder; a recycled
        // row reuses the holder kept in its tag.
        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.vehicles_details_layout, parent, false);

            viewHolder.header = (TextView) convertView.findViewById(R.id.headerTxt);
            viewHolder.value = (TextView) convertView.findViewById(R.id.valueTxt);
            viewHolder.actionsView = (LinearLayout) convertView.findViewById(R.id.actionView);
            viewHolder.copyBtn = (ImageView) convertView.findViewById(R.id.copyBtn);
            viewHolder.directionBtn = (ImageView) convertView.findViewById(R.id.directionBtn);
            viewHolder.streetViewBtn = (ImageView) convertView.findViewById(R.id.streetViewBtn);

            convertView.setTag(viewHolder);
        }else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.header.setText(vehicleInfo.header);
        viewHolder.value.setText(vehicleInfo.value);

        // This compares the row's header text with the localized phone string, so only headers
        // built from that same string get the dial link.
        if(vehicleInfo.header.equals(context.getString(R.string.phone)))
        {
            viewHolder.value.setTextColor(context.getResources().getColor(R.color.top_bar_color));
            viewHolder.value.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // Example: a value of 12345 becomes tel:12345. ACTION_DIAL only opens the
                    // dialer with the number filled in and does not place the call.
                    callIntent.setData(Uri.parse("tel:"+vehicleInfo.value));
                    context.startActivity(callIntent);
                }
            });
        }else
        {
            // The colour and the click listener are both reset because this row may be a recycled
            // phone row that still holds the dial listener.
            viewHolder.value.setTextColor(Color.parseColor("#000000"));
            viewHolder.value.setOnClickListener(null);
        }

        // The button strip is visible only for COORDINATES entries, but the listeners below are
        // attached to every row, whether the strip is hidden or not.
        if (vehicleInfo.action == VehicleInfo.COORDINATES)
            viewHolder.actionsView.setVisibility(View.VISIBLE);
        else
            viewHolder.actionsView.setVisibility(View.GONE);

        viewHolder.copyBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The closure reads vehicleInfo.data when tapped, not when bound, so it uses
                // whatever JSON the entry holds at click time.
                if (vehicleInfo.data == null)return;
                JSONObject tmp = vehicleInfo.data;
                try
                {
                    Double latitude = tmp.getDouble("latitude");
                    Double longitude = tmp.getDouble("longitude");

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Example: latitude 44.5 and longitude 26.1 put the text "44.5, 26.1" on the
                    // clipboard under the label address.
                    ClipData clip = ClipData.newPlainText("address", "" + latitude + ", " + longitude);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });

        viewHolder.directionBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vehicleInfo.data == null)return;
                JSONObject tmp = vehicleInfo.data;
                try
                {
                    Double latitude = tmp.getDouble("latitude");
                    Double longitude = tmp.getDouble("longitude");
                    // Example: 44.5 and 26.1 give geo:44.5,26.1?q=44.5,26.1, where the q part
                    // repeats the same point as the query for the map app that handles the intent.
                    String uri = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    context.startActivity(intent);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        });

        viewHolder.streetViewBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (vehicleInfo.data == null)return;
                JSONObject tmp = vehicleInfo.data;
                try
                {
                    Double latitude = tmp.getDouble("latitude");
                    Double longitude = tmp.getDouble("longitude");

                    // The coordinates are passed to StreetView as extras keyed latitude and
                    // longitude, so that activity must read the same keys.
                    Intent sv = new Intent(context,StreetView.class);
                    sv.putExtra("latitude",latitude);
                    sv.putExtra("longitude",longitude);
                    context.startActivity(sv);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }
        });

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        HeaderViewHolder holder;
        if (convertView == null)
        {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header_list_vehicle_details, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.textView5);
            convertView.setTag(holder);
        } else
        {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The header text comes from each entry's category, so entries that share a type should
        // also share a category, or one section will show whichever category its first row
        // carries.
        holder.text.setText(data.get(position).category);

        return convertView;
    }

    @Override
    public long getHeaderId(int position)
    {
        // Rows merge under one header only while the same type appears in consecutive positions;
        // for example, types 0, 0, 1 give two sections, but 0, 1, 0 give three.
        return data.get(position).type;
    }

    class HeaderViewHolder
    {
        TextView text;
    }

}
