// Stand-in for org.dkf.jed2k.protocol.server.ServerMet (jed2k, the eMule library, which no
// registry serves): a list of eMule servers (host, port, name, description), the content of a
// server.met; the app keeps it as a setting. Only the members the app calls.
package org.dkf.jed2k.protocol.server;

import org.dkf.jed2k.exception.JED2KException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServerMet implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<ServerMetEntry> servers = new ArrayList<>();

    public List<ServerMetEntry> getServers() {
        return servers;
    }

    public void addServer(ServerMetEntry entry) throws JED2KException {
        if (entry == null) {
            throw new JED2KException("no server entry");
        }
        servers.add(entry);
    }

    /** One server of the list. */
    public static class ServerMetEntry implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String host;
        private final int port;
        private final String name;
        private final String description;

        private ServerMetEntry(String host, int port, String name, String description) {
            this.host = host;
            this.port = port;
            this.name = name;
            this.description = description;
        }

        /** An entry for host:port; throws when the host is empty or the port is not 1 to 65535. */
        public static ServerMetEntry create(String host, int port, String name, String description)
                throws JED2KException {
            if (host == null || host.trim().isEmpty()) {
                throw new JED2KException("empty server host");
            }
            if (port < 1 || port > 65535) {
                throw new JED2KException("server port out of range: " + port);
            }
            return new ServerMetEntry(host.trim(), port, name, description);
        }

        @Override
        public String toString() {
            return name + " (" + host + ":" + port + ") " + description;
        }
    }
}
