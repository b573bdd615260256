/*
 * Immutable, serializable pairing of an action type with the EMR message it came from, carried as
 * a JMS ObjectMessage payload.
 */
package com.syvilin.integration.action;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class EMRAction implements Serializable {

    private final String actionType;
    private final Object emrMessage;
}
