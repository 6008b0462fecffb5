/*
 * Serves as a Timber tree base that builds one message string from a format string, optional
 * arguments and an optional throwable, then routes it according to logLevel read from the
 * app.di.Logger2 subclass. A per-thread tag is taken and cleared on each call. With logLevel 0,
 * only priorities 5 and 6 reach Crashlytics, as custom keys, a log line and a recorded exception.
 * Any other logLevel throws AssertionError.
 */
package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class Logger2 extends Timber.Tree {
    /**
     * Holds a per-thread tag that applies to the next message only, because each log call reads it
     * and then removes it.
     */
    public final ThreadLocal tags;

    public Logger2() {
        this.tags = new ThreadLocal();
    }

    public final void log(int length, final Throwable t, String s, Object... message) {
        final ThreadLocal<String> tags = this.tags;
        final String s2 = tags.get();
        if (s2 != null) {
            tags.remove();
        }
        // With a null or empty message, the stack trace alone becomes the text; with no throwable
        // either, nothing is logged.
        if (s != null && s.length() != 0) {
            // String.format is called only when arguments are present, so a message with a literal
            // % and no arguments is passed through unchanged.
            if (!(message.length == 0)) {
                final Object[] array = (Object[]) Arrays.copyOf(message, message.length);
                s = String.format(s, Arrays.copyOf(array, array.length));
            }
            // The stack trace follows the message after a newline, for example
            // "failed\njava.io.IOException ...".
            if (t != null) {
                final StringBuilder sb = new StringBuilder();
                sb.append(s);
                sb.append("\n");
                // 256 is only the starting buffer capacity; the writer grows for longer traces.
                final StringWriter out = new StringWriter(256);
                final PrintWriter s3 = new PrintWriter(out, false);
                t.printStackTrace(s3);
                s3.flush();
                final String string = out.toString();
                Intrinsics.checkNotNullExpressionValue(string, "sw.toString()");
                sb.append(string);
                s = sb.toString();
            }
        } else {
            if (t == null) {
                return;
            }
            final StringWriter out2 = new StringWriter(256);
            final PrintWriter s4 = new PrintWriter(out2, false);
            t.printStackTrace(s4);
            s4.flush();
            final String string2 = out2.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "sw.toString()");
            s = string2;
        }
        // Hands the possibly null tag and the built text to the routing overload below.
        log(length, s2, s, t);
    }

    /**
     * Timber calls this with the tag, the formatted message and the throwable.
     */
    @Override
    protected void log(int length, String s2, String s, final Throwable t) {
        // logLevel comes from the app.di.Logger2 subclass; the cast fails for any other subclass.
        switch (((app.di.Logger2) this).logLevel) {
            default: {
                Intrinsics.checkNotNullParameter(s, "message");
                throw new AssertionError();
            }
            case 0: {
                Intrinsics.checkNotNullParameter(s, "message");
                // Only warnings and errors are forwarded to the crash reporter
                if (length != 5 && length != 6) {
                    break;
                }

                final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                if (instance == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                final FirebaseCrashlytics crashlyticsCore = instance;
                crashlyticsCore.setCustomKey("priority", Integer.toString(length));
                final String s5 = "tag";
                String s6 = s2;
                // A missing tag is stored as an empty string so the key is still set.
                if (s2 == null) {
                    s6 = "";
                }
                crashlyticsCore.setCustomKey(s5, s6);
                crashlyticsCore.setCustomKey("message", s);
                final Throwable throwable;
                // With no throwable, an Exception carrying the message is recorded instead, so
                // every forwarded entry has one to report.
                if (t == null) {
                    throwable = new Exception(s);
                }
                else {
                    throwable = t;
                }
                crashlyticsCore.log(new StringBuilder("E/TAG: ").append(s).toString());
                crashlyticsCore.recordException(throwable);
                break;
            }
        }
    }

    /**
     * The per-level entry points below are left to subclasses to implement.
     */
    public abstract void error(final String p0, final Object... p1);

    public abstract void debug(final String p0, final Object... p1);

    public abstract void logThrowable(final Throwable p0);

    public abstract void info(final String p0, final Object... p1);

    public abstract void warning(final String p0, final Object... p1);
}
