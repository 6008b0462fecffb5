/*
 * Exposes the calling frame, so frames can be followed one by one toward the caller.
 */
package coroutine2;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
