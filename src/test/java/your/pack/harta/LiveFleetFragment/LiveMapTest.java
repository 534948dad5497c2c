/*
 * Checks the live map page and its follow feature. Each test signs in, waits for the three list
 * rows, turns the live pager to page 1 and gets the GoogleMap through LiveScreen, then reads its
 * markers. Vehicle markers carry their VehiclesPositions row as tag, and marker() finds them by
 * vehicle id. Clicks on the map's buttons, panel and dialogs are checked through the map's state,
 * dialogs the Robolectric shadows record, and intents the activity starts.
 */
package your.pack.harta.LiveFleetFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static your.pack.harta.LiveFleetFragment.LiveScreen.rows;
import static your.pack.harta.LiveFleetFragment.LiveScreen.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LiveMapTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void mapShowsMarkersByStateAndAMarkerOpensItsPanel() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3);
        // Page 1 of the live pager is the map; the list waits above ensure the vehicles are loaded
        // first.
        LiveScreen.live(main).mPager.setCurrentItem(1);
        GoogleMap map = LiveScreen.googleMap(main);
        View mapScreen = LiveScreen.map(main).getView();
        // Only two markers appear for three vehicles; the private vehicle gets none and is listed
        // by the private button instead.
        Backend.waitUntil(() -> map.getMarkers().size() == 2);
        Marker van = marker(map, 11);
        Marker truck = marker(map, 12);
        // The pin icon follows the vehicle's state: stopped for vehicle 11, moving for vehicle 12.
        assertEquals(R.drawable.itrack_map_pin_stopped_icon, van.getOptions().getIcon().getResourceId());
        assertEquals(R.drawable.itrack_map_pin_moving_icon, truck.getOptions().getIcon().getResourceId());
        // The moving truck's marker is rotated 90 degrees; positions are compared with a tolerance
        // of 1e-9.
        assertEquals(90, truck.getOptions().getRotation(), 0);
        assertEquals(44.4522, truck.getPosition().latitude, 1e-9);

        mapScreen.findViewById(R.id.privateBtn).performClick();
        AlertDialog privateVehicles = ShadowAlertDialog.getLatestAlertDialog();
        // The private vehicles dialog lists the plate with a leading space.
        assertEquals(" CJ-33-DEF", shadowOf(privateVehicles).getMessage().toString());
        privateVehicles.dismiss();

        // A marker click fills the info panel; the address is polled because it is looked up after
        // the click.
        map.clickMarker(truck);
        View panel = mapScreen.findViewById(R.id.infoLay);
        Backend.waitUntil(() -> text(panel, R.id.addressTxt).equals("Piata Victoriei, Bucuresti"));
        assertEquals("B-202-XYZ", text(panel, R.id.plateNrTxt));
        assertEquals("Driver: Maria Vasile", text(panel, R.id.driverNameTxt));
        assertEquals("Status : Moving", text(panel, R.id.stateTxt));
        panel.findViewById(R.id.shareBtn).performClick();
        // Share starts a chooser, so the real share intent is read from its EXTRA_INTENT extra;
        // its text carries the plate and a map link built from the marker's latitude and
        // longitude.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("B-202-XYZ`s location. http://maps.google.com/?q=44.4522,26.0857"));
        panel.findViewById(R.id.getDirectionsBtn).performClick();
        Intent directions = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Directions also goes through a chooser and wraps a geo URI built from the same
        // coordinates.
        assertTrue(directions.getData().toString().startsWith("geo:44.4522,26.0857?q="));
        panel.findViewById(R.id.detailsBtn).performClick();
        // Details starts an activity with the panel's vehicle id, 12.
        assertEquals(12, shadowOf(main).getNextStartedActivity().getIntExtra("vehicleId", 0));

        mapScreen.findViewById(R.id.fabPlates).performClick();
        // The plates button raises the marker count from two to three.
        assertEquals(3, map.getMarkers().size());
        mapScreen.findViewById(R.id.mapTypeBtn).performClick();
        // The map type button switches the map to terrain, and the next button turns traffic on.
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        mapScreen.findViewById(R.id.fab3).performClick();
        assertTrue(map.isTrafficEnabled());
        mapScreen.findViewById(R.id.fab2).performClick();
        // This button adds a marker titled Depot Cluj; exactly one such marker must appear.
        Backend.waitUntil(() -> map.getMarkers().stream().filter(m -> "Depot Cluj".equals(m.getTitle())).count() == 1);

        ((EditText) mapScreen.findViewById(R.id.searchedAddressTxt)).setText("popescu");
        // An address search that matches only vehicle 11 must leave one vehicle marker, and it
        // must be vehicle 11's; marker() returns null until it is there.
        Backend.waitUntil(() -> map.getMarkers().stream().filter(m -> m.getTag() instanceof VehiclesPositions).count() == 1 && marker(map, 11) != null);
    }

    @Test
    public void followAllAfterItsTipKeepsTheCameraOnTheFleetAsItMoves() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3);
        LiveScreen.live(main).mPager.setCurrentItem(1);
        GoogleMap map = LiveScreen.googleMap(main);
        Backend.waitUntil(() -> map.getMarkers().size() == 2);
        View follow = LiveScreen.map(main).getView().findViewById(R.id.followBtn);

        // The first tap on follow shows the tip dialog; ticking its checkbox and tapping done
        // stores hideFollowTip as true in Prefs.
        follow.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((CheckBox) tip.findViewById(R.id.checkBox)).setChecked(true);
        tip.findViewById(R.id.doneBtn).performClick();
        assertTrue(Prefs.getBoolean("hideFollowTip", false));

        // Once vehicle 11 moves while follow all is on, the camera centres on the midpoint of both
        // vehicles: (44.4183 + 44.4522) / 2 = 44.43525 latitude and (26.1230 + 26.0857) / 2 =
        // 26.10435 longitude.
        LiveScreen.post("{\"VehicleId\":11,\"Latitude\":44.4183,\"Longitude\":26.1230,\"CurrentStateId\":2,\"StateText\":\"38 km/h\"}");
        Backend.waitUntil(() -> marker(map, 11).getPosition().latitude == 44.4183);
        // Compared by string form, so the LatLng text must match exactly.
        assertEquals(new LatLng((44.4183 + 44.4522) / 2, (26.1230 + 26.0857) / 2).toString(), map.getCameraPosition().target.toString());

        // A second tap turns follow off, so after another move of vehicle 11 the camera target
        // must stay where it was.
        follow.performClick();
        CameraPosition camera = map.getCameraPosition();
        LiveScreen.post("{\"VehicleId\":11,\"Latitude\":44.4355,\"Longitude\":26.1000}");
        Backend.waitUntil(() -> marker(map, 11).getPosition().latitude == 44.4355);
        assertEquals(camera.target, map.getCameraPosition().target);
    }

    @Test
    public void followDialogListsTheMapsVehiclesAndFollowingThemAllTurnsFollowAllOn() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3);
        LiveScreen.live(main).mPager.setCurrentItem(1);
        GoogleMap map = LiveScreen.googleMap(main);
        Backend.waitUntil(() -> map.getMarkers().size() == 2);
        FragmentLiveMap liveMap = LiveScreen.map(main);

        // This button opens the follow dialog, listing each vehicle on the map with follow false.
        liveMap.getView().findViewById(R.id.fab1).performClick();
        StickyListHeadersListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(Arrays.asList("B-101-ABC false", "B-202-XYZ false"), followRows(list));
        // Tapping position 1 of the wrapped list follows B-202-XYZ and moves it to the top, but
        // follow all stays off while one vehicle is left unfollowed.
        list.getWrappedList().performItemClick(null, 1, 0);
        assertEquals(Arrays.asList("B-202-XYZ true", "B-101-ABC false"), followRows(list));
        assertFalse(liveMap.followBool);
        // Position 1 now holds B-101-ABC, so this tap follows the last one and turns follow all
        // on.
        list.getWrappedList().performItemClick(null, 1, 0);
        assertTrue(liveMap.followBool);

        // Clicking a marker turns follow all off and clears every follow in the dialog.
        map.clickMarker(marker(map, 12));
        assertFalse(liveMap.followBool);
        assertEquals(Arrays.asList("B-101-ABC false", "B-202-XYZ false"), followRows(list));
        // The panel's follow button follows only the clicked vehicle, 12, and moves it to the top
        // of the dialog.
        liveMap.getView().findViewById(R.id.followVehicleBtn).performClick();
        assertEquals(Arrays.asList("B-202-XYZ true", "B-101-ABC false"), followRows(list));
    }

    /** The follow dialog's rows: "plate follow". */
    private static List<String> followRows(StickyListHeadersListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh by the sticky-header adapter, with the inner wrapped list as
            // parent.
            View row = list.getAdapter().getView(i, null, list.getWrappedList());
            rows.add(text(row, R.id.plateNr) + " " + text(row, R.id.currentStateTxt));
        }
        return rows;
    }

    /**
     * Markers whose tag is not a VehiclesPositions row, such as the depot marker, are skipped;
     * null is returned when no marker has the id.
     */
    static Marker marker(GoogleMap map, int vehicleId) {
        return map.getMarkers().stream().filter(m -> m.getTag() instanceof VehiclesPositions
                && ((VehiclesPositions) m.getTag()).realmGet$vehicleId() == vehicleId).findFirst().orElse(null);
    }
}
