/*
 * Contract for turning one received message object into an EMRAction to forward.
 */
package com.syvilin.integration.factory;

import com.syvilin.integration.action.EMRAction;

public interface EMRActionFactory {

    EMRAction getEMRAction(Object object);
}
