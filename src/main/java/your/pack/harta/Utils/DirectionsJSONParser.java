/*
 * Turns a directions response into lists of point maps. parse walks routes, then legs, then steps,
 * and decodes each step's encoded polyline with decodePoly. It stores every point as a map with
 * lat and lng as text.
 */
package your.pack.harta.Utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsJSONParser {
    public DirectionsJSONParser() {
    }


    /**
     * A JSON or other exception stops the walk and returns the routes gathered so far, so a
     * malformed response yields a partial or empty list instead of an error.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList();
        try {
            JSONArray routesArray = jObject.getJSONArray("routes");
            for (int i = 0; i < routesArray.length(); ++i) {
                JSONArray legs = ((JSONObject) routesArray.get(i)).getJSONArray("legs");
                // path is shared by all legs of one route and is added to routes once per leg,
                // after that leg's points.
                List path = new ArrayList();
                for (int j = 0; j < legs.length(); ++j) {
                    JSONArray steps = ((JSONObject) legs.get(j)).getJSONArray("steps");
                    for (int k = 0; k < steps.length(); ++k) {
                        String points = (String) ((JSONObject) ((JSONObject) steps.get(k)).get("polyline")).get("points");

                        List latlngs = decodePoly(points);
                        for (int l = 0; l < latlngs.size(); ++l) {
                            HashMap hm = new HashMap();
                            hm.put("lat", Double.toString(((LatLng) latlngs.get(l)).latitude));
                            hm.put("lng", Double.toString(((LatLng) latlngs.get(l)).longitude));
                            path.add(hm);
                        }
                    }
                    routes.add(path);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ignored) {
        }

        return routes;
    }

    /**
     * Reads the encoded polyline format. Each character minus 63 gives a 6-bit group whose low 5
     * bits are payload, least significant first, and whose 32 bit means another group follows. A
     * set low bit in the joined value marks a negative delta, recovered by ~(value >> 1). Deltas
     * are summed and divided by 100000. For example, 'A' gives b=2 and delta 1, and '@' gives b=1
     * and delta ~0 = -1.
     */
    private List<LatLng> decodePoly(String encoded) {
        ArrayList poly = new ArrayList();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;
        // Each pass reads one latitude delta and then one longitude delta. A string cut off inside
        // a value makes charAt throw, which parse catches.
        while (index < len) {
            int latlng;
            int shift = 0;
            latlng = 0;
            int b;
            do {
                b = encoded.charAt(index++) - 63;
                latlng |= (b & 31) << shift;
                shift += 5;
            } while (b >= 32);

            int dlat = (latlng & 1) != 0 ? ~(latlng >> 1) : latlng >> 1;
            lat += dlat;
            shift = 0;
            latlng = 0;
            do {
                b = encoded.charAt(index++) - 63;
                latlng |= (b & 31) << shift;
                shift += 5;
            } while (b >= 32);
            int dlng = (latlng & 1) != 0 ? ~(latlng >> 1) : latlng >> 1;
            lng += dlng;
            LatLng p = new LatLng(((double) lat / 100000.0D), ((double) lng / 100000.0D));
            poly.add(p);
        }
        return poly;
    }


}
