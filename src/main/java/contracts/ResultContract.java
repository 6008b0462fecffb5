/*
 * Wraps one ActivityContract, built from kind at construction. The field is final, so every use of
 * one holder shares that same contract instance.
 */
package contracts;

/**
 * The merged activity-result contracts under the name that the explore screen registers them by:
 * kind 0 asks for one runtime permission and gives whether it was granted (ActivityContract).
 */
public final class ResultContract {
    public final ActivityContract contract;

    public ResultContract(int kind) {
        this.contract = new ActivityContract(kind);
    }
}
