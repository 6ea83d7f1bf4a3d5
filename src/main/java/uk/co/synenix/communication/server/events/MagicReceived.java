package uk.co.synenix.communication.server.events;

import uk.co.synenix.communication.client.Client;
import uk.co.synenix.communication.common.Message;

/**
 * Fired when a "magic"/white list key is received for validation
 *
 */
public interface MagicReceived
{

    /**
     * Main entry point
     *
     * @param valid true if the key is valid, false otherwise
     * @param from  the client key was received from
     * @param json  the message the key was received in
     * @throws Exception on failure while handling the key
     */
    public void onMagicReceived(boolean valid, Client from, Message json) throws Exception;

}
