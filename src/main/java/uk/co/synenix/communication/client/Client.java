/*
 * Runs one connection's handshake on its own thread. The first line is JSON whose "magic" must be
 * in the server's set, and the second must carry a username and password that authReceived
 * accepts. Lines are then dropped until the peer closes, and each step is reported through the
 * server's listener fields.
 */
package uk.co.synenix.communication.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import uk.co.synenix.communication.common.Message;
import uk.co.synenix.communication.server.Server;

/**
 * The server's side of one client connection
 *
 */
public class Client extends Thread
{

    private final Socket socket;
    private final Server server;
    private AuthState state = AuthState.CONNECTED;

    public Client(Socket socket, Server server)
    {
        this.socket = socket;
        this.server = server;
    }

    private void changeState(AuthState to)
    {
        // Called before the field changes, so the listener sees the old and new states; if it
        // throws, state keeps its old value and run ends in its catch.
        server.authStateChanged.onAuthStateChanged(state, to, this);
        state = to;
    }

    /**
     * Authenticates the client, then reads until it hangs up
     */
    public void run()
    {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream())))
        {
            changeState(AuthState.AWAITING_MAGIC);
            Message message = new Message(in.readLine());
            boolean valid = server.magics.contains(message.getString("magic"));
            server.magicReceived.onMagicReceived(valid, this, message);
            if (!valid)
            {
                throw new AuthException("Invalid magic");
            }
            changeState(AuthState.AWAITING_CREDENTIALS);
            message = new Message(in.readLine());
            if (!server.authReceived.checkAuth(message.getString("username"), message.getString("password"), this,
                    message))
            {
                throw new AuthException("Bad credentials");
            }
            changeState(AuthState.ACCEPTED);
            // Draining keeps the thread and the connection alive until readLine returns null at
            // end of stream.
            while (in.readLine() != null)
            {
            }
        }
        catch (Exception e)
        {
            server.logger.log(socket.toString(), e.getMessage());
        }
        // Outside the try, so it runs after success and after any caught failure, including a
        // failed check.
        server.disconnectListener.onDisconnect(this);
    }

}
