package com.stub.server;

/**
 * Part of the backend stand-in (see BackendServer): the endpoints of one screen area. Each area
 * is one class, added to the list in Routes.
 */
interface RouteArea {

    void register(Router router);
}
