package uk.co.synenix.communication.client.events;

import uk.co.synenix.communication.client.AuthState;
import uk.co.synenix.communication.client.Client;

/**
 * Fired when client's authentication state changes
 *
 */
public interface AuthStateChanged
{

    /**
     * Handles an authentication state change event. Please note it may be passed before or after the fact, it should be
     * treated as an FYI
     *
     * @param from   state of authentication changed from
     * @param to     state of authentication changed to
     * @param client client whose state changed
     */
    public void onAuthStateChanged(AuthState from, AuthState to, Client client);

}
