/*
 * Holds the service path pieces the app sends requests to. The fixed strings are used as they are.
 * Each method reads the isV3 preference at call time and returns either a relative V3 path without
 * a leading slash or an older path that starts with a slash, so changing the preference changes
 * the next path built. AuthAPI likewise picks between two absolute base addresses by the
 * isDemoSelected preference.
 */
package your.pack.harta.Utils;

import com.pixplicity.easyprefs.library.Prefs;

public class Constants {
    public static final String ReverseGeocode = "reverseGeocode";
    public static final String SERVER_END = "/MobileV3/MobileService.svc";
    public static final String SERVER_LOGIN = "/Authenticate.ashx";
    public static final String CreateRegistration = "/CreateRegistration";
    public static final String GetRegistrationID = "/getRegistrationId";
    public static final String Sites = "sites";
    public static final String Customers = "customers";
    public static final String Vehicledetails = "Vehicle/details";
    public static final String UserStatus = "userStatus";

    /**
     * An unset isV3 preference counts as false, so the slash-prefixed path is the default for each
     * of these methods.
     */
    public static final String General_Groups() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/groups";
        } else {
            link = "/generalGroups";
        }
        return link;
    }

    public static final String General_Vehicles() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/vehicles";
        } else {
            link = "/generalVehicles";
        }
        return link;
    }

    public static final String General_Drivers() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/drivers";
        } else {
            link = "/generalDrivers";
        }
        return link;
    }

    public static final String General_Languages() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/languages";
        } else {
            link = "/generalLanguages";
        }
        return link;
    }

    public static final String GeneralUserProfile() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/userProfile";
        } else {
            link = "/GeneralUserProfile";
        }
        return link;
    }

    public static final String General_Sensors() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/vehicleSensors";
        } else {
            link = "/generalVehicleSensors";
        }
        return link;
    }

    /**
     * This path and the next two end in languageId=, so the caller must append the language ID.
     */
    public static final String General_PoiCategories() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/poiCategories?languageId=";
        } else {
            link = "/generalPoiCategories?languageId=";
        }
        return link;
    }

    public static final String General_AlertTypes() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/alertTypes?languageId=";
        } else {
            link = "/generalAlertTypes?languageId=";
        }
        return link;
    }

    public static final String General_NotificationDocumentTypes() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/notificationDocumentTypes?languageId=";
        } else {
            link = "/generalNotificationDocumentTypes?languageId=";
        }
        return link;
    }

    public static final String General_CurrentStates() {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "General/currentStates?languageId=";
        } else {
            link = "/generalCurrentStates?languageId=";
        }
        return link;
    }



    /**
     * The id is joined by string concatenation, so a null id puts the text null in the query. For
     * example, id 12 gives vehicle/currentStatus?vehicleId=12 under V3.
     */
    public static String Vehicle_CurrentStatus(Integer id) {
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        String link = "";
        if (isV3) {
            link = "vehicle/currentStatus?vehicleId=" + id;
        } else {
            link = "/vehicleCurrentStatus?vehicleId=" + id;
        }
        return link;
    }

    /**
     * Returns an absolute base ending in a slash, unlike the relative paths above; with
     * isDemoSelected unset or false the second address is used.
     */
    public static String AuthAPI() {
        Boolean isDemoSelected = Prefs.getBoolean("isDemoSelected", false);
        String link = "";
        if (isDemoSelected) {
            link =  "https://demo.fleetwatch.example/loginapi/api/mobile/";
        } else {
            link =  "https://api.fleetwatch.example/authapi/api/mobile/";
        }
        return link;
    }
}
