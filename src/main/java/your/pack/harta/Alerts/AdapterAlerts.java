/*
 * Feeds a sticky-header list with alerts grouped by calendar day, and narrows that list as the
 * user types a search. Each row shows the alert's type name, plate number, message and HH:mm time,
 * with alternating backgrounds. Each header shows the weekday and the date as dd.MM.yyyy. The
 * three date helpers all parse the same "yyyy-MM-dd HH:mm:ss" timestamp. The filter keeps a
 * snapshot of the full list in mOriginalValues and swaps data for the matching subset, so
 * getCount, getView and the header methods always read whichever list is current.
 */
package your.pack.harta.Alerts;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import your.pack.harta.Objects.Alert;
import your.pack.harta.R;

public class AdapterAlerts extends BaseAdapter implements StickyListHeadersAdapter, Filterable {
    private LayoutInflater inflater;
    /**
     * Rows currently shown; publishResults replaces it with the filtered list, and the fragment
     * may also assign it directly.
     */
    List<Alert> data;
    Context context;
    /**
     * Full list copied on the first filter run; every later query searches this copy, so a shorter
     * query widens the results again, and setting it to null makes the next run copy data afresh.
     */
    ArrayList<Alert> mOriginalValues;
    Realm realm;

    public AdapterAlerts(List<Alert> data, Context context){

        inflater = LayoutInflater.from(context);
        this.data = data;
        this.context=context;
        realm=Realm.getDefaultInstance();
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
        // Header text comes from the row at this position; the library asks for it by row, so any
        // row of a day yields the same text.
        holder.text.setText(formatDate(data.get(position).realmGet$timestamp()));
        return convertView;
    }
    @Override
    public long getHeaderId(int i) {
        // Turns the timestamp into its yyyyMMdd digits as a number, so all alerts of one calendar
        // day get an equal id and share a header, while alerts of different days get different
        // ids.
        return Integer.valueOf(headerTime(data.get(i).realmGet$timestamp()));
    }
    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public Object getItem(int i) {
        return data.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Alert alert= data.get(position);

        // A recycled view already carries its holder in its tag, so the findViewById lookups run
        // only when a row view is first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_alerts_cell, parent, false);
            holder.alertName=(TextView)convertView.findViewById(R.id.alertName);
            holder.alertDetails=(TextView)convertView.findViewById(R.id.alertDetails);
            holder.plateNr=(TextView)convertView.findViewById(R.id.plateNr);
            holder.timeTxt=(TextView)convertView.findViewById(R.id.timeTxt);
            holder.container=(LinearLayout)convertView.findViewById(R.id.container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a colour because reused views keep their old background; even
        // positions are gray and odd ones white, so positions 0, 1, 2 show gray, white, gray.
        if(position%2==0){
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.top_gray));
        }
        else holder.container.setBackgroundColor(Color.WHITE);
        holder.alertName.setText(alert.realmGet$alertTypeName());
        holder.plateNr.setText(alert.realmGet$plateNr());
        if(alert.realmGet$latitude()==null){
            holder.plateNr.setText(alert.realmGet$plateNr());
        }
        holder.alertDetails.setText(alert.realmGet$message());
        holder.timeTxt.setText(extractTime(alert.realmGet$timestamp()));
        return convertView;

    }

    class HeaderViewHolder {
        TextView text;
    }
    class ViewHolder {
        TextView alertName,alertDetails,plateNr,timeTxt;
        LinearLayout container;
    }

    /**
     * Builds "weekday, dd.MM.yyyy" from a "yyyy-MM-dd HH:mm:ss" timestamp, with the weekday name
     * in the device language; if parsing fails, the stack trace is printed and an empty string is
     * returned.
     */
    public String formatDate(String date){
        String formatedDate="";
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        try {
            date1= ft.parse(date);
            System.out.println(date1);
            String day= (String) DateFormat.format("dd",   date1);
            String month= (String) DateFormat.format("MM",   date1);
            String year= (String) DateFormat.format("yyyy",   date1);
            String weekDay = (String) DateFormat.format("EEEE", date1);
            formatedDate=weekDay+", "+day+"."+month+"."+year;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Keeps only the hour and minute of the timestamp, for example 14:05 for a 14:05:33 time; on a
     * parse failure it returns an empty string.
     */
    public String extractTime(String date){
        String formatedDate="";
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        try {
            date1= ft.parse(date);
            SimpleDateFormat sdfTime =new SimpleDateFormat("HH:mm");
            formatedDate=sdfTime.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    /**
     * Gives the eight-digit yyyyMMdd key that getHeaderId turns into a number; on a parse failure
     * it returns an empty string.
     */
    public String headerTime(String date){
        String formatedDate="";
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1;
        try {
            date1= ft.parse(date);
            SimpleDateFormat sdfTime =new SimpleDateFormat("yyyyMMdd");
            formatedDate=sdfTime.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the UI thread after performFiltering has run in the
                // background, so data is replaced and the list redrawn on the main thread.
                data = (ArrayList<Alert>) filterResults.values; // has the filtered values
                AdapterAlerts.this.notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                Log.w("filter->",charSequence.toString());
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<Alert> FilteredArrayNames = new ArrayList<Alert>();

                // Taken only once, so the copy reflects data as it was at the first search, not
                // the already-narrowed list.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<Alert>(data); // saves the original data in mOriginalValues
                }

                // NFD splits an accented letter into its base letter plus a combining mark, and
                // the replaceAll below removes the marks, so a typed "e" matches a stored "é". An
                // empty query is contained in every string and brings back the whole list.
                String query = Normalizer.normalize(charSequence.toString().toLowerCase(), Normalizer.Form.NFD);
                query = query.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                for (int i = 0; i < mOriginalValues.size(); i++) {
                    Alert data = mOriginalValues.get(i);
                    // lower-case and strip diacritics from message and type name
                    String alertO="";
                    String alertType="";
                    alertO=data.realmGet$message().toLowerCase();
                    alertO = Normalizer.normalize(alertO, Normalizer.Form.NFD);
                    alertO=alertO.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    alertType=data.realmGet$alertTypeName().toLowerCase();
                    alertType= Normalizer.normalize(alertType, Normalizer.Form.NFD);
                    alertType=alertType.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    // The stored texts and the query are both lower-cased and stripped of
                    // diacritics.
                    if (alertO.contains(query) || alertType.contains(query)) {

                        // if `contains` == true then add it
                        // to filtered array list
                        FilteredArrayNames.add(data);
                    }
                }
                results.count = FilteredArrayNames.size(); // new count value after filtered
                results.values = FilteredArrayNames;    // the filtered values
                return results;
            }
        };
    }
}
