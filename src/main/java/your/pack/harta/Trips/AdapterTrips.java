/*
 * Binds daily vehicle summaries to alternating-colour rows with start and end addresses, distance,
 * duration, speeds and a day-and-month badge. Missing addresses for nonzero coordinates are
 * reverse-geocoded through ServerAPI; each reply is shown only if the row still holds the same
 * summary, and is then saved through Realm. getFilter narrows the list to summaries whose start or
 * end address contains the typed text, ignoring case and accents. It always matches against a
 * snapshot taken on the first filter run.
 */
package your.pack.harta.Trips;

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

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterTrips extends BaseAdapter implements Filterable {
    Context context;
    Realm realm = Realm.getDefaultInstance();
    /**
     * Current list of VehicleDaily items; replaced by publishResults whenever a filter runs.
     */
    ArrayList data;
    private LayoutInflater inflater;

    public AdapterTrips(Context context, ArrayList data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        final VehicleDaily vehicleDaily = (VehicleDaily)data.get(position);


        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.adapter_trips_cell_1, viewGroup, false);
            holder.container = view.findViewById(R.id.container);

            holder.startAddress = view.findViewById(R.id.startAddress);
            holder.endAddress = view.findViewById(R.id.endAddress);

            holder.distanceKm = view.findViewById(R.id.distanceTxt);
            holder.duration = view.findViewById(R.id.durationTxt);
            holder.maxSpeed = view.findViewById(R.id.maxSpeedTxt);
            holder.averageSpeed = view.findViewById(R.id.averageSpeed);

            holder.dateTxt = view.findViewById(R.id.dateTxt);
            view.setTag(holder);
        }else holder = (ViewHolder)view.getTag();

        // Even positions get the top_gray colour and odd ones white. Both branches set a colour
        // because recycled rows keep their last background.
        if (position % 2 == 0) {
            Log.w("type1", "type");

            holder.container.setBackgroundColor(context.getResources().getColor(R.color.top_gray));
        } else {
            Log.w("type2", "type");

            holder.container.setBackgroundColor(Color.WHITE);
        }

        holder.startAddress.setText(vehicleDaily.realmGet$startAddress());
        holder.endAddress.setText(vehicleDaily.realmGet$endAddress());
        // The bound summary is stored as a tag so the geocoder callbacks below can detect that the
        // row was reused for another item.
        holder.startAddress.setTag(vehicleDaily);
        holder.endAddress.setTag(vehicleDaily);

        // Null is checked before comparing with 0.0 to avoid unboxing null. A zero latitude counts
        // as no position, and the lookup happens only while the start address is empty.
        if (vehicleDaily.realmGet$startLatitude() != null && vehicleDaily.realmGet$startLatitude() != 0.0){
            if (vehicleDaily.realmGet$startAddress().isEmpty()) {
                ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleDaily.realmGet$startLatitude(), vehicleDaily.realmGet$startLongitude()), new GeocoderAddressCallback() {
                    @Override
                    public void onSuccessResponse(String results) {

                        // Identity check against the tag: a late reply for a recycled row does not
                        // overwrite the new item's text, yet the address is still saved to this
                        // summary.
                        if (holder.startAddress.getTag() == vehicleDaily) {
                            holder.startAddress.setText(results);
                        }

                        Realm r = Realm.getDefaultInstance();

                        // Begins a transaction only when none is open on this instance, stores the
                        // address, writes the object with copyToRealmOrUpdate, commits and closes.
                        // Once set, the address is no longer empty, so later binds of this summary
                        // skip the lookup.
                        if (!r.isInTransaction()) {
                            r.beginTransaction();
                        }


                        vehicleDaily.realmSet$startAddress(results);
                        r.copyToRealmOrUpdate(vehicleDaily);

                        r.commitTransaction();
                        r.close();


                    }

                    @Override
                    public void onErrorResponse() {
                    }
                });
            }
        }

        // Mirrors the start-point lookup for the end coordinates and end address.
        if (vehicleDaily.realmGet$endLatitude() != null && vehicleDaily.realmGet$endLatitude() != 0.0){
            if (vehicleDaily.realmGet$endAddress().isEmpty()) {
                ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleDaily.realmGet$endLatitude(), vehicleDaily.realmGet$endLongitude()), new GeocoderAddressCallback() {
                    @Override
                    public void onSuccessResponse(String results) {
                        if (holder.endAddress.getTag() == vehicleDaily) {
                            holder.endAddress.setText(results);
                        }

                        Realm r = Realm.getDefaultInstance();

                        if (!r.isInTransaction()) {
                            r.beginTransaction();
                        }


                        vehicleDaily.realmSet$endAddress(results);
                        r.copyToRealmOrUpdate(vehicleDaily);

                        r.commitTransaction();
                        r.close();
                    }

                    @Override
                    public void onErrorResponse() {

                    }
                });
            }
        }

        // Two decimals in the default locale, so 7.5 is shown as "7.50 km".
        holder.distanceKm.setText(String.format("%.2f", vehicleDaily.realmGet$distance())+" km");


        // Here duration is counted in minutes: 125 gives hour 2 and minute 5, shown as "2h 05m".
        // Unlike the tracks adapter, the hour is always printed, so 45 becomes "0h 45m".
        long minute = vehicleDaily.realmGet$duration() % (60);
        long hour = vehicleDaily.realmGet$duration() / 60;

        String durationString = String.format("%dh %02dm", hour, minute);

        holder.duration.setText(durationString);

        holder.maxSpeed.setText(vehicleDaily.realmGet$maxSpeed()+" km/h");
        holder.averageSpeed.setText(vehicleDaily.realmGet$averageSpeed()+" km/h");

        // The stored date string is parsed with the full timestamp pattern and shown as the
        // two-digit day above the abbreviated month name. A parse failure prints the error and
        // leaves the badge with the recycled row's text.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String day = null;
        String month = null;

        try {
            date = df.parse(vehicleDaily.realmGet$date());

            day = (String) DateFormat.format("dd", date);
            month = (String) DateFormat.format("MMM", date);

            holder.dateTxt.setText(day+"\n"+month);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Unfiltered snapshot, null until the first filter run; every later query is matched against
     * it rather than against data.
     */
    public ArrayList<VehicleDaily> mOriginalValues;

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,FilterResults results) {
                // Runs on the UI thread after filtering and replaces the shown list with the
                // matches.
                data = (ArrayList<VehicleDaily>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                Log.w("filter->" , constraint.toString());

                FilterResults results = new FilterResults();
                ArrayList<VehicleDaily> FilteredArrList = new ArrayList<VehicleDaily>();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<VehicleDaily>(data); // saves the original data in mOriginalValues
                }

                // The query is normalised once before the loop, so each item only pays for
                // normalising its own two addresses.
                String query = Normalizer.normalize(constraint.toString().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                for (VehicleDaily r : mOriginalValues) {
                    // Addresses are lowercased, decomposed to NFD and stripped of combining marks,
                    // so "Café" becomes "cafe" and typing "caf" or "café" finds it. The query is
                    // stripped the same way.
                    String startAdress = Normalizer.normalize(r.realmGet$startAddress().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    String endAdress = Normalizer.normalize(r.realmGet$endAddress().toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                    // A match in either address is enough. An empty query is contained in every
                    // string, so all summaries come back.
                    if (startAdress.contains(query) || endAdress.contains(query)) {
                        FilteredArrList.add(r);

                    }
                }
                results.count = FilteredArrList.size();
                results.values = FilteredArrList;


                return results;
            }
        };

    }



     /**
      * Caches the row's views, including the date badge, for recycled rows.
      */
     class ViewHolder {

         LinearLayout container;

        TextView startAddress;
        TextView endAddress;
        TextView distanceKm;
        TextView duration;
        TextView maxSpeed;
        TextView averageSpeed;

        TextView dateTxt;


    }
}
