/*
 * Wires every server callback to append a string to one queue, then checks the event order for
 * three connections: good magic and password, bad magic, and good magic with a wrong password.
 */
package uk.co.synenix.communication;

import static org.junit.Assert.assertEquals;

import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;
import uk.co.synenix.communication.server.Server;

/**
 * Tests the server
 *
 */
public class ServerTest
{

    private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
    private Server server;

    @Test(timeout = 10000)
    public void authenticatesClients() throws Exception
    {
        // Port 0 lets the system pick a free port, which send reads back through getLocalPort.
        server = new Server(0, Collections.singleton("key"));
        server.magicReceived = (valid, client, message) -> events.add("" + valid);
        server.authReceived = (username, password, client, message) -> "pw".equals(password);
        server.authStateChanged = (from, to, client) -> events.add(to.name());
        server.disconnectListener = client -> events.add("gone");
        server.logger = (origin, event) -> events.add(event);
        new Thread(server).start();
        // Each event is prefixed by a space, hence the leading one. CONNECTED never appears
        // because only the new state is recorded.
        assertEquals(" AWAITING_MAGIC true AWAITING_CREDENTIALS ACCEPTED gone", send("key", "pw"));
        assertEquals(" AWAITING_MAGIC false Invalid magic gone", send("bad", "pw"));
        assertEquals(" AWAITING_MAGIC true AWAITING_CREDENTIALS Bad credentials gone", send("key", "x"));
        server.close();
    }

    private String send(String magic, String password) throws Exception
    {
        try (Socket socket = new Socket("localhost", server.getLocalPort()))
        {
            socket.getOutputStream().write(("{\"magic\":\"" + magic + "\"}\n{\"username\":\"u\",\"password\":\""
                    + password + "\"}\n").getBytes());
        }
        String seen = "";
        // take blocks until the next event, and every path in Client ends with disconnectListener,
        // so "gone" marks the end of one connection.
        while (!seen.endsWith("gone"))
        {
            seen += " " + events.take();
        }
        return seen;
    }

}
