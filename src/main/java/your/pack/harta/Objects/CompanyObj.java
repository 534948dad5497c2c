/*
 * Holds a company name and its subscriptions parsed from a JSON object, each array element turned
 * into a SubscriptionObj in order. Any exception stops parsing and is only logged, keeping the
 * subscriptions added so far.
 */
package your.pack.harta.Objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompanyObj {
    public String CompanyName;
    /**
     * Starts empty, so it is not null even when Subscriptions is absent.
     */
    public ArrayList<SubscriptionObj> subscriptionObjs = new ArrayList<>();

    public CompanyObj(){}
    public CompanyObj(JSONObject object) {
        try{
            if(object.has("CompanyName")){
                CompanyName = object.getString("CompanyName");
            }
            if(object.has("Subscriptions")){
                JSONArray array = object.getJSONArray("Subscriptions");
                for(int i=0; i<array.length();i++){
                    JSONObject obj = array.getJSONObject(i);
                    SubscriptionObj subscriptionObj = new SubscriptionObj(obj);
                    subscriptionObjs.add(subscriptionObj);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
