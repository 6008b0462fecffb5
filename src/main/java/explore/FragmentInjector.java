package explore;

/**
 * The add-explore sheet's injector; the activity component implements it.
 */
public interface FragmentInjector {
}
