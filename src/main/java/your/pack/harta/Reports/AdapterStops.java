/*
 * Binds a list of vehicle stops to a sticky-header list, with one row per stop under a header for
 * its calendar day. getView fills each row from a VehicleTracks record. When a stop has
 * coordinates but no start address, it asks ServerAPI to geocode them, shows the answer if the row
 * still holds that stop, and saves it through Realm. The date helpers all parse the same
 * "yyyy-MM-dd HH:mm:ss" text and supply the header labels, header ids, row times and the
 * day-change marker. getFilter swaps data for the stops whose accent-stripped addresses match the
 * query, searching the first full list kept in mOriginalValues.
 */
package your.pack.harta.Reports;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterStops extends BaseAdapter implements StickyListHeadersAdapter , Filterable {

    Context context;
    /**
     * The list currently shown; the filter replaces it with a new list object, and with an empty
     * snapshot it becomes null, which getCount reports as zero rows.
     */
    List<VehicleTracks> data;
    private LayoutInflater inflater;
    Realm realm ;
    /**
     * Copy of the full list taken the first time a filter runs; every later search starts from it,
     * so results can widen again after a narrower query, and nothing here refreshes it after that
     * first copy.
     */
    ArrayList<VehicleTracks> mOriginalValues ; // Original Values

    public AdapterStops(List<VehicleTracks> data, Context context) {
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        realm = Realm.getDefaultInstance();

    }

    @Override
    public View getHeaderView(int position, View v, ViewGroup parent) {

        HeaderViewHolder holder;
        if (v == null) {
            holder = new HeaderViewHolder();
            v = inflater.inflate(R.layout.header_trip_log, parent, false);
            holder.text = (TextView) v.findViewById(R.id.textView5);
            v.setTag(holder);
        } else {
            holder = (HeaderViewHolder) v.getTag();
        }
        // Every position on the same day yields the same label, so the header shows the day of
        // whichever row is asked for.
        holder.text.setText(formatDate(data.get(position).realmGet$startDateTime()));
        return v;
    }


    @Override
    public long getHeaderId(int position) {
        // Stops starting on the same calendar day get the same eight-digit yyyyMMdd number, and
        // the sticky-header library groups consecutive rows with equal ids under one header, so
        // each day forms one section only if the list is ordered by day.
        int i = Integer.valueOf(headerTime(data.get(position).realmGet$startDateTime()));
        return i;
    }

    @Override
    public int getCount() {

        if (data != null)
            return data.size();
        else return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it refers to a different stop after filtering changes
        // data.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        ViewHolder holder;
        if (v == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.stops_cell, parent, false);

            holder.startAddress = (TextView) v.findViewById(R.id.startAddress);
            holder.dayDiff = (TextView) v.findViewById(R.id.dayDiff);
            holder.startTime = (TextView) v.findViewById(R.id.startTime);
            holder.endTime = (TextView) v.findViewById(R.id.endTime);
            holder.timeTxt = (TextView) v.findViewById(R.id.timeTxt);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }


        VehicleTracks vehicleTracks = data.get(position);
        holder.startAddress.setText(vehicleTracks.realmGet$startAddress());
        // The tag records which stop this recycled view now shows, so the geocoding callback can
        // tell whether the row has since been rebound.
        holder.startAddress.setTag(vehicleTracks);

        // Geocoding runs only for a stop with a non-null, non-zero latitude and an empty start
        // address.
        if(vehicleTracks.realmGet$startLatitude() != null) {
            if (vehicleTracks.realmGet$startLatitude() != 0.00) {
                Log.w("address", "on first");
                if (vehicleTracks.realmGet$startAddress().isEmpty()) {
                    Log.w("address", "on second");
                    // An effectively final copy of the holder is needed for the anonymous callback
                    // to capture it.
                    ViewHolder finalHolder = holder;
                    ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$startLatitude(), vehicleTracks.realmGet$startLongitude()), new GeocoderAddressCallback() {
                        @Override
                        public void onSuccessResponse(String value) {
                            // Writes to the holder captured at bind time, only if it still shows this stop.
                            if (finalHolder.startAddress.getTag() == vehicleTracks)
                                finalHolder.startAddress.setText(value);
                            // Open a transaction to store items into the realm
                            Realm realm =  Realm.getDefaultInstance();
                            // Joins a transaction that is already open instead of starting
                            // another, which Realm does not allow inside an open one.
                            if(!realm.isInTransaction())
                                realm.beginTransaction();



                            // Storing the address means later binds find it non-empty and skip the
                            // network request for this stop.
                            vehicleTracks.realmSet$startAddress(value);
                            realm.copyToRealmOrUpdate(vehicleTracks);
                            realm.commitTransaction();
                            realm.close();
                        }

                        @Override
                        public void onErrorResponse() {

                        }
                    });
                }
            }
        }

        holder.startTime.setText(extractTime(vehicleTracks.realmGet$startDateTime()));
        holder.endTime.setText(extractTime(vehicleTracks.realmGet$endDateTime()));
        holder.dayDiff.setText(context.getString(R.string.day_diff));
        // The marker is shown only when start and end fall on different days of the month.
        if (showDayDiff(vehicleTracks.realmGet$startDateTime(), vehicleTracks.realmGet$endDateTime()) == false)
            holder.dayDiff.setVisibility(View.GONE);
        else
            holder.dayDiff.setVisibility(View.VISIBLE);

        // Worked example: durationSec 3725 gives min = 125 / 60 = 2 and hours = 62 / 60 = 1, so
        // the row reads "1h 02m"; 1800 gives hours 0 and reads "30m".
        long min = (long) (data.get(position).realmGet$durationSec() % 3600) / 60;
        Log.w("min",""+min);
        long hours = (long) (data.get(position).realmGet$durationSec() / 60) / 60;
        String hours_minutes = null;
        if (hours > 0)
            hours_minutes = String.format("%dh %02dm", hours, min);
        else
            hours_minutes = min + "m";
        holder.timeTxt.setText(hours_minutes);

        return v;
    }



    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {
        TextView startTime;
        TextView endTime;
        TextView startAddress;
        TextView timeTxt;
        TextView dayDiff;
    }

    public String formatDate(String date) {
        // Produces the weekday name followed by day, month and year joined by colons, using the
        // default locale and time zone; a parse failure prints the trace and returns an empty
        // label.
        SimpleDateFormat selected_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date_object = selected_format.parse(date);
            String date_temp = String.valueOf(DateFormat.format("dd", date_object));
            String month = String.valueOf(DateFormat.format("MM", date_object));
            String year = String.valueOf(DateFormat.format("yyyy", date_object));
            return String.valueOf(DateFormat.format("EEEE", date_object)) + ", " + date_temp + ":" + month + ":" + year;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    public String extractTime(String startTime) {


        // Reduces a full timestamp to 24-hour "HH:mm"; unparseable input gives an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(startTime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            return sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Only the two-digit day-of-month strings are compared; if either timestamp fails to parse the
     * method returns false and the marker stays hidden.
     */
    public Boolean showDayDiff(String startTime, String endTime) {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sDate = null;
        Date eDate = null;
        try {
            sDate = dateformat.parse(startTime);
            eDate = dateformat.parse(endTime);
            String datetemp = String.valueOf(DateFormat.format("dd", sDate));
            String datetemp2 = String.valueOf(DateFormat.format("dd", eDate));
            if (datetemp.equals(datetemp2) == false)
                return true;
            else
                return false;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String headerTime(String date) {

        // Turns the timestamp into a yyyyMMdd string that getHeaderId reads as an integer day key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date2 = sdf.parse(date);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
            return sdf2.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the UI thread after performFiltering; the new list becomes the adapter's
                // data before the views are redrawn.
                data = (ArrayList<VehicleTracks>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.w("filter->",constraint.toString());
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<VehicleTracks> FilteredArrList = new ArrayList<VehicleTracks>();
                // The snapshot is taken only once, before the first filtered list replaces data.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<VehicleTracks>(data); // saves the original data in mOriginalValues
                }

                // Match the constraint against start and end addresses with accents stripped
                String query = Normalizer.normalize(constraint.toString().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                for (int i = 0; i < mOriginalValues.size(); i++) {
                    VehicleTracks data2 = mOriginalValues.get(i);

                    // Lowercasing happens before NFD decomposition and removal of combining marks,
                    // treating stored text the same way as the query, so matching ignores case and
                    // accents; an empty query is contained in every string and keeps all stops.
                    String mySource = data2.realmGet$startAddress().toLowerCase();
                    String myDest = data2.realmGet$endAddress().toLowerCase();

                    String line1Normalized = Normalizer.normalize(mySource, Normalizer.Form.NFD);
                    String line1WithoutAccents = line1Normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    String line2Normalized = Normalizer.normalize(myDest, Normalizer.Form.NFD);
                    String line2WithoutAccents = line2Normalized.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                    if (line1WithoutAccents.contains(query) || line2WithoutAccents.contains(query) ) {

                        FilteredArrList.add(data2);
                    }
                    // Count and values are set inside the loop, so with an empty snapshot they
                    // keep their defaults and values stays null.
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }


                return results;
            }
        };
    }
}
