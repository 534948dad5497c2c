/*
 * Shows the help screen and wires its three rows: terms and privacy each open a document in an
 * outside viewer through an ACTION_VIEW intent, and the intro row opens the app intro as a dialog.
 * The document language is picked at click time from the device locale, so a locale change takes
 * effect without rebuilding the view.
 */
package your.pack.harta.Settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import your.pack.harta.R;
import your.pack.harta.Utils.AppIntro;

public class HelpFragment extends Fragment {

   /**
    * Holds the most recently shown intro dialog; each click on the intro row replaces it with a
    * new instance.
    */
   AppIntro dialogFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.help_layout, container, false);

        View terms = rootView.findViewById(R.id.terms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = "";
                // Romanian documents are used when the default language code contains "ro"; every
                // other language gets the English version.
                if(Locale.getDefault().getLanguage().contains("ro")) {
                    link = "https://portal.example/login/assets/docs/RO/terms.html";
                } else {
                    link = "https://portal.example/login/assets/docs/EN/terms.html";
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                startActivity(i);
            }
        });

        View priv = rootView.findViewById(R.id.privacy);
        priv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link2 = "";
                if(Locale.getDefault().getLanguage().contains("ro")) {
                    link2 = "https://portal.example/login/assets/docs/RO/privacy.html";
                } else {
                    link2 = "https://portal.example/login/assets/docs/EN/privacy.html";
                }

                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse(link2));
                startActivity(i2);
            }
        });

        View intro = rootView.findViewById(R.id.intro);
        intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment = new AppIntro();
                // The style is set before show, so the dialog is created without a title bar, and
                // being cancelable lets the user dismiss it.
                dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                dialogFragment.setCancelable(true);
                dialogFragment.show(getFragmentManager(), "Sample Fragment");
            }
        });

        return rootView;
    }
}
