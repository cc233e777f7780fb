package com.lorbelio.socialchat.data;

/* Not built: the imports of the Kotlin compiler's enum entries below (kotlin.enums under short class names).
import U4.a_2;

import o1.g_2;
*/

/**
 * Constants are declared in this order, and getEntries returns them in the same order.
 */
public enum DatingPreference {
    OPTION1,
    OPTION2,
    OPTION3;

    /**
     * Built once from values(), so every getEntries call returns this same instance.
     */
    /* Not built: the enum entries that the Kotlin compiler generates; nothing calls them.
    private static final a_2 $ENTRIES = g_2.t(values());
    */

    /* Not built (see $ENTRIES):
    public static a_2 getEntries() {
        return $ENTRIES;
    }
    */
}
