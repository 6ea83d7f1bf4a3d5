/*
 * Listens on a port and starts a new Client thread for each accepted connection, each sharing this
 * object's magic set and public listener fields. The client threads read those fields, so they
 * must be set before run starts.
 */
package uk.co.synenix.communication.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Set;
import uk.co.synenix.communication.EventLogger;
import uk.co.synenix.communication.client.Client;
import uk.co.synenix.communication.client.events.AuthStateChanged;
import uk.co.synenix.communication.client.events.DisconnectListener;
import uk.co.synenix.communication.server.events.AuthReceived;
import uk.co.synenix.communication.server.events.MagicReceived;

/**
 * Authenticates connecting clients
 *
 */
public class Server extends ServerSocket implements Runnable
{

    public final Set<String> magics;
    public MagicReceived magicReceived;
    public AuthReceived authReceived;
    public AuthStateChanged authStateChanged;
    public DisconnectListener disconnectListener;
    public EventLogger logger;

    public Server(int port, Set<String> magics) throws IOException
    {
        super(port);
        this.magics = magics;
    }

    /**
     * Accepts connections until the socket is closed
     */
    public void run()
    {
        try
        {
            while (true)
            {
                // The loop ends when accept throws an IOException, as it does after close(), and
                // the error is logged under "Server".
                new Client(accept(), this).start();
            }
        }
        catch (IOException e)
        {
            logger.log("Server", e.getMessage());
        }
    }

}
