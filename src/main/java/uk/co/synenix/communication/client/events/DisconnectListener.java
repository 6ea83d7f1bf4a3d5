package uk.co.synenix.communication.client.events;

import uk.co.synenix.communication.client.Client;

/**
 * Fired after a client disconnects
 *
 */
public interface DisconnectListener
{

    /**
     * Handles a disconnect
     *
     * @param client the client that disconnected
     */
    public void onDisconnect(Client client);

}
