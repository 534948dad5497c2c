/*
 * Plain holder for one labeled value with a type and an action code, optionally carrying JSON
 * data.
 */
package your.pack.harta.Objects;

import org.json.JSONObject;

public class VehicleInfo {
    public String value;
    public String header;
    public String category;
    public Integer type;
    public static int SENSOR = 3;
    public static int NORMAL = 4;
    public static int COORDINATES = 5;
    public static int VEHICLE_STATE = 0;
    public static int DRIVER = -1;
    public static int GENERAL_DATA = -2;
    /**
     * Defaults to NORMAL, which is 4.
     */
    public Integer action = NORMAL;
    public JSONObject data = null;

}
