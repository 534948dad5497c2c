/*
 * Shows the AppIntro dialog over a window kept awake, and on dismissal clears the showIntro
 * preference and opens MainActivity on LiveFleetFragment. onDismiss is the only exit path, since
 * back presses are ignored.
 */
package your.pack.harta;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pixplicity.easyprefs.library.Prefs;

import your.pack.harta.Utils.AppIntro;

public class TutorialActivity extends FragmentActivity
        implements DialogInterface.OnDismissListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AppIntro intro = new AppIntro();
        // STYLE_NO_TITLE drops the dialog's title bar; 0 keeps the default theme.
        intro.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        intro.setCancelable(true);
        intro.show(getSupportFragmentManager(), "Sample Fragment");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // showIntro is written before navigating, so it is saved even if this activity ends here.
        Prefs.putBoolean("showIntro", false);

        Intent intent = new Intent(TutorialActivity.this, MainActivity.class);
        // The extras tell MainActivity to open LiveFleetFragment with an alertID of 0.
        intent.putExtra("fragmentName", "LiveFleetFragment");
        intent.putExtra("alertID", 0);
        startActivity(intent);
        // finish removes the tutorial from the back stack, so back from MainActivity does not
        // return here.
        this.finish();


    }

    /**
     * The empty override swallows the back key.
     */
    @Override
    public void onBackPressed(){
//do nothing
    }


}
