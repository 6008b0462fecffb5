/*
 * Chooses a request path from type and passes it to p3_2.J with the given JSON body and a new u2_2
 * built from the client and the response handler.
 */
package app.outcomes;

import com.onesignal.e4_2;
import com.onesignal.p3_2;
import com.onesignal.u2_2;
import com.onesignal.z3_2;

import org.json.JSONObject;

public final class MeasureOutcomeSender extends OutcomeSender {

    // 0 posts to "outcomes/measure", any other value to "outcomes/measure_sources".
    public final int type;

    public MeasureOutcomeSender(z3_2 client, int type) {
        super(client);
        this.type = type;
    }

    @Override
    public final void send(JSONObject requestBody, e4_2 responseHandler) {
        // Only 0 selects the plain measure path; 1, negative numbers and every other value fall
        // into default.
        switch (type) {
            case 0: {
                z3_2 client1 = client;

                p3_2.J("outcomes/measure",
                        requestBody,
                        new u2_2(1, client1, responseHandler));

                break;
            }

            default: {
                // This branch differs from case 0 only in the path string; the u2_2 is built the
                // same way.
                z3_2 client1 = client;

                p3_2.J("outcomes/measure_sources",
                        requestBody,
                        new u2_2(1, client1, responseHandler));

                break;
            }
        }
    }
}
