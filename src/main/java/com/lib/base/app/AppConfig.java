/*
 * Holds two public string constants for other code to read; no logic.
 */
package com.lib.base.app;

public class AppConfig {
    public static final String WX_CHAT_ID="YOUR_WX_CHAT_ID";
    public static final String WX_APP_ID ="YOUR_WX_APP_ID";
}
