package your.pack.harta.Proximity;

/**
 * Plain object, not stored in Realm: an address found by a search, with its coordinates.
 */
public class SearchedAddress {
    public String address;
    public Double latitude;
    public Double longitude;
}
