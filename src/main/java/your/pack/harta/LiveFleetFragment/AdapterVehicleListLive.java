/*
 * Shows live vehicle positions as swipeable RecyclerView rows. Each row shows the plate, the
 * address or a placeholder, the state text with a tinted status icon, today's distance and a
 * favourite marker. Taps on the row and on the swipe-menu buttons either open
 * VehicleDetailsActivity or pass the row's VehiclesPositions to delegates held by the ServerAPI
 * singleton. One Realm instance, opened in the constructor, reopened on attach and closed on
 * detach, serves the asynchronous favourite toggle. The filter searches a snapshot by plate,
 * address or driver name, or keeps only favourites, and swaps the result into data; getItemCount
 * also keeps the parent fragment's count label current.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

import io.realm.Realm;

import java.text.Normalizer;
import java.util.ArrayList;

import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterVehicleListLive extends RecyclerView.Adapter<AdapterVehicleListLive.MyViewHolder> implements Filterable {

    Context context;
    /**
     * The list the rows are bound from; sortMethod and the filter's publishResults replace this
     * reference rather than editing the list.
     */
    public ArrayList<VehiclesPositions> data;
    private LayoutInflater layoutInflater;
    /**
     * Size of the most recent filter result, written at the end of performFiltering.
     */
    public int count = 0;
    ArrayList<VehiclesPositions> mOriginalValues;
    /**
     * Used only by the favourite toggle; it is null between a detach and the next attach.
     */
    Realm realm;
    /**
     * getItemCount reads vehiclesNumber from this fragment and writes into its vehiclesNrTxt.
     */
    FragmentVehicleList parent;

    public AdapterVehicleListLive(Context context, ArrayList<VehiclesPositions> data, FragmentVehicleList fragmentVehicleList) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
        this.realm = Realm.getDefaultInstance();
        this.parent = fragmentVehicleList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_swipe_layout, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {

        final VehiclesPositions vehiclesPositions = data.get(i);

        // A recycled row may still have its menu swiped open from another vehicle, so it is closed
        // at once (duration 0); if the row has no swipe layout, binding stops here.
        try{
            if (holder.swipeHorizontalMenuLayout == null) return;
            holder.swipeHorizontalMenuLayout.smoothCloseMenu(0);
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.plateNrTxt.setText(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());

        // The loading text stays only when the address is empty and the vehicle is not private; an
        // empty address on a private vehicle shows the private-activity text instead.
        holder.addressTxt.setText(context.getResources().getString(R.string.loading));

        if(vehiclesPositions.realmGet$address().isEmpty()) {
            if(vehiclesPositions.realmGet$isPrivate()) {
                holder.addressTxt.setText(context.getString(R.string.private_activity));
            }
        } else{
            holder.addressTxt.setText(vehiclesPositions.realmGet$address());
        }

        // Each listener captures this row's vehiclesPositions; rebinding replaces it, so a
        // recycled row never acts on the vehicle it showed before.
        holder.showOnMapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerAPI.getInstance().showOnMap.showOnMap(vehiclesPositions.realmGet$vehicleId());
            }
        });

        // INVISIBLE rather than GONE keeps the button's space, so the other menu buttons do not
        // shift for private vehicles.
        if(vehiclesPositions.realmGet$isPrivate()){
            holder.showOnMapBtn.setVisibility(View.INVISIBLE);
        } else {
            holder.showOnMapBtn.setVisibility(View.VISIBLE);
        }

        holder.distanceTxt.setVisibility(View.VISIBLE);


        // Clears the tint left by the previous binding, because the final else branch sets none;
        // an unlisted state id shows its text with an untinted icon.
        holder.carStatusImg.setColorFilter(0);
        // State ids map to tints: 1 uses stationary, 3 uses no_gps, 4 uses black, 5 uses idle, and
        // 2 or 6 use moving.
        if(vehiclesPositions.realmGet$currentStateId() == 1){
            holder.speedTxt.setText(vehiclesPositions.realmGet$stateText());
            holder.carStatusImg.setColorFilter(context.getResources().getColor(R.color.stationary));
        } else if(vehiclesPositions.realmGet$currentStateId() == 4){
            holder.speedTxt.setText(vehiclesPositions.realmGet$stateText());
            holder.carStatusImg.setColorFilter(Color.BLACK);
        } else if(vehiclesPositions.realmGet$currentStateId() == 3){
            holder.speedTxt.setText(vehiclesPositions.realmGet$stateText());
            holder.carStatusImg.setColorFilter(context.getResources().getColor(R.color.no_gps));
        } else if(vehiclesPositions.realmGet$currentStateId() == 5){
            holder.speedTxt.setText(vehiclesPositions.realmGet$stateText());
            holder.carStatusImg.setColorFilter(context.getResources().getColor(R.color.idle));
        } else if(vehiclesPositions.realmGet$currentStateId() == 2 || vehiclesPositions.realmGet$currentStateId() == 6){
            holder.speedTxt.setText(vehiclesPositions.realmGet$stateText());
            holder.carStatusImg.setColorFilter(context.getResources().getColor(R.color.moving));
        } else {
            holder.speedTxt.setText(vehiclesPositions.realmGet$stateText());
        }

        // Appends the unit to the value as stored, for example 12.5 becomes "12.5 km".
        holder.distanceTxt.setText(vehiclesPositions.realmGet$distanceToday() + " km");

        // Both the small favourite marker and the menu button image follow the same flag, so they
        // always change together.
        if(vehiclesPositions.realmGet$vehicle().realmGet$favorite()) {
            holder.favIcon.setVisibility(View.VISIBLE);
            holder.addToFavBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
        } else {
            holder.addToFavBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
            holder.favIcon.setVisibility(View.GONE);
        }

        holder.addToFavBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is worked out when the button is tapped, not when the row was
                // bound, so it inverts the flag as it stands at that moment.
                final Boolean finalFav = vehiclesPositions.realmGet$vehicle().realmGet$favorite() ? false : true;
                // The flag is flipped inside a transaction that runs on a background thread and is
                // written back with copyToRealmOrUpdate; the menu closes and the list redraws only
                // on success, so the icons change only after the write.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        vehiclesPositions.realmGet$vehicle().realmSet$favorite(finalFav);
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.w("onSuccess", "Realm");
                        holder.swipeHorizontalMenuLayout.smoothCloseMenu(500);
                        notifyDataSetChanged();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed write is only logged; nothing is redrawn, so the row keeps its
                        // old favourite icon.
                        Log.e("onError", "Realm", error);
                    }
                });
            }
        });

        holder.carImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car image, the whole row and the details button all start the same activity
                // with the vehicle id and the live-tracking screen name as extras.
                Intent startVehicleDetailsActivity = new Intent(context.getApplicationContext(), VehicleDetailsActivity.class);
                startVehicleDetailsActivity.putExtra("vehicleId", vehiclesPositions.realmGet$vehicle().realmGet$vehicleID());
                startVehicleDetailsActivity.putExtra("fragmentName", context.getString(R.string.live_tracking));
                context.startActivity(startVehicleDetailsActivity);
            }
        });

        holder.itemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startVehicleDetailsActivity = new Intent(context.getApplicationContext(), VehicleDetailsActivity.class);
                startVehicleDetailsActivity.putExtra("vehicleId", vehiclesPositions.realmGet$vehicle().realmGet$vehicleID());
                startVehicleDetailsActivity.putExtra("fragmentName", context.getString(R.string.live_tracking));
                context.startActivity(startVehicleDetailsActivity);
            }
        });

        holder.reportsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button fixes the code: reports 1, alerts 2, trips 3, proximity 4; the
                // delegate receives the whole row object along with it.
                ServerAPI.getInstance().vehicleListRightMenuDelegate.rightMenuItem(1, vehiclesPositions);
            }
        });

        holder.alertsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerAPI.getInstance().vehicleListRightMenuDelegate.rightMenuItem(2, vehiclesPositions);
            }
        });

        holder.tripsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerAPI.getInstance().vehicleListRightMenuDelegate.rightMenuItem(3, vehiclesPositions);
            }
        });

        holder.proximityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServerAPI.getInstance().vehicleListRightMenuDelegate.rightMenuItem(4, vehiclesPositions);
            }
        });

        holder.detailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startVehicleDetailsActivity = new Intent(context.getApplicationContext(), VehicleDetailsActivity.class);
                startVehicleDetailsActivity.putExtra("vehicleId", vehiclesPositions.realmGet$vehicle().realmGet$vehicleID());
                startVehicleDetailsActivity.putExtra("fragmentName", context.getString(R.string.live_tracking));
                context.startActivity(startVehicleDetailsActivity);
            }
        });

    }

    @Override
    public int getItemCount() {
        // As a side effect, every call rewrites the parent's label as shown/total, for example 3
        // rows out of 10 gives "3/10 " plus the vehicles text, so the label follows each filter or
        // sort.
        if(data == null) {
            parent.vehiclesNrTxt.setText("0"+"/"+ parent.vehiclesNumber + " " + context.getString(R.string.vehicles));
            return 0;
        }
        parent.vehiclesNrTxt.setText(data.size()+"/"+ parent.vehiclesNumber + " " + context.getString(R.string.vehicles));
        return data.size();
    }

    /**
     * Shows the caller's list as given, without copying, and redraws every row.
     */
    public void sortMethod(ArrayList<VehiclesPositions> datasource) {
        this.data = datasource;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reopens the Realm that onDetachedFromRecyclerView closed and cleared, so a re-attached
        // adapter can still write favourites.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Matches the open in the constructor or in onAttachedToRecyclerView; setting the field to
        // null lets the next attach know it must reopen.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does no findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView carImg, favIcon, addToFavBtn, reportsBtn, alertsBtn, tripsBtn, proximityBtn, showOnMapBtn, detailsBtn, carStatusImg;
        TextView plateNrTxt, speedTxt, distanceTxt, addressTxt, leftTxt;
        LinearLayout itemLay;
        SwipeHorizontalMenuLayout swipeHorizontalMenuLayout;

        public MyViewHolder(View view) {
            super(view);
            carImg = (ImageView) view.findViewById(R.id.carImg);
            plateNrTxt = (TextView) view.findViewById(R.id.plateNrTxt);
            speedTxt = (TextView) view.findViewById(R.id.speedTxt);
            distanceTxt = (TextView) view.findViewById(R.id.distanceTxt);
            addressTxt = (TextView) view.findViewById(R.id.addressTxt);
            itemLay = (LinearLayout) view.findViewById(R.id.itemLay);
            favIcon = (ImageView) view.findViewById(R.id.favIcon);
            addToFavBtn = (ImageView) view.findViewById(R.id.addToFavBtn);
            reportsBtn = (ImageView) view.findViewById(R.id.reportsBtn);
            alertsBtn = (ImageView) view.findViewById(R.id.alertsBtn);
            tripsBtn = (ImageView) view.findViewById(R.id.tripsBtn);
            proximityBtn = (ImageView) view.findViewById(R.id.proxBtn);
            showOnMapBtn = (ImageView) view.findViewById(R.id.showOnMapBtn);
            detailsBtn = (ImageView) view.findViewById(R.id.detailsBtn);
            swipeHorizontalMenuLayout = (SwipeHorizontalMenuLayout)view.findViewById(R.id.sml);
            carStatusImg = (ImageView) view.findViewById(R.id.carStatusImg);
        }
    }

    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {

                // When data is null, the results are dropped and the list is left as it is.
                if (data != null) {

                    data = (ArrayList<VehiclesPositions>) results.values;
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.w("filter->", constraint.toString());
                FilterResults results = new FilterResults();
                // Use a temporary list to hold the filtered list
                ArrayList<VehiclesPositions> vehicleList = new ArrayList<>();
                // The snapshot is taken on the first filter call after the fragment last loaded
                // the list (each load clears it). Lists passed in through sortMethod alone do not
                // change what is searched.
                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<>(data);
                }

                // Only the address is compared with accents stripped; the plate and the driver
                // name are compared in plain lowercase against the raw constraint.
                final String query = Normalizer
                        .normalize(constraint.toString().toLowerCase(), Normalizer.Form.NFD)
                        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                for (VehiclesPositions positions : mOriginalValues) {
                    Log.w("address->", positions.realmGet$vehicle().realmGet$vehiclePlate() + " / " + positions.realmGet$address());
                    // The exact word "favourite" switches to favourites-only mode and no text is
                    // matched, so typing it never finds a plate or address that contains it.
                    if (constraint.toString().equals("favourite")) {
                        if (positions.realmGet$vehicle().realmGet$favorite()) {
                            vehicleList.add(positions);
                        }
                    } else {
                        // The address and the constraint are lowercased and stripped of combining
                        // accents. For example, "Brașov" becomes "brasov", which "braș" matches.
                        final String text = Normalizer
                                .normalize(positions.realmGet$address().toLowerCase(), Normalizer.Form.NFD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                        // performFiltering runs on a worker thread and Realm instances are
                        // confined to their thread, so a fresh instance is opened for each row and
                        // closed after the driver lookup.
                        Realm realm = Realm.getDefaultInstance();
                        Driver driverOb = (Driver) realm.where(Driver.class).equalTo("driverId",positions.realmGet$driverId()).findFirst();
                        if(driverOb != null){
                            // Matches on "first last" in lowercase, for example "ion pop" matches
                            // a driver named Ion Popescu; a row with no stored driver is matched
                            // on plate and address only.
                            final String name = driverOb.realmGet$firstName() + " " + driverOb.realmGet$lastName();
                            if(positions.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase().contains(constraint.toString().toLowerCase()) || text.contains(query) || name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                                vehicleList.add(positions);
                            }
                        } else{
                            if(positions.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase().contains(constraint.toString().toLowerCase()) || text.contains(query)) {
                                vehicleList.add(positions);
                            }
                        }
                        realm.close();
                    }
                }
                count = vehicleList.size();
                results.count = vehicleList.size();
                results.values = vehicleList;
                return results;
            }
        };
    }


}
