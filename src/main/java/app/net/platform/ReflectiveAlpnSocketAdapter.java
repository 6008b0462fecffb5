/*
 * Sets and reads ALPN through two reflected Method objects. configureTls takes the socket's
 * SSLParameters, writes the protocol names into them through the setter, and puts the parameters
 * back on the socket. getSelectedProtocol calls the getter on the socket itself. Reflection access
 * or invocation failures are rethrown as RuntimeException.
 */
package app.net.platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class ReflectiveAlpnSocketAdapter extends SocketAdapter {
    public final Method setAlpnMethod;
    public final Method getAlpnMethod;

    public ReflectiveAlpnSocketAdapter(Provider provider, Method method, Method method2) {
        super(provider);
        this.setAlpnMethod = method;
        this.getAlpnMethod = method2;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        // HTTP_1_0 is left out of the list. For example, the list [HTTP_1_0, HTTP_1_1] yields one
        // name, the protocolName of HTTP_1_1.
        ArrayList arrayList = new ArrayList(list.size());
        for (Object next : list) {
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                arrayList.add(((Protocol) next).protocolName);
            }
        }
        try {
            this.setAlpnMethod.invoke(sSLParameters, new Object[]{arrayList.toArray(new String[arrayList.size()])});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
        // The setter was invoked on the parameters object, not on the socket. Passing the
        // parameters back here is the step that applies the list to the socket.
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        try {
            return (String) this.getAlpnMethod.invoke(sSLSocket, new Object[0]);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final int getLevel() {
        // The level is fixed at 1, unlike the Conscrypt adapter, whose level comes from its
        // constructor.
        return 1;
    }
}
