package app.outcomes;

import com.onesignal.e4_2;
import com.onesignal.z3_2;

import s7.e0_2;

/**
 * Sends outcome events through an OutcomeSender.
 */
public abstract class OutcomeDispatcher {

    public final z3_2 client;
    public final OutcomeSender sender;
    public final e0_2 store;

    /**
     * The constructor takes the concrete MeasureOutcomeSender but stores it as the general sender;
     * none of the three arguments is null-checked here.
     */
    public OutcomeDispatcher(z3_2 client, e0_2 store, MeasureOutcomeSender sender) {
        this.client = client;
        this.store = store;
        this.sender = sender;
    }

    /**
     * Sends an outcome event.
     *
     * @param appId           The ID of the OneSignal application.
     * @param deviceType      The device type sent with the event.
     * @param eventBase       The outcome event details.
     * @param responseHandler A response handler for the network transaction.
     */
    public abstract void send(String appId, int deviceType, v9.b_2 eventBase, e4_2 responseHandler);
}
