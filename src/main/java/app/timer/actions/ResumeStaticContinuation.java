/*
 * Resumption frame for the static FavoritesUseCase.addFavorite. l records the result, sets the top
 * bit of label and calls addFavorite with the stored use case, null, false and itself. The suspend
 * marker passes through; other results are wrapped in ag.f_2.
 */
package app.timer.actions;

public final class ResumeStaticContinuation extends gg.c_2
{
    public Object result;
    public final FavoritesUseCase useCase;
    public int label;

    public ResumeStaticContinuation(final FavoritesUseCase favoritesUseCase, final eg.e_2 continuation) {
        this.useCase = favoritesUseCase;
        super(continuation);
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = FavoritesUseCase.addFavorite(this.useCase, null, false, this);
        if (outcome == fg.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ag.f_2(outcome);
    }
}
