package com.lorbelio.socialchat.data;

/* Not built: the imports of the Kotlin compiler's enum entries below (kotlin.enums under short class names).
import U4.a_2;

import o1.g_2;
*/

/**
 * Declaration order fixes the ordinals; reordering changes the order of values() and getEntries.
 */
public enum ExpectedInputType {
    NUMBERS,
    TEXT;

    /* Not built: the enum entries that the Kotlin compiler generates; nothing calls them.
    private static final a_2 $ENTRIES = g_2.t(values());
    */

    /* Not built (see $ENTRIES):
    public static a_2 getEntries() {
        return $ENTRIES;
    }
    */
}
