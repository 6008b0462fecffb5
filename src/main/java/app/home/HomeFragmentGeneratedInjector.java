package app.home;

/**
 * The fragment component's entry point for HomeFragment; HomeFragmentBase casts its generated
 * component to it on attach. HomeFragment has no injected fields, so it declares nothing.
 */
public interface HomeFragmentGeneratedInjector {
}
