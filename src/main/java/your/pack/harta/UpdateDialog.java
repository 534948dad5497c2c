package your.pack.harta;

import androidx.fragment.app.DialogFragment;

/**
 * MainActivity's update dialog. MainActivity only creates it and never shows it; the update
 * choice itself is UpdateActivity's.
 */
public class UpdateDialog extends DialogFragment {
}
