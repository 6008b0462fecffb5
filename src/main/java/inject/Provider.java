/*
 * Adds no members to javax.inject.Provider; the injection types here use it as their provider
 * type.
 */
package inject;


public interface Provider extends javax.inject.Provider {
}
