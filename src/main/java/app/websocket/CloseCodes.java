package app.websocket;

/**
 * WebSocket close status codes, sent as the code of a close frame.
 */
public final class CloseCodes
{
    /**
     * Indicates a normal closure, meaning that the purpose for which the connection was established has been fulfilled.
     */
    public static final int NORMAL_CLOSURE = 1000;

    /**
     * Indicates that an endpoint is "going away", such as a server going down or a browser having
     * gone to another page.
     */
    public static final int GOING_AWAY = 1001;
}
