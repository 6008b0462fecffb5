package injection;

import inject.InjectProvider;

/**
 * Adds no methods to InjectProvider; it is the type DoubleCheck wraps and implements.
 */
public interface Provider extends InjectProvider {
}
