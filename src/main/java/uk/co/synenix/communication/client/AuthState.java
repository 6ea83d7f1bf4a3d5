package uk.co.synenix.communication.client;

/**
 * Defines the states of client authentication with the {@link uk.co.synenix.communication.server.Server}
 *
 */
public enum AuthState
{
    /**
     * Reordering these constants changes their ordinal() values and compareTo() results.
     */
    CONNECTED, AWAITING_MAGIC, AWAITING_CREDENTIALS, ACCEPTED
}
