package your.pack.harta.Utils;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A clustered map point with its own icon; ClusterRenderer keeps the default marker when the icon
 * is null. It carries no title or snippet.
 */
public class MarkerItem implements ClusterItem {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public MarkerItem(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
