package uk.co.synenix.communication.server.events;

import uk.co.synenix.communication.client.Client;
import uk.co.synenix.communication.common.Message;

/**
 * Fired when authentication details are received for checking
 *
 */
public interface AuthReceived
{

    /**
     * The main auth checking entry point
     *
     * @param username username entered
     * @param password password entered
     * @param client   the client being checked
     * @param request  the raw message the credentials were received in
     * @return true for good credentials, false for bad credentials
     * @throws Exception whatever original exception lead to failure may be thrown
     */
    public boolean checkAuth(String username, String password, Client client, Message request) throws Exception;

}
