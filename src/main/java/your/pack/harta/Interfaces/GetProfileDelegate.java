/*
 * Single no-argument callback, getProfileDelegate, which passes no result to its implementer.
 */
package your.pack.harta.Interfaces;

public interface GetProfileDelegate
{
    public void getProfileDelegate();
}
