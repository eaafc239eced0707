// Stand-in for the Baidu map SDK's MapPoi (a named place on the map): this plain map shows no
// places, so none is ever made.
package com.baidu.mapapi.map;

public class MapPoi {
}
