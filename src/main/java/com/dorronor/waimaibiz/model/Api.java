package com.dorronor.waimaibiz.model;

/**
 * Agreement URLs handed out by the back end.
 */
public class Api {
    public static String privacy_policy;
    public static String privacy_protocol;
    public static String protocol;
}
