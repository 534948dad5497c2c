/*
 * Lists vehicles found near a reference point: each row shows the plate looked up in Realm by
 * vehicle id, the stored or reverse-geocoded address, the distance and an icon for the vehicle
 * state. Reverse geocoding answers later, so the address view is tagged with its row's object and
 * the callback writes only while that tag still matches, which keeps replies from landing on a
 * recycled row.
 */
package your.pack.harta.Proximity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.ArrayList;

import your.pack.harta.Interfaces.AddressCallback;
import your.pack.harta.Objects.ProximityObj;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterInProximity extends BaseAdapter {
    Context context;
    ArrayList<ProximityObj> data;
    private LayoutInflater lf;
    Realm realm;


    public AdapterInProximity(Context context, ArrayList<ProximityObj> data) {
        this.context = context;
        this.data = data;
        lf = LayoutInflater.from(context);

        realm = Realm.getDefaultInstance();
    }


    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = lf.inflate(R.layout.adapter_in_proximity, parent, false);

        // Rows are reused without a holder; each call looks the child views up again.
        final ProximityObj proximity = data.get(position);

        final TextView address;
        final TextView plateNrView = view.findViewById(R.id.plateNr);
        address = view.findViewById(R.id.addressTxt);
        final ImageView stateImg = view.findViewById(R.id.stateImg);
        final TextView distance = view.findViewById(R.id.distance);

        final String currentAddress = proximity.realmGet$address();
        address.setText(currentAddress);
        // When the view is recycled for another row the tag changes, so a late geocode reply for
        // this row is dropped.
        address.setTag(proximity);

        // No stored address: resolve it from the coordinates
        if (proximity.realmGet$address().isEmpty()) {
            LatLng latLng = new LatLng(proximity.realmGet$latitude(), proximity.realmGet$longitude());
            ServerAPI.getInstance().getReverseGeocodeMethod(latLng, new AddressCallback() {
                @Override
                public void onSuccessResponse(String gmsAddress) {
                    // Reference comparison: the reply applies only if the view still shows the
                    // same object.
                    if (address.getTag() == proximity)
                        address.setText(gmsAddress);
                }

                @Override
                public void onErrorResponse() {
                }
            });

        }

        // A vehicle missing from Realm leaves a single space as plate.
        Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", proximity.realmGet$vehicleId()).findFirst();
        if (vehicle != null) {
            plateNrView.setText(vehicle.realmGet$vehiclePlate());
        } else {
            plateNrView.setText(" ");
        }
        // The text is cut, not rounded, and digits before the point count: 12.34567 becomes "12.34
        // km", while 2.345 stays as is.
        String str = String.valueOf(proximity.realmGet$distanceToRef());
        if (str.length() > 5)
            distance.setText(str.substring(0, 5) + " km");
        else
            distance.setText(str + " km");


        // State ids: 1 stopped, 2 and 6 moving, 3 offline, 4 disabled, 5 idle; any other id keeps
        // the image a recycled view already had.
        if (proximity.realmGet$currentStateId() == 1) {
            stateImg.setImageResource(R.drawable.itrack_vehicles_state_stopped);
        } else if (proximity.realmGet$currentStateId() == 2 || proximity.realmGet$currentStateId() == 6) {
            stateImg.setImageResource(R.drawable.itrack_vehicles_state_moving);
        } else if (proximity.realmGet$currentStateId() == 4) {
            stateImg.setImageResource(R.drawable.itrack_vehicles_state_disabled);
        } else if (proximity.realmGet$currentStateId() == 5) {
            stateImg.setImageResource(R.drawable.itrack_vehicles_state_idle);
        } else if (proximity.realmGet$currentStateId() == 3) {
            stateImg.setImageResource(R.drawable.itrack_vehicles_state_offline);
        }


        return view;
    }


}
