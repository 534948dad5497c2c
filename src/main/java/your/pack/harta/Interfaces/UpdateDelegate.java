package your.pack.harta.Interfaces;

/**
 * Reports the version check: true when this version may go on, false when it must be updated,
 * or that the check failed.
 */
public interface UpdateDelegate
{
    public void needToUpdate(boolean isUpdateNeeded);

    public void needToUpdateError();
}
