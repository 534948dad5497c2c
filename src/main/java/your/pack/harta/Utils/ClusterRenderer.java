/*
 * Draws clustered MarkerItem points on a GoogleMap, giving each single item its own icon when it
 * has one.
 */
package your.pack.harta.Utils;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class ClusterRenderer extends DefaultClusterRenderer<MarkerItem> {

    public ClusterRenderer(Context context, GoogleMap map,
                           ClusterManager<MarkerItem> clusterManager)
    {
        super(context, map, clusterManager);

        // Because the renderer registers itself here, constructing it is enough to install it on
        // the cluster manager.
        clusterManager.setRenderer(this);

    }

    @Override
    protected void onBeforeClusterItemRendered(MarkerItem item, MarkerOptions markerOptions)
    {

        // Items without an icon keep whatever icon markerOptions already has.
        if (item.getIcon()!=null) {
            markerOptions.icon(item.getIcon());
        }

        markerOptions.visible(true);

    }
}
