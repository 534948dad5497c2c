package your.pack.harta.Proximity;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;

import your.pack.harta.R;

/**
 * Address tab of the proximity filter. The typed text is looked up with the Geocoder on Done, and
 * AdapterFilterProximityAddress stores a tapped match as the reference point.
 */
public class FilterProximityAddress extends Fragment {

    ListView listview;
    EditText searchTxt;
    ArrayList<SearchedAddress> addresses = new ArrayList<>();
    AdapterFilterProximityAddress adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_proximity_list, container, false);

        listview = view.findViewById(R.id.listview);
        searchTxt = view.findViewById(R.id.searchTxt);

        adapter = new AdapterFilterProximityAddress(addresses, getActivity());
        listview.setAdapter(adapter);

        searchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets Done also hide the keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    searchAddress(searchTxt.getText().toString());
                return false;
            }
        });

        return view;
    }

    /**
     * Lists up to five Geocoder matches. The Geocoder runs on the calling thread; an I/O failure
     * leaves the list empty.
     */
    public void searchAddress(String text) {
        addresses.clear();
        try {
            for (Address address : new Geocoder(getActivity()).getFromLocationName(text, 5)) {
                SearchedAddress searchedAddress = new SearchedAddress();
                searchedAddress.address = address.getAddressLine(0);
                searchedAddress.latitude = address.getLatitude();
                searchedAddress.longitude = address.getLongitude();
                addresses.add(searchedAddress);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }
}
