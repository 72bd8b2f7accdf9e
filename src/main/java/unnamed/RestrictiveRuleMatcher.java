/*
 * Loads per-event parameter rules from remote settings JSON and answers which rule type applies to
 * an event parameter. loadRules fills the shared rules list with ParamRule entries and the
 * eventRules set with event names. matchRuleType reads a copy of that list, so lookups find
 * nothing until loadRules has run. Both methods do nothing while CrashGuard.disabledClasses holds
 * this instance, and both pass any non-Exception Throwable to CrashGuard.handleError.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictiveRuleMatcher {
    public static boolean loaded =false;
    public static final ArrayList rules =new ArrayList();
    public static final CopyOnWriteArraySet eventRules = new CopyOnWriteArraySet();
    public static final RestrictiveRuleMatcher INSTANCE= new RestrictiveRuleMatcher();

    public final String matchRuleType(String eventName, String paramName ){
        if (CrashGuard.disabledClasses.contains(this))return null;
        try{
            // Looping over a copy means clear and add calls in loadRules don't alter the list
            // being walked.
            ArrayList arrayList = new ArrayList(rules);

            for (Object o: arrayList){
                ParamRule rules = (ParamRule)o;
                // The first rule whose event name and parameter both match wins; no match returns
                // null.
                if (rules != null && Intrinsics.areEqual(eventName,rules.eventName)){
                    for (Object o1 : rules.params.keySet()){
                        if (Intrinsics.areEqual(paramName,(String)o1)){
                            return (String)rules.params.get((String)o1);
                        }
                    }
                }
            }
        }catch (Exception e){
            Log.w("", "getMatchedRuleType failed", e);
        }catch (Throwable e){
            CrashGuard.handleError(e,this);
        }
        return null;
    }

    public final void loadRules(){
        CopyOnWriteArraySet rule = eventRules;
        ArrayList rules = this.rules;
        if (CrashGuard.disabledClasses.contains(this))return;
        try{
            RemoteConfig remoteConfig = ConfigReader.loadSettings(AppConfig2.getAppId(),false);
            // Missing or empty settings return early and keep the previously loaded rules.
            if (remoteConfig == null || remoteConfig.restrictiveParams == null ||
                remoteConfig.restrictiveParams.length() == 0
            )return;

            JSONObject jsonObject = new JSONObject(remoteConfig.restrictiveParams);
            // Clearing comes after the JSON parse, so malformed JSON leaves the old rules in
            // place; a failure later in the loop leaves them partly rebuilt.
            rules.clear();
            rule.clear();
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()){
                String next = iterator.next();
                JSONObject jsonObject1 = jsonObject.getJSONObject(next);
                if (jsonObject1 != null){
                    JSONObject jsonObject2 = jsonObject1.optJSONObject("restrictive_param");

                    HashMap params = new HashMap();
                    ParamRule rule1= new ParamRule();
                    rule1.eventName = next;
                    rule1.params = params;
                    // An event without a restrictive_param object adds no rule but may still enter
                    // eventRules.
                    if (jsonObject2 != null){
                        rule1.params = JsonSets.toStringMap(jsonObject2);
                        rules.add(rule1);
                    }
                    if (jsonObject1.has("process_event_name")){
                        rule.add(next);
                    }
                }
            }
        }catch (Exception e){
            // Invalid settings are ignored.
        }catch (Throwable e){
            CrashGuard.handleError(e,this);
        }
    }
}
