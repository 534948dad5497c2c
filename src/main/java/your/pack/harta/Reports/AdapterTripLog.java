/*
 * Shows a vehicle's trips as list rows grouped under sticky day headers, and lets the user narrow
 * them by address text. getView fills each row from one VehicleTracks, and formatDate, extractTime
 * and headerTime turn its "yyyy-MM-dd HH:mm:ss" strings into the shown times and the day headers.
 * An empty start or end address with a non-zero latitude starts a reverse-geocoding request
 * through ServerAPI, whose answer is shown in the row and written back to Realm. getFilter swaps
 * the shown list for a filtered copy and keeps the first full list in mOriginalValues, so each
 * search runs over all trips.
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

public class AdapterTripLog extends BaseAdapter implements StickyListHeadersAdapter, Filterable {

    private LayoutInflater inflater;
    /**
     * Snapshot of the full trip list, taken on the first filter run and not refreshed afterwards;
     * each later search matches against it rather than against the currently shown list.
     */
    ArrayList<VehicleTracks> mOriginalValues;
    /**
     * Rows currently shown; publishResults replaces this reference with the filter's result list.
     */
    List<VehicleTracks>data;
    Realm realm;
    Context context;

    public AdapterTripLog(List<VehicleTracks> data,Context context) {

        inflater = LayoutInflater.from(context);
        this.data=data;
        this.context=context;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header_trip_log, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.textView5);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Header text comes from the trip at this position; which positions actually show a header
        // is decided by the library from getHeaderId.
        holder.text.setText(formatDate(data.get(position).realmGet$startDateTime()));

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Day of the trip start as a yyyyMMdd number, so trips starting on the same calendar day
        // share one id and therefore one header; a start at 08:15 and one at 21:40 on the same day
        // give the same eight-digit value.
        return Integer.valueOf(headerTime(data.get(position).realmGet$startDateTime()));
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the list shows nothing instead of failing.
        if (data != null)
            return data.size();
        else
            return 0;

    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.trip_log_cell, parent, false);
            holder.startAddress = (TextView) convertView.findViewById(R.id.startAddress);

            holder.endAddress = (TextView) convertView.findViewById(R.id.endAddress);

            holder.startTime = (TextView) convertView.findViewById(R.id.startTime);

            holder.endTime = (TextView) convertView.findViewById(R.id.endTime);

            holder.timeTxt=(TextView)convertView.findViewById(R.id.timeTxt);

            holder.distanceTxt=(TextView)convertView.findViewById(R.id.distanceTxt);

            holder.dayDiff=(TextView)convertView.findViewById(R.id.dayDiff);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final VehicleTracks vehicleTracks=(VehicleTracks)getItem(position);

        // The trip is stored as a tag on both address views so the geocoding callbacks can check
        // whether this recycled view still shows the same trip when the answer arrives.
        holder.startAddress.setTag(vehicleTracks);
        holder.endAddress.setTag(vehicleTracks);

        holder.startAddress.setText(vehicleTracks.realmGet$startAddress());

        holder.endAddress.setText(vehicleTracks.realmGet$endAddress());

        // A reverse lookup is started only when the start latitude is set and non-zero and no
        // start address is stored yet.
        if (vehicleTracks.realmGet$startLatitude()!=null && vehicleTracks.realmGet$startLatitude()!=0){
            Log.w("address","on first");

            if (vehicleTracks.realmGet$startAddress().isEmpty()){
                Log.w("address","on second");
                ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$startLatitude(),vehicleTracks.realmGet$startLongitude()), new GeocoderAddressCallback() {
                    @Override
                    public void onSuccessResponse(String address) {

                        // Identity comparison: if the view has been reused for another trip in the
                        // meantime, the answer is not displayed there, but it is still saved
                        // below.
                        if (holder.startAddress.getTag() == vehicleTracks)
                            holder.startAddress.setText(address);

                        // A separate Realm instance is opened for the write and closed after
                        // commit; a transaction is begun only if that instance is not already in
                        // one.
                        Realm realmIt = Realm.getDefaultInstance();
                        if (!realmIt.isInTransaction())
                            realmIt.beginTransaction();

                        vehicleTracks.realmSet$startAddress(address);

                        // Once stored, startAddress is no longer empty, so later binds of this
                        // trip skip the lookup.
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


        // Same rule as for the start point, with the non-null, non-zero and empty-address checks
        // in one test.
        if (vehicleTracks.realmGet$endLatitude()!=null && vehicleTracks.realmGet$endLatitude()!=0 && vehicleTracks.realmGet$endAddress().isEmpty()){
            ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$endLatitude(),vehicleTracks.realmGet$endLongitude()), new GeocoderAddressCallback() {
                @Override
                public void onSuccessResponse(String address) {
                    // Same identity check as for the start address, against the tag on the end
                    // address view.
                    if (holder.endAddress.getTag() == vehicleTracks)
                        holder.endAddress.setText(address);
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

        holder.startTime.setText(extractTime(data.get(position).realmGet$startDateTime()));

        holder.endTime.setText(extractTime(data.get(position).realmGet$endDateTime()));

        holder.dayDiff.setText(context.getString(R.string.day_diff));

        // The different-day marker shows only when start and end have different day-of-month
        // values, e.g. a trip from 23:50 to 00:20.
        if (!showDayDiff(data.get(position).realmGet$startDateTime(), data.get(position).realmGet$endDateTime())) {
            holder.dayDiff.setVisibility(View.GONE);
        } else {
            holder.dayDiff.setVisibility(View.VISIBLE);
        }

        // Two decimals using the default locale, so the decimal separator can be a comma.
        holder.distanceTxt.setText( String.format("%.2f",data.get(position).realmGet$distanceKm())+" km");

        long hours;
        long minutes;

        // Example: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2 minutes, and 3725 /
        // 3600 = 1 hour, shown as "1h 02m"; 1500 seconds gives 0 hours and "25m".
        minutes=data.get(position).realmGet$durationSec() % 3600 / 60;

        hours=data.get(position).realmGet$durationSec() / 60 / 60;

        String dTxt;

        if (hours>0)
            dTxt=String.format("%dh %02dm",hours,minutes);
        else
            dTxt=minutes+"m";

        holder.timeTxt.setText(dTxt);

        return convertView;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and returns the weekday name, a comma, then day, month
     * and year joined by colons; returns an empty string when parsing fails.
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
     * Returns the hour and minute of the parsed timestamp as "HH:mm", or an empty string when the
     * text does not parse.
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
     * Returns the date part as "yyyyMMdd", which getHeaderId turns into a numeric day key; returns
     * an empty string when parsing fails.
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

    @Override
    public Filter getFilter() {

        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {


                // The filtered list becomes the shown list, while mOriginalValues keeps the full
                // one.
                data = (ArrayList<VehicleTracks>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override

            protected FilterResults performFiltering(CharSequence charSequence) {
                Log.w("filter->", charSequence.toString());

                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<VehicleTracks> filteredArrList = new ArrayList<VehicleTracks>();

                if (mOriginalValues == null) {
                    // Copy of the list shown at the first search, so later searches see every trip
                    // even after data has been narrowed.
                    mOriginalValues = new ArrayList<>(data); // saves the original data in mOriginalValues
                }

                // The query is prepared once per run, with the same lowercase, NFD and
                // mark-stripping steps applied to the addresses.
                String query = Normalizer.normalize(charSequence.toString().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                for (VehicleTracks row : mOriginalValues) {
                    // Addresses are lowercased and decomposed, and their combining marks are
                    // stripped, so accented letters match plain ones. The query is treated
                    // the same way.
                    String data_addr1 = Normalizer.normalize(row.realmGet$startAddress().toLowerCase(), Normalizer.Form.NFD);
                    String addr1 = data_addr1.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");


                    String data_addr2 = Normalizer.normalize(row.realmGet$endAddress().toLowerCase(), Normalizer.Form.NFD);
                    String addr2 = data_addr2.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                    // A row is kept when either prepared address contains the prepared query as a
                    // substring; an empty query keeps every row.
                    if (addr1.contains(query) ||addr2.contains(query)) {

                        // if `contains` == true then add it
                        // to our filtered list
                        filteredArrList.add(row);

                    }

                    results.count = filteredArrList.size();
                    results.values = filteredArrList;
                }
                return results;
            }
        };

    }

    /**
     * Returns true when the two parsed timestamps have different two-digit day-of-month values; a
     * parse failure of either string yields false.
     */
    public Boolean showDayDiff(String strDate1, String strDate2) {

        Boolean showDayDiff = false;
        Date date1 = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2=null;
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
     * Caches the header's text view so recycled header views skip the lookup.
     */
    class HeaderViewHolder {
        TextView text;
    }

    /**
     * Caches the row's text views, found once per inflated row and reused when the view is
     * recycled.
     */
    class ViewHolder {
        TextView startAddress;
        TextView endAddress;
        TextView startTime;
        TextView endTime;
        TextView timeTxt;
        TextView distanceTxt;
        TextView dayDiff;
    }
}
