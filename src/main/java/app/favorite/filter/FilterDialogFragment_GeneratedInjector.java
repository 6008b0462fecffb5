package app.favorite.filter;

/**
 * Injector that the filter sheet's component is cast to on attach; the sheet has no members to
 * inject.
 */
public interface FilterDialogFragment_GeneratedInjector {
}
