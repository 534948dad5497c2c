/*
 * Shows trips in a RecyclerView whose list mixes day header strings and VehicleTracks rows, each
 * with its own view type. onBindViewHolder fills headers through formatDate and fills trip rows
 * with addresses, times, a different-day marker, distance and duration. For a missing address it
 * starts a reverse-geocoding lookup through ServerAPI and saves the answer to Realm. A click on a
 * trip row passes that trip to the owning TripLogFragment through goToDetails. getFilter runs
 * keepAddressesWith over a snapshot of the first full list, so search results keep each matching
 * trip under its day header.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterTripLogNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Untyped list holding String headers and VehicleTracks rows in display order; header strings
     * are parsed by formatDate, so they need the "yyyy-MM-dd HH:mm:ss" form to show a date.
     */
    List data;
    Realm realm;
    Context context;
    /**
     * Full mixed list of headers and trips, copied on the first filter run and searched on every
     * later run.
     */
    ArrayList mOriginalValues;
    TripLogFragment parent;
    /**
     * Used to post geocoding answers onto the UI thread before touching views.
     */
    Activity activity;

    public AdapterTripLogNew(List<VehicleTracks> data,Context context,TripLogFragment parent, Activity activity) {

        this.data=data;
        this.context=context;
        realm = Realm.getDefaultInstance();
        this.parent=parent;
        this.activity=activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Strings are headers (type 0) and every other entry is a trip (type 2);
        // onCreateViewHolder and onBindViewHolder rely on these same two values.
        if(data.get(position) instanceof String) {
            return 0;
        }
        else
            return 2;
    }

    @Override
    public int getItemCount() {
        if (data != null)
            return data.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the header layout; any other type falls through to the trip cell.
        if (viewType==0){
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.header_trip_log,parent,false);
            return new HeaderView(v);
        }

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_log_cell,parent,false);
        return new ItemView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's type matches getItemViewType for this position, so the casts in each case
        // fit the entry at that position.
        switch(holder.getItemViewType()){

            case 0:
                HeaderView headerView=(HeaderView)holder;
                // The header entry itself is the timestamp string that is formatted into the day
                // title.
                headerView.text.setText(formatDate((String)data.get(position)));

                break;
            case 2:
                ItemView itemView=(ItemView)holder;

                final VehicleTracks vehicleTracks=(VehicleTracks)data.get(position);

                itemView.startAddress.setText(vehicleTracks.realmGet$startAddress());

                itemView.endAddress.setText(vehicleTracks.realmGet$endAddress());

                if (vehicleTracks.realmGet$startLatitude()!=null && vehicleTracks.realmGet$startLatitude()!=0){
                    Log.w("address","on first");

                    if (vehicleTracks.realmGet$startAddress().isEmpty()){
                        Log.w("address","on second");
                        ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$startLatitude(),vehicleTracks.realmGet$startLongitude()), new GeocoderAddressCallback() {
                            @Override
                            public void onSuccessResponse(String address) {

                                // The answer is applied on the UI thread, and only if the holder
                                // is still at the position it was bound for; after recycling or a
                                // list change the text is left alone, but the address is still
                                // saved below.
                                activity.runOnUiThread(()->{
                                    if (itemView.getAdapterPosition()==position)
                                        itemView.startAddress.setText(address);
                                });

                                // A separate Realm instance is opened for the write and closed
                                // after commit; a transaction is begun only if one is not already
                                // open on it.
                                Realm realmIt = Realm.getDefaultInstance();
                                if (!realmIt.isInTransaction())
                                    realmIt.beginTransaction();

                                vehicleTracks.realmSet$startAddress(address);

                                // Once stored, the address is no longer empty, so later binds skip
                                // the lookup.
                                realmIt.copyToRealmOrUpdate(vehicleTracks);

                                realmIt.commitTransaction();
                                realmIt.close();
                            }

                            @Override
                            public void onErrorResponse() {

                            }
                        });
                    }
                }


                // End point uses the same rule as the start: set, non-zero latitude and an empty
                // stored address.
                if (vehicleTracks.realmGet$endLatitude()!=null && vehicleTracks.realmGet$endLatitude()!=0 && vehicleTracks.realmGet$endAddress().isEmpty()){
                    ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$endLatitude(),vehicleTracks.realmGet$endLongitude()), new GeocoderAddressCallback() {
                        @Override
                        public void onSuccessResponse(String address) {

                            // Same position check as for the start address, applied to the end
                            // address view.
                            activity.runOnUiThread(()->{
                                if (itemView.getAdapterPosition()==position)
                                    itemView.endAddress.setText(address);
                            });
                            Realm realmIt = Realm.getDefaultInstance();
                            if (!realmIt.isInTransaction())
                                realmIt.beginTransaction();

                            vehicleTracks.realmSet$endAddress(address);

                            realmIt.copyToRealmOrUpdate(vehicleTracks);

                            realmIt.commitTransaction();
                            realmIt.close();
                        }

                        @Override
                        public void onErrorResponse() {

                        }
                    });
                }

                itemView.startTime.setText(extractTime(vehicleTracks.realmGet$startDateTime()));

                itemView.endTime.setText(extractTime(vehicleTracks.realmGet$endDateTime()));

                itemView.dayDiff.setText(context.getString(R.string.day_diff));

                // The marker shows only when start and end differ in day of month, e.g. a trip
                // from 23:50 to 00:20.
                if (!showDayDiff(vehicleTracks.realmGet$startDateTime(), vehicleTracks.realmGet$endDateTime())) {
                    itemView.dayDiff.setVisibility(View.GONE);
                } else {
                    itemView.dayDiff.setVisibility(View.VISIBLE);
                }

                // Two decimals using the default locale, so the separator can be a comma.
                itemView.distanceTxt.setText( String.format("%.2f",vehicleTracks.realmGet$distanceKm())+" km");

                long hours;
                long minutes;

                // Example: 3725 seconds gives 125 % 60-free remainder 125, 125 / 60 = 2 minutes
                // and 3725 / 3600 = 1 hour, shown as "1h 02m"; 1500 seconds gives "25m".
                minutes=vehicleTracks.realmGet$durationSec() % 3600 / 60;

                hours=vehicleTracks.realmGet$durationSec() / 60 / 60;

                String dTxt;

                if (hours>0)
                    dTxt=String.format("%dh %02dm",hours,minutes);
                else
                    dTxt=minutes+"m";

                itemView.timeTxt.setText(dTxt);

                // The listener is set again on every bind so a recycled row opens the trip it now
                // shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parent.goToDetails(vehicleTracks);
                    }
                });

                break;
        }
    }

    /**
     * Keeps the trips whose start or end address holds the text, under their day headers.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown list; mOriginalValues keeps every header and trip for
                // the next search.
                data = (List) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The first search copies the full list; later searches start from this copy, not
                // from the narrowed data.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList(data);
                }
                FilterResults results = new FilterResults();
                // Only values is filled; publishResults reads nothing else from the results.
                results.values = keepAddressesWith(mOriginalValues, constraint);
                return results;
            }
        };
    }

    /**
     * The trips or stops of a day list whose start or end address holds the text, accents and case
     * aside, each day header staying before the first of its rows that is kept.
     */
    static ArrayList keepAddressesWith(List rows, CharSequence constraint) {
        ArrayList filteredArrList = new ArrayList();
        // The query is lowercased, decomposed to NFD and stripped of combining marks once, so
        // accented and plain letters match either way.
        String query = Normalizer.normalize(constraint.toString().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        // Most recent header seen whose day has no kept trip yet; null once it has been emitted.
        String header = null;
        for (Object row : rows) {
            // Headers are held back rather than copied, so a day with no matching trip loses its
            // header.
            if (row instanceof String) {
                header = (String) row;
                continue;
            }
            VehicleTracks vehicleTracks = (VehicleTracks) row;
            // Both addresses get the same lowercase and mark-stripping treatment as the query
            // before the substring test.
            String addr1 = Normalizer.normalize(vehicleTracks.realmGet$startAddress().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            String addr2 = Normalizer.normalize(vehicleTracks.realmGet$endAddress().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            if (addr1.contains(query) || addr2.contains(query)) {
                // The pending header is added once, right before the first kept trip of its day,
                // then cleared so later matches of that day don't repeat it; [H1, t1 match, t2
                // match, H2, t3 no match] gives [H1, t1, t2]. An empty query keeps every trip with
                // its header.
                if (header != null) {
                    filteredArrList.add(header);
                    header = null;
                }
                filteredArrList.add(vehicleTracks);
            }
        }
        return filteredArrList;
    }

    /**
     * Holder for header rows, caching the single title view.
     */
    public class HeaderView extends RecyclerView.ViewHolder {

        TextView text;

        public HeaderView(View view) {
            super(view);
            text=view.findViewById(R.id.textView5);
        }
    }

    /**
     * Holder for trip rows; looks up each text view once when the cell is inflated.
     */
    public class ItemView extends RecyclerView.ViewHolder {

        TextView startAddress;
        TextView endAddress;
        TextView startTime;
        TextView endTime;
        TextView timeTxt;
        TextView distanceTxt;
        TextView dayDiff;

        public ItemView(View view) {
            super(view);

            startAddress = (TextView) view.findViewById(R.id.startAddress);

            endAddress = (TextView) view.findViewById(R.id.endAddress);

            startTime = (TextView) view.findViewById(R.id.startTime);

            endTime = (TextView) view.findViewById(R.id.endTime);

            timeTxt=(TextView)view.findViewById(R.id.timeTxt);

            distanceTxt=(TextView)view.findViewById(R.id.distanceTxt);

            dayDiff=(TextView)view.findViewById(R.id.dayDiff);
        }
    }

    /**
     * Returns true when the two parsed timestamps have different two-digit day-of-month values; a
     * parse failure of either string yields false.
     */
    public Boolean showDayDiff(String strDate1, String strDate2) {

        Boolean showDayDiff = false;
        Date date1 = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = null;
        String day1;
        String day2;
        try {
            date1 = formatter.parse(strDate1);
            date2 = formatter.parse(strDate2);

            day1 = (String) DateFormat.format("dd", date1);
            day2 = (String) DateFormat.format("dd", date2);

            if (!day1.equals(day2))
                showDayDiff = true;

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return showDayDiff;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and returns the weekday name, a comma, then day, month
     * and year joined by colons; returns an empty string on a parse failure.
     */
    public String formatDate(String strDate){

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        String formattedDate="";

        try {
            date = formatter.parse(strDate);
            String sd=(String) DateFormat.format("dd",   date);
            String sm=(String) DateFormat.format("MM",   date);
            String sy=(String) DateFormat.format("yyyy",   date);
            String st=(String) DateFormat.format("EEEE",   date);
            formattedDate=st +", "+ sd +":"+sm+":"+sy;
            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return  "";

    }

    /**
     * Returns the parsed timestamp's time as "HH:mm", or an empty string when parsing fails.
     */
    public String extractTime(String strDate){
        Date date=null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date=formatter.parse(strDate);

            SimpleDateFormat hourFormat=new SimpleDateFormat("HH:mm");

            String sHour=hourFormat.format(date);

            return sHour;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the date part as "yyyyMMdd", or an empty string when parsing fails.
     */
    public  String headerTime(String strDate){
        Date date=null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date=formatter.parse(strDate);

            SimpleDateFormat hourFormat=new SimpleDateFormat("yyyyMMdd");

            String sHour=hourFormat.format(date);

            return sHour;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
