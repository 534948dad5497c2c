package your.pack.harta;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's geocoder in a test (the host's part): the addresses of the sample data's places,
 * and the places whose address is typed.
 * Robolectric's ShadowGeocoder holds its answers per Geocoder, and the app makes a new one for
 * each look-up, so this shadow answers by the place instead.
 */
@Implements(Geocoder.class)
public class Places {
    static final Map<String, String> ADDRESSES = Map.of(
            "44.4268,26.1025", "Piata Unirii 1, Bucuresti",
            "44.4396,26.0963", "Calea Victoriei 120, Bucuresti",
            "44.4500,26.0800", "Bulevardul Ion Mihalache 40, Bucuresti",
            "44.4800,26.0500", "Soseaua Chitilei 200, Bucuresti",
            "44.9416,26.0237", "Strada Republicii 5, Ploiesti",
            "44.4350,25.9990", "Bulevardul Iuliu Maniu 600, Bucuresti",
            "44.4650,26.1050", "Calea Floreasca 169, Bucuresti",
            "46.7800,23.6000", "Strada Oasului 10, Cluj-Napoca");

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        String line = ADDRESSES.get(String.format(Locale.US, "%.4f,%.4f", latitude, longitude));
        if (line == null) {
            return Collections.emptyList();
        }
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        return Collections.singletonList(address);
    }

    /** The places whose address contains the text, by their address. */
    @Implementation
    protected List<Address> getFromLocationName(String text, int maxResults) {
        List<Address> found = new ArrayList<>();
        ADDRESSES.entrySet().stream().filter(place -> place.getValue().toLowerCase().contains(text.toLowerCase()))
                .sorted(Map.Entry.comparingByValue()).limit(maxResults).forEach(place -> {
                    Address address = new Address(Locale.getDefault());
                    address.setAddressLine(0, place.getValue());
                    address.setLatitude(Double.parseDouble(place.getKey().split(",")[0]));
                    address.setLongitude(Double.parseDouble(place.getKey().split(",")[1]));
                    found.add(address);
                });
        return found;
    }
}
