/*
 * Single callback passing one int position to the implementer, with no error path.
 */
package your.pack.harta.Interfaces;

public interface ShowOnMap
{
    public void showOnMap(int position);
}
