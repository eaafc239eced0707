package com.stub.server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): the endpoint table. A path segment written
 * {name} matches any one segment, which the handler reads as call.param("name").
 */
public final class Router {

    public interface Handler {
        JsonElement handle(Call call);
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    public void put(String path, Handler handler) {
        routes.add(new Route("PUT", path, handler));
    }

    public void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path, handler));
    }

    Match match(String method, String path) {
        String[] segments = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < segments.length && same; i++) {
                String expected = route.segments[i];
                if (expected.startsWith("{") && expected.endsWith("}")) {
                    params.put(expected.substring(1, expected.length() - 1), segments[i]);
                } else {
                    same = expected.equals(segments[i]);
                }
            }
            if (same) {
                return new Match(route.handler, params);
            }
        }
        return null;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    static final class Match {
        final Handler handler;
        final Map<String, String> pathParams;

        Match(Handler handler, Map<String, String> pathParams) {
            this.handler = handler;
            this.pathParams = pathParams;
        }
    }
}
