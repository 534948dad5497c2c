/*
 * Integer codes for the kinds of filter, stored in Filter.type. The eight values run from 1 to 8
 * and each is distinct.
 */
package your.pack.harta.Objects;

public class FilterType {

    public static Integer Live = 1;
    public static Integer Map = 2;
    public static Integer Proximity = 3;
    public static Integer Trips = 4;
    public static Integer Reports = 5;
    public static Integer PoiList = 6;
    public static Integer PoiMap = 7;
    public static Integer Alerts = 8;
}
