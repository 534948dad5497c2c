/*
 * Shows the alert history for the date range and vehicle/alert-type selection saved in the Alerts
 * Filter row. onCreateView registers the fragment as ServerAPI's alerts and login delegate, reads
 * that Filter and calls getData shortly after. getData sends the request, and ServerAPI answers
 * through alertsDownloadComplete or alertsDownloadError. showData keeps only alerts whose vehicle
 * and type ids the filter lists, sorts them by timestamp in the direction shown on sortBtn, and
 * builds a new AdapterAlerts. When alertId is set, a download that contains that alert opens it on
 * the map instead of listing it. data is the shared list that showData fills, the sort button
 * reorders and the adapter reads.
 */
package your.pack.harta.Alerts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import your.pack.harta.Interfaces.AlertsDelegate;
import your.pack.harta.Interfaces.LoginDelegate;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;
import your.pack.harta.SplashActivity;
import your.pack.harta.Utils.ServerAPI;

public class AlertsFragment extends Fragment implements AlertsDelegate,LoginDelegate {
    StickyListHeadersListView stickyList;
    TextView startDateTxt,endDateText;
    ImageView filterBtn;
   EditText searchTxt;
    AdapterAlerts adapter;
   public ArrayList<Alert> data;
    /**
     * Filled only when an alert opened through alertId is found; it then holds every downloaded
     * alert, whether or not the filter kept it.
     */
    public ArrayList<Alert> rawData;
    TextView sortBtn,alertNr;
    Realm realm;
    Filter filter;
    Context context;
    TextView emptyText;
   ProgressDialog progressDialog;
    /**
     * Id of an alert to open directly; 0 means none, and alertsDownloadComplete resets it to 0
     * once the alert is found.
     */
    public Integer alertId=0;
    public boolean fromPush=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    public AlertsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.alerts_fragment_layout,container,false);
        // ServerAPI is a singleton, so the most recently created fragment receives both download
        // and login callbacks.
        ServerAPI.getInstance().alertsDelegate=this;
        ServerAPI.getInstance().loginDelegate=this;
        // Closes a Realm left open by an earlier onCreateView before opening a new one, so
        // repeated view creation does not pile up open instances.
        if(realm!=null && !realm.isClosed()) realm.close();
        realm=Realm.getDefaultInstance();
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);

        startDateTxt=(TextView)view.findViewById(R.id.startDate);
        endDateText=(TextView)view.findViewById(R.id.endDate);
        stickyList=(StickyListHeadersListView) view.findViewById(R.id.list);
        filterBtn=(ImageView) view.findViewById(R.id.filter);
        searchTxt=(EditText)view.findViewById(R.id.searchTxt);
        emptyText=(TextView)view.findViewById(R.id.emptyTxt);
        sortBtn=(TextView)view.findViewById(R.id.sortBtn);
        alertNr=(TextView)view.findViewById(R.id.alertsNr);
        emptyText.setVisibility(View.GONE);

        data= new ArrayList<Alert>();
        rawData= new ArrayList<Alert>();

        // Reads the first Filter row of the Alerts type; its dates and id lists drive both the
        // request URL and the local filtering in showData.
        filter=realm.where(Filter.class).equalTo("type",FilterType.Alerts).findFirst();

        // Posts getData 400 ms later on the main thread, so the request and the progress dialog
        // start after the view has been returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              getData();
            }
        },400);

        startDateTxt.setText(startAndEndDate(filter.realmGet$startDate()));
        endDateText.setText(startAndEndDate(filter.realmGet$endDate()));
        stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads from the adapter's current list, because after a search or sort position i
                // refers to that list, not necessarily to the fragment's data.
                Intent intent= new Intent(context,AlertsOnMap.class);
                intent.putExtra("alertId",adapter.data.get(i).realmGet$alertEventID());
                startActivity(intent);
            }
        });
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears needUpdate on the shared Filter row inside a write transaction before
                // FilterAlerts opens, since managed Realm objects can only be changed inside a
                // transaction.
                realm.beginTransaction();
                filter.realmSet$needUpdate(false);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                Intent intent= new Intent(context, FilterAlerts.class);
                startActivity(intent);
            }
        });
        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter exists only after showData has run, and this check skips filtering
                // while no alerts are listed.
                if(!data.isEmpty()){
                    adapter.getFilter().filter(charSequence.toString());}
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sortBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label names the current order, so a click on "ASC" sorts newest first and
                // relabels the button "DESC", and any other label sorts oldest first.
                if(sortBtn.getText().equals("ASC")){
                    Collections.sort(data, new DescendingSort());
                    sortBtn.setText("DESC");
                }
                else {
                    Collections.sort(data, new AscendingSort());
                    sortBtn.setText("ASC");
                }
                // A search shows the adapter's own copy, so the adapter gets the sorted list and
                // the typed search runs again on it.
                if(adapter!=null){
                    adapter.data = data;
                    adapter.mOriginalValues = null;
                    adapter.notifyDataSetChanged();
                    if(!data.isEmpty()){
                        adapter.getFilter().filter(searchTxt.getText().toString());}
                }
            }
        });
        return view;
    }

    @Override
    public void loginErrorAlert() {
        Log.w("login","alert");
        // Restarts through SplashActivity and passes the fragment name and pending alertId, so the
        // same screen and alert can be reopened after login; the current activity is then
        // finished.
        Intent intent= new Intent(context, SplashActivity.class);
        intent.putExtra("fragmentName","Alerts");
        intent.putExtra("alertId",alertId);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void loginError() {

    }

    @Override
    public void loginOK() {

    }

    @Override
    public void loginNoConnectionError() {

    }

    @Override
    public void alertsDownloadComplete( ArrayList<Alert> data) {
        // With no pending alertId, the whole download goes through showData. Otherwise the loop
        // looks for the alert whose event id equals alertId.
        if(alertId==0){
            progressDialog.dismiss();
            Log.w("dataAlert",""+data.size());
            showData(data);
        }
        else{
            Log.w("dataAl",""+data.size());
            Alert a=null;
            for (Alert alt:data) {
                if(alt.realmGet$alertEventID().equals(alertId)){
                    a=alt;
                    break;
                }
            }
            // A found alert opens the map directly and the list is not built, so the fragment's
            // data stays as getData left it. fromPush records that this path was taken.
            if(a!=null) {
                progressDialog.dismiss();
                alertId = 0;
                fromPush = true;
                rawData.clear();
                rawData.addAll(data);
                Intent intent= new Intent(context,AlertsOnMap.class);
                intent.putExtra("alertId",a.realmGet$alertEventID());
                startActivity(intent);
            }
            else {
                progressDialog.dismiss();
                showData(data);
            }
        }
    }

    @Override
    public void alertsDownloadError() {
        progressDialog.dismiss();
        showDialog();
    }

    public  void showDialog(){
        AlertDialog.Builder alertDialog;
        // From Lollipop on, the dialog uses the platform Material dialog theme; older versions use
        // the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(getActivity(),
                    android.R.style.Theme_Material_Dialog);
        }
        else {
            alertDialog = new AlertDialog.Builder(getActivity());

        }
        alertDialog.setTitle(getActivity().getString(R.string.app_name));
        alertDialog.setMessage(getActivity().getString(R.string.alert_message));

        // Setting Positive "Ok" Button
        alertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.show();
    }
    /**
     * Empties data before the request because showData only appends to it. The date labels are
     * refreshed from the current Filter row, which may have changed since the view was built.
     */
    public void getData(){
        data.clear();
        progressDialog.show();
        startDateTxt.setText(startAndEndDate(filter.realmGet$startDate()));
        endDateText.setText(startAndEndDate(filter.realmGet$endDate()));
        Log.w("alertDate",filter.realmGet$startDate()+" end: "+filter.realmGet$endDate());

        String languageId="";
        // Any default language whose code contains "ro" sends languageId 2; every other language,
        // for example "en", sends 1.
        if(!Locale.getDefault().getLanguage().contains("ro")) languageId="1";
        else languageId="2";
        String url="";
        // The isV3 preference only changes the path prefix. groupId and alertTypeId are always 0,
        // so vehicle and alert-type selection is applied afterwards in showData, and the filter's
        // dates are sent as stored.
        if(Prefs.getBoolean("isV3",false))
            url="reports/alertEventsList?groupId=0"+"&alertTypeId=0"+
                    "&startDate="+filter.realmGet$startDate()+"&endDate="+filter.realmGet$endDate()+"&languageId="+languageId;
        else
       url="/alertEventsList?groupId=0"+"&alertTypeId=0"+
                "&startDate="+filter.realmGet$startDate()+"&endDate="+filter.realmGet$endDate()+"&languageId="+languageId;
        ServerAPI.getInstance().request(url);
    }

    /**
     * Shows alerts already stored in Realm instead of downloading. copyFromRealm gives unmanaged
     * copies, which the list can hold and sort outside a transaction.
     */
    public void getLocalData(){
        data.clear();
        progressDialog.show();
        startDateTxt.setText(startAndEndDate(filter.realmGet$startDate()));
        endDateText.setText(startAndEndDate(filter.realmGet$endDate()));

        RealmResults<Alert> results= realm.where(Alert.class).findAll();
        List<Alert> list = realm.copyFromRealm(results);
        ArrayList<Alert> locals= new ArrayList<Alert>();
        locals.addAll(list);
        showData(locals);
        progressDialog.dismiss();
    }

    /**
     * Both comparators compare timestamp strings; with the fixed-width "yyyy-MM-dd HH:mm:ss" form
     * that AdapterAlerts parses, string order matches time order.
     */
    public class DescendingSort implements Comparator<Alert> {

        @Override
        public int compare(Alert lhs, Alert rhs) {
            return rhs.realmGet$timestamp().compareTo(lhs.realmGet$timestamp());
        }
    }

    public class AscendingSort implements Comparator<Alert> {

        @Override
        public int compare(Alert lhs, Alert rhs) {
            return lhs.realmGet$timestamp().compareTo(rhs.realmGet$timestamp());
        }
    }

    /**
     * Filter dates are stored as "yyyyMMddHHmmss" and shown as "dd.MM.yyyy"; if parsing fails, the
     * label gets an empty string.
     */
    public String startAndEndDate(String date){
        String formatedDate="";
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date1;
        try {
            date1= ft.parse(date);
            SimpleDateFormat sdfTime =new SimpleDateFormat("dd.MM.yyyy");
            formatedDate=sdfTime.format(date1);
            System.out.println(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    /**
     * Appends the matching alerts to data without clearing it first, so callers must empty data
     * beforehand, as getData and getLocalData do; it ends by replacing the adapter, which also
     * drops any previous search snapshot.
     */
    public void showData(ArrayList<Alert> data0){
        Log.w("dataSize",""+data0.size());
        // Splits the comma-separated id list and skips any token that is not an integer; for
        // example, "5,,7" yields 5 and 7, and an empty string yields no ids.
        String[] vehicleIds=filter.realmGet$vehicles().split(",");
        ArrayList<Integer> vehIds= new ArrayList<Integer>();
        Log.w("vehIds",filter.realmGet$vehicles());
        for(int i=0;i<vehicleIds.length;i++){
            try{
            vehIds.add(Integer.valueOf(vehicleIds[i]));
            }catch(Exception e){e.printStackTrace();}
        }
        String[] alertTypeIds=filter.realmGet$alertTypeIds().split(",");
        ArrayList<Integer> alIds= new ArrayList<Integer>();
        for(int i=0;i<alertTypeIds.length;i++){
            try{
            alIds.add(Integer.valueOf(alertTypeIds[i]));}
            catch(Exception e){
                e.printStackTrace();
            }
        }
        // With no vehicle ids, nothing can match, so the list is left empty.
        if(vehIds.size()==0)data.clear();
        else {
            for (Alert alert : data0) {
                // An alert is kept only if its vehicle id and its alert type id are both in the
                // filter's lists and its type name is not empty; an empty type-id list therefore
                // keeps nothing.
                if (vehIds.contains(alert.realmGet$vehicleID()) && !alert.realmGet$alertTypeName().isEmpty()) {
                    if (alIds.contains(alert.realmGet$alertTypeID())) {
                        data.add(alert);
                    }
                }
            }
        }

        if(data.size()==0){
            emptyText.setVisibility(View.VISIBLE);
        }
        else emptyText.setVisibility(View.GONE);
        alertNr.setText(""+data.size()+" "+context.getString(R.string.alerts));

        // Uses the same label rule as the sort button, so a rebuilt list keeps the order the
        // button currently shows.
        if(sortBtn.getText().equals("ASC")) Collections.sort(data, new AscendingSort());
        else Collections.sort(data, new DescendingSort());

        Log.w("dataSizeFiltered",""+data.size());
        // A new adapter starts with no search snapshot, so any search text typed earlier is not
        // reapplied until the text changes again.
        adapter= new AdapterAlerts(data,getActivity());
        stickyList.setAdapter(adapter);
    }
}
