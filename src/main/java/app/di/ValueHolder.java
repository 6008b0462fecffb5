/*
 * A small tagged holder whose kind decides how data is read: kind 1 holds a dispatchers provider
 * and kind 4 holds a flat array of alternating header names and values. sendRequest casts data to
 * a ClientStream. isValidDuration checks a pomodoro time without using any holder state, and
 * toString prints header pairs only for kind 4.
 */
package app.di;

import checks.NullChecks;

import com.elriro.stopwatch.core.model.pomodoro.PomodoroTime;

import app.dispatch2.DispatchersProvider;

import encoding.BaseEncoder;

import http.HeaderListBuilder;

import java.util.List;

import rpc.RequestHeaders;

import tracing.TaskTracer;

import transport.ClientStream;
import transport.StreamState;

public final class ValueHolder {
    public int kind;
    public final Object data;

    public ValueHolder(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public ValueHolder(DispatchersProvider dispatchersProvider) {
        this.kind = 1;
        NullChecks.checkParameter(dispatchersProvider, "dispatchersProvider");
        this.data = dispatchersProvider;
    }

    /**
     * The time is valid when minutes are 0 to 59, hours are 0 to 99 and they are not both zero.
     * For example, 0h 25m passes, while 0h 0m and 1h 60m fail.
     */
    public static final boolean isValidDuration(ValueHolder holder, PomodoroTime time) {
        int minutes = time.getMinutes();
        if (minutes >= 0 && minutes < 60) {
            int hours = time.getHours();
            if (hours >= 0 && hours < 100) {
                int currentMinutes = time.getMinutes();
                if (time.getHours() + currentMinutes > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the request line for the held stream, appending the encoded body as a query
     * parameter when a body is given.
     */
    public final void sendRequest(RequestHeaders method, byte[] body) {
        TaskTracer.startTask();
        String requestLine = "/" + ((ClientStream)data).method.fullName;
        // A body sets useGet on the stream before the headers are written, so the stream records
        // the GET form along with the query string.
        if (body != null) {
            ((ClientStream)data).useGet = true;
            requestLine += "?" + BaseEncoder.BASE64.encode(body);
        }
        // The headers are written while holding the stream state's lock, so they cannot interleave
        // with other writes that take that lock.
        synchronized (((ClientStream)data).state.lock)
        {
            StreamState.writeHeaders(((ClientStream)data).state, method, requestLine);
        }
    }

    @Override
    public final String toString() {
        String s;
        switch (kind) {
            case 4: {
                // One "name: value" line per pair of entries.
                final StringBuilder sb = new StringBuilder();
                // The loop runs length/2 times, so an odd trailing name is left out. For example,
                // ["a","1","b"] prints only "a: 1" followed by a newline.
                for (int i = 0; i < ((String[]) data).length / 2; ++i) {
                    String s2;
                    if (i * 2 >= 0 && i * 2 < ((String[]) data).length) {
                        s2 = ((String[]) data)[i * 2];
                    } else {
                        s2 = null;
                    }
                    sb.append(s2);
                    sb.append(": ");
                    if (i * 2 + 1 >= 0 && i * 2 + 1 < ((String[]) data).length) {
                        s = ((String[]) data)[i * 2 + 1];
                    } else {
                        s = null;
                    }
                    sb.append(s);
                    sb.append("\n");
                }
                return sb.toString();
            }
            default: {
                // Every other kind falls back to Object's default form.
                s = super.toString();
                break;
            }
        }
        return s;
    }

    public ValueHolder(HeaderListBuilder builder, int flags) {
        // The flags argument is ignored, and the call simply delegates.
        this(builder);
    }

    public ValueHolder(HeaderListBuilder builder) {
        this.kind = 4;
        List entries = builder.entries;
        // The array is a snapshot taken at construction, so entries added to the builder later are
        // not reflected.
        this.data = (String[]) entries.toArray(new String[entries.size()]);
    }
}
