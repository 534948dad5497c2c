/*
 * Renders PushAlert entries as rows that show each message with its date, striping the background
 * by position. Rows are recycled, but the child views are looked up again on every call. The
 * background is set in both branches, so a reused row never keeps its old stripe.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import your.pack.harta.Objects.PushAlert;
import your.pack.harta.R;

public class AdapterPushAlert extends BaseAdapter
{

    Context context;
    ArrayList<PushAlert> data;

    private LayoutInflater lf;

    public AdapterPushAlert(Context context, ArrayList<PushAlert> data)
    {
        this.context = context;
        // Kept by reference, so entries the caller adds or removes appear only after the adapter
        // is notified.
        this.data = data;
        lf = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = lf.inflate(R.layout.push_alert_cell, parent, false);
        }

        LinearLayout textContainer = (LinearLayout) convertView.findViewById(R.id.container);
        TextView pushAlert = (TextView) convertView.findViewById(R.id.pushAlertTxt);
        TextView time = (TextView) convertView.findViewById(R.id.timeTxt);

        // Even positions get the top_gray resource colour and odd ones get white: positions 0, 2
        // and 4 are grey, while 1 and 3 are white.
        if (position % 2 == 0)
        {
            Log.w("type1","type");
            textContainer.setBackgroundColor(context.getResources().getColor(R.color.top_gray));
        } else
        {
            Log.w("type2","type");
            textContainer.setBackgroundColor(Color.WHITE);
        }

        // The message and date strings are shown exactly as stored on the PushAlert, with no
        // formatting here.
        PushAlert pAlert = data.get(position);
        pushAlert.setText(pAlert.message);
        time.setText(pAlert.date);

        return convertView;
    }
}
