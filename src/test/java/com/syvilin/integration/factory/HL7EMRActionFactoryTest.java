/*
 * Tests HL7EMRActionFactory directly, without Spring. Each supported HL7 message class must map to
 * its action type and be passed through as the very same object. Unsupported input must fail with
 * the shared error text.
 */
package com.syvilin.integration.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ca.uhn.hl7v2.model.v21.message.ADT_A04;
import ca.uhn.hl7v2.model.v21.message.ADT_A08;
import ca.uhn.hl7v2.model.v23.message.ADT_A31;
import ca.uhn.hl7v2.model.v23.message.ADT_A34;
import ca.uhn.hl7v2.model.v251.message.SIU_S12;

import com.syvilin.common.integration.IntegrationConstants;
import com.syvilin.integration.action.EMRAction;

import org.junit.jupiter.api.Test;

class HL7EMRActionFactoryTest {
    private final HL7EMRActionFactory factory = new HL7EMRActionFactory();

    @Test
    void mapsKnownHL7MessagesAndRefusesOthers() {
        // ADT_A04 from HL7 2.1 and SIU_S12 from 2.5.1 both map to the same appointment action.
        assertAction("NOTIFICATION_NEW_APPOINTMENT", new ADT_A04());
        assertAction("NOTIFICATION_NEW_APPOINTMENT", new SIU_S12());
        assertAction("UPDATE_PATIENT_INFORMATION", new ADT_A08());
        assertAction("UPDATE_PERSON_INFORMATION", new ADT_A31());

        for (Object unknown : new Object[] {new ADT_A34(), "not an HL7 message"}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> factory.getEMRAction(unknown));
            // The expected text is built from the input's toString(); for the plain string, it is
            // the fixed prefix followed by "not an HL7 message".
            assertEquals(IntegrationConstants.getEMRActionTypeNotKnown(unknown.toString()), e.getMessage());
        }
    }

    private void assertAction(String actionType, Object message) {
        EMRAction emrAction = factory.getEMRAction(message);
        assertEquals(actionType, emrAction.getActionType());
        assertSame(message, emrAction.getEmrMessage());
    }
}
