package your.pack.harta.SelectCustomer;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Spinner rows for the company and contract names. It shows the caller's own list, so the
 * caller refills that list and calls notifyDataSetChanged.
 */
public class AdaptorSpinner extends ArrayAdapter<String> {

    public AdaptorSpinner(Context context, ArrayList<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
