/*
 * Three dating-preference choices with no attached data, OPTION1 through OPTION3.
 */
package com.lorbelio.androidapp.data;

public enum DatingPreference {
    OPTION1,

    OPTION2,

    OPTION3
}
