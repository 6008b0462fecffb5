/*
 * Applies TLS options to a socket through four method handles supplied by the caller, with a level
 * fixed when the adapter is built. configureTls turns on session tickets and sets the hostname
 * when a host is given, then sets the encoded protocol list if the socket's class has that setter.
 * getSelectedProtocol reads the negotiated protocol back as UTF-8 bytes.
 */
package app.net.platform;

import java.io.EOFException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

import reflection.SocketMethod;

public final class ConscryptSocketAdapter extends SocketAdapter {
    public final SocketMethod setUseSessionTickets;
    public final SocketMethod setHostname;
    public final SocketMethod getAlpnProtocol;
    public final SocketMethod setAlpnProtocols;
    public final int level;

    public ConscryptSocketAdapter(SocketMethod socketMethod, SocketMethod socketMethod2, SocketMethod socketMethod3, SocketMethod socketMethod4, Provider provider, int i) {
        super(provider);
        this.setUseSessionTickets = socketMethod;
        this.setHostname = socketMethod2;
        this.getAlpnProtocol = socketMethod3;
        this.setAlpnProtocols = socketMethod4;
        this.level = i;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) throws EOFException {
        if (str != null) {
            this.setUseSessionTickets.invoke(new Object[]{Boolean.TRUE}, sSLSocket);
            this.setHostname.invoke(new Object[]{str}, sSLSocket);
        }
        if (this.setAlpnProtocols.findMethod(sSLSocket.getClass()) != null) {
            this.setAlpnProtocols.invokeWithResult(new Object[]{SocketAdapter.encodeProtocols(list)}, sSLSocket);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        byte[] bArr;
        // Null comes back in two cases: the socket class lacks the getter, or the getter returns
        // null. Otherwise the bytes are decoded as UTF-8.
        if (this.getAlpnProtocol.findMethod(sSLSocket.getClass()) == null || (bArr = (byte[]) this.getAlpnProtocol.invokeWithResult(new Object[0], sSLSocket)) == null) {
            return null;
        }
        return new String(bArr, Charsets.UTF_8);
    }

    @Override
    public final int getLevel() {
        return this.level;
    }
}
