/*
 * Feeds a RecyclerView from one mixed list in which String entries are day headers and
 * VehicleTracks entries are stops, choosing view type 0 or 2 by the entry's class. Binding a stop
 * fills its times, duration and day-change marker. For a stop with coordinates but no start
 * address, it asks ServerAPI to geocode them, posts the answer to the row through the activity's
 * UI thread if the row still holds that stop, and stores it via Realm. The filter copies the full
 * list once into mOriginalValues and passes that copy to AdapterTripLogNew.keepAddressesWith on
 * each search.
 */
package your.pack.harta.Reports;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterStopsNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    Context context;
    /**
     * Raw list holding header Strings and VehicleTracks stops in display order; header strings are
     * parsed by formatDate, so they need the "yyyy-MM-dd HH:mm:ss" form to show a label.
     */
    List data;
    Realm realm;
    /**
     * Used to run the geocoding result's view update on the main thread.
     */
    Activity activity;
    ArrayList mOriginalValues ; // Original Values


    public AdapterStopsNew(List data, Context context, Activity activity) {
        this.data = data;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount(){
        if (data != null)
            return data.size();
        else return 0;
    }


    @Override
    public int getItemViewType(int position){

        if (data.get(position) instanceof String) {  // String items are day headers
            return 0;
        }

        // Every entry that is not a String gets type 2 and is cast to VehicleTracks when bound, so
        // the list may hold only those two kinds.
        return 2;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == 0){   // view type 0 is a header. Any positon you return 0 for will get this view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_trip_log, parent, false );
            return new HeaderView(view);

        }else{  //any other position get normal view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stops_cell, parent, false );
            return new ItemView(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cases must match the values from getItemViewType; any other type would bind nothing.
        switch (holder.getItemViewType()){
            case 0:
                HeaderView header = (HeaderView) holder;
                String item = (String) data.get(position);
                header.text.setText(formatDate(item));
                break;
            case 2:
                ItemView itemView = (ItemView) holder;

                VehicleTracks vehicleTracks = (VehicleTracks) data.get(position);
                itemView.startAddress.setText(vehicleTracks.realmGet$startAddress());
                // Marks the stop this recycled holder now shows, so a late geocoding answer can be
                // discarded if the row was rebound.
                itemView.startAddress.setTag(vehicleTracks);

                // Geocoding runs only for a non-null, non-zero latitude with an empty start
                // address.
                if(vehicleTracks.realmGet$startLatitude() != null) {
                    if (vehicleTracks.realmGet$startLatitude() != 0.00) {
                        Log.w("address", "on first");
                        if (vehicleTracks.realmGet$startAddress().isEmpty()) {
                            Log.w("address", "on second");
                            ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$startLatitude(), vehicleTracks.realmGet$startLongitude()), new GeocoderAddressCallback() {
                                @Override
                                public void onSuccessResponse(String value) {
                                   // View changes are posted to the UI thread, and the tag check
                                   // drops the answer if the holder now shows another stop.
                                   activity.runOnUiThread(() -> {
                                       if (itemView.startAddress.getTag() == vehicleTracks)
                                           itemView.startAddress.setText(value);
                                   });
                                    // Open a transaction to store items into the realm
                                    Realm realm =  Realm.getDefaultInstance();
                                    // Reuses an open transaction rather than starting a second
                                    // one, which Realm refuses.
                                    if(!realm.isInTransaction())
                                        realm.beginTransaction();



                                    // Once saved, the address is non-empty on later binds, so the
                                    // request is not repeated for this stop.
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

                itemView.startTime.setText(extractTime(vehicleTracks.realmGet$startDateTime()));
                itemView.endTime.setText(extractTime(vehicleTracks.realmGet$endDateTime()));
                itemView.dayDiff.setText(context.getString(R.string.day_diff));
                // The marker appears only when start and end have different day-of-month values.
                if (showDayDiff(vehicleTracks.realmGet$startDateTime(), vehicleTracks.realmGet$endDateTime()) == false)
                    itemView.dayDiff.setVisibility(View.GONE);
                else
                    itemView.dayDiff.setVisibility(View.VISIBLE);

                // Worked example: durationSec 7260 gives min = 60 / 60 = 1 and hours = 121 / 60 =
                // 2, so the row reads "2h 01m"; under an hour only minutes are shown, as in "45m".
                long min = (long) (vehicleTracks.realmGet$durationSec() % 3600) / 60;
                long hours = (long) (vehicleTracks.realmGet$durationSec() / 60) / 60;
                String hours_minutes = null;
                if (hours > 0)
                    hours_minutes = String.format("%dh %02dm", hours, min);
                else
                    hours_minutes = min + "m";
                itemView.timeTxt.setText(hours_minutes);
                break;
        }
    }


    /**
     * Keeps the stops whose start or end address holds the text, under their day headers.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown list; mOriginalValues keeps every header and stop for
                // the next search.
                data = (List) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                if (mOriginalValues == null) {
                    // The first search copies the full mixed list, headers included, so later
                    // searches can widen again after a narrower one.
                    mOriginalValues = new ArrayList(data);
                }
                FilterResults results = new FilterResults();
                results.values = AdapterTripLogNew.keepAddressesWith(mOriginalValues, constraint);
                return results;
            }
        };
    }

    /**
     * Holder for a day header row, keeping its single label.
     */
    public class HeaderView extends RecyclerView.ViewHolder {
        TextView text;

        public HeaderView(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.textView5);
        }
    }

    /**
     * Holder for a stop row, looking up its five labels once so rebinding only sets text and
     * visibility.
     */
    public class ItemView extends RecyclerView.ViewHolder {
        TextView startTime;
        TextView endTime;
        TextView startAddress;
        TextView timeTxt;
        TextView dayDiff;

        public ItemView(@NonNull View itemView) {
            super(itemView);
            startAddress = (TextView) itemView.findViewById(R.id.startAddress);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            endTime = (TextView) itemView.findViewById(R.id.endTime);
            timeTxt = (TextView) itemView.findViewById(R.id.timeTxt);
            dayDiff = (TextView) itemView.findViewById(R.id.dayDiff);
        }
    }

    /**
     * Compares only the two-digit day-of-month of start and end; returns false when either fails
     * to parse.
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

    /**
     * Builds the weekday name followed by day, month and year joined by colons, in the default
     * locale and time zone, or an empty string when the text does not parse.
     */
    public String formatDate(String date) {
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


    /**
     * Keeps only the 24-hour "HH:mm" part of a full timestamp; unparseable input gives an empty
     * string.
     */
    public String extractTime(String startTime) {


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
     * Reduces a full timestamp to a yyyyMMdd day string, or an empty string on a parse failure.
     */
    public String headerTime(String date) {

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




}
