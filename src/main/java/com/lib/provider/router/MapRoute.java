/*
 * Holds a single route path constant for the address map screen, in group /Map.
 */
package com.lib.provider.router;

public class MapRoute {

    //地址定位页
    public static final String AddressMapActivity = "/Map/AddressMapActivity";

}
