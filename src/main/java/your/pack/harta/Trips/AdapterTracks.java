/*
 * Binds a list of vehicle track records to rows showing start and end addresses, distance,
 * duration, maximum and average speed, and start and end times. When a track has a nonzero
 * coordinate but an empty address, getView asks ServerAPI to reverse-geocode it. The callback
 * updates the row only if it still shows the same track, then saves the address through Realm so
 * the item no longer reads as empty. Distance, duration and clock times are formatted on every
 * bind because rows are recycled.
 */
package your.pack.harta.Trips;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterTracks extends BaseAdapter {
    Context context;
    Realm realm = Realm.getDefaultInstance();
    /**
     * Raw list of VehicleTracks objects, cast on each bind; getCount reads its size.
     */
    ArrayList data;
    private LayoutInflater inflater;

    public AdapterTracks(Context context, ArrayList data) {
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

        final VehicleTracks vehicleTracks = (VehicleTracks)data.get(position);


        if (view == null) {
            holder = new ViewHolder();

            view = inflater.inflate(R.layout.adapter_tracks_cell, viewGroup, false);
            holder.container = view.findViewById(R.id.container);


            holder.startAddress = view.findViewById(R.id.startAddress);
            holder.endAddress = view.findViewById(R.id.endAddress);

            holder.distanceKm = view.findViewById(R.id.distanceTxt);
            holder.duration = view.findViewById(R.id.durationTxt);
            holder.maxSpeed = view.findViewById(R.id.maxSpeedTxt);
            holder.averageSpeed = view.findViewById(R.id.averageSpeed);

            holder.startTimeTxt = view.findViewById(R.id.startTime);
            holder.endTime = view.findViewById(R.id.endTime);
            view.setTag(holder);
        }else holder = (ViewHolder)view.getTag();

        holder.startAddress.setText(vehicleTracks.realmGet$startAddress());
        holder.endAddress.setText(vehicleTracks.realmGet$endAddress());
        // Tagging both address views with the bound track lets the geocoder callbacks tell whether
        // the row was reused for another track before the reply arrived.
        holder.startAddress.setTag(vehicleTracks);
        holder.endAddress.setTag(vehicleTracks);

        // The null check comes first because comparing the boxed latitude with 0.0 unboxes it. A
        // latitude of exactly 0.0 is treated as having no position, and a geocode is requested
        // only while the stored address is still empty.
        if (vehicleTracks.realmGet$startLatitude() != null && vehicleTracks.realmGet$startLatitude() != 0.0) {
            Log.w("address", "on first");
            if (vehicleTracks.realmGet$startAddress().isEmpty()) {
                Log.w("address", "on second");
                ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$startLatitude(), vehicleTracks.realmGet$startLongitude()), new GeocoderAddressCallback() {
                    @Override
                    public void onSuccessResponse(String results) {

                        // Compared by identity with the tag set during binding. If the row now
                        // shows another track, the text is left alone, but the address is still
                        // stored below.
                        if (holder.startAddress.getTag() == vehicleTracks) {
                            holder.startAddress.setText(results);
                        }

                        Realm r = Realm.getDefaultInstance();

                        // A transaction is opened only if this Realm instance is not already
                        // inside one. The result is then set on the track, written with
                        // copyToRealmOrUpdate, committed, and the instance is closed.
                        if (!r.isInTransaction()) {
                            r.beginTransaction();
                        }


                        vehicleTracks.realmSet$startAddress(results);
                        r.copyToRealmOrUpdate(vehicleTracks);

                        r.commitTransaction();
                        r.close();


                    }

                    @Override
                    public void onErrorResponse() {
                    }
                });
            }
        }

        // Same lookup for the end point, filling the end address view and field.
        if (vehicleTracks.realmGet$endLatitude() != null && vehicleTracks.realmGet$endLatitude() != 0.0) {
            if (vehicleTracks.realmGet$endAddress().isEmpty()) {
                ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(vehicleTracks.realmGet$endLatitude(), vehicleTracks.realmGet$endLongitude()), new GeocoderAddressCallback() {
                    @Override
                    public void onSuccessResponse(String results) {
                        if (holder.endAddress.getTag() == vehicleTracks) {
                            holder.endAddress.setText(results);
                        }

                        Realm r = Realm.getDefaultInstance();

                        if (!r.isInTransaction()) {
                            r.beginTransaction();
                        }


                        vehicleTracks.realmSet$endAddress(results);
                        r.copyToRealmOrUpdate(vehicleTracks);

                        r.commitTransaction();
                        r.close();
                    }

                    @Override
                    public void onErrorResponse() {

                    }
                });
            }
        }

        // Distance is shown with two decimals, so 12.345 becomes "12.35 km". String.format uses
        // the default locale, so the decimal separator may be a comma.
        holder.distanceKm.setText(String.format("%.2f", vehicleTracks.realmGet$distanceKm())+" km");


        // durationSec is in seconds. For 3725, minute = 3725 % 3600 / 60 = 2 and hour = 3725 /
        // 3600 = 1, shown as "1h 02m". For 1500, hour is 0 and the text is just "25m".
        long minute = vehicleTracks.realmGet$durationSec() % (60*60) / 60;
        long hour = vehicleTracks.realmGet$durationSec() / 60 / 60;

        String durationString = null;

        if (hour > 0)
            durationString = String.format("%dh %02dm", hour, minute);
        else durationString = minute + "m";
        holder.duration.setText(durationString);

        holder.maxSpeed.setText(vehicleTracks.realmGet$maxSpeed()+" km/h");
        holder.averageSpeed.setText(vehicleTracks.realmGet$averageSpeed()+" km/h");

        // Start and end stamps are stored as "yyyy-MM-dd HH:mm:ss" strings and only the HH:mm part
        // is shown. If a stamp fails to parse, the exception is printed and the time views not yet
        // set keep whatever the recycled row showed.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            String item = (String) DateFormat.format("HH:mm", format.parse(vehicleTracks.realmGet$startDateTime()));
            holder.startTimeTxt.setText(item);


            item = (String) DateFormat.format("HH:mm", format.parse(vehicleTracks.realmGet$endDateTime()));
            holder.endTime.setText(item);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return view;
    }



     /**
      * Caches the row's child views so recycled rows skip findViewById.
      */
     class ViewHolder {

         LinearLayout container;

        TextView startAddress;
        TextView endAddress;
        TextView distanceKm;
        TextView duration;
        TextView maxSpeed;
        TextView averageSpeed;

        TextView startTimeTxt;
        TextView endTime;


    }
}
