/*
 * Four ideal-match kinds, each declared with a text label like "Not sure".
 */
package com.lorbelio.androidapp.data;

public enum IdealMatchType {
    HOOKUP("Hookup"),

    RELATIONSHIP("Relationship"),

    FRIENDSHIP("Friendship"),

    NOT_SURE("Not sure");

    IdealMatchType(String type) {

    }
}
