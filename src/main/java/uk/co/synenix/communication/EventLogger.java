package uk.co.synenix.communication;

/**
 * Log events
 *
 */
public interface EventLogger
{

    /**
     * Log call for events
     *
     * @param eventOrigin event origin
     * @param event       the event data
     */
    public void log(String eventOrigin, String event);

}
