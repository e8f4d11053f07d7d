/*
 * Shared string keys: the request endpoint and the two extra names.
 */
package com.example.a.marketing;

public class Constants {
    public static String Base_URl="https://api.example/get_categories/Whatsapp_Group_Link";
    public static String Name="Name";
    public static  String Tag="Tag";
}
