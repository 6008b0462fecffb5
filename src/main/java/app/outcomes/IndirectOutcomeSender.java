/*
 * Sends an indirect outcome event: it takes the event's JSON from a(), adds the app id and device
 * type, and hands the object to the sender given at construction; a JSONException while building
 * the object means nothing is sent.
 */
package app.outcomes;

import com.onesignal.e4_2;
import com.onesignal.z3_2;

import org.json.JSONException;
import org.json.JSONObject;

import s7.e0_2;

public final class IndirectOutcomeSender extends OutcomeDispatcher {
    @Override
    public final void send(String appId, int deviceType, v9.b_2 eventBase, e4_2 responseHandler) {

        lg.a_2.n(appId, "appId");
        lg.a_2.n(eventBase, "event");

        JSONObject jsonObject;
        try {
            // put returns the same JSONObject, so the chain adds both keys to the object from a();
            // if a put throws, the send below is skipped.
            jsonObject = eventBase.a()
                    .put("app_id", appId)
                    .put("device_type", deviceType);

            sender.send(jsonObject, responseHandler);
        }
        catch (JSONException e) {
            z3_2.f("Generating indirect outcome:JSON Failed.", e);
        }

    }

    public IndirectOutcomeSender(z3_2 client, e0_2 store, MeasureOutcomeSender sender) {
        super(client, store, sender);
    }
}
