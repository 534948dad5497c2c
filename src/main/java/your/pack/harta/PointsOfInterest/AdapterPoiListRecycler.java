/*
 * Binds POI records to list rows showing name, radius in metres, category name and address, and
 * hands a tapped POI to the selected-POI delegate held by the ServerAPI singleton. Its filter
 * matches a POI when the name contains the typed text case-insensitively or when the
 * accent-stripped address contains the accent-stripped text. The full list is snapshotted into
 * mOriginalValues on the first filter, and data is replaced by each result.
 */
package your.pack.harta.PointsOfInterest;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import your.pack.harta.Objects.Poi;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AdapterPoiListRecycler extends RecyclerView.Adapter<AdapterPoiListRecycler.MyViewHolder> implements Filterable {
    Context context;
    List<Poi> data;
    public ArrayList<Poi> mOriginalValues;
    public int count = 0;
    Realm realm;

    public AdapterPoiListRecycler(List<Poi> data, Context context){
        this.context = context;
        this.data = data;
    }
    @Override
    public AdapterPoiListRecycler.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_poi_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterPoiListRecycler.MyViewHolder holder, int position) {


        final Poi poi = data.get(position);

        holder.plateNrTxt.setText(poi.realmGet$poiName());
        holder.distanceTxt.setText(poi.realmGet$radius() + " m");
        // poiCategory and address must be non-null for every bound POI, since both are
        // dereferenced here and below.
        holder.typeTxt.setText(poi.realmGet$poiCategory().realmGet$categoryName());
        holder.addressTxt.setText(poi.realmGet$address());

        // The address set just above is overwritten with the loading text and put back only when
        // non-empty, so a POI whose address is "" shows the loading text.
        holder.addressTxt.setText(context.getResources().getString(R.string.loading));

        if(!poi.realmGet$address().isEmpty()){
            holder.addressTxt.setText(poi.realmGet$address());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click passes the POI captured at bind time; selectedPoiDelegate must be set
                // before any row is tapped.
                ServerAPI.getInstance().selectedPoiDelegate.showSelectedPoi(poi);
            }
        });

    }


    @Override
    public int getItemCount() {
        // data becomes null after filtering an empty list, because the result values are only
        // assigned inside the loop; that case shows no rows.
        if (data == null)return 0;
        else return data.size();
    }

    @Override
    public Filter getFilter() {

        Filter filter = new Filter() {

            @SuppressWarnings("unused")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                data = (ArrayList) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.w("filter->",constraint.toString());

                FilterResults oReturn = new FilterResults();
                ArrayList FilteredArrayNames = new ArrayList();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList(data); // saves the original data in mOriginalValues
                }

                    // The query is lowercased and stripped of combining marks once, before the
                    // loop, e.g. "Müller" becomes "muller".
                    String query = Normalizer.normalize(constraint.toString().toLowerCase(), Normalizer.Form.NFD);
                    query = query.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    for (Poi dataNames: mOriginalValues) {

                        // NFD plus stripping combining marks removes accents from the address, so
                        // "café" matches "cafe". The query is stripped the same way for the address
                        // match; the name is not stripped.
                        String address = Normalizer.normalize(dataNames.realmGet$address().toLowerCase(), Normalizer.Form.NFD);
                        address = address.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                        // With query "muller", an address "Müllerstr" matches but a name "Müller"
                        // alone does not.
                        if (dataNames.realmGet$poiName().toLowerCase().contains(constraint.toString().toLowerCase()) || address.contains(query)) {
                            FilteredArrayNames.add(dataNames);

                        }

                        count = oReturn.count;
                        // set the Filtered result to return
                        oReturn.count = FilteredArrayNames.size();
                        oReturn.values = FilteredArrayNames;
                    }

                return oReturn;
            }
        };

        return filter;
    }


    /**
     * Caches the four text views of one row; plateNrTxt holds the POI name.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView plateNrTxt,addressTxt,distanceTxt,typeTxt;
        MyViewHolder(View itemView) {
            super(itemView);
            addressTxt = (TextView)itemView.findViewById(R.id.addressTxt);
            plateNrTxt = (TextView)itemView.findViewById(R.id.poiName);
            distanceTxt = (TextView)itemView.findViewById(R.id.distanceTxt);
            typeTxt = (TextView)itemView.findViewById(R.id.typeTxt);

        }
    }


}
