/*
 * Builds the side menu rows, pairing each label from the supplied list with an icon chosen by row
 * position. The constructor fills two parallel icon lists, one for the highlighted row and one for
 * the others. getView picks from one of them by comparing the row index with selectedPos. Labels
 * and icons are matched only by index, so the label list must have the same order and length as
 * the icon lists.
 */
package your.pack.harta.Settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import your.pack.harta.R;

public class AdapterLeftMenu extends BaseAdapter {

    ArrayList<String> data;
    Context context;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row. The menu's owner can change it, and the new value shows only
     * once rows are redrawn through getView.
     */
    public Integer selectedPos = 0;
    ArrayList<Integer> unselectedimageIDs = new ArrayList<>();
    ArrayList<Integer> selectedimageIDs = new ArrayList<>();

    public AdapterLeftMenu(ArrayList<String> data, Context context) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        unselectedimageIDs.add(R.drawable.itrack_sidebar_live_tracking_inactive);
        unselectedimageIDs.add(R.drawable.itrack_sidebar_proximity_inactive);
        unselectedimageIDs.add(R.drawable.itrack_sidebar_tracks_inactive);
        unselectedimageIDs.add(R.drawable.itrack_sidebar_reports_inactive);
        unselectedimageIDs.add(R.drawable.itrack_sidebar_poi_inactive);
        unselectedimageIDs.add(R.drawable.itrack_sidebar_alerts_inactive);
        unselectedimageIDs.add(R.drawable.itrack_sidebar_settings_inactive);
        unselectedimageIDs.add(R.drawable.help_inactive);
        // The company entry is added only when both preferences are true, so each icon list holds
        // nine or ten entries. The label list must include or omit its company label under the
        // same condition.
        if (Prefs.getBoolean("isV3", false) && Prefs.getBoolean("hasManyContracts", false))
            unselectedimageIDs.add(R.drawable.company_inactive);
        // Logout uses one drawable in both lists, so its row looks the same whether highlighted or
        // not.
        unselectedimageIDs.add(R.drawable.logout);

        selectedimageIDs.add(R.drawable.itrack_sidebar_live_tracking_active);
        selectedimageIDs.add(R.drawable.itrack_sidebar_proximity_active);
        selectedimageIDs.add(R.drawable.itrack_sidebar_tracks_active);
        selectedimageIDs.add(R.drawable.itrack_sidebar_reports_active);
        selectedimageIDs.add(R.drawable.itrack_sidebar_poi_active);
        selectedimageIDs.add(R.drawable.itrack_sidebar_alerts_active);
        selectedimageIDs.add(R.drawable.itrack_sidebar_settings_active);
        selectedimageIDs.add(R.drawable.help_active);
        if (Prefs.getBoolean("isV3", false) && Prefs.getBoolean("hasManyContracts", false))
            selectedimageIDs.add(R.drawable.company_active);
        selectedimageIDs.add(R.drawable.logout);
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

        // A recycled row view is reused when the list passes one in, and a new row is inflated
        // only otherwise.
        if (view == null)
            view = inflater.inflate(R.layout.adapter_left_menu, parent, false);

        ImageView menuImg = view.findViewById(R.id.menuImg);
        TextView menuTxt = view.findViewById(R.id.menuTxt);

        // selectedPos is unboxed here, so the comparison is by value; with selectedPos 2, only row
        // 2 gets its active icon.
        if (position == selectedPos)
            menuImg.setImageResource(selectedimageIDs.get(position));
        else
            menuImg.setImageResource(unselectedimageIDs.get(position));
        menuTxt.setText(data.get(position));
        return view;
    }
}
