/*
 * Continuation object that FavoriteViewModel.shouldShowCountdownDialog uses to hold its resume
 * state.
 */
package favorites;

public final class FavoriteLoadContinuation extends gg.c_2 {
    public Object result;
    public final FavoriteViewModel owner;
    public int label;

    public FavoriteLoadContinuation(FavoriteViewModel viewModel, eg.e_2 completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final java.lang.Object l(java.lang.Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling back into shouldShowCountdownDialog with this
        // same object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return FavoriteViewModel.shouldShowCountdownDialog(this.owner, this);
    }
}
