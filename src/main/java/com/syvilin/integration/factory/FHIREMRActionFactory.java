/*
 * Active only under the FHIR profile, this factory maps no input to an action, so every call ends
 * in an exception.
 */
package com.syvilin.integration.factory;

import com.syvilin.common.integration.IntegrationConstants;
import com.syvilin.integration.action.EMRAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("FHIR")
@Component
public class FHIREMRActionFactory implements EMRActionFactory {
    private static final Logger log = LoggerFactory.getLogger(FHIREMRActionFactory.class);


    @Override
    public EMRAction getEMRAction(Object object) {

        // The message is built from object.toString(), so a null argument raises
        // NullPointerException instead of IllegalArgumentException.
        throw new IllegalArgumentException(IntegrationConstants.getEMRActionTypeNotKnown(object.toString()));
    }
}
