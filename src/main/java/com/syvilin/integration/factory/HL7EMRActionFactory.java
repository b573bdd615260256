/*
 * Maps a parsed HL7 message object to an EMRAction by its runtime class, under the HL7 profile.
 * The action pairs a fixed type label with the original object, so later steps still see the full
 * message. Only the exact imported message versions match.
 */
package com.syvilin.integration.factory;

import ca.uhn.hl7v2.model.v21.message.ADT_A04;
import ca.uhn.hl7v2.model.v21.message.ADT_A08;
import ca.uhn.hl7v2.model.v23.message.ADT_A31;
import ca.uhn.hl7v2.model.v23.message.ADT_A34;
import ca.uhn.hl7v2.model.v251.message.SIU_S12;

import com.syvilin.common.integration.IntegrationConstants;
import com.syvilin.integration.action.EMRAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("HL7")
@Component
public class HL7EMRActionFactory implements EMRActionFactory {
    private static final Logger log = LoggerFactory.getLogger(HL7EMRActionFactory.class);


    @Override
    public EMRAction getEMRAction(Object object) {
        EMRAction emrAction=null;
        // The checks run in order and the first match wins. Both the v2.1 ADT_A04 and the v2.5.1
        // SIU_S12 produce the same NOTIFICATION_NEW_APPOINTMENT label.
        if(object instanceof ADT_A04) {
            emrAction = new EMRAction("NOTIFICATION_NEW_APPOINTMENT", object);
        }else if(object instanceof ADT_A08) {
            emrAction = new EMRAction("UPDATE_PATIENT_INFORMATION", object);
        }else if(object instanceof ADT_A31) {
            emrAction = new EMRAction("UPDATE_PERSON_INFORMATION", object);
        }else if(object instanceof ADT_A34) {

            // ADT_A34 is recognised but rejected, with the same exception and text as an unknown
            // type.
            throw new IllegalArgumentException(IntegrationConstants.getEMRActionTypeNotKnown(object.toString()));
        }else if(object instanceof SIU_S12) {
            emrAction = new EMRAction("NOTIFICATION_NEW_APPOINTMENT", object);
        }else {
            // Any unmatched class lands here. A null object fails every instanceof test and then
            // throws NullPointerException on toString.
            throw new IllegalArgumentException(IntegrationConstants.getEMRActionTypeNotKnown(object.toString()));
        }
        // This line is reached only when one of the four mapping branches set emrAction, so the
        // result is never null.
        return emrAction;
    }
}
