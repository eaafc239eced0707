package com.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendServer): the one list of its endpoint areas. A screen
 * area's endpoints go in their own RouteArea class, added here with one line.
 */
final class Routes {

    static List<RouteArea> areas() {
        List<RouteArea> areas = new ArrayList<>();
        areas.add(new LoginRoutes());
        areas.add(new AccountRoutes());
        areas.add(new ChatRoutes());
        areas.add(new ShareRoutes());
        areas.add(new LawOfficeRoutes());
        areas.add(new WorkbenchRoutes());
        areas.add(new CommunityRoutes());
        areas.add(new SettingRoutes());
        areas.add(new LawFirmRoutes());
        areas.add(new EngineRoutes());
        areas.add(new OfficeRoutes());
        areas.add(new ClientRoutes());
        areas.add(new WorkRoutes());
        areas.add(new DashboardRoutes());
        areas.add(new FileRoutes());
        return areas;
    }
}
