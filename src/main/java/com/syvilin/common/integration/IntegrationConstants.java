/*
 * Builds the error text used when a message maps to no EMR action type.
 */
package com.syvilin.common.integration;

public class IntegrationConstants {

    public static String getEMRActionTypeNotKnown(String message) {
        return "No EMR action type known for message: " + message;
    }
}
