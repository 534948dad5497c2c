/*
 * Lists the stops, meaning zero-distance tracks, for the vehicle in the Reports filter, grouped
 * under one header per day, with a stop count and total duration. getData reads that vehicle's
 * VehicleTracks sorted by start time and keeps those that start inside the filter period. It
 * builds a mixed list in which a String is a day header and a VehicleTracks is a row, then gives
 * that list to AdapterStopsNew. The filter button and both date labels open FilterReports, the
 * date labels on its "period" page, and the search box forwards its text to the adapter's filter.
 * Filter dates use the "yyyyMMddHHmmss" form and track times use "yyyy-MM-dd HH:mm:ss", which is
 * why the helpers convert between them.
 */
package your.pack.harta.Reports;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;

public class StopsFragment extends Fragment {
    TextView tracksNrTxt;
    TextView durationTxt;
    TextView emptyText;
    RecyclerView stickyList;
    ImageView filterBtn;
    TextView startDateTxt;
    TextView endDateText;
    LinearLayout detailsLay;
    EditText searchTxt;
    Realm realm;
    AdapterStopsNew adapterStops;
    Filter filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stops_fragment, container, false);
            // This realm must stay open for as long as filter is used, because filter is a managed
            // object of it.
            realm = Realm.getDefaultInstance();
            filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();


            detailsLay = (LinearLayout)view.findViewById(R.id.detailsLay);
            tracksNrTxt = (TextView)view.findViewById(R.id.tracksNrTxt);
            durationTxt = (TextView)view.findViewById(R.id.totalTimeTxt);
            emptyText = (TextView)view.findViewById(R.id.emptyTxt);
            filterBtn = (ImageView)view.findViewById(R.id.filter);
            startDateTxt = (TextView)view.findViewById(R.id.startDate);
            endDateText = (TextView)view.findViewById(R.id.endDate);
            searchTxt = (EditText)view.findViewById(R.id.searchTxt);
            stickyList = (RecyclerView) view.findViewById(R.id.list);
            emptyText.setVisibility(View.GONE);

            filterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    realm.beginTransaction();
                    // Clears needUpdate before opening the filter screen, the opposite of what
                    // ReportsFragment.goToFilter sets.
                    filter.realmSet$needUpdate(false);
                    realm.copyToRealmOrUpdate(filter);
                    realm.commitTransaction();

                    Intent intent = new Intent(getActivity(), FilterReports.class);
                    startActivity(intent);
                }
            });

            searchTxt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The adapter exists only after getData has run, hence the null check.
                    if (adapterStops != null) {
                        adapterStops.getFilter().filter(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            startDateTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToFilterPeriod();

                }
            });

            endDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToFilterPeriod();

                }
            });

            // getData runs last because it fills the views bound above.
            getData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting realm and filter to null makes a later getData reopen the realm and query the
        // filter again, instead of using closed objects.
        if (realm != null) {
            realm.close();
            realm = null;
            filter = null;
        }
    }


    public void getData() {

        // Reopens the realm lazily when getData runs after onDestroyView.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }

        if (filter == null) {
            filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
        }

        RealmResults<VehicleTracks> tracks = realm.where(VehicleTracks.class).equalTo("vehicleId", filter.realmGet$vehicleID()).sort("startDateTime", Sort.ASCENDING).findAll();
        // Detached copies keep the list stable while the rows are sorted into the display list.
        List<VehicleTracks> snaps = realm.copyFromRealm(tracks);

        ArrayList<Object> realTracks = new ArrayList<>();
        int stops = 0;

        // Running total of stop durations in seconds.
        Integer totalDuration = 0;



        startDateTxt.setText(startAndEndDate(filter.realmGet$startDate()));
        endDateText.setText(startAndEndDate(filter.realmGet$endDate()));


        for (VehicleTracks tt: snaps) {

            // A track with zero distance counts as a stop; every moving track is skipped.
            if (tt.realmGet$distanceKm() == 0) {

                // keep only stops that start within the filter period
                String startDate = formatDate(filter.realmGet$startDate());
                // Converts the compact filter dates to the track time format so all four values
                // parse with the same pattern.
                String endDate = formatDate(filter.realmGet$endDate());

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date date1 = null, date2 = null, startTime = null, endTime = null;
                try {
                    date1 = sdf.parse(startDate);
                    date2 = sdf.parse(endDate);
                    startTime = sdf.parse(tt.realmGet$startDateTime());
                    endTime = sdf.parse(tt.realmGet$endDateTime());

                    // Only the stop's start time is tested, with both bounds included. endTime is
                    // still parsed, and a ParseException from any of the four parses drops this
                    // track through the catch.
                    if ((startTime.getTime() >= date1.getTime() && startTime.getTime() <= date2.getTime())) {
                            boolean addHeader = true;
                            // add a day header only once per day
                            for (int i=0; i<realTracks.size(); i++) {
                                if (realTracks.get(i) instanceof String) {
                                    String date = formatDateHeader((String)realTracks.get(i));
                                    if (date.equals(formatDateHeader(tt.realmGet$startDateTime()))) {
                                        addHeader = false;
                                        break;
                                    }
                                }
                            }

                            if (addHeader) {
                                // The header entry is the raw start time of the first stop of that
                                // day, stored as a String so it can be told apart from
                                // VehicleTracks rows.
                                realTracks.add(tt.realmGet$startDateTime());
                            }
                            realTracks.add(tt);
                            stops+=1;
                            totalDuration += tt.realmGet$durationSec();
                        }



                } catch (ParseException e) {
                    e.printStackTrace();
                }




            }
        }

        // Splits the seconds into hours and the remaining minutes. For example, 5430 s gives 5430
        // % 3600 = 1830 and 1830 / 60 = 30 minutes, and 5430 / 60 / 60 = 1 hour, shown as "1h
        // 30m". For 600 s the hour is 0, so only "10m" is shown.
        long minute = (totalDuration % 3600) / 60;
        long hour = (totalDuration / 60) / 60;

        String totalTime = ""+minute+"m";
        if (hour > 0) {
            totalTime = String.format("%dh %02dm", hour,minute);
        }

        // The list is non-empty exactly when at least one stop was added, since a header is added
        // only together with a stop.
        if (realTracks.size() > 0) {
            tracksNrTxt.setText(""+stops + " " + getString(R.string.stops));
            durationTxt.setText(totalTime);
            detailsLay.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            detailsLay.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are created on every call, so the search filter starts
        // again from the full list.
        adapterStops = new AdapterStopsNew(realTracks, getActivity(), getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        stickyList.setLayoutManager(mLayoutManager);
        stickyList.setAdapter(adapterStops);

    }

    /**
     * Turns a track time into a "EEEE, dd:MM:yyyy" day label, with the weekday name in the device
     * locale. It is used only to compare days when deciding whether a header is needed, and
     * returns "" if parsing fails.
     */
    public String formatDateHeader(String startDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = formatter.parse(startDate);
            String day = (String) DateFormat.format("dd",   date);
            String monthNumber = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            String dayName = (String) DateFormat.format("EEEE", date);
            String fullDate = dayName + ", " + day + ":" + monthNumber + ":" + year;
            return  fullDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void goToFilterPeriod() {
        Intent intent = new Intent(getActivity(), FilterReports.class);
        // The "period" extra asks FilterReports to open on its period page.
        intent.putExtra("page", "period");
        startActivity(intent);
    }

    /**
     * Converts the compact "yyyyMMddHHmmss" filter form into "yyyy-MM-dd HH:mm:ss", the reverse of
     * ReportsFragment.formatDate. For example, time digits 140509 become 14:05:09. It returns ""
     * if parsing fails.
     */
    public String formatDate(String startDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date date = formatter.parse(startDate);
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formatedDate = formatter.format(date);
            return  formatedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Keeps only the day, month and year, in "dd.MM.yyyy" form, for the date labels, and returns
     * "" if parsing fails.
     */
    public String startAndEndDate(String startDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date date = formatter.parse(startDate);
            formatter = new SimpleDateFormat("dd.MM.yyyy");
            String formatedDate = formatter.format(date);
            return  formatedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares tracks by their start-time strings, earlier first; in the "yyyy-MM-dd HH:mm:ss"
     * form, text order matches time order.
     */
    public class DescendingSort implements Comparator<VehicleTracks> {


        @Override
        public int compare(VehicleTracks f1, VehicleTracks f2) {

            return  f1.realmGet$startDateTime().compareTo(f2.realmGet$startDateTime());

        }
    }
}
