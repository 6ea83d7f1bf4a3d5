package uk.co.synenix.communication.client;

/**
 * Thrown when any kind of authorisation exceptions occur
 *
 */
public class AuthException extends Exception
{

    /**
     * Checked exception, so callers must catch it or declare it.
     */
    public AuthException(String msg)
    {
        super(msg);
    }

}
