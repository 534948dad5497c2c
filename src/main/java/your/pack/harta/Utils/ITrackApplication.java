package your.pack.harta.Utils;

import android.app.Application;

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

/**
 * The manifest's Application. Realm and Prefs are made ready here, before any activity runs,
 * because ServerAPI and the activities use both from their first line. get() gives ServerAPI a
 * Context outside any activity.
 */
public class ITrackApplication extends Application {
    private static ITrackApplication instance;

    public static ITrackApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        Prefs.init(this);
    }
}
