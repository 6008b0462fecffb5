package app.outcomes;

import com.onesignal.e4_2;
import com.onesignal.z3_2;

import org.json.JSONObject;

/**
 * Sends outcome data through the client.
 */
public abstract class OutcomeSender {

    // The client used for making requests.
    public final z3_2 client;

    /**
     * Throws before assignment when client is null, so the field is never null once construction
     * finishes.
     */
    public OutcomeSender(z3_2 client) {
        lg.a_2.n(client, "client");
        this.client = client;
    }

    /**
     * Sends the outcome data.
     *
     * @param nameValuePairs The JSON object containing the outcome data.
     * @param responseHandler Callback to handle the server's response.
     */
    public abstract void send(JSONObject nameValuePairs, e4_2 responseHandler);
}
