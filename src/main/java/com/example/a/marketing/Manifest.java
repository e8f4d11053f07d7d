/*
 * Holds one permission name as a constant nested under permission.
 */
package com.example.a.marketing;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.whatsappgroup.link.list.permission.C2D_MESSAGE";
    }
}
