package your.pack.harta.Interfaces;

/**
 * Reports whether an update is required, or that the check failed.
 */
public interface UpdateDelegate
{
    public void needToUpdate(boolean isUpdateNeeded);

    public void needToUpdateError();
}
