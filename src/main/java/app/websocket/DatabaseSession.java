package app.websocket;

import api.ApiMarker;

/**
 * Has no members; it serves only as the session type Database returns.
 */
public @ApiMarker interface DatabaseSession
{
}
