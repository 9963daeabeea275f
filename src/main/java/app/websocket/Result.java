package app.websocket;

import api.ApiMarker;

/**
 * No members; callers tell outcomes apart by type, for example instanceof Success.
 */
public @ApiMarker interface Result
{}
