package uk.co.synenix.communication.common;

import org.json.JSONObject;

/**
 * The JSON object carried by one line on the wire
 *
 */
public class Message extends JSONObject
{

    public Message(String json)
    {
        super(json);
    }

}
